/*
 * Stores two one-time flags in their own preferences file, both false until set. The tutorial flag
 * is written through the companion's setSawTutorial, which uses the shared instance. The lock
 * popup flag is written on the instance.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import lib.page.core.BaseApplication2

/**
 * One-time flags: whether the tutorial was seen and whether the lock screen popup was shown.
 */
class TutorialPrefs {
    /**
     * A getter, so no context is needed when the shared instance is created.
     */
    private val prefs: SharedPreferences
        get() = BaseApplication2.getAppContext().getSharedPreferences("tutorial_prefs", Context.MODE_PRIVATE)

    fun isGuideShown(): Boolean = prefs.getBoolean(KEY_GUIDE_SHOWN, false)

    fun isLockPopupShown(): Boolean = prefs.getBoolean(KEY_LOCK_POPUP_SHOWN, false)

    fun setLockPopupShown(shown: Boolean) {
        prefs.edit().putBoolean(KEY_LOCK_POPUP_SHOWN, shown).apply()
    }

    companion object {
        private const val KEY_GUIDE_SHOWN = "guide_shown"
        private const val KEY_LOCK_POPUP_SHOWN = "lock_popup_shown"

        val instance = TutorialPrefs()

        /**
         * On the companion so callers need no instance; the tests call it to skip the tutorial.
         */
        fun setSawTutorial(saw: Boolean) {
            instance.prefs.edit().putBoolean(KEY_GUIDE_SHOWN, saw).apply()
        }
    }
}
