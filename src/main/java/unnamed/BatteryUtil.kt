/*
 * Uses its own preferences file holding one flag that the check reads and then sets.
 */
package unnamed

import android.content.Context

import lib.page.core.BaseApplication2

/**
 * The battery-optimisation request is made once: the first check answers true and records it.
 */
object BatteryUtil {
    fun isBatteryCheckNeeded(): Boolean {
        val prefs = BaseApplication2.getAppContext().getSharedPreferences("battery_check", Context.MODE_PRIVATE)
        val needed = !prefs.getBoolean("requested", false)
        if (needed) {
            // apply updates the in-memory copy at once, so even an immediate second call returns
            // false.
            prefs.edit().putBoolean("requested", true).apply()
        }
        return needed
    }
}
