/*
 * Runs a TV remote screen that sends each button press either as a network command to a discovered
 * TV or as an infrared burst from the phone. onCreate builds the brand spinner, the pairing
 * dialogs and the device picker, then starts discovery. onDeviceAdded auto-connects to the device
 * whose id was saved, and deviceListener calls bindDeviceControls once that device is ready, which
 * rebinds the buttons to capability listeners. Choosing a brand in the spinner rebinds the same
 * buttons to IrButtonListener instances built by parseIrCode, so whichever of the two passes runs
 * last owns each click listener. hasIrEmitter picks the fallbacks, and connectedDevice holds the
 * connection state: it is set on discovery and cleared on disconnect or failure.
 */
package com.belnetia.flowers;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.b.k.q;
import b.b.o.i.g_2;

import app.remote.MainActivity;
import app.remote.AppLauncherDialog;
import app.remote.DevicePickerListener;
import app.remote.DisconnectListener;
import app.remote.UnsupportedToastListener1;
import app.remote.DownListener;
import app.remote.BackKeyListener;
import app.remote.FabMenuListener;
import app.remote.FullscreenListener;
import app.remote.LeftListener;
import app.remote.MuteListener;
import app.remote.MuteKeyListener;
import app.remote.OkKeyListener;
import app.remote.EnterKeyListener;
import app.remote.PairingCancelListener;
import app.remote.PinCancelListener;
import app.remote.PinConfirmListener;
import app.remote.PowerOffKeyListener;
import app.remote.RepeatTouchListener;
import app.remote.RightListener;
import app.remote.SourceListener;
import app.remote.UpListener;
import app.remote.VolumeDownListener;
import app.remote.VolumeDownKeyListener;
import app.remote.VolumeControlUpListener;
import app.remote.VolumeUpKeyListener;
import c.d.a.b_2;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.device.DevicePicker;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity that is both the discovery listener and the spinner listener. Button listeners
 * elsewhere get this instance and reach its public fields, so those fields form the state they all
 * share.
 */
public class remfragtv extends q implements DiscoveryManagerListener, AdapterView.OnItemSelectedListener {
    /**
     * Set to white in the static initializer, before any instance exists. It is the fallback
     * background when no color has been saved.
     */
    public static int defaultColor;
    /**
     * Used once in onCreate to build wifiPickerDialog. The DevicePickerListener it gets receives
     * this activity.
     */
    public DevicePicker devicePicker;
    /**
     * Null until onDeviceAdded matches the saved id, and again after a failed connection or a
     * disconnect.
     */
    public ConnectableDevice connectedDevice;
    /**
     * Holds the DiscoveryManager.getInstance() singleton. onDestroy removes this activity as its
     * listener and stops it.
     */
    public DiscoveryManager discoveryManager;
    /**
     * May be null, so it is read only through hasIrEmitter before transmit is called.
     */
    public ConsumerIrManager irManager;
    /**
     * This field and the three capability fields below are filled from connectedDevice in
     * bindDeviceControls. A disconnect does not clear them, so they keep the last bound device's
     * objects.
     */
    public KeyControl keyControl;
    public ExternalInputControl externalInputControl;
    public Launcher launcher;
    public VolumeControl volumeControl;


    /**
     * Stays null until onCreateOptionsMenu runs. Its checked state mirrors vibrationEnabled.
     */
    public MenuItem vibrationMenuItem;

    /**
     * Created once in onCreate. Every onItemSelected call reuses it to store the chosen position.
     */
    public SharedPreferences.Editor editorspinner;

    public SharedPreferences sharedPrefsspinner;

    /**
     * This dialog and the two below are each built once in onCreate and reused for every showing.
     */
    public AlertDialog wifiPickerDialog;
    public AlertDialog pinDialog;
    public AlertDialog confirmPairingDialog;
    /**
     * pulseVibrator reads this on every IR or brand-prompt tap. It is loaded in onCreate with true
     * as the default, and the menu toggle changes it.
     */
    public boolean vibrationEnabled;
    public Vibrator vibrator;
    /**
     * Same object as this, assigned in onCreate. Lookups that need a Context go through it.
     */
    public Context context;
    public SharedPreferences backgroundPrefs;

    /**
     * The current background, passed as the starting color to the color picker and replaced by the
     * color the picker returns.
     */
    public int backgroundColor;


    /**
     * Read once in onCreate and null when nothing was stored. onDeviceAdded compares discovered
     * ids with it, ignoring case.
     */
    public String savedDeviceId;
    public ConstraintLayout rootLayout;
 
    /**
     * Set when the object is constructed, before onCreate. onCreate passes it with remoteImageView
     * to the b_2 call chain.
     */
    public String imageUrl = e.b.a.a_2.a(932);



    public ImageView remoteImageView;
	
    /**
     * This and repeatInterval are passed as the first two arguments of every RepeatTouchListener
     * that bindDeviceControls creates.
     */
    public int initialDelay = 400;
    public int repeatInterval = 200;
    /**
     * Flipped by the main button's listener set in onCreate. It starts collapsed.
     */
    public boolean controlsExpanded = false;
    public boolean buildFlag = false;
    /**
     * Keeps its value when the controls collapse, so the next expansion shows the icon for the
     * current zoom state.
     */
    public boolean isZoomed = false;

