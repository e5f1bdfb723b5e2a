/*
 * Immutable result of a token request that can be parcelled. It stores its enum response code by
 * name so that a null code survives the trip. The Parcel constructor reads the three values in the
 * order writeToParcel writes them.
 */
package com.alnolix.mpos.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of a token request: the response code, the token and the provider's source data.
 */
public class TokenResponseParameters implements Parcelable {
    /**
     * May be null; both parcel directions handle that case.
     */
    private final TokenResponseCode responseCode;
    private final String tokenIdentifier;
    private final String tokenSourceData;

    /**
     * Parcelled by name, so constants must not be renamed.
     */
    public enum TokenResponseCode {
        Approved,
        Declined,
        Error,
        CommunicationError
    }

    public TokenResponseParameters(TokenResponseCode responseCode, String tokenIdentifier, String tokenSourceData) {
        this.responseCode = responseCode;
        this.tokenIdentifier = tokenIdentifier;
        this.tokenSourceData = tokenSourceData;
    }

    protected TokenResponseParameters(Parcel in) {
        String code = in.readString();
        // A null string means no code was written. Otherwise valueOf maps the name back, e.g.
        // Approved to TokenResponseCode.Approved, and throws IllegalArgumentException on a name
        // that has no constant.
        responseCode = code == null ? null : TokenResponseCode.valueOf(code);
        tokenIdentifier = in.readString();
        tokenSourceData = in.readString();
    }

    public static final Creator<TokenResponseParameters> CREATOR = new Creator<TokenResponseParameters>() {
        @Override
        public TokenResponseParameters createFromParcel(Parcel in) {
            return new TokenResponseParameters(in);
        }

        @Override
        public TokenResponseParameters[] newArray(int size) {
            return new TokenResponseParameters[size];
        }
    };

    public TokenResponseCode getResponseCode() {
        return responseCode;
    }

    public String getTokenIdentifier() {
        return tokenIdentifier;
    }

    public String getTokenSourceData() {
        return tokenSourceData;
    }

    @Override
    public String toString() {
        // Prints the code's name, or null, unquoted, while both strings are quoted.
        return "TokenResponseParameters{responseCode=" + responseCode + ", tokenIdentifier='" + tokenIdentifier
                + "', tokenSourceData='" + tokenSourceData + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing null instead of calling name() keeps a null code from throwing here.
        dest.writeString(responseCode == null ? null : responseCode.name());
        dest.writeString(tokenIdentifier);
        dest.writeString(tokenSourceData);
    }
}
