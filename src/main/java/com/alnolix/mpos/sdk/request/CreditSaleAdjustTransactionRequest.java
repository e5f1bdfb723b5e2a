package com.alnolix.mpos.sdk.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alnolix.mpos.sdk.constants.TransactionType;
import com.alnolix.mpos.sdk.data.Amount;
import com.alnolix.mpos.sdk.data.Product;

import java.util.List;

/**
 * Transaction request for credit sale adjust operations.
 *
 * The CreditSaleAdjustTransactionRequest object is used when you want to send a POS
 * credit sale adjust transaction to the transaction engine.
 *
 * @see TransactionRequest
 */
public class CreditSaleAdjustTransactionRequest extends TransactionRequest {

    /**
     * Android looks up this field by name when unparcelling, so it must stay public, static and
     * named CREATOR. The warning is suppressed because no code here refers to it.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CreditSaleAdjustTransactionRequest> CREATOR = new Parcelable.Creator<CreditSaleAdjustTransactionRequest>() {
        @Override
        public CreditSaleAdjustTransactionRequest createFromParcel(Parcel in) {
            return new CreditSaleAdjustTransactionRequest(in);
        }

        @Override
        public CreditSaleAdjustTransactionRequest[] newArray(int size) {
            return new CreditSaleAdjustTransactionRequest[size];
        }
    };
    private final String originalSaleTransactionId;

    /**
     * Constructor.
     *
     * @param originalSaleTransactionId Id of the original sale transaction to adjust.
     * @param amount                    Amount
     * @param merchantInvoiceID         Merchant provided invoice id.
     * @param isCompleted               Transaction complete boolean flag.
     */
    public CreditSaleAdjustTransactionRequest(@NonNull final String originalSaleTransactionId, @Nullable final Amount amount, @Nullable final String merchantInvoiceID, @Nullable final Boolean
            isCompleted) {
        // Delegates with null for products, clerk id, GPS coordinates, group id, notes, the
        // receipt flag and the custom reference.
        this(originalSaleTransactionId, amount, null, null, null, null, null, null, merchantInvoiceID, null, null, isCompleted);
    }

    /**
     * Constructor.
     *
     * @param originalSaleTransactionId    Id of the original sale transaction to adjust.
     * @param amount                       Amount
     * @param products                     List of the products that were purchased in this transaction.
     * @param clerkID                      Merchant provided clerk id.
     * @param gpsLongitude                 Merchant provided gps longitude.
     * @param gpsLatitude                  Merchant provided gps latitude.
     * @param transactionGroupID           Merchant provided transaction group id.
     * @param transactionNotes             Merchant provided transaction notes.
     * @param merchantInvoiceID            Merchant provided invoice id.
     * @param showNotesAndInvoiceOnReceipt Shows "showNotesOnReceipt" and "showInvoiceOnReceipt" on the receipt when printed.
     * @param customReference              Custom reference.
     * @param isCompleted                  Transaction complete boolean flag.
     */
    public CreditSaleAdjustTransactionRequest(@NonNull final String originalSaleTransactionId, @Nullable final Amount amount, @Nullable final List<Product> products, @Nullable final String
            clerkID, @Nullable final String gpsLongitude, @Nullable final String gpsLatitude, @Nullable final String transactionGroupID, @Nullable final String transactionNotes, @Nullable final String
                                                      merchantInvoiceID, @Nullable final Boolean showNotesAndInvoiceOnReceipt, @Nullable final String customReference, @Nullable final Boolean
                                                      isCompleted) {
        // The transaction type is always CreditSaleAdjust; callers cannot choose another one
        // through this class.
        super(TransactionType.CreditSaleAdjust, amount, products, clerkID, gpsLongitude, gpsLatitude, transactionGroupID, transactionNotes, merchantInvoiceID,
                showNotesAndInvoiceOnReceipt,
                customReference, isCompleted);

        this.originalSaleTransactionId = originalSaleTransactionId;
    }

    /**
     * Returns original transaction id from the entered request.
     *
     * @return Original transaction id from the entered request.
     */
    public String getOriginalSaleTransactionId() {
        return originalSaleTransactionId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Superclass fields go first and the original sale id last. The Parcel constructor must
        // read them in this same order, or every value after the change shifts.
        super.writeToParcel(dest, flags);

        dest.writeString(this.originalSaleTransactionId);
    }

    protected CreditSaleAdjustTransactionRequest(final Parcel in) {
        // Reads the superclass fields before the id, mirroring writeToParcel.
        super(in);

        this.originalSaleTransactionId = in.readString();
    }
}
