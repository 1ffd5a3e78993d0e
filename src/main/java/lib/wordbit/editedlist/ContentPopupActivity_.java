/*
 * Extends ContentPopupActivity so its views, click handlers and helper objects are set up, and so
 * its favorite-icon work runs on the right thread. onCreate registers this activity on its own
 * notifier and creates the five helper objects before the parent's onCreate runs, then inflates
 * activity_content_popup. Setting that layout fires the notifier, which calls onViewChanged; that
 * method fills the view fields, attaches the four button listeners and finally runs initView.
 * Three favorite-icon overrides post the parent's method to the UI thread, and two others run it
 * on a background thread. The nested builder starts this activity from a context, a platform
 * fragment or a support fragment.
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
 * Subclass of ContentPopupActivity that binds its views and click handlers, and routes the
 * favorite-icon methods through UiThreadExecutor or BackgroundExecutor. Views are looked up each time a
 * content view is set.
 */
public final class ContentPopupActivity_
    extends ContentPopupActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this activity. init_ registers the activity on it, and each setContentView
     * overload fires it, which is what makes onViewChanged run.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Objects stored by class for getBean and putBean. Putting a second object under the same
     * class replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    /**
     * Called from onCreate while onViewChangedNotifier_ is the current notifier, so the
     * registration lands on this activity's notifier. The five helper fields are therefore set
     * before the parent's onCreate and before any view is bound. Each factory is given this
     * activity and null.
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
     * Builds an intent that targets ContentPopupActivity_ itself rather than the parent class, so
     * the setup in this class runs on launch.
     */
    public static ContentPopupActivity_.ContentPopupIntentBuilder intent(Context context) {
        return new ContentPopupActivity_.ContentPopupIntentBuilder(context);
    }

    /**
     * Looks up beans_ by exact class and casts without a check. It returns null for a class that
     * was never put.
     */
    public<T >T getBean(Class<T> beanClass) {
        return((T) beans_.get(beanClass));
    }

    /**
     * Lets onViewChanged search the activity's current content view through HasViews. The result
     * is null when no view has that id, which is why each listener below is attached only after a
     * null check.
     */
    @Override
    public<T extends View > T internalFindViewById(int id) {
        return(T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is swapped in while init_ runs, so the
        // registerOnViewChangedListener call there goes to onViewChangedNotifier_. The earlier
        // notifier is put back right after super.onCreate.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Inflating here calls setContentView(int) below. That call notifies the listener, so
        // onViewChanged and initView finish before onCreate returns.
        setContentView(R.layout.activity_content_popup);
    }

    /**
     * Each lookup overwrites its field. A field becomes null if the newly set layout has no view
     * with that id.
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
        // A button missing from the layout is skipped without error, and the other listeners are
        // still attached.
        if (button_prev!= null) {
            button_prev.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ContentPopupActivity_.this.onClickButtonPrev();
                }
            });
        }
        if (button_next!= null) {
            button_next.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ContentPopupActivity_.this.onClickButtonNext();
                }
            });
        }
        if (button_close!= null) {
            button_close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ContentPopupActivity_.this.onClickClose();
                }
            });
        }
        // Unlike the other three handlers, the favorite handler receives the clicked view.
        if (button_favorite!= null) {
            button_favorite.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ContentPopupActivity_.this.onClickBookmarkButton(view);
                }
            });
        }
        // Runs last, after every view field and listener above has been set, so initView can rely
        // on them.
        initView();
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Queues the parent's selectFavoriteIcon on the UI thread with no delay, so this override may
     * be called from any thread. The icon changes after the queued task runs, not during this
     * call.
     */
    @Override
    protected void selectFavoriteIcon(final boolean select) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ContentPopupActivity_.super.selectFavoriteIcon(select);
            }
        }
        , 0L);
    }

    /**
     * Each setContentView overload calls the platform method first so the new views exist, and
     * only then notifies onViewChanged to bind them.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Runs the parent's setFavoriteIcon on a background thread, so this returns at once. Any
     * Throwable is passed to the default uncaught-exception handler, so the failure is reported
     * rather than left inside the executor.
     */
    @Override
    void setFavoriteIcon(final Item3 item3) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    ContentPopupActivity_.super.setFavoriteIcon(item3);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    /**
     * Queues the parent's showFavoriteIcon on the UI thread, as selectFavoriteIcon does, so the
     * view change happens on the UI thread whichever thread calls this.
     */
    @Override
    protected void showFavoriteIcon(final boolean favorite) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ContentPopupActivity_.super.showFavoriteIcon(favorite);
            }
        }
        , 0L);
    }

    /**
     * Runs the parent's updateFavoritItem on a background thread. A caller cannot assume the
     * update has finished when this returns.
     */
    @Override
    protected void updateFavoritItem() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    ContentPopupActivity_.super.updateFavoritItem();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    /**
     * Queues the parent's updateFavoriteIcon on the UI thread with no delay.
     */
    @Override
    protected void updateFavoriteIcon(final boolean selected) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ContentPopupActivity_.super.updateFavoriteIcon(selected);
            }
        }
        , 0L);
    }

    /**
     * The builder keeps this fragment, so startForResult delivers the result to the fragment
     * rather than to its activity.
     */
    public static ContentPopupActivity_.ContentPopupIntentBuilder intent(android.app.Fragment fragment) {
        return new ContentPopupActivity_.ContentPopupIntentBuilder(fragment);
    }

    public static ContentPopupActivity_.ContentPopupIntentBuilder intent(androidx.fragment.app.Fragment supportFragment) {
        return new ContentPopupActivity_.ContentPopupIntentBuilder(supportFragment);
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

    /**
     * Builds the launch intent. startForResult chooses how to launch according to which
     * constructor was used.
     */
    public static class ContentPopupIntentBuilder
        extends ActivityIntentBuilder<ContentPopupIntentBuilder>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment supportFragment_;

        public ContentPopupIntentBuilder(Context context) {
            super(context, ContentPopupActivity_.class);
        }

        /**
         * The support fragment is checked first, then the platform fragment, then whether the
         * context is an Activity. For a context that is not an Activity, the launch falls back to
         * a plain startActivity and requestCode is dropped. The support-fragment path does not
         * pass lastOptions.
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

        public ContentPopupIntentBuilder(Fragment fragment) {
            // The fragment's activity is read here, at construction, and becomes the builder's
            // context, so the fragment needs to be attached to an activity when the builder is
            // made.
            super(fragment.getActivity(), ContentPopupActivity_.class);
            fragment_ = fragment;
        }

        public ContentPopupIntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ContentPopupActivity_.class);
            supportFragment_ = fragment;
        }

    }

}
