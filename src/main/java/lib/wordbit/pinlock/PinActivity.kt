/*
 * Collects digits into a buffer, lights one dot per digit and checks the code when the fourth
 * digit arrives. In unlock mode, a code equal to AppSettings.pin finishes the screen. In set mode,
 * the first code is held in mFirstPin and the second must equal it before it is stored. The buffer
 * is emptied before each check, so the dots always show the code being typed.
 */
package lib.wordbit.pinlock

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import lib.wordbit.LockScreenActivity2
import lib.wordbit.R

import unnamed.AppSettings

/**
 * Four-digit PIN pad. It unlocks with the stored PIN, or, started with [EXTRA_SET_MODE], takes a
 * new PIN entered twice alike, stores it and turns the PIN lock on.
 */
open class PinActivity : LockScreenActivity2() {

    protected lateinit var bg: ConstraintLayout
    protected lateinit var mPin1: LinearLayout
    protected lateinit var mPin2: LinearLayout
    protected lateinit var mPin3: LinearLayout
    protected lateinit var mPin4: LinearLayout
    protected lateinit var mTextTitle: TextView
    protected lateinit var mWarnNotMatch: TextView

    /**
     * Digits typed so far. It never exceeds four, since input empties it on the fourth digit.
     */
    private val mInput = StringBuilder()
    /**
     * The first entry in set mode. Null means the next complete code starts a new PIN.
     */
    private var mFirstPin: String? = null

    /**
     * Read from the launching intent on each access. It is false when the extra is absent.
     */
    private val isSetMode: Boolean
        get() = intent.getBooleanExtra(EXTRA_SET_MODE, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin)
    }

    protected open fun initView() {
        mTextTitle.setText(if (isSetMode) R.string.pin_title_new else R.string.pin_title_enter)
        showDots()
    }

    protected open fun onClickButton0() = input('0')
    protected open fun onClickButton1() = input('1')
    protected open fun onClickButton2() = input('2')
    protected open fun onClickButton3() = input('3')
    protected open fun onClickButton4() = input('4')
    protected open fun onClickButton5() = input('5')
    protected open fun onClickButton6() = input('6')
    protected open fun onClickButton7() = input('7')
    protected open fun onClickButton8() = input('8')
    protected open fun onClickButton9() = input('9')

    protected open fun onClickButtonCancel() {
        // Removes only the last digit. With nothing typed, it just redraws.
        if (mInput.isNotEmpty()) {
            mInput.deleteCharAt(mInput.length - 1)
        }
        showDots()
    }

    private fun input(digit: Char) {
        // Any new digit hides the mismatch warning from the previous attempt.
        mWarnNotMatch.visibility = View.INVISIBLE
        mInput.append(digit)
        if (mInput.length == 4) {
            val pin = mInput.toString()
            mInput.setLength(0)
            checkPin(pin)
        }
        showDots()
    }

    private fun checkPin(pin: String) {
        val settings = AppSettings.instance
        when {
            !isSetMode -> if (pin == settings.pin) finish() else mWarnNotMatch.visibility = View.VISIBLE
            mFirstPin == null -> {
                mFirstPin = pin
                mTextTitle.setText(R.string.pin_title_again)
            }
            pin == mFirstPin -> {
                settings.pin = pin
                settings.isPinEnabled = true
                finish()
            }
            else -> {
                // A mismatch restarts set mode from the first entry. For example, 1234 then 1243
                // asks for a new PIN again rather than a third try.
                mFirstPin = null
                mTextTitle.setText(R.string.pin_title_new)
                mWarnNotMatch.visibility = View.VISIBLE
            }
        }
    }

    private fun showDots() {
        // Dot i is lit while more than i digits are typed, so with 2 digits the first two dots are
        // on.
        listOf(mPin1, mPin2, mPin3, mPin4).forEachIndexed { i, dot -> dot.isActivated = i < mInput.length }
    }

    companion object {
        const val EXTRA_SET_MODE = "set_mode"
    }
}
