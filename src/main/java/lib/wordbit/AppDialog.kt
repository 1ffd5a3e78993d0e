/*
 * Wraps a platform Dialog so that callers can only dismiss it.
 */
package lib.wordbit

import android.app.Dialog

/**
 * A popup shown by DialogFactory.
 */
class AppDialog(private val dialog: Dialog) {
    fun dismiss() {
        dialog.dismiss()
    }
}
