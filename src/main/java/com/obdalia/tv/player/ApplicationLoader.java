/*
 * An Application subclass that, at startup, publishes the application context and a main-thread
 * Handler in static fields for code without its own Context. It also installs the crash handler
 * and starts the logger.
 */
package com.obdalia.tv.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.NetworkInfo;
import android.os.Handler;

import unnamed.TheInvisibleMaan;

public class ApplicationLoader extends TheInvisibleMaan {
    @SuppressLint({"StaticFieldLeak"})
    public static volatile Context applicationContext;
    public static volatile Handler applicationHandler;
    private static ApplicationLoader applicationLoaderInstance;
    public static volatile NetworkInfo currentNetworkInfo;

    public ApplicationLoader() {
        super(0);
    }

    @Override
    public void onCreate() {
        applicationLoaderInstance = this;
        try {
            applicationContext = getApplicationContext();
        } catch (Throwable unused) {
        }
        // Installed before super.onCreate, so an uncaught exception on any thread during the
        // superclass startup already reaches CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        SketchLogger.startLogging();
        super.onCreate();
        // Retried after super.onCreate in case the first attempt threw or returned null.
        if (applicationContext == null) {
            applicationContext = getApplicationContext();
        }
        applicationHandler = new Handler(applicationContext.getMainLooper());
    }
}
