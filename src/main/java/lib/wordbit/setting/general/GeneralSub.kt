/*
 * Registers with the settings screen's notifier. Once the layout is set, it makes three rows start
 * the word-size, phrase-size and PIN screens from the stored activity.
 */
package lib.wordbit.setting.general

import android.view.View

import lib.wordbit.R
import lib.wordbit.pinlock.PinActivity
import lib.wordbit.pinlock.PinActivity_
import lib.wordbit.setting.SettingActivity2
import lib.wordbit.setting.general.scale.phrase.PhraseSizeActivity_
import lib.wordbit.setting.general.scale.vocab.VocabSizeActivity_

import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.OnViewChangedNotifier

/**
 * Settings section that opens the word and phrase text-size screens and the PIN setting.
 */
class GeneralSub : OnViewChangedListener {
    private lateinit var mActivity: SettingActivity2

    fun initialize(activity: SettingActivity2) {
        // Kept as the context for starting screens, since onViewChanged receives only HasViews.
        mActivity = activity
        OnViewChangedNotifier.registerOnViewChangedListener(this)
    }

    override fun onViewChanged(hasViews: HasViews) {
        hasViews.internalFindViewById<View>(R.id.item_font_vocb).setOnClickListener {
            VocabSizeActivity_.intent(mActivity).start()
        }
        hasViews.internalFindViewById<View>(R.id.item_font_phrase).setOnClickListener {
            PhraseSizeActivity_.intent(mActivity).start()
        }
        hasViews.internalFindViewById<View>(R.id.item_pincode_setting).setOnClickListener {
            // The set-mode extra makes PinActivity take a new PIN twice instead of checking the
            // stored one.
            PinActivity_.intent(mActivity).extra(PinActivity.EXTRA_SET_MODE, true).start()
        }
    }
}
