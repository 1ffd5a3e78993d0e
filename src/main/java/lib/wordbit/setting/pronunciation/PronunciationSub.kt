/*
 * Keeps the pronunciation-marks check box and the stored setting in step. Once the settings views
 * are bound, the box starts from the stored value, and each later toggle writes straight back.
 */
package lib.wordbit.setting.pronunciation

import android.widget.CheckBox

import lib.wordbit.R
import lib.wordbit.setting.SettingActivity2

import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.OnViewChangedNotifier

import unnamed.AppSettings

/**
 * Settings section that shows or hides the pronunciation marks.
 */
class PronunciationSub : OnViewChangedListener {

    /**
     * Registration goes to whichever notifier is current, so this must be called while the
     * settings screen's creation has its notifier installed.
     */
    fun initialize(activity: SettingActivity2) {
        OnViewChangedNotifier.registerOnViewChangedListener(this)
    }

    override fun onViewChanged(hasViews: HasViews) {
        val check = hasViews.internalFindViewById<CheckBox>(R.id.check_use_marks)
        // Set before the listener is attached, so loading the stored value doesn't write it back.
        check.isChecked = AppSettings.instance.isPronunciationShown
        check.setOnCheckedChangeListener { _, checked -> AppSettings.instance.isPronunciationShown = checked }
    }
}
