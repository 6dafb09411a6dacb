/*
 * Opens remfragtv with "tv-1" saved as its device, then adds ConnectableDevice objects to the
 * DiscoveryManager singleton to drive discovery, pairing and connection. The assertions read which
 * listener each key holds, either directly or inside a RepeatTouchListener, and which commands the
 * device logged under the "ConnectableDevice" tag. Capabilities and services are lists of a_2.a
 * names chosen by number, so their ranges decide which listeners get bound.
 */
package com.belnetia.flowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.Spinner;

import app.remote.AppLauncherDialog;
import app.remote.BackKeyListener;
import app.remote.DisconnectListener;
import app.remote.EnterKeyListener;
import app.remote.FabMenuListener;
import app.remote.FullscreenListener;
import app.remote.MuteKeyListener;
import app.remote.PowerOffKeyListener;
import app.remote.RepeatTouchListener;
import app.remote.SourceListener;
import app.remote.UnsupportedToastListener1;
import app.remote.UpListener;
import app.remote.VolumeDownKeyListener;
import app.remote.VolumeUpKeyListener;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.DeviceService.PairingType;
import e.b.a.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The Wi-Fi TV remote screen and its device connection through the TV stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RemfragtvTest {
    /**
     * These are the eleven keys that hold BrandPromptListener before any device connects, and
     * UnsupportedToastListener1 when the device offers nothing.
     */
    private static final int[] TV_KEYS = {R.id.tv_power, R.id.tv_mute, R.id.tv_volup, R.id.tv_voldown, R.id.tv_up,
            R.id.tv_down, R.id.tv_left, R.id.tv_right, R.id.tv_ok, R.id.tv_exit, R.id.tv_source};

    /**
     * The range is inclusive at both ends: names(955, 975) returns 21 names, and names(966, 975)
     * returns 10.
     */
    private static List<String> names(int from, int to) {
        List<String> names = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            names.add(a_2.a(i));
        }
        return names;
    }

    /** Opens the screen with "tv-1" as the saved device. */
    private static ActivityController<remfragtv> openScreen() {
        // Committed before setup so the id is already saved when the screen starts; find() uses
        // the same "tv-1" id.
        RuntimeEnvironment.getApplication().getSharedPreferences(a_2.a(937), Context.MODE_PRIVATE).edit()
                .putString(a_2.a(938), "tv-1").commit();
        return Robolectric.buildActivity(remfragtv.class).setup();
    }

    private static remfragtv open() {
        return openScreen().get();
    }

    /** The saved device is found on the network, which connects it. */
    private static ConnectableDevice find(PairingType pairing, List<String> capabilities, List<String> services) {
        // The arguments are id, friendly name, pairing type, capabilities and services; "Living
        // room" is the name the connection toast shows.
        ConnectableDevice device = new ConnectableDevice("tv-1", "Living room", pairing, capabilities, services);
        DiscoveryManager.getInstance().addDevice(device);
        // Idling runs work posted after addDevice, so dialogs and key bindings exist by the time
        // the caller checks them.
        ShadowLooper.idleMainLooper();
        return device;
    }

    private static List<String> commands() {
        List<String> commands = new ArrayList<>();
        // Each ConnectableDevice call is read back from its log message, for example "tv-1:
        // disconnect".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ConnectableDevice")) {
            commands.add(item.msg);
        }
        return commands;
    }

    private static Object click(remfragtv activity, int id) {
        // Reads the view's current OnClickListener through its shadow, so tests see what the
        // screen bound without clicking.
        return shadowOf((View) activity.findViewById(id)).getOnClickListener();
    }

    private static Object touch(remfragtv activity, int id) {
        // Use this only for keys wrapped in a RepeatTouchListener; any other touch listener makes
        // the cast throw.
        return ((RepeatTouchListener) shadowOf((View) activity.findViewById(id)).getOnTouchListener()).clickListener;
    }

    /** The options menu, as the framework builds it. */
    private static Menu optionsMenu(remfragtv activity) {
        // A PopupMenu supplies an empty Menu for onCreateOptionsMenu to fill, and that call must
        // return true.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.layout)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        return menu;
    }

    @Test
    public void opensWithBrandPromptAndStoresMenuChoices() {
        remfragtv activity = open();
        Spinner spinner = activity.findViewById(R.id.spinner);
        // There are 29 spinner entries with the first selected, and until a device connects every
        // key holds BrandPromptListener.
        assertEquals(29, spinner.getCount());
        assertEquals(0, spinner.getSelectedItemPosition());
        for (int key : TV_KEYS) {
            assertTrue(click(activity, key) instanceof remfragtv.BrandPromptListener);
        }

        Menu menu = optionsMenu(activity);
        assertTrue(menu.findItem(R.id.vibrationbox).isChecked());
        // Vibration starts checked. Toggling it unchecks the item and stores false; the read here
        // defaults to true, so only a stored false passes.
        activity.onOptionsItemSelected(menu.findItem(R.id.vibrationbox));
        assertFalse(menu.findItem(R.id.vibrationbox).isChecked());
        assertFalse(activity.getSharedPreferences(a_2.a(978), Context.MODE_PRIVATE).getBoolean(a_2.a(979), true));

        activity.onOptionsItemSelected(menu.findItem(R.id.backgroundcolor));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) shadowOf(picker).getView()).setProgress(120);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        int green = 0xFF00FF00;
        assertEquals(green, ((ColorDrawable) activity.findViewById(R.id.layout).getBackground()).getColor());
        assertEquals(green, activity.getSharedPreferences(a_2.a(928), Context.MODE_PRIVATE).getInt(a_2.a(929), 0));
    }

    @Test
    public void menuStartsHomeAndExits() {
        remfragtv activity = open();
        Menu menu = optionsMenu(activity);
        // homepage starts MainActivity, and exit leaves the screen finishing.
        activity.onOptionsItemSelected(menu.findItem(R.id.homepage));
        assertEquals(app.remote.MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onOptionsItemSelected(menu.findItem(R.id.exit));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pairingTypeChoosesTheDialog() {
        remfragtv activity = open();
        // FIRST_SCREEN shows only the confirmation dialog; PIN_CODE and MIXED show only the PIN
        // dialog.
        find(PairingType.FIRST_SCREEN, names(955, 975), names(966, 975));
        assertTrue(activity.confirmPairingDialog.isShowing());
        assertFalse(activity.pinDialog.isShowing());

        for (PairingType pin : new PairingType[]{PairingType.PIN_CODE, PairingType.MIXED}) {
            // Each pairing type gets a fresh screen, so dialogs from an earlier one cannot affect
            // the checks.
            activity = open();
            find(pin, names(955, 975), names(966, 975));
            assertTrue(activity.pinDialog.isShowing());
            assertFalse(activity.confirmPairingDialog.isShowing());
        }
    }

    @Test
    public void typedPinReachesTheDeviceWhichBecomesReady() {
        remfragtv activity = open();
        find(PairingType.PIN_CODE, names(955, 975), names(966, 975));
        EditText input = (EditText) shadowOf(activity.pinDialog).getView();
        input.setText("1234");
        activity.pinDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The keyboard service is looked up by a hidden name, so hiding the keyboard stops there.
        assertThrows(NullPointerException.class, ShadowLooper::idleMainLooper);
        // The logged sendPairingKey shows the PIN went out before the keyboard step threw, which
        // matches PinConfirmListener sending first.
        assertTrue(commands().contains("tv-1: sendPairingKey 1234"));
        // The dialog is gone, and the toast uses the device's friendly name.
        assertFalse(activity.pinDialog.isShowing());
        assertEquals("Connected to Living room", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readyDeviceBindsEachKeyByCapability() {
        remfragtv activity = open();
        // PairingType.NONE connects without any dialog, and the full capability and service ranges
        // bind every key.
        find(PairingType.NONE, names(955, 975), names(966, 975));

        assertEquals("Connected to Living room", ShadowToast.getTextOfLatestToast());
        // The connected device's id is saved under a_2.a(953)/a_2.a(954).
        assertEquals("tv-1", activity.getSharedPreferences(a_2.a(953), Context.MODE_PRIVATE).getString(a_2.a(954), null));
        assertTrue(click(activity, R.id.floatingActionButton) instanceof FabMenuListener);
        assertTrue(click(activity, R.id.fullscreen) instanceof FullscreenListener);
        assertTrue(click(activity, R.id.disconnect) instanceof DisconnectListener);
        assertTrue(click(activity, R.id.apps) instanceof AppLauncherDialog);
        // These three are hold-to-repeat keys, so their listeners sit inside a
        // RepeatTouchListener; the rest are plain click listeners.
        assertTrue(touch(activity, R.id.tv_volup) instanceof VolumeUpKeyListener);
        assertTrue(touch(activity, R.id.tv_voldown) instanceof VolumeDownKeyListener);
        assertTrue(touch(activity, R.id.tv_up) instanceof UpListener);
        assertTrue(click(activity, R.id.tv_mute) instanceof MuteKeyListener);
        assertTrue(click(activity, R.id.tv_source) instanceof SourceListener);
        assertTrue(click(activity, R.id.tv_ok) instanceof EnterKeyListener);
        assertTrue(click(activity, R.id.tv_exit) instanceof BackKeyListener);
        assertTrue(click(activity, R.id.tv_power) instanceof PowerOffKeyListener);

        // The main button expands the menu and shows disconnect and apps; clicking disconnect then
        // logs "tv-1: disconnect" and clears connectedDevice.
        activity.findViewById(R.id.floatingActionButton).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.disconnect).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.apps).getVisibility());
        activity.findViewById(R.id.disconnect).performClick();
        assertTrue(commands().contains("tv-1: disconnect"));
        assertNull(activity.connectedDevice);
    }

    @Test
    public void failedConnectionConnectsWhenTheDeviceIsFoundAgain() {
        remfragtv activity = open();
        ConnectableDevice device = new ConnectableDevice("tv-1", "Living room", PairingType.NONE, names(955, 975), names(966, 975));
        // An unreachable device does not connect. Adding it again once it is reachable connects
        // it, with no looper idle between addDevice and the assertions.
        device.reachable = false;
        DiscoveryManager.getInstance().addDevice(device);
        assertNull(activity.connectedDevice);

        device.reachable = true;
        DiscoveryManager.getInstance().addDevice(device);
        assertEquals(device, activity.connectedDevice);
        assertEquals("Connected to Living room", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneWithoutIrGetsUnsupportedKeysAndStoresTheScreenOnPause() {
        ActivityController<remfragtv> controller = openScreen();
        remfragtv activity = controller.get();
        // Empty lists mean no capability at all: every key falls back to
        // UnsupportedToastListener1, whose click shows Button_Not_Supported_Toast.
        find(PairingType.NONE, new ArrayList<>(), new ArrayList<>());
        for (int key : TV_KEYS) {
            assertTrue(click(activity, key) instanceof UnsupportedToastListener1);
        }
        activity.findViewById(R.id.tv_power).performClick();
        assertEquals(activity.getString(R.string.Button_Not_Supported_Toast), ShadowToast.getTextOfLatestToast());

        // Pausing stores remfragtv's class name under a_2.a(1331)/a_2.a(1332).
        controller.pause();
        assertEquals(remfragtv.class.getName(), activity.getSharedPreferences(a_2.a(1331), Context.MODE_PRIVATE).getString(a_2.a(1332), null));

        // Fetched before destroy. After stop and destroy, the screen must be out of the listeners
        // and discovery must no longer be running.
        DiscoveryManager manager = DiscoveryManager.getInstance();
        controller.stop().destroy();
        assertFalse(manager.listeners.contains(activity));
        assertFalse(manager.running);
    }

    @Test
    public void capabilityWithoutItsServiceKeepsTheEarlierListener() {
        remfragtv activity = open();
        // The capabilities are full, but services cover only 900 to 901. tv_power keeps
        // BrandPromptListener and tv_ok gets OkKeyListener instead of EnterKeyListener, so a
        // binding needs the matching service as well.
        find(PairingType.NONE, names(955, 975), names(900, 901));
        assertTrue(click(activity, R.id.tv_power) instanceof remfragtv.BrandPromptListener);
        assertTrue(click(activity, R.id.tv_ok) instanceof app.remote.OkKeyListener);
    }

    @Test
    public void appsDialogLaunchesThroughTheLauncherOrDisablesTheButton() {
        remfragtv activity = open();
        List<String> capabilities = names(955, 975);
        // a_2.a(887) is added to the capabilities so that the apps dialog launches through the
        // launcher.
        capabilities.add(a_2.a(887));
        find(PairingType.NONE, capabilities, names(966, 975));
        activity.findViewById(R.id.apps).performClick();
        Dialog apps = ShadowDialog.getLatestDialog();
        apps.findViewById(R.id.app_netflix).performClick();
        // Netflix launches with a_2.a(888) as its argument.
        assertTrue(commands().contains("tv-1: launchNetflix " + a_2.a(888)));

        Button youTube = apps.findViewById(R.id.app_youtube);
        // YouTube logs no launch and disables its own button, while the browser button still
        // exists.
        youTube.performClick();
        assertFalse(youTube.isEnabled());
        assertFalse(commands().toString().contains("launchYouTube"));
        assertNotNull(apps.findViewById(R.id.app_browser));
    }
}
