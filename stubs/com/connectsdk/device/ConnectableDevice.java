package com.connectsdk.device;

import android.util.Log;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a TV that Connect SDK reaches (a device, not rebuilt). It has an id, a name, the
 * capability and service names it reports and the pairing it asks for. Connecting makes it ready,
 * or asks for pairing first, or fails when it is off or out of reach; every command it gets
 * through a capability is logged under the tag ConnectableDevice.
 */
public class ConnectableDevice {
    public final String id;
    public final String friendlyName;
    public final DeviceService.PairingType pairingType;
    public final List<String> capabilities;
    public final List<String> serviceNames;
    public final List<ConnectableDeviceListener> listeners = new ArrayList<>();
    /** False for a TV that is off or out of reach. */
    public boolean reachable = true;

    public ConnectableDevice(String id, String friendlyName, DeviceService.PairingType pairingType,
                             List<String> capabilities, List<String> serviceNames) {
        this.id = id;
        this.friendlyName = friendlyName;
        this.pairingType = pairingType;
        this.capabilities = capabilities;
        this.serviceNames = serviceNames;
    }

    public String getId() {
        return id;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    @Override
    public String toString() {
        return friendlyName;
    }

    public boolean hasCapability(String capability) {
        return capabilities.contains(capability);
    }

    public DeviceService getServiceByName(String name) {
        return serviceNames.contains(name) ? new DeviceService(name) : null;
    }

    /** The capability's controls; each command sent through them is logged. */
    public <T> T getCapability(Class<T> capability) {
        return capability.cast(Proxy.newProxyInstance(capability.getClassLoader(), new Class<?>[]{capability},
                (proxy, method, args) -> command(proxy, method, args)));
    }

    public Object command(Object proxy, Method method, Object[] args) {
        // Calls that return the capability type, such as getKeyControl, give back the proxy. Every
        // other call is only logged with its first argument and returns null, so its listener is
        // never told anything. Connect SDK instead sends the command to the TV and answers the
        // listener.
        if (method.getReturnType().isInstance(proxy)) {
            return proxy;
        }
        log(method.getName() + (args == null ? "" : " " + args[0]));
        return null;
    }

    public void log(String command) {
        Log.i("ConnectableDevice", id + ": " + command);
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Connects; a device that needs pairing asks for it, and is ready once its key is sent. */
    public void connect() {
        if (!reachable) {
            for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) {
                listener.onConnectionFailed(this, new ServiceCommandError());
            }
            return;
        }
        if (pairingType == DeviceService.PairingType.NONE) {
            ready();
            return;
        }
        DeviceService service = serviceNames.isEmpty() ? null : new DeviceService(serviceNames.get(0));
        for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) {
            listener.onPairingRequired(this, service, pairingType);
        }
    }

    public void sendPairingKey(String pairingKey) {
        // Any key makes the device ready here; Connect SDK sends the key to the TV, which can
        // refuse it.
        log("sendPairingKey " + pairingKey);
        ready();
    }

    public void cancelPairing() {
        log("cancelPairing");
    }

    public void ready() {
        for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) {
            listener.onDeviceReady(this);
        }
    }

    public void disconnect() {
        log("disconnect");
        for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) {
            listener.onDeviceDisconnected(this);
        }
    }
}
