/*
 * Keeps one counter per event name in its own preferences file; each call adds one and logs the
 * new total.
 */
package unnamed

import android.content.Context

/**
 * Records where the main screen was opened from: a count per event name, and a log line.
 */
class ViewSourceTracker {
    fun track(context: Context, event: String) {
        val prefs = context.getSharedPreferences("view_source", Context.MODE_PRIVATE)
        // An event seen for the first time reads 0, stores 1 and logs as its name followed by
        // "(1)".
        val count = prefs.getInt(event, 0) + 1
        prefs.edit().putInt(event, count).apply()
        AppLogger.logEvent("$event ($count)")
    }

    companion object {
        val instance = ViewSourceTracker()
    }
}
