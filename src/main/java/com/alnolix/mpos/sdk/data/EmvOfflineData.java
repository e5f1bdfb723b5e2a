/*
 * Holds a fixed set of 28 string values, supplied once through the constructor and read back
 * through getters, and carries them across Android process or component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor must walk the fields in the same order, and
 * that shared order is the only thing linking a written string to the field it lands in. CREATOR
 * is the entry point Android uses to rebuild an instance from a Parcel, and toString renders every
 * value on its own line.
 */
package com.alnolix.mpos.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is final and there are no setters, so an instance never changes after construction;
 * any value may be null, and Parcel.writeString/readString carry null through unchanged.
 */
public class EmvOfflineData implements Parcelable {
    /**
     * Values are stored exactly as passed, with no parsing, trimming or validation of their
     * content.
     */
    private final String aip;
    private final String appCryptogram;
    private final String arc;
    private final String atc;
    private final String auc;
    private final String cid;
    private final String cvmResults;
    private final String iacDefault;
    private final String iacDenial;
    private final String iacOnline;
    private final String iad;
    private final String mid;
    private final String panSeqNum;
    private final String rewards;
    private final String tacDefault;
    private final String tacDenial;
    private final String tacOnline;
    private final String tcc;
    private final String tid;
    private final String trnCurrencyCode;
    private final String trnRef;
    private final String tsi;
    private final String tvr;
    private final String upn;
    private final String valCode;
    private final String declineCode;
    private final String declineStatement;
    private final String avsResults;

    /**
     * All 28 parameters are String and positional, so two swapped arguments still compile and
     * silently land in each other's fields; their order matches the field declarations and the
     * parcel order.
     */
    public EmvOfflineData(String aip, String appCryptogram, String arc, String atc, String auc, String cid, String cvmResults, String iacDefault, String iacDenial, String iacOnline, String iad, String mid, String panSeqNum, String rewards, String tacDefault, String tacDenial, String tacOnline, String tcc, String tid, String trnCurrencyCode, String trnRef, String tsi, String tvr, String upn, String valCode, String declineCode, String declineStatement, String avsResults) {
        this.aip = aip;
        this.appCryptogram = appCryptogram;
        this.arc = arc;
        this.atc = atc;
        this.auc = auc;
        this.cid = cid;
        this.cvmResults = cvmResults;
        this.iacDefault = iacDefault;
        this.iacDenial = iacDenial;
        this.iacOnline = iacOnline;
        this.iad = iad;
        this.mid = mid;
        this.panSeqNum = panSeqNum;
        this.rewards = rewards;
        this.tacDefault = tacDefault;
        this.tacDenial = tacDenial;
        this.tacOnline = tacOnline;
        this.tcc = tcc;
        this.tid = tid;
        this.trnCurrencyCode = trnCurrencyCode;
        this.trnRef = trnRef;
        this.tsi = tsi;
        this.tvr = tvr;
        this.upn = upn;
        this.valCode = valCode;
        this.declineCode = declineCode;
        this.declineStatement = declineStatement;
        this.avsResults = avsResults;
    }

