/*
 * Attaches click handlers to the settings screen's three support rows once its views are bound.
 * initialize must store the activity first, since every handler uses it to start another app
 * through an implicit intent.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View

import lib.wordbit.R
import lib.wordbit.setting.SettingActivity2

import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.OnViewChangedNotifier

/**
 * Settings section for feedback by mail, sharing the app and its store page.
 */
class SupportSub : OnViewChangedListener {
    private lateinit var mActivity: SettingActivity2

    fun initialize(activity: SettingActivity2) {
        mActivity = activity
        OnViewChangedNotifier.registerOnViewChangedListener(this)
    }

    override fun onViewChanged(hasViews: HasViews) {
        // Built once from this app's package name; sharing and the store row both use it.
        val storeUrl = "market://details?id=" + mActivity.packageName
        hasViews.internalFindViewById<View>(R.id.item_feedback).setOnClickListener {
            // ACTION_SENDTO with a mailto address narrows the choice to mail apps, and the subject
            // is the app name.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mActivity.getString(R.string.feedback_email)))
                .putExtra(Intent.EXTRA_SUBJECT, mActivity.getString(R.string.app_name))
            mActivity.startActivity(intent)
        }
        hasViews.internalFindViewById<View>(R.id.item_share).setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeUrl)
            // createChooser shows the picker every time, titled with the share label.
            mActivity.startActivity(Intent.createChooser(intent, mActivity.getString(R.string.setting_share)))
        }
        hasViews.internalFindViewById<View>(R.id.item_go_playstore).setOnClickListener {
            // Opened by whichever installed app handles the market scheme.
            mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
        }
    }
}
