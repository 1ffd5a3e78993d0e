/*
 * Tests the search drawer and its view model against a search server run inside the test process.
 * Each test creates the server with port 0 from the item assets, points the app's search host at
 * the host it reports, and stops it afterwards. Searches run on a fresh view model with a listener
 * that records a result or a failure. The main looper is then idled until one of them arrives.
 * Local meaning search, overlapping searches and an answer that cannot be parsed are covered too.
 */
package lib.wordbit

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import lib.page.core.AppConfig
import lib.wordbit.data.data3.Item3
import lib.wordbit.editedlist.ContentPopupActivity
import lib.wordbit.editedlist.ContentPopupActivity_
import lib.wordbit.search.SearchDrawerFragment
import lib.wordbit.search.SearchDrawerFragmentViewModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import searchserver.SearchServer

/** Search: the drawer, the search server (its stand-in, in-process) and the local searches. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : AppTest() {
    private lateinit var server: SearchServer

    /**
     * Records the outcome of one search; count starts at -1 and words at null so a missing result
     * stays visible and the wait can tell when one arrived.
     */
    private class Answer : SearchDrawerFragment.SearchResultListener {
        var count = -1
        var words: List<String>? = null
        var failed = false

        override fun onSearchFailed() {
            failed = true
        }

        override fun onSearchResult(count: Int, list: List<Item3>) {
            this.count = count
            words = list.map { it.word }
        }
    }

    @Before
    fun startServer() {
        // Started before each test so every search in it has a live host to query.
        server = SearchServer(0, "src/main/assets/items.json")
        AppConfig.setSearchHost(server.host())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Opens the main screen, runs the given search on a new view model and waits until the
     * listener holds either words or a failure.
     */
    private fun search(run: (SearchDrawerFragmentViewModel, Answer) -> Unit): Answer {
        launchMain()
        val answer = Answer()
        run(SearchDrawerFragmentViewModel(), answer)
        idleUntil { answer.words != null || answer.failed }
        return answer
    }

    @Test
    fun wordSearchFromTheDrawerListsTheServersMatchesAndOpensOneThatKeepsTheDrawerOnItsWayBack() {
        val main = launchMain()
        val drawer = main.view<DrawerLayout>(R.id.layout_drawer_layout)
        main.showSearch(true)
        runFrames(drawer)
        main.view<EditText>(R.id.edit_search).setText("apple")
        main.view<View>(R.id.button_search_word).performClick()
        val count = main.view<TextView>(R.id.text_search_count)
        // The count text is only set once the server answers, so waiting on it waits for the round
        // trip; a single match reads 1 found.
        idleUntil { count.text == "1 found" }
        val list = main.view<ListView>(R.id.list_search)
        assertEquals("apple · a round fruit with red or green skin", list.adapter.getItem(0))

        // Clicking the match opens the content popup with the item id, here 2, as its only id.
        list.performItemClick(null, 0, 0)
        val popup = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(ContentPopupActivity_::class.java.name, popup.component!!.className)
        assertArrayEquals(intArrayOf(2), popup.getIntArrayExtra(ContentPopupActivity.EXTRA_ITEM_IDS))
        // The main screen pauses while the popup runs, gets the popup's close result back and
        // resumes; the drawer must still be open with the same list.
        mainScreens.last().pause()
        val shown = Robolectric.buildActivity(ContentPopupActivity_::class.java, popup).setup().get()
        shown.findViewById<View>(R.id.button_close).performClick()
        shadowOf(main).receiveResult(popup, shadowOf(shown).resultCode, shadowOf(shown).resultIntent)
        mainScreens.last().resume()
        runFrames(drawer)
        assertTrue(drawer.isDrawerOpen(main.view(R.id.drawer_inset)))
        assertEquals("apple · a round fruit with red or green skin", list.adapter.getItem(0))

        // searchWord for to with the argument 2 reports 16 matches in total while this answer
        // holds only 6 words.
        val second = search { model, answer -> model.searchWord("to", 2, answer) }
        assertEquals(16, second.count)
        assertEquals(6, second.words!!.size)
    }

    @Test
    fun languageJpkrSearchesTheMeaningsInTheLocalDatabase() {
        // With language code jpkr the meaning search uses the local database, so the server is
        // stopped first to show it is not needed.
        server.stop()
        app.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putString("language_code", "jpkr").commit()
        val answer = search { model, answer -> model.searchMean("fruit", 1, answer) }
        assertEquals(listOf("apple"), answer.words)
        assertEquals(1, answer.count)
    }

    @Test
    fun contentSearchFindsByWordOrDetailsButNotByTheirKeyNames() {
        // Content search matches the word or the text of its details, so snow finds abandon
        // through its example; the detail key names grammar and explain match nothing.
        assertEquals(listOf("abandon"), search { model, answer -> model.searchContent("snow", answer) }.words)
        assertEquals(listOf("keen"), search { model, answer -> model.searchContent("keen", answer) }.words)
        listOf("grammar", "explain").forEach { key ->
            assertEquals(emptyList<String>(), search { model, answer -> model.searchContent(key, answer) }.words)
        }
    }

    @Test
    fun aSearchStartedBeforeTheFirstResultIsShownLeavesTheFirstItsOwnItems() {
        launchMain()
        val model = SearchDrawerFragmentViewModel()
        val first = Answer()
        val second = Answer()
        model.searchContent("snow", first)
        // Waits until the first search has posted work to the main looper, so the second one
        // starts while the first is still pending; each listener must still get only its own
        // words.
        while (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(10)
        model.searchContent("keen", second)
        idleUntil { first.words != null && second.words != null }
        assertEquals(listOf("abandon"), first.words)
        assertEquals(listOf("keen"), second.words)
    }

    @Test
    fun anUnreachableServerReportsAFailure() {
        // With no server reachable, the listener gets its failure callback instead of a result.
        AppConfig.setSearchHost("http://127.0.0.1:1")
        assertTrue(search { model, answer -> model.searchWord("apple", 1, answer) }.failed)
    }

    @Test
    fun anAnswerThatDoesNotDecryptGivesNothing() {
        val model = SearchDrawerFragmentViewModel()
        // A stale item is added first so the test shows that a failed parse returns -1 and also
        // empties the earlier results.
        model.mSearchResult.add(Item3(1, "{}", 1, 1, 1, "old", "old"))
        assertEquals(-1, model.parsingData("not an encrypted answer"))
        assertTrue(model.mSearchResult.isEmpty())
    }
}
