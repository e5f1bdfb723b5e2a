package com.alnolix.mpos.sdk.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.alnolix.mpos.sdk.constants.CardType;
import com.alnolix.mpos.sdk.constants.CardVerificationMethod;
import com.alnolix.mpos.sdk.constants.POSEntryMode;
import com.alnolix.mpos.sdk.constants.TransactionResponseCode;
import com.alnolix.mpos.sdk.data.Amount;
import com.alnolix.mpos.sdk.data.EmvData;
import com.alnolix.mpos.sdk.data.TokenResponseParameters;

import java.io.Serializable;

/**
 * Transaction response object.
 *
 * @see BaseResponse
 */
public class TransactionResponse extends BaseResponse implements Parcelable, Serializable {

    /**
     * Android looks up this field by name when unparcelling, so it must stay public, static and
     * named CREATOR. The warning is suppressed because no code here refers to it.
     */
    @SuppressWarnings("unused")
    public static final Creator<TransactionResponse> CREATOR = new Creator<TransactionResponse>() {
        @Override
        public TransactionResponse createFromParcel(Parcel in) {
            return new TransactionResponse(in);
        }

        @Override
        public TransactionResponse[] newArray(int size) {
            return new TransactionResponse[size];
        }
    };
    /**
     * Boxed so that a missing amount can be null. It is parcelled with writeValue and readValue so
     * that the null survives the round trip.
     */
    private final Integer authorizedAmount;
    /**
     * posEntryMode, cardVerificationMethod, transactionResponseCode and cardType are parcelled
     * through name(), so each must be non-null when writeToParcel runs.
     */
    private final POSEntryMode posEntryMode;
    private final CardVerificationMethod cardVerificationMethod;
    private final CardType cardType;
    private final String redactedCardNumber;
    private final String authCode;
    private final String transactionId;
    private final String invoiceId;
    private final String clerkDisplay;
    private final String cardExpirationDate;
    private final TransactionResponseCode transactionResponseCode;
    private final String clientTransactionId;
    private final String transactionGroupId;
    private final String sequenceNumber;
    private final Integer availableBalance;
    private final Amount submittedAmount;
    private final TokenResponseParameters tokenResponseParameters;
    private final String transactionGUID;
    private final EmvData emvData;

    /**
     * Constructor.
     *
     * @param authorizedAmount           Approved amount.
     * @param authCode                   Processor auth code.
     * @param transactionId              Processor transaction ID.
     * @param invoiceId                  Processor private invoice ID.
     * @param transactionGroupId         TransactionGroupID value provided in request or generated and returned in response.
     * @param clientTransactionId        ClientTransactionID value provided in request or generated and returned in response.
     * @param clerkDisplay               Clerk Display value provided in request or generated and returned in response.
     * @param sequenceNumber             Processor sequence number.
     * @param entryMode                  Entry methods used.
     * @param method                     Verification method.
     */
    public TransactionResponse(final Integer authorizedAmount, final String authCode, final String
            transactionId, final String invoiceId, final String transactionGroupId, final String clientTransactionId, final String
                                       clerkDisplay, final String sequenceNumber, final POSEntryMode entryMode, final CardVerificationMethod
                                       method) {

        // Each shorter constructor fills the next parameter with a default and then delegates.
        // Here availableBalance becomes null.
        this(authorizedAmount, authCode, transactionId, invoiceId, transactionGroupId, clientTransactionId, clerkDisplay, sequenceNumber, entryMode, method, null);
    }

    /**
     * Constructor.
     *
     * @param authorizedAmount           Approved amount.
     * @param authCode                   Processor auth code.
     * @param transactionId              Processor transaction ID.
     * @param invoiceId                  Processor private invoice ID.
     * @param transactionGroupId         TransactionGroupID value provided in request or generated and returned in response.
     * @param clientTransactionId        ClientTransactionID value provided in request or generated and returned in response.
     * @param clerkDisplay               Clerk Display value provided in request or generated and returned in response.
     * @param sequenceNumber             Processor sequence number.
     * @param entryMode                  Entry methods used.
     * @param method                     Verification method.
     * @param availableBalance           Available balance after a transaction.
     */
    public TransactionResponse(final Integer authorizedAmount, final String authCode, final String
            transactionId, final String invoiceId, final String transactionGroupId, final String clientTransactionId, final String
                                       clerkDisplay, final String sequenceNumber, final POSEntryMode entryMode, final CardVerificationMethod
                                       method, final Integer availableBalance) {

        // submittedAmount becomes null.
        this(authorizedAmount, authCode, transactionId, invoiceId, transactionGroupId, clientTransactionId, clerkDisplay, sequenceNumber, entryMode, method, availableBalance, null);
    }

