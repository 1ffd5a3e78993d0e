/*
 * Builds the data binding for a layout mapped into 38 slots. The static tables tell mapBindings
 * which view or included layout fills each slot, and the private constructor passes those slots to
 * the parent class as typed views. One included binding, fieldEmptyItem, is registered as a child,
 * so its invalidation, pending state, lifecycle owner and execution follow this binding's own. The
 * layout has no variables or expressions, so the dirty-flag bits only record whether a rebind is
 * due, and executeBindings clears them and runs the child.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class ActivityMemoDeliveryBindingImpl extends ActivityMemoDeliveryBinding  {

    /**
     * Lists the includes: slot 1 (innerLayout) holds one layout_user_delivery include, and that
     * include's binding goes into slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots. Slots 0, 1 and 4 are missing here because the root,
     * innerLayout and the include are found without an id lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 38 must equal the count passed to mapBindings, because the slots run from 0 to
        // 37.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_delivery"},
            new int[] {4},
            new int[] { R.layout.layout_user_delivery});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_layout, 2);
        sViewsWithIds.put(R.id.field_restrict_mode, 3);
        sViewsWithIds.put(R.id.img_user_delivery, 5);
        sViewsWithIds.put(R.id.btn_delivery_setting, 6);
        sViewsWithIds.put(R.id.text_user_delivery, 7);
        sViewsWithIds.put(R.id.icon_pray_delivery, 8);
        sViewsWithIds.put(R.id.text_title, 9);
        sViewsWithIds.put(R.id.btn_back, 10);
        sViewsWithIds.put(R.id.field_edit, 11);
        sViewsWithIds.put(R.id.nest_scrollview, 12);
        sViewsWithIds.put(R.id.field_extra_buttons, 13);
        sViewsWithIds.put(R.id.img_shuffle, 14);
        sViewsWithIds.put(R.id.btn_show_list, 15);
        sViewsWithIds.put(R.id.btn_add, 16);
        sViewsWithIds.put(R.id.field_expand_continue, 17);
        sViewsWithIds.put(R.id.text_continue, 18);
        sViewsWithIds.put(R.id.img_continue, 19);
        sViewsWithIds.put(R.id.rc_view, 20);
        sViewsWithIds.put(R.id.field_expand_done, 21);
        sViewsWithIds.put(R.id.text_done, 22);
        sViewsWithIds.put(R.id.img_done, 23);
        sViewsWithIds.put(R.id.rc_done_view, 24);
        sViewsWithIds.put(R.id.field_add_emoji_guide, 25);
        sViewsWithIds.put(R.id.text_emoji_comment, 26);
        sViewsWithIds.put(R.id.text_emoji_guide, 27);
        sViewsWithIds.put(R.id.text_empty_comment, 28);
        sViewsWithIds.put(R.id.field_click_emoji_guide, 29);
        sViewsWithIds.put(R.id.text_click_emoji_guide, 30);
        sViewsWithIds.put(R.id.text_click_emoji_comment, 31);
        sViewsWithIds.put(R.id.field_button, 32);
        sViewsWithIds.put(R.id.btn_done, 33);
        sViewsWithIds.put(R.id.txt_btn_check, 34);
        sViewsWithIds.put(R.id.img_btn_check, 35);
        sViewsWithIds.put(R.id.field_delivery_setting_guide, 36);
        sViewsWithIds.put(R.id.text_finger_up, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

    /**
     * Starts with every bit set, so the binding reads as pending from creation. The constructor's
     * invalidateAll then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemoDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills a 38-entry array from the tables above.
        // Any id that is missing from the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityMemoDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange receives as id 0. Slots 2
        // and 3 are wrapped as banner bindings only when a view is present, so a missing banner
        // gives a null child instead of a bind call on null.
        super(bindingComponent, root, 1
            , bindings[2] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[11]
            , (lib.wordbit.databinding.LayoutUserDeliveryBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , bindings[3] != null ? lib.page.core.databinding.LayoutRestrictBannerBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            );
        // Links the included binding to this one, so its changes arrive in onFieldChange with
        // local id 0.
        setContainedBinding(this.fieldEmptyItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for
        // innerLayout below.
        this.rootLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-rebind bit, and drops any pending bit 0. The child is
                // then invalidated as well, so both layouts rebind together.
                mDirtyFlags = 0x2L;
        }
        fieldEmptyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock and the child's state outside it. If
            // the child is pending, the result is true even when the flags are 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fieldEmptyItem.hasPendingBindings()) {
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
        // Only local id 0, the included layout, is observed. Any other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldEmptyItem((lib.wordbit.databinding.LayoutUserDeliveryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldEmptyItem(lib.wordbit.databinding.LayoutUserDeliveryBinding FieldEmptyItem, int fieldId) {
        // Only a whole-object change of the child (BindingIds.all) sets bit 0x1. For example,
        // flags of 0 become 0x1 and the true result requests a rebind; any other field id returns
        // false and leaves the flags unchanged.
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
        // Hands the same owner to the included layout so it follows the same lifecycle.
        fieldEmptyItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags before the child runs, so a change that arrives during the child's
            // execution sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout has no expressions, so the only work is running the child's pending
        // bindings.
        executeBindingsOn(fieldEmptyItem);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): fieldEmptyItem
        flag 1 (0x2L): null
    flag mapping end*/
}
