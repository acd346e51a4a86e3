// Stands in for OneSignal's INotificationClickListener (the OneSignal SDK is not served): told of
// each tap on a notification.
package com.onesignal.notifications;

public interface INotificationClickListener {

    void onClick(INotificationClickEvent event);
}
