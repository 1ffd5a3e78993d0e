/*
 * Fills the settings screen's version text once its views are bound. initialize must store the
 * screen and register before its layout is set.
 */
package unnamed

import android.widget.TextView

import lib.wordbit.R
import lib.wordbit.setting.SettingActivity2

import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.OnViewChangedNotifier

/**
 * Settings section with the app's version name.
 */
class AppInfoSub : OnViewChangedListener {
    private lateinit var mActivity: SettingActivity2

    fun initialize(activity: SettingActivity2) {
        mActivity = activity
        OnViewChangedNotifier.registerOnViewChangedListener(this)
    }

    override fun onViewChanged(hasViews: HasViews) {
        // Reads this app's own package info; versionName may be null, which leaves the text empty.
        val version = mActivity.packageManager.getPackageInfo(mActivity.packageName, 0).versionName
        hasViews.internalFindViewById<TextView>(R.id.text_app_version).text = version
    }
}
