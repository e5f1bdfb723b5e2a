/*
 * Immutable line item of name, price and quantity, parcelled inside a request's product list.
 */
package com.alnolix.mpos.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product purchased in a transaction, its price in the smallest unit of the currency.
 */
public class Product implements Parcelable {
    private final String name;
    private final int price;
    /**
     * Not checked against zero or negative values; whatever is given is kept and parcelled.
     */
    private final int quantity;

    public Product(String name, int price, int quantity) {
        this.name = name;
        this.price = price;
        this.quantity = quantity;
    }

    /**
     * Reads name, price and quantity in the order writeToParcel writes them. Price and quantity
     * are both ints, so swapping them would go unnoticed at read time.
     */
    protected Product(Parcel in) {
        name = in.readString();
        price = in.readInt();
        quantity = in.readInt();
    }

    /**
     * Used by createTypedArrayList when a request's product list is read back.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public String toString() {
        return "Product{name='" + name + "', price=" + price + ", quantity=" + quantity + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(price);
        dest.writeInt(quantity);
    }
}
