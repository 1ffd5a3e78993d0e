/*
 * Loads the image named in the item's "image" detail from the app's assets into one image view on
 * each show.
 */
package lib.wordbit.editedlist

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import lib.wordbit.data.data3.Item3

/**
 * The item's image from the assets, hidden when it has none.
 */
class WordImageSub(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val image_word = ImageView(context)

    init {
        addView(image_word)
    }

    fun show(item: Item3) {
        val image = item.detail("image")
        if (image.isEmpty()) {
            // Cleared so the previous item's bitmap isn't kept while the view is hidden.
            image_word.setImageDrawable(null)
            visibility = View.GONE
        } else {
            // The stream is closed after decoding. A missing asset throws, and data that can't be
            // decoded leaves the view empty.
            image_word.setImageBitmap(context.assets.open(image).use { BitmapFactory.decodeStream(it) })
            visibility = View.VISIBLE
        }
    }
}

object WordImageSubFactory {
    @JvmStatic
    fun create(context: Context, attrs: AttributeSet?): WordImageSub = WordImageSub(context, attrs)
}
