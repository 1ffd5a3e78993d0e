/*
 * Sizes three parts of a phrase on a sample taken from the first phrase item. A row click either
 * steps one size key in AppSettings or resets all phrase keys. sizeChanged then reapplies the
 * three sizes to the sample and sends the refresh broadcast. The protected lateinit views must be
 * bound before initView runs, or the first access throws.
 */
package lib.wordbit.setting.general.scale.phrase

import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import lib.page.core.BaseApplication2
import lib.page.core.ItemDatabase
import lib.wordbit.LockScreenActivity2
import lib.wordbit.data.data3.Item3

import unnamed.AppSettings

/**
 * Text sizes of phrases: a sample phrase, and a row for each element that steps its size; default
 * resets them. Each change is stored and broadcast so the shown content follows.
 */
open class PhraseSizeActivity : LockScreenActivity2() {

    protected lateinit var scroll: ScrollView
    protected lateinit var text_sentence: TextView
    protected lateinit var text_explain: TextView
    protected lateinit var text_reference: TextView
    protected lateinit var item_sentence: LinearLayout
    protected lateinit var item_meaning: LinearLayout
    protected lateinit var item_detail: LinearLayout
    protected lateinit var item_default: LinearLayout
    protected lateinit var button_close: Button

    protected open fun initView() {
        // Sizes come first and do not depend on the sample, so they still apply when no phrase
        // exists.
        applySizes()
        updateSample()
    }

    /** Reads the sample phrase. */
    protected open fun updateSample() {
        // With no phrase item, the sample views keep their layout text.
        ItemDatabase.getFirstItem(ItemDatabase.CATEGORY_PHRASE)?.let { updateSampleUi(it) }
    }

    protected open fun updateSampleUi(item: Item3) {
        text_sentence.text = item.word
        text_explain.text = item.detail("explain")
        text_reference.text = item.detail("reference")
    }

    protected open fun onClickItemSentence() = changeSize(AppSettings.SIZE_SENTENCE)

    /**
     * The meaning row steps SIZE_EXPLAIN, and the detail row steps SIZE_REFERENCE.
     */
    protected open fun onClickItemMeaning() = changeSize(AppSettings.SIZE_EXPLAIN)

    protected open fun onClickItemDetail() = changeSize(AppSettings.SIZE_REFERENCE)

    protected open fun onClickItemDefault() {
        // Resets only the phrase keys and leaves word sizes as they are.
        AppSettings.instance.resetTextSizes(AppSettings.PHRASE_SIZES)
        sizeChanged()
    }

    protected open fun onClickClose() {
        finish()
    }

    private fun changeSize(key: String) {
        AppSettings.instance.stepTextSize(key)
        sizeChanged()
    }

    /**
     * Reapplies all sizes, not just the changed one, because a reset touches several keys at once.
     */
    private fun sizeChanged() {
        applySizes()
        // setPackage limits delivery to this app's receivers.
        sendBroadcast(Intent(BaseApplication2.INTENT_ACTION_REFRESH_CONTENT).setPackage(packageName))
    }

    private fun applySizes() {
        val settings = AppSettings.instance
        text_sentence.textSize = settings.getTextSize(AppSettings.SIZE_SENTENCE).toFloat()
        text_explain.textSize = settings.getTextSize(AppSettings.SIZE_EXPLAIN).toFloat()
        text_reference.textSize = settings.getTextSize(AppSettings.SIZE_REFERENCE).toFloat()
    }
}