    /**
     * Constructor.
     *
     * @param authorizedAmount           Approved amount.
     * @param authCode                   Processor auth code.
     * @param transactionId              Processor transaction ID.
     * @param invoiceId                  Processor private invoice ID.
     * @param transactionGroupId         TransactionGroupID value provided in request or generated and returned in response.
     * @param clientTransactionId        ClientTransactionID value provided in request or generated and returned in response.
     * @param clerkDisplay               Clerk Display value provided in request or generated and returned in response.
     * @param sequenceNumber             Processor sequence number.
     * @param entryMode                  Entry methods used.
     * @param method                     Verification method.
     * @param availableBalance           Available balance after a transaction.
     * @param submittedAmount            The original amount that was submitted to the processor for authorization.
     */
    public TransactionResponse(final Integer authorizedAmount, final String authCode, final String
            transactionId, final String invoiceId, final String transactionGroupId, final String clientTransactionId, final String
                                       clerkDisplay, final String sequenceNumber, final POSEntryMode entryMode, final CardVerificationMethod
                                       method, final Integer availableBalance, final Amount submittedAmount) {

        // Redacted card number, expiration date, token parameters and GUID become null. Response
        // code and card type become Unknown instead of null, so writeToParcel has a constant name
        // to write for them. posEntryMode and method are passed on unchanged.
        this(authorizedAmount, authCode, transactionId, invoiceId, transactionGroupId, clientTransactionId, clerkDisplay, sequenceNumber, entryMode, method, null,
                null, availableBalance, submittedAmount, null, null, TransactionResponseCode.Unknown, CardType.Unknown);
    }

    /**
     * Constructor.
     *
     * @param authorizedAmount           Approved amount.
     * @param authCode                   Processor auth code.
     * @param transactionId              Processor transaction ID.
     * @param invoiceId                  Processor private invoice ID.
     * @param transactionGroupId         TransactionGroupID value provided in request or generated and returned in response.
     * @param clientTransactionId        ClientTransactionID value provided in request or generated and returned in response.
     * @param clerkDisplay               Clerk Display value provided in request or generated and returned in response.
     * @param sequenceNumber             Processor sequence number.
     * @param entryMode                  Entry methods used.
     * @param method                     Verification method.
     * @param redactedCardNumber         Redacted card number.
     * @param cardExpirationDate         Card expiration date. Can also be null.
     * @param availableBalance           Available balance after a transaction.
     * @param submittedAmount            The original amount that was submitted to the processor for authorization.
     * @param tokenResponseParameters    TokenResponseParameters
     * @param transactionGUID            Processor transaction GUID.
     * @param transactionResponseCode    The code is received from the processor describing the result of the transaction.
     * @param cardType                   Describes the type of the card.
     */
    public TransactionResponse(final Integer authorizedAmount, final String authCode, final String
            transactionId, final String invoiceId, final String transactionGroupId, final String clientTransactionId, final String
                                       clerkDisplay, final String sequenceNumber, final POSEntryMode entryMode, final CardVerificationMethod
                                       method, final String redactedCardNumber, final String cardExpirationDate, final Integer
                                       availableBalance, final Amount submittedAmount, final TokenResponseParameters tokenResponseParameters, final String
                                       transactionGUID, final TransactionResponseCode transactionResponseCode, final CardType cardType) {

        // emvData becomes null. The constructor below is the only one that assigns fields, and
        // every other constructor ends up there.
        this(authorizedAmount, authCode, transactionId, invoiceId, transactionGroupId, clientTransactionId, clerkDisplay, sequenceNumber, entryMode, method, redactedCardNumber,
                cardExpirationDate, availableBalance, submittedAmount, tokenResponseParameters, transactionGUID, transactionResponseCode, cardType, null);
    }

