/*
 * Reads and writes each setting straight through SharedPreferences with no cached copy. Every
 * getter sees the latest stored value, and every setter saves in the background with apply.
 * Callers share the one instance. Text sizes are stored per key with a fallback table, and a reset
 * removes keys so the table's values apply again.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import lib.page.core.BaseApplication2

/**
 * The user's settings, kept in one SharedPreferences file: the PIN lock and its schedule, the
 * study mode and position, the text sizes and whether pronunciation marks show.
 */
class AppSettings {
    /**
     * A getter, not a stored field, so no app context is needed when instance is created at class
     * load.
     */
    private val prefs: SharedPreferences
        get() = BaseApplication2.getAppContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    /**
     * Off by default.
     */
    var isScheduleEnabled: Boolean
        get() = prefs.getBoolean("schedule_enabled", false)
        set(value) = prefs.edit().putBoolean("schedule_enabled", value).apply()

    /** "HH:MM~HH:MM": the daily window in which no PIN is asked. */
    var lockSchedule: String
        get() = prefs.getString("lock_schedule", "")!!
        set(value) = prefs.edit().putString("lock_schedule", value).apply()

    /** Until this time (epoch milliseconds) no PIN is asked. */
    var expireTime: Long
        get() = prefs.getLong("expire_time", 0)
        set(value) = prefs.edit().putLong("expire_time", value).apply()

    /**
     * Off by default, so no PIN is asked on a fresh install.
     */
    var isPinEnabled: Boolean
        get() = prefs.getBoolean("pin_enabled", false)
        set(value) = prefs.edit().putBoolean("pin_enabled", value).apply()

    var pin: String
        get() = prefs.getString("pin", "")!!
        set(value) = prefs.edit().putString("pin", value).apply()

    /** "learning", "cover" or "quiz". */
    var studyMode: String
        get() = prefs.getString("study_mode", "learning")!!
        set(value) = prefs.edit().putString("study_mode", value).apply()

    /**
     * Starts at 0 on a fresh install.
     */
    var studyPosition: Int
        get() = prefs.getInt("study_position", 0)
        set(value) = prefs.edit().putInt("study_position", value).apply()

    /**
     * Defaults to true, so marks show until the user turns them off.
     */
    var isPronunciationShown: Boolean
        get() = prefs.getBoolean("pronunciation_shown", true)
        set(value) = prefs.edit().putBoolean("pronunciation_shown", value).apply()

    /** The text size in sp of one element (one of the size keys below). */
    fun getTextSize(key: String): Int = prefs.getInt(key, DEFAULT_SIZES.getValue(key))

    /** Steps the size up by 2 sp; past 8 sp over the default it starts again at 4 sp under it. */
    fun stepTextSize(key: String) {
        // getValue throws NoSuchElementException for a key missing from DEFAULT_SIZES, here and in
        // getTextSize.
        val base = DEFAULT_SIZES.getValue(key)
        val size = getTextSize(key)
        // For SIZE_WORD (base 30), 36 becomes 38. Since 38 meets base + 8, the next step wraps to
        // 26, then goes 28, 30, and so on, so sizes cycle from 26 to 38.
        prefs.edit().putInt(key, if (size >= base + 8) base - 4 else size + 2).apply()
    }

    /**
     * Removing keys instead of writing defaults makes getTextSize fall back to DEFAULT_SIZES; the
     * single apply commits all removals together.
     */
    fun resetTextSizes(keys: List<String>) {
        val editor = prefs.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }

    companion object {
        @JvmField
        val instance = AppSettings()

        const val SIZE_WORD = "size_word"
        const val SIZE_PRONUNCIATION = "size_pronunciation"
        const val SIZE_DEFINITION = "size_definition"
        const val SIZE_EXAMPLE = "size_example"
        const val SIZE_SENTENCE = "size_sentence"
        const val SIZE_EXPLAIN = "size_explain"
        const val SIZE_REFERENCE = "size_reference"

        /**
         * Size keys grouped into vocabulary and phrase elements; either list can go to
         * resetTextSizes.
         */
        val VOCAB_SIZES = listOf(SIZE_WORD, SIZE_PRONUNCIATION, SIZE_DEFINITION, SIZE_EXAMPLE)
        val PHRASE_SIZES = listOf(SIZE_SENTENCE, SIZE_EXPLAIN, SIZE_REFERENCE)

        /**
         * Every size key must appear here, since getTextSize and stepTextSize have no other
         * fallback.
         */
        private val DEFAULT_SIZES = mapOf(
            SIZE_WORD to 30, SIZE_PRONUNCIATION to 16, SIZE_DEFINITION to 20, SIZE_EXAMPLE to 16,
            SIZE_SENTENCE to 22, SIZE_EXPLAIN to 16, SIZE_REFERENCE to 14
        )
    }
}
