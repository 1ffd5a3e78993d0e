/*
 * Exercises the settings screen and the two text-size screens. It checks the learning counts,
 * refreshed on resume, and the study-mode choice that swaps the main fragment. It also checks the
 * items that open screens or system intents, the pronunciation switch, and closing every tracked
 * screen. Last, it follows how size steps reach the sample, the stored sizes and the main study
 * view through the refresh broadcast. Helpers open the settings screen fully set up and click an
 * item, returning the next activity intent it started.
 */
package lib.wordbit

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import lib.page.core.BaseApplication2
import lib.page.core.ItemDatabase
import lib.wordbit.editedlist.EditedListActivity_
import lib.wordbit.learning.LearningFragment_
import lib.wordbit.pinlock.PinActivity
import lib.wordbit.pinlock.PinActivity_
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.setting.SettingActivity2_
import lib.wordbit.setting.general.scale.phrase.PhraseSizeActivity_
import lib.wordbit.setting.general.scale.vocab.VocabSizeActivity_
import lib.wordbit.tutorial.TutorialActivity2_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppSettings

/** Settings and text sizes. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {

    private fun open(): ActivityController<SettingActivity2_> = Robolectric.buildActivity(SettingActivity2_::class.java).setup()

    /**
     * The !! fails on null, so every item clicked through this helper must start an activity.
     */
    private fun SettingActivity2_.click(id: Int): Intent {
        findViewById<View>(id).performClick()
        return nextStarted()!!
    }

    private fun SettingActivity2_.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theSectionsShowTheCountsAndTheVersionAndResumeRefreshesTheCounts() {
        launchMain()
        // Item 1 at level 3 moves from New to Easy, so 30 items read New 29 and Easy 1. Item 2 at
        // level 1, after a pause and resume, moves one more into Hard.
        ItemDatabase.setLearnLevel(1, 3)
        val controller = open()
        val settings = controller.get()
        assertEquals("30 items", settings.text(R.id.text_learn_count))
        assertEquals("New 29  Hard 0  Normal 0  Easy 1", settings.text(R.id.text_learn_level_count))
        assertEquals("1.0", settings.text(R.id.text_app_version))

        ItemDatabase.setLearnLevel(2, 1)
        controller.pause().resume()
        assertEquals("New 28  Hard 1  Normal 0  Easy 1", settings.text(R.id.text_learn_level_count))
    }

    @Test
    fun choosingQuizStoresItAndTheMainScreenShowsTheQuiz() {
        val main = launchMain()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is LearningFragment_)
        // Picking quiz stores quiz and, once the looper runs, the main screen replaces its
        // learning fragment, leaving exactly one fragment in the container.
        open().get().findViewById<View>(R.id.radio_quiz).performClick()
        idle()
        assertEquals("quiz", AppSettings.instance.studyMode)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is QuizFragment)
        assertEquals(1, main.supportFragmentManager.fragments.count { it.id == R.id.fragment_container })
    }

    @Test
    fun theItemsOpenTheirScreensAndIntents() {
        val settings = open().get()
        assertEquals(VocabSizeActivity_::class.java.name, settings.click(R.id.item_font_vocb).component!!.className)
        assertEquals(PhraseSizeActivity_::class.java.name, settings.click(R.id.item_font_phrase).component!!.className)
        // The PIN item opens the PIN screen in set mode, so the next PIN typed there is stored.
        val pin = settings.click(R.id.item_pincode_setting)
        assertEquals(PinActivity_::class.java.name, pin.component!!.className)
        assertTrue(pin.getBooleanExtra(PinActivity.EXTRA_SET_MODE, false))
        assertEquals(EditedListActivity_::class.java.name, settings.click(R.id.item_favorite).component!!.className)
        assertEquals(TutorialActivity2_::class.java.name, settings.click(R.id.item_tutorial).component!!.className)

        // Feedback sends a mail intent, share wraps a send intent in a chooser, and the store item
        // views this app's store page.
        val mail = settings.click(R.id.item_feedback)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@lexicon.example", mail.dataString)
        val share = settings.click(R.id.item_share)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        val store = settings.click(R.id.item_go_playstore)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=lib.wordbit", store.dataString)
    }

    @Test
    fun pronunciationMarksCanBeHidden() {
        val settings = open().get()
        // Unchecking the marks stores false, and a main screen launched afterwards hides the
        // pronunciation view.
        settings.findViewById<CheckBox>(R.id.check_use_marks).performClick()
        assertFalse(AppSettings.instance.isPronunciationShown)
        val main = launchMain()
        assertEquals(View.GONE, main.view<View>(R.id.text_pronunciation).visibility)
    }

    @Test
    fun closeFinishesTheTrackedScreens() {
        val settings = open().get()
        val other = Robolectric.buildActivity(VocabSizeActivity_::class.java).setup().get()
        // A screen registered with the tracker by hand must finish together with settings when
        // close is clicked.
        ActivityHolder.tracker.register(other)
        settings.findViewById<View>(R.id.button_close).performClick()
        assertTrue(settings.isFinishing)
        assertTrue(other.isFinishing)
    }

    @Test
    fun vocabSizesChangeTheSampleAndTheStudyView() {
        launchMain()
        val sizes = Robolectric.buildActivity(VocabSizeActivity_::class.java).setup().get()
        val word = sizes.findViewById<TextView>(R.id.text_main_word)
        // The sample fills in after creation, so the test waits until the word has text.
        idleUntil { word.text.isNotEmpty() }
        assertEquals("abandon", word.text)
        assertEquals("verb", sizes.findViewById<TextView>(R.id.text_grammar).text)

        // One click takes the word from 30 to 32 and the example to 18, while the pronunciation
        // view stays at 16. The change is broadcast, so a new main screen shows 32 and 18; default
        // puts the word back to 30.
        sizes.findViewById<View>(R.id.item_word).performClick()
        sizes.findViewById<View>(R.id.item_example).performClick()
        assertEquals(32f, word.textSize)
        assertEquals(32, AppSettings.instance.getTextSize(AppSettings.SIZE_WORD))
        assertEquals(18, AppSettings.instance.getTextSize(AppSettings.SIZE_EXAMPLE))
        assertEquals(16f, sizes.findViewById<TextView>(R.id.text_voice_simbol).textSize)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == BaseApplication2.INTENT_ACTION_REFRESH_CONTENT })
        val main = launchMain()
        assertEquals(32f, main.view<TextView>(R.id.text_word).textSize)
        assertEquals(18f, main.view<TextView>(R.id.text_example).textSize)

        sizes.findViewById<View>(R.id.item_default).performClick()
        assertEquals(30f, word.textSize)
        assertEquals(30, AppSettings.instance.getTextSize(AppSettings.SIZE_WORD))
        sizes.findViewById<View>(R.id.button_close).performClick()
        assertTrue(sizes.isFinishing)
    }

    @Test
    fun phraseSizesChangeTheSampleAndStepRoundToTheSmallest() {
        launchMain()
        val sizes = Robolectric.buildActivity(PhraseSizeActivity_::class.java).setup().get()
        val explain = sizes.findViewById<TextView>(R.id.text_explain)
        idleUntil { explain.text.isNotEmpty() }
        assertEquals("Break the ice", sizes.findViewById<TextView>(R.id.text_sentence).text)
        assertEquals("Said of the first talk among strangers.", explain.text)
        // Four steps bring the meaning to 24 and the fifth wraps round to the smallest size, 12,
        // while the reference text stays at 14.
        repeat(4) { sizes.findViewById<View>(R.id.item_meaning).performClick() }
        assertEquals(24f, explain.textSize)
        sizes.findViewById<View>(R.id.item_meaning).performClick()
        assertEquals(12f, explain.textSize)
        assertEquals(14f, sizes.findViewById<TextView>(R.id.text_reference).textSize)
    }
}
