/*
 * Reacts to screen and boot broadcasts by bringing the app's screen forward, or by showing and
 * hiding a PIN lock. onReceive decides from the action and from isPinRequired. isPinRequired
 * combines a stored expiry time with a daily lock schedule, both read from AppSettings.
 */
package lib.wordbit.monitoring;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import lib.wordbit.ActivityHolder;
import lib.wordbit.pinlock.PinLockManager;

import unnamed.AppLogger;
import unnamed.AppSettings;

public class ScreenOnOffReceiver extends BroadcastReceiver {
    private boolean isPinRequired() {
        boolean unexpired = checkAndResetExpiry();
        boolean is_schedule_ok = isInLockSchedule();
        // A PIN is required only when the expiry has passed and the current time is outside the
        // enabled schedule window.
        return !unexpired && !is_schedule_ok;
    }

    private boolean isInLockSchedule() {
        AppSettings setting = AppSettings.instance;
        boolean is_schedule_ok;
        boolean schedule_enabled = setting.isScheduleEnabled();
        String lock_schedule = setting.getLockSchedule();
        // Only an 11-character value is parsed: characters 0–4 give the start and 6–10 the end, so
        // "09:00-18:00" yields "09:00" and "18:00". Both bounds are inclusive, and any other
        // length counts as outside the schedule.
        if (lock_schedule.length() == 11) {
            String from_time = lock_schedule.substring(0, 5);
            String to_time = lock_schedule.substring(6, 11);
            long curMinutes = LockScheduleUtil.currentMinutes();
            long fromMinutes = LockScheduleUtil.toMinutes(from_time, true);
            long toMinutes = LockScheduleUtil.toMinutes(to_time, false);
            is_schedule_ok = schedule_enabled && curMinutes >= fromMinutes && curMinutes <= toMinutes;
        } else {
            is_schedule_ok = false;
        }
        return is_schedule_ok;
    }

    private boolean checkAndResetExpiry() {
        AppSettings setting = AppSettings.instance;
        long expire_time = setting.getExpireTime();
        // An expiry of 0, or any time already past, counts as expired; storing 0 keeps it expired
        // on every later check.
        boolean expired = System.currentTimeMillis() > expire_time;
        if (expired) {
            setting.setExpireTime(0); //reset expiry time
        }
        return !expired;
    }

    private void hideAppUi(Context context) {
        AppLogger.log("ScreenOnOffReceiver hideAppUi()");
        AppSettings setting = AppSettings.instance;
        if (setting.isPinEnabled()
                && !setting.getPin().isEmpty()) {
            PinLockManager.getInstance(context).hide();
        }
    }

    private void showAppUi(Context context) {
        AppLogger.log("ScreenOnOffReceiver showAppUi()");
        AppSettings setting = AppSettings.instance;
        if (setting.isPinEnabled() && !setting.getPin().isEmpty()) {
            // The top activity, if there is one, is finished before the PIN lock is shown.
            Activity current_activity = ActivityHolder.tracker.getTopActivity();
            if (current_activity != null) {
                current_activity.finish();
            }
            PinLockManager.getInstance(context).show();
        } else {
            ActivityHolder.tracker.bringToFront();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent){
        AppLogger.log("ScreenOnOffReceiver onReceive() action : " + intent.getAction());
        String action = intent.getAction();
        // Because && binds tighter than ||, BOOT_COMPLETED shows the UI whatever isPinRequired
        // returns, while SCREEN_ON needs a PIN to be required. isPinRequired runs first on every
        // broadcast, so the expiry reset can happen even for SCREEN_OFF.
        if (isPinRequired() && TextUtils.equals(Intent.ACTION_SCREEN_ON, action) || TextUtils.equals(Intent.ACTION_BOOT_COMPLETED, action)) {
            showAppUi(context);
        } else if (TextUtils.equals(Intent.ACTION_SCREEN_OFF, action)) {
            hideAppUi(context);
        }
    }
}
