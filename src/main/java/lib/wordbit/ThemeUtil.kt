/*
 * Reads colours from resources, using the application context wherever no activity is given.
 */
package lib.wordbit

import android.app.Activity
import androidx.core.content.ContextCompat

import lib.page.core.BaseApplication2

/**
 * The app's theme colours and drawables.
 */
object ThemeUtil {
    fun applyTo(activity: Activity) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.status_bar)
    }

    fun backgroundColor(): Int = ContextCompat.getColor(BaseApplication2.getAppContext(), R.color.background)

    fun adBackgroundColor(): Int = ContextCompat.getColor(BaseApplication2.getAppContext(), R.color.ad_background)

    /**
     * A drawable resource id to pass to setBackgroundResource, not a colour value.
     */
    fun buttonBackground(): Int = R.drawable.button_background
}
