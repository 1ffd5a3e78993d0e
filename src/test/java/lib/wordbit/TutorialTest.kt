/*
 * Robolectric tests of the tutorial screen. open() builds the activity, clicks go to the prev and
 * next buttons on the activity or to buttons inside the current page, and each step is checked
 * through the pager's currentItem and button visibility. The end and close tests also read the
 * shared TutorialPrefs.instance flag.
 */
package lib.wordbit

import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import lib.wordbit.setting.SettingActivity2_
import lib.wordbit.tutorial.TutorialActivity2_
import lib.wordbit.tutorial.TutorialFragment2_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.TutorialPrefs

/** Tutorial. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest : AppTest() {

    private fun TutorialActivity2_.page(): View {
        // Several page fragments can be attached at once, because ViewPager keeps neighbouring
        // pages alive. So the one on screen is the fragment whose section_number argument equals
        // the pager index, and first throws if none matches.
        val index = findViewById<ViewPager>(R.id.pager).currentItem
        return supportFragmentManager.fragments.filterIsInstance<TutorialFragment2_>()
            .first { it.requireArguments().getInt("section_number") == index }.requireView()
    }

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE give false.
     */
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** In touch mode, as after a tap: ViewPager.arrowScroll then pages instead of moving focus. */
    private fun open(): TutorialActivity2_ {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // pager has built its first pages before the first page() call.
        return Robolectric.buildActivity(TutorialActivity2_::class.java).setup().get().also { idle() }
    }

    @Test
    fun nextAndPrevPageThroughTheSevenPages() {
        val tutorial = open()
        val prev = tutorial.findViewById<View>(R.id.button_prev)
        val next = tutorial.findViewById<View>(R.id.button_next)
        assertEquals(View.GONE, prev.visibility)
        assertTrue(tutorial.page().shown(R.id.button_start))
        assertTrue(tutorial.page().shown(R.id.button_skip))
        assertFalse(tutorial.page().shown(R.id.button_end))

        next.performClick()
        idle()
        assertEquals(1, tutorial.findViewById<ViewPager>(R.id.pager).currentItem)
        assertEquals(View.VISIBLE, prev.visibility)
        assertFalse(tutorial.page().shown(R.id.button_start))
        prev.performClick()
        idle()
        assertEquals(0, tutorial.findViewById<ViewPager>(R.id.pager).currentItem)

        // Start must move to index 1, since five next clicks then have to reach index 6, the
        // seventh page: 1 + 5 = 6.
        tutorial.page().findViewById<View>(R.id.button_start).performClick()
        idle()
        repeat(5) { next.performClick(); idle() }
        assertEquals(6, tutorial.findViewById<ViewPager>(R.id.pager).currentItem)
        assertEquals(View.GONE, next.visibility)
        assertTrue(tutorial.page().shown(R.id.button_end))
        assertFalse(tutorial.page().shown(R.id.button_skip))
    }

    @Test
    fun endMarksTheTutorialSeenAndClosesTheTrackedScreens() {
        // The settings screen is built first and never finished here, so only the tutorial's end
        // button can make it finish.
        val settings = Robolectric.buildActivity(SettingActivity2_::class.java).setup().get()
        val tutorial = open()
        // This jumps straight to the last page, and idle() lets the fragment for index 6 exist
        // before page() looks it up.
        tutorial.findViewById<ViewPager>(R.id.pager).currentItem = 6
        idle()
        // No idle() follows, so the flag and both finish calls must already be done when
        // performClick returns.
        tutorial.page().findViewById<View>(R.id.button_end).performClick()
        assertTrue(TutorialPrefs.instance.isGuideShown())
        assertTrue(tutorial.isFinishing)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun closeFinishesAndMarksTheTutorialSeen() {
        val tutorial = open()
        // Close sits on the activity rather than on a page, so it is found without page().
        tutorial.findViewById<View>(R.id.button_close).performClick()
        assertTrue(tutorial.isFinishing)
        assertTrue(TutorialPrefs.instance.isGuideShown())
    }
}
