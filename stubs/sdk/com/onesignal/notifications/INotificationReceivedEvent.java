// Stands in for OneSignal's INotificationReceivedEvent (the OneSignal SDK is not served): what the
// service extension is handed when a notification arrives.
package com.onesignal.notifications;

import android.content.Context;

public interface INotificationReceivedEvent {

    Context getContext();

    IDisplayableMutableNotification getNotification();
}
