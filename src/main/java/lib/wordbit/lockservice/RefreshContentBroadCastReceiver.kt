package lib.wordbit.lockservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import lib.wordbit.ActivityHolder

import unnamed.AppLogger

class RefreshContentBroadCastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AppLogger.logEvent("RefreshContentBroadCastReceiver")
        val tracker = ActivityHolder.tracker
        // The intent's contents are ignored, so every delivery refreshes the shared tracker.
        tracker.refresh()
    }
}
