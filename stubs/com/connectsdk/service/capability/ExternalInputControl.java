package com.connectsdk.service.capability;

/**
 * Stand-in for Connect SDK's external input capability.
 */
public interface ExternalInputControl {
    ExternalInputControl getExternalInput();

    /** Shows the device's input picker. */
    void launchInputPicker(Object listener);
}
