/*
 * Binds the review screen's view tree for one layout variant. The public constructor walks the
 * inflated hierarchy once into a 58-slot array, and the private constructor hands typed views from
 * that array to the parent binding class. The remaining methods keep one included
 * bubble_today_count binding in step with this one. A single long of dirty bits, guarded by
 * synchronizing on this instance, is shared by invalidateAll, onChangeLayoutBubbleToday,
 * hasPendingBindings and executeBindings. No expression is bound in this layout, so a binding pass
 * clears the bits and forwards the work to the included binding.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;

/**
 * Beyond view lookup, this binding's work is passing invalidation, lifecycle owner and rebind
 * passes on to the included layoutBubbleToday binding.
 */
public class ActivityReviewBindingLdrtlImpl extends ActivityReviewBinding  {

    /**
     * Describes layouts pulled in through include tags, sized to the full binding count of 58 so
     * its slot indices line up with the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array so mapBindings can place views that
     * carry an id but no binding expression. These 56 entries, together with root slot 0 and
     * include slot 3, fill every slot from 0 to 57.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // Root slot 0 contains one include, bubble_today_count, whose binding object lands in slot
        // 3. This is why slot 3 is cast to BubbleTodayCountBinding rather than to a View in the
        // private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"bubble_today_count"},
            new int[] {3},
            new int[] {lib.wordbit.R.layout.bubble_today_count});
        sViewsWithIds = new android.util.SparseIntArray();
        // ad_view and field_restrict_mode (slots 1 and 2) are found like any id-only view. The
        // private constructor then wraps each of them with its own bind call instead of passing
        // the plain view.
        sViewsWithIds.put(lib.wordbit.R.id.ad_view, 1);
        sViewsWithIds.put(lib.wordbit.R.id.field_restrict_mode, 2);
        sViewsWithIds.put(lib.wordbit.R.id.btn_setting, 4);
        sViewsWithIds.put(lib.wordbit.R.id.img_delivery, 5);
        sViewsWithIds.put(lib.wordbit.R.id.title_delivery, 6);
        sViewsWithIds.put(lib.wordbit.R.id.btn_response_sound, 7);
        sViewsWithIds.put(lib.wordbit.R.id.layout_setting, 8);
        sViewsWithIds.put(lib.wordbit.R.id.icon_pray_delivery, 9);
        sViewsWithIds.put(lib.wordbit.R.id.txt_delivery_time, 10);
        sViewsWithIds.put(lib.wordbit.R.id.txt_type, 11);
        sViewsWithIds.put(lib.wordbit.R.id.txt_date, 12);
        sViewsWithIds.put(lib.wordbit.R.id.btn_hint, 13);
        sViewsWithIds.put(lib.wordbit.R.id.hide_view, 14);
        sViewsWithIds.put(lib.wordbit.R.id.container_middle, 15);
        sViewsWithIds.put(lib.wordbit.R.id.btn_switch, 16);
        sViewsWithIds.put(lib.wordbit.R.id.img_switch, 17);
        sViewsWithIds.put(lib.wordbit.R.id.txt_switch, 18);
        sViewsWithIds.put(lib.wordbit.R.id.container_review_count, 19);
        sViewsWithIds.put(lib.wordbit.R.id.txt_screen_review_count, 20);
        sViewsWithIds.put(lib.wordbit.R.id.recycler_view, 21);
        sViewsWithIds.put(lib.wordbit.R.id.container_empty, 22);
        sViewsWithIds.put(lib.wordbit.R.id.empty_title, 23);
        sViewsWithIds.put(lib.wordbit.R.id.empty_uncertain, 24);
        sViewsWithIds.put(lib.wordbit.R.id.empty_unknown, 25);
        sViewsWithIds.put(lib.wordbit.R.id.empty_favorite, 26);
        sViewsWithIds.put(lib.wordbit.R.id.empty_wrong, 27);
        sViewsWithIds.put(lib.wordbit.R.id.container_complete, 28);
        sViewsWithIds.put(lib.wordbit.R.id.lottie_congrat_01, 29);
        sViewsWithIds.put(lib.wordbit.R.id.lottie_congrat_02, 30);
        sViewsWithIds.put(lib.wordbit.R.id.label_congrats, 31);
        sViewsWithIds.put(lib.wordbit.R.id.text_complete, 32);
        sViewsWithIds.put(lib.wordbit.R.id.container_progress, 33);
        sViewsWithIds.put(lib.wordbit.R.id.loop_progressbar, 34);
        sViewsWithIds.put(lib.wordbit.R.id.txt_review_count, 35);
        sViewsWithIds.put(lib.wordbit.R.id.txt_session_count, 36);
        sViewsWithIds.put(lib.wordbit.R.id.container_continue, 37);
        sViewsWithIds.put(lib.wordbit.R.id.container_next, 38);
        sViewsWithIds.put(lib.wordbit.R.id.btn_others, 39);
        sViewsWithIds.put(lib.wordbit.R.id.txt_others, 40);
        sViewsWithIds.put(lib.wordbit.R.id.img_others, 41);
        sViewsWithIds.put(lib.wordbit.R.id.btn_more_interval, 42);
        sViewsWithIds.put(lib.wordbit.R.id.txt_more_interval, 43);
        sViewsWithIds.put(lib.wordbit.R.id.img_more_interval, 44);
        sViewsWithIds.put(lib.wordbit.R.id.container_dim, 45);
        sViewsWithIds.put(lib.wordbit.R.id.loading_progress_bar, 46);
        sViewsWithIds.put(lib.wordbit.R.id.container_bottom, 47);
        sViewsWithIds.put(lib.wordbit.R.id.container_slider, 48);
        sViewsWithIds.put(lib.wordbit.R.id.layout_slider, 49);
        sViewsWithIds.put(lib.wordbit.R.id.slider_thumb, 50);
        sViewsWithIds.put(lib.wordbit.R.id.bg_slider_thumb, 51);
        sViewsWithIds.put(lib.wordbit.R.id.text_slider_thumb, 52);
        sViewsWithIds.put(lib.wordbit.R.id.btn_done, 53);
        sViewsWithIds.put(lib.wordbit.R.id.img_btn_done, 54);
        sViewsWithIds.put(lib.wordbit.R.id.txt_btn_done, 55);
        sViewsWithIds.put(lib.wordbit.R.id.message_layout, 56);
        sViewsWithIds.put(lib.wordbit.R.id.lottie_catch, 57);
    }

    /**
     * Entry point for an already inflated root. mapBindings has to run before the chained
     * constructor because every view handed to the parent comes from its result.
     */
    public ActivityReviewBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order, so a layout
     * change means re-checking each index against sViewsWithIds. For example, slot 5
     * (img_delivery) is passed well after slot 53.
     */
    private ActivityReviewBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, matching the single localFieldId 0
        // handled in onFieldChange. Slots 1 and 2 are bound only when the view exists in this
        // layout and are passed as null otherwise.
        super(bindingComponent, root, 1
            , (bindings[1] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[1]) : null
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
            , (bindings[2] != null) ? lib.page.core.databinding.LayoutRestrictBannerBinding.bind((android.view.View) bindings[2]) : null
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
        // Clears the tag the root container carried during view lookup, so the lookup tag does not
        // stay on the finished view.
        this.containerRoot.setTag(null);
        // Links the included binding to this one so the include's rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutBubbleToday);
        // Stores this binding on the root view so it can be fetched back from the view later.
        setRootTag(root);
        // Runs only after every field is assigned, because it touches layoutBubbleToday and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the whole-layout bit. Assigning instead of OR-ing drops a pending
                // bit 0, but the included binding is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own dirty state, so it has to be invalidated separately or its
        // views would keep old values.
        layoutBubbleToday.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBubbleToday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the include observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBubbleToday.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, the included bubble binding, is the only observed field. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBubbleToday((lib.wordbit.databinding.BubbleTodayCountBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for all fields (BindingIds.all) sets bit 0 and returns true, which
     * asks for a rebind. A change to a single field id returns false and marks nothing.
     */
    private boolean onChangeLayoutBubbleToday(lib.wordbit.databinding.BubbleTodayCountBinding LayoutBubbleToday, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are cleared under the lock without keeping a copy, since nothing in this layout
        // reads them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's own pending bindings as part of this pass.
        executeBindingsOn(layoutBubbleToday);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBubbleToday
        flag 1 (0x2L): null
    flag mapping end*/
}
