/*
 * Request kinds; TransactionRequest parcels the chosen one by its name.
 */
package com.alnolix.mpos.sdk.constants;

/**
 * Kind of transaction a request asks for. Parcelled by name, so constants must not be renamed.
 */
public enum TransactionType {
    CreditSale,
    CreditSaleAdjust
}
