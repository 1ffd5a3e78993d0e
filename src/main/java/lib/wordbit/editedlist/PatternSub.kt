/*
 * Lays out two text views vertically and fills them from the item's details on each show. The
 * sizes are read from AppSettings on every call, so a changed setting appears with the next item.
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
 * A phrase's explanation and reference, in the stored phrase text sizes; hidden when it has none.
 */
class PatternSub(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val text_explain = TextView(context)
    val text_reference = TextView(context)

    init {
        orientation = VERTICAL
        addView(text_explain)
        addView(text_reference)
    }

    fun show(item: Item3) {
        // detail gives "" for a missing key, so a word, which has no explain or reference, leaves
        // both texts empty.
        text_explain.text = item.detail("explain")
        text_explain.textSize = AppSettings.instance.getTextSize(AppSettings.SIZE_EXPLAIN).toFloat()
        text_reference.text = item.detail("reference")
        text_reference.textSize = AppSettings.instance.getTextSize(AppSettings.SIZE_REFERENCE).toFloat()
        // Hidden only when both texts are empty; either one alone keeps the block visible.
        visibility = if (text_explain.text.isEmpty() && text_reference.text.isEmpty()) View.GONE else View.VISIBLE
    }
}

object PatternSubFactory {
    @JvmStatic
    fun create(context: Context, attrs: AttributeSet?): PatternSub = PatternSub(context, attrs)
}