    static {
        // The decoded values are not used here.
        e.b.a.a_2.a(1333);
        e.b.a.a_2.a(1334);
        e.b.a.a_2.a(1335);
        e.b.a.a_2.a(1336);
        e.b.a.a_2.a(1337);
        e.b.a.a_2.a(1338);
        e.b.a.a_2.a(1339);
        e.b.a.a_2.a(1340);
        e.b.a.a_2.a(1341);
        e.b.a.a_2.a(1342);
        e.b.a.a_2.a(1343);
        e.b.a.a_2.a(1344);
        e.b.a.a_2.a(1345);
        e.b.a.a_2.a(1346);
        e.b.a.a_2.a(1347);
        e.b.a.a_2.a(1348);
        e.b.a.a_2.a(1349);
        e.b.a.a_2.a(1350);
        e.b.a.a_2.a(1351);
        e.b.a.a_2.a(1352);
        e.b.a.a_2.a(1353);
        e.b.a.a_2.a(1354);
        e.b.a.a_2.a(1355);
        e.b.a.a_2.a(1356);
        e.b.a.a_2.a(1357);
        e.b.a.a_2.a(1358);
        e.b.a.a_2.a(1359);
        e.b.a.a_2.a(1360);
        e.b.a.a_2.a(1361);
        e.b.a.a_2.a(1362);
        e.b.a.a_2.a(1363);
        e.b.a.a_2.a(1364);
        e.b.a.a_2.a(1365);
        e.b.a.a_2.a(1366);
        e.b.a.a_2.a(1367);
        e.b.a.a_2.a(1368);
        e.b.a.a_2.a(1369);
        e.b.a.a_2.a(1370);
        e.b.a.a_2.a(1371);
        e.b.a.a_2.a(1372);
        e.b.a.a_2.a(1373);
        e.b.a.a_2.a(1374);
        e.b.a.a_2.a(1375);
        e.b.a.a_2.a(1376);
        e.b.a.a_2.a(1377);
        e.b.a.a_2.a(1378);
        e.b.a.a_2.a(1379);
        e.b.a.a_2.a(1380);
        e.b.a.a_2.a(1381);
        e.b.a.a_2.a(1382);
        e.b.a.a_2.a(1383);
        e.b.a.a_2.a(1384);
        e.b.a.a_2.a(1385);
        e.b.a.a_2.a(1386);
        e.b.a.a_2.a(1387);
        e.b.a.a_2.a(1388);
        e.b.a.a_2.a(1389);
        e.b.a.a_2.a(1390);
        e.b.a.a_2.a(1391);
        e.b.a.a_2.a(1392);
        e.b.a.a_2.a(1393);
        e.b.a.a_2.a(1394);
        e.b.a.a_2.a(1395);
        e.b.a.a_2.a(1396);
        e.b.a.a_2.a(1397);
        e.b.a.a_2.a(1398);
        e.b.a.a_2.a(1399);
        e.b.a.a_2.a(1400);
        e.b.a.a_2.a(1401);
        e.b.a.a_2.a(1402);
        e.b.a.a_2.a(1403);
        e.b.a.a_2.a(1404);
        e.b.a.a_2.a(1405);
        e.b.a.a_2.a(1406);
        e.b.a.a_2.a(1407);
        e.b.a.a_2.a(1408);
        e.b.a.a_2.a(1409);
        e.b.a.a_2.a(1410);
        e.b.a.a_2.a(1411);
        e.b.a.a_2.a(1412);
        e.b.a.a_2.a(1413);
        e.b.a.a_2.a(1414);
        e.b.a.a_2.a(1415);
        e.b.a.a_2.a(1416);
        e.b.a.a_2.a(1417);
        e.b.a.a_2.a(1418);
        e.b.a.a_2.a(1419);
        e.b.a.a_2.a(1420);
        e.b.a.a_2.a(1421);
        e.b.a.a_2.a(1422);
        e.b.a.a_2.a(1423);
        e.b.a.a_2.a(1424);
        e.b.a.a_2.a(1425);
        e.b.a.a_2.a(1426);
        e.b.a.a_2.a(1427);
        e.b.a.a_2.a(1428);
        e.b.a.a_2.a(1429);
        e.b.a.a_2.a(1430);
        e.b.a.a_2.a(1431);
        e.b.a.a_2.a(1432);
        e.b.a.a_2.a(1433);
        e.b.a.a_2.a(1434);
        e.b.a.a_2.a(1435);
        e.b.a.a_2.a(1436);
        e.b.a.a_2.a(1437);
        e.b.a.a_2.a(1438);
        e.b.a.a_2.a(1439);
        e.b.a.a_2.a(1440);
        e.b.a.a_2.a(1441);
        e.b.a.a_2.a(1442);
        e.b.a.a_2.a(1443);
        e.b.a.a_2.a(1444);
        e.b.a.a_2.a(1445);
        e.b.a.a_2.a(1446);
        e.b.a.a_2.a(1447);
        e.b.a.a_2.a(1448);
        e.b.a.a_2.a(1449);
        e.b.a.a_2.a(1450);
        e.b.a.a_2.a(1451);
        e.b.a.a_2.a(1452);
        e.b.a.a_2.a(1453);
        e.b.a.a_2.a(1454);
        e.b.a.a_2.a(1455);
        e.b.a.a_2.a(1456);
        e.b.a.a_2.a(1457);
        e.b.a.a_2.a(1458);
        e.b.a.a_2.a(1459);
        e.b.a.a_2.a(1460);
        e.b.a.a_2.a(1461);
        e.b.a.a_2.a(1462);
        e.b.a.a_2.a(1463);
        e.b.a.a_2.a(1464);
        e.b.a.a_2.a(1465);
        e.b.a.a_2.a(1466);
        e.b.a.a_2.a(1467);
        e.b.a.a_2.a(1468);
        e.b.a.a_2.a(1469);
        e.b.a.a_2.a(1470);
        e.b.a.a_2.a(1471);
        e.b.a.a_2.a(1472);
        e.b.a.a_2.a(1473);
        e.b.a.a_2.a(1474);
        e.b.a.a_2.a(1475);
        e.b.a.a_2.a(1476);
        e.b.a.a_2.a(1477);
        e.b.a.a_2.a(1478);
        e.b.a.a_2.a(1479);
        e.b.a.a_2.a(1480);
        e.b.a.a_2.a(1481);
        e.b.a.a_2.a(1482);
        e.b.a.a_2.a(1483);
        e.b.a.a_2.a(1484);
        e.b.a.a_2.a(1485);
        e.b.a.a_2.a(1486);
        e.b.a.a_2.a(1487);
        e.b.a.a_2.a(1488);
        e.b.a.a_2.a(1489);
        e.b.a.a_2.a(1490);
        e.b.a.a_2.a(1491);
        e.b.a.a_2.a(1492);
        e.b.a.a_2.a(1493);
        e.b.a.a_2.a(1494);
        e.b.a.a_2.a(1495);
        e.b.a.a_2.a(1496);
        e.b.a.a_2.a(1497);
        e.b.a.a_2.a(1498);
        e.b.a.a_2.a(1499);
        e.b.a.a_2.a(1500);
        e.b.a.a_2.a(1501);
        e.b.a.a_2.a(1502);
        e.b.a.a_2.a(1503);
        e.b.a.a_2.a(1504);
        e.b.a.a_2.a(1505);
        e.b.a.a_2.a(1506);
        e.b.a.a_2.a(1507);
        e.b.a.a_2.a(1508);
        e.b.a.a_2.a(1509);
        e.b.a.a_2.a(1510);
        e.b.a.a_2.a(1511);
        e.b.a.a_2.a(1512);
        e.b.a.a_2.a(1513);
        e.b.a.a_2.a(1514);
        e.b.a.a_2.a(1515);
        e.b.a.a_2.a(1516);
        e.b.a.a_2.a(1517);
        e.b.a.a_2.a(1518);
        e.b.a.a_2.a(1519);
        e.b.a.a_2.a(1520);
        e.b.a.a_2.a(1521);
        e.b.a.a_2.a(1522);
        e.b.a.a_2.a(1523);
        e.b.a.a_2.a(1524);
        e.b.a.a_2.a(1525);
        e.b.a.a_2.a(1526);
        e.b.a.a_2.a(1527);
        e.b.a.a_2.a(1528);
        e.b.a.a_2.a(1529);
        e.b.a.a_2.a(1530);
        e.b.a.a_2.a(1531);
        e.b.a.a_2.a(1532);
        e.b.a.a_2.a(1533);
        e.b.a.a_2.a(1534);
        e.b.a.a_2.a(1535);
        e.b.a.a_2.a(1536);
        e.b.a.a_2.a(1537);
        e.b.a.a_2.a(1538);
        e.b.a.a_2.a(1539);
        e.b.a.a_2.a(1540);
        e.b.a.a_2.a(1541);
        e.b.a.a_2.a(1542);
        e.b.a.a_2.a(1543);
        e.b.a.a_2.a(1544);
        e.b.a.a_2.a(1545);
        e.b.a.a_2.a(1546);
        e.b.a.a_2.a(1547);
        e.b.a.a_2.a(1548);
        e.b.a.a_2.a(1549);
        e.b.a.a_2.a(1550);
        e.b.a.a_2.a(1551);
        e.b.a.a_2.a(1552);
        e.b.a.a_2.a(1553);
        e.b.a.a_2.a(1554);
        e.b.a.a_2.a(1555);
        e.b.a.a_2.a(1556);
        e.b.a.a_2.a(1557);
        e.b.a.a_2.a(1558);
        e.b.a.a_2.a(1559);
        e.b.a.a_2.a(1560);
        e.b.a.a_2.a(1561);
        e.b.a.a_2.a(1562);
        e.b.a.a_2.a(1563);
        e.b.a.a_2.a(1564);
        e.b.a.a_2.a(1565);
        e.b.a.a_2.a(1566);
        e.b.a.a_2.a(1567);
        e.b.a.a_2.a(1568);
        e.b.a.a_2.a(1569);
        e.b.a.a_2.a(1570);
        e.b.a.a_2.a(1571);
        e.b.a.a_2.a(1572);
        e.b.a.a_2.a(1573);
        e.b.a.a_2.a(1574);
        e.b.a.a_2.a(1575);
        e.b.a.a_2.a(1576);
        e.b.a.a_2.a(1577);
        e.b.a.a_2.a(1578);
        e.b.a.a_2.a(1579);
        e.b.a.a_2.a(1580);
        e.b.a.a_2.a(1581);
        e.b.a.a_2.a(1582);
        e.b.a.a_2.a(1583);
        e.b.a.a_2.a(1584);
        e.b.a.a_2.a(1585);
        e.b.a.a_2.a(1586);
        e.b.a.a_2.a(1587);
        e.b.a.a_2.a(1588);
        e.b.a.a_2.a(1589);
        e.b.a.a_2.a(1590);
        e.b.a.a_2.a(1591);
        e.b.a.a_2.a(1592);
        e.b.a.a_2.a(1593);
        e.b.a.a_2.a(1594);
        e.b.a.a_2.a(1595);
        e.b.a.a_2.a(1596);
        e.b.a.a_2.a(1597);
        e.b.a.a_2.a(1598);
        e.b.a.a_2.a(1599);
        e.b.a.a_2.a(1600);
        e.b.a.a_2.a(1601);
        e.b.a.a_2.a(1602);
        e.b.a.a_2.a(1603);
        e.b.a.a_2.a(1604);
        e.b.a.a_2.a(1605);
        e.b.a.a_2.a(1606);
        e.b.a.a_2.a(1607);
        e.b.a.a_2.a(1608);
        e.b.a.a_2.a(1609);
        e.b.a.a_2.a(1610);
        e.b.a.a_2.a(1611);
        e.b.a.a_2.a(1612);
        e.b.a.a_2.a(1613);
        e.b.a.a_2.a(1614);
        e.b.a.a_2.a(1615);
        e.b.a.a_2.a(1616);
        e.b.a.a_2.a(1617);
        e.b.a.a_2.a(1618);
        e.b.a.a_2.a(1619);
        e.b.a.a_2.a(1620);
        e.b.a.a_2.a(1621);
        e.b.a.a_2.a(1622);
        e.b.a.a_2.a(1623);
        e.b.a.a_2.a(1624);
        e.b.a.a_2.a(1625);
        e.b.a.a_2.a(1626);
        e.b.a.a_2.a(1627);
        e.b.a.a_2.a(1628);
        e.b.a.a_2.a(1629);
        e.b.a.a_2.a(1630);
        e.b.a.a_2.a(1631);
        e.b.a.a_2.a(1632);
        e.b.a.a_2.a(1633);
        e.b.a.a_2.a(1634);
        e.b.a.a_2.a(1635);
        e.b.a.a_2.a(1636);
        e.b.a.a_2.a(1637);
        e.b.a.a_2.a(1638);
        e.b.a.a_2.a(1639);
        e.b.a.a_2.a(1640);
        e.b.a.a_2.a(1641);
        // The static initializer runs once when the class loads, so defaultColor is set before any
        // onCreate reads it as the background fallback.
        defaultColor = Color.WHITE;
    }

