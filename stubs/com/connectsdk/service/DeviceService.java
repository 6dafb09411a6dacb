package com.connectsdk.service;

/**
 * Stand-in for a Connect SDK service of a device, known by its name.
 */
public class DeviceService {
    public final String name;

    public DeviceService(String name) {
        this.name = name;
    }

    /** How a device asks to be paired. */
    public enum PairingType {
        NONE, FIRST_SCREEN, PIN_CODE, MIXED
    }
}
