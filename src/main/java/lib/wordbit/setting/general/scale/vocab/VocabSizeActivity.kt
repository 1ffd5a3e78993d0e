/*
 * Sizes four parts of a word on a sample taken from the first word item. A row click either steps
 * one size key in AppSettings or resets all word keys. sizeChanged then reapplies every size to
 * the sample and sends the refresh broadcast. The protected lateinit views must be bound before
 * initView runs, or the first access throws.
 */
package lib.wordbit.setting.general.scale.vocab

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
 * Text sizes of words: a sample word, and a row for each element that steps its size; default
 * resets them. Each change is stored and broadcast so the shown content follows.
 */
open class VocabSizeActivity : LockScreenActivity2() {

    protected lateinit var scroll: ScrollView
    protected lateinit var text_main_word: TextView
    protected lateinit var text_voice_simbol: TextView
    protected lateinit var text_grammar: TextView
    protected lateinit var text_concise: TextView
    protected lateinit var text_example: TextView
    protected lateinit var item_word: LinearLayout
    protected lateinit var item_pronunce: LinearLayout
    protected lateinit var item_define: LinearLayout
    protected lateinit var item_example: LinearLayout
    protected lateinit var item_default: LinearLayout
    protected lateinit var button_close: Button

    protected open fun initView() {
        // Sizes come first and do not depend on the sample, so they still apply when no word item
        // exists.
        applySizes()
        updateSample()
    }

    /** Reads the sample word. */
    protected open fun updateSample() {
        // With no word item, the sample views keep their layout text.
        ItemDatabase.getFirstItem(ItemDatabase.CATEGORY_WORD)?.let { updateSampleUi(it) }
    }

    protected open fun updateSampleUi(item: Item3) {
        text_main_word.text = item.word
        text_voice_simbol.text = item.detail("pronunciation")
        text_grammar.text = item.detail("grammar")
        text_concise.text = item.concise
        text_example.text = item.detail("example")
    }

    protected open fun onClickItemWord() = changeSize(AppSettings.SIZE_WORD)

    /**
     * This row's key also sizes the grammar line, so one step changes both.
     */
    protected open fun onClickItemProunnce() = changeSize(AppSettings.SIZE_PRONUNCIATION)

    /**
     * The definition row sizes the concise meaning.
     */
    protected open fun onClickItemDefinition() = changeSize(AppSettings.SIZE_DEFINITION)

    protected open fun onClickItemExample() = changeSize(AppSettings.SIZE_EXAMPLE)

    protected open fun onClickItemDefault() {
        // Resets only the word keys and leaves phrase sizes as they are.
        AppSettings.instance.resetTextSizes(AppSettings.VOCAB_SIZES)
        sizeChanged()
    }

    protected open fun onClickClose() {
        finish()
    }

    private fun changeSize(key: String) {
        AppSettings.instance.stepTextSize(key)
        sizeChanged()
    }

    private fun sizeChanged() {
        applySizes()
        // setPackage limits delivery to this app's receivers.
        sendBroadcast(Intent(BaseApplication2.INTENT_ACTION_REFRESH_CONTENT).setPackage(packageName))
    }

    private fun applySizes() {
        val settings = AppSettings.instance
        text_main_word.textSize = settings.getTextSize(AppSettings.SIZE_WORD).toFloat()
        text_voice_simbol.textSize = settings.getTextSize(AppSettings.SIZE_PRONUNCIATION).toFloat()
        // The grammar line shares the pronunciation size and has no row of its own.
        text_grammar.textSize = settings.getTextSize(AppSettings.SIZE_PRONUNCIATION).toFloat()
        text_concise.textSize = settings.getTextSize(AppSettings.SIZE_DEFINITION).toFloat()
        text_example.textSize = settings.getTextSize(AppSettings.SIZE_EXAMPLE).toFloat()
    }
}
