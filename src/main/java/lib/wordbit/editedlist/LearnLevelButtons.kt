/*
 * Shows one button per learn level named in the learn_levels array and writes the tapped level to
 * ItemDatabase. show binds the item and reads its stored level back to mark the matching button.
 */
package lib.wordbit.editedlist

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout

import lib.page.core.ItemDatabase
import lib.wordbit.R
import lib.wordbit.data.data3.Item3

/**
 * A button for each learn level; the item's level is selected (another colour), and a tap stores that level.
 */
class LearnLevelButtons(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val levelNames = context.resources.getStringArray(R.array.learn_levels)
    /**
     * Buttons start at name index 1, so the first name, level 0, gets none; for example four names
     * give three buttons for levels 1 to 3.
     */
    val mButtons = (1 until levelNames.size).map { level -> Button(context).apply { text = levelNames[level]; setBackgroundResource(R.drawable.learn_level_button) } }
    private var mItem: Item3? = null

    init {
        mButtons.forEachIndexed { index, button ->
            addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            // Button index 0 stores level 1, and show then rereads the level so the selection
            // follows. Taps before any show do nothing.
            button.setOnClickListener { mItem?.let { item -> ItemDatabase.setLearnLevel(item.itemId, index + 1); show(item) } }
        }
    }

    fun show(item: Item3) {
        mItem = item
        val level = ItemDatabase.getLearnLevel(item.itemId)
        // Level 0, the stored value for an item never rated, selects no button.
        mButtons.forEachIndexed { index, button -> button.isSelected = index + 1 == level }
    }
}

/**
 * Lets Java code build the view with a plain static call.
 */
object LearnLevelButtonsFactory {
    @JvmStatic
    fun create(context: Context, attrs: AttributeSet?): LearnLevelButtons = LearnLevelButtons(context, attrs)
}
