/*
 * Opens the PIN screen from any context and closes it again if it is on top.
 */
package lib.wordbit.pinlock

import android.content.Context
import android.content.Intent

import lib.page.core.BaseApplication2

/**
 * Shows the PIN screen over whatever runs, and closes it when it is the current screen.
 */
class PinLockManager private constructor(private val context: Context) {
    fun show() {
        // NEW_TASK is needed because the stored context is the application context, not an
        // activity.
        context.startActivity(Intent(context, PinActivity_::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Finishes the current activity only when it is a PinActivity or a subclass of it. Otherwise
     * nothing happens.
     */
    fun hide() {
        (BaseApplication2.getCurrentActivity() as? PinActivity)?.finish()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): PinLockManager = PinLockManager(context.applicationContext)
    }
}
