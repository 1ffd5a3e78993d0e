/*
 * Binds a layout of 31 views that has no includes and no variables. mapBindings fills the slots
 * from the id table, and the private constructor passes them to the parent as typed views. Slot 0
 * is kept as rootLayout, and slots 1 and 2 are wrapped as banner bindings when present. With no
 * observed fields, the dirty flags only record whether a rebind was requested, and executeBindings
 * just clears them.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class ActivityPreviewMatchingGameBindingImpl extends ActivityPreviewMatchingGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for this table.
        sIncludes = null;
        // Slots 1 to 30 each come from one view id. Slot 0 is the root and is found without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.field_restrict_mode, 2);
        sViewsWithIds.put(R.id.img_delivery, 3);
        sViewsWithIds.put(R.id.text_delivery, 4);
        sViewsWithIds.put(R.id.btn_setting, 5);
        sViewsWithIds.put(R.id.icon_pray_delivery, 6);
        sViewsWithIds.put(R.id.txt_delivery_time, 7);
        sViewsWithIds.put(R.id.btn_switch, 8);
        sViewsWithIds.put(R.id.img_switch, 9);
        sViewsWithIds.put(R.id.txt_switch, 10);
        sViewsWithIds.put(R.id.layout_heart, 11);
        sViewsWithIds.put(R.id.heart_1, 12);
        sViewsWithIds.put(R.id.heart_2, 13);
        sViewsWithIds.put(R.id.heart_3, 14);
        sViewsWithIds.put(R.id.container_review_count, 15);
        sViewsWithIds.put(R.id.txt_screen_review_count, 16);
        sViewsWithIds.put(R.id.btn_response_sound, 17);
        sViewsWithIds.put(R.id.container_middle, 18);
        sViewsWithIds.put(R.id.layout_main_problem, 19);
        sViewsWithIds.put(R.id.layout_hint_mother, 20);
        sViewsWithIds.put(R.id.check_match_game, 21);
        sViewsWithIds.put(R.id.btn_hint, 22);
        sViewsWithIds.put(R.id.container_bottom, 23);
        sViewsWithIds.put(R.id.text_check, 24);
        sViewsWithIds.put(R.id.layout_hint_dialog, 25);
        sViewsWithIds.put(R.id.lottie_catch, 26);
        sViewsWithIds.put(R.id.layout_deem, 27);
        sViewsWithIds.put(R.id.lottie_wrong_start, 28);
        sViewsWithIds.put(R.id.lottie_preview_match, 29);
        sViewsWithIds.put(R.id.text_item_count, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit is set at creation, so the binding reads as pending. The constructor's
     * invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPreviewMatchingGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root slot plus the 30 id slots. Any id that is missing from the tree leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewMatchingGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange never has a field to handle.
        // A banner view that is absent in slot 1 or 2 gives a null binding instead of a bind call
        // on null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , bindings[2] != null ? lib.page.core.databinding.LayoutRestrictBannerBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (lib.wordbit.utils.LottieAnimationContainer) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so the pending state depends only on this binding's own
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // No local fields are registered, so every change reports false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flags makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
