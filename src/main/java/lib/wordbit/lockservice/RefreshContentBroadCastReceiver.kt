/*
 * Logs a fixed event name on any broadcast it receives, then asks the shared activity tracker to
 * refresh.
 */
package lib.wordbit.lockservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import lib.wordbit.ActivityHolder

import unnamed.AppLogger

class RefreshContentBroadCastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AppLogger.logEvent("RefreshContentBroadCastReceiver")
        ActivityHolder.tracker.refresh()
    }
}
