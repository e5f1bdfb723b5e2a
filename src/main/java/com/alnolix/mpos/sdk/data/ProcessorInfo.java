/*
 * Bundles the 22 string settings handed to a payment processor, all passed in one positional
 * constructor and read back through getters. Nothing modifies them after construction and no
 * member checks their content. toString renders every field on its own line. The class is not
 * Parcelable, so unlike its neighbours it cannot be put into an Intent or Bundle directly.
 */
package com.alnolix.mpos.sdk.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Parameters needed to contact the processor. The processor's name is mandatory, the rest are optional.
 */
public class ProcessorInfo {
    /**
     * Fields are not final, but no member of this class reassigns them after the constructor, so
     * each instance keeps the values it was built with.
     */
    private String processorName;
    private String terminalId;
    private String merchantId;
    private String apiLoginId;
    private String bankId;
    private String transactionKey;
    private String autoClose;
    private String groupId;
    private String deviceId;
    private String licenseId;
    private String siteId;
    private String softwareUserId;
    private String profileId;
    private String vendorId;
    private String uniqueIdentifier;
    private String nii;
    private String merchantKey;
    private String authenticationCode;
    private String password;
    private String pnsNumber;
    private String posId;
    private String vNumber;

    /**
     * Every argument is a String taken by position in field order, so swapped neighbours compile
     * without complaint; each value, including null or empty text, is stored as given.
     */
    public ProcessorInfo(String processorName, String terminalId, String merchantId, String apiLoginId, String bankId, String transactionKey, String autoClose, String groupId, String deviceId, String licenseId, String siteId, String softwareUserId, String profileId, String vendorId, String uniqueIdentifier, String nii, String merchantKey, String authenticationCode, String password, String pnsNumber, String posId, String vNumber) {
        this.processorName = processorName;
        this.terminalId = terminalId;
        this.merchantId = merchantId;
        this.apiLoginId = apiLoginId;
        this.bankId = bankId;
        this.transactionKey = transactionKey;
        this.autoClose = autoClose;
        this.groupId = groupId;
        this.deviceId = deviceId;
        this.licenseId = licenseId;
        this.siteId = siteId;
        this.softwareUserId = softwareUserId;
        this.profileId = profileId;
        this.vendorId = vendorId;
        this.uniqueIdentifier = uniqueIdentifier;
        this.nii = nii;
        this.merchantKey = merchantKey;
        this.authenticationCode = authenticationCode;
        this.password = password;
        this.pnsNumber = pnsNumber;
        this.posId = posId;
        this.vNumber = vNumber;
    }

    @NonNull
    public String getProcessorName() {
        return processorName;
    }

    @Nullable
    public String getTerminalId() {
        return terminalId;
    }

    @Nullable
    public String getMerchantId() {
        return merchantId;
    }

    @Nullable
    public String getApiLoginId() {
        return apiLoginId;
    }

    @Nullable
    public String getBankId() {
        return bankId;
    }

    @Nullable
    public String getTransactionKey() {
        return transactionKey;
    }

    @Nullable
    public String getAutoClose() {
        return autoClose;
    }

    @Nullable
    public String getGroupId() {
        return groupId;
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

    @Nullable
    public String getLicenseId() {
        return licenseId;
    }

    @Nullable
    public String getSiteId() {
        return siteId;
    }

    @Nullable
    public String getSoftwareUserId() {
        return softwareUserId;
    }

    @Nullable
    public String getProfileId() {
        return profileId;
    }

    @Nullable
    public String getVendorId() {
        return vendorId;
    }

    @Nullable
    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    @Nullable
    public String getNii() {
        return nii;
    }

    @Nullable
    public String getMerchantKey() {
        return merchantKey;
    }

    @Nullable
    public String getAuthenticationCode() {
        return authenticationCode;
    }

    @Nullable
    public String getPassword() {
        return password;
    }

    @Nullable
    public String getPnsNumber() {
        return pnsNumber;
    }

    @Nullable
    public String getPosId() {
        return posId;
    }

    /**
     * The getter keeps the field's lowercase v after "get", so callers and any reflection-based
     * mapping must use the name getvNumber as it stands.
     */
    @Nullable
    public String getvNumber() {
        return vNumber;
    }

    /**
     * Prints all 22 fields in constructor order, one per line, each single-quoted, with null shown
     * as 'null'. The final field line ends in a newline, so the closing brace sits on a line of
     * its own after a space.
     */
    @Override
    public String toString() {
        return "ProcessorInfo{\n" +
                " processorName='" + processorName + '\'' + "\n" +
                " terminalId='" + terminalId + '\'' + "\n" +
                " merchantId='" + merchantId + '\'' + "\n" +
                " apiLoginId='" + apiLoginId + '\'' + "\n" +
                " bankId='" + bankId + '\'' + "\n" +
                " transactionKey='" + transactionKey + '\'' + "\n" +
                " autoClose='" + autoClose + '\'' + "\n" +
                " groupId='" + groupId + '\'' + "\n" +
                " deviceId='" + deviceId + '\'' + "\n" +
                " licenseId='" + licenseId + '\'' + "\n" +
                " siteId='" + siteId + '\'' + "\n" +
                " softwareUserId='" + softwareUserId + '\'' + "\n" +
                " profileId='" + profileId + '\'' + "\n" +
                " vendorId='" + vendorId + '\'' + "\n" +
                " uniqueIdentifier='" + uniqueIdentifier + '\'' + "\n" +
                " nii='" + nii + '\'' + "\n" +
                " merchantKey='" + merchantKey + '\'' + "\n" +
                " authenticationCode='" + authenticationCode + '\'' + "\n" +
                " password='" + password + '\'' + "\n" +
                " pnsNumber='" + pnsNumber + '\'' + "\n" +
                " posId='" + posId + '\'' + "\n" +
                " vNumber='" + vNumber + '\'' + "\n" +
                " }";
    }
}
