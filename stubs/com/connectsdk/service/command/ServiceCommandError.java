package com.connectsdk.service.command;

/**
 * Stand-in for Connect SDK's command error.
 */
public class ServiceCommandError extends Exception {
}
