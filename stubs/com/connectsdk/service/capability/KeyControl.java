package com.connectsdk.service.capability;

/**
 * Stand-in for Connect SDK's key control capability: the keys a remote sends.
 */
public interface KeyControl {
    KeyControl getKeyControl();

    void up(Object listener);

    void down(Object listener);

    void left(Object listener);

    void right(Object listener);

    void ok(Object listener);

    void back(Object listener);

    void volup(Object listener);

    void voldown(Object listener);

    void volmute(Object listener);

    void poweroff(Object listener);

    void sendKeyCode(KeyCode keyCode, Object listener);

    /** Key codes. */
    enum KeyCode {
        /**
         * Only ENTER here; Connect SDK's KeyCode also has number keys.
         */
        ENTER
    }
}
