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

    fun show(item: Item3) {
        val settings = AppSettings.instance
        text_word.text = item.word
        val phrase = item.categoryId == ItemDatabase.CATEGORY_PHRASE
        text_word.textSize = settings.getTextSize(if (phrase) AppSettings.SIZE_SENTENCE else AppSettings.SIZE_WORD).toFloat()
        text_pronunciation.text = item.detail("pronunciation")
        text_pronunciation.textSize = settings.getTextSize(AppSettings.SIZE_PRONUNCIATION).toFloat()
        val showPronunciation = settings.isPronunciationShown && text_pronunciation.text.isNotEmpty()
        text_pronunciation.visibility = if (showPronunciation) View.VISIBLE else View.GONE
        text_meaning.text = item.concise
        text_meaning.textSize = settings.getTextSize(AppSettings.SIZE_DEFINITION).toFloat()
    }
}

object WordSubFactory {
    @JvmStatic
    fun create(context: Context, attrs: AttributeSet?): WordSub = WordSub(context, attrs)
}
