/*
 * Extends PinActivity with view binding and click wiring for a numeric PIN keypad. onCreate
 * registers this activity with its own notifier, and each setContentView variant then fires that
 * notifier. The resulting onViewChanged call looks up the background, title, warning text and four
 * pin indicator layouts, attaches each keypad button to its handler, and ends with initView.
 * IntentBuilder starts the activity from a context, a platform fragment or a support fragment, and
 * that choice decides how startForResult delivers the request.
 */
package lib.wordbit.pinlock;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

import lib.wordbit.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class PinActivity_
    extends PinActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds one object per class: putBean overwrites an earlier entry for that class, and getBean
     * returns null for a class never stored.
     */
    private final Map<Class<? extends Object> , Object> beans_ = new HashMap();

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current; onCreate makes that this activity's own
        // notifier, so this call must happen inside that window.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static PinActivity_.IntentBuilder intent(Context context) {
        return new PinActivity_.IntentBuilder(context);
    }

    public<T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T extends View > T internalFindViewById(int id) {
        // Looks ids up through the activity's own findViewById instead of a stored content view.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is installed only around init_ and super.onCreate, so
        // registerOnViewChangedListener(this) registers here; if super.onCreate sets content,
        // onViewChanged runs inside this window. The earlier notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are assigned before any listener is set or initView runs, so initView can rely on
        // them; an id missing from the layout leaves its field null.
        bg = ((ConstraintLayout) hasViews.internalFindViewById(R.id.bg));
        mPin1 = ((LinearLayout) hasViews.internalFindViewById(R.id.pin_hide1));
        mPin2 = ((LinearLayout) hasViews.internalFindViewById(R.id.pin_hide2));
        mPin3 = ((LinearLayout) hasViews.internalFindViewById(R.id.pin_hide3));
        mPin4 = ((LinearLayout) hasViews.internalFindViewById(R.id.pin_hide4));
        mTextTitle = ((TextView) hasViews.internalFindViewById(R.id.text_pin_title));
        mWarnNotMatch = ((TextView) hasViews.internalFindViewById(R.id.text_warning_not_match));
        View view_keypad_1 = hasViews.internalFindViewById(R.id.button_keypad_1);
        View view_keypad_2 = hasViews.internalFindViewById(R.id.button_keypad_2);
        View view_keypad_3 = hasViews.internalFindViewById(R.id.button_keypad_3);
        View view_keypad_4 = hasViews.internalFindViewById(R.id.button_keypad_4);
        View view_keypad_5 = hasViews.internalFindViewById(R.id.button_keypad_5);
        View view_keypad_6 = hasViews.internalFindViewById(R.id.button_keypad_6);
        View view_keypad_7 = hasViews.internalFindViewById(R.id.button_keypad_7);
        View view_keypad_8 = hasViews.internalFindViewById(R.id.button_keypad_8);
        View view_keypad_9 = hasViews.internalFindViewById(R.id.button_keypad_9);
        View view_keypad_0 = hasViews.internalFindViewById(R.id.button_keypad_0);
        View view_keypad_cancel = hasViews.internalFindViewById(R.id.button_keypad_cancel);
        // Each key is wired only if its view was found, so a layout without one of these ids just
        // loses that key.
        if (view_keypad_1 != null) {
            view_keypad_1 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Calls the matching handler on the outer activity; the clicked view itself is
                    // not passed on.
                    PinActivity_.this.onClickButton1();
                }

            });
        }
        if (view_keypad_2 != null) {
            view_keypad_2 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PinActivity_.this.onClickButton2();
                }

            });
        }
        if (view_keypad_3 != null) {
            view_keypad_3 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PinActivity_.this.onClickButton3();
                }

            });
        }
        if (view_keypad_4 != null) {
            view_keypad_4 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PinActivity_.this.onClickButton4();
                }

            });
        }
        if (view_keypad_5 != null) {
            view_keypad_5 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PinActivity_.this.onClickButton5();
                }

            });
        }
        if (view_keypad_6 != null) {
            view_keypad_6 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PinActivity_.this.onClickButton6();
                }

            });
        }
        if (view_keypad_7 != null) {
            view_keypad_7 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PinActivity_.this.onClickButton7();
                }

            });
        }
        if (view_keypad_8 != null) {
            view_keypad_8 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PinActivity_.this.onClickButton8();
                }

            });
        }
        if (view_keypad_9 != null) {
            view_keypad_9 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PinActivity_.this.onClickButton9();
                }

            });
        }
        if (view_keypad_0 != null) {
            view_keypad_0 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PinActivity_.this.onClickButton0();
                }

            });
        }
        if (view_keypad_cancel != null) {
            view_keypad_cancel .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PinActivity_.this.onClickButtonCancel();
                }

            });
        }
        // Runs last, after every field and listener above is in place; since each setContentView
        // call ends up here, initView runs again on every content change.
        initView();

    }

    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super.setContentView means the lookups in onViewChanged see the new
        // layout; the two other overloads below work the same way.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Returns a builder tied to the fragment, so a later startForResult reports back to that
     * fragment.
     */
    public static PinActivity_.IntentBuilder intent(Fragment fragment) {
        return new PinActivity_.IntentBuilder(fragment);
    }

    public static PinActivity_.IntentBuilder intent(androidx.fragment.app.Fragment fragment) {
        return new PinActivity_.IntentBuilder(fragment);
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

    public static class IntentBuilder
        extends ActivityIntentBuilder<PinActivity_.IntentBuilder>
    {

        /**
         * The constructor used decides which of fragment and supportFragment is set; the context
         * constructor leaves both null.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, PinActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // getActivity returns null for a fragment that is not attached, and that null becomes
            // the builder's context.
            super(fragment.getActivity(), PinActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), PinActivity_.class);
            supportFragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Prefers the support fragment, then the platform fragment, so the result reaches that
            // fragment's onActivityResult; on the support path lastOptions is not passed.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    // With only a context, an Activity can receive the result; any other context
                    // starts the activity without one, and requestCode goes unused.
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
