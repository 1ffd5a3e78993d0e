/*
 * Reacts to a package broadcast by logging the received action and then asking the shared activity
 * tracker to refresh.
 */
package lib.wordbit.lockservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import lib.wordbit.ActivityHolder

import unnamed.AppLogger

class PackageMonitoringReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AppLogger.logAction("PackageMonitoringReceiver onReceive() action : ${intent.action}")
        ActivityHolder.tracker.refresh()
    }
}
