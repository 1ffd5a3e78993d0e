package lib.wordbit.search

import lib.page.core.e
import lib.page.core.jm4

internal class QuerySearchCallback(
    private val model: SearchDrawerFragmentViewModel,
    private val listener: SearchDrawerFragment.SearchResultListener
) : jm4 {
    override fun a(error: e) {
        listener.onSearchFailed()
    }

    override fun b(res: String) {
        // Parsing refills the model's list before the listener reads it.
        val count = model.parsingData(res)
        listener.onSearchResult(count, model.mSearchResult)
    }

}
