/*
 * Hosts one of three study fragments in a shared container, plus a search drawer, and runs
 * permission checks on each resume. In onCreate the activity registers with EventBus and fills its
 * lateinit fields through setComponent. Then initView starts the presenter, adds the drawer and
 * picks a fragment from the current study mode. Each onStart logs where the launch came from. Each
 * onResume may leave early to the battery-optimisation screen or the notification popup before it
 * starts the lock screen service and resumes the presenter. EventBus events either dispatch
 * themselves or re-pick the fragment.
 */
package lib.wordbit

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.drawerlayout.widget.DrawerLayout
import lib.page.core.BaseApplication2
import lib.wordbit.editedlist.ContentPopupActivity
import lib.wordbit.learning.LearningFragment
import lib.wordbit.learning.cover.CoverLearningFragment
import lib.wordbit.monitoring.LockScreenService
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.search.ScrimInsetsFrameLayout
import lib.wordbit.search.SearchDrawerFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppEvent
import unnamed.AppLogger
import unnamed.BatteryUtil
import unnamed.DialogFactory
import unnamed.StudyModeChangedEvent
import unnamed.TutorialPrefs
import unnamed.ViewSourceTracker
import unnamed.prepareData

open class MainActivity2 : LockScreenActivity2(), MainPresenter.View {

    /**
     * Set by the inject call in setComponent. Reading it earlier throws
     * UninitializedPropertyAccessException. The quiz, learning and cover fragments all use
     * R.id.fragment_container, and each show method removes the others before adding its own.
     */
    protected open lateinit var mQuizFragment: QuizFragment

    protected open lateinit var mLearningFragment: LearningFragment
    protected open lateinit var mCoverLearningFragment: CoverLearningFragment
    protected open lateinit var bg_main: LinearLayout

    protected open lateinit var ad_layout: RelativeLayout
    protected open lateinit var layout_drawer_layout: DrawerLayout
    protected open lateinit var drawer_inset: ScrimInsetsFrameLayout

    protected open lateinit var mSearhDrawer: SearchDrawerFragment

    protected open lateinit var mPresenter: MainPresenter

    /**
     * Holds the last lock-screen dialog. Both lock popup methods dismiss it first, so an earlier
     * one never stays open under a new one.
     */
    private var mLockDialog: AppDialog? = null
    private var mNotiDialog: AppDialog? = null
    /**
     * Created once in setDrawerListener. The null check there stops showSearch from adding another
     * listener on every call.
     */
    private var mDrawerListener: DrawerLayout.DrawerListener? = null
    /**
     * Set in checkStudyMode. "quiz" and "cover" pick their fragments; any other value, including
     * null, picks the learning fragment.
     */
    private var mStudyMode: String? = null

    /**
     * Holds the resultCode of the latest onActivityResult. onPause resets it to 0, so a result
     * only affects the onResume that follows it.
     */
    private var mActivityResultCode: Int = 0

    /**
     * Shows the guide when TutorialPrefs says it hasn't been shown, and returns the earlier flag;
     * initView ignores the return value.
     */
    private fun checkShowGuide(): Boolean {
        val shown = TutorialPrefs.instance.isGuideShown()
        if (!shown) {
            ActivityHolder.ActivityTracker.showGuide()
        }
        return shown
    }

    private fun initSearchDrawer() {
        // Locked closed so gestures don't open it; showSearch opens it from code.
        layout_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after
        // state is saved, but this transaction may be lost if the state is restored.
        supportFragmentManager.beginTransaction().add(R.id.container_search, mSearhDrawer)
                .commitAllowingStateLoss()
    }

    private fun removeCoverLearningFragment() {
        if (mCoverLearningFragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(mCoverLearningFragment).commitAllowingStateLoss()
        }
    }

    private fun removeLearningFragment() {
        if (mLearningFragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(mLearningFragment).commitAllowingStateLoss()
        }
    }

    /**
     * Each remove is its own transaction and is skipped when that fragment isn't added.
     */
    private fun removePreFragment() {
        removeLearningFragment()
        removeCoverLearningFragment()
        removeQuizFragment()
    }

    private fun removeQuizFragment() {
        if (mQuizFragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(mQuizFragment).commitAllowingStateLoss()
        }
    }

    private fun setComponent() {
        // Must run before any lateinit field is read, which is why onCreate calls it right after
        // registering.
        val builder = AppComponent.builder()
        builder.module(ActivityModule(this))
        builder.build().inject(this)
    }

