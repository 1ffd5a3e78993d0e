/*
 * Checks the three study modes on the main screen. Learning shows the current item's fields and
 * moves with next and previous. Cover hides the meaning until tapped and hides it again on the
 * next item. Quiz offers four different answers, disables them after a pick and reports the
 * result. The mode is stored in AppSettings before the main screen launches, so the matching
 * fragment is chosen at creation.
 */
package lib.wordbit

import android.view.View
import android.widget.Button
import android.widget.TextView
import lib.wordbit.learning.cover.CoverLearningFragment_
import lib.wordbit.quiz.QuizFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppSettings

/** Study content; the study-mode switch is in SettingsTest. */
@RunWith(RobolectricTestRunner::class)
class StudyTest : AppTest() {

    /**
     * The fragment now in the container, which shows which study mode is active.
     */
    private fun MainActivity2.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun learningShowsTheCurrentItemAndMovesThroughTheItemsInOrder() {
        val main = launchMain()
        val word = main.view<TextView>(R.id.text_word)
        assertEquals("abandon", word.text)
        assertEquals("/əˈbændən/", main.view<TextView>(R.id.text_pronunciation).text)
        assertEquals("to leave behind for good", main.view<TextView>(R.id.text_meaning).text)
        assertEquals("They had to abandon the car in the snow.", main.view<TextView>(R.id.text_example).text)

        // Next moves from position 0 to 1; two prev clicks then step past the first item and show
        // On the same page.
        main.view<View>(R.id.button_next).performClick()
        assertEquals("apple", word.text)
        assertEquals(1, AppSettings.instance.studyPosition)
        main.view<View>(R.id.button_prev).performClick()
        main.view<View>(R.id.button_prev).performClick()
        assertEquals("On the same page", word.text)
    }

    @Test
    fun coverHidesTheMeaningUntilTapped() {
        AppSettings.instance.studyMode = "cover"
        val main = launchMain()
        assertTrue(main.shown() is CoverLearningFragment_)
        val meaning = main.view<TextView>(R.id.text_meaning)
        assertEquals("to leave behind for good", meaning.text)
        // The meaning is filled in but INVISIBLE rather than GONE, so it keeps its space until
        // revealed.
        assertEquals(View.INVISIBLE, meaning.visibility)

        main.view<View>(R.id.text_cover).performClick()
        assertEquals(View.VISIBLE, meaning.visibility)
        main.view<View>(R.id.button_next).performClick()
        assertEquals(View.INVISIBLE, meaning.visibility)
    }

    @Test
    fun quizTellsARightPickFromAWrongOneThenGoesOn() {
        AppSettings.instance.studyMode = "quiz"
        val main = launchMain()
        assertTrue(main.shown() is QuizFragment)
        val answers = listOf(R.id.button_answer_1, R.id.button_answer_2, R.id.button_answer_3, R.id.button_answer_4)
            .map { main.view<Button>(it) }
        val result = main.view<TextView>(R.id.text_quiz_result)
        assertEquals("abandon", main.view<TextView>(R.id.text_quiz_word).text)
        assertEquals(4, answers.map { it.text }.toSet().size)

        // Any answer other than the meaning of abandon is a wrong pick, after which all four
        // buttons stay disabled until next.
        answers.first { it.text != "to leave behind for good" }.performClick()
        assertEquals("Wrong", result.text)
        assertFalse(answers.any { it.isEnabled })

        main.view<View>(R.id.button_quiz_next).performClick()
        assertEquals("apple", main.view<TextView>(R.id.text_quiz_word).text)
        // On apple, picking its meaning reports Right!
        answers.first { it.text == "a round fruit with red or green skin" }.performClick()
        assertEquals("Right!", result.text)
    }
}
