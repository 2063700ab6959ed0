/*
 * Reads a string from the default shared preferences and gives null when the key is absent.
 * BaseApplication.onCreate must have run first.
 */
package com.jx.sleep.utils;

import android.preference.PreferenceManager;

import com.jx.sleep.base.BaseApplication;

public class PreferenceUtils {
    public static String getString(String key) {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.context).getString(key, null);
    }
}
