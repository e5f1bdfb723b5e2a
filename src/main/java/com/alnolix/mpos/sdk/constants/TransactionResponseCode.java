/*
 * Processor outcome of a transaction; a short response defaults to Unknown.
 */
package com.alnolix.mpos.sdk.constants;

/**
 * Result of a transaction as the processor describes it. Parcelled by name, so constants must not
 * be renamed.
 */
public enum TransactionResponseCode {
    Approved,
    Declined,
    Unknown
}
