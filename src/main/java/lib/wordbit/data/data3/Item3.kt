package lib.wordbit.data.data3

import org.json.JSONObject

/**
 * One word or phrase. [data] is a JSON object string with the item's details: "pronunciation",
 * "grammar" and "example" for words, "explain" and "reference" for phrases, and an optional
 * "image" (an asset name).
 */
data class Item3(
    val itemId: Int,
    val data: String,
    val categoryId: Int,
    val positionAbcInCategory: Int,
    val positionInCategory: Int,
    val word: String,
    val concise: String
) {
    /** One detail from [data], or "" when it has none. */
    fun detail(key: String): String = JSONObject(data).optString(key)
}
