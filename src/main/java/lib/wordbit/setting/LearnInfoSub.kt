/*
 * Fills two lines of the settings screen with counts from ItemDatabase once the layout is set.
 * initialize must run before that, because the views are bound only in onViewChanged.
 */
package lib.wordbit.setting

import android.widget.TextView

import lib.page.core.ItemDatabase
import lib.wordbit.R

import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.OnViewChangedNotifier

/**
 * Settings section with the number of items, and of items at each learn level.
 */
class LearnInfoSub : OnViewChangedListener {
    private lateinit var mActivity: SettingActivity2
    private lateinit var text_learn_count: TextView
    private lateinit var text_learn_level_count: TextView

    fun initialize(activity: SettingActivity2) {
        mActivity = activity
        OnViewChangedNotifier.registerOnViewChangedListener(this)
    }

    override fun onViewChanged(hasViews: HasViews) {
        text_learn_count = hasViews.internalFindViewById(R.id.text_learn_count)
        text_learn_level_count = hasViews.internalFindViewById(R.id.text_learn_level_count)
        // The first count shown covers every item.
        updateLearnCount(true)
        updateLearnLevelCount()
    }

    /** Shows the number of all items, or with [all] false of those given a learn level. */
    fun updateLearnCount(all: Boolean) {
        // The flag passed is the inverse of all, e.g. updateLearnCount(true) calls
        // countItems(false).
        text_learn_count.text = mActivity.getString(R.string.learn_count, ItemDatabase.countItems(!all))
    }

    fun updateLearnLevelCount() {
        val names = mActivity.resources.getStringArray(R.array.learn_levels)
        // Levels are the indices of the learn_levels names, so three names show levels 0, 1 and 2,
        // joined by two spaces.
        text_learn_level_count.text = names.indices.joinToString("  ") { "${names[it]} ${ItemDatabase.countByLearnLevel(it)}" }
    }
}
