/*
 * Builds and shows a dialog with four app-launch buttons each time the view this listener is
 * attached to is clicked, taking the context, the connected device and the launcher from the
 * remfragtv instance. Each button checks a device capability when it is tapped. If the device has
 * the capability, the button sends a launch command through remote.launcher.getLauncher() and
 * returns. If not, the button disables itself. The launch listeners have empty bodies, so neither
 * success nor error is shown to the user. The dialog and its buttons are created anew on every
 * click, so a button disabled in one dialog does not stay disabled in the next.
 */
package app.remote;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.belnetia.flowers.R;
import com.belnetia.flowers.remfragtv;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import e.b.a.a_2;

public class AppLauncherDialog implements View.OnClickListener {
    /**
     * Read on every tap rather than copied, so each button checks whichever device and launcher
     * the remote holds at that moment.
     */
    public final remfragtv remote;

    public AppLauncherDialog(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public void onClick(View dialogView) {
        // A fresh Dialog is inflated on every click, so remote.context must be usable as a dialog
        // context whenever this listener fires.
        Dialog appsDialog = new Dialog(this.remote.context);
        appsDialog.setContentView(R.layout.dialog_apps);

        // Declared final so the anonymous listener can disable this same button when the
        // capability check fails.
        final Button appNetflix = (Button) appsDialog.findViewById(R.id.app_netflix);
        appNetflix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppLauncherDialog.this.remote.connectedDevice.hasCapability(a_2.a(887))) {
                    AppLauncherDialog.this.remote.launcher.getLauncher().launchNetflix(a_2.a(888), new Launcher.AppLaunchListener() {
                        @Override
                        public void onError(ServiceCommandError error) {
                        }

                        @Override
                        public void onSuccess(LaunchSession launchSession) {
                        }
                    });
                    return;
                }
                // Reached only when the capability is missing; the button stays disabled for the
                // rest of this dialog's life.
                appNetflix.setEnabled(false);
            }
        });

        final Button appYouTube = (Button) appsDialog.findViewById(R.id.app_youtube);
        appYouTube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppLauncherDialog.this.remote.connectedDevice.hasCapability(a_2.a(889))) {
                    // When the named service is present, launchApp is sent here and execution then
                    // continues to launchYouTube as well, so such a device receives both commands
                    // for one tap.
                    if (AppLauncherDialog.this.remote.connectedDevice.getServiceByName(a_2.a(890)) != null) {
                        AppLauncherDialog.this.remote.launcher.getLauncher().launchApp(a_2.a(891), new Launcher.AppLaunchListener() {
                            @Override
                            public void onError(ServiceCommandError error) {
                            }

                            @Override
                            public void onSuccess(LaunchSession launchSession) {
                            }
                        });
                    }
                    AppLauncherDialog.this.remote.launcher.getLauncher().launchYouTube(a_2.a(892), new Launcher.AppLaunchListener() {
                        @Override
                        public void onError(ServiceCommandError error) {
                        }

                        @Override
                        public void onSuccess(LaunchSession launchSession) {
                        }
                    });
                    return;
                }
                appYouTube.setEnabled(false);
            }
        });

        final Button appAppStore = (Button) appsDialog.findViewById(R.id.app_appstore);
        appAppStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppLauncherDialog.this.remote.connectedDevice.hasCapability(a_2.a(893))) {
                    // Stays null when none of the three named services is found, and
                    // launchAppStore is then called with null.
                    String appStoreValue = null;
                    // Services are checked in this order, and the first one present decides the
                    // value, so a device offering several uses the earliest match.
                    if (AppLauncherDialog.this.remote.connectedDevice.getServiceByName(a_2.a(894)) != null) {
                        appStoreValue = a_2.a(895);
                    } else if (AppLauncherDialog.this.remote.connectedDevice.getServiceByName(a_2.a(896)) != null) {
                        appStoreValue = a_2.a(897);
                    } else if (AppLauncherDialog.this.remote.connectedDevice.getServiceByName(a_2.a(898)) != null) {
                        appStoreValue = a_2.a(899);
                    }

                    AppLauncherDialog.this.remote.launcher.getLauncher().launchAppStore(appStoreValue, new Launcher.AppLaunchListener() {
                        @Override
                        public void onError(ServiceCommandError error) {
                        }

                        @Override
                        public void onSuccess(LaunchSession launchSession) {
                        }
                    });
                    return;
                }
                appAppStore.setEnabled(false);
            }
        });

        final Button appBrowser = (Button) appsDialog.findViewById(R.id.app_browser);
        // The label is chosen once, when the dialog is built, from the presence of the named
        // service; the launch capability is checked only later, on tap.
        if (remote.connectedDevice.getServiceByName(a_2.a(904)) != null) appBrowser.setText(a_2.a(905));

        appBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppLauncherDialog.this.remote.connectedDevice.hasCapability(a_2.a(900))) {
                    // As with the YouTube button, a present service leads to launchApp here
                    // followed by launchBrowser below, two commands for one tap.
                    if (AppLauncherDialog.this.remote.connectedDevice.getServiceByName(a_2.a(901)) != null) {
                        AppLauncherDialog.this.remote.launcher.getLauncher().launchApp(a_2.a(902), new Launcher.AppLaunchListener() {
                            @Override
                            public void onError(ServiceCommandError error) {
                            }

                            @Override
                            public void onSuccess(LaunchSession launchSession) {
                            }
                        });
                    }
                    AppLauncherDialog.this.remote.launcher.getLauncher().launchBrowser(a_2.a(903), new Launcher.AppLaunchListener() {
                        @Override
                        public void onError(ServiceCommandError error) {
                        }

                        @Override
                        public void onSuccess(LaunchSession launchSession) {
                        }
                    });
                    return;
                }
                appBrowser.setEnabled(false);
            }
        });

        // Shown only after all four listeners are attached, so every button already has its
        // handler when it becomes visible.
        appsDialog.show();
    }
}
