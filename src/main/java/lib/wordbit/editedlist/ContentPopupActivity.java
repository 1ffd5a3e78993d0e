/*
 * The views and sub-views are assigned before initView. initView reads the ids and the starting
 * index from the intent and fills the containers once. showItem then reloads the current item from
 * ItemDatabase and pushes it to every sub-view, so each move or favourite change reads fresh state
 * from the database rather than from a cache.
 */
package lib.wordbit.editedlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lib.page.core.ItemDatabase;
import lib.wordbit.LockScreenActivity2;
import lib.wordbit.data.data3.Item3;

/**
 * Popup that shows one item at a time, out of the item ids in its intent starting at the given
 * index, in its five sub-views; previous and next stop at the ends, and the favourite button
 * toggles the item's flag.
 */
public class ContentPopupActivity extends LockScreenActivity2 {
    public static final String EXTRA_ITEM_IDS = "item_ids";
    public static final String EXTRA_INDEX = "index";
    /** The answer when it closes: the main screen keeps its search drawer open (MainActivity2.onResume). */
    public static final int RESULT_KEEP_SEARCH = 1020;

    protected LinearLayout layout_title;
    protected ImageView icon;
    protected TextView title;
    protected ImageButton button_favorite;
    protected ConstraintLayout layout_content;
    protected ScrollView scroll;
    protected LinearLayout container_word_image;
    protected LinearLayout container_word;
    protected LinearLayout container_sentence;
    protected LinearLayout container_pattern;
    protected LinearLayout layout_buttons;
    protected ImageButton button_prev;
    protected ImageButton button_next;
    protected Button button_close;

    /**
     * Set from outside before initView, like the layout fields; initView adds each one to its
     * container.
     */
    protected LearnLevelButtons mLearnLevelButtons;
    protected WordImageSub mWordImageSub;
    protected WordSub mWordSub;
    protected SentenceSub mSentenceSub;
    protected PatternSub mPatternSub;

    /**
     * Ids in display order; once showItem has run, mIndex stays within 0 to length - 1.
     */
    private int[] mItemIds;
    private int mIndex;
    private Item3 mItem;

    protected void initView() {
        // The ids are required: without them showItem fails on the array access.
        mItemIds = getIntent().getIntArrayExtra(EXTRA_ITEM_IDS);
        mIndex = getIntent().getIntExtra(EXTRA_INDEX, 0);
        // Set before anything is shown, so every way of closing, the back key included, answers
        // RESULT_KEEP_SEARCH.
        setResult(RESULT_KEEP_SEARCH);
        container_word_image.addView(mWordImageSub);
        container_word.addView(mWordSub);
        container_sentence.addView(mSentenceSub);
        container_pattern.addView(mPatternSub);
        ((ViewGroup) container_pattern.getParent()).addView(mLearnLevelButtons);
        showItem();
    }

    private void showItem() {
        // Read again on every move, so level and favourite changes made elsewhere appear; the id
        // must have a row.
        mItem = ItemDatabase.getItem(mItemIds[mIndex]);
        mWordImageSub.show(mItem);
        mWordSub.show(mItem);
        mSentenceSub.show(mItem);
        mPatternSub.show(mItem);
        mLearnLevelButtons.show(mItem);
        // With three ids at index 2, prev is enabled and next is disabled; with one id both are
        // disabled.
        button_prev.setEnabled(mIndex > 0);
        button_next.setEnabled(mIndex < mItemIds.length - 1);
        setFavoriteIcon(mItem);
    }

    protected void onClickButtonPrev() {
        // The button states already prevent this, but the guard keeps mIndex in range if a click
        // arrives anyway.
        if (mIndex > 0) {
            mIndex--;
            showItem();
        }
    }

    protected void onClickButtonNext() {
        if (mIndex < mItemIds.length - 1) {
            mIndex++;
            showItem();
        }
    }

    protected void onClickClose() {
        finish();
    }

    protected void onClickBookmarkButton(View view) {
        updateFavoritItem();
    }

    /** Toggles the shown item's favourite flag in the database. */
    protected void updateFavoritItem() {
        // The flag comes from the database, not from the button state, so the toggle stays right
        // even when the icon is stale.
        boolean favorite = !ItemDatabase.isFavorite(mItem.getItemId());
        ItemDatabase.setFavorite(mItem.getItemId(), favorite);
        updateFavoriteIcon(favorite);
    }

    /** Reads the item's favourite flag. */
    void setFavoriteIcon(Item3 item3) {
        showFavoriteIcon(ItemDatabase.isFavorite(item3.getItemId()));
    }

    protected void showFavoriteIcon(boolean favorite) {
        // Made visible here, since the button may start hidden.
        button_favorite.setVisibility(View.VISIBLE);
        selectFavoriteIcon(favorite);
    }

    protected void updateFavoriteIcon(boolean selected) {
        selectFavoriteIcon(selected);
    }

    protected void selectFavoriteIcon(boolean select) {
        button_favorite.setSelected(select);
    }
}
