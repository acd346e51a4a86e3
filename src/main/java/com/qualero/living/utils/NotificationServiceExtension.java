/*
 * Styles each incoming OneSignal notification and sets up the single click handler that routes a
 * tapped notification. When a notification arrives, its accent color is set to black and the
 * static click listener is swapped for a new one. On a click, that listener reads the launch URL
 * and an order_id from the notification's additional data. It then opens a web page, the order
 * screen, the login screen or the splash screen.
 */
package com.qualero.living.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.onesignal.OneSignal;
import com.onesignal.notifications.IDisplayableMutableNotification;
import com.onesignal.notifications.INotificationClickEvent;
import com.onesignal.notifications.INotificationClickListener;
import com.onesignal.notifications.INotificationReceivedEvent;
import com.onesignal.notifications.INotificationServiceExtension;
import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.ui.activity.LoginActivity;
import com.qualero.living.ui.activity.OrderDetailsActivity;
import com.qualero.living.ui.activity.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class  NotificationServiceExtension implements INotificationServiceExtension {
    private String launchUrl;
    private Intent intent;
    /**
     * Static, so it is shared by every instance; it holds the listener last added to OneSignal so
     * the next received notification can remove it.
     */
    private static INotificationClickListener clickListener;

    @Override
    public void onNotificationReceived(INotificationReceivedEvent receivedEvent) {
        IDisplayableMutableNotification notification = receivedEvent.getNotification();
        notification.setExtender(builder -> builder.setColor(receivedEvent.getContext().getResources().getColor(R.color.black)));
        // The listener registered for an earlier notification is replaced, so a click runs
        // only one listener.
        if (clickListener != null) {
            OneSignal.getNotifications().removeClickListener(clickListener);
        }
        clickListener = new INotificationClickListener() {
            @Override
            public void onClick(INotificationClickEvent result) {
                // The Registered flag read from this store decides between the order screen and
                // the login screen below.
                SharedPreferences user_info = MyApplication.getInstance().getSharedPreferences("user_info", Context.MODE_PRIVATE);

                Context context = MyApplication.getInstance();
                launchUrl = result.getNotification().getLaunchURL();
                JSONObject data = result.getNotification().getAdditionalData();
                String order_id = "";
                if (data != null) {
                    try {
                        // A missing key makes JSONObject.get throw JSONException, which is caught
                        // and leaves order_id empty, so number below becomes 0.
                        order_id = String.valueOf(data.get("order_id"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                int number;
                if (!TextUtils.isEmpty(order_id)) {
                    number = Integer.parseInt(order_id);
                } else number = 0;

                // With additional data and no launch URL, a nonzero order goes to the order or
                // login screen and 0 goes to the splash screen. Any launch URL opens the web page,
                // and no data with no URL falls back to splash. Example: data with order_id 57, no
                // URL and Registered true opens OrderDetailsActivity with order_id 57.
                if (data != null && launchUrl == null) {
                    if (number != 0) { //notification open order.
                        Log.i("OSNotiPayload", "order_id: " + order_id);
                        if (user_info.getBoolean("Registered", false)) {
                            intent = new Intent(MyApplication.getInstance(), OrderDetailsActivity.class);
                            // NEW_TASK is required here because the start comes from the
                            // application context, not from an activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("from_notification", true);
                            intent.putExtra("from_cart", false);
                            intent.putExtra("order_id", number);
                            intent.putExtra("notificationType", true);
                            context.startActivity(intent);
                        } else {
                            intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                            intent.putExtra("from_notification", true);
                            intent.putExtra("order_id", number);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }

                    } else { //open default activity.
                        intent = new Intent(MyApplication.getInstance(), SplashActivity.class);
                        // CLEAR_TASK together with NEW_TASK replaces any existing task with a
                        // fresh splash screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }
                } else if (launchUrl != null) { //open website.
                    Functions.openWebPage(launchUrl, context);
                } else {
                    //open default activity.
                    intent = new Intent(MyApplication.getInstance(), SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
            }
        };
        OneSignal.getNotifications().addClickListener(clickListener);
    }
}
