/*
 * Wraps CoverLearningFragment so that initView runs once its view has been created and ids can be
 * looked up in that view. The fragment registers itself with a private notifier during onCreate.
 * onCreateView stores the inflated view for internalFindViewById, and onViewCreated triggers the
 * notifier, whose callback onViewChanged runs initView. onDestroyView clears the stored view.
 * builder() gives a FragmentBuilder whose build creates this subclass with the collected
 * arguments.
 */
package lib.wordbit.learning.cover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class CoverLearningFragment_
    extends CoverLearningFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Maps a class to one object: a second putBean for the same class overwrites the first, and
     * getBean gives null for an unknown class.
     */
    private final Map<Class<? extends Object> , Object> beans_ = new HashMap();

    public static CoverLearningFragment_.CoverLearningFragmentBuilder builder() {
        return new CoverLearningFragment_.CoverLearningFragmentBuilder();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public<T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T extends View > T internalFindViewById(int id) {
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier only around init_ and super.onCreate, so
        // registerOnViewChangedListener(this) attaches here, then puts back whatever notifier was
        // current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the view that the base class returns so internalFindViewById can search it; if
        // that view is null, lookups return null too.
        return (contentView_ = super.onCreateView(inflater, container, savedInstanceState));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown, so lookups made once the view is gone return null
        // instead of searching the old view tree.
        contentView_ = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing after super.onViewCreated means initView sees the finished view and any setup the
        // base class did there.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public static class CoverLearningFragmentBuilder
        extends FragmentBuilder<CoverLearningFragment_.CoverLearningFragmentBuilder, CoverLearningFragment>
    {

        @Override
        public CoverLearningFragment build() {
            CoverLearningFragment_ fragment_ = new CoverLearningFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
