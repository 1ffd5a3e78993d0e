/*
 * Extends PhraseSizeActivity: it inflates activity_setting_phrase_size, assigns its views to the
 * inherited fields, wires click handlers, and moves the sample refresh between threads. In
 * onCreate the activity registers itself on its own OnViewChangedNotifier, runs the parent
 * onCreate, then sets the content view. Every setContentView overload fires notifyViewChanged,
 * which reaches onViewChanged; that method looks up the views, attaches listeners and then calls
 * initView. updateSample runs the parent logic on a BackgroundExecutor task, and updateSampleUi is
 * posted back to the UI thread. The nested IntentBuilder builds the launch intent from a Context,
 * a platform Fragment or a support Fragment and starts the activity through whichever it holds.
 */
package lib.wordbit.setting.general.scale.phrase;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

import lib.wordbit.R;
import lib.wordbit.data.data3.Item3;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class PhraseSizeActivity_
  extends PhraseSizeActivity
  implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; a listener registered while it is the current notifier receives the
     * notifyViewChanged calls made by the setContentView overloads below.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * One bean per class key: putBean with a class already present replaces the earlier bean, and
     * getBean returns null for a class never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_; without this, setContentView would never reach onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static PhraseSizeActivity_ .IntentBuilder intent(Context context) {
        return new PhraseSizeActivity_ .IntentBuilder(context);
    }

    public <T>
        T getBean(Class<T> clazz) {
        // The cast is unchecked here, so a bean stored under a mismatched type fails with
        // ClassCastException only where the caller uses the result.
        return ((T)(beans_ .get(clazz)));
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when the id is not in the inflated layout, which is why onViewChanged
        // null-checks each view before attaching a listener.
        return ((T)(findViewById(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier is swapped in before init_ and restored afterwards, so the
        // registration and anything the parent onCreate registers land on this activity's
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring before setContentView is fine, because the setContentView overrides call
        // onViewChangedNotifier_ directly, not the current notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflation goes through the overridden setContentView, so onViewChanged, and with it
        // initView, runs synchronously before onCreate returns.
        setContentView(R.layout.activity_setting_phrase_size);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        scroll = ((ScrollView) hasViews.internalFindViewById(R.id.scroll));
        text_sentence = ((TextView) hasViews.internalFindViewById(R.id.text_sentence));
        text_explain = ((TextView) hasViews.internalFindViewById(R.id.text_explain));
        text_reference = ((TextView) hasViews.internalFindViewById(R.id.text_reference));
        item_sentence = ((LinearLayout) hasViews.internalFindViewById(R.id.item_sentence));
        item_meaning = ((LinearLayout) hasViews.internalFindViewById(R.id.item_meaning));
        item_detail = ((LinearLayout) hasViews.internalFindViewById(R.id.item_detail));
        item_default = ((LinearLayout) hasViews.internalFindViewById(R.id.item_default));
        button_close = ((Button) hasViews.internalFindViewById(R.id.button_close));
        // A layout without this id leaves the field null and the item without a click handler
        // instead of throwing.
        if (item_sentence!= null) {
            item_sentence.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PhraseSizeActivity_ .this.onClickItemSentence();
                }

            }
            );
        }
        if (item_meaning!= null) {
            item_meaning.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PhraseSizeActivity_ .this.onClickItemMeaning();
                }

            }
            );
        }
        if (item_detail!= null) {
            item_detail.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PhraseSizeActivity_ .this.onClickItemDetail();
                }

            }
            );
        }
        if (item_default!= null) {
            item_default.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PhraseSizeActivity_ .this.onClickItemDefault();
                }

            }
            );
        }
        if (button_close!= null) {
            button_close.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PhraseSizeActivity_ .this.onClickClose();
                }

            }
            );
        }
        // Called last so every view field is already assigned; a second setContentView call
        // rebinds the fields and runs initView again.
        initView();
    }

    public <T>
        void putBean(Class<T> clazz, T bean) {
        beans_ .put(clazz, bean);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_ .notifyViewChanged(this);
    }

    @Override
    protected void updateSample() {
        // The task has an empty id and serial and a zero delay, so the parent updateSample runs
        // off the calling thread as soon as the executor takes it.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    PhraseSizeActivity_ .super.updateSample();
                } catch (Throwable e) {
                    // Any Throwable from the parent logic is handed to the default uncaught
                    // handler with the worker thread, rather than being dropped inside the
                    // executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Whatever thread calls this, the parent updateSampleUi runs on the UI thread, so it can touch
     * the bound views.
     */
    @Override
    protected void updateSampleUi(final Item3 item) {
        // Deferred through UiThreadExecutor with zero delay instead of being called inline. The item
        // is captured as final.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PhraseSizeActivity_ .super.updateSampleUi(item);
            }

        }
        , 0L);
    }

    public static PhraseSizeActivity_ .IntentBuilder intent(Fragment fragment) {
        return new PhraseSizeActivity_ .IntentBuilder(fragment);
    }

    public static PhraseSizeActivity_ .IntentBuilder intent(androidx.fragment.app.Fragment supportFragment) {
        return new PhraseSizeActivity_ .IntentBuilder(supportFragment);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_ .notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_ .notifyViewChanged(this);
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<PhraseSizeActivity_ .IntentBuilder>
    {

        /**
         * At most one of these two fields is set, by the constructor used; both stay null for the
         * Context constructor.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, PhraseSizeActivity_ .class);
        }

        public IntentBuilder(Fragment fragment) {
            // The fragment's host activity becomes the context that the intent is built with and
            // that PostActivityStarter receives.
            super(fragment.getActivity(), PhraseSizeActivity_ .class);
            this.fragment = fragment;
        }

        public IntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), PhraseSizeActivity_ .class);
            supportFragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A support fragment wins, then a platform fragment, then an Activity context, so the
            // result is delivered to whatever object the builder was created from.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context cannot receive a result, so the request code is
                        // dropped and the activity is simply started.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned starter wraps the same context the intent was built with.
            return new PostActivityStarter(context);
        }

    }

}
