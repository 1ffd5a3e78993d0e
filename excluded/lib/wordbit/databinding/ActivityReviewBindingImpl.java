/*
 * Binds a layout of 58 slots whose root directly contains one include, bubble_today_count; that
 * include's binding, layoutBubbleToday, sits in slot 3 and acts as a child. mapBindings fills the
 * slots from the id table and the include table. The private constructor casts the slots into the
 * parent's typed fields, wraps slots 1 and 2 as banner bindings when present, then registers the
 * child and schedules the first bind. Invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to layoutBubbleToday after this binding's own flag work, since the
 * layout has no variables or expressions of its own.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class ActivityReviewBindingImpl extends ActivityReviewBinding  {

    /**
     * Lists the includes: slot 0, the root, holds the bubble_today_count include, and that
     * include's binding goes into slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1, 2 and 4 to 57. Slot 0 (the root) and slot 3 (the include) are not
     * looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 58 must equal the count passed to mapBindings, because the slots run from 0 to
        // 57.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(0, 
            new String[] {"bubble_today_count"},
            new int[] {3},
            new int[] { R.layout.bubble_today_count});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.field_restrict_mode, 2);
        sViewsWithIds.put(R.id.btn_setting, 4);
        sViewsWithIds.put(R.id.img_delivery, 5);
        sViewsWithIds.put(R.id.title_delivery, 6);
        sViewsWithIds.put(R.id.btn_response_sound, 7);
        sViewsWithIds.put(R.id.layout_setting, 8);
        sViewsWithIds.put(R.id.icon_pray_delivery, 9);
        sViewsWithIds.put(R.id.txt_delivery_time, 10);
        sViewsWithIds.put(R.id.txt_type, 11);
        sViewsWithIds.put(R.id.txt_date, 12);
        sViewsWithIds.put(R.id.btn_hint, 13);
        sViewsWithIds.put(R.id.hide_view, 14);
        sViewsWithIds.put(R.id.container_middle, 15);
        sViewsWithIds.put(R.id.btn_switch, 16);
        sViewsWithIds.put(R.id.img_switch, 17);
        sViewsWithIds.put(R.id.txt_switch, 18);
        sViewsWithIds.put(R.id.container_review_count, 19);
        sViewsWithIds.put(R.id.txt_screen_review_count, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
        sViewsWithIds.put(R.id.container_empty, 22);
        sViewsWithIds.put(R.id.empty_title, 23);
        sViewsWithIds.put(R.id.empty_uncertain, 24);
        sViewsWithIds.put(R.id.empty_unknown, 25);
        sViewsWithIds.put(R.id.empty_favorite, 26);
        sViewsWithIds.put(R.id.empty_wrong, 27);
        sViewsWithIds.put(R.id.container_complete, 28);
        sViewsWithIds.put(R.id.lottie_congrat_01, 29);
        sViewsWithIds.put(R.id.lottie_congrat_02, 30);
        sViewsWithIds.put(R.id.label_congrats, 31);
        sViewsWithIds.put(R.id.text_complete, 32);
        sViewsWithIds.put(R.id.container_progress, 33);
        sViewsWithIds.put(R.id.loop_progressbar, 34);
        sViewsWithIds.put(R.id.txt_review_count, 35);
        sViewsWithIds.put(R.id.txt_session_count, 36);
        sViewsWithIds.put(R.id.container_continue, 37);
        sViewsWithIds.put(R.id.container_next, 38);
        sViewsWithIds.put(R.id.btn_others, 39);
        sViewsWithIds.put(R.id.txt_others, 40);
        sViewsWithIds.put(R.id.img_others, 41);
        sViewsWithIds.put(R.id.btn_more_interval, 42);
        sViewsWithIds.put(R.id.txt_more_interval, 43);
        sViewsWithIds.put(R.id.img_more_interval, 44);
        sViewsWithIds.put(R.id.container_dim, 45);
        sViewsWithIds.put(R.id.loading_progress_bar, 46);
        sViewsWithIds.put(R.id.container_bottom, 47);
        sViewsWithIds.put(R.id.container_slider, 48);
        sViewsWithIds.put(R.id.layout_slider, 49);
        sViewsWithIds.put(R.id.slider_thumb, 50);
        sViewsWithIds.put(R.id.bg_slider_thumb, 51);
        sViewsWithIds.put(R.id.text_slider_thumb, 52);
        sViewsWithIds.put(R.id.btn_done, 53);
        sViewsWithIds.put(R.id.img_btn_done, 54);
        sViewsWithIds.put(R.id.txt_btn_done, 55);
        sViewsWithIds.put(R.id.message_layout, 56);
        sViewsWithIds.put(R.id.lottie_catch, 57);
    }

    /**
     * Every bit is set at creation, so the binding reads as pending. The constructor's
     * invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root tree once and fills a 58-entry array from the two tables. Any id that is
        // missing from the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange receives as id 0. Slot 0,
        // the root, goes to the parent here and is not kept in a field of this class. Slots 1 and
        // 2 are wrapped as banner bindings only when a view is present; otherwise the parent gets
        // null.
        super(bindingComponent, root, 1
            , bindings[1] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageButton) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , bindings[2] != null ? lib.page.core.databinding.LayoutRestrictBannerBinding.bind((View) bindings[2]) : null
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (lib.wordbit.databinding.BubbleTodayCountBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (lib.page.core.ui.slidetounlock.SlideLayout) bindings[49]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[46]
            , (android.widget.ProgressBar) bindings[34]
            , (lib.wordbit.utils.LottieAnimationContainer) bindings[57]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.containerRoot.setTag(null);
        // Links the included binding to this one, so its changes arrive in onFieldChange with
        // local id 0.
        setContainedBinding(this.layoutBubbleToday);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, including the child, and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-rebind bit. Whatever the flags held before, for
                // example 0x3, they become exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so both rebind together on the next pass.
        layoutBubbleToday.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If the child is pending, the result is true even when this binding's flags are 0.
        if (layoutBubbleToday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id reports true and no state changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the bubble include, is observed. Any other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBubbleToday((lib.wordbit.databinding.BubbleTodayCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBubbleToday(lib.wordbit.databinding.BubbleTodayCountBinding LayoutBubbleToday, int fieldId) {
        // Only a whole-object change of the child (BindingIds.all) sets bit 0x1. For example,
        // flags of 0x2 become 0x3 and the true result requests a rebind; any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included layout so it follows the same lifecycle as this
        // one.
        layoutBubbleToday.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags before the child runs, so a change that arrives during the child's
            // execution sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout has no expressions, so the only work is running the included binding's
        // pending bindings.
        executeBindingsOn(layoutBubbleToday);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): layoutBubbleToday
        flag 1 (0x2L): null
    flag mapping end*/
}
