/*
 * Sends tagged debug messages to the Android log.
 */
package lib.page.core.util;

import android.util.Log;

/**
 * Debug log lines, written to android.util.Log.
 */
public final class CLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