    /**
     * Reads strings in exactly the order writeToParcel writes them, with no tags or lengths per
     * field. If a field were added to writeToParcel after aip but not here at the same position,
     * appCryptogram would receive the new value and every later field would shift by one, leaving
     * the last string unread.
     */
    protected EmvOfflineData(Parcel in) {
        aip = in.readString();
        appCryptogram = in.readString();
        arc = in.readString();
        atc = in.readString();
        auc = in.readString();
        cid = in.readString();
        cvmResults = in.readString();
        iacDefault = in.readString();
        iacDenial = in.readString();
        iacOnline = in.readString();
        iad = in.readString();
        mid = in.readString();
        panSeqNum = in.readString();
        rewards = in.readString();
        tacDefault = in.readString();
        tacDenial = in.readString();
        tacOnline = in.readString();
        tcc = in.readString();
        tid = in.readString();
        trnCurrencyCode = in.readString();
        trnRef = in.readString();
        tsi = in.readString();
        tvr = in.readString();
        upn = in.readString();
        valCode = in.readString();
        declineCode = in.readString();
        declineStatement = in.readString();
        avsResults = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR through reflection when unparceling, so it
     * must stay public, static and named exactly this.
     */
    public static final Creator<EmvOfflineData> CREATOR = new Creator<EmvOfflineData>() {
        @Override
        public EmvOfflineData createFromParcel(Parcel in) {
            return new EmvOfflineData(in);
        }

        @Override
        public EmvOfflineData[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // it afterwards.
            return new EmvOfflineData[size];
        }
    };

    /**
     * Each getter returns the stored String reference as is, which can be null when null was
     * passed in or parceled.
     */
    public String getAip() {
        return aip;
    }

    public String getAppCryptogram() {
        return appCryptogram;
    }

    public String getArc() {
        return arc;
    }

    public String getAtc() {
        return atc;
    }

    public String getAuc() {
        return auc;
    }

    public String getCid() {
        return cid;
    }

    public String getCvmResults() {
        return cvmResults;
    }

    public String getIacDefault() {
        return iacDefault;
    }

    public String getIacDenial() {
        return iacDenial;
    }

    public String getIacOnline() {
        return iacOnline;
    }

    public String getIad() {
        return iad;
    }

    public String getMid() {
        return mid;
    }

    public String getPanSeqNum() {
        return panSeqNum;
    }

    public String getRewards() {
        return rewards;
    }

    public String getTacDefault() {
        return tacDefault;
    }

    public String getTacDenial() {
        return tacDenial;
    }

    public String getTacOnline() {
        return tacOnline;
    }

    public String getTcc() {
        return tcc;
    }

    public String getTid() {
        return tid;
    }

    public String getTrnCurrencyCode() {
        return trnCurrencyCode;
    }

    public String getTrnRef() {
        return trnRef;
    }

    public String getTsi() {
        return tsi;
    }

    public String getTvr() {
        return tvr;
    }

    public String getUpn() {
        return upn;
    }

    public String getValCode() {
        return valCode;
    }

    public String getDeclineCode() {
        return declineCode;
    }

    public String getDeclineStatement() {
        return declineStatement;
    }

    public String getAvsResults() {
        return avsResults;
    }

    /**
     * One line per field in declaration order, with null values printed as the text null. Most
     * values are wrapped in single quotes, and the last line is closed by the brace without a
     * trailing newline.
     */
    @Override
    public String toString() {
        return  "EmvOfflineData{\n" +
                " aip='" + aip + '\'' + "\n" +
                " appCryptogram='" + appCryptogram + '\'' + "\n" +
                " arc='" + arc + '\'' + "\n" +
                " atc='" + atc + '\'' + "\n" +
                " auc='" + auc + '\'' + "\n" +
                " cid='" + cid + '\'' + "\n" +
                " cvmResults='" + cvmResults + '\'' + "\n" +
                " iacDefault='" + iacDefault + '\'' + "\n" +
                " iacDenial='" + iacDenial + '\'' + "\n" +
                " iacOnline='" + iacOnline + '\'' + "\n" +
                " iad='" + iad + '\'' + "\n" +
                " mid=" + mid + "\n" +
                " panSeqNum=" + panSeqNum + "\n" +
                " rewards='" + rewards + '\'' + "\n" +
                " tacDefault=" + tacDefault + "\n" +
                " tacDenial='" + tacDenial + '\'' + "\n" +
                " tacOnline='" + tacOnline + '\'' + "\n" +
                " tcc=" + tcc + "\n" +
                " tid='" + tid + '\'' + "\n" +
                " trnCurrencyCode='" + trnCurrencyCode + '\'' + "\n" +
                " trnRef='" + trnRef + '\'' + "\n" +
                " tsi='" + tsi + '\'' + "\n" +
                " tvr=" + tvr + "\n" +
                " upn='" + upn + '\'' + "\n" +
                " valCode='" + valCode + '\'' + "\n" +
                " declineCode='" + declineCode + '\'' + "\n" +
                " declineStatement='" + declineStatement + '\'' + "\n" +
                " avsResults='" + avsResults + '\'' +
                '}';
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects, only plain
     * strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted; the sequence of writeString calls below is the wire layout that the
     * Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aip);
        dest.writeString(appCryptogram);
        dest.writeString(arc);
        dest.writeString(atc);
        dest.writeString(auc);
        dest.writeString(cid);
        dest.writeString(cvmResults);
        dest.writeString(iacDefault);
        dest.writeString(iacDenial);
        dest.writeString(iacOnline);
        dest.writeString(iad);
        dest.writeString(mid);
        dest.writeString(panSeqNum);
        dest.writeString(rewards);
        dest.writeString(tacDefault);
        dest.writeString(tacDenial);
        dest.writeString(tacOnline);
        dest.writeString(tcc);
        dest.writeString(tid);
        dest.writeString(trnCurrencyCode);
        dest.writeString(trnRef);
        dest.writeString(tsi);
        dest.writeString(tvr);
        dest.writeString(upn);
        dest.writeString(valCode);
        dest.writeString(declineCode);
        dest.writeString(declineStatement);
        dest.writeString(avsResults);
    }
}
