/*
 * Asks a four-choice question about the current item. The choices are the item's own concise
 * meaning and those of up to three other items, in random order. reload reads the list and calls
 * showQuestion. pick grades a choice against mAnswer and locks the buttons. Next advances the
 * studyPosition shared through AppSettings and asks again.
 */
package lib.wordbit.quiz

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment

import lib.page.core.ItemDatabase
import lib.wordbit.MainActivity2
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.setting.SettingActivity2_

import unnamed.AppSettings

/**
 * Quiz mode: the current word with four meanings, one of them right. A pick shows right or wrong,
 * then Next goes on to the next word.
 */
class QuizFragment : Fragment() {

    private var mItems: List<Item3> = emptyList()
    /**
     * Position of the right meaning among the shuffled options. showQuestion sets it and pick
     * reads it.
     */
    private var mAnswer = 0

    private lateinit var text_quiz_word: TextView
    private lateinit var text_quiz_result: TextView
    private lateinit var button_quiz_next: Button
    private lateinit var mAnswerButtons: List<Button>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quiz, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        text_quiz_word = view.findViewById(R.id.text_quiz_word)
        text_quiz_result = view.findViewById(R.id.text_quiz_result)
        button_quiz_next = view.findViewById(R.id.button_quiz_next)
        mAnswerButtons = listOf(R.id.button_answer_1, R.id.button_answer_2, R.id.button_answer_3, R.id.button_answer_4)
            .map { view.findViewById(it) }
        mAnswerButtons.forEachIndexed { index, button -> button.setOnClickListener { pick(index) } }
        view.findViewById<View>(R.id.button_search).setOnClickListener { (activity as MainActivity2).showSearch(true) }
        view.findViewById<View>(R.id.button_setting).setOnClickListener {
            startActivity(Intent(activity, SettingActivity2_::class.java))
        }
        button_quiz_next.setOnClickListener {
            // Wraps to the first item after the last, e.g. position 9 of 10 goes to 0.
            AppSettings.instance.studyPosition = (AppSettings.instance.studyPosition + 1) % mItems.size
            showQuestion()
        }
        reload()
    }

    /** Reads the items again and asks the current word; nothing while the view is gone. */
    fun reload() {
        if (view == null) {
            return
        }
        mItems = ItemDatabase.getItems()
        showQuestion()
    }

    private fun showQuestion() {
        // Falls back to the first item if the stored position is out of range. With no items,
        // nothing is redrawn.
        val item = mItems.getOrNull(AppSettings.instance.studyPosition) ?: mItems.firstOrNull() ?: return
        // Removing the item first keeps it from appearing twice, and the second shuffle moves it
        // off the last slot. With only two items there are two options, and the other two buttons
        // stay blank.
        val options = ((mItems - item).shuffled().take(3) + item).shuffled()
        mAnswer = options.indexOf(item)
        text_quiz_word.text = item.word
        text_quiz_word.textSize = AppSettings.instance.getTextSize(AppSettings.SIZE_WORD).toFloat()
        mAnswerButtons.forEachIndexed { index, button ->
            button.text = options.getOrNull(index)?.concise ?: ""
            // Re-enabled for each new question, since pick disabled them.
            button.isEnabled = true
        }
        text_quiz_result.text = ""
        button_quiz_next.visibility = View.GONE
    }

    private fun pick(index: Int) {
        text_quiz_result.setText(if (index == mAnswer) R.string.quiz_right else R.string.quiz_wrong)
        // Disabling every choice allows one answer per question. A blank button counts as wrong,
        // because its index is never mAnswer.
        mAnswerButtons.forEach { it.isEnabled = false }
        button_quiz_next.visibility = View.VISIBLE
    }
}
