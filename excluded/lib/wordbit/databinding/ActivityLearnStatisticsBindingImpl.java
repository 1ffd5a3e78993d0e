/*
 * Binds a LearnStatisticsData object onto eleven text views of a learn-statistics screen and holds
 * typed references to the screen's other views, including one included bubble layout. The
 * constructor maps the inflated view tree into a 92-slot array, passes the slots to the superclass
 * in a fixed order and marks everything dirty, so the first pass fills all bound views.
 * setStaticdata or setVariable store the data and set a dirty bit; executeBindings then takes and
 * clears the bits under a lock and copies the data's strings into the text views. The included
 * bubble binding is kept in step: invalidation, lifecycle owner, pending state and execution are
 * all forwarded to it.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import lib.page.core.BindingIds;
import lib.page.core.LearnStatisticsData;
import lib.wordbit.R;

/**
 * The dirty flags are the mutable state shared across callers, and every access to them after
 * construction happens inside synchronized(this).
 */
public class ActivityLearnStatisticsBindingImpl extends ActivityLearnStatisticsBinding  {

    /**
     * Describes the one layout included under the root view at slot 0, so mapBindings can build
     * its binding while walking the tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 92 must equal the count passed to mapBindings in the constructor, which is the
        // highest slot used, 91, plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(92);
        // The included bubble_today_count layout is placed in slot 14, which the constructor later
        // casts to BubbleTodayCountBinding and passes to the superclass.
        sIncludes.setIncludes(0, 
            new String[] {"bubble_today_count"},
            new int[] {14},
            new int[] {R.layout.bubble_today_count});
        // Maps view ids to array slots for views found by id; slots 1 to 11 and 14 are absent
        // here, and the eleven text views whose tags the constructor clears sit in slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 and 13 hold plain views that the constructor wraps with ContainerBannerBinding
        // and LayoutRestrictBannerBinding, and only when they were found.
        sViewsWithIds.put(R.id.ad_view, 12);
        sViewsWithIds.put(R.id.field_restrict_mode, 13);
        sViewsWithIds.put(R.id.img_delivery, 15);
        sViewsWithIds.put(R.id.layout_learn_statistics_screen, 16);
        sViewsWithIds.put(R.id.layout_learn_statistics_delivery, 17);
        sViewsWithIds.put(R.id.image_learn_statistics_delivery, 18);
        sViewsWithIds.put(R.id.text_learn_statistics_delivery, 19);
        sViewsWithIds.put(R.id.txt_delivery_state, 20);
        sViewsWithIds.put(R.id.layout_learn_statistics_scroll, 21);
        sViewsWithIds.put(R.id.layout_learn_statistics_main, 22);
        sViewsWithIds.put(R.id.btn_learn_statistics_pre, 23);
        sViewsWithIds.put(R.id.btn_learn_statistics_next, 24);
        sViewsWithIds.put(R.id.text_learn_statistics_title, 25);
        sViewsWithIds.put(R.id.layout_learn_statistics_today, 26);
        sViewsWithIds.put(R.id.text_learn_statistics_today_title, 27);
        sViewsWithIds.put(R.id.image_learn_statics_diamond, 28);
        sViewsWithIds.put(R.id.text_learn_statistics_today_count, 29);
        sViewsWithIds.put(R.id.text_learn_statistics_today_subtext, 30);
        sViewsWithIds.put(R.id.layout_learn_statistics_mode, 31);
        sViewsWithIds.put(R.id.text_learn_statistics_study_mode_main, 32);
        sViewsWithIds.put(R.id.text_learn_statistics_study_mode, 33);
        sViewsWithIds.put(R.id.layout_learn_statistics_quiz, 34);
        sViewsWithIds.put(R.id.text_learn_statistics_quiz_title, 35);
        sViewsWithIds.put(R.id.text_learn_statistics_quiz_subtitle, 36);
        sViewsWithIds.put(R.id.inlayout_learn_statistics_quiz, 37);
        sViewsWithIds.put(R.id.text_learn_statistics_quiz_count, 38);
        sViewsWithIds.put(R.id.layout_learn_statistics_review, 39);
        sViewsWithIds.put(R.id.text_learn_statistics_review_title, 40);
        sViewsWithIds.put(R.id.text_learn_statistics_review_count, 41);
        sViewsWithIds.put(R.id.layout_learn_statistics_listchange, 42);
        sViewsWithIds.put(R.id.learn_statistics_listchange_title, 43);
        sViewsWithIds.put(R.id.layout_learn_statistics_unknown, 44);
        sViewsWithIds.put(R.id.image_learn_statistics, 45);
        sViewsWithIds.put(R.id.layout_learn_statistics_uncertain, 46);
        sViewsWithIds.put(R.id.image_learn_statistics2, 47);
        sViewsWithIds.put(R.id.layout_learn_statistics_known, 48);
        sViewsWithIds.put(R.id.image_learn_statistics3, 49);
        sViewsWithIds.put(R.id.layout_learn_statistics_bookmark, 50);
        sViewsWithIds.put(R.id.image_learn_statistics4, 51);
        sViewsWithIds.put(R.id.layout_learn_statistics_wrong, 52);
        sViewsWithIds.put(R.id.image_learn_statistics5, 53);
        sViewsWithIds.put(R.id.layout_learn_statistics_reviewmode, 54);
        sViewsWithIds.put(R.id.line_learn_statistics3, 55);
        sViewsWithIds.put(R.id.layout_learn_statistics_review_today, 56);
        sViewsWithIds.put(R.id.text_learn_statistics_review_today, 57);
        sViewsWithIds.put(R.id.circle_view_today, 58);
        sViewsWithIds.put(R.id.layout_learn_statistics_review_yesterday, 59);
        sViewsWithIds.put(R.id.text_learn_statistics_review_yesterday, 60);
        sViewsWithIds.put(R.id.circle_view_yesterday, 61);
        sViewsWithIds.put(R.id.layout_learn_statistics_review_weekago, 62);
        sViewsWithIds.put(R.id.text_learn_statistics_review_weekago, 63);
        sViewsWithIds.put(R.id.circle_view_weekago, 64);
        sViewsWithIds.put(R.id.layout_learn_statistics_review_monthago, 65);
        sViewsWithIds.put(R.id.text_learn_statistics_review_monthago, 66);
        sViewsWithIds.put(R.id.circle_view_monthago, 67);
        sViewsWithIds.put(R.id.layout_learn_statistics_review_mylist, 68);
        sViewsWithIds.put(R.id.text_learn_statistics_review_mylist, 69);
        sViewsWithIds.put(R.id.circle_view_mylist, 70);
        sViewsWithIds.put(R.id.layout_learn_statistics_searchwords, 71);
        sViewsWithIds.put(R.id.text_learn_statistics_title2, 72);
        sViewsWithIds.put(R.id.text_learn_statistics_search_count2, 73);
        sViewsWithIds.put(R.id.learn_statistics_recycler, 74);
        sViewsWithIds.put(R.id.text_learn_statistics_search, 75);
        sViewsWithIds.put(R.id.text_learn_statistics_launch, 76);
        sViewsWithIds.put(R.id.text_learn_statistics_all_total, 77);
        sViewsWithIds.put(R.id.line_learn_statistics_ist3, 78);
        sViewsWithIds.put(R.id.guide_learn_statistics, 79);
        sViewsWithIds.put(R.id.guide_learn_statistics2, 80);
        sViewsWithIds.put(R.id.button_learn_statistics_download, 81);
        sViewsWithIds.put(R.id.button_learn_statistics_share, 82);
        sViewsWithIds.put(R.id.image_learn_statistics_logo, 83);
        sViewsWithIds.put(R.id.message_layout, 84);
        sViewsWithIds.put(R.id.layout_slider, 85);
        sViewsWithIds.put(R.id.slider_thumb, 86);
        sViewsWithIds.put(R.id.bg_slider_thumb, 87);
        sViewsWithIds.put(R.id.img_slider_thumb, 88);
        sViewsWithIds.put(R.id.btn_done, 89);
        sViewsWithIds.put(R.id.img_btn_done, 90);
        sViewsWithIds.put(R.id.txt_btn_done, 91);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the mapped array; its tag is cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's tree once and fills a 92-entry array using sIncludes and
     * sViewsWithIds, then the private constructor consumes that array.
     */
    public ActivityLearnStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 passed to super is the count of observed local fields, matching the single
     * case 0 in onFieldChange. The arguments are positional and must keep the superclass parameter
     * order, or a cast fails or a field receives the wrong view. The two banner slots yield null
     * when the view is absent, so those fields may be null.
     */
    private ActivityLearnStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , bindings[12] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((View) bindings[12]) : null
            , (android.widget.ImageButton) bindings[87]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[81]
            , (android.widget.ImageButton) bindings[82]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[67]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[70]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[58]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[64]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[61]
            , bindings[13] != null ? lib.page.core.databinding.LayoutRestrictBannerBinding.bind((View) bindings[13]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[79]
            , (androidx.constraintlayout.widget.Guideline) bindings[80]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.LinearLayout) bindings[37]
            , (lib.wordbit.databinding.BubbleTodayCountBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ScrollView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (lib.page.core.ui.slidetounlock.SlideLayout) bindings[85]
            , (android.widget.TextView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.FrameLayout) bindings[86]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[20]
            );
        // Makes this binding the container of the included bubble binding, so rebind requests from
        // the bubble are driven from here.
        setContainedBinding(this.layoutBubbleToday);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to find these views during mapping are cleared once the references are held.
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
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last because it triggers a rebind that reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-invalidation bit, and 0x4 & 0x6 is
                // nonzero, so the next pass writes all eleven texts even before any data is set.
                // Bit 0x1 need not be kept because the bubble is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        // The bubble keeps its own flags, so it must be invalidated separately to redraw too.
        layoutBubbleToday.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the bubble is queried, so only one binding's lock is held at
        // a time; any set bit, including 0x1 from a bubble change, reports pending work.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the included bubble binding on the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBubbleToday.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.staticdata == variableId) {
            setStaticdata((LearnStatisticsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaticdata(@Nullable LearnStatisticsData Staticdata) {
        this.mStaticdata = Staticdata;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.staticdata);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBubbleToday((lib.wordbit.databinding.BubbleTodayCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBubbleToday(lib.wordbit.databinding.BubbleTodayCountBinding LayoutBubbleToday, int fieldId) {
        // Only a whole-object change counts; it sets bit 0x1, which executeBindings does not test
        // against 0x6, so it makes hasPendingBindings true and a pass runs, while the bubble's own
        // views are refreshed through executeBindingsOn.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String staticdataBookmarkCount = null;
        java.lang.String staticdataWrongCount = null;
        java.lang.String staticdataCuriousChangeCount = null;
        java.lang.String staticdataBookmarkChangeCount = null;
        java.lang.String staticdataKnownCount = null;
        java.lang.String staticdataConfuseCount = null;
        java.lang.String staticdataConfuseChangeCount = null;
        java.lang.String staticdataKnownChangeCount = null;
        java.lang.String staticdataCuriousCount = null;
        java.lang.String staticdataWrongChangeCount = null;
        java.lang.String staticdataSubtitle = null;
        // Read once into a local, so every getter below reads the same object even if
        // setStaticdata runs during the pass.
        LearnStatisticsData staticdata = mStaticdata;

        // Mask 0x6 covers bit 1, staticdata set, and bit 2, full invalidation; a pass caused only
        // by the bubble, flags 0x1, skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data all eleven strings stay null, and the views below are given null
                // text.
                if (staticdata != null) {
                    // read staticdata.bookmarkCount
                    staticdataBookmarkCount = staticdata.getBookmarkCount();
                    // read staticdata.wrongCount
                    staticdataWrongCount = staticdata.getWrongCount();
                    // read staticdata.bookmarkChangeCount
                    staticdataBookmarkChangeCount = staticdata.getBookmarkChangeCount();
                    // read staticdata.curiousChangeCount
                    staticdataCuriousChangeCount = staticdata.getCuriousChangeCount();
                    // read staticdata.curiousCount
                    staticdataCuriousCount = staticdata.getCuriousCount();
                    // read staticdata.confuseCount
                    staticdataConfuseCount = staticdata.getConfuseCount();
                    // read staticdata.wrongChangeCount
                    staticdataWrongChangeCount = staticdata.getWrongChangeCount();
                    // read staticdata.knownChangeCount
                    staticdataKnownChangeCount = staticdata.getKnownChangeCount();
                    // read staticdata.confuseChangeCount
                    staticdataConfuseChangeCount = staticdata.getConfuseChangeCount();
                    // read staticdata.subtitle
                    staticdataSubtitle = staticdata.getSubtitle();
                    // read staticdata.knownCount
                    staticdataKnownCount = staticdata.getKnownCount();
                }
        }
        // Same mask as above, so views are written exactly when their values were read.
        if ((dirtyFlags & 0x6L) != 0) {

            // The binding adapter leaves a view untouched when its text is unchanged, so repeated
            // passes with the same data do no visible work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsBookmarkChange, staticdataBookmarkChangeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsBookmarkTotal, staticdataBookmarkCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsConfuseChange, staticdataConfuseChangeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsConfuseTotal, staticdataConfuseCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsCuriousChange, staticdataCuriousChangeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsCuriousTotal, staticdataCuriousCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsKnowTotal, staticdataKnownCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsKnownChange, staticdataKnownChangeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsSubtitle, staticdataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsWronglistChange, staticdataWrongChangeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsWronglistTotal, staticdataWrongCount);
        }
        // Runs on every pass, whatever the flags, after this binding's own views are written; the
        // bubble applies only its own pending changes.
        executeBindingsOn(layoutBubbleToday);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBubbleToday
        flag 1 (0x2L): staticdata
        flag 2 (0x4L): null
    flag mapping end*/
}
