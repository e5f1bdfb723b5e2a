/*
 * Holds an int result code that subclasses set; if none is set, it stays 0.
 */
package com.alnolix.mpos.sdk.response;

/**
 * Base of the SDK's responses. 0 is success, as in the result codes the SDK reports.
 */
public class BaseResponse {
    protected int responseCode;

    public int getResponseCode() {
        return responseCode;
    }
}
