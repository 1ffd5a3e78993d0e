/*
 * Builds the ongoing notification, creating its channel first on Android 8 and later. Tapping it
 * starts MainActivity2_ with the extra key and value that LockScreenService.extras supplies. The
 * shared instance and the fixed id let callers post and replace the same notification.
 */
package lib.wordbit.monitoring

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

import lib.page.core.BaseApplication2
import lib.wordbit.MainActivity2_
import lib.wordbit.R

/**
 * The lock screen service's notification, on the service channel; tapping it opens the main
 * screen.
 */
class NotificationProvider {
    fun getNotificationId(): Int = NOTIFICATION_ID

    fun buildNotification(): Notification {
        val context = BaseApplication2.getAppContext()
        // Channels exist only from API 26. Creating a channel whose id is already registered keeps
        // the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                BaseApplication2.SERVICE_CHANNEL_ID,
                context.getString(R.string.service_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        // NEW_TASK is required because the context is the application context, not an activity.
        val intent = Intent(context, MainActivity2_::class.java)
            .putExtra(LockScreenService.extras.extraKey(), LockScreenService.extras.notiValue())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent with request code
        // 0. FLAG_IMMUTABLE stops the receiving side from changing the intent.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return NotificationCompat.Builder(context, BaseApplication2.SERVICE_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_idle_lock)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.service_notification_text))
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val NOTIFICATION_ID = 0x20

        @JvmField
        val instance = NotificationProvider()
    }
}
