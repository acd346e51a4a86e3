package com.qualero.living.utils.app_status_helper;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Counts started activities to report app foreground, background and stopped to the delegate.
 * Configuration-change restarts are ignored.
 */
public class AppLifecycleHandler implements
        Application.ActivityLifecycleCallbacks
        , ComponentCallbacks2 {

    private final LifecycleDelegate lifecycleDelegate;
    /**
     * Set by resume/pause, separate from isAppInForeground, which is set by start.
     */
    private boolean appInForeground = false;
    private int activityReferences = 0;
    private boolean isActivityChangingConfigurations = false;
    private boolean isAppInForeground = false;

    public AppLifecycleHandler(LifecycleDelegate lifecycleDelegate) {
        this.lifecycleDelegate = lifecycleDelegate;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        isActivityChangingConfigurations = activity.isChangingConfigurations();
        // A count of 1 means the first activity became visible. A restart caused by a
        // configuration change is excluded.
        if (++activityReferences == 1 && !isActivityChangingConfigurations) {
            // App enters foreground
            if (!isAppInForeground) {
                // Reset when the app goes to background, so this path calls onAppForeground once
                // per entry into the foreground.
                isAppInForeground = true;
                lifecycleDelegate.onAppForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Fires on every pause/resume pair, so this path only tracks the flag; the delegate is
        // told by onActivityStarted and onActivityStopped.
        if (!appInForeground) {
            appInForeground = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (appInForeground) {
            appInForeground = false;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        isActivityChangingConfigurations = activity.isChangingConfigurations();
        // When the count drops back to 0, the delegate gets onAppBackground and then onAppStopped,
        // in that order.
        if (--activityReferences == 0 && !isActivityChangingConfigurations) {
            // App enters background
            isAppInForeground = false;
            lifecycleDelegate.onAppBackground();
        }
        // Check if all activities are stopped to detect app stopping
        if (activityReferences == 0 && !isActivityChangingConfigurations) {
            lifecycleDelegate.onAppStopped();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {

    }
}
