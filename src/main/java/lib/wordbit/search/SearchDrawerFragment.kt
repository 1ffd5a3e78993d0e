/*
 * Runs searches from the drawer. Both search buttons pass the field's text and the shared listener
 * to SearchDrawerFragmentViewModel, which answers through SearchResultListener. showResult keeps
 * the returned items in mResult and lists each as its word and concise meaning. Tapping a row
 * opens ContentPopupActivity_ with all result ids and the tapped position. initSearchDrawer and
 * hideKeyboard can be called from outside, and do nothing while the view is gone.
 */
package lib.wordbit.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.editedlist.ContentPopupActivity
import lib.wordbit.editedlist.ContentPopupActivity_

/**
 * The search drawer: a search field, word search on the search server and content search in the
 * local database, and the results; a result opens in the content popup, whose answer keeps the
 * drawer open on the main screen.
 */
class SearchDrawerFragment : Fragment() {

    /**
     * Callbacks the view model uses to report a search outcome.
     */
    interface SearchResultListener {
        fun onSearchFailed()

        fun onSearchResult(count: Int, list: List<Item3>)
    }

    private lateinit var mViewModel: SearchDrawerFragmentViewModel
    /**
     * Kept so a tapped row position maps back to its item. It is replaced on every result.
     */
    private var mResult: List<Item3> = emptyList()

    private lateinit var edit_search: EditText
    private lateinit var text_search_count: TextView
    private lateinit var list_search: ListView

    /**
     * After a failure, the previous list stays on screen and only the count line changes.
     */
    private val mListener = object : SearchResultListener {
        override fun onSearchFailed() {
            text_search_count.setText(R.string.search_failed)
        }

        override fun onSearchResult(count: Int, list: List<Item3>) {
            showResult(count, list)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_drawer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model outlives a view recreated by a configuration
        // change.
        mViewModel = ViewModelProvider(this).get(SearchDrawerFragmentViewModel::class.java)
        edit_search = view.findViewById(R.id.edit_search)
        text_search_count = view.findViewById(R.id.text_search_count)
        list_search = view.findViewById(R.id.list_search)
        view.findViewById<View>(R.id.button_search_word).setOnClickListener {
            mViewModel.searchWord(edit_search.text.toString(), 1, mListener)
        }
        view.findViewById<View>(R.id.button_search_content).setOnClickListener {
            mViewModel.searchContent(edit_search.text.toString(), mListener)
        }
        // Passes every result id in list order plus the tapped index, so the popup opens at that
        // row with the rest of the results at hand. RESULT_KEEP_SEARCH is used as the request
        // code.
        list_search.setOnItemClickListener { _, _, position, _ ->
            ContentPopupActivity_.intent(this)
                .extra(ContentPopupActivity.EXTRA_ITEM_IDS, mResult.map { it.itemId }.toIntArray())
                .extra(ContentPopupActivity.EXTRA_INDEX, position)
                .startForResult(ContentPopupActivity.RESULT_KEEP_SEARCH)
        }
    }

    /** Empties the field and the results. */
    fun initSearchDrawer() {
        if (view == null) {
            return
        }
        // Clearing goes through showResult, so the count reads zero and the list adapter is
        // emptied as well.
        edit_search.setText("")
        showResult(0, emptyList())
    }

    fun hideKeyboard() {
        val view = view ?: return
        // Uses the window token of the fragment's view, so there must be a view for the keyboard
        // to be hidden.
        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showResult(count: Int, list: List<Item3>) {
        // A copy, so later changes to the caller's list cannot shift the positions that the row
        // click relies on.
        mResult = list.toList()
        // The count is shown as reported and need not equal the list size.
        text_search_count.text = getString(R.string.search_count, count)
        list_search.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_list_item_1, mResult.map { "${it.word} · ${it.concise}" }
        )
    }
}
