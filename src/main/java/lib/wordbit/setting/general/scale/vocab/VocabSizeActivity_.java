/*
 * Extends VocabSizeActivity: it inflates activity_setting_vocab_size, assigns its views to the
 * inherited fields, wires six click handlers, and moves the sample refresh between threads.
 * onCreate puts this activity's OnViewChangedNotifier in place, registers itself as listener, runs
 * the parent onCreate, restores the previous notifier and then sets the content view. Each
 * setContentView overload then notifies the listener, so onViewChanged binds the views and
 * attaches listeners before calling initView. updateSample is pushed to a background task and
 * updateSampleUi is forced onto the UI thread. IntentBuilder launches the activity from a Context,
 * a platform Fragment or a support Fragment.
 */
package lib.wordbit.setting.general.scale.vocab;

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

public final class VocabSizeActivity_
    extends VocabSizeActivity
    implements HasViews, OnViewChangedListener {


    /**
     * Notifier owned by this instance; only listeners registered while it is current hear the
     * notifyViewChanged calls made after each setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Maps a class to a single bean; a repeated putBean for the same class overwrites, and getBean
     * on an absent class yields null.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    private void init_(Bundle savedInstanceState) {
        // Takes effect only because onCreate has made onViewChangedNotifier_ the current notifier
        // just before this call.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static VocabSizeActivity_.IntentBuilder intent(Context context) {
        return new VocabSizeActivity_.IntentBuilder(context);
    }

    public <T>
    T getBean(Class<T> clazz) {
        // Unchecked cast: a bean whose type does not match T causes a ClassCastException at the
        // caller's use site, not here.
        return ((T)(beans_ .get(clazz)));
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Yields null for an id the current layout lacks; onViewChanged checks each clickable view
        // for null.
        return ((T)(findViewById(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping first means the parent onCreate also runs while this activity's notifier is
        // current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restored before inflation; the later notification still arrives because setContentView
        // notifies onViewChangedNotifier_ directly.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the overridden setContentView, which fires onViewChanged and so initView
        // before onCreate returns.
        setContentView(R.layout.activity_setting_vocab_size);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The text views are only assigned, not given listeners, so a missing one simply leaves
        // its field null.
        scroll = ((ScrollView) hasViews.internalFindViewById(R.id.scroll));
        text_main_word = ((TextView) hasViews.internalFindViewById(R.id.text_main_word));
        text_voice_simbol = ((TextView) hasViews.internalFindViewById(R.id.text_voice_simbol));
        text_grammar = ((TextView) hasViews.internalFindViewById(R.id.text_grammar));
        text_concise = ((TextView) hasViews.internalFindViewById(R.id.text_concise));
        text_example = ((TextView) hasViews.internalFindViewById(R.id.text_example));
        item_word = ((LinearLayout) hasViews.internalFindViewById(R.id.item_word));
        item_pronunce = ((LinearLayout) hasViews.internalFindViewById(R.id.item_pronunce));
        item_define = ((LinearLayout) hasViews.internalFindViewById(R.id.item_define));
        item_example = ((LinearLayout) hasViews.internalFindViewById(R.id.item_example));
        item_default = ((LinearLayout) hasViews.internalFindViewById(R.id.item_default));
        button_close = ((Button) hasViews.internalFindViewById(R.id.button_close));
        // Each of the six clickable views is guarded the same way, so a layout lacking an id skips
        // that listener without failing.
        if (item_word!= null) {
            item_word.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VocabSizeActivity_.this.onClickItemWord();
                }

            }
            );
        }
        if (item_pronunce!= null) {
            item_pronunce.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The handler name is called exactly as the parent declares it.
                    VocabSizeActivity_.this.onClickItemProunnce();
                }

            }
            );
        }
        if (item_define!= null) {
            item_define.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VocabSizeActivity_.this.onClickItemDefinition();
                }

            }
            );
        }
        if (item_example!= null) {
            item_example.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VocabSizeActivity_.this.onClickItemExample();
                }

            }
            );
        }
        if (item_default!= null) {
            item_default.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VocabSizeActivity_.this.onClickItemDefault();
                }

            }
            );
        }
        if (button_close!= null) {
            button_close.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VocabSizeActivity_.this.onClickClose();
                }

            }
            );
        }
        // Runs after all eleven view fields are assigned and the listeners attached; inflating
        // again with any setContentView overload repeats the whole binding.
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
        // Empty id and serial with zero delay: the parent updateSample is handed to the background
        // executor to run without waiting.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    VocabSizeActivity_.super.updateSample();
                } catch (Throwable e) {
                    // Failures in the background work go to the default uncaught handler for the
                    // worker thread instead of vanishing in the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Any caller, including background code, reaches the parent updateSampleUi only on the UI
     * thread; the item is captured as final for the Runnable.
     */
    @Override
    protected void updateSampleUi(final Item3 item) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VocabSizeActivity_.super.updateSampleUi(item);
            }

        }
        , 0L);
    }

    public static VocabSizeActivity_.IntentBuilder intent(Fragment fragment) {
        return new VocabSizeActivity_.IntentBuilder(fragment);
    }

    public static VocabSizeActivity_.IntentBuilder intent(androidx.fragment.app.Fragment supportFragment) {
        return new VocabSizeActivity_.IntentBuilder(supportFragment);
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
        extends ActivityIntentBuilder<VocabSizeActivity_.IntentBuilder>
    {

        /**
         * Only the constructor used sets one of these; the Context constructor leaves both null,
         * so startForResult falls through to the context.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, VocabSizeActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // The platform fragment's host activity supplies the context for the intent.
            super(fragment.getActivity(), VocabSizeActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(androidx.fragment.app.Fragment fragment) {
            // Uses the support fragment's host activity (getActivity) as the context.
            super(fragment.getActivity(), VocabSizeActivity_.class);
            supportFragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Order of preference: support fragment, then platform fragment, then an Activity
            // context, then a plain context, so the caller that created the builder gets
            // onActivityResult.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // Without an Activity there is nothing to return a result to, so
                        // requestCode is ignored and a plain start is made.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The starter is built from the builder's context for any follow-up after the launch.
            return new PostActivityStarter(context);
        }

    }

}
