/*
 * Restarts the lock screen service when its broadcast arrives; the intent may be null and is not
 * read.
 */
package lib.wordbit.lockservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import lib.wordbit.monitoring.LockScreenService

import unnamed.AppLogger

class ServiceAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        AppLogger.logWithTag("JDOE", "부활용 리시버!!")
        val serviceIntent = Intent(
            context,
            LockScreenService::class.java
        )

        // From API 26 background starts are restricted, so the service is started as a foreground
        // service; older versions use a plain start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }
    }
}
