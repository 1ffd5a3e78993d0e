/*
 * Keeps words and phrases in one SQLite table, together with per-item favourite and learn-level
 * columns that only this object writes. Every call goes through the db getter, which opens the
 * helper lazily. The read methods funnel into query or count, which add a WHERE clause to a fixed
 * SELECT, and the writers update single columns by item_id. Lists always come back in item_id
 * order.
 */
package lib.page.core

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.json.JSONObject

import lib.wordbit.data.data3.Item3

/**
 * SQLite store of the items and the user's state for each (favourite flag, learn level), opened
 * on the application's context.
 */
object ItemDatabase {
    const val CATEGORY_WORD = 1
    const val CATEGORY_PHRASE = 2

    /**
     * The order here is the cursor index order that query reads back: 0 is item_id, up to 6 for
     * concise.
     */
    private const val COLUMNS = "item_id, data, category_id, position_abc_in_category, position_in_category, word, concise"

    private var mHelper: Helper? = null

    /**
     * Version 1. favorite and learn_level exist only in the table, not in Item3, and start at 0
     * for every new row.
     */
    private class Helper(val context: Context) : SQLiteOpenHelper(context, "items.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE items (item_id INTEGER PRIMARY KEY, data TEXT, category_id INTEGER, " +
                    "position_abc_in_category INTEGER, position_in_category INTEGER, word TEXT, concise TEXT, " +
                    "favorite INTEGER NOT NULL DEFAULT 0, learn_level INTEGER NOT NULL DEFAULT 0)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    private val db: SQLiteDatabase
        /**
         * Synchronized so two threads can't build two helpers. A new helper is made only when the
         * application context object differs from the one it was built on, and writableDatabase
         * then opens or reuses the file.
         */
        @Synchronized get() {
            val context = BaseApplication2.getAppContext()
            if (mHelper?.context !== context) {
                mHelper = Helper(context)
            }
            return mHelper!!.writableDatabase
        }

    /**
     * The where text goes into the SQL as it is, so callers pass only fixed clauses and put every
     * value in args, which are bound to the ? marks.
     */
    private fun query(where: String, vararg args: String): List<Item3> {
        val items = mutableListOf<Item3>()
        db.rawQuery("SELECT $COLUMNS FROM items WHERE $where ORDER BY item_id", args).use { c: Cursor ->
            while (c.moveToNext()) {
                items.add(Item3(c.getInt(0), c.getString(1), c.getInt(2), c.getInt(3), c.getInt(4), c.getString(5), c.getString(6)))
            }
        }
        return items
    }

    /**
     * COUNT(*) always yields exactly one row, so moveToFirst needs no check.
     */
    private fun count(where: String, vararg args: String): Int =
        db.rawQuery("SELECT COUNT(*) FROM items WHERE $where", args).use { c -> c.moveToFirst(); c.getInt(0) }

    /**
     * "1" is true for every row, so this counts the whole table.
     */
    @JvmStatic
    fun isEmpty(): Boolean = count("1") == 0

    @JvmStatic
    fun insert(items: List<Item3>) {
        // Held in a local so every insert uses the same database object that owns the transaction.
        val database = db
        database.beginTransaction()
        try {
            for (item in items) {
                val values = ContentValues()
                values.put("item_id", item.itemId)
                values.put("data", item.data)
                values.put("category_id", item.categoryId)
                values.put("position_abc_in_category", item.positionAbcInCategory)
                values.put("position_in_category", item.positionInCategory)
                values.put("word", item.word)
                values.put("concise", item.concise)
                // REPLACE deletes the old row with the same item_id and inserts a new one, so a
                // re-inserted item's favorite and learn_level go back to 0.
                database.insertWithOnConflict("items", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
            // Without this mark endTransaction rolls back; an exception from any insert skips it,
            // so the whole batch is discarded.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    @JvmStatic
    fun getItems(): List<Item3> = query("1")

    @JvmStatic
    fun getItem(itemId: Int): Item3? = query("item_id = ?", itemId.toString()).firstOrNull()

    /**
     * The category's item with the lowest item_id, or null for a category with no items.
     */
    @JvmStatic
    fun getFirstItem(categoryId: Int): Item3? = query("category_id = ?", categoryId.toString()).firstOrNull()

    /** Items whose word or the values of whose details contain the keyword; the details' key names don't count. */
    @JvmStatic
    fun queryContent(keyword: String): List<Item3> = query("word LIKE ? OR data LIKE ?", "%$keyword%", "%$keyword%").filter { item ->
        val details = JSONObject(item.data)
        // The SQL LIKE also matches the key names inside data, so this second pass keeps a row
        // only when the word or a detail value contains the keyword, ignoring case. For example,
        // "grammar" matches the key in every word's data but survives here only where a value
        // holds it. JSONObject throws if data isn't a JSON object.
        item.word.contains(keyword, true) || details.keys().asSequence().any { details.optString(it).contains(keyword, true) }
    }

    /** Items whose meaning contains the keyword. */
    @JvmStatic
    fun queryMean(keyword: String): List<Item3> = query("concise LIKE ?", "%$keyword%")

    @JvmStatic
    fun getFavoriteItems(): List<Item3> = query("favorite = 1")

    /**
     * An unknown id counts zero rows, so it reads as not a favourite.
     */
    @JvmStatic
    fun isFavorite(itemId: Int): Boolean = count("item_id = ? AND favorite = 1", itemId.toString()) > 0

    @JvmStatic
    fun setFavorite(itemId: Int, favorite: Boolean) {
        val values = ContentValues()
        values.put("favorite", if (favorite) 1 else 0)
        // For an id with no row this updates nothing and reports no error.
        db.update("items", values, "item_id = ?", arrayOf(itemId.toString()))
    }

    @JvmStatic
    fun clearFavorites() {
        val values = ContentValues()
        values.put("favorite", 0)
        // A null where clause updates every row in the table.
        db.update("items", values, null, null)
    }

    /**
     * Gives 0 both for an item never given a level and for an id with no row.
     */
    @JvmStatic
    fun getLearnLevel(itemId: Int): Int =
        db.rawQuery("SELECT learn_level FROM items WHERE item_id = ?", arrayOf(itemId.toString())).use { c ->
            if (c.moveToFirst()) c.getInt(0) else 0
        }

    @JvmStatic
    fun setLearnLevel(itemId: Int, level: Int) {
        val values = ContentValues()
        values.put("learn_level", level)
        // Any int is stored as given; countItems(true) treats every level above 0 as learned.
        db.update("items", values, "item_id = ?", arrayOf(itemId.toString()))
    }

    @JvmStatic
    fun countByLearnLevel(level: Int): Int = count("learn_level = ?", level.toString())

    /** All items, or with [learnedOnly] those given a learn level. */
    @JvmStatic
    fun countItems(learnedOnly: Boolean): Int = if (learnedOnly) count("learn_level > 0") else count("1")
}
