/*
 * Each public method picks a message and a confirm label and goes through show. show builds the
 * dialog, shows it at once and wraps it in AppDialog. Cancel only dismisses; the listener runs
 * only on confirm.
 */
package unnamed

import androidx.appcompat.app.AlertDialog

import lib.page.core.BaseApplication2
import lib.wordbit.AppDialog
import lib.wordbit.R

/**
 * The main screen's popups, each an AlertDialog on the current activity with a message and a
 * confirm button that calls the listener.
 */
class DialogFactory {
    interface Listener {
        fun onAction()
    }

    fun notificationDialog(listener: Listener): AppDialog =
        show(R.string.dialog_notification_off, R.string.dialog_open_settings, listener)

    fun lockDialog(listener: Listener): AppDialog =
        show(R.string.dialog_lock_permission, R.string.dialog_open_settings, listener)

    fun lockPopupDialog(listener: Listener): AppDialog =
        show(R.string.dialog_use_lock_screen, R.string.dialog_use, listener)

    private fun show(message: Int, confirm: Int, listener: Listener): AppDialog {
        // An AlertDialog needs an activity window, so the current activity serves as its context.
        val dialog = AlertDialog.Builder(BaseApplication2.getCurrentActivity())
            .setMessage(message)
            .setPositiveButton(confirm) { _, _ -> listener.onAction() }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
        // The dialog is already showing when it is wrapped.
        return AppDialog(dialog)
    }

    companion object {
        /**
         * One shared instance; the factory keeps no state of its own.
         */
        val instance = DialogFactory()
    }
}
