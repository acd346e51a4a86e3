// Stands in for the OneSignal SDK's OneSignal (the OneSignal SDK is not served, and its push service
// can't be reached). The push subscription id is a stable id made on the device; notification
// permission answers granted; and Notifications.deliver is the one way a notification arrives: it
// goes to the service extension that the manifest's meta-data
// com.onesignal.NotificationServiceExtension names, is shown, and is then tapped, which tells the
// click listeners.
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.onesignal.debug.LogLevel;
import com.onesignal.notifications.IDisplayableMutableNotification;
import com.onesignal.notifications.INotification;
import com.onesignal.notifications.INotificationClickEvent;
import com.onesignal.notifications.INotificationClickListener;
import com.onesignal.notifications.INotificationReceivedEvent;
import com.onesignal.notifications.INotificationServiceExtension;

import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds all its state in static fields that every caller shares, so the application context, the
 * app id and the subscription id are set by initWithContext and read by the rest. The service
 * extension is made once by reflection, when deliver first needs it, and kept for the process;
 * each shown notification gets the next id from a counter that starts at 1. A manifest without the
 * extension's meta-data simply skips that step.
 */
public final class OneSignal {
    private static final String TAG = "OneSignal";
    private static final String PREFS = "onesignal_stand_in";
    private static final String PREF_SUBSCRIPTION_ID = "push_subscription_id";
    private static final String EXTENSION_META_DATA = "com.onesignal.NotificationServiceExtension";
    private static final String CHANNEL_ID = "onesignal_default";

    private static final Debug debug = new Debug();
    private static final Notifications notifications = new Notifications();
    private static final User user = new User();

    private static Context appContext;
    private static String appId;

    private OneSignal() {
    }

    public static Debug getDebug() {
        return debug;
    }

    /** Starts the SDK for the app: the device's push subscription id is made once and kept. */
    public static synchronized void initWithContext(Context context, String oneSignalAppId) {
        appContext = context.getApplicationContext();
        appId = oneSignalAppId;
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(PREF_SUBSCRIPTION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(PREF_SUBSCRIPTION_ID, id).apply();
        }
        user.pushSubscription.id = id;
        log("initialised for app " + appId + ", push subscription " + id);
    }

    public static Notifications getNotifications() {
        return notifications;
    }

    public static User getUser() {
        return user;
    }

    private static synchronized Context requireContext() {
        if (appContext == null) {
            throw new IllegalStateException("OneSignal.initWithContext must be called first");
        }
        return appContext;
    }

    private static void log(String message) {
        if (debug.logLevel == LogLevel.VERBOSE) {
            Log.v(TAG, message);
        }
    }

    public static final class Debug {
        private volatile LogLevel logLevel;

        private Debug() {
        }

        public void setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
        }
    }

    public static final class User {
        private final PushSubscription pushSubscription = new PushSubscription();

        private User() {
        }

        public PushSubscription getPushSubscription() {
            return pushSubscription;
        }
    }

    public static final class PushSubscription {
        private volatile String id;

        private PushSubscription() {
        }

        /** The device's subscription id, or null before initWithContext. */
        public String getId() {
            return id;
        }
    }

    public static final class Notifications {
        private final List<INotificationClickListener> clickListeners = new CopyOnWriteArrayList<>();
        private INotificationServiceExtension serviceExtension;
        private int lastNotificationId;

        private Notifications() {
        }

        /** Nothing asks the user here: the answer is granted. */
        public void requestPermission(boolean fallbackToSettings, Continue<Boolean> continuation) {
            log("notification permission granted");
            continuation.succeed(true);
        }

        public void addClickListener(INotificationClickListener listener) {
            clickListeners.add(listener);
        }

        public void removeClickListener(INotificationClickListener listener) {
            clickListeners.remove(listener);
        }

        /**
         * Delivers a push notification as if it came from the push service, then taps it: the
         * service extension named in the manifest sees it first, it is shown, and then every click
         * listener is told of the tap. Call it on the main thread, after initWithContext.
         *
         * @param additionalData the notification's data (e.g. "order_id"), or null
         * @param launchUrl      the web page it opens, or null
         */
        public void deliver(String title, String body, JSONObject additionalData, String launchUrl) {
            Context context = requireContext();
            ReceivedNotification notification = new ReceivedNotification(additionalData, launchUrl);
            log("notification received: " + title + ", data " + additionalData + ", url " + launchUrl);

            INotificationServiceExtension extension = serviceExtension(context);
            if (extension != null) {
                extension.onNotificationReceived(new ReceivedEvent(context, notification));
            }
            show(context, title, body, notification);

            log("notification tapped");
            ClickEvent click = new ClickEvent(notification);
            for (INotificationClickListener listener : clickListeners) {
                listener.onClick(click);
            }
        }

        private synchronized INotificationServiceExtension serviceExtension(Context context) {
            if (serviceExtension == null) {
                String className;
                try {
                    ApplicationInfo info = context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    className = info.metaData == null ? null : info.metaData.getString(EXTENSION_META_DATA);
                } catch (PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                if (className == null) {
                    return null;
                }
                try {
                    serviceExtension = (INotificationServiceExtension) Class.forName(className)
                            .getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException | ClassCastException e) {
                    throw new IllegalStateException("The manifest's " + EXTENSION_META_DATA + " names "
                            + className + ", which is not a notification service extension", e);
                }
            }
            return serviceExtension;
        }

        private void show(Context context, String title, String body, ReceivedNotification notification) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
            int icon = context.getApplicationInfo().icon;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                    .setContentTitle(title)
                    .setContentText(body);
            if (notification.extender != null) {
                builder = notification.extender.extend(builder);
            }
            int id;
            synchronized (this) {
                id = ++lastNotificationId;
            }
            manager.notify(id, builder.build());
        }
    }

    private static final class ReceivedNotification implements IDisplayableMutableNotification {
        private final JSONObject additionalData;
        private final String launchUrl;
        private NotificationCompat.Extender extender;

        ReceivedNotification(JSONObject additionalData, String launchUrl) {
            this.additionalData = additionalData;
            this.launchUrl = launchUrl;
        }

        @Override
        public String getLaunchURL() {
            return launchUrl;
        }

        @Override
        public JSONObject getAdditionalData() {
            return additionalData;
        }

        @Override
        public void setExtender(NotificationCompat.Extender extender) {
            this.extender = extender;
        }
    }

    private static final class ReceivedEvent implements INotificationReceivedEvent {
        private final Context context;
        private final ReceivedNotification notification;

        ReceivedEvent(Context context, ReceivedNotification notification) {
            this.context = context;
            this.notification = notification;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public IDisplayableMutableNotification getNotification() {
            return notification;
        }
    }

    private static final class ClickEvent implements INotificationClickEvent {
        private final INotification notification;

        ClickEvent(INotification notification) {
            this.notification = notification;
        }

        @Override
        public INotification getNotification() {
            return notification;
        }
    }
}
