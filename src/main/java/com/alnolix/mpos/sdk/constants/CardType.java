/*
 * Card brands a transaction response can report, with Unknown as fallback.
 */
package com.alnolix.mpos.sdk.constants;

/**
 * Type of the card used in a transaction. Parcelled by name, so constants must not be renamed.
 */
public enum CardType {
    Visa,
    MasterCard,
    Unknown
}
