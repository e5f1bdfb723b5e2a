/*
 * Holds the one reader joined through connect and derives the card entry modes from what that
 * reader reports it can read.
 */
package com.alnolix.mpos.sdk;

import com.alnolix.mpos.sdk.constants.POSEntryMode;
import com.roam.roamreaderunifiedapi.CardReader;

import java.util.ArrayList;
import java.util.List;

/**
 * The card reader the app connected, and what it allows.
 */
public class DeviceService {
    private CardReader reader;

    /**
     * Joins the reader the app uses; it replaces any reader joined before.
     */
    public void connect(CardReader reader) {
        this.reader = reader;
    }

    public boolean connected() {
        // A reader that was never joined and a reader that reports it is not connected both count
        // as disconnected.
        return reader != null && reader.isConnected();
    }

    /**
     * The entry modes of the connected reader: chip gives ContactEMV, contactless gives
     * ContactlessEMV and ContactlessMSR, swipe gives Swipe. None while no reader is connected.
     */
    public List<POSEntryMode> allowedPOSEntryModes() {
        // A new list on every call, filled in the fixed order chip, contactless, swipe; e.g. a
        // connected reader without chip gives ContactlessEMV, ContactlessMSR, Swipe.
        List<POSEntryMode> modes = new ArrayList<>();
        if (connected()) {
            if (reader.readsChip()) {
                modes.add(POSEntryMode.ContactEMV);
            }
            if (reader.readsContactless()) {
                modes.add(POSEntryMode.ContactlessEMV);
                modes.add(POSEntryMode.ContactlessMSR);
            }
            if (reader.readsSwipe()) {
                modes.add(POSEntryMode.Swipe);
            }
        }
        return modes;
    }
}
