/*
 * Builds a vertical block of word, pronunciation and meaning. show hands its three views to
 * showWord, which the learning screen also calls with its own views, so both format an item the
 * same way. Every call reads AppSettings afresh, sets text and size together, and decides the
 * pronunciation's visibility, so reused views never keep the previous item's state.
 */
package lib.wordbit.editedlist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import lib.page.core.ItemDatabase
import lib.wordbit.data.data3.Item3

import unnamed.AppSettings

/**
 * The item's word, pronunciation and meaning, in the stored text sizes.
 */
class WordSub(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val text_word = TextView(context)
    val text_pronunciation = TextView(context)
    val text_meaning = TextView(context)

    init {
        orientation = VERTICAL
        addView(text_word)
        addView(text_pronunciation)
        addView(text_meaning)
    }

    fun show(item: Item3) = showWord(item, text_word, text_pronunciation, text_meaning)

    companion object {
        /**
         * Shows the item's word, pronunciation and meaning in these views, in the stored text sizes
         * (a phrase's in the sentence size); the pronunciation only when the settings show the marks
         * and the item has one. The learning screen shows its word the same way.
         */
        fun showWord(item: Item3, word: TextView, pronunciation: TextView, meaning: TextView) {
            val settings = AppSettings.instance
            word.text = item.word
            // An item in category 2 sets its word in the sentence size; an item in any other
            // category uses the word size.
            val phrase = item.categoryId == ItemDatabase.CATEGORY_PHRASE
            word.textSize = settings.getTextSize(if (phrase) AppSettings.SIZE_SENTENCE else AppSettings.SIZE_WORD).toFloat()
            pronunciation.text = item.detail("pronunciation")
            pronunciation.textSize = settings.getTextSize(AppSettings.SIZE_PRONUNCIATION).toFloat()
            // Checked after the text is set, so an item with no pronunciation hides the view even
            // when the marks are turned on.
            val showPronunciation = settings.isPronunciationShown && pronunciation.text.isNotEmpty()
            pronunciation.visibility = if (showPronunciation) View.VISIBLE else View.GONE
            // The meaning is the item's concise column, shown always, even when it is empty.
            meaning.text = item.concise
            meaning.textSize = settings.getTextSize(AppSettings.SIZE_DEFINITION).toFloat()
        }
    }
}

/**
 * Lets Java code build the view with a plain static call.
 */
object WordSubFactory {
    @JvmStatic
    fun create(context: Context, attrs: AttributeSet?): WordSub = WordSub(context, attrs)
}
