/*
 * Holds one public constant with the payment gateway base URL.
 */
package com.alnolix.mpos.app.sample;

public class IngenicoConstants
{
    public static final String URL = "https://sandbox-gateway.example";
}
