/*
 * Posts work to the application's main handler and keeps one shared list of windows.
 */
package com.obdalia.tv.player;

import android.view.Window;

import java.util.ArrayList;

public class AndroidUtilities {
    private static final ArrayList<Window> activeWindows = new ArrayList<>();

    public static void runOnUIThread(Runnable runnable) {
        ApplicationLoader.applicationHandler.post(runnable);
    }

    public static ArrayList<Window> getActiveWindows() {
        // The live static list is returned, so a change made by one caller is seen by every other
        // caller.
        return activeWindows;
    }
}
