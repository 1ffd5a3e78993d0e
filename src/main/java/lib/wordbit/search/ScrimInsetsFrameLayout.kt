package lib.wordbit.search

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The search drawer's frame.
 */
class ScrimInsetsFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
