/*
 * Runs the main screen's lifecycle steps. start picks the lock screen popup that fits the Android
 * version, and confirming the popup records it and starts the lock screen service. resume reloads
 * whichever study fragment is shown.
 */
package lib.wordbit

import android.os.Build
import androidx.fragment.app.FragmentActivity

import lib.wordbit.learning.LearningFragment
import lib.wordbit.quiz.QuizFragment

import unnamed.TutorialPrefs

/**
 * The main screen's start and resume work: the lock screen popup for the platform, and the shown
 * study content.
 */
class MainPresenter(private val activity: MainActivity2) {

    /** Implemented by the screen this presenter drives. */
    interface View

    fun start() {
        // Android 10 (Q) and later get their own version of the popup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.showUseLockScreenPopupOverQ()
        } else {
            activity.showUseLockScreenPopupUnderP()
        }
    }

    fun resume() {
        refreshContent(activity)
    }

    fun onLockPopupConfirmed() {
        // Marked as shown before the service starts.
        TutorialPrefs.instance.setLockPopupShown(true)
        ActivityHolder.ActivityTracker.startLockScreenService()
    }

    companion object {
        /** Reloads the study fragment shown in the activity's fragment_container. */
        fun refreshContent(activity: FragmentActivity) {
            // Only learning and quiz fragments reload; any other fragment, or an empty container,
            // is left as it is.
            when (val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)) {
                is LearningFragment -> fragment.reload()
                is QuizFragment -> fragment.reload()
            }
        }
    }
}
