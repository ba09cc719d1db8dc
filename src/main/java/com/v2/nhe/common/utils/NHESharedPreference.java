/*
 * Process-wide wrapper around the "nhe_sp_setting" SharedPreferences file that stores one IP
 * string per region name, using the region as the key.
 */
package com.v2.nhe.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class NHESharedPreference {

    private final String prefsName = "nhe_sp_setting";
    private final SharedPreferences preferences;
    private static volatile NHESharedPreference  instance;

    private NHESharedPreference(Context context) {
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked lazy singleton, with volatile on the instance field. Only the context of the
     * first call is used; later contexts are ignored.
     */
    public static NHESharedPreference getInstance(Context context) {
        if (instance == null) {
            synchronized (NHESharedPreference.class) {
                if (instance == null) {
                    instance = new NHESharedPreference(context);
                }
            }
        }
        return instance;
    }


    public String getIPByRegion(String region) {
        // Returns an empty string when no IP has been stored for the region.
        return preferences.getString(region, "");
    }

    public void setRegionIp(String region, String ip)  {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(region, ip);
        // apply commits to memory at once and writes to disk asynchronously, so a read right after
        // this call already sees the new IP.
        editor.apply();
    }


}
