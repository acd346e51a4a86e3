// Stands in for OneSignal's IDisplayableMutableNotification (the OneSignal SDK is not served): a
// received notification whose display the service extension may change before it is shown.
package com.onesignal.notifications;

import androidx.core.app.NotificationCompat;

public interface IDisplayableMutableNotification extends INotification {

    /** Changes the notification as it is built for display. */
    void setExtender(NotificationCompat.Extender extender);
}
