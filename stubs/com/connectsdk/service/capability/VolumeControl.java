package com.connectsdk.service.capability;

/**
 * Stand-in for Connect SDK's volume control capability.
 */
public interface VolumeControl {
    VolumeControl getVolumeControl();

    void volumeUp(Object listener);

    void volumeDown(Object listener);

    void setMute(boolean isMute, Object listener);
}