    private fun setDrawerListener() {
        if (mDrawerListener == null) {
            mDrawerListener = object : DrawerLayout.DrawerListener {
                override fun onDrawerStateChanged(newState: Int) {
                }

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                }

                // Hides the search keyboard every time the drawer finishes closing, whether by
                // closeDrawers or by the user.
                override fun onDrawerClosed(drawerView: View) {
                    mSearhDrawer.hideKeyboard()
                }

                override fun onDrawerOpened(drawerView: View) {
                }
            }
            layout_drawer_layout.addDrawerListener(mDrawerListener!!)
        }
    }

    private fun showCoverLearningFragment() {
        // Does nothing when this fragment is already added, so repeated mode events don't add it
        // twice.
        if (!mCoverLearningFragment.isAdded) {
            removePreFragment()
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, mCoverLearningFragment).commitAllowingStateLoss()
        }
    }

    private fun showLearningFragment() {
        if (!mLearningFragment.isAdded) {
            removePreFragment()
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, mLearningFragment).commitAllowingStateLoss()
        }
    }

    protected open fun callLockScreenService() {
        // Posts to the current thread's looper 5000 ms later; every onResume that reaches
        // callLockScreenService schedules another start.
        Handler().postDelayed({
            ActivityHolder.ActivityTracker.startLockScreenService()
        }, 5000)
    }

    open fun applyTheme() {
        ThemeUtil.applyTo(this)
        bg_main.setBackgroundColor(ThemeUtil.backgroundColor())
        ad_layout.setBackgroundColor(ThemeUtil.adBackgroundColor())
    }

    /**
     * onResume calls this only when USE_GO_NOTI_DIALOG is true.
     */
    open fun areNotificationsEnabled(notificationManager: NotificationManagerCompat): Boolean {
        return notificationManager.areNotificationsEnabled()
    }

    /**
     * Also run by StudyModeChangedEvent, so a mode change swaps the fragment straight away.
     */
    open fun checkStudyMode() {
        mStudyMode = ActivityHolder.ActivityTracker.currentStudyMode()
        startFragment()
    }

    /**
     * checkStudyMode runs last, so the fragment is added after the presenter, drawer and theme are
     * set up.
     */
    open fun initView() {
        mPresenter.start()

        initSearchDrawer()
        prepareData()
        applyTheme()
        checkShowGuide()
        checkStudyMode()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mActivityResultCode = resultCode
    }

    override fun onBackPressed() {
        // Back only closes a visible search drawer. super.onBackPressed is never called, so back
        // does nothing else here.
        if (mSearhDrawer.isVisible) {
            showSearch(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so both onMessageEvent handlers receive events only
        // while the activity exists.
        EventBus.getDefault().register(this)
        setComponent()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.log("onDestroy!!")
        EventBus.getDefault().unregister(this)

        // Marks the app as destroyed and back in APP_MODE once this activity goes away.
        BaseApplication2.mode = BaseApplication2.AppMode.APP_MODE
        BaseApplication2.status = BaseApplication2.AppStatus.DESTROY
    }

    open val USE_GO_NOTI_DIALOG = true
    open val ACTIVITYNAME = "MainActivity2"
    open var crrIntent : Intent? = null

    /**
     * Uses the intent from onNewIntent, or else getIntent(). A missing extra counts as iconValue.
     * The checks run in the order noti, service, icon, and a value matching none keeps "ICON". For
     * example, an extra equal to notiValue tracks "view_from_noty". Clearing crrIntent at the end
     * makes a later onStart without a new intent read getIntent() again.
     */
    open fun onIntent() {
        if (crrIntent == null) {
            crrIntent = getIntent()
        }

        val extras = LockScreenService.extras
        val value = crrIntent!!.getIntExtra(extras.extraKey(), extras.iconValue())
        var from = "ICON"
        if (value == extras.notiValue()) {
            from = "noty"
        } else if (value == extras.serviceValue()) {
            from = "service"
        } else if (value == extras.iconValue()) {
            from = "icon"
        }
        ViewSourceTracker.instance.track(BaseApplication2.getAppContext(), "view_from_$from")

        AppLogger.logTagged("MJLEE", "1. START FROM ${from}")

        crrIntent = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: AppEvent) {
        event.dispatch()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Read by onIntent at the next onStart. If the activity was only paused and onStart
        // doesn't run, the intent waits until it does.
        crrIntent = intent
    }

    override fun onPause() {
        super.onPause()
        mActivityResultCode = 0
    }

    override fun onResume() {
        super.onResume()

        // On API 23 and later, when the check is needed and the app isn't exempt, this opens the
        // system request and returns. The tracker, search reset, notification check, lock service
        // and presenter resume are then skipped until a later onResume doesn't take this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (BatteryUtil.isBatteryCheckNeeded()) {
                val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
                if (powerManager.isIgnoringBatteryOptimizations(BaseApplication2.getAppContext().packageName).not()) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:${BaseApplication2.getAppContext().packageName}")
                    startActivity(intent)
                    return
                }
            }
        }

        ActivityHolder.ActivityTracker.onResumed(this)
        // onActivityResult runs before onResume, so the drawer stays as it was only when that
        // result was RESULT_KEEP_SEARCH.
        if (mActivityResultCode != ContentPopupActivity.RESULT_KEEP_SEARCH) {
            showSearch(false)
        }

        // With notifications off, the popup is shown and the method returns, so the lock service
        // isn't scheduled, the presenter isn't resumed and status isn't set to RESUME.
        if (USE_GO_NOTI_DIALOG) {
            val notificationManager = NotificationManagerCompat.from(getApplicationContext())
            val isOpened = areNotificationsEnabled(notificationManager)
            if (!isOpened) {
                AppLogger.log("areNotificationsEnabled :: $isOpened")
                showCautionOffNotificationPopup()
                return
            } else {
                callLockScreenService()
            }
        } else {
            callLockScreenService()
        }
        mPresenter.resume()

        BaseApplication2.status = BaseApplication2.AppStatus.RESUME
    }

    override fun onStart() {
        super.onStart()
        onIntent()

        val notifyManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels any posted notification with id 0x21 each time the activity becomes visible.
        notifyManager.cancel(0x21)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onUserLeaveHint() {
        AppLogger.log("onUserLeaveHint")
        // Marks the app as in the background when the user leaves the activity.
        BaseApplication2.status = BaseApplication2.AppStatus.BACKGROUND
    }

    internal open fun showCautionOffNotificationPopup() {
        // Dismisses any earlier popup so repeated resumes with notifications off don't stack
        // dialogs.
        mNotiDialog?.dismiss()
        mNotiDialog = DialogFactory.instance.notificationDialog(object : DialogFactory.Listener {
            override fun onAction() {
                val intent = Intent()
                // Sets both the older "app_package"/"app_uid" extras and EXTRA_APP_PACKAGE, since
                // different Android versions read different keys for this settings screen.
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                startActivity(intent)
            }
        })
    }

    open fun showSearch(show: Boolean) {
        // Opening sets up the drawer content first. Closing acts only when the drawer fragment is
        // visible. Both paths make sure the listener is attached.
        if (show) {
            mSearhDrawer.initSearchDrawer()
            layout_drawer_layout.setDrawerShadow(R.drawable.nav_shadow, Gravity.START)
            layout_drawer_layout.openDrawer(drawer_inset)
        } else {
            if (mSearhDrawer.isVisible) {
                layout_drawer_layout.closeDrawers()
            }
        }
        setDrawerListener()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    internal open fun showUseLockScreenPopupOverQ() {
        mLockDialog?.dismiss()
        // All three must hold: APP_MODE, no overlay permission, and not finishing. The old dialog
        // is still dismissed when no new one is shown.
        if (BaseApplication2.mode == BaseApplication2.AppMode.APP_MODE && !Settings.canDrawOverlays(BaseApplication2.getAppContext()) and !isFinishing) {
            mLockDialog = DialogFactory.instance.lockDialog(LockPermissionCallback())
        }
    }

    internal open fun showUseLockScreenPopupUnderP() {
        mLockDialog?.dismiss()
        // Shown until TutorialPrefs records it as shown; confirming hands control to the
        // presenter.
        if (!TutorialPrefs.instance.isLockPopupShown()) {
            mLockDialog = DialogFactory.instance.lockPopupDialog(object : DialogFactory.Listener {
                override fun onAction() {
                    mPresenter.onLockPopupConfirmed()
                }
            })
        }
    }

    internal open fun startFragment() {
        // For example, "quiz" shows the quiz fragment, "cover" shows the cover fragment, and null
        // or "word" falls to learning.
        when {
            mStudyMode == "quiz" -> showQuizFragment()
            mStudyMode == "cover" -> showCoverLearningFragment()
            else -> showLearningFragment()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: StudyModeChangedEvent) {
        // Re-reads the mode; if it is unchanged, the isAdded checks in the show methods make this
        // do nothing.
        checkStudyMode()
    }

    private fun showQuizFragment() {
        // Same pattern as the other show methods: clear the container only when the quiz fragment
        // isn't already added.
        if (!mQuizFragment.isAdded){
            removePreFragment()
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, mQuizFragment).commitAllowingStateLoss()
        }
    }

}
