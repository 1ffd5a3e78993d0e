/*
 * Shows one item at a time from ItemDatabase and lets the user step through them. initView binds
 * the views, wires the header and arrow buttons, and then calls reload. reload reads the list into
 * mItems and calls showItem, which shows the item at the shared studyPosition in AppSettings. move
 * changes that position and redraws. Subclasses change the display by overriding initView and
 * showItem.
 */
package lib.wordbit.learning

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

import lib.page.core.ItemDatabase
import lib.wordbit.MainActivity2
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.editedlist.WordSub
import lib.wordbit.setting.SettingActivity2_

import unnamed.AppSettings

/**
 * Learning mode: the current item's word, pronunciation, meaning and example in the stored text
 * sizes, with previous and next through the items in order; the position is kept in AppSettings.
 * Its header opens the search drawer and the settings.
 */
open class LearningFragment : Fragment() {

    /**
     * Snapshot of the list from the last reload. It is empty until then, so move and showItem do
     * nothing before the first load.
     */
    protected var mItems: List<Item3> = emptyList()

    protected lateinit var text_word: TextView
    protected lateinit var text_pronunciation: TextView
    protected lateinit var text_meaning: TextView
    protected lateinit var text_cover: TextView
    protected lateinit var text_example: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_learning, container, false)
    }

    protected open fun initView() {
        // requireView throws before onCreateView or after the view is destroyed, so initView can
        // only run while the view exists.
        val view = requireView()
        text_word = view.findViewById(R.id.text_word)
        text_pronunciation = view.findViewById(R.id.text_pronunciation)
        text_meaning = view.findViewById(R.id.text_meaning)
        text_cover = view.findViewById(R.id.text_cover)
        text_example = view.findViewById(R.id.text_example)
        view.findViewById<View>(R.id.button_search).setOnClickListener { (activity as MainActivity2).showSearch(true) }
        view.findViewById<View>(R.id.button_setting).setOnClickListener {
            startActivity(Intent(activity, SettingActivity2_::class.java))
        }
        view.findViewById<View>(R.id.button_prev).setOnClickListener { move(-1) }
        view.findViewById<View>(R.id.button_next).setOnClickListener { move(1) }
        reload()
    }

    /** Reads the items again and shows the current one; nothing while the view is gone. */
    open fun reload() {
        // reload can be called from outside while the view is gone, and the lateinit text views
        // would then be stale or unset, so it stops early.
        if (view == null) {
            return
        }
        mItems = ItemDatabase.getItems()
        showItem()
    }

    private fun move(step: Int) {
        if (mItems.isEmpty()) {
            return
        }
        val settings = AppSettings.instance
        // Adding the size before the modulo keeps the result non-negative when stepping back. With
        // 10 items, position 0 and step -1 give (0 - 1 + 10) % 10 = 9, and position 9 with step 1
        // wraps to 0.
        settings.studyPosition = (settings.studyPosition + step + mItems.size) % mItems.size
        showItem()
    }

    protected open fun showItem() {
        // A stored position past the end, e.g. after the list shrank, falls back to the first
        // item. An empty list leaves the screen as it was.
        val item = mItems.getOrNull(AppSettings.instance.studyPosition) ?: mItems.firstOrNull() ?: return
        val settings = AppSettings.instance
        val phrase = item.categoryId == ItemDatabase.CATEGORY_PHRASE
        WordSub.showWord(item, text_word, text_pronunciation, text_meaning)
        // Made visible for every item, so the cover subclass, which hides it after this call,
        // always starts from a visible meaning.
        text_meaning.visibility = View.VISIBLE
        // Items with an empty example show their explanation instead. Phrases take the explanation
        // text size and words take the example size.
        text_example.text = item.detail("example").ifEmpty { item.detail("explain") }
        text_example.textSize = settings.getTextSize(if (phrase) AppSettings.SIZE_EXPLAIN else AppSettings.SIZE_EXAMPLE).toFloat()
    }
}
