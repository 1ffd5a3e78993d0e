/*
 * Drives the lock-screen parts under Robolectric: the foreground service with its repeating alarm
 * and receivers, the screen on/off receiver that chooses between the PIN screen and the main
 * screen, and the PIN keypad in check and set modes. Tests either call a receiver's onReceive
 * directly or broadcast through the application. They then read the resulting intents from the
 * shadow application. Settings are written to the shared AppSettings instance before the event
 * that reads them, so the order within each test matters.
 */
package lib.wordbit

import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import lib.page.core.BaseApplication2
import lib.wordbit.lockservice.PackageMonitoringReceiver
import lib.wordbit.lockservice.RefreshContentBroadCastReceiver
import lib.wordbit.lockservice.ServiceAlarmReceiver
import lib.wordbit.monitoring.LockScreenService
import lib.wordbit.monitoring.NotificationProvider
import lib.wordbit.monitoring.ScreenOnOffReceiver
import lib.wordbit.pinlock.PinActivity
import lib.wordbit.pinlock.PinActivity_
import lib.wordbit.setting.SettingActivity2_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings

/** Lock screen service, screen on/off and PIN. */
@RunWith(RobolectricTestRunner::class)
class LockServiceTest : AppTest() {

    /**
     * Hands one screen event straight to a new receiver with the test application as context, so
     * no registration is needed and each call is exactly one event.
     */
    private fun screen(action: String) = ScreenOnOffReceiver().onReceive(app, Intent(action))

    /**
     * Types a PIN by clicking one keypad button per character, looked up by resource name; typing
     * 5 clicks button_keypad_5. Only digits have such buttons, since getIdentifier gives 0 for an
     * unknown name.
     */
    private fun pin(activity: PinActivity_, digits: String) = digits.forEach {
        activity.findViewById<View>(activity.resources.getIdentifier("button_keypad_$it", "id", app.packageName)).performClick()
    }

    /**
     * Counts the activated dots among the four indicators; one dot is activated per entered digit,
     * so after typing 12 the result is 2.
     */
    private fun PinActivity_.dots() =
        listOf(R.id.pin_hide1, R.id.pin_hide2, R.id.pin_hide3, R.id.pin_hide4).count { findViewById<View>(it).isActivated }

    @Test
    fun theServiceRunsInTheForegroundArmsItsAlarmAndRegistersItsReceiversOnce() {
        // create() alone runs onCreate, which must already put the service in the foreground on
        // the service channel and arm exactly one alarm.
        val controller = Robolectric.buildService(LockScreenService::class.java).create()
        val service = shadowOf(controller.get())
        assertEquals(NotificationProvider.instance.getNotificationId(), service.lastForegroundNotificationId)
        assertEquals(BaseApplication2.SERVICE_CHANNEL_ID, service.lastForegroundNotification.channelId)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        // Thirty minutes in milliseconds: 30 × 60 × 1000 = 1,800,000.
        assertEquals(30 * 60 * 1000L, alarm.interval)

        // Two start commands in a row must still leave each receiver class registered only once
        // across everything the application holds.
        controller.startCommand(0, 1).startCommand(0, 2)
        val receivers = shadowOf(app).registeredReceivers.map { it.broadcastReceiver.javaClass }
        listOf(ScreenOnOffReceiver::class.java, PackageMonitoringReceiver::class.java, RefreshContentBroadCastReceiver::class.java)
            .forEach { type -> assertEquals(1, receivers.count { it == type }) }
    }

    @Test
    fun refreshAndPackageBroadcastsRefreshTheShownContent() {
        // The main screen is launched first so the refresh has a visible word view to restyle.
        val main = launchMain()
        Robolectric.buildService(LockScreenService::class.java).create().startCommand(0, 1)
        val word = main.view<TextView>(R.id.text_word)
        // Each stepTextSize raises the word size one step. After the refresh broadcast the shown
        // view reads 32. A second step followed by a package-added broadcast gives 34, so both
        // broadcasts reach the same content refresh.
        AppSettings.instance.stepTextSize(AppSettings.SIZE_WORD)
        app.sendBroadcast(Intent(BaseApplication2.INTENT_ACTION_REFRESH_CONTENT))
        idle()
        assertEquals(32f, word.textSize)

        AppSettings.instance.stepTextSize(AppSettings.SIZE_WORD)
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:other.app")))
        idle()
        assertEquals(34f, word.textSize)
    }

