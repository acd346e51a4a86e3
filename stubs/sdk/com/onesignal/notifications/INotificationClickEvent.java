// Stands in for OneSignal's INotificationClickEvent (the OneSignal SDK is not served): a tap on a
// notification.
package com.onesignal.notifications;

public interface INotificationClickEvent {

    INotification getNotification();
}
