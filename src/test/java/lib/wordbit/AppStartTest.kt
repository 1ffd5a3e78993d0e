/*
 * Checks what the app does at start. One test pins the application's channel and action names and
 * checks that its onCreate removes channels outside its own set. The other checks that the
 * launcher opens the main screen with seeded items and both fragments, and starts the tutorial
 * only until it is marked seen. launchFirstRun is used, not launchMain, so the tutorial flag
 * starts unset.
 */
package lib.wordbit

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.drawable.ColorDrawable
import android.view.View
import lib.page.core.BaseApplication2
import lib.page.core.ItemDatabase
import lib.wordbit.learning.LearningFragment_
import lib.wordbit.search.SearchDrawerFragment
import lib.wordbit.tutorial.TutorialActivity2_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TutorialPrefs

/** App start and main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    @Test
    fun applicationNamesItsChannelsAndActionsAndDeletesStaleChannels() {
        // Pins these ids and actions exactly, so any rename shows up here.
        assertEquals("lib.wordbit.lockscreenservice_silent4", BaseApplication2.SERVICE_CHANNEL_ID)
        assertEquals("lib.wordbit.fullscreenintent_silent4", BaseApplication2.RECEIVE_CHANNEL_ID)
        assertEquals("lib.wordbit.intent.action..REFRESH_CONTENT", BaseApplication2.INTENT_ACTION_REFRESH_CONTENT)
        assertEquals("lib.wordbit.intent.action.CONTENT_POPUP", BaseApplication2.INTENT_ACTION_CONTENT_POPUP_ACTIIVTY)
        assertEquals("lib.wordbit.intent.action.MAIN_ACTIVITY", BaseApplication2.INTENT_ACTION_MAIN_ACTIIVTY)

        val manager = app.getSystemService(NotificationManager::class.java)
        // The kept set plus one extra id exist before onCreate, and afterwards only the kept set
        // may remain. So onCreate must delete the extra channel and leave the others.
        val kept = setOf("EXAMPLECO_NOTI_ID", BaseApplication2.SERVICE_CHANNEL_ID, BaseApplication2.RECEIVE_CHANNEL_ID)
        (kept + "stale_channel").forEach {
            manager.createNotificationChannel(NotificationChannel(it, it, NotificationManager.IMPORTANCE_LOW))
        }
        // Called directly to run the application's start code again against the prepared channels.
        app.onCreate()
        assertEquals(kept, manager.notificationChannels.map { it.id }.toSet())
    }

    @Test
    fun launcherOpensTheMainScreenWithItsContentAndTheTutorialOnTheFirstRunOnly() {
        // Resolved from the manifest, so this checks that the launcher entry points at the
        // generated main screen class.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity2_::class.java.name, launch.component!!.className)

        val main = launchFirstRun(launch)
        // The first run seeds the database from the asset file, which is expected to give 30
        // items.
        assertEquals(30, ItemDatabase.getItems().size)
        assertEquals(ThemeUtil.backgroundColor(), (main.view<View>(R.id.bg_main).background as ColorDrawable).color)
        val fragments = main.supportFragmentManager
        assertTrue(fragments.findFragmentById(R.id.fragment_container) is LearningFragment_)
        assertTrue(fragments.findFragmentById(R.id.container_search) is SearchDrawerFragment)
        // nextStartedActivity removes each intent it returns, so the sequence drains every started
        // screen up to null.
        val started = generateSequence { nextStarted() }.map { it.component?.className }.toList()
        assertTrue(started.contains(TutorialActivity2_::class.java.name))

        // The queue is empty after the drain above, so the second check sees only what the second
        // launch starts.
        TutorialPrefs.setSawTutorial(true)
        launchFirstRun(launch)
        assertNull(generateSequence { nextStarted() }.firstOrNull { it.component?.className == TutorialActivity2_::class.java.name })
    }
}
