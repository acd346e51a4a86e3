// Stands in for OneSignal's INotification (the OneSignal SDK is not served): a push notification's
// launch URL and additional data.
package com.onesignal.notifications;

import org.json.JSONObject;

public interface INotification {

    /** The web page the notification opens, or null. */
    String getLaunchURL();

    /** The notification's additional data (e.g. "order_id"), or null. */
    JSONObject getAdditionalData();
}
