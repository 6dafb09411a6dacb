/*
 * On success, casts the result object and, when its a() check is true, copies six keyed values
 * from it into SharedPreferences, using PrefsHelper's file and key names. Each value goes to its
 * own preferences file, and that is where PrefsHelper's getters, and through them the debug,
 * update and store fragments, read it later. After storing, it puts the saved meta value into the
 * application's meta-data bundle. When the check is false, it only shows an app_error toast and
 * stores nothing.
 */
package app.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import c.e.b.b.n.f_2;

import com.belnetia.flowers.R;
import com.belnetia.flowers.dispatcher_activity;

import e.b.a.a_2;

public class DispatchSuccessListener implements f_2 {
    public final dispatcher_activity activity;

    public DispatchSuccessListener(dispatcher_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast throws ClassCastException if the success object is of any other type.
        c.e.e.y.h_2 remoteConfig = (c.e.e.y.h_2) object;
        if (remoteConfig.a() == true) {
            String metaValue = remoteConfig.a(a_2.a(21));
            String debugValue = remoteConfig.a(a_2.a(22));
            String startupValue = remoteConfig.a(a_2.a(23));
            String storeUrl = remoteConfig.a(a_2.a(24));
            String updateUrl = remoteConfig.a(a_2.a(25));
            Boolean toggle = remoteConfig.a(a_2.a(26), Boolean.class);
            SharedPreferences sharedPrefs = activity.getSharedPreferences(PrefsHelper.metaValuePrefsFile, Context.MODE_PRIVATE);
            SharedPreferences.Editor e = sharedPrefs.edit();
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so later reads in this process see the new value immediately.
            e.putString(PrefsHelper.metaValueKey, metaValue);
            e.apply();
            SharedPreferences sharedPrefs1 = activity.getSharedPreferences(PrefsHelper.debugValuePrefsFile, Context.MODE_PRIVATE);
            SharedPreferences.Editor e1 = sharedPrefs1.edit();
            e1.putString(PrefsHelper.debugValueKey, debugValue);
            e1.apply();
            SharedPreferences sharedPrefs2 = activity.getSharedPreferences( PrefsHelper.startupValuePrefsFile, Context.MODE_PRIVATE);
            SharedPreferences.Editor e2 = sharedPrefs2.edit();
            e2.putString(PrefsHelper.startupValueKey, startupValue);
            e2.apply();
            SharedPreferences sharedPrefs3 = activity.getSharedPreferences(PrefsHelper.storeUrlPrefsFile, Context.MODE_PRIVATE);
            SharedPreferences.Editor e3 = sharedPrefs3.edit();
            e3.putString(PrefsHelper.storeUrlKey, storeUrl);
            e3.apply();
            SharedPreferences sharedPrefs4 = activity.getSharedPreferences( PrefsHelper.updateUrlPrefsFile, Context.MODE_PRIVATE);
            SharedPreferences.Editor e4 = sharedPrefs4.edit();
            e4.putString(PrefsHelper.updateUrlKey, updateUrl);
            e4.apply();

            SharedPreferences sharedPrefs5 = activity.getSharedPreferences(PrefsHelper.togglePrefsFile, Context.MODE_PRIVATE);
            SharedPreferences.Editor e5 = sharedPrefs5.edit();
            // toggle is a Boolean object; a null value would be unboxed here and throw
            // NullPointerException, which nothing in this method catches.
            e5.putBoolean(PrefsHelper.toggleKey, toggle);
            e5.apply();

            try {
                // GET_META_DATA is required for applicationInfo.metaData to be filled in; without
                // it the bundle would be null.
                ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
                Bundle aBundle = applicationInfo.metaData;
                // The returned string is discarded. When metaData is null this call throws
                // NullPointerException, which the second catch logs.
                aBundle.getString(a_2.a(27));
                // Reads the value back through PrefsHelper, which already returns the metaValue
                // stored above because apply() updated memory immediately.
                aBundle.putString(a_2.a(28), PrefsHelper.getMetaValue(activity));
            } catch (PackageManager.NameNotFoundException e6) {
                e6.printStackTrace();
            } catch (NullPointerException e7) {
                e7.printStackTrace();
            }

        } else        {
            // Failure branch: nothing is written, so earlier stored values or PrefsHelper's
            // defaults stay in effect.
            Toast.makeText(this.activity.getApplicationContext(), activity.getString(R.string.app_error), Toast.LENGTH_SHORT).show();
        }
    }
}
