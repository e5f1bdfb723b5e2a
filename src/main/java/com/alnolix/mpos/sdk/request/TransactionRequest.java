/*
 * Shared base for transaction requests: type, amount, products and optional merchant details, all
 * fixed at construction and exposed by getters. It writes these twelve values to a parcel and
 * reads them back in the same order. describeContents and the CREATOR are left to subclasses.
 */
package com.alnolix.mpos.sdk.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolix.mpos.sdk.constants.TransactionType;
import com.alnolix.mpos.sdk.data.Amount;
import com.alnolix.mpos.sdk.data.Product;

import java.util.List;

/**
 * Base of the transaction requests. Subclasses write their own fields after these and read them
 * back in the same order.
 */
public abstract class TransactionRequest implements Parcelable {
    /**
     * Required: writeToParcel calls name() on it, and the Parcel constructor passes the result to
     * valueOf.
     */
    private final TransactionType type;
    private final Amount amount;
    /**
     * Stored as the caller's list and returned by getProducts without a copy, so later changes to
     * that list show in the request.
     */
    private final List<Product> products;
    private final String clerkID;
    private final String gpsLongitude;
    private final String gpsLatitude;
    private final String transactionGroupID;
    private final String transactionNotes;
    private final String merchantInvoiceID;
    /**
     * Boxed, so null stays distinct from false and survives parcelling through writeValue.
     */
    private final Boolean showNotesAndInvoiceOnReceipt;
    private final String customReference;
    private final Boolean isCompleted;

    protected TransactionRequest(TransactionType type, Amount amount, List<Product> products, String clerkID, String gpsLongitude,
                                 String gpsLatitude, String transactionGroupID, String transactionNotes, String merchantInvoiceID,
                                 Boolean showNotesAndInvoiceOnReceipt, String customReference, Boolean isCompleted) {
        this.type = type;
        this.amount = amount;
        this.products = products;
        this.clerkID = clerkID;
        this.gpsLongitude = gpsLongitude;
        this.gpsLatitude = gpsLatitude;
        this.transactionGroupID = transactionGroupID;
        this.transactionNotes = transactionNotes;
        this.merchantInvoiceID = merchantInvoiceID;
        this.showNotesAndInvoiceOnReceipt = showNotesAndInvoiceOnReceipt;
        this.customReference = customReference;
        this.isCompleted = isCompleted;
    }

    protected TransactionRequest(Parcel in) {
        // Reads back the name written first, e.g. CreditSaleAdjust; a name with no matching
        // constant throws IllegalArgumentException.
        type = TransactionType.valueOf(in.readString());
        // The class loader lets readParcelable find Amount's CREATOR from the class name that
        // writeParcelable stored; a null amount comes back null.
        amount = in.readParcelable(Amount.class.getClassLoader());
        // Yields null when a null list was written, as with a request built without products.
        products = in.createTypedArrayList(Product.CREATOR);
        clerkID = in.readString();
        gpsLongitude = in.readString();
        gpsLatitude = in.readString();
        transactionGroupID = in.readString();
        transactionNotes = in.readString();
        merchantInvoiceID = in.readString();
        // readValue returns the Boolean or null that writeValue tagged, so the cast receives a
        // Boolean or null.
        showNotesAndInvoiceOnReceipt = (Boolean) in.readValue(Boolean.class.getClassLoader());
        customReference = in.readString();
        isCompleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public TransactionType getType() {
        return type;
    }

    public Amount getAmount() {
        return amount;
    }

    public List<Product> getProducts() {
        return products;
    }

    public String getClerkID() {
        return clerkID;
    }

    public String getGpsLongitude() {
        return gpsLongitude;
    }

    public String getGpsLatitude() {
        return gpsLatitude;
    }

    public String getTransactionGroupID() {
        return transactionGroupID;
    }

    public String getTransactionNotes() {
        return transactionNotes;
    }

    public String getMerchantInvoiceID() {
        return merchantInvoiceID;
    }

    public Boolean getShowNotesAndInvoiceOnReceipt() {
        return showNotesAndInvoiceOnReceipt;
    }

    public String getCustomReference() {
        return customReference;
    }

    public Boolean isCompleted() {
        return isCompleted;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a read at the same position in the Parcel constructor; adding a
        // field means adding both, at matching places.
        dest.writeString(type.name());
        // The flags pass through so that Amount sees the same write context.
        dest.writeParcelable(amount, flags);
        dest.writeTypedList(products);
        dest.writeString(clerkID);
        dest.writeString(gpsLongitude);
        dest.writeString(gpsLatitude);
        dest.writeString(transactionGroupID);
        dest.writeString(transactionNotes);
        dest.writeString(merchantInvoiceID);
        dest.writeValue(showNotesAndInvoiceOnReceipt);
        dest.writeString(customReference);
        dest.writeValue(isCompleted);
    }
}