    /**
     * Sets up the screen in order: discovery init, the secure window flag and layout, the spinner
     * with its saved position, the picker and pairing dialogs, discovery start, saved preferences,
     * the buttons and the IR service. Button listeners for the brand arrive later, when the
     * spinner reports its selection. Network listeners arrive only after a device connects.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // init must come before the DiscoveryManager.getInstance() call further down, which relies
        // on it.
        DiscoveryManager.init(getApplicationContext());
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.remtv);
        p().c(true);
        vibrator = (Vibrator) getSystemService(e.b.a.a_2.a(933));
        sharedPrefsspinner = getSharedPreferences(e.b.a.a_2.a(934), MODE_PRIVATE);
        editorspinner = sharedPrefsspinner.edit();
        // savedPosition falls back to 0 when nothing is stored, and onItemSelected maps position 0
        // to BrandPromptListener on every button.
        int savedPosition = sharedPrefsspinner.getInt(e.b.a.a_2.a(935), 0);
        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Models,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The selection is set before the listener is attached. The spinner still reports its
        // initial selection once it is laid out, so onItemSelected runs after onCreate and
        // installs the saved brand's listeners then.
        spinner.setSelection(savedPosition);
        spinner.setOnItemSelectedListener(this);
        vibrator = (Vibrator) getSystemService(e.b.a.a_2.a(936));
        context = this;
        // Stays null when no id was stored. onDeviceAdded then skips auto-connecting and may call
        // showConnectPrompt instead.
        savedDeviceId = context.getSharedPreferences(e.b.a.a_2.a(937), MODE_PRIVATE).getString(e.b.a.a_2.a(938), null);
        devicePicker = new DevicePicker(this);
        String searching_for_devices_on_wifi = context.getString(R.string.Searching_For_Devices_On_Wifi);
        String same_network_note = context.getString(R.string.Same_Network_Note);
        // The picker message joins fixed strings around the two resource strings. The resulting
        // dialog is opened by showConnectPrompt and dismissed in onDestroy.
        wifiPickerDialog = devicePicker.getPickerDialog(e.b.a.a_2.a(945) + searching_for_devices_on_wifi + e.b.a.a_2.a(946) + same_network_note + e.b.a.a_2.a(947),
                new DevicePickerListener(this));
        // The positive button has no listener, so it only closes the dialog, which AlertDialog
        // does for any button. The negative button runs PairingCancelListener.
        confirmPairingDialog = new AlertDialog.Builder(this).setTitle(e.b.a.a_2.a(948)).setMessage(e.b.a.a_2.a(949))
                .setPositiveButton(e.b.a.a_2.a(950), null)
                .setNegativeButton(e.b.a.a_2.a(951),
                        new PairingCancelListener(this)).create();

        // One EditText instance serves every showing of pinDialog. Both of its listeners get this
        // view and the InputMethodManager.
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        final InputMethodManager imm = (InputMethodManager) getSystemService(e.b.a.a_2.a(952));
        String pairingDialog = context.getString(R.string.Pairing_Dialog);
        pinDialog = new AlertDialog.Builder(this).setTitle(pairingDialog).setView(input)
                .setPositiveButton(android.R.string.ok, new PinConfirmListener(this, input, imm))
                .setNegativeButton(android.R.string.cancel, new PinCancelListener(this, imm, input)).create();
        discoveryManager = DiscoveryManager.getInstance();
        // With pairing on, devices that need pairing report it through
        // deviceListener.onPairingRequired, which opens one of the two dialogs built above.
        discoveryManager.setPairingLevel(DiscoveryManager.PairingLevel.ON);
        // The listener is registered before start(), so onDeviceAdded sees every device the scan
        // finds.
        discoveryManager.addListener(this);
        DiscoveryManager.getInstance().start();
        // Vibration defaults to on when nothing is stored.
        vibrationEnabled = context.getSharedPreferences(e.b.a.a_2.a(939), MODE_PRIVATE).getBoolean(e.b.a.a_2.a(940), true);
        rootLayout = (ConstraintLayout) findViewById(R.id.layout);
        backgroundPrefs = context.getSharedPreferences(e.b.a.a_2.a(941), MODE_PRIVATE);
        // With no stored color, the background is defaultColor, which is white.
        backgroundColor = backgroundPrefs.getInt(e.b.a.a_2.a(942), defaultColor);
        rootLayout.setBackgroundColor(backgroundColor);

        final FloatingActionButton mainFab = findViewById(R.id.floatingActionButton);

        final FloatingActionButton fullscreenFab = findViewById(R.id.fullscreen);

        // Toggles between two states. Expanding swaps the main icon to cancel, shows fullscreenFab
        // and attaches a fresh click listener to it. Collapsing hides fullscreenFab and restores
        // the add icon. bindDeviceControls later replaces this listener with FabMenuListener.
        mainFab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!controlsExpanded) {
                    mainFab.setImageResource(R.drawable.ic_cancel);
                    fullscreenFab.setVisibility(View.VISIBLE);

                    // A new listener object replaces the previous one on each expansion. It reads
                    // isZoomed, so the toggle keeps working across collapses.
                    fullscreenFab.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // The icon shows the action the next tap will take: zoom-out while
                            // zoomed, zoom-in otherwise.
                            if (!isZoomed) {
                                p().e();
                                fullscreenFab.setImageResource(R.drawable.ic_zoomout);
                                isZoomed = true;
                            } else {
                                p().i();
                                fullscreenFab.setImageResource(R.drawable.ic_zoomin);
                                isZoomed = false;
                            }
                        }
                    });



                    controlsExpanded = true;
                } else {
                    // Collapsing does not reset isZoomed, so the zoom state set through p() stays
                    // in effect while the button is hidden.
                    fullscreenFab.setVisibility(View.GONE);
                    mainFab.setImageResource(R.drawable.ic_addwhite);
                    controlsExpanded = false;
                }
            }
        });


        remoteImageView = (ImageView) findViewById(R.id.remoteviewtv);
        b_2.a(this).a(imageUrl).a(R.drawable.untvremoteimg).a(remoteImageView);
        // Null on a phone with no IR service, which hasIrEmitter() counts as no emitter.
        irManager = (ConsumerIrManager) getSystemService(e.b.a.a_2.a(943));
    }


    /**
     * Inflates the menu and sets the vibration checkbox from vibrationEnabled, which was loaded in
     * onCreate before the menu exists.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remotemenu_wifi, menu);
        if (menu instanceof g_2) {
            ((g_2) menu).t = true;
        }
        vibrationMenuItem = menu.findItem(R.id.vibrationbox);
        vibrationMenuItem.setChecked(vibrationEnabled);
        return true;
    }


    /**
     * Every case except shareapp returns by itself. shareapp breaks out of the switch with i set
     * to a chooser, which the shared startActivity(i) after the switch launches. Ids not listed go
     * to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent i = null;
        switch (item.getItemId()) {
            case R.id.wifi:
                showConnectPrompt();
                return true;
            case R.id.vibrationbox:
                SharedPreferences.Editor editor = getSharedPreferences(e.b.a.a_2.a(978), MODE_PRIVATE).edit();
                // The new state is the opposite of the checkbox's current state. The checkbox, the
                // field and the stored value are updated together so they stay in step.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled =
                            false;
                    editor.putBoolean(e.b.a.a_2.a(979), false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled =
                            true;
                    editor.putBoolean(e.b.a.a_2.a(980), true);
                }
                // apply() persists asynchronously. vibrationEnabled takes effect at once for
                // pulseVibrator().
                editor.apply();
                return true;

            case R.id.backgroundcolor:
                // The picker starts from the current backgroundColor. Its two-argument callback
                // applies and stores the chosen color, and its one-argument callback does nothing,
                // leaving the background unchanged.
                new j.a.a_2(remfragtv.this, backgroundColor, true, new j.a.a_2.h_2() {
                    @Override
                    public void a(j.a.a_2 dialog, int selectedColor) {

                        // The field is updated first, so the next time the picker opens it starts
                        // from this color.
                        backgroundColor = selectedColor;
                        rootLayout.setBackgroundColor(selectedColor);
                        backgroundPrefs = getSharedPreferences(e.b.a.a_2.a(928), MODE_PRIVATE);
                        SharedPreferences.Editor colorEditor = backgroundPrefs.edit();
                        colorEditor.putInt(e.b.a.a_2.a(929), backgroundColor);
                        colorEditor.apply();
                    }

                    @Override
                    public void a(j.a.a_2 dialog) {
                    }

                }).a.show();
                return true;
				
            case R.id.rateus:
                String link2 = e.b.a.a_2.a(982) + context.getPackageName();

                // If no installed activity handles the first Intent, startActivity throws
                // ActivityNotFoundException and the second Intent, built from other strings and
                // the package name, is tried instead.
                try {
                    Intent rateIntent = new Intent(e.b.a.a_2.a(981), Uri.parse(link2));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException ex) {
                    Intent marketIntent = new Intent(e.b.a.a_2.a(983), Uri.parse(e.b.a.a_2.a(984) + context.getPackageName()));
                    startActivity(marketIntent);
                }
                return true;

            case R.id.shareapp:
                Intent shareIntent = new Intent(e.b.a.a_2.a(985));
                String packageName = getApplicationContext().getPackageName();
                String link = e.b.a.a_2.a(986);
                try {
                    link = e.b.a.a_2.a(987) + packageName;
                } catch (ActivityNotFoundException ex) {
                    link = e.b.a.a_2.a(988) + packageName;
                }
                // The share text is the Share_Text resource followed by the link, with a separator
                // string between them.
                shareIntent.setType(e.b.a.a_2.a(989));
                String shareBody = getString(R.string.Share_Text) + e.b.a.a_2.a(990) + link;
                String shareTitle = e.b.a.a_2.a(991);
                shareIntent.putExtra(e.b.a.a_2.a(992), shareTitle);
                shareIntent.putExtra(e.b.a.a_2.a(993), shareBody);
                // createChooser makes the system ask which app to share with each time, titled
                // with Share_Using. The Intent is started after the switch.
                i = Intent.createChooser(shareIntent, getString(R.string.Share_Using));
                break;
            case R.id.homepage:
                // MainActivity is started without finishing this activity, so going back returns
                // here with the connection still in place.
                Intent homeIntent = new Intent(this, MainActivity.class);
                startActivity(homeIntent);
                return true;
            case R.id.exit:
                // finish leads to onDestroy, which disconnects the device and stops discovery.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(i);
        return true;
    }

    /**
     * Turns one code string into an IrSignal for ConsumerIrManager.transmit. The string is split
     * on the separator from e.b.a.a_2.a(994), and every word is read as hexadecimal. Fewer than
     * four words makes the header removals throw IndexOutOfBoundsException, and a non-hex word
     * throws NumberFormatException. onItemSelected catches neither.
     */
    public final IrSignal parseIrCode(String rawCode) {
        List<String> irCodeList = new ArrayList<String>(Arrays.asList(rawCode.split(e.b.a.a_2.a(994))));

        // Header: a leading word, the carrier code and two more words precede the timings
        irCodeList.remove(0);
        // Each remove(0) takes the current first word, so this second removal yields the carrier
        // word. Later indexes shift down after each removal.
        int frequencyCode = Integer.parseInt(irCodeList.remove(0), 16);

        irCodeList.remove(0);
        irCodeList.remove(0);

        // Example: a carrier word of 006D is 109, and 109 * 0.241246 = 26.2958, so 1000000 /
        // 26.2958 ≈ 38028.9, which truncates to 38028 Hz. A carrier word of 0 divides by 0.0,
        // giving Infinity, which casts to Integer.MAX_VALUE. Words of 4145147 or more give 0 Hz,
        // and the next statement then throws ArithmeticException.
        int frequencyHz = (int) (1000000 / (frequencyCode * 0.241246));
        // The duration of one carrier cycle in whole microseconds. Integer division drops the
        // fraction: for 38028 Hz, 1000000 / 38028 ≈ 26.3 becomes 26. For a carrier word of 0, this
        // is 1000000 / Integer.MAX_VALUE = 0, so every duration becomes 0.
        int unitTime = 1000000 / frequencyHz;
        int[] pattern = new int[irCodeList.size()];
        for (int i = 0; i < irCodeList.size(); i++) {
            // Each remaining word is a count of carrier cycles. Multiplying by unitTime gives
            // microseconds, the unit transmit expects, with on and off durations alternating in
            // the given order. Example: word 0016 is 22, so 22 * 26 = 572 µs. At 26 µs per cycle,
            // a count above 82595524 overflows int without an error.
            pattern[i] = Integer.parseInt(irCodeList.get(i), 16) * unitTime;
        }
        return new IrSignal(frequencyHz, pattern);

    }


