/*
 * Connects SettingActivity2 to the AndroidAnnotations view notifier. onCreate installs its own
 * notifier as the global one while it creates the sections and runs the parent onCreate, so every
 * registration lands on this activity. It then restores the previous notifier and sets the layout.
 * Each setContentView overload then calls onViewChanged on this activity and on every registered
 * section, which bind their views.
 */
package lib.wordbit.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import lib.wordbit.R;
import lib.wordbit.setting.general.GeneralSub;
import lib.wordbit.setting.others.OthersSub;
import lib.wordbit.setting.pronunciation.PronunciationSub;

import unnamed.AppInfoSub;
import unnamed.SupportSub;

/**
 * Subclass of SettingActivity2 that makes its sections, sets its layout, binds the background,
 * close button and scroll view and the close click, then calls initView. The sections register
 * with this activity's notifier in SettingActivity2.onCreate and bind their own views when the
 * layout is set.
 */
public final class SettingActivity2_
    extends SettingActivity2
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier holding the listeners of this activity and its sections.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Registers this activity and creates the sections. The sections register themselves later,
     * when the parent onCreate initializes them.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLearnInfoSub = new LearnInfoSub();
        mSelectMode = new SelectModeSub();
        mPronunciationSub = new PronunciationSub();
        mGeneralSub = new GeneralSub();
        mSupportSub = new SupportSub();
        mOthersSub = new OthersSub();
        mAppInfoSub = new AppInfoSub();
    }

    @Override
    public<T extends View > T internalFindViewById(int id) {
        // Unchecked cast, so a wrong view type fails with a ClassCastException where the result is
        // used.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is global, so the swap must come before init_
        // and super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restored straight after, so the swap lasts only while this activity is being created.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set last, after every listener has registered, so the notification reaches them all.
        setContentView(R.layout.activity_setting2);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        bg = ((LinearLayout) hasViews.internalFindViewById(R.id.bg));
        button_close = ((Button) hasViews.internalFindViewById(R.id.button_close));
        scroll = ((ScrollView) hasViews.internalFindViewById(R.id.scroll));
        // Skipped when the layout has no close button.
        if (button_close != null) {
            button_close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SettingActivity2_.this.onClickButtonClose();
                }
            });
        }
        initView();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so whichever way the layout is set, the views get bound.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
