package com.connectsdk.service.capability;

import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

/**
 * Stand-in for Connect SDK's app launcher capability.
 */
public interface Launcher {
    /**
     * Unlike Connect SDK's Launcher, this stub omits closeApp, getAppList and more.
     */
    Launcher getLauncher();

    void launchApp(String appId, AppLaunchListener listener);

    void launchNetflix(String contentId, AppLaunchListener listener);

    void launchYouTube(String contentId, AppLaunchListener listener);

    void launchAppStore(String appId, AppLaunchListener listener);

    void launchBrowser(String url, AppLaunchListener listener);

    /** Hears how a launch went. */
    interface AppLaunchListener {
        void onSuccess(LaunchSession session);

        void onError(ServiceCommandError error);
    }
}
