package com.connectsdk.service.capability;

/**
 * Stand-in for Connect SDK's TVControl capability; the app only asks whether a device has it.
 */
public interface TVControl {
}
