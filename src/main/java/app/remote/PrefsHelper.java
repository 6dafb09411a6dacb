/*
 * Holds the key and file names shared by DispatchSuccessListener, which writes six settings, and
 * by the getters here, which read each setting back from its own private preferences file. Each
 * getter opens that file and returns either the stored value or a default. The store and update
 * URLs default to null, which the fragments use to keep their buttons hidden. The other settings
 * default to fixed strings.
 */
package app.remote;

import android.content.Context;
import android.content.SharedPreferences;

import e.b.a.a_2;

public class PrefsHelper {
    /**
     * These are public, non-final statics. Writers and readers must use the same key and file
     * pair, or a value written under one name is never seen under the other.
     */
    public static String metaValueKey = a_2.a(37);
    public static String debugValueKey = a_2.a(38);
    public static  String startupValueKey = a_2.a(39);
    public static String storeUrlKey = a_2.a(40);
    public static String updateUrlKey = a_2.a(41);
    public static String toggleKey = a_2.a(42);
    public static String metaValuePrefsFile = a_2.a(43);
    public static String debugValuePrefsFile = a_2.a(44);
    public static String startupValuePrefsFile = a_2.a(45);
    public static String storeUrlPrefsFile = a_2.a(46);
    public static String updateUrlPrefsFile = a_2.a(47);
    public static String togglePrefsFile = a_2.a(48);

    public static String getMetaValue(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(metaValuePrefsFile, Context.MODE_PRIVATE);
        String metaValue = sharedPrefs.getString(metaValueKey, a_2.a(33));
        return metaValue;
    }

    public static String getDebugValue(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(debugValuePrefsFile, Context.MODE_PRIVATE);
        String debugValue = sharedPrefs.getString(debugValueKey, a_2.a(34));
        return debugValue;
    }

    public static boolean isEnabled(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(togglePrefsFile, Context.MODE_PRIVATE);
        // The default is parsed from a string, so anything other than true, ignoring case, gives
        // false.
        boolean toggleOn = sharedPrefs.getBoolean(toggleKey, Boolean.parseBoolean(a_2.a(36)));
        return toggleOn;
    }

    public static String getStartupValue(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(startupValuePrefsFile, Context.MODE_PRIVATE);
        String startupValue = sharedPrefs.getString(startupValueKey, a_2.a(35));
        return startupValue;
    }

    public static String getStoreUrl(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(storeUrlPrefsFile, Context.MODE_PRIVATE);
        // The null default lets callers tell a URL that was never stored apart from any stored
        // string.
        String storeUrl = sharedPrefs.getString(storeUrlKey, null);
        return storeUrl;
    }

    public static String getUpdateUrl(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(updateUrlPrefsFile, Context.MODE_PRIVATE);
        String updateUrl = sharedPrefs.getString(updateUrlKey, null);
        return updateUrl;
    }
}
