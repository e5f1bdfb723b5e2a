/*
 * Describes a request to enroll a card for a token: an optional fee in cents, an optional
 * reference number, cardholder name and billing address text, and a flag for ignoring the AVS
 * result. Instances come either from the nested Builder, whose single create method fixes the type
 * to Enroll, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor share one
 * field order and encode the three non-string values in ways that keep null and false distinct: an
 * enum ordinal or -1, a type-tagged value, and a byte.
 */
package com.alnolix.mpos.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

/**
 * The constructor is private and there are no setters, so callers build instances only through
 * Builder or Parcel unmarshalling.
 */
public class TokenRequestParameters implements Parcelable {
    /**
     * The Builder always sets Enroll; the Parcel path can restore any constant or null.
     */
    private TokenRequestType requestType;
    /**
     * Boxed so that "no fee given" (null) stays distinct from a fee of 0 cents.
     */
    private Integer tokenFeeInCents;
    private String tokenReferenceNumber;
    private String cardholderFirstName;
    private String cardholderLastName;
    private String billToEmail;
    private String billToAddress1;
    private String billToAddress2;
    private String billToCity;
    private String billToState;
    private String billToCountry;
    private String billToZip;
    /**
     * Primitive, so it is false unless the Builder sets it.
     */
    private boolean ignoreAVSResult;

    /**
     * Constants travel through a Parcel by ordinal, so inserting a constant before an existing one
     * or reordering them changes how a written index is read back; for example, a new first
     * constant would turn a parceled 0 into that constant instead of Enroll.
     */
    public enum TokenRequestType {
        Enroll,
        Unknown
    }

    /**
     * Copies each argument by reference; Strings and Integer are immutable, so later Builder
     * changes never reach an instance that has already been built.
     */
    private TokenRequestParameters(TokenRequestType type, @Nullable Integer tokenFeeInCents, @Nullable String tokenReferenceNumber,
                                   @Nullable String cardholderFirstName, @Nullable String cardholderLastName,
                                   @Nullable String billToEmail, @Nullable String billToAddress1, @Nullable String billToAddress2,
                                   @Nullable String billToCity, @Nullable String billToState, @Nullable String billToCountry, @Nullable String billToZip, boolean ignoreAVSResult) {

        this.requestType = type;
        this.tokenFeeInCents = tokenFeeInCents;
        this.tokenReferenceNumber = tokenReferenceNumber;
        this.cardholderFirstName = cardholderFirstName;
        this.cardholderLastName = cardholderLastName;
        this.billToEmail = billToEmail;
        this.billToAddress1 = billToAddress1;
        this.billToAddress2 = billToAddress2;
        this.billToCity = billToCity;
        this.billToState = billToState;
        this.billToCountry = billToCountry;
        this.billToZip = billToZip;
        this.ignoreAVSResult = ignoreAVSResult;
    }

    public Integer getTokenFeeInCents() {
        return this.tokenFeeInCents;
    }

    public String getTokenReferenceNumber() {
        return this.tokenReferenceNumber;
    }

    public TokenRequestType getRequestType() {
        return this.requestType;
    }

    public String getCardholderFirstName() {
        return this.cardholderFirstName;
    }

    public String getCardholderLastName() {
        return this.cardholderLastName;
    }

    public String getBillToEmail() {
        return this.billToEmail;
    }

    public String getBillToAddress1() {
        return this.billToAddress1;
    }

    public String getBillToAddress2() {
        return this.billToAddress2;
    }

    public String getBillToCity() {
        return this.billToCity;
    }

    public String getBillToState() {
        return this.billToState;
    }

    public String getBillToCountry() {
        return this.billToCountry;
    }

    public String getBillToZip() {
        return this.billToZip;
    }

    public boolean getIgnoreAVSResult() {
        return this.ignoreAVSResult;
    }

    /**
     * Mirrors writeToParcel step by step. -1 becomes null, and any other int indexes values(), so
     * a written 0 restores Enroll and 1 restores Unknown. An index of 2 or more would throw
     * ArrayIndexOutOfBoundsException.
     */
    protected TokenRequestParameters(Parcel in) {
        int tmpRequestType = in.readInt();
        requestType = tmpRequestType == -1 ? null : TokenRequestType.values()[tmpRequestType];
        // readValue returns null or an Integer depending on the type tag that writeValue stored,
        // so a missing fee survives the round trip as null.
        tokenFeeInCents = (Integer) in.readValue(Integer.class.getClassLoader());
        tokenReferenceNumber = in.readString();
        cardholderFirstName = in.readString();
        cardholderLastName = in.readString();
        billToEmail = in.readString();
        billToAddress1 = in.readString();
        billToAddress2 = in.readString();
        billToCity = in.readString();
        billToState = in.readString();
        billToCountry = in.readString();
        billToZip = in.readString();
        // Any nonzero byte reads back as true; writeToParcel only ever writes 1 or 0.
        ignoreAVSResult = in.readByte() != 0;
    }

