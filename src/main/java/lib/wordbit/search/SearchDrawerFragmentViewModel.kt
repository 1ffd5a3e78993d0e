package lib.wordbit.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.AppConfig
import lib.page.core.ItemDatabase
import lib.page.core.decrypt
import lib.page.core.util.CLog
import lib.page.core.w6
import lib.page.core.tp3
import lib.wordbit.data.data3.Item3
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder
import java.util.Collections

class SearchDrawerFragmentViewModel : ViewModel() {
    // Searches fill it on IO threads and the server answer on the main thread, so it is synchronized
    internal val mSearchResult: MutableList<Item3> = Collections.synchronizedList(mutableListOf())

    // Decrypts the server response, fills mSearchResult and returns the reported total count, or -1
    // when the response can't be read
    internal fun parsingData(resource: String): Int {
        // Cleared first so results from an earlier search never carry into this one, even if
        // parsing fails.
        mSearchResult.clear()
        var count = 0
        try {
            // Characters at or below space, including newlines and control codes, are trimmed from
            // both ends before decryption.
            val response = JSONObject(String(decrypt(resource.trim { it <= ' ' }, "YOUR_DECRYPT_KEY", "YOUR_DECRYPT_IV_")))
            val dataList = response.getJSONArray("data")
            // Count is the server's total and may differ from the items in this page; a missing
            // "data" array throws first, so -1 is returned.
            count = response.optInt("count", 0)
            if (dataList.length() > 0) {
                for (i in 0 until dataList.length()) {
                    val item = dataList.getJSONObject(i)
                    mSearchResult.add(Item3(
                        item.optInt("item_id"),
                        item.optString("data"),
                        item.optInt("category_id"),
                        item.optInt("position_abc_in_category"),
                        item.optInt("position_in_category"),
                        item.optString("word"),
                        item.optString("concise")
                    ))
                }
            }
        } catch (je: JSONException) {
            je.printStackTrace()
            count = -1
        } catch (e: Exception) {
            e.printStackTrace()
            count = -1
        }

        return count
    }

    fun notiSearchResult(resultItemList: List<Item3>, listener: SearchDrawerFragment.SearchResultListener) {
        // Reports the size of the given list, not a server total.
        val count = resultItemList.count()
        // The listener runs on the main thread because callers run on IO. It gets the given list, as
        // a later search may refill mSearchResult before it runs.
        viewModelScope.launch(Dispatchers.Main) { listener.onSearchResult(count, resultItemList) }
    }

    // Query search
    fun querySearch(type: Int, src: String, page: Int, listener: SearchDrawerFragment.SearchResultListener) {

        viewModelScope.launch(Dispatchers.IO) {

            val sbUrl = StringBuffer()
            // The query is URL-encoded as UTF-8 so spaces and non-ASCII text survive in the URL.
            sbUrl.append(AppConfig.getSearchHost() + "/search/s4.php?package=lexicon" + AppConfig.getLanguageInfo().getCode() + "&type=" + type + "&q=" + URLEncoder.encode(src, "UTF-8"))
            // A page of 0 or below leaves out the parameter.
            if (page > 0)
                sbUrl.append("&p=" + page)

            // This language pair is searched in the local database instead of the server
            if (AppConfig.getLanguageInfo().getCode() == "jpkr") {
                // Local search ignores type and page.
                searchMeanItemsInLocal(src, listener)
            } else {
                val apiUrl = sbUrl.toString()
                CLog.d("searchlog", "url  ::  $apiUrl")
                w6.a(apiUrl).q(tp3.MEDIUM).p().p(QuerySearchCallback(this@SearchDrawerFragmentViewModel, listener))
            }

        }
    }

    // Content Search
    fun searchContent(keyword: String, listener: SearchDrawerFragment.SearchResultListener) {
        viewModelScope.launch(Dispatchers.IO) {
            mSearchResult.clear()
            ItemDatabase.queryContent(keyword).apply {
                mSearchResult.addAll(this)
                notiSearchResult(this, listener)
            }
        }
    }


    fun searchMean(src: String, page: Int, listener: SearchDrawerFragment.SearchResultListener) {
        querySearch(9, src, page, listener)
    }

    suspend fun searchMeanItemsInLocal(keyword: String, listener: SearchDrawerFragment.SearchResultListener) {
        mSearchResult.clear()
        ItemDatabase.queryMean(keyword).apply {
            mSearchResult.addAll(this)
            notiSearchResult(this, listener)
        }
    }


    fun searchWord(src: String, page: Int, listener: SearchDrawerFragment.SearchResultListener) {
        querySearch(9, src, page, listener)
    }

}
