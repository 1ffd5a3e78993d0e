/*
 * Tracks the app's activities through weak references, so it never keeps a closed screen alive. It
 * also starts the main screen, the tutorial, the overlay permission screen and the lock screen
 * service. register and finishAll close a group of screens together, and onResumed records the
 * main screen that refresh later reloads through an EventBus event. Calls that start a screen from
 * the current activity do nothing when there is none.
 */
package lib.wordbit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import java.lang.ref.WeakReference

import lib.page.core.BaseApplication2
import lib.wordbit.monitoring.LockScreenService
import lib.wordbit.tutorial.TutorialActivity2_

import org.greenrobot.eventbus.EventBus

import unnamed.AppEvent
import unnamed.AppSettings

/**
 * Keeps track of the app's screens: those registered to be closed together, the resumed main
 * screen, and the top activity; and starts the screens and the service they lead to.
 */
object ActivityHolder {
    /**
     * A field rather than a getter, so Java callers write ActivityHolder.tracker.
     */
    @JvmField
    val tracker = ActivityTracker

    object ActivityTracker {
        /**
         * Weak, so registered screens can still be collected; references that are already cleared
         * stay in the list until finishAll.
         */
        private val mActivities = mutableListOf<WeakReference<Activity>>()
        private var mMainActivity: WeakReference<MainActivity2>? = null

        fun register(activity: Activity) {
            // Compared by identity, so registering the same activity twice keeps a single entry.
            if (mActivities.none { it.get() === activity }) {
                mActivities.add(WeakReference(activity))
            }
        }

        fun finishAll() {
            // Screens already collected are skipped. The list is then emptied, so a later
            // finishAll doesn't finish them again.
            mActivities.forEach { it.get()?.finish() }
            mActivities.clear()
        }

        fun getTopActivity(): Activity? = BaseApplication2.getCurrentActivity()

        /** Opens the main screen from the lock screen service, in lock mode. */
        fun bringToFront() {
            // Set before the start, so the main screen is already in lock mode when it is created.
            BaseApplication2.mode = BaseApplication2.AppMode.LOCK_MODE
            val context = BaseApplication2.getAppContext()
            // NEW_TASK is required to start an activity from the application context;
            // REORDER_TO_FRONT brings an existing main screen forward instead of stacking another
            // one.
            val intent = Intent(context, MainActivity2_::class.java)
                .putExtra(LockScreenService.extras.extraKey(), LockScreenService.extras.serviceValue())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        /** Reloads the study content of the main screen, on the main thread. */
        fun refresh() {
            EventBus.getDefault().post(AppEvent {
                // Does nothing when no main screen has resumed yet or it has been collected.
                mMainActivity?.get()?.let { MainPresenter.refreshContent(it) }
            })
        }

        fun showGuide() {
            val activity = getTopActivity() ?: return
            activity.startActivity(Intent(activity, TutorialActivity2_::class.java))
        }

        fun startLockScreenService() {
            val context = BaseApplication2.getAppContext()
            val intent = Intent(context, LockScreenService::class.java)
            // From Android O the service has to be started as a foreground service, which must
            // then call startForeground soon after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        fun currentStudyMode(): String = AppSettings.instance.studyMode

        fun onResumed(activity: MainActivity2) {
            // Kept until the next onResumed and not cleared on pause, so refresh can reach a
            // paused screen.
            mMainActivity = WeakReference(activity)
        }

        /** The overlay permission screen for this app, for a result. */
        fun openPermissionScreen(requestCode: Int) {
            val activity = getTopActivity() ?: return
            // The "package:" URI opens the setting for this app alone rather than the list of all
            // apps.
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
