/*
 * startLogging starts at most one daemon thread. That thread runs logcat for this process and
 * copies each line into a bounded deque guarded by its own lock.
 */
package com.obdalia.tv.player;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayDeque;

/**
 * The app's log capture: a background reader of this process's logcat lines, which keeps the
 * latest of them. Where logcat can't run, the reader ends quietly.
 */
public class SketchLogger {
    /**
     * Once 500 lines are held, each new line drops the oldest, so the deque keeps the latest 500.
     */
    private static final int MAX_LINES = 500;
    private static final ArrayDeque<String> lines = new ArrayDeque<>();
    /**
     * Set once and never cleared, so a reader that has ended is never started again.
     */
    private static Thread reader;

    public static synchronized void startLogging() {
        if (reader != null) {
            return;
        }
        reader = new Thread(SketchLogger::capture, "SketchLogger");
        // A daemon thread does not keep the process alive.
        reader.setDaemon(true);
        reader.start();
    }

    private static void capture() {
        try {
            // --pid limits the output to this process; readLine blocks until logcat writes a line
            // or exits.
            Process process = Runtime.getRuntime().exec(new String[]{"logcat", "--pid=" + android.os.Process.myPid()});
            BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = input.readLine()) != null) {
                // ArrayDeque is not thread-safe, so any code reading lines must lock on it as
                // well.
                synchronized (lines) {
                    if (lines.size() == MAX_LINES) {
                        lines.removeFirst();
                    }
                    lines.addLast(line);
                }
            }
        } catch (IOException e) {
            // logcat can't run here.
        }
    }
}
