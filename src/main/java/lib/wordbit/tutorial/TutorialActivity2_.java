/*
 * Wires the tutorial screen's views through the AndroidAnnotations notifier. While the superclass
 * creates, onCreate installs this screen's own notifier, so listeners registered then attach to
 * it, this class included. setContentView inflates the layout, and every overload fires the
 * notifier. The notifier runs onViewChanged, which looks up the views, attaches clicks and calls
 * initView. The pager and button fields belong to TutorialActivity2 and stay null until a layout
 * is set.
 */
package lib.wordbit.tutorial;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import lib.wordbit.ActivityHolder;
import lib.wordbit.R;

/**
 * Subclass of TutorialActivity2 that sets its layout, binds the pager and buttons and their
 * clicks, then calls initView. It registers with the tracker, so finishing the tutorial closes it
 * with the screens it was opened over.
 */
public final class TutorialActivity2_
    extends TutorialActivity2
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        // Goes to the notifier installed by onCreate, so onViewChanged runs for this screen's own
        // layout.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        ActivityHolder.tracker.register(this);
    }

    @Override
    public<T extends View > T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong expected type fails with ClassCastException where the
        // result is used, not here.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registrations during init_ and super.onCreate land on this screen's notifier. The
        // previous notifier is restored right after, so later registrations don't come here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call triggers onViewChanged, so views are bound only once onCreate reaches this
        // point, after the notifier swap is undone.
        setContentView(R.layout.activity_tutorial2);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup gives null when the layout lacks the id; the null checks below then leave that
        // view without a listener.
        pager = ((ViewPager) hasViews.internalFindViewById(R.id.pager));
        button_next = ((ImageButton) hasViews.internalFindViewById(R.id.button_next));
        button_prev = ((ImageButton) hasViews.internalFindViewById(R.id.button_prev));
        View view_button_close = hasViews.internalFindViewById(R.id.button_close);
        if (button_next != null) {
            button_next.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TutorialActivity2_.this.onClickButtonNext();
                }
            });
        }
        if (button_prev != null) {
            button_prev.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TutorialActivity2_.this.onClickButtonPre();
                }
            });
        }
        if (view_button_close != null) {
            view_button_close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TutorialActivity2_.this.onClickButtonClose();
                }
            });
        }
        // Runs last, so initView sees every field and listener already set.
        initView();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after inflating, so setting the content again rebinds views and
        // listeners and runs initView again.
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