    /**
     * A carrier frequency in hertz paired with the on/off pattern in microseconds, as parseIrCode
     * produces them. The constructor stores the array reference as given, so the fields are final
     * but the array's contents are not copied.
     */
    public class IrSignal {
        public final int frequency;
        public final int[] pattern;

        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Every IR and brand-prompt tap calls this first. With vibration on it buzzes for 50 ms. With
     * vibration off it cancels any vibration still running. activity.vibrator must be non-null,
     * and onCreate sets it.
     */
    public static void pulseVibrator(remfragtv activity) {
        if (activity.vibrationEnabled)
            activity.vibrator.vibrate(50);
        else
            activity.vibrator.cancel();


    }

    /**
     * Whether the phone has an IR emitter; a phone with no IR service has none.
     */
    public final boolean hasIrEmitter() {
        return irManager != null && irManager.hasIrEmitter();
    }

    /**
     * Tears down in order: close the picker, drop the connection, then detach from discovery.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker may still be on screen. Dismissing it here keeps its window from outliving
        // the activity.
        if (wifiPickerDialog != null)
            wifiPickerDialog.dismiss();
        // The only disconnect on teardown. The discovery listener registered in onCreate is
        // removed and discovery stopped.
        if (connectedDevice != null)
            connectedDevice.disconnect();
        discoveryManager.removeListener(this);
        discoveryManager.stop();
    }

    /**
     * Runs once for each device discovery reports. While an id is saved and nothing is bound, only
     * the device whose id matches (ignoring case) is kept, and every other device is ignored. It
     * is recorded in connectedDevice before connect(), so later events see it as bound. Once a
     * device is bound, or when no id is saved, a phone without an IR emitter calls
     * showConnectPrompt for each further discovery.
     */
    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        if (savedDeviceId != null && connectedDevice == null) {
            if (device.getId().equalsIgnoreCase(savedDeviceId)) {
                connectedDevice = device;
                // The listener must be added before connect(), so the ready, failure and pairing
                // callbacks from that attempt reach deviceListener.
                device.addListener(deviceListener);
                device.connect();
            }
        } else if (!hasIrEmitter()) {
            showConnectPrompt();
        }
    }





