/*
 * Binds a tutorial page fragment's views through the AndroidAnnotations notifier. While the
 * superclass creates, onCreate installs the fragment's own notifier so registrations land on it.
 * onCreateView stores the view the superclass inflates. onViewCreated then fires the notifier,
 * which runs onViewChanged to look up views in that stored view, attach clicks and call initView.
 */
package lib.wordbit.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import lib.wordbit.R;

/**
 * Subclass of TutorialFragment2 that binds the page's image and buttons and their clicks once the
 * view exists, then calls initView.
 */
public final class TutorialFragment2_
    extends TutorialFragment2
    implements HasViews, OnViewChangedListener
{

    /**
     * Root of the current view: set in onCreateView, cleared in onDestroyView, and the only place
     * lookups search.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public<T extends View > T internalFindViewById(int id) {
        // Gives null whenever no view exists, as before onCreateView or after onDestroyView.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Same swap as in the activity: registrations during creation go to this fragment's
        // notifier, and the previous one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before onViewCreated fires the notifier, since every lookup needs it.
        return (contentView_ = super.onCreateView(inflater, container, savedInstanceState));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that lookups made while no view exists give null instead of searching the
        // dropped view.
        contentView_ = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A page layout need not contain all four views; absent ones stay null and get no
        // listener.
        image_tutorial = ((ImageView) hasViews.internalFindViewById(R.id.image_tutorial));
        button_start = ((LinearLayout) hasViews.internalFindViewById(R.id.button_start));
        button_skip = ((Button) hasViews.internalFindViewById(R.id.button_skip));
        button_end = ((LinearLayout) hasViews.internalFindViewById(R.id.button_end));
        if (button_start != null) {
            button_start.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TutorialFragment2_.this.onClickButtonStart();
                }
            });
        }
        if (button_skip != null) {
            button_skip.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TutorialFragment2_.this.onClickButtonSkip();
                }
            });
        }
        if (button_end != null) {
            button_end.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TutorialFragment2_.this.onClickButtonEnd();
                }
            });
        }
        initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time a view is created, so a recreated view is bound again and initView runs
        // again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
