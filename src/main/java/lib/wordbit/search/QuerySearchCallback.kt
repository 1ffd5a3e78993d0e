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
        // Parsing refills the model's list before the listener reads it; the lock keeps a search on
        // another thread from refilling it in between.
        synchronized(model.mSearchResult) {
            val count = model.parsingData(res)
            if (count < 0) listener.onSearchFailed() else listener.onSearchResult(count, model.mSearchResult)
        }
    }

}
