/*
 * Immutable currency-and-total pair that Android can pass between components as a Parcelable.
 */
package com.alnolix.mpos.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An amount of money in the smallest unit of its currency, e.g. 150 USD is 1.50 dollars.
 */
public class Amount implements Parcelable {
    private final String currency;
    /**
     * An int, so a total above Integer.MAX_VALUE minor units cannot be held.
     */
    private final int total;

    public Amount(String currency, int total) {
        this.currency = currency;
        this.total = total;
    }

    /**
     * Reads currency then total, the exact order writeToParcel writes them; changing one order
     * without the other misreads the parcel.
     */
    protected Amount(Parcel in) {
        currency = in.readString();
        total = in.readInt();
    }

    /**
     * Lets readParcelable and typed lists rebuild an Amount from a parcel.
     */
    public static final Creator<Amount> CREATOR = new Creator<Amount>() {
        @Override
        public Amount createFromParcel(Parcel in) {
            return new Amount(in);
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };

    public String getCurrency() {
        return currency;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public String toString() {
        return "Amount{currency='" + currency + "', total=" + total + '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency);
        dest.writeInt(total);
    }
}