    /**
     * Removals, updates and discovery failures are ignored here. A removed device stays in
     * connectedDevice until its own listener reports a disconnect or a failure.
     */
    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {

    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {

    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {

    }

    /**
     * Connection lifecycle for the device attached in onDeviceAdded. Readiness binds the buttons,
     * a disconnect or failure clears connectedDevice, and pairing requests open one of the two
     * dialogs from onCreate.
     */
    public final ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        // A pairing dialog may still be open once the device is ready, so it is closed before the
        // buttons are rebound. bindDeviceControls receives the connectedDevice field rather than
        // the callback's device argument, so that field must already be set, as onDeviceAdded does
        // before connect().
        @Override
        public void onDeviceReady(ConnectableDevice device) {


            if (confirmPairingDialog.isShowing()) {
                confirmPairingDialog.dismiss();
            }
            if (pinDialog.isShowing()) {
                pinDialog.dismiss();
            }
            bindDeviceControls(connectedDevice);

        }

        // Closes any pairing dialog and clears connectedDevice, so onDeviceAdded can auto-connect
        // again and showConnectPrompt can offer the picker. Button listeners and capability fields
        // are left as they were.
        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            dismissDialogs();
            connectedDevice = null;
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {

            // connectedDevice is cleared, so onDeviceAdded auto-connects again when the device is
            // found again, and the picker can be offered.
            disconnectDevice(connectedDevice);
            connectedDevice = null;
        }

        // FIRST_SCREEN opens confirmPairingDialog, whose only active button is cancel. PIN_CODE
        // and MIXED open pinDialog to collect text through its EditText. NONE and any other type
        // show nothing.
        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
            switch (pairingType) {
                case FIRST_SCREEN:
                    confirmPairingDialog.show();
                    break;
                case PIN_CODE:
                case MIXED:
                    pinDialog.show();
                    break;
                case NONE:
                default:
                    break;
            }
        }
    };


