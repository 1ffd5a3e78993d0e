/*
 * Binds a learning-statistics screen's view tree to a LearnStatisticsData value and holds typed
 * references to its views. Static tables map view ids and one included layout to slots in a
 * 90-entry array, which mapBindings fills by walking the root view; the constructor casts those
 * slots into the base-class fields. Setting the data variable raises a dirty bit and requests a
 * rebind. executeBindings then reads eleven string getters, writes them into eleven text views,
 * and rebinds the included bubble layout. The dirty flags are state shared across threads and
 * guarded by synchronizing on this: bit 0 is the included layout, bit 1 the data, bit 2 a full
 * invalidation.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lib.page.core.BR;
import lib.page.core.LearnStatisticsData;
import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.wordbit.R;

/**
 * Variant of ActivityLearnStatisticsBinding whose constructor fills every view field from one
 * mapped array, and whose rebind logic only touches the eleven text views tied to
 * LearnStatisticsData plus the included bubble layout.
 */
public class ActivityLearnStatisticsBindingEsImpl extends ActivityLearnStatisticsBinding  {

    /**
     * Describes layouts pulled in by include tags, keyed by the index of the view that contains
     * them; mapBindings uses it to place each included binding in its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps Android view ids to their slot in the bindings array; views at slots 1 to 11 are absent
     * here because they are found by their tags instead, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 90 to match the slot count passed to mapBindings; slots 0 through 89 are all used,
        // so a new view needs a new slot here and there.
        sIncludes = new ViewDataBinding.IncludedLayouts(90);
        // Inside the root (slot 0), the element tagged bubble_today_count is inflated from
        // R.layout.bubble_today_count and its binding lands in slot 14, which the constructor
        // casts to BubbleTodayCountBinding.
        sIncludes.setIncludes(0, 
            new String[] {"bubble_today_count"},
            new int[] {14},
            new int[] {R.layout.bubble_today_count});
        // Each put pairs a view id with a fixed slot; the constructor reads the same slot numbers,
        // so changing one side without the other hands a field the wrong view or a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 12);
        sViewsWithIds.put(R.id.field_restrict_mode, 13);
        sViewsWithIds.put(R.id.layout_learn_statistics_screen, 15);
        sViewsWithIds.put(R.id.layout_learn_statistics_delivery, 16);
        sViewsWithIds.put(R.id.image_learn_statistics_delivery, 17);
        sViewsWithIds.put(R.id.text_learn_statistics_delivery, 18);
        sViewsWithIds.put(R.id.txt_delivery_state, 19);
        sViewsWithIds.put(R.id.layout_learn_statistics_scroll, 20);
        sViewsWithIds.put(R.id.layout_learn_statistics_main, 21);
        sViewsWithIds.put(R.id.btn_learn_statistics_pre, 22);
        sViewsWithIds.put(R.id.btn_learn_statistics_next, 23);
        sViewsWithIds.put(R.id.text_learn_statistics_title, 24);
        sViewsWithIds.put(R.id.layout_learn_statistics_today, 25);
        sViewsWithIds.put(R.id.text_learn_statistics_today_title, 26);
        sViewsWithIds.put(R.id.image_learn_statics_diamond, 27);
        sViewsWithIds.put(R.id.text_learn_statistics_today_count, 28);
        sViewsWithIds.put(R.id.text_learn_statistics_today_subtext, 29);
        sViewsWithIds.put(R.id.layout_learn_statistics_mode, 30);
        sViewsWithIds.put(R.id.text_learn_statistics_study_mode_main, 31);
        sViewsWithIds.put(R.id.text_learn_statistics_study_mode, 32);
        sViewsWithIds.put(R.id.layout_learn_statistics_quiz, 33);
        sViewsWithIds.put(R.id.text_learn_statistics_quiz_title, 34);
        sViewsWithIds.put(R.id.text_learn_statistics_quiz_subtitle, 35);
        sViewsWithIds.put(R.id.inlayout_learn_statistics_quiz, 36);
        sViewsWithIds.put(R.id.text_learn_statistics_quiz_count, 37);
        sViewsWithIds.put(R.id.layout_learn_statistics_review, 38);
        sViewsWithIds.put(R.id.text_learn_statistics_review_title, 39);
        sViewsWithIds.put(R.id.text_learn_statistics_review_count, 40);
        sViewsWithIds.put(R.id.layout_learn_statistics_listchange, 41);
        sViewsWithIds.put(R.id.learn_statistics_listchange_title, 42);
        sViewsWithIds.put(R.id.layout_learn_statistics_unknown, 43);
        sViewsWithIds.put(R.id.image_learn_statistics, 44);
        sViewsWithIds.put(R.id.layout_learn_statistics_uncertain, 45);
        sViewsWithIds.put(R.id.image_learn_statistics2, 46);
        sViewsWithIds.put(R.id.layout_learn_statistics_known, 47);
        sViewsWithIds.put(R.id.image_learn_statistics3, 48);
        sViewsWithIds.put(R.id.layout_learn_statistics_bookmark, 49);
        sViewsWithIds.put(R.id.image_learn_statistics4, 50);
        sViewsWithIds.put(R.id.layout_learn_statistics_wrong, 51);
        sViewsWithIds.put(R.id.image_learn_statistics5, 52);
        sViewsWithIds.put(R.id.layout_learn_statistics_reviewmode, 53);
        sViewsWithIds.put(R.id.line_learn_statistics3, 54);
        sViewsWithIds.put(R.id.layout_learn_statistics_review_today, 55);
        sViewsWithIds.put(R.id.text_learn_statistics_review_today, 56);
        sViewsWithIds.put(R.id.circle_view_today, 57);
        sViewsWithIds.put(R.id.layout_learn_statistics_review_yesterday, 58);
        sViewsWithIds.put(R.id.text_learn_statistics_review_yesterday, 59);
        sViewsWithIds.put(R.id.circle_view_yesterday, 60);
        sViewsWithIds.put(R.id.layout_learn_statistics_review_weekago, 61);
        sViewsWithIds.put(R.id.text_learn_statistics_review_weekago, 62);
        sViewsWithIds.put(R.id.circle_view_weekago, 63);
        sViewsWithIds.put(R.id.layout_learn_statistics_review_monthago, 64);
        sViewsWithIds.put(R.id.text_learn_statistics_review_monthago, 65);
        sViewsWithIds.put(R.id.circle_view_monthago, 66);
        sViewsWithIds.put(R.id.layout_learn_statistics_review_mylist, 67);
        sViewsWithIds.put(R.id.text_learn_statistics_review_mylist, 68);
        sViewsWithIds.put(R.id.circle_view_mylist, 69);
        sViewsWithIds.put(R.id.layout_learn_statistics_searchwords, 70);
        sViewsWithIds.put(R.id.text_learn_statistics_title2, 71);
        sViewsWithIds.put(R.id.text_learn_statistics_search_count2, 72);
        sViewsWithIds.put(R.id.learn_statistics_recycler, 73);
        sViewsWithIds.put(R.id.text_learn_statistics_search, 74);
        sViewsWithIds.put(R.id.text_learn_statistics_launch, 75);
        sViewsWithIds.put(R.id.text_learn_statistics_all_total, 76);
        sViewsWithIds.put(R.id.line_learn_statistics_ist3, 77);
        sViewsWithIds.put(R.id.guide_learn_statistics, 78);
        sViewsWithIds.put(R.id.guide_learn_statistics2, 79);
        sViewsWithIds.put(R.id.button_learn_statistics_download, 80);
        sViewsWithIds.put(R.id.button_learn_statistics_share, 81);
        sViewsWithIds.put(R.id.image_learn_statistics_logo, 82);
        sViewsWithIds.put(R.id.layout_slider, 83);
        sViewsWithIds.put(R.id.slider_thumb, 84);
        sViewsWithIds.put(R.id.bg_slider_thumb, 85);
        sViewsWithIds.put(R.id.img_slider_thumb, 86);
        sViewsWithIds.put(R.id.btn_done, 87);
        sViewsWithIds.put(R.id.img_btn_done, 88);
        sViewsWithIds.put(R.id.txt_btn_done, 89);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the view hierarchy under root once and returns an
     * Object[90] whose slots hold views or included bindings, then the private constructor does
     * the casting.
     */
    public ActivityLearnStatisticsBindingEsImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; a slot stays null when the layout has no matching view, and the
     * casts below pass that null through to the field.
     */
    private ActivityLearnStatisticsBindingEsImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the included bubble binding,
        // handled as localFieldId 0 in onFieldChange; slots 12 and 13 are wrapped with the banner
        // bindings' bind methods only when the view exists, so missing banners yield null rather
        // than an exception.
        super(bindingComponent, root, 1
            , bindings[12] != null ? ContainerBannerBinding.bind((View) bindings[12]) : null
            , (android.widget.ImageButton) bindings[85]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[80]
            , (android.widget.ImageButton) bindings[81]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[66]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[69]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[57]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[63]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[60]
            , bindings[13] != null ? LayoutRestrictBannerBinding.bind((View) bindings[13]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[78]
            , (androidx.constraintlayout.widget.Guideline) bindings[79]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[88]
            , null
            , (android.widget.ImageView) bindings[86]
            , (android.widget.LinearLayout) bindings[36]
            , (lib.wordbit.databinding.BubbleTodayCountBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ScrollView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (lib.page.core.ui.slidetounlock.SlideLayout) bindings[83]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[77]
            , null
            , (android.widget.FrameLayout) bindings[84]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[19]
            );
        // Registers the included bubble binding as owned by this one, so its rebinds run from
        // executeBindings through executeBindingsOn rather than on their own schedule.
        setContainedBinding(this.layoutBubbleToday);
        // Slot 0 is the root ConstraintLayout; it is kept as a field so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the text views at slots 1 to 11 were located through their tags during
        // mapping, so those tags are cleared afterwards, leaving them free for other use.
        this.mboundView0.setTag(null);
        this.textLearnStatisticsBookmarkChange.setTag(null);
        this.textLearnStatisticsBookmarkTotal.setTag(null);
        this.textLearnStatisticsConfuseChange.setTag(null);
        this.textLearnStatisticsConfuseTotal.setTag(null);
        this.textLearnStatisticsCuriousChange.setTag(null);
        this.textLearnStatisticsCuriousTotal.setTag(null);
        this.textLearnStatisticsKnowTotal.setTag(null);
        this.textLearnStatisticsKnownChange.setTag(null);
        this.textLearnStatisticsSubtitle.setTag(null);
        this.textLearnStatisticsWronglistChange.setTag(null);
        this.textLearnStatisticsWronglistTotal.setTag(null);
        // Stores this binding on the root view's tag, which lets DataBindingUtil find the binding
        // again from the view.
        setRootTag(root);
        // Forces a first full pass so the text views receive values even before any data is set.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a rebind, both here and in the included layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the field starts with every bit set, and this replaces
                // it with bit 2 only. Bit 2 falls inside the 0x6 mask tested in executeBindings,
                // so the next pass rewrites all eleven text views (0x4 & 0x6 = 0x4, nonzero).
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated separately because its own dirty state lives in its
        // own object.
        layoutBubbleToday.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding's flags are nonzero or the included bubble
     * binding still has something to bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock so this object's monitor is not held while querying the child
        // binding.
        if (layoutBubbleToday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by the binding framework; only the staticdata id is recognised and any
     * other id returns false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if a value of another type is passed under this id.
        if (BR.staticdata == variableId) {
            setStaticdata((LearnStatisticsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first and then raises bit 1 (0x2), so a pass that sees the flag also sees
     * the new object; null is accepted and leads to all eleven text views receiving null.
     */
    @Override
    public void setStaticdata(@Nullable LearnStatisticsData Staticdata) {
        this.mStaticdata = Staticdata;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the staticdata property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.staticdata);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to the included binding too, so both stop and resume
     * observing together.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBubbleToday.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change; only id 0, the included bubble
     * binding, is registered, and every other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBubbleToday((lib.wordbit.databinding.BubbleTodayCountBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0 and returns true; a change to any single
     * property of the included binding is ignored here and returns false.
     */
    private boolean onChangeLayoutBubbleToday(lib.wordbit.databinding.BubbleTodayCountBinding LayoutBubbleToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 lies outside the 0x6 mask used in executeBindings, so this flag alone
                    // triggers a pass that skips the text views and only reruns the included
                    // layout (0x1 & 0x6 = 0).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind schedule: takes a snapshot of the dirty bits, reads the data once, writes
     * text views only when bit 1 or bit 2 is set, then always rebinds the included layout.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LearnStatisticsData staticdata = mStaticdata;
        // These locals start as null so that, when staticdata is null, every text view below is
        // given null instead of keeping old text.
        java.lang.String staticdataBookmarkTotal = null;
        java.lang.String staticdataWronglistTotal = null;
        java.lang.String staticdataBookmarkChange = null;
        java.lang.String staticdataCuriousChange = null;
        java.lang.String staticdataCuriousTotal = null;
        java.lang.String staticdataConfuseTotal = null;
        java.lang.String staticdataWronglistChange = null;
        java.lang.String staticdataKnownChange = null;
        java.lang.String staticdataConfuseChange = null;
        java.lang.String staticdataSubtitle = null;
        java.lang.String staticdataKnowTotal = null;

        // Mask 0x6 covers bit 1 (data set) and bit 2 (full invalidation). For example, after
        // setStaticdata the snapshot is 0x2, and 0x2 & 0x6 = 0x2, so the getters run; after only a
        // bubble change it is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each getter is called once per pass and only when the data object exists; with null
            // data all eleven locals stay null.
            if (staticdata != null) {
                // read staticdata.getBookmarkTotal()
                staticdataBookmarkTotal = staticdata.getBookmarkTotal();
                // read staticdata.getWronglistTotal()
                staticdataWronglistTotal = staticdata.getWronglistTotal();
                // read staticdata.getBookmarkChange()
                staticdataBookmarkChange = staticdata.getBookmarkChange();
                // read staticdata.getCuriousChange()
                staticdataCuriousChange = staticdata.getCuriousChange();
                // read staticdata.getCuriousTotal()
                staticdataCuriousTotal = staticdata.getCuriousTotal();
                // read staticdata.getConfuseTotal()
                staticdataConfuseTotal = staticdata.getConfuseTotal();
                // read staticdata.getWronglistChange()
                staticdataWronglistChange = staticdata.getWronglistChange();
                // read staticdata.getKnownChange()
                staticdataKnownChange = staticdata.getKnownChange();
                // read staticdata.getConfuseChange()
                staticdataConfuseChange = staticdata.getConfuseChange();
                // read staticdata.getSubtitle()
                staticdataSubtitle = staticdata.getSubtitle();
                // read staticdata.getKnowTotal()
                staticdataKnowTotal = staticdata.getKnowTotal();
            }
        }
        // Same mask as the read block, so the writes happen exactly when the values were read; if
        // neither bit 1 nor bit 2 is set, the text views keep their current text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsBookmarkChange, staticdataBookmarkChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsBookmarkTotal, staticdataBookmarkTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsConfuseChange, staticdataConfuseChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsConfuseTotal, staticdataConfuseTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsCuriousChange, staticdataCuriousChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsCuriousTotal, staticdataCuriousTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsKnowTotal, staticdataKnowTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsKnownChange, staticdataKnownChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsSubtitle, staticdataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsWronglistChange, staticdataWronglistChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsWronglistTotal, staticdataWronglistTotal);
        }
        // Runs on every pass regardless of which bits were set, so the included bubble layout is
        // bound even when only its own flag or none of this binding's flags were raised.
        executeBindingsOn(layoutBubbleToday);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBubbleToday
        flag 1 (0x2L): staticdata
        flag 2 (0x4L): null
    */
}
