/*
 * Extends EditedListActivity so its views and click handlers are bound once its layout is set.
 * onCreate registers this activity on its own notifier around the parent's onCreate, then inflates
 * activity_edited_list. Each setContentView overload fires that notifier, and onViewChanged then
 * fills the eleven view fields, attaches the four button listeners and runs initView. The nested
 * builder starts this activity from a context, a platform fragment or a support fragment.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import lib.wordbit.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class EditedListActivity_
    extends EditedListActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * The notifier that init_ registers this activity on. Every setContentView overload fires it
     * so that onViewChanged runs.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Objects stored by class for getBean and putBean. A repeated put under the same class
     * replaces the earlier object.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    /**
     * Runs while onViewChangedNotifier_ is the current notifier, so this registration attaches the
     * activity to its own notifier and not to the previous one.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * The builder targets EditedListActivity_ rather than the parent, so the view binding in this
     * class takes place on launch.
     */
    public static EditedListActivity_.EditedListIntentBuilder intent(Context context) {
        return new EditedListActivity_.EditedListIntentBuilder(context);
    }

    /**
     * Unchecked lookup by exact class that returns null when nothing was put under beanClass.
     */
    public<T >T getBean(Class<T> beanClass) {
        return((T) beans_.get(beanClass));
    }

    /**
     * Searches the current content view. It returns null for an id that is absent, so
     * onViewChanged guards each listener with a null check.
     */
    @Override
    public<T extends View > T internalFindViewById(int id) {
        return(T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ runs while this activity's notifier is swapped in, so its
        // registerOnViewChangedListener call targets onViewChangedNotifier_. The previous notifier
        // is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // This call goes through setContentView(int) below, so the views are bound and initView
        // has run by the time onCreate returns.
        setContentView(R.layout.activity_edited_list);
    }

    /**
     * Runs after every content-view change. Each field is reassigned, so one whose id is missing
     * from the new layout becomes null.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        bg_edited_content_list = (LinearLayout) hasViews.internalFindViewById(R.id.bg_edited_content_list);
        header = (RelativeLayout) hasViews.internalFindViewById(R.id.header);
        button_delete_all = (ImageButton) hasViews.internalFindViewById(R.id.button_delete_all);
        icon_header = (ImageView) hasViews.internalFindViewById(R.id.icon_header);
        title_header = (TextView) hasViews.internalFindViewById(R.id.title_header);
        item_no_item = (LinearLayout) hasViews.internalFindViewById(R.id.item_no_item);
        list_content = (RecyclerView) hasViews.internalFindViewById(R.id.list_content);
        layout_buttons = (LinearLayout) hasViews.internalFindViewById(R.id.layout_buttons);
        button_cancel = (Button) hasViews.internalFindViewById(R.id.button_cancel);
        button_edit = (Button) hasViews.internalFindViewById(R.id.button_edit);
        button_ok = (Button) hasViews.internalFindViewById(R.id.button_ok);
        // A button that is missing from the layout simply gets no listener, and the remaining
        // listeners are still attached.
        if (button_delete_all!= null) {
            button_delete_all.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    EditedListActivity_.this.onClickButtonDeleteAll();
                }
            });
        }
        if (button_cancel!= null) {
            button_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    EditedListActivity_.this.onClickButtonCancel();
                }
            });
        }
        if (button_edit!= null) {
            button_edit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    EditedListActivity_.this.onClickButtonEdit();
                }
            });
        }
        if (button_ok!= null) {
            button_ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    EditedListActivity_.this.onClickButtonOk();
                }
            });
        }
        // Called only after all eleven fields and four listeners are set, so initView can use any
        // of them.
        initView();
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * The platform method runs first so the new hierarchy exists before the notifier makes
     * onViewChanged search it.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Keeping the fragment lets startForResult return the result to that fragment instead of to
     * its host activity.
     */
    public static EditedListActivity_.EditedListIntentBuilder intent(android.app.Fragment fragment) {
        return new EditedListActivity_.EditedListIntentBuilder(fragment);
    }

    public static EditedListActivity_.EditedListIntentBuilder intent(androidx.fragment.app.Fragment supportFragment) {
        return new EditedListActivity_.EditedListIntentBuilder(supportFragment);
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

    public static class EditedListIntentBuilder
        extends ActivityIntentBuilder<EditedListIntentBuilder>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment supportFragment_;

        public EditedListIntentBuilder(Context context) {
            super(context, EditedListActivity_.class);
        }

        /**
         * Uses the support fragment if one is set, otherwise the platform fragment, otherwise the
         * context when it is an Activity. Only when none of these apply does it use startActivity,
         * which ignores requestCode. lastOptions is not passed on the support-fragment path.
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

        public EditedListIntentBuilder(Fragment fragment) {
            // Uses fragment.getActivity() as the context when the builder is created, so the
            // fragment must already be attached.
            super(fragment.getActivity(), EditedListActivity_.class);
            fragment_ = fragment;
        }

        public EditedListIntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), EditedListActivity_.class);
            supportFragment_ = fragment;
        }

    }

}