    /**
     * Rebinds the remote's buttons for device d and stores its id. d must be non-null, because
     * getFriendlyName is called on it first. Most buttons follow one rule: if the device reports
     * the named capability, bind a network listener. Otherwise, only when the phone lacks an IR
     * emitter, bind UnsupportedToastListener1. With an emitter, the click listener from the last
     * spinner selection is left in place.
     */
    public final void bindDeviceControls(ConnectableDevice d) {

        String friendlyName = d.getFriendlyName();

        Toast.makeText(this, getString(R.string.Connect_To_Toast) + friendlyName, Toast.LENGTH_LONG).show();

        // Called from onDeviceReady, d is already connectedDevice, so this assignment changes
        // nothing there. It matters only for other callers.
        connectedDevice = d;
        // Each capability is fetched once here and kept in a field for the listeners that receive
        // this activity.
        launcher = connectedDevice.getCapability(Launcher.class);
        volumeControl = connectedDevice.getCapability(VolumeControl.class);

        externalInputControl = connectedDevice.getCapability(ExternalInputControl.class);
        keyControl = connectedDevice.getCapability(KeyControl.class);

        final FloatingActionButton mainFab = findViewById(R.id.floatingActionButton);
        final FloatingActionButton fullscreenFab = findViewById(R.id.fullscreen);
        final FloatingActionButton disconnectFab = findViewById(R.id.disconnect);
        final FloatingActionButton appsFab = findViewById(R.id.apps);




        // This replaces the expand toggle from onCreate. The FabMenuListener gets all four
        // buttons, including disconnect and apps, which the onCreate toggle never shows.
        mainFab.setOnClickListener(new FabMenuListener(this, mainFab, fullscreenFab, disconnectFab, appsFab));

        fullscreenFab.setOnClickListener(new FullscreenListener(this, fullscreenFab));

        disconnectFab.setOnClickListener(new DisconnectListener(this));


        // appsFab gets a listener only when the device reports the named capability. Otherwise
        // this method sets none on it.
        if (connectedDevice.hasCapability(e.b.a.a_2.a(955))) {
            appsFab.setOnClickListener(

                    new AppLauncherDialog(this)
            );

        }


        // Volume up repeats while held, through a touch listener. setOnTouchListener fills a
        // different slot from setOnClickListener, so an IR click listener from the spinner stays
        // on the view alongside it.
        if (connectedDevice.hasCapability(e.b.a.a_2.a(956))) {

            findViewById(R.id.tv_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new VolumeControlUpListener(this)));

        } else if (!hasIrEmitter()) {

            findViewById(R.id.tv_volup).setOnClickListener(

                    new UnsupportedToastListener1(this)
            );

        }