    @Test
    fun theAlarmReceiverStartsTheService() {
        // The intent is null, so starting the service must depend on the context alone.
        ServiceAlarmReceiver().onReceive(app, null)
        assertEquals(LockScreenService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun pinRule() {
        // Walks the order of checks on screen on with a PIN set. An expiry in the future
        // suppresses the lock, and a past one is reset to 0. A schedule written 00:00~23:59 then
        // suppresses the lock, but the same span written 0:00~23:59 does not. With the schedule
        // off the PIN screen shows again.
        val settings = AppSettings.instance
        settings.isPinEnabled = true
        settings.pin = "1234"
        // One minute from now, so the lock stays off on this screen on.
        settings.expireTime = System.currentTimeMillis() + 60_000
        screen(Intent.ACTION_SCREEN_ON)
        assertNull(nextStarted())

        // Any past time counts as expired, here 1 ms after the epoch; the receiver clears it to 0,
        // as asserted below.
        settings.expireTime = 1
        settings.lockSchedule = "00:00~23:59"
        settings.isScheduleEnabled = true
        screen(Intent.ACTION_SCREEN_ON)
        assertNull(nextStarted())
        assertEquals(0, settings.expireTime)

        settings.lockSchedule = "0:00~23:59"
        screen(Intent.ACTION_SCREEN_ON)
        assertEquals(PinActivity_::class.java.name, nextStarted()!!.component!!.className)

        settings.lockSchedule = "00:00~23:59"
        settings.isScheduleEnabled = false
        screen(Intent.ACTION_SCREEN_ON)
        assertEquals(PinActivity_::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun screenOnWithAPinFinishesTheTopScreenAndShowsThePinLock() {
        AppSettings.instance.isPinEnabled = true
        AppSettings.instance.pin = "1234"
        // An open settings screen plays the app screen that was on top; screen on must finish it
        // and then start the PIN screen.
        val top = Robolectric.buildActivity(SettingActivity2_::class.java).setup().get()
        screen(Intent.ACTION_SCREEN_ON)
        assertTrue(top.isFinishing)
        val intent = nextStarted()!!
        assertEquals(PinActivity_::class.java.name, intent.component!!.className)

        // The PIN screen is built from the very intent the receiver started, and a later screen
        // off must finish it.
        val pin = Robolectric.buildActivity(PinActivity_::class.java, intent).setup().get()
        screen(Intent.ACTION_SCREEN_OFF)
        assertTrue(pin.isFinishing)
    }

    @Test
    fun screenOnWithoutAPinBringsTheMainScreenToTheFront() {
        // With no PIN enabled, screen on starts the main screen tagged with the service launch
        // source and switches the app into lock mode.
        screen(Intent.ACTION_SCREEN_ON)
        val intent = nextStarted()!!
        assertEquals(MainActivity2_::class.java.name, intent.component!!.className)
        assertEquals(LockScreenService.extras.serviceValue(), intent.getIntExtra(LockScreenService.extras.extraKey(), -1))
        assertEquals(BaseApplication2.AppMode.LOCK_MODE, BaseApplication2.mode)
    }

    @Test
    fun theStoredPinUnlocksAndAWrongOneWarnsAndClears() {
        AppSettings.instance.pin = "1234"
        // With 1234 stored, each digit fills a dot and cancel removes the last one, taking 2 dots
        // back to 1.
        val activity = Robolectric.buildActivity(PinActivity_::class.java).setup().get()
        val warning = activity.findViewById<View>(R.id.text_warning_not_match)
        pin(activity, "12")
        assertEquals(2, activity.dots())
        activity.findViewById<View>(R.id.button_keypad_cancel).performClick()
        assertEquals(1, activity.dots())
        // One digit is left after the cancel, so 111 completes 1111, which does not match. The
        // warning shows, all dots clear and the screen stays open.
        pin(activity, "111")
        assertEquals(View.VISIBLE, warning.visibility)
        assertEquals(0, activity.dots())
        assertFalse(activity.isFinishing)

        pin(activity, "1234")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun setModeStoresAPinEnteredTwiceAlike() {
        // In set mode the new PIN is typed twice: the first four digits are the candidate and the
        // next four must repeat it.
        val intent = Intent(app, PinActivity_::class.java).putExtra(PinActivity.EXTRA_SET_MODE, true)
        val activity = Robolectric.buildActivity(PinActivity_::class.java, intent).setup().get()
        // 5678 then 1111 differ, so the warning shows and the stored PIN stays empty; 5678 twice
        // stores it, enables the lock and finishes.
        pin(activity, "56781111")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.text_warning_not_match).visibility)
        assertEquals("", AppSettings.instance.pin)

        pin(activity, "56785678")
        assertEquals("5678", AppSettings.instance.pin)
        assertTrue(AppSettings.instance.isPinEnabled)
        assertTrue(activity.isFinishing)
    }
}
