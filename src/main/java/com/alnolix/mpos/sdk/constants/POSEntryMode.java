/*
 * Entry modes, in the same order DeviceService adds them for a reader.
 */
package com.alnolix.mpos.sdk.constants;

/**
 * Ways a card is read at the point of sale. Parcelled by name, so constants must not be renamed.
 */
public enum POSEntryMode {
    ContactEMV,
    ContactlessEMV,
    ContactlessMSR,
    Swipe
}
