// Stands in for OneSignal's INotificationServiceExtension (the OneSignal SDK is not served): the
// class named by the manifest meta-data com.onesignal.NotificationServiceExtension, which sees each
// notification before it is shown.
package com.onesignal.notifications;

public interface INotificationServiceExtension {

    void onNotificationReceived(INotificationReceivedEvent event);
}
