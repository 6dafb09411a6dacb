package com.connectsdk.service.capability;

/**
 * Stand-in for Connect SDK's MediaControl capability; the app only asks whether a device has it.
 */
public interface MediaControl {
}
