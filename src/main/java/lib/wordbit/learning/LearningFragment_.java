/*
 * Extends LearningFragment so that its views can be found by id and initView runs once the view
 * exists. onCreate registers this fragment with its own notifier. onCreateView keeps the returned
 * view, and onViewCreated fires the notifier, which calls onViewChanged and through it initView.
 * onDestroyView drops the view again. New instances come from builder(), which hands its argument
 * bundle to the fragment it creates.
 */
package lib.wordbit.learning;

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

public final class LearningFragment_
    extends LearningFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds at most one object per class key: putBean replaces an earlier entry for the same
     * class, and getBean returns null for a class that was never put.
     */
    private final Map<Class<? extends Object> , Object> beans_ = new HashMap();

    public static LearningFragment_.LearningFragmentBuilder builder() {
        return new LearningFragment_.LearningFragmentBuilder();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public<T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T extends View > T internalFindViewById(int id) {
        // Lookups succeed only between onCreateView and onDestroyView; outside that span
        // contentView_ is null and every id yields null.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is installed only while init_ and super.onCreate run, so
        // registerOnViewChangedListener(this) registers with it; the notifier that was current
        // before is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (contentView_ = super.onCreateView(inflater, container, savedInstanceState));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Only initView runs here; this class binds no views by id itself.
        initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notifier fires after super.onViewCreated, so initView runs with the view in place
        // and after the base class has handled it.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public static class LearningFragmentBuilder
        extends FragmentBuilder<LearningFragment_.LearningFragmentBuilder, LearningFragment>
    {

        @Override
        public LearningFragment build() {
            LearningFragment_ fragment_ = new LearningFragment_();
            // The builder's accumulated argument bundle becomes the fragment's arguments before
            // the fragment is returned as its base type.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
