/*
 * Follows the main screen through its lifecycle. It covers the battery-optimisation request on a
 * first run, the notification and overlay permission dialogs, and the delayed start of the lock
 * service. It also covers back handling for the search drawer, the status and mode kept in
 * BaseApplication2, and the launch-source counters. Dialogs are confirmed through the latest one
 * Robolectric recorded. Started activities and services are then read from the shadow application,
 * often after advancing the looper by whole seconds.
 */
package lib.wordbit

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import lib.page.core.BaseApplication2
import lib.wordbit.monitoring.LockScreenService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers
import unnamed.AppSettings
import unnamed.TutorialPrefs

/** Main-screen lifecycle, launch source and lock-screen permission popups. */
@RunWith(RobolectricTestRunner::class)
class MainLifecycleTest : AppTest() {

    /**
     * Overlays are allowed before every test, so only the test that turns them off meets the
     * overlay popup.
     */
    @Before
    fun allowOverlays() {
        ShadowSettings.setCanDrawOverlays(true)
    }

    /**
     * Presses the positive button of the newest dialog, then runs the main-looper work that the
     * press posted.
     */
    private fun confirmLatestDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Null when no service start is queued; Robolectric's getNextStartedService also removes the
     * one it returns.
     */
    private fun startedService() = shadowOf(app).nextStartedService?.component?.className

    @Test
    fun firstResumeAsksToIgnoreBatteryOptimisationOnceAndStopsThere() {
        // With the tutorial marked as seen, the first resume goes straight to the battery request
        // for this package. Even after six seconds the service is not started and the status is
        // not RESUME.
        TutorialPrefs.setSawTutorial(true)
        launchFirstRun()
        val request = nextStarted()!!
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals("package:lib.wordbit", request.dataString)
        idleFor(6)
        assertNull(startedService())
        assertNotEquals(BaseApplication2.AppStatus.RESUME, BaseApplication2.status)

        // A second first-run launch does not ask again, and this time the resume completes.
        launchFirstRun()
        assertNull(nextStarted())
        assertEquals(BaseApplication2.AppStatus.RESUME, BaseApplication2.status)
    }

    @Test
    fun withNotificationsOffTheCautionDialogOpensTheAppsNotificationSettings() {
        // With notifications off, confirming the caution dialog opens the app notification
        // settings. The package is passed under both extra keys, together with the uid, and the
        // lock service still does not start.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        launchMain()
        confirmLatestDialog()
        val intent = nextStarted()!!
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.action)
        assertEquals("lib.wordbit", intent.getStringExtra("app_package"))
        assertEquals("lib.wordbit", intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertEquals(app.applicationInfo.uid, intent.getIntExtra("app_uid", -1))
        idleFor(6)
        assertNull(startedService())
    }

    @Test
    fun withNotificationsOnTheLockServiceStartsFiveSecondsAfterResume() {
        val manager = app.getSystemService(NotificationManager::class.java)
        // A notification posted before launch must be gone once the main screen is up.
        manager.notify(0x21, Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_lock_idle_lock).build())
        launchMain()
        assertEquals(0, manager.activeNotifications.size)
        assertEquals(BaseApplication2.AppStatus.RESUME, BaseApplication2.status)
        // The service start is delayed: nothing at resume, then the start appears once the looper
        // has advanced five seconds.
        assertNull(startedService())
        idleFor(5)
        assertEquals(LockScreenService::class.java.name, startedService())
    }

    @Test
    fun backClosesTheSearchDrawerAndHidesTheKeyboardAndLeavingAndDestroyResetTheStatus() {
        val main = launchMain()
        val drawer = main.view<DrawerLayout>(R.id.layout_drawer_layout)
        // The drawer slides over drawn frames, so runFrames steps it before the open check.
        main.showSearch(true)
        runFrames(drawer)
        assertTrue(drawer.isDrawerOpen(main.view(R.id.drawer_inset)))
        val keyboard = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(main.view(R.id.edit_search), 0)
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
        // Back with the drawer open closes it and hides the keyboard instead of finishing the
        // activity.
        main.onBackPressed()
        runFrames(drawer)
        assertFalse(drawer.isDrawerOpen(main.view(R.id.drawer_inset)))
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
        assertFalse(main.isFinishing)

        // Leaving sets BACKGROUND; destroying the main screens turns lock mode back into APP_MODE
        // and sets DESTROY.
        mainScreens.last().userLeaving()
        assertEquals(BaseApplication2.AppStatus.BACKGROUND, BaseApplication2.status)
        BaseApplication2.mode = BaseApplication2.AppMode.LOCK_MODE
        closeMainScreens()
        assertEquals(BaseApplication2.AppMode.APP_MODE, BaseApplication2.mode)
        assertEquals(BaseApplication2.AppStatus.DESTROY, BaseApplication2.status)
    }

    @Test
    fun eachLaunchSourceIsRecorded() {
        // A launch without the extra counts as the icon; each extra value has its own key in
        // view_source, so two notification launches give 2.
        val extras = LockScreenService.extras
        launchMain()
        launchMain(Intent().putExtra(extras.extraKey(), extras.notiValue()))
        launchMain(Intent().putExtra(extras.extraKey(), extras.serviceValue()))
        launchMain(Intent().putExtra(extras.extraKey(), extras.notiValue()))
        val counts = app.getSharedPreferences("view_source", Context.MODE_PRIVATE)
        assertEquals(1, counts.getInt("view_from_icon", 0))
        assertEquals(2, counts.getInt("view_from_noty", 0))
        assertEquals(1, counts.getInt("view_from_service", 0))
    }

    @Test
    fun overQWithoutOverlayPermissionThePopupOpensTheOverlayPermissionScreen() {
        // Without overlay permission, confirming the popup asks for the overlay permission of this
        // package as a request for a result.
        ShadowSettings.setCanDrawOverlays(false)
        val main = launchMain()
        confirmLatestDialog()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(10002, request.requestCode)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        assertEquals("package:lib.wordbit", request.intent.dataString)

        // Launching again in lock mode shows no dialog at all.
        ShadowDialog.reset()
        BaseApplication2.mode = BaseApplication2.AppMode.LOCK_MODE
        launchMain()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun upToPTheLockPopupShowsOnceAndItsConfirmStartsTheLockService() {
        // SDK_INT is a static field shared by every later test in the run, so it is forced to P
        // here and restored in finally.
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            launchMain()
            confirmLatestDialog()
            // Confirming the popup records it as shown and starts the lock service; the next
            // launch finds it recorded and shows nothing.
            assertTrue(TutorialPrefs.instance.isLockPopupShown())
            assertEquals(LockScreenService::class.java.name, startedService())

            ShadowDialog.reset()
            launchMain()
            assertNull(ShadowDialog.getLatestDialog())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
