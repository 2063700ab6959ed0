/*
 * Publishes the running Application in a static field once onCreate has run.
 */
package com.jx.sleep.base;

import android.app.Application;

public class BaseApplication extends Application {
    public static Application context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
