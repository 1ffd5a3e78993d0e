/*
 * Hides the meaning behind the cover for every item shown. A tap on the cover removes it and
 * reveals the meaning.
 */
package lib.wordbit.learning.cover

import android.view.View

import lib.wordbit.learning.LearningFragment

/**
 * Cover mode: learning mode with the meaning covered until the cover is tapped.
 */
open class CoverLearningFragment : LearningFragment() {

    override fun initView() {
        super.initView()
        text_cover.setOnClickListener {
            text_cover.visibility = View.GONE
            text_meaning.visibility = View.VISIBLE
        }
    }

    override fun showItem() {
        super.showItem()
        // This runs after the base showItem makes the meaning visible, so each new item, including
        // after previous or next, starts covered again.
        text_meaning.visibility = View.INVISIBLE
        text_cover.visibility = View.VISIBLE
    }
}
