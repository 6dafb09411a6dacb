package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Connect SDK's discovery (TVs are devices, not rebuilt): there is no network scan
 * here; a device that is found while discovery runs is announced through addDevice, and
 * listeners hear of it.
 */
public class DiscoveryManager {
    public static DiscoveryManager instance;
    public final List<DiscoveryManagerListener> listeners = new ArrayList<>();
    public final List<ConnectableDevice> devices = new ArrayList<>();
    public PairingLevel pairingLevel = PairingLevel.OFF;
    public boolean running;

    public static void init(Context context) {
        instance = new DiscoveryManager();
    }

    public static DiscoveryManager getInstance() {
        // This is null before init here, where Connect SDK throws an error instead.
        return instance;
    }

    public void setPairingLevel(PairingLevel level) {
        pairingLevel = level;
    }

    public void addListener(DiscoveryManagerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        // No network search starts here, unlike Connect SDK; devices come only from addDevice.
        running = true;
    }

    public void stop() {
        running = false;
    }

    /** A device was found on the network; with discovery stopped, none is. */
    public void addDevice(ConnectableDevice device) {
        if (!running) {
            return;
        }
        devices.add(device);
        for (DiscoveryManagerListener listener : new ArrayList<>(listeners)) {
            listener.onDeviceAdded(this, device);
        }
    }

    /** Whether devices that need pairing are offered. */
    public enum PairingLevel {
        OFF, ON
    }
}
