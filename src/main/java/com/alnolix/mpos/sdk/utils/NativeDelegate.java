/*
 * Implemented by NativeDelegateImpl, whose tests fix each method's answers.
 */
package com.alnolix.mpos.sdk.utils;

/**
 * Platform services the SDK's native layer asks for: paths, identifiers and file access.
 */
public interface NativeDelegate {
    String getUUID();

    String getDatabasePath();

    String getFirmwaresPath();

    String getDeviceTimeZone();

    String getApiVersion();

    /**
     * Boxed so that a missing file can be reported as null.
     */
    Long fileSize(String filePath);

    void deleteFile(String filePath);
}
