/*
 * Settings screen that applies the theme, sets up each settings section in onCreate and keeps the
 * learning counts current. The section and view fields are lateinit and are not assigned in this
 * class, so they must be set before onCreate runs or reading them throws. Each resume registers
 * the screen with the shared tracker and refreshes the per-level word counts. Closing or going
 * back finishes every tracked activity and then this one.
 */
package lib.wordbit.setting

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView

import lib.wordbit.ActivityHolder
import lib.wordbit.LockScreenActivity2
import lib.wordbit.ThemeUtil
import lib.wordbit.setting.general.GeneralSub
import lib.wordbit.setting.others.OthersSub
import lib.wordbit.setting.pronunciation.PronunciationSub

import unnamed.AppInfoSub
import unnamed.FontUtil
import unnamed.SupportSub

open class SettingActivity2 : LockScreenActivity2() {

    protected lateinit var button_close: Button

    protected lateinit var bg: LinearLayout

    protected lateinit var scroll: ScrollView

    protected lateinit var mLearnInfoSub: LearnInfoSub

    protected lateinit var mSelectMode: SelectModeSub

    protected lateinit var mPronunciationSub: PronunciationSub

    protected lateinit var mGeneralSub: GeneralSub

    protected lateinit var mSupportSub: SupportSub

    protected lateinit var mOthersSub: OthersSub

    protected lateinit var mAppInfoSub: AppInfoSub

    private fun applyTheme(){
        bg.setBackgroundColor(ThemeUtil.backgroundColor())
        button_close.setBackgroundResource(ThemeUtil.buttonBackground())
        FontUtil.applyFont(button_close, "font/Quicksand-Bold.ttf")
    }

    open fun initView() {
        applyTheme()
    }

    /**
     * Refreshes the learn count (passing true) and the per-level counts, then scrolls back to the
     * top of the list.
     */
    open fun resetUi(){
        mLearnInfoSub.updateLearnCount(true)
        mLearnInfoSub.updateLearnLevelCount()
        scroll.fullScroll(ScrollView.FOCUS_UP)
    }

    protected open fun onClickButtonClose() {
        onBackPressed()
    }

    /**
     * Back does not just pop this screen: every tracker-registered activity is finished first, so
     * the whole lock screen flow closes.
     */
    override fun onBackPressed() {
        ActivityHolder.tracker.finishAll()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ThemeUtil.applyTo(this)

        mLearnInfoSub.initialize(this)
        mSelectMode.initialize(this)
        mSupportSub.initialize(this)
        mGeneralSub.initialize(this)
        mPronunciationSub.initialize(this)
        mOthersSub.initialize(this)
        mAppInfoSub.initialize(this)
    }

    override fun onResume() {
        super.onResume()
        ActivityHolder.tracker.register(this)
        //Level별 단어 갯수를 업데이트 해줌.
        mLearnInfoSub.updateLearnLevelCount()
    }
}