    /**
     * Constructor.
     *
     * @param authorizedAmount           Approved amount.
     * @param authCode                   Processor auth code.
     * @param transactionId              Processor transaction ID.
     * @param invoiceId                  Processor private invoice ID.
     * @param transactionGroupId         TransactionGroupID value provided in request or generated and returned in response.
     * @param clientTransactionId        ClientTransactionID value provided in request or generated and returned in response.
     * @param clerkDisplay               Clerk Display value provided in request or generated and returned in response.
     * @param sequenceNumber             Processor sequence number.
     * @param entryMode                  Entry methods used.
     * @param method                     Verification method.
     * @param redactedCardNumber         Redacted card number.
     * @param cardExpirationDate         Card expiration date. Can also be null.
     * @param availableBalance           Available balance after a transaction.
     * @param submittedAmount            The original amount that was submitted to the processor for authorization.
     * @param tokenResponseParameters    TokenResponseParameters
     * @param transactionGUID            Processor transaction GUID.
     * @param transactionResponseCode    The code is received from the processor describing the result of the transaction.
     * @param cardType                   Describes the type of the card.
     * @param emvData                    EMVData of the current transaction.
     */
    public TransactionResponse(final Integer authorizedAmount, final String authCode, final String
            transactionId, final String invoiceId, final String transactionGroupId, final String clientTransactionId, final String
                                       clerkDisplay, final String sequenceNumber, final POSEntryMode entryMode, final CardVerificationMethod
                                       method, final String redactedCardNumber, final String cardExpirationDate, final Integer
                                       availableBalance, final Amount submittedAmount, final TokenResponseParameters tokenResponseParameters, final String
                                       transactionGUID, final TransactionResponseCode transactionResponseCode, final CardType cardType, final EmvData emvData) {
        // Values are stored as given, with no null checks or copies. Shared objects such as the
        // Amount are the caller's instances.
        this.authorizedAmount = authorizedAmount;
        this.authCode = authCode;
        this.sequenceNumber = sequenceNumber;
        this.transactionId = transactionId;
        this.invoiceId = invoiceId;
        this.transactionGroupId = transactionGroupId;
        this.clientTransactionId = clientTransactionId;
        this.clerkDisplay = clerkDisplay;
        this.cardVerificationMethod = method;
        this.posEntryMode = entryMode;
        this.redactedCardNumber = redactedCardNumber;
        this.cardExpirationDate = cardExpirationDate;
        this.availableBalance = availableBalance;
        this.submittedAmount = submittedAmount;
        this.tokenResponseParameters = tokenResponseParameters;
        this.transactionGUID = transactionGUID;
        this.transactionResponseCode = transactionResponseCode;
        this.cardType = cardType;
        this.emvData = emvData;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. That order differs from the
     * constructor's parameter order, for example clerkDisplay comes before clientTransactionId.
     * Moving a line on one side without the other corrupts every later field.
     */
    protected TransactionResponse(final Parcel in) {
        // readValue pairs with writeValue and gives back null when null was written.
        this.authorizedAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.authCode = in.readString();
        this.transactionId = in.readString();
        this.invoiceId = in.readString();
        this.clerkDisplay = in.readString();
        this.clientTransactionId = in.readString();
        this.transactionGroupId = in.readString();
        this.sequenceNumber = in.readString();
        // valueOf throws if the string is null or names no constant of the enum. The reading side
        // must therefore know every name the writing side can produce.
        this.posEntryMode = POSEntryMode.valueOf(in.readString());
        this.cardVerificationMethod = CardVerificationMethod.valueOf(in.readString());
        this.redactedCardNumber = in.readString();
        this.cardExpirationDate = in.readString();
        this.availableBalance = (Integer) in.readValue(Integer.class.getClassLoader());
        // Uses the class loader of the expected type so that the nested Parcelable can be rebuilt.
        // A null written by writeParcelable reads back as null.
        this.submittedAmount = in.readParcelable(Amount.class.getClassLoader());
        this.tokenResponseParameters = in.readParcelable(TokenResponseParameters.class.getClassLoader());
        this.transactionGUID = in.readString();
        this.transactionResponseCode = TransactionResponseCode.valueOf(in.readString());
        this.cardType = CardType.valueOf(in.readString());
        // emvData is last on both sides. Any new field must be added at the same position in both
        // methods.
        this.emvData = in.readParcelable(EmvData.class.getClassLoader());
    }

    /**
     * Returns approved amount provided by the transaction engine.
     *
     * @return Approved amount provided by the transaction engine.
     */
    public Integer getAuthorizedAmount() {
        return this.authorizedAmount;
    }

    /**
     * Returns authorization code.
     *
     * @return Processor Authorization code.
     */
    public String getAuthCode() {
        return this.authCode;
    }

    /**
     * Returns transaction id.
     *
     * @return Processor transaction id.
     */
    public String getTransactionId() {
        return this.transactionId;
    }

    /**
     * Returns private invoice ID.
     *
     * @return Processor Private invoice ID.
     */
    public String getInvoiceId() {
        return this.invoiceId;
    }

    /**
     * Returns Clerk Display value.
     *
     * @return ClerkDisplay value provided in request or generated and returned in response.
     */
    public String getClerkDisplay() {
        return this.clerkDisplay;
    }

    /**
     * Returns ClientTransactionID value.
     *
     * @return ClientTransactionID value provided in request or generated and returned in response.
     */
    public String getClientTransactionId() {
        return this.clientTransactionId;
    }

    /**
     * Returns TransactionGroupID value.
     *
     * @return TransactionGroupID value provided in request or generated and returned in response.
     */
    public String getTransactionGroupId() {
        return transactionGroupId;
    }

    /**
     * Returns the verification method.
     *
     * @return Verification method.
     */
    public CardVerificationMethod getCardVerificationMethod() {
        return this.cardVerificationMethod;
    }

    /**
     * Returns the entry method used for the transaction.
     *
     * @return Entry methods used.
     */
    public POSEntryMode getPosEntryMode() {
        return this.posEntryMode;
    }

    /**
     * Returns a redacted card number.
     *
     * @return {@link String} Redacted card number value.
     */
    public String getRedactedCardNumber() {
        return this.redactedCardNumber;
    }

    /**
     * Returns expiration date of the card.
     * Can return a null.
     *
     * @return {@link String} Expiration date
     */
    public String getCardExpirationDate() {
        return this.cardExpirationDate;
    }


    /**
     * Returns the sequence number.
     *
     * @return Processor sequence number.
     */
    public String getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * Returns the available balance.
     *
     * @return {@link Integer} Available balance
     */
    @Nullable
    public Integer getAvailableBalance() {
        return availableBalance;
    }

    /**
     * Returns the original amount that was submitted to the processor
     * for authorization.
     *
     * @return Submitted amount
     */
    public Amount getSubmittedAmount() {
        return submittedAmount;
    }

    /**
     * Returns the tokenization parameters.
     *
     * @return Token parameters.
     */
    public TokenResponseParameters getTokenResponseParameters() {
        return tokenResponseParameters;
    }

    /**
     * Returns processor transaction GUID.
     *
     * @return transaction GUID value.
     */
    public String getTransactionGUID() {
        return transactionGUID;
    }

    /**
     * Returns the code is received from the processor describing the result of the transaction.
     *
     * @return TransactionResponseCode
     */
    public TransactionResponseCode getTransactionResponseCode() {
        return transactionResponseCode;
    }

    /**
     * Returns the type of the card that has been used in the transaction.
     *
     * @return CardType
     */
    public CardType getCardType() {
        return cardType;
    }

    /**
     * Returns the EMVData object that transports all EMV data related to the transaction.
     *
     * @return EmvData emvData
     */
    public EmvData getEmvData() {
        return emvData;
    }

    /**
     * Prints one field per line. responseCode comes from BaseResponse and is not stored in this
     * class.
     */
    @Override
    public String toString() {
        return "TransactionResponse{\n" +
                " responseCode='" + getResponseCode() + "'\n" +
                " authorizedAmount=" + authorizedAmount + "\n" +
                " authCode='" + authCode + "'\n" +
                " transactionId='" + transactionId + "'\n" +
                " invoiceId='" + invoiceId + "'\n" +
                " clerkDisplay='" + clerkDisplay + "'\n" +
                " clientTransactionId='" + clientTransactionId + "'\n" +
                " transactionGroupId='" + transactionGroupId + "'\n" +
                " sequenceNumber='" + sequenceNumber + "'\n" +
                " posEntryMode=" + posEntryMode + "\n" +
                " cardVerificationMethod=" + cardVerificationMethod + "\n" +
                " redactedCardNumber=" + redactedCardNumber + "\n" +
                " cardExpirationDate=" + cardExpirationDate + "\n" +
                " availableBalance=" + availableBalance + "\n" +
                " submittedAmount=" + submittedAmount + "\n" +
                " tokenResponseParameters=" + tokenResponseParameters + "\n" +
                " transactionGUID=" + transactionGUID + "\n" +
                " transactionResponseCode=" + transactionResponseCode + "\n" +
                " cardType=" + cardType + "\n" +
                " emvData=" + emvData + "}";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * This sequence is the parcel format. The Parcel constructor reads the same sequence, so any
     * field added, removed or moved here must change there at the same position.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(authorizedAmount);
        dest.writeString(authCode);
        dest.writeString(transactionId);
        dest.writeString(invoiceId);
        dest.writeString(clerkDisplay);
        dest.writeString(clientTransactionId);
        dest.writeString(transactionGroupId);
        dest.writeString(sequenceNumber);
        // Enums are written by name, not by ordinal, so reordering constants does not change what
        // is read back, but renaming one does. name() also requires the field to be non-null.
        dest.writeString(posEntryMode.name());
        dest.writeString(cardVerificationMethod.name());
        dest.writeString(redactedCardNumber);
        dest.writeString(cardExpirationDate);
        dest.writeValue(availableBalance);
        // writeParcelable accepts null. flags are passed through so that nested objects see the
        // same write context.
        dest.writeParcelable(submittedAmount, flags);
        dest.writeParcelable(tokenResponseParameters, flags);
        dest.writeString(transactionGUID);
        dest.writeString(transactionResponseCode.name());
        dest.writeString(cardType.name());
        dest.writeParcelable(emvData, flags);
    }
}
