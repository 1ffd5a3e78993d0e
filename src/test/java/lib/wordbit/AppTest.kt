/*
 * Base class for the Robolectric tests. Each launch records its controller so the @After step can
 * destroy every main screen a test opened. The idle helpers run the main looper's queued work
 * once, for a span of simulated time, or until a condition set by other threads holds.
 */
package lib.wordbit

import android.content.Intent
import android.os.Looper
import android.view.View
import lib.page.core.BaseApplication2
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import unnamed.BatteryUtil
import unnamed.TutorialPrefs

/** Base of the tests: opens screens as the app does and closes the main screens it opened. */
abstract class AppTest {
    protected val mainScreens = mutableListOf<ActivityController<MainActivity2_>>()

    val app get() = RuntimeEnvironment.getApplication()

    /** The main screen after the first run: tutorial seen, battery request made. */
    fun launchMain(intent: Intent? = null): MainActivity2_ {
        TutorialPrefs.setSawTutorial(true)
        // Consumes the one-time battery flag, so the launch finds it already set.
        BatteryUtil.isBatteryCheckNeeded()
        return launchFirstRun(intent)
    }

    fun launchFirstRun(intent: Intent? = null): MainActivity2_ {
        // setup drives create, start and resume and makes the screen visible.
        val controller = Robolectric.buildActivity(MainActivity2_::class.java, intent).setup()
        mainScreens.add(controller)
        // Runs the work the screen posted during startup before the test looks at it.
        idle()
        return controller.get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper until the condition holds, for work done on other threads. */
    fun idleUntil(condition: () -> Boolean) {
        // Gives up after 10 seconds of real time. Each pass sleeps 20 ms so other threads can
        // progress, then runs what they posted to the main looper.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    /** Runs the frames of a view's settling animation, which Robolectric doesn't draw. */
    fun runFrames(view: View) = repeat(60) {
        // Sixty 16 ms steps advance about one second of looper time, each calling computeScroll to
        // move the view one frame.
        view.computeScroll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun <T : View> MainActivity2.view(id: Int): T = findViewById(id)

    @After
    fun closeMainScreens() {
        // Skips screens a test already destroyed; the rest go through pause, stop and destroy in
        // lifecycle order.
        mainScreens.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Restores the app mode, so a test that changes it doesn't carry over into the next one.
        BaseApplication2.mode = BaseApplication2.AppMode.APP_MODE
    }
}
