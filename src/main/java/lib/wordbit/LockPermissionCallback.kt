/*
 * Opens the permission screen with request code 10002 when a dialog's action fires.
 */
package lib.wordbit

import unnamed.DialogFactory

class LockPermissionCallback : DialogFactory.Listener {
    override fun onAction() {
        ActivityHolder.ActivityTracker.openPermissionScreen(10002)
    }
}
