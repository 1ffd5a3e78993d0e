/*
 * Sets up process-wide state when the app starts: onCreate publishes this instance in a static
 * field, registers callbacks that remember the most recent activity, and builds channel IDs and
 * intent action names by appending fixed suffixes to the package name. It then calls initialize,
 * which stores the app context, creates the shared BaseAppManager and deletes every notification
 * channel except the kept ones, and finally subscribes to two messaging topics. The static getters
 * read fields filled during onCreate, so they return null before it runs.
 */
package lib.page.core;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import unnamed.AppLogger;

public class BaseApplication2 extends MultiDexApplication {
    public static long DELAY_TIME;
    /**
     * Starts false.
     */
    public static boolean RESUME_ACTIVITY = false;
    /**
     * Filled in onCreate as the package name plus a fixed suffix, for example "com.foo" gives
     * "com.foo.fullscreenintent_silent4"; null until then.
     */
    public static String RECEIVE_CHANNEL_ID;
    public static String SERVICE_CHANNEL_ID;
    public static String INTENT_ACTION_REFRESH_CONTENT;
    public static String INTENT_ACTION_CONTENT_POPUP_ACTIIVTY;
    public static String INTENT_ACTION_MAIN_ACTIIVTY;

    static public enum AppStatus {
        READY, RESUME, BACKGROUND, DESTROY
    }
    /**
     * Starts as READY.
     */
    static public AppStatus status = AppStatus.READY;

    static public enum AppMode {
        APP_MODE, LOCK_MODE
    }
    /**
     * Starts as APP_MODE.
     */
    static public AppMode mode = AppMode.APP_MODE;

    protected static Context mAppContext;
    protected static BaseAppManager mBaseAppManager;
    protected static BaseApplication2 application;
    public Activity currentActivity = null;

    public static Context getAppContext() {
        return BaseApplication2.mAppContext;
    }

    public static BaseAppManager getBaseAppManager() {
        return BaseApplication2.mBaseAppManager;
    }

    /**
     * Dereferences the static instance, so it throws a NullPointerException if called before
     * onCreate has set application.
     */
    public static Activity getCurrentActivity() {
        return application.currentActivity;
    }

    public static Application getInstance() {
        return application;
    }

    private void initialize() {
        // Must run in onCreate or later, since getApplicationContext needs an attached
        // application.
        mAppContext = getApplicationContext();
        mBaseAppManager = new BaseAppManager();
        // Old Channel Delete
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            List<NotificationChannel> channelList = NotificationManagerCompat.from(this).getNotificationChannels();
            for (NotificationChannel channel : channelList) {
                // A channel survives only if its ID matches one of these three values; the two
                // fields must already be set, or equals(null) is false for every channel and both
                // would be deleted.
                if (!channel.getId().equals("EXAMPLECO_NOTI_ID")&&
                        !channel.getId().equals(SERVICE_CHANNEL_ID)&&
                        !channel.getId().equals(RECEIVE_CHANNEL_ID)) {
                    try {
                        // A failure to delete one channel is printed and the loop goes on to the
                        // next.
                        NotificationManagerCompat.from(this).deleteNotificationChannel(channel.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Only the created, started and resumed events update currentActivity and nothing clears it,
     * so it keeps pointing at the last such activity even after it is paused, stopped or
     * destroyed.
     */
    final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            currentActivity = activity;
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Registered right after application is set, so getCurrentActivity can follow activities
        // created from here on.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);

        // These IDs have to be built before initialize runs, because its channel cleanup compares
        // channel IDs against them.
        SERVICE_CHANNEL_ID = getApplicationContext().getPackageName() +".lockscreenservice_silent4";
        RECEIVE_CHANNEL_ID = getApplicationContext().getPackageName() +".fullscreenintent_silent4";
        INTENT_ACTION_REFRESH_CONTENT = getApplicationContext().getPackageName() +".intent.action..REFRESH_CONTENT";
        INTENT_ACTION_CONTENT_POPUP_ACTIIVTY = getApplicationContext().getPackageName() +".intent.action.CONTENT_POPUP";
        INTENT_ACTION_MAIN_ACTIIVTY = getApplicationContext().getPackageName() +".intent.action.MAIN_ACTIVITY";

        AppLogger.log("INTENT_ACTION_REFRESH_CONTENT :: "+INTENT_ACTION_REFRESH_CONTENT);
        AppLogger.log("INTENT_ACTION_CONTENT_POPUP_ACTIIVTY :: "+INTENT_ACTION_CONTENT_POPUP_ACTIIVTY);
        AppLogger.log("INTENT_ACTION_MAIN_ACTIIVTY :: "+INTENT_ACTION_MAIN_ACTIIVTY);

        initialize();

        //----------------------------------------------
        // 1. Push Topic이 있어야 함. => All
        // 2. Android 내  App 별 Topic이 필요 함.
        //----------------------------------------------
        try {
            // Every install subscribes to this shared topic; its completion result is ignored.
            FirebaseMessaging.getInstance().subscribeToTopic("CNRS_ALL")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                        }
                    });

            // A second topic named after the package name lets each app be addressed on its own;
            // the listener only logs whether the subscription succeeded.
            FirebaseMessaging.getInstance().subscribeToTopic(BaseApplication2.getAppContext().getPackageName()).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful()) {
                        AppLogger.debug( "JDOE", "taskSuccess");
                    } else {
                        AppLogger.debug( "JDOE", "taskFail");
                    }
                }
            });
            // Logs this literal text as written; no value is substituted into it.
            AppLogger.info("JDOE", "task : $h");
        } catch (Exception e) {
            // Ignore
        }
    }

}
