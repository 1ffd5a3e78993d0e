/*
 * Seeds the database at most once: if it already holds items, the function returns at once.
 * Otherwise it reads the whole JSON array, builds one Item3 per object and inserts them all in one
 * call.
 */
package unnamed

import lib.page.core.BaseApplication2
import lib.page.core.ItemDatabase
import lib.wordbit.data.data3.Item3
import org.json.JSONArray

/**
 * Loads the seed items (assets/items.json, the fields the search server answers with) into the
 * database when it holds none.
 */
fun prepareData() {
    if (!ItemDatabase.isEmpty()) {
        return
    }
    // use closes the reader even when reading fails.
    val text = BaseApplication2.getAppContext().assets.open("items.json").bufferedReader().use { it.readText() }
    val array = JSONArray(text)
    val items = (0 until array.length()).map { i ->
        val item = array.getJSONObject(i)
        // The opt getters give 0 or an empty string for absent fields, so an incomplete object
        // still yields an Item3.
        Item3(
            item.optInt("item_id"),
            item.optString("data"),
            item.optInt("category_id"),
            item.optInt("position_abc_in_category"),
            item.optInt("position_in_category"),
            item.optString("word"),
            item.optString("concise")
        )
    }
    ItemDatabase.insert(items)
}
