/*
 * Writes messages to the Android log at warning or error priority. It writes either under the
 * fixed tag, or under a caller's tag with key/value pairs and the exception's stack trace
 * appended. Each Levels constant carries the platform priority handed to Log.println.
 */
package com.belbelix.androidsdk.logging;

import android.util.Log;

public class BelbelixLogger {
    private static final String TAG = "Belbelix";

    public enum Levels {
        WARN(Log.WARN),
        ERROR(Log.ERROR);

        private final int priority;

        Levels(int priority) {
            this.priority = priority;
        }
    }

    public static void BelbelixLog(Levels level, String message) {
        Log.println(level.priority, TAG, message);
    }

    /**
     * Logs the message under the tag, followed by the key/value pairs and the exception
     */
    public static void BelbelixLog(Levels level, String message, String tag, Exception e, String... keyValues) {
        StringBuilder line = new StringBuilder(message);
        // Pairs are read two at a time, so an odd trailing key is dropped: ("a","1","b") appends
        // only " a=1".
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            line.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        Log.println(level.priority, tag, line + "\n" + Log.getStackTraceString(e));
    }
}
