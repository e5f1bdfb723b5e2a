/*
 * Eagerly created singleton with one DeviceService shared by every caller, so a reader connected
 * anywhere is seen everywhere.
 */
package com.alnolix.mpos.sdk;

/**
 * Entry point of the SDK: one instance per process, holding its services.
 */
public class Ingenico {
    private static final Ingenico INSTANCE = new Ingenico();

    private final DeviceService deviceService = new DeviceService();

    private Ingenico() {
    }

    public static Ingenico getInstance() {
        return INSTANCE;
    }

    public DeviceService device() {
        return deviceService;
    }
}
