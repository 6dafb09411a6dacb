package com.connectsdk.service.sessions;

/**
 * Stand-in for Connect SDK's record of a launched app.
 */
public class LaunchSession {
}
