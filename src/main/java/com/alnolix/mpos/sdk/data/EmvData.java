/*
 * Immutable holder for three EMV strings that can be parcelled. Each field is written and read as
 * a plain string, so any of them may be null.
 */
package com.alnolix.mpos.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * EMV data of a chip transaction: the card application used and its cryptogram.
 */
public class EmvData implements Parcelable {
    /**
     * Kept exactly as given; no format check is made.
     */
    private final String applicationIdentifier;
    private final String applicationLabel;
    private final String applicationCryptogram;

    public EmvData(String applicationIdentifier, String applicationLabel, String applicationCryptogram) {
        this.applicationIdentifier = applicationIdentifier;
        this.applicationLabel = applicationLabel;
        this.applicationCryptogram = applicationCryptogram;
    }

    /**
     * Fields must be read in write order: identifier, label, cryptogram. Because all three are
     * strings, a swap would silently exchange values.
     */
    protected EmvData(Parcel in) {
        applicationIdentifier = in.readString();
        applicationLabel = in.readString();
        applicationCryptogram = in.readString();
    }

    public static final Creator<EmvData> CREATOR = new Creator<EmvData>() {
        @Override
        public EmvData createFromParcel(Parcel in) {
            return new EmvData(in);
        }

        @Override
        public EmvData[] newArray(int size) {
            return new EmvData[size];
        }
    };

    public String getApplicationIdentifier() {
        return applicationIdentifier;
    }

    public String getApplicationLabel() {
        return applicationLabel;
    }

    public String getApplicationCryptogram() {
        return applicationCryptogram;
    }

    @Override
    public String toString() {
        // Includes all three values, the cryptogram too, so anything that prints this shows them
        // in full.
        return "EmvData{applicationIdentifier='" + applicationIdentifier + "', applicationLabel='" + applicationLabel
                + "', applicationCryptogram='" + applicationCryptogram + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout that the Parcel constructor mirrors.
        dest.writeString(applicationIdentifier);
        dest.writeString(applicationLabel);
        dest.writeString(applicationCryptogram);
    }
}