        // Same rule for volume down: a repeating touch listener when supported, otherwise the
        // toast fallback on a phone with no emitter.
        if (connectedDevice.hasCapability(e.b.a.a_2.a(957))) {

            findViewById(R.id.tv_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new VolumeDownListener(this)));

        } else if (!hasIrEmitter()) {

            findViewById(R.id.tv_voldown).setOnClickListener(

                    new UnsupportedToastListener1(this)

            );

        }
        // First pass for mute, binding MuteListener. A later block for another capability can
        // replace it.
        if (connectedDevice.hasCapability(e.b.a.a_2.a(958))) {

            findViewById(R.id.tv_mute).setOnClickListener(

                    new MuteListener(this)

            );

        } else if (!hasIrEmitter()) {

            findViewById(R.id.tv_mute).setOnClickListener(

                    new UnsupportedToastListener1(this)
            );

        }
        // Source uses a plain click, with no repeat.
        if (connectedDevice.hasCapability(e.b.a.a_2.a(959))) {

            findViewById(R.id.tv_source).setOnClickListener(

                    new SourceListener(this)

            );

        } else if (!hasIrEmitter()) {

            findViewById(R.id.tv_source).setOnClickListener(

                    new UnsupportedToastListener1(this)
            );

        }


        // The four arrow buttons use repeating touch listeners with the same delay and interval as
        // volume.
        if (connectedDevice.hasCapability(e.b.a.a_2.a(960))) {

            findViewById(R.id.tv_up).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new UpListener(this)));

        } else if (!hasIrEmitter()) {

            findViewById(R.id.tv_up).setOnClickListener(

                    new UnsupportedToastListener1(this)

            );

        }

        if (connectedDevice.hasCapability(e.b.a.a_2.a(961))) {

            findViewById(R.id.tv_down).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new DownListener(this)));

        } else if (!hasIrEmitter()) {

            findViewById(R.id.tv_down).setOnClickListener(

                    new UnsupportedToastListener1(this)

            );

        }


        if (connectedDevice.hasCapability(e.b.a.a_2.a(962))) {

            findViewById(R.id.tv_left).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new LeftListener(this)));

        } else if (!hasIrEmitter()) {

            findViewById(R.id.tv_left).setOnClickListener(

                    new UnsupportedToastListener1(this)

            );

        }

        if (connectedDevice.hasCapability(e.b.a.a_2.a(963))) {

            findViewById(R.id.tv_right).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new RightListener(this)));

        } else if (!hasIrEmitter()) {

            findViewById(R.id.tv_right).setOnClickListener(

                    new UnsupportedToastListener1(this)

            );

        }


        // The two inner checks are independent. If both hold, EnterKeyListener is set second and
        // wins. If neither holds, tv_ok keeps its previous listener even though the device has the
        // outer capability.
        if (connectedDevice.hasCapability(e.b.a.a_2.a(964))) {

            if (connectedDevice.hasCapability(e.b.a.a_2.a(965)))

                findViewById(R.id.tv_ok).setOnClickListener(

                        new OkKeyListener(this)

                );

            if (connectedDevice.getServiceByName(e.b.a.a_2.a(966)) != null)

                findViewById(R.id.tv_ok).setOnClickListener(

                        new EnterKeyListener(this)

                );

        } else
        if (!hasIrEmitter())

            findViewById(R.id.tv_ok).setOnClickListener(

                    new UnsupportedToastListener1(this)

            );



        // Exit is bound to BackKeyListener when the device reports the named capability.
        if (connectedDevice.hasCapability(e.b.a.a_2.a(967))) {

            findViewById(R.id.tv_exit).setOnClickListener(

                    new BackKeyListener(this)

            );

        } else if (!hasIrEmitter()) {

            findViewById(R.id.tv_exit).setOnClickListener(

                    new UnsupportedToastListener1(this)

            );

        }
        // With the capability present but no service of the looked-up name, power gets nothing
        // from this block, not even the toast. It then keeps its spinner listener.
        if (connectedDevice.hasCapability(e.b.a.a_2.a(968))) {

            if (connectedDevice.getServiceByName(e.b.a.a_2.a(969)) != null)

                findViewById(R.id.tv_power).setOnClickListener(

                        new PowerOffKeyListener(this)

                );

        } else if (!hasIrEmitter())

            findViewById(R.id.tv_power).setOnClickListener(

                    new UnsupportedToastListener1(this)

            );

        // Second pass for mute. When the named service is found, MuteKeyListener replaces the
        // MuteListener set above. When the capability is missing, the toast fallback is set again
        // if there is no emitter.
        if (connectedDevice.hasCapability(e.b.a.a_2.a(970))) {

            if (connectedDevice.getServiceByName(e.b.a.a_2.a(971)) != null)

                findViewById(R.id.tv_mute).setOnClickListener(

                        new MuteKeyListener(this)

                );

        } else if (!hasIrEmitter())

            findViewById(R.id.tv_mute).setOnClickListener(

                    new UnsupportedToastListener1(this)

            );

        // Second pass for volume down. When the service is found, this touch listener replaces the
        // VolumeDownListener one set earlier, because a view holds one touch listener at a time.
        if (connectedDevice.hasCapability(e.b.a.a_2.a(972))) {

            if (connectedDevice.getServiceByName(e.b.a.a_2.a(973)) != null)

                findViewById(R.id.tv_voldown).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new VolumeDownKeyListener(this)));

        } else if (!hasIrEmitter()) {

            findViewById(R.id.tv_voldown).setOnClickListener(

                    new UnsupportedToastListener1(this)

            );

        }


        // Second pass for volume up, replacing the earlier touch listener under the same
        // conditions.
        if (connectedDevice.hasCapability(e.b.a.a_2.a(974))) {

            if (connectedDevice.getServiceByName(e.b.a.a_2.a(975)) != null)

                findViewById(R.id.tv_volup).setOnTouchListener(new RepeatTouchListener(initialDelay, repeatInterval, new VolumeUpKeyListener(this)));

        } else if (!hasIrEmitter()) {

            findViewById(R.id.tv_volup).setOnClickListener(

                    new UnsupportedToastListener1(this)

            );

        }


        // Stores the bound device's id with apply(), which writes asynchronously. savedDeviceId in
        // this running instance is not updated by this write.
        SharedPreferences.Editor editor = context.getSharedPreferences(e.b.a.a_2.a(953), MODE_PRIVATE).edit();
        editor.putString(e.b.a.a_2.a(954), d.getId());
        editor.apply();

    }

	
    /**
     * d must be non-null. The reference held in connectedDevice is cleared by the device's
     * onDeviceDisconnected.
     */
    public final void disconnectDevice(ConnectableDevice d) {
        d.disconnect();


    }


    /**
     * Closes the two pairing dialogs if they are open. Checking isShowing first avoids dismissing
     * a dialog that is already closed.
     */
    public final void dismissDialogs() {
        if (confirmPairingDialog.isShowing()) {
            confirmPairingDialog.dismiss();
        }
        if (pinDialog.isShowing()) {
            pinDialog.dismiss();
        }

    }

    /**
     * Tells the user how to get connected, choosing from four outcomes. Wi-Fi connected and the
     * activity finishing: nothing. Wi-Fi connected and no device bound: the picker. Wi-Fi
     * connected with a device bound: a short Connect_Toast. No Wi-Fi: a long
     * Connect_To_Internet_Wifi toast. It is reached from the menu, from onDeviceAdded and from
     * both button listener classes.
     */
    public final void showConnectPrompt() {
        Toast toast;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(e.b.a.a_2.a(944));
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only the Wi-Fi network is checked. A phone that is online through another network type
        // still takes the no-Wi-Fi branch.
        boolean isWifiConnected = networkInfo.isConnected();
        if (isWifiConnected) {
            // The activity may be finishing when a discovery callback arrives, and then nothing is
            // shown.
            if (isFinishing()) {

                return;

            }
            // While a device is bound, the picker is not offered.
            if (connectedDevice == null) {

                wifiPickerDialog.show();
                return;

            }
            // The application context is used for the toast, so it does not depend on this
            // activity's window.
            toast = Toast.makeText(getApplicationContext(),
                    getString(R.string.Connect_Toast), Toast.LENGTH_SHORT);




        } else {

            toast = Toast.makeText(getApplicationContext(),
                    getString(R.string.Connect_To_Internet_Wifi), Toast.LENGTH_LONG);


        }

        toast.show();

    }

    /**
     * Saves the chosen brand position, then replaces the click listeners on the remote's buttons
     * with that brand's IR codes. Click listeners set earlier by bindDeviceControls are
     * overwritten, while touch listeners for repeat are not. The spinner also calls this for its
     * initial selection after onCreate.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // commit() writes synchronously, so the position is on disk before the listeners are
        // rebound.
        editorspinner.putInt(e.b.a.a_2.a(995), pos).commit();


        // Positions with no case leave every button's listener as it was.
        switch (pos) {


            // Position 0, which onCreate uses when nothing is stored, binds BrandPromptListener to
            // all eleven buttons. A tap then shows Select_Brand_Toast on a phone with an emitter,
            // or calls showConnectPrompt on one without.
            case 0:


                findViewById(R.id.tv_power).setOnClickListener(new BrandPromptListener());
                findViewById(R.id.tv_mute).setOnClickListener(new BrandPromptListener());
                findViewById(R.id.tv_volup).setOnClickListener(new BrandPromptListener());
                findViewById(R.id.tv_voldown).setOnClickListener(new BrandPromptListener());
                findViewById(R.id.tv_up).setOnClickListener(new BrandPromptListener());
                findViewById(R.id.tv_down).setOnClickListener(new BrandPromptListener());

                findViewById(R.id.tv_left).setOnClickListener(new BrandPromptListener());
                findViewById(R.id.tv_right).setOnClickListener(new BrandPromptListener());
                findViewById(R.id.tv_ok).setOnClickListener(new BrandPromptListener());
                findViewById(R.id.tv_exit).setOnClickListener(new BrandPromptListener());

                findViewById(R.id.tv_source).setOnClickListener(new BrandPromptListener());


                break;



            // Position 1. The view for tv_power comes from c.b.a.a.a_2.a(996, this, 0,
            // R.id.tv_power) and the other ten come from findViewById. The eleven codes are
            // strings 997 to 1007, in button order: power, mute, volume up, volume down, up, down,
            // left, right, ok, exit, source.
            case 1:

                // parseIrCode runs for every code when the brand is picked, not when a button is
                // tapped. A malformed code throws here, after the buttons earlier in the same case
                // have already been rebound.
                c.b.a.a.a_2.a(996, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(997))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(998))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(999))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1000))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1001))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1002))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1003))));
                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1004))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1005))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1006))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1007))));

                break;



            // Position 2 repeats that order with every argument shifted by 12: 1008 for the power
            // lookup and 1009 to 1019 for the codes.
            case 2:

                c.b.a.a.a_2.a(1008, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1009))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1010))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1011))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1012))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1013))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1014))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1015))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1016))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1017))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1018))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1019))));

                break;


            // Position 3: lookup 1020, codes 1021 to 1031, same button order.
            case 3:

                c.b.a.a.a_2.a(1020, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1021))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1022))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1023))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1024))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1025))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1026))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1027))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1028))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1029))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1030))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1031))));

                break;




            // Position 4: lookup 1032, codes 1033 to 1043.
            case 4:

                c.b.a.a.a_2.a(1032, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1033))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1034))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1035))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1036))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1037))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1038))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1039))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1040))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1041))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1042))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1043))));

                break;



            // Position 5: lookup 1044, codes 1045 to 1055.
            case 5:

                c.b.a.a.a_2.a(1044, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1045))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1046))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1047))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1048))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1049))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1050))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1051))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1052))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1053))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1054))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1055))));

                break;



            // Position 6: lookup 1056, codes 1057 to 1067.
            case 6:

                c.b.a.a.a_2.a(1056, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1057))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1058))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1059))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1060))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1061))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1062))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1063))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1064))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1065))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1066))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1067))));

                break;



            // Position 7: lookup 1068, codes 1069 to 1079.
            case 7:

                c.b.a.a.a_2.a(1068, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1069))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1070))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1071))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1072))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1073))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1074))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1075))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1076))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1077))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1078))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1079))));

                break;




            // Position 8: lookup 1080, codes 1081 to 1091.
            case 8:

                c.b.a.a.a_2.a(1080, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1081))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1082))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1083))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1084))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1085))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1086))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1087))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1088))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1089))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1090))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1091))));

                break;



            // Position 9: lookup 1092, codes 1093 to 1103. Positions 1 to 9 all follow lookup =
            // 996 + 12 × (k − 1).
            case 9:

                c.b.a.a.a_2.a(1092, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1093))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1094))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1095))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1096))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1097))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1098))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1099))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1100))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1101))));

                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1102))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1103))));

                break;


            // Position 10 binds ten buttons, not eleven. tv_mute gets no code here, so it keeps
            // whatever click listener it last had. Lookup 1104, codes 1105 to 1114. With one code
            // fewer, every later position sits one index below the step of 12.
            case 10:

                c.b.a.a.a_2.a(1104, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1105))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1106))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1107))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1108))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1109))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1110))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1111))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1112))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1113))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1114))));

                break;





            // Position 11: lookup 1115, codes 1116 to 1126. From here the step of 12 resumes, so
            // position k uses lookup 1115 + 12 × (k − 11).
            case 11:

                c.b.a.a.a_2.a(1115, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1116))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1117))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1118))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1119))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1120))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1121))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1122))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1123))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1124))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1125))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1126))));

                break;



            // Position 12: lookup 1127, codes 1128 to 1138.
            case 12:

                c.b.a.a.a_2.a(1127, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1128))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1129))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1130))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1131))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1132))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1133))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1134))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1135))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1136))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1137))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1138))));

                break;



            // Position 13: lookup 1139, codes 1140 to 1150.
            case 13:

                c.b.a.a.a_2.a(1139, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1140))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1141))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1142))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1143))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1144))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1145))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1146))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1147))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1148))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1149))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1150))));

                break;



            // Position 14: lookup 1151, codes 1152 to 1162.
            case 14:

                c.b.a.a.a_2.a(1151, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1152))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1153))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1154))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1155))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1156))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1157))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1158))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1159))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1160))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1161))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1162))));

                break;




            // Position 15: lookup 1163, codes 1164 to 1174.
            case 15:

                c.b.a.a.a_2.a(1163, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1164))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1165))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1166))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1167))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1168))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1169))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1170))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1171))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1172))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1173))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1174))));

                break;


            // Position 16: lookup 1175, codes 1176 to 1186.
            case 16:

                c.b.a.a.a_2.a(1175, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1176))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1177))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1178))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1179))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1180))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1181))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1182))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1183))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1184))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1185))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1186))));

                break;



            // Position 17: lookup 1187, codes 1188 to 1198.
            case 17:

                c.b.a.a.a_2.a(1187, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1188))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1189))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1190))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1191))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1192))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1193))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1194))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1195))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1196))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1197))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1198))));

                break;


            // Position 18: lookup 1199, codes 1200 to 1210.
            case 18:

                c.b.a.a.a_2.a(1199, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1200))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1201))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1202))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1203))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1204))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1205))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1206))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1207))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1208))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1209))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1210))));

                break;




            // Position 19: lookup 1211, codes 1212 to 1222.
            case 19:

                c.b.a.a.a_2.a(1211, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1212))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1213))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1214))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1215))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1216))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1217))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1218))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1219))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1220))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1221))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1222))));

                break;



            // Position 20: lookup 1223, codes 1224 to 1234.
            case 20:

                c.b.a.a.a_2.a(1223, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1224))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1225))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1226))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1227))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1228))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1229))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1230))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1231))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1232))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1233))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1234))));

                break;



            // Position 21: lookup 1235, codes 1236 to 1246.
            case 21:

                c.b.a.a.a_2.a(1235, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1236))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1237))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1238))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1239))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1240))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1241))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1242))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1243))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1244))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1245))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1246))));

                break;




            // Position 22: lookup 1247, codes 1248 to 1258.
            case 22:

                c.b.a.a.a_2.a(1247, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1248))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1249))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1250))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1251))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1252))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1253))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1254))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1255))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1256))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1257))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1258))));

                break;


            // Position 23: lookup 1259, codes 1260 to 1270.
            case 23:

                c.b.a.a.a_2.a(1259, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1260))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1261))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1262))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1263))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1264))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1265))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1266))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1267))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1268))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1269))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1270))));

                break;





            // Position 24: lookup 1271, codes 1272 to 1282.
            case 24:

                c.b.a.a.a_2.a(1271, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1272))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1273))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1274))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1275))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1276))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1277))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1278))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1279))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1280))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1281))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1282))));

                break;


            // Position 25: lookup 1283, codes 1284 to 1294.
            case 25:

                c.b.a.a.a_2.a(1283, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1284))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1285))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1286))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1287))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1288))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1289))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1290))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1291))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1292))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1293))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1294))));

                break;


            // Position 26: lookup 1295, codes 1296 to 1306.
            case 26:

                c.b.a.a.a_2.a(1295, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1296))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1297))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1298))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1299))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1300))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1301))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1302))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1303))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1304))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1305))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1306))));

                break;



            // Position 27: lookup 1307, codes 1308 to 1318.
            case 27:

                c.b.a.a.a_2.a(1307, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1308))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1309))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1310))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1311))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1312))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1313))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1314))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1315))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1316))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1317))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1318))));

                break;



            // Position 28, the last handled position: lookup 1319, codes 1320 to 1330. Higher
            // positions fall through with no change.
            case 28:

                c.b.a.a.a_2.a(1319, this, 0, R.id.tv_power).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1320))));
                findViewById(R.id.tv_mute).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1321))));
                findViewById(R.id.tv_volup).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1322))));
                findViewById(R.id.tv_voldown).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1323))));

                findViewById(R.id.tv_up).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1324))));

                findViewById(R.id.tv_down).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1325))));

                findViewById(R.id.tv_left).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1326))));

                findViewById(R.id.tv_right).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1327))));

                findViewById(R.id.tv_ok).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1328))));


                findViewById(R.id.tv_exit).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1329))));

                findViewById(R.id.tv_source).setOnClickListener(new IrButtonListener(parseIrCode(e.b.a.a_2.a(1330))));

                break;

        }

    }

    /**
     * An empty selection leaves both the stored position and the button listeners unchanged.
     */
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Only a phone without an IR emitter records this activity's class name, under the key from
     * e.b.a.a_2.a(1332). With an emitter nothing is written. apply() finishes the write
     * asynchronously, after the pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!hasIrEmitter()) {
            SharedPreferences.Editor editor = getSharedPreferences(e.b.a.a_2.a(1331), MODE_PRIVATE).edit();
            editor.putString(e.b.a.a_2.a(1332), remfragtv.class.getName());
            editor.apply();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Click listener holding one IrSignal that was parsed when the brand was chosen. A tap
     * vibrates through pulseVibrator, then transmits the signal's frequency and pattern when the
     * phone has an emitter, and otherwise calls showConnectPrompt. The two checks call
     * hasIrEmitter separately but exclude each other, so exactly one branch runs.
     */
    public class IrButtonListener implements View.OnClickListener {
        public final IrSignal signal;

        public IrButtonListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onClick(View v) {
            pulseVibrator(remfragtv.this);
            if (remfragtv.this.hasIrEmitter()) {
                remfragtv.this.irManager.transmit(signal.frequency, signal.pattern);
            }
            if (!remfragtv.this.hasIrEmitter()) {
                remfragtv.this.showConnectPrompt();
            }
        }
    }

    /**
     * Bound to every button for spinner position 0. A tap vibrates, then asks the user to pick a
     * brand on a phone with an emitter, or calls showConnectPrompt on one without.
     */
    public class BrandPromptListener implements View.OnClickListener {
        public BrandPromptListener() {
        }

        @Override
        public void onClick(View view) {
            pulseVibrator(remfragtv.this);
            if (remfragtv.this.hasIrEmitter()) {

                Toast.makeText(getApplicationContext(), getString(R.string.Select_Brand_Toast), Toast.LENGTH_SHORT).show();

            }
            if (!remfragtv.this.hasIrEmitter()) {
                remfragtv.this.showConnectPrompt();
            }
        }
    }
}
