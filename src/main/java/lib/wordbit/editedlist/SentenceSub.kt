/*
 * Holds one text view that show refills from the item's "example" detail, with its size read from
 * AppSettings each time.
 */
package lib.wordbit.editedlist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import lib.wordbit.data.data3.Item3

import unnamed.AppSettings

/**
 * The item's example sentence, hidden when it has none.
 */
class SentenceSub(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val text_sentence = TextView(context)

    init {
        addView(text_sentence)
    }

    fun show(item: Item3) {
        text_sentence.text = item.detail("example")
        text_sentence.textSize = AppSettings.instance.getTextSize(AppSettings.SIZE_EXAMPLE).toFloat()
        // An item without an example, such as a phrase, hides the whole block.
        visibility = if (text_sentence.text.isEmpty()) View.GONE else View.VISIBLE
    }
}

object SentenceSubFactory {
    @JvmStatic
    fun create(context: Context, attrs: AttributeSet?): SentenceSub = SentenceSub(context, attrs)
}
