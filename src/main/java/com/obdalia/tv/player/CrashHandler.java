/*
 * Sits in front of the earlier default uncaught-exception handler, so every crash is logged before
 * that handler sees it.
 */
package com.obdalia.tv.player;

import android.util.Log;

/**
 * Logs an uncaught exception, then hands it on to the handler that was there before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Captured when this object is built, so it is whatever default was set at that moment; if
     * none was set, the exception is only logged.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Uncaught exception in thread " + thread.getName(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
