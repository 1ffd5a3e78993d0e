/*
 * Registers with the settings notifier and, once the layout is set, hooks two rows up to screens
 * started from the activity given to initialize.
 */
package lib.wordbit.setting.others

import android.content.Intent
import android.view.View

import lib.wordbit.R
import lib.wordbit.editedlist.EditedListActivity_
import lib.wordbit.setting.SettingActivity2
import lib.wordbit.tutorial.TutorialActivity2_

import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.OnViewChangedNotifier

/**
 * Settings section that opens the favourites list and the tutorial.
 */
class OthersSub : OnViewChangedListener {
    private lateinit var mActivity: SettingActivity2

    fun initialize(activity: SettingActivity2) {
        // Must be set before the layout is, because both click handlers start their screens from
        // it.
        mActivity = activity
        OnViewChangedNotifier.registerOnViewChangedListener(this)
    }

    override fun onViewChanged(hasViews: HasViews) {
        hasViews.internalFindViewById<View>(R.id.item_favorite).setOnClickListener {
            EditedListActivity_.intent(mActivity).start()
        }
        hasViews.internalFindViewById<View>(R.id.item_tutorial).setOnClickListener {
            // Started with a plain explicit intent on the settings activity, unlike the favourites
            // row.
            mActivity.startActivity(Intent(mActivity, TutorialActivity2_::class.java))
        }
    }
}
