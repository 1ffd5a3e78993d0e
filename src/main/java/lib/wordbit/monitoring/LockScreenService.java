/*
 * Runs a long-lived service that keeps three broadcast receivers registered: screen on/off,
 * package added/removed/replaced, and the app's content-refresh action. It also shows a foreground
 * notification whenever one can be built. onCreate schedules a repeating half-hour alarm that
 * starts this service again. Each start goes through onStartCommand, which registers any receiver
 * not yet held and repeats the foreground call. The receiver fields act as registration flags: a
 * receiver is registered only while its field is null, and onDestroy unregisters each non-null
 * one.
 */
package lib.wordbit.monitoring;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import lib.page.core.BaseApplication2;
import lib.wordbit.lockservice.PackageMonitoringReceiver;
import lib.wordbit.lockservice.RefreshContentBroadCastReceiver;

import unnamed.AppLogger;

public class LockScreenService extends Service {
    protected BroadcastReceiver screenReceiver;
    protected BroadcastReceiver packageReceiver;
    protected BroadcastReceiver refreshReceiver;

    /**
     * The extra that whatever opens the main screen sets to tell where it came from; a launch
     * without it is read as the icon.
     */
    public static final LaunchSource extras = new LaunchSource();

    /**
     * Carries the extra's key and the three int values a launch can report: 0 for icon, 1 for
     * notification and 2 for this service.
     */
    public static final class LaunchSource {
        public String extraKey() {
            return "launch_source";
        }

        public int iconValue() {
            return 0;
        }

        public int notiValue() {
            return 1;
        }

        public int serviceValue() {
            return 2;
        }
    }

    public LockScreenService() {
    }

    private void registerPackageReceiver() {
        if (packageReceiver == null) {
            packageReceiver = new PackageMonitoringReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            // Package broadcasts carry a package: data URI, so without this scheme the filter
            // would match none of them.
            filter.addDataScheme("package");
            registerReceiver(packageReceiver, filter);
        }
    }


    private void registerRefreshReceiver() {
        if (refreshReceiver == null) {
            refreshReceiver = new RefreshContentBroadCastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(BaseApplication2.INTENT_ACTION_REFRESH_CONTENT);
            registerReceiver(refreshReceiver, filter);
        }
    }

    private void registerRestartAlarm() {
        AppLogger.log("registerRestartAlarm()");

        Intent intent = new Intent(getApplicationContext(), LockScreenService.class);
        PendingIntent sender;
        // The fixed request code 1001 and the same intent name one PendingIntent, so repeated
        // calls reuse it instead of adding more; on M and later it is marked immutable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sender = PendingIntent.getService(getApplicationContext(),
                    1001,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            sender = PendingIntent.getService(getApplicationContext(),
                    1001,
                    intent,
                    PendingIntent.FLAG_MUTABLE);
        }

        setRepeatingAlarm(sender, AlarmManager.INTERVAL_HALF_HOUR);
    }

    private void registerScreenReceiver() {
        if (screenReceiver == null) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            screenReceiver = new ScreenOnOffReceiver();
            registerReceiver(screenReceiver, filter);
        }
    }


    private void startForegroundNotification() {
        NotificationProvider notificationProvider = NotificationProvider.instance;
        Notification notification = notificationProvider.buildNotification();

        // When buildNotification returns null, the service is not moved to the foreground.
        if (notification != null) {
            startForeground(notificationProvider.getNotificationId(), notification);
        }
    }


    private void setRepeatingAlarm(PendingIntent sender, long millis) {
        Context context = getApplicationContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Cancelling first removes any alarm already set with this PendingIntent, leaving one
        // schedule that fires now and then roughly every interval; RTC_WAKEUP lets it fire while
        // the device sleeps.
        alarmManager.cancel(sender);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), millis, sender);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.log("LockScreenService onCreate()");

        // Receivers are not registered here; that waits for onStartCommand, which follows each
        // start request.
        registerRestartAlarm();
        startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.log("LockScreenService onDestroy()");


        if (packageReceiver != null) {
            unregisterReceiver(packageReceiver);
        }

        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }

        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger.log("LockScreenService onStartCommand()");

        registerScreenReceiver();
        registerPackageReceiver();
        registerRefreshReceiver();
        startForegroundNotification();

        // The inherited result is START_STICKY (or its compatibility form for old targets), so the
        // system may recreate the service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only runs when started.
        return null;
    }

}
