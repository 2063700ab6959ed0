/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.jx.sleep.utils;

import android.widget.Toast;

import com.jx.sleep.base.BaseApplication;

public class ToastUtil {
    public static void showMessage(String msg) {
        Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_SHORT).show();
    }
}
