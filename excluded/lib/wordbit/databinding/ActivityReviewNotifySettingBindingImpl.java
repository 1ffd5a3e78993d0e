/*
 * Binds the review notification settings screen. The public constructor maps the inflated tree
 * into a 30-slot array, and the private constructor passes typed views and eight included
 * item_review_setting bindings to the parent class. The remaining methods fan invalidation,
 * lifecycle owner, pending checks and binding passes out to those eight includes. Dirty state is
 * one long guarded by this instance's lock: bits 0 to 7 are set when an include reports that all
 * its fields changed, and bit 8 stands for this layout's single own binding, the text of
 * headerNoti02. executeBindings takes and clears the bits, sets that header text when bit 8 is
 * set, then executes each include.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;

/**
 * Each included setting row is a separate binding with its own dirty state, so each method that
 * fans out work has to name all eight rows.
 */
public class ActivityReviewNotifySettingBindingImpl extends ActivityReviewNotifySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 30 slots are: root 0, container 1 holding the includes, header text 2, the includes
        // at 3 to 10, and 19 id-only views at 11 to 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // All eight includes share the item_review_setting layout and differ only by slot. The
        // private constructor's argument positions decide which slot becomes which row field.
        sIncludes.setIncludes(1, 
            new String[] {"item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {lib.wordbit.R.layout.item_review_setting, lib.wordbit.R.layout.item_review_setting, lib.wordbit.R.layout.item_review_setting, lib.wordbit.R.layout.item_review_setting,
                lib.wordbit.R.layout.item_review_setting, lib.wordbit.R.layout.item_review_setting, lib.wordbit.R.layout.item_review_setting, lib.wordbit.R.layout.item_review_setting});
        // Only id-only views appear here. Slots 0 to 2 have no entry because they are located by
        // tags, which the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.wordbit.R.id.layout_title, 11);
        sViewsWithIds.put(lib.wordbit.R.id.text_title, 12);
        sViewsWithIds.put(lib.wordbit.R.id.scroll_view, 13);
        sViewsWithIds.put(lib.wordbit.R.id.header_noti_01, 14);
        sViewsWithIds.put(lib.wordbit.R.id.field_noti_images, 15);
        sViewsWithIds.put(lib.wordbit.R.id.img_noti_one, 16);
        sViewsWithIds.put(lib.wordbit.R.id.img_noti_two, 17);
        sViewsWithIds.put(lib.wordbit.R.id.img_noti_three, 18);
        sViewsWithIds.put(lib.wordbit.R.id.img_noti_four, 19);
        sViewsWithIds.put(lib.wordbit.R.id.img_noti_five, 20);
        sViewsWithIds.put(lib.wordbit.R.id.img_noti_six, 21);
        sViewsWithIds.put(lib.wordbit.R.id.field_noti_bottom, 22);
        sViewsWithIds.put(lib.wordbit.R.id.img_word, 23);
        sViewsWithIds.put(lib.wordbit.R.id.field_noti_content, 24);
        sViewsWithIds.put(lib.wordbit.R.id.text_main_content, 25);
        sViewsWithIds.put(lib.wordbit.R.id.text_mean, 26);
        sViewsWithIds.put(lib.wordbit.R.id.img_type, 27);
        sViewsWithIds.put(lib.wordbit.R.id.container_done, 28);
        sViewsWithIds.put(lib.wordbit.R.id.btn_done, 29);
    }
    /**
     * The root LinearLayout at slot 0, held by this class so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings has to fill the array before the chained constructor runs, since every parent
     * field is taken from it.
     */
    public ActivityReviewNotifySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityReviewNotifySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of locally observed fields, one per included row, matching
        // localFieldId 0 to 7 in onFieldChange. The casts follow the parent's parameter order, not
        // slot order.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[4]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[10]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[8]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[9]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[5]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[3]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[7]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            );
        // Slots 1 and 2 carried tags used while mapping; clearing them leaves no lookup tags on
        // the finished views.
        this.container.setTag(null);
        this.headerNoti02.setTag(null);
        // Links each include to this binding so the include's rebind requests are routed through
        // this one.
        setContainedBinding(this.itemInterval);
        setContainedBinding(this.itemMatchingGame);
        setContainedBinding(this.itemMonth);
        setContainedBinding(this.itemStudy);
        setContainedBinding(this.itemToday);
        setContainedBinding(this.itemUnknownCertain);
        setContainedBinding(this.itemWeek);
        setContainedBinding(this.itemYesterday);
        // Assigned after super because this root field is declared in this class rather than
        // passed to the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it uses the eight include fields and queues the first pass, which sets
        // the header text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 sets bit 8 alone so the next pass sets the header text. The row bits are
                // not needed because each include is invalidated directly below.
                mDirtyFlags = 0x100L;
        }
        itemUnknownCertain.invalidateAll();
        itemInterval.invalidateAll();
        itemToday.invalidateAll();
        itemYesterday.invalidateAll();
        itemWeek.invalidateAll();
        itemMonth.invalidateAll();
        itemStudy.invalidateAll();
        itemMatchingGame.invalidateAll();
        // Queues a binding pass instead of running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's bits are checked first under the lock. The includes are then asked one at
        // a time outside the lock, and the first one with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemUnknownCertain.hasPendingBindings()) {
            return true;
        }
        if (itemInterval.hasPendingBindings()) {
            return true;
        }
        if (itemToday.hasPendingBindings()) {
            return true;
        }
        if (itemYesterday.hasPendingBindings()) {
            return true;
        }
        if (itemWeek.hasPendingBindings()) {
            return true;
        }
        if (itemMonth.hasPendingBindings()) {
            return true;
        }
        if (itemStudy.hasPendingBindings()) {
            return true;
        }
        if (itemMatchingGame.hasPendingBindings()) {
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
        // Each include gets the same owner, so all rows follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemUnknownCertain.setLifecycleOwner(lifecycleOwner);
        itemInterval.setLifecycleOwner(lifecycleOwner);
        itemToday.setLifecycleOwner(lifecycleOwner);
        itemYesterday.setLifecycleOwner(lifecycleOwner);
        itemWeek.setLifecycleOwner(lifecycleOwner);
        itemMonth.setLifecycleOwner(lifecycleOwner);
        itemStudy.setLifecycleOwner(lifecycleOwner);
        itemMatchingGame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local field id to its row handler. Each id's bit is 1 shifted left by the
        // id, from 0x1 for id 0 to 0x80 for id 7, and ids outside 0 to 7 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStudy((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 1 :
                return onChangeItemMatchingGame((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 2 :
                return onChangeItemWeek((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 3 :
                return onChangeItemYesterday((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 4 :
                return onChangeItemInterval((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 5 :
                return onChangeItemMonth((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 6 :
                return onChangeItemUnknownCertain((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 7 :
                return onChangeItemToday((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when the row reports that all its fields changed: it sets the row's bit and
     * returns true to request a rebind. A single-field change returns false. The seven handlers
     * below follow the same rule with bits 0x2 to 0x80.
     */
    private boolean onChangeItemStudy(lib.wordbit.databinding.ItemReviewSettingBinding ItemStudy, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMatchingGame(lib.wordbit.databinding.ItemReviewSettingBinding ItemMatchingGame, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWeek(lib.wordbit.databinding.ItemReviewSettingBinding ItemWeek, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemYesterday(lib.wordbit.databinding.ItemReviewSettingBinding ItemYesterday, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInterval(lib.wordbit.databinding.ItemReviewSettingBinding ItemInterval, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMonth(lib.wordbit.databinding.ItemReviewSettingBinding ItemMonth, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUnknownCertain(lib.wordbit.databinding.ItemReviewSettingBinding ItemUnknownCertain, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemToday(lib.wordbit.databinding.ItemReviewSettingBinding ItemToday, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step. A change arriving during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 8 triggers the header update. Example: after invalidateAll the copy is 0x100,
        // so the header gets header_noti_panel formatted with the argument 2. If only itemStudy
        // changed, the copy is 0x1, the header is left alone and the includes still run.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerNoti02, this.headerNoti02.getResources().getString(lib.wordbit.R.string.header_noti_panel, 2));
        }
        // Every include executes its own pending bindings whether or not its bit was set, because
        // the bits here only gate this binding's own header work.
        executeBindingsOn(itemUnknownCertain);
        executeBindingsOn(itemInterval);
        executeBindingsOn(itemToday);
        executeBindingsOn(itemYesterday);
        executeBindingsOn(itemWeek);
        executeBindingsOn(itemMonth);
        executeBindingsOn(itemStudy);
        executeBindingsOn(itemMatchingGame);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemStudy
        flag 1 (0x2L): itemMatchingGame
        flag 2 (0x4L): itemWeek
        flag 3 (0x8L): itemYesterday
        flag 4 (0x10L): itemInterval
        flag 5 (0x20L): itemMonth
        flag 6 (0x40L): itemUnknownCertain
        flag 7 (0x80L): itemToday
        flag 8 (0x100L): null
    flag mapping end*/
}
