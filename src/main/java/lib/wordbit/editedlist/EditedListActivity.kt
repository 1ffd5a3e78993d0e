/*
 * The layout fields are filled before initView, which attaches the adapter and loads the list.
 * loadItems is the single refresh point: it rereads the favourites, swaps between the list and the
 * empty view, and leaves edit mode. Checked rows are kept as item ids in mChecked, which every
 * change of mode empties, so only the ok button turns checks into database updates.
 */
package lib.wordbit.editedlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lib.page.core.ItemDatabase
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.data.data3.Item3

/**
 * The favourites list. Delete all empties it; edit lets rows be checked, ok removes the checked
 * ones and cancel keeps them; a row opens the review popup at that item.
 */
open class EditedListActivity : LockScreenActivity2() {

    protected lateinit var bg_edited_content_list: LinearLayout
    protected lateinit var header: RelativeLayout
    protected lateinit var button_delete_all: ImageButton
    protected lateinit var icon_header: ImageView
    protected lateinit var title_header: TextView
    protected lateinit var item_no_item: LinearLayout
    protected lateinit var list_content: RecyclerView
    protected lateinit var layout_buttons: LinearLayout
    protected lateinit var button_cancel: Button
    protected lateinit var button_edit: Button
    protected lateinit var button_ok: Button

    /**
     * A snapshot of the favourites; changes made in the popup don't appear until loadItems runs
     * again.
     */
    private var mItems: List<Item3> = emptyList()
    /**
     * Item ids, not positions, so a check still names the same item after the list is rebound.
     */
    private val mChecked = mutableSetOf<Int>()
    private var mEditMode = false
    /**
     * Created with the activity; it reads mItems and mEditMode through the outer instance.
     */
    private val mAdapter = ItemAdapter()

    protected open fun initView() {
        list_content.layoutManager = LinearLayoutManager(this)
        list_content.adapter = mAdapter
        loadItems()
    }

    private fun loadItems() {
        mItems = ItemDatabase.getFavoriteItems()
        item_no_item.visibility = if (mItems.isEmpty()) View.VISIBLE else View.GONE
        list_content.visibility = if (mItems.isEmpty()) View.GONE else View.VISIBLE
        setEditMode(false)
    }

    private fun setEditMode(edit: Boolean) {
        mEditMode = edit
        // Clearing here is what makes cancel drop the checks and lets the next edit start with
        // none.
        mChecked.clear()
        button_edit.visibility = if (edit) View.GONE else View.VISIBLE
        button_cancel.visibility = if (edit) View.VISIBLE else View.GONE
        button_ok.visibility = if (edit) View.VISIBLE else View.GONE
        // Rebinds every row so the checkboxes appear or hide and show the cleared check state.
        mAdapter.notifyDataSetChanged()
    }

    protected open fun onClickButtonDeleteAll() {
        ItemDatabase.clearFavorites()
        loadItems()
    }

    protected open fun onClickButtonEdit() {
        setEditMode(true)
    }

    protected open fun onClickButtonCancel() {
        setEditMode(false)
    }

    protected open fun onClickButtonOk() {
        // Unchecked ids are left alone; loadItems then drops the removed rows and leaves edit
        // mode.
        mChecked.forEach { ItemDatabase.setFavorite(it, false) }
        loadItems()
    }

    private inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val check_edit: CheckBox = view.findViewById(R.id.check_edit)
        val text_word: TextView = view.findViewById(R.id.text_word)
        val text_concise: TextView = view.findViewById(R.id.text_concise)
    }

    private inner class ItemAdapter : RecyclerView.Adapter<ItemHolder>() {
        override fun getItemCount(): Int = mItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
            ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_edited_list, parent, false))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = mItems[position]
            holder.text_word.text = item.word
            holder.text_concise.text = item.concise
            // A recycled holder still carries the listener of its previous item; removing it first
            // stops the isChecked assignment from changing that item's entry.
            holder.check_edit.setOnCheckedChangeListener(null)
            holder.check_edit.isChecked = item.itemId in mChecked
            holder.check_edit.visibility = if (mEditMode) View.VISIBLE else View.GONE
            holder.check_edit.setOnCheckedChangeListener { _, checked ->
                if (checked) mChecked.add(item.itemId) else mChecked.remove(item.itemId)
            }
            holder.itemView.setOnClickListener {
                if (mEditMode) {
                    // toggle fires the listener set above, which updates mChecked.
                    holder.check_edit.toggle()
                } else {
                    // The popup gets every favourite's id in list order plus this row's position,
                    // so prev and next walk the same list.
                    ReviewPopupActivity_.intent(this@EditedListActivity)
                        .extra(ContentPopupActivity.EXTRA_ITEM_IDS, mItems.map { it.itemId }.toIntArray())
                        .extra(ContentPopupActivity.EXTRA_INDEX, position)
                        .start()
                }
            }
        }
    }
}
