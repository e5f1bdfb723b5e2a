/*
 * The three verification outcomes a transaction response carries, including None.
 */
package com.alnolix.mpos.sdk.constants;

/**
 * How the cardholder was verified. Parcelled by name, so constants must not be renamed.
 */
public enum CardVerificationMethod {
    None,
    Signature,
    Pin
}
