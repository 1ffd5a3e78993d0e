/*
 * Forwards messages to android.util.Log at debug or info level. Methods without a tag argument use
 * the fixed tag, and @JvmStatic lets Java call them as static methods.
 */
package unnamed

import android.util.Log

/**
 * The app's log lines, all written to android.util.Log under the app's tag or the given one.
 */
object AppLogger {
    private const val TAG = "WordBit"

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun logTagged(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun logAction(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun logEvent(event: String) {
        // The prefix sets event lines apart from other info lines under the same tag.
        Log.i(TAG, "event: $event")
    }

    @JvmStatic
    fun logWithTag(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
