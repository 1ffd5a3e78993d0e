/*
 * Exercises the favourites list and the word popups against the seeded database. Each test
 * launches the main screen so the items exist, then marks favourites directly in ItemDatabase. It
 * opens the list or a popup through Robolectric and drives it by clicks. Helpers read the list's
 * laid-out rows and walk a popup's view tree to collect the texts it shows, in layout order.
 */
package lib.wordbit

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.ItemDatabase
import lib.wordbit.editedlist.ContentPopupActivity
import lib.wordbit.editedlist.ContentPopupActivity_
import lib.wordbit.editedlist.EditedListActivity_
import lib.wordbit.editedlist.ReviewPopupActivity_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Favourites list and word popups. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest : AppTest() {

    @Before
    fun seed() {
        // Launching the main screen seeds the database and marks the tutorial seen.
        launchMain()
    }

    /**
     * Builds a fresh list screen on each call and idles so the work it posts at start has run
     * before rows are read.
     */
    private fun openList() = Robolectric.buildActivity(EditedListActivity_::class.java).setup().get().also { idle() }

    /**
     * Returns only the rows the RecyclerView has attached, in screen order.
     */
    private fun EditedListActivity_.rows() = findViewById<RecyclerView>(R.id.list_content).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun popup(ids: IntArray): ContentPopupActivity_ {
        // The popup gets its items as an array of ids in this extra and starts at the first.
        val intent = Intent(app, ContentPopupActivity_::class.java).putExtra(ContentPopupActivity.EXTRA_ITEM_IDS, ids)
        return Robolectric.buildActivity(ContentPopupActivity_::class.java, intent).setup().get()
    }

    /**
     * Depth-first, parent before children, so collected texts follow the layout order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts shown in a popup's scroll view: the sub-views, then the learn level buttons. */
    private fun shown(popup: Activity) = views(popup.findViewById(R.id.scroll))
        .filter { it is TextView && it.isShown && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }

    @Test
    fun theListShowsTheFavouritesOrItsEmptyViewAndDeleteAllEmptiesIt() {
        // With no favourites, the empty view shows.
        assertEquals(View.VISIBLE, openList().findViewById<View>(R.id.item_no_item).visibility)

        listOf(1, 2, 3).forEach { ItemDatabase.setFavorite(it, true) }
        val list = openList()
        assertEquals(View.GONE, list.findViewById<View>(R.id.item_no_item).visibility)
        // Ids 1, 2 and 3 show as these three words, in this order.
        assertEquals(listOf("abandon", "apple", "brave"), list.rows().map { it.text(R.id.text_word) })

        // Delete all clears the favourites in the database, and the list switches back to its
        // empty view.
        list.findViewById<View>(R.id.button_delete_all).performClick()
        assertTrue(ItemDatabase.getFavoriteItems().isEmpty())
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.item_no_item).visibility)
    }

    @Test
    fun editRemovesTheCheckedRowsOnOkAndKeepsThemOnCancel() {
        listOf(1, 2, 3).forEach { ItemDatabase.setFavorite(it, true) }
        val list = openList()
        val edit = list.findViewById<View>(R.id.button_edit)
        // Edit mode swaps the edit button for OK and cancel and gives each row a check box.
        edit.performClick()
        idle()
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.button_ok).visibility)
        assertEquals(View.GONE, edit.visibility)
        // Checking the first row and then cancelling leaves all three favourites stored.
        list.rows()[0].findViewById<CheckBox>(R.id.check_edit).performClick()
        list.findViewById<View>(R.id.button_cancel).performClick()
        idle()
        assertEquals(3, ItemDatabase.getFavoriteItems().size)

        edit.performClick()
        idle()
        // In edit mode, a tap on the row itself checks it like its box does. OK then deletes the
        // second row, apple, and the list redraws without it.
        list.rows()[1].performClick()
        list.findViewById<View>(R.id.button_ok).performClick()
        idle()
        assertEquals(listOf("abandon", "brave"), ItemDatabase.getFavoriteItems().map { it.word })
        assertEquals(listOf("abandon", "brave"), list.rows().map { it.text(R.id.text_word) })
    }

    @Test
    fun aRowOpensTheReviewPopupAtThatItem() {
        listOf(1, 2, 3).forEach { ItemDatabase.setFavorite(it, true) }
        // The third row, brave, starts the review popup. That intent is then built into a real
        // screen to check it opens at brave.
        openList().rows()[2].performClick()
        val intent = nextStarted()!!
        assertEquals(ReviewPopupActivity_::class.java.name, intent.component!!.className)
        val review = Robolectric.buildActivity(ReviewPopupActivity_::class.java, intent).setup().get()
        assertEquals("brave", shown(review).first())
    }

    @Test
    fun thePopupShowsEachItemInItsSubViewsAndStopsAtTheEnds() {
        // Two items: a word (id 2) followed by a phrase (id 101).
        val popup = popup(intArrayOf(2, 101))
        val image = popup.findViewById<ViewGroup>(R.id.container_word_image).getChildAt(0)
        // A word item shows word, pronunciation, definition and example, followed by the first
        // learn level button's label.
        assertEquals(
            listOf("apple", "/ˈæpəl/", "a round fruit with red or green skin", "She ate an apple after lunch.", "Hard"),
            shown(popup).take(5)
        )
        // The image container shows for a word item and holds exactly one ImageView with a
        // drawable.
        assertEquals(View.VISIBLE, image.visibility)
        assertNotNull(views(image).filterIsInstance<ImageView>().single().drawable)
        // Samples one pixel of a nav button's current bitmap to compare its colour between states.
        val look = { id: Int -> (popup.findViewById<ImageView>(id).drawable.current as BitmapDrawable).bitmap.getPixel(16, 16) }
        // At the first item, prev and next show different colours.
        assertEquals(listOf(0xFF757575.toInt(), 0xFF3C8D5A.toInt()), listOf(look(R.id.button_prev), look(R.id.button_next)))
        // Prev at the first item changes nothing, so the popup still shows apple.
        popup.findViewById<View>(R.id.button_prev).performClick()
        assertEquals("apple", shown(popup).first())

        // The second next finds no further item and leaves the phrase showing.
        popup.findViewById<View>(R.id.button_next).performClick()
        popup.findViewById<View>(R.id.button_next).performClick()
        // A phrase item fills other sub-views: these four texts, in this order.
        assertEquals(
            listOf("Break the ice", "to make people feel at ease", "Said of the first talk among strangers.", "Everyday English"),
            shown(popup).take(4)
        )
        // The image container is hidden for a phrase.
        assertEquals(View.GONE, image.visibility)
        assertFalse(popup.findViewById<View>(R.id.button_next).isEnabled)
        // At the last item, next takes the colour prev had at the first, and prev takes a
        // different one.
        assertEquals(listOf(0xFF2E5A88.toInt(), 0xFF757575.toInt()), listOf(look(R.id.button_prev), look(R.id.button_next)))
        // Close finishes the popup.
        popup.findViewById<View>(R.id.button_close).performClick()
        assertTrue(popup.isFinishing)
    }

    @Test
    fun theFavouriteButtonStoresTheFlagInTheBackgroundAndShowsItSelected() {
        val popup = popup(intArrayOf(3))
        val favorite = popup.findViewById<View>(R.id.button_favorite)
        // Idles first so the popup's startup work has run before the initial state is checked.
        idle()
        assertFalse(favorite.isSelected)
        favorite.performClick()
        // The write happens off the main thread, so the test polls until the button reflects it,
        // then checks the database.
        idleUntil { favorite.isSelected }
        assertTrue(ItemDatabase.isFavorite(3))
        favorite.performClick()
        idleUntil { !favorite.isSelected }
        assertFalse(ItemDatabase.isFavorite(3))
    }

    @Test
    fun aLearnLevelButtonStoresTheLevelAndLooksSelected() {
        val popup = popup(intArrayOf(3))
        // Learn level buttons are found by label anywhere in the scroll view.
        val buttons = views(popup.findViewById(R.id.scroll)).filterIsInstance<Button>().associateBy { it.text.toString() }
        val normal = buttons.getValue("Normal")
        normal.performClick()
        // Normal is stored as level 2.
        assertEquals(2, ItemDatabase.getLearnLevel(3))
        assertTrue(normal.isSelected)
        // Reads the fill colour of the button background's current state.
        val colour = { button: Button -> (button.background.current as GradientDrawable).color!!.defaultColor }
        // The selected button's fill differs from an unselected one's, while the two unselected
        // buttons match.
        assertNotEquals(colour(buttons.getValue("Hard")), colour(normal))
        assertEquals(colour(buttons.getValue("Hard")), colour(buttons.getValue("Easy")))
    }
}
