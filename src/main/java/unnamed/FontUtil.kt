/*
 * Loads the typeface from the given asset path on every call and sets it on the view;
 * createFromAsset throws when the file is missing.
 */
package unnamed

import android.graphics.Typeface
import android.widget.TextView

/**
 * Sets a font from the app's assets on a text view.
 */
object FontUtil {
    fun applyFont(view: TextView, assetPath: String) {
        view.typeface = Typeface.createFromAsset(view.context.assets, assetPath)
    }
}