    /**
     * Must stay public, static and named CREATOR for Android to find it when unparceling; it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<TokenRequestParameters> CREATOR = new Creator<TokenRequestParameters>() {
        @Override
        public TokenRequestParameters createFromParcel(Parcel in) {
            return new TokenRequestParameters(in);
        }

        @Override
        public TokenRequestParameters[] newArray(int size) {
            return new TokenRequestParameters[size];
        }
    };

    /**
     * Zero means the parcel holds only plain values and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes a null type as -1 and otherwise as the constant's ordinal, so the reader can
        // tell the two apart without an extra flag.
        dest.writeInt(requestType == null ? -1 : requestType.ordinal());
        // writeValue stores a type tag before the value, which is what lets null and 0 remain
        // distinguishable on the reading side.
        dest.writeValue(tokenFeeInCents);
        dest.writeString(tokenReferenceNumber);
        dest.writeString(cardholderFirstName);
        dest.writeString(cardholderLastName);
        dest.writeString(billToEmail);
        dest.writeString(billToAddress1);
        dest.writeString(billToAddress2);
        dest.writeString(billToCity);
        dest.writeString(billToState);
        dest.writeString(billToCountry);
        dest.writeString(billToZip);
        // Parcel has no single-boolean writer used here, so the flag travels as byte 1 or 0 at
        // this final position in the layout.
        dest.writeByte((byte) (ignoreAVSResult ? 1 : 0));
    }

    /**
     * Every field starts as null, or false for the flag, and each setter returns this for
     * chaining. A builder can be reused: each create call builds a new instance from its current
     * values.
     */
    public static class Builder {
        private Integer tokenFeeInCents;
        private String tokenReferenceNumber;
        private String cardholderFirstName;
        private String cardholderLastName;
        private String billToEmail;
        private String billToAddress1;
        private String billToAddress2;
        private String billToCity;
        private String billToState;
        private String billToCountry;
        private String billToZip;
        private boolean ignoreAVSResult;

        /**
         * Accepts null to leave the fee unset, and no range check is made, so negative or zero
         * values pass through unchanged.
         */
        public Builder setTokenFeeInCents(Integer tokenFeeInCents) {
            this.tokenFeeInCents =  tokenFeeInCents;
            return this;
        }

        public Builder setTokenReferenceNumber(String tokenReferenceNumber) {
            this.tokenReferenceNumber = tokenReferenceNumber;
            return this;
        }

        public Builder setCardholderFirstName(String cardholderFirstName) {
            this.cardholderFirstName = cardholderFirstName;
            return this;
        }


        public Builder setCardholderLastName(String cardholderLastName) {
            this.cardholderLastName = cardholderLastName;
            return this;
        }


        public Builder setBillToEmail(String billToEmail) {
            this.billToEmail = billToEmail;
            return this;
        }

        public Builder setBillToAddress1(String billToAddress1) {
            this.billToAddress1 = billToAddress1;
            return this;
        }

        public Builder setBillToAddress2(String billToAddress2) {
            this.billToAddress2 = billToAddress2;
            return this;
        }

        public Builder setBillToCity(String billToCity) {
            this.billToCity = billToCity;
            return this;
        }

        public Builder setBillToState(String billToState) {
            this.billToState = billToState;
            return this;
        }

        public Builder setBillToCountry(String billToCountry) {
            this.billToCountry = billToCountry;
            return this;
        }

        /**
         * Stores the flag that the built request reports through getIgnoreAVSResult; if this is
         * never called the value stays false.
         */
        public Builder setIgnoreAVSResut(boolean ignoreAVSResult) {
            this.ignoreAVSResult = ignoreAVSResult;
            return this;
        }

        /**
         * Stores the ZIP text as given; null leaves it unset, the same as never calling this
         * setter.
         */
        public Builder setBillToZip(String billToZip) {
            this.billToZip = billToZip;
            return this;
        }

        /**
         * The only way this Builder produces an instance, and it always sets the type to Enroll.
         * Calling it twice gives two separate objects with equal contents.
         */
        public TokenRequestParameters createTokenEnrollmentRequestParameters() {
            return new TokenRequestParameters(TokenRequestType.Enroll, tokenFeeInCents, tokenReferenceNumber,
                    cardholderFirstName, cardholderLastName, billToEmail, billToAddress1, billToAddress2, billToCity, billToState, billToCountry, billToZip, ignoreAVSResult);
        }

    }
}
