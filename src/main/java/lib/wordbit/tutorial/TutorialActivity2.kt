/*
 * Seven-page tutorial pager: the adapter builds one fragment per page, and a page listener shows
 * only the arrow buttons that make sense for the current page. Leaving the screen (onStop)
 * finishes it. Closing or completing the tutorial records that it was seen, and completing it also
 * finishes every tracked activity.
 */
package lib.wordbit.tutorial

import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import lib.wordbit.ActivityHolder
import lib.wordbit.LockScreenActivity2

import unnamed.TutorialPrefs

open class TutorialActivity2 : LockScreenActivity2() {

    protected lateinit var pager: ViewPager

    protected lateinit var button_next: ImageButton

    protected lateinit var button_prev: ImageButton

    /**
     * Self reference set in onCreate and handed to each page fragment by the adapter, so it must
     * be set before the pager asks for pages.
     */
    private lateinit var mTutorialActivity2: TutorialActivity2

    private fun applyTheme(){
    }

    internal open fun moveNext(){
        pager.arrowScroll(View.FOCUS_RIGHT)
    }

    internal open fun movePrev(){
        pager.arrowScroll(View.FOCUS_LEFT)
    }

    protected open fun onClickButtonNext() {
        moveNext()
    }

    protected open fun onClickButtonPre() {
        movePrev()
    }

    /**
     * Finishes first and saves the seen flag after; unlike doneTutorial, other tracked activities
     * stay open.
     */
    protected open fun onClickButtonClose(){
        finish()
        updateSawTutorialData()
    }

    protected open fun initView() {

        pager.adapter = PagerAdapter(supportFragmentManager)

        pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page 0 hides Prev, page 6 (the last of the seven from getCount) hides Next, and
                // any other page shows both.
                when(position){
                    0 -> {
                        button_prev.visibility = View.GONE
                        button_next.visibility = View.VISIBLE
                    }
                    6 -> {
                        button_prev.visibility = View.VISIBLE
                        button_next.visibility = View.GONE
                    }
                    else -> {
                        button_prev.visibility = View.VISIBLE
                        button_next.visibility = View.VISIBLE
                    }
                }
            }

        })
        // The listener is not called for the starting page, so Prev is hidden here by hand.
        button_prev.visibility = View.GONE

        applyTheme()
    }

    internal open fun doneTutorial(){
        updateSawTutorialData()
        //모든 Activity 종료시키기.
        ActivityHolder.tracker.finishAll()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTutorialActivity2 = this
    }

    override fun onStop() {
        super.onStop()
        finish()
    }

    internal open fun updateSawTutorialData(){
        TutorialPrefs.setSawTutorial(true)
    }


    /**
     * A [FragmentStatePagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    inner class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return TutorialFragment2.createFragment(mTutorialActivity2, position)
        }

        override fun getCount(): Int {
            // Must match the last index 6 checked in the page listener and in the fragment.
            return 7
        }
    }
}
