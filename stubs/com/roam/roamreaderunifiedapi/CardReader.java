/*
 * Stand-in for the card reader, a device that cannot be had here: it only says whether it is
 * connected and which ways it reads a card (chip, contactless, swipe).
 */
package com.roam.roamreaderunifiedapi;

public class CardReader {
    private final boolean connected;
    private final boolean readsChip;
    private final boolean readsContactless;
    private final boolean readsSwipe;

    public CardReader(boolean connected, boolean readsChip, boolean readsContactless, boolean readsSwipe) {
        this.connected = connected;
        this.readsChip = readsChip;
        this.readsContactless = readsContactless;
        this.readsSwipe = readsSwipe;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean readsChip() {
        return readsChip;
    }

    public boolean readsContactless() {
        return readsContactless;
    }

    public boolean readsSwipe() {
        return readsSwipe;
    }
}
