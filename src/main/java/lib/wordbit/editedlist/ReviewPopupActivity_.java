/*
 * Extends ReviewPopupActivity to attach its layout, view fields, click listeners and helper
 * objects, and to hand its favorite-icon methods to other threads. In onCreate, init_ registers
 * this activity on its own notifier and creates the five helpers before the parent's onCreate.
 * Inflating activity_review_popup then fires the notifier, which calls onViewChanged to bind the
 * views, wire the four buttons and run initView. Three icon methods are queued on the UI thread,
 * and two favorite-state methods run on a background thread. The nested builder launches the
 * activity from a context, a platform fragment or a support fragment.
 */
package lib.wordbit.editedlist;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

import lib.wordbit.R;
import lib.wordbit.data.data3.Item3;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

/**
 * Subclass of ReviewPopupActivity that binds its views and click handlers. It defers the
 * favorite-icon methods through UiThreadExecutor or BackgroundExecutor instead of calling them inline.
 */
public final class ReviewPopupActivity_
    extends ReviewPopupActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier tied to this activity. Registration happens in init_, and each setContentView
     * overload fires it so that onViewChanged rebinds the views.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Objects stored by class for getBean and putBean, with at most one object per class.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    /**
     * Called from onCreate before super.onCreate, so the five helper fields already exist while
     * the parent's onCreate runs and later when initView runs. Each factory receives this activity
     * and null.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLearnLevelButtons = LearnLevelButtonsFactory.create(this, null);
        mWordImageSub = WordImageSubFactory.create(this, null);
        mWordSub = WordSubFactory.create(this, null);
        mSentenceSub = SentenceSubFactory.create(this, null);
        mPatternSub = PatternSubFactory.create(this, null);
    }

    /**
     * Returns a builder aimed at ReviewPopupActivity_, so launching through it runs this class's
     * setup.
     */
    public static ReviewPopupActivity_.ReviewPopupIntentBuilder intent(Context context) {
        return new ReviewPopupActivity_.ReviewPopupIntentBuilder(context);
    }

    /**
     * Casts the stored object to T without a check. It returns null for a class that has no entry.
     */
    public<T >T getBean(Class<T> beanClass) {
        return((T) beans_.get(beanClass));
    }

    /**
     * Searches the activity's content view by id and returns null when there is no match.
     * onViewChanged depends on this and checks each button before attaching a listener.
     */
    @Override
    public<T extends View > T internalFindViewById(int id) {
        return(T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier makes the registerOnViewChangedListener call in
        // init_ reach onViewChangedNotifier_. The prior notifier is reinstated after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Triggers setContentView(int) below, so the view fields, listeners and initView are all
        // in place before onCreate returns.
        setContentView(R.layout.activity_review_popup);
    }

    /**
     * Each field is looked up again from the newly set hierarchy. An id that is absent there
     * leaves its field null.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        layout_title = (LinearLayout) hasViews.internalFindViewById(R.id.layout_title);
        icon = (ImageView) hasViews.internalFindViewById(R.id.icon);
        title = (TextView) hasViews.internalFindViewById(R.id.title);
        button_favorite = (ImageButton) hasViews.internalFindViewById(R.id.button_favorite);
        layout_content = (ConstraintLayout) hasViews.internalFindViewById(R.id.layout_content);
        scroll = (ScrollView) hasViews.internalFindViewById(R.id.scroll);
        container_word_image = (LinearLayout) hasViews.internalFindViewById(R.id.container_word_image);
        container_word = (LinearLayout) hasViews.internalFindViewById(R.id.container_word);
        container_sentence = (LinearLayout) hasViews.internalFindViewById(R.id.container_sentence);
        container_pattern = (LinearLayout) hasViews.internalFindViewById(R.id.container_pattern);
        layout_buttons = (LinearLayout) hasViews.internalFindViewById(R.id.layout_buttons);
        button_prev = (ImageButton) hasViews.internalFindViewById(R.id.button_prev);
        button_next = (ImageButton) hasViews.internalFindViewById(R.id.button_next);
        button_close = (Button) hasViews.internalFindViewById(R.id.button_close);
        // A missing button is skipped, and the remaining buttons are still wired.
        if (button_prev!= null) {
            button_prev.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ReviewPopupActivity_.this.onClickButtonPrev();
                }
            });
        }
        if (button_next!= null) {
            button_next.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ReviewPopupActivity_.this.onClickButtonNext();
                }
            });
        }
        if (button_close!= null) {
            button_close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ReviewPopupActivity_.this.onClickClose();
                }
            });
        }
        // The favorite handler is the only one of the four that is passed the clicked view.
        if (button_favorite!= null) {
            button_favorite.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ReviewPopupActivity_.this.onClickBookmarkButton(view);
                }
            });
        }
        // Runs only after every field and listener above has been set.
        initView();
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Queues the parent's selectFavoriteIcon on the UI thread with zero delay. The icon changes
     * when the queued task runs, not within this call, so this override can be called from any
     * thread.
     */
    @Override
    protected void selectFavoriteIcon(final boolean select) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ReviewPopupActivity_.super.selectFavoriteIcon(select);
            }
        }
        , 0L);
    }

    /**
     * The platform method runs first so the new views exist, and then the notifier makes
     * onViewChanged bind them.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Moves the parent's setFavoriteIcon onto a background thread and returns immediately. A
     * Throwable thrown there goes to the default uncaught-exception handler instead of being
     * swallowed by the executor.
     */
    @Override
    void setFavoriteIcon(final Item3 item3) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    ReviewPopupActivity_.super.setFavoriteIcon(item3);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    /**
     * Queued on the UI thread like selectFavoriteIcon, so callers on any thread can change the
     * shown favorite state.
     */
    @Override
    protected void showFavoriteIcon(final boolean favorite) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ReviewPopupActivity_.super.showFavoriteIcon(favorite);
            }
        }
        , 0L);
    }

    /**
     * Runs the parent's updateFavoritItem on a background thread. Its work may still be in
     * progress when this method returns.
     */
    @Override
    protected void updateFavoritItem() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    ReviewPopupActivity_.super.updateFavoritItem();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    /**
     * Posts the parent's updateFavoriteIcon to the UI thread with no delay.
     */
    @Override
    protected void updateFavoriteIcon(final boolean selected) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ReviewPopupActivity_.super.updateFavoriteIcon(selected);
            }
        }
        , 0L);
    }

    /**
     * The builder stores the fragment so that startForResult sends the result back to this
     * fragment.
     */
    public static ReviewPopupActivity_.ReviewPopupIntentBuilder intent(android.app.Fragment fragment) {
        return new ReviewPopupActivity_.ReviewPopupIntentBuilder(fragment);
    }

    public static ReviewPopupActivity_.ReviewPopupIntentBuilder intent(androidx.fragment.app.Fragment supportFragment) {
        return new ReviewPopupActivity_.ReviewPopupIntentBuilder(supportFragment);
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

    public static class ReviewPopupIntentBuilder
        extends ActivityIntentBuilder<ReviewPopupIntentBuilder>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment supportFragment_;

        public ReviewPopupIntentBuilder(Context context) {
            super(context, ReviewPopupActivity_.class);
        }

        /**
         * Picks the launcher in a fixed order: support fragment, then platform fragment, then an
         * Activity context. A context that is not an Activity gets a plain startActivity, which
         * drops requestCode. The support-fragment call omits lastOptions.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment_!= null) {
                supportFragment_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public ReviewPopupIntentBuilder(Fragment fragment) {
            // The context comes from fragment.getActivity() at construction, so the fragment has
            // to be attached to an activity when the builder is made.
            super(fragment.getActivity(), ReviewPopupActivity_.class);
            fragment_ = fragment;
        }

        public ReviewPopupIntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ReviewPopupActivity_.class);
            supportFragment_ = fragment;
        }

    }

}
