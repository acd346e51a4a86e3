/*
 * Application class that sets up app-wide services when the process starts: image loading, a
 * lifecycle tracker, the Room database, Firebase with App Check, Remote Config, OneSignal push,
 * and the security provider. The static fields expose the instance, database and Remote Config to
 * other code, but they are set only in onCreate, so reads before it return null.
 * AppLifecycleHandler calls back into the LifecycleDelegate methods, which keep three state flags.
 */
package com.qualero.living;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.qualero.living.data_source.db.YLRoomDatabase;
import com.qualero.living.utils.app_status_helper.AppLifecycleHandler;
import com.qualero.living.utils.app_status_helper.LifecycleDelegate;

public class MyApplication extends MultiDexApplication implements LifecycleDelegate {
    /**
     * All three flags stay false until the first lifecycle callback arrives.
     */
    private boolean appInForeground = false;
    private boolean appInBackground = false;
    private boolean appStopped = false;


    static {
        // This static block runs once when the class loads, before onCreate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    private static FirebaseRemoteConfig mFirebaseRemoteConfig;


    public static YLRoomDatabase roomDatabase;

    public static MyApplication mInstance;


    private AppLifecycleHandler appLifecycleHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getInstance works later in onCreate, including in
        // updateAndroidSecurityProvider.
        mInstance = this;

        Fresco.initialize(this);

        appLifecycleHandler = new AppLifecycleHandler(this);
        // One handler is registered for both activity and component callbacks, and it reports
        // state changes through this class's delegate methods.
        registerActivityLifecycleCallbacks(appLifecycleHandler);
        registerComponentCallbacks(appLifecycleHandler);
        roomDatabase = YLRoomDatabase.getDatabase(this);


        // FirebaseApp is initialized before App Check and Remote Config call getInstance, since
        // both depend on the default app.
        FirebaseApp.initializeApp(this);
        FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
        firebaseAppCheck.installAppCheckProviderFactory(
                PlayIntegrityAppCheckProviderFactory.getInstance());

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A fetch is throttled to at most once every 3600 seconds, which is one hour.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // These XML defaults are served until a fetched config is activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);


        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);

        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);

        // The permission result is read but not acted upon
        OneSignal.getNotifications().requestPermission(true, Continue.with(r -> {
            if (r.isSuccess()) {
                Boolean granted = r.getData();
            }
        }));

        updateAndroidSecurityProvider();


    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public static synchronized FirebaseRemoteConfig getFirebaseInstance() {
        return mFirebaseRemoteConfig;
    }


    // Lifecycle callbacks
    @Override
    public void onAppForeground() {
        // Each of the three callbacks sets exactly one flag to true and clears the other two.
        appInForeground = true;
        appStopped = false;
        appInBackground = false;
    }

    @Override
    public void onAppBackground() {
        appInForeground = false;
        appStopped = false;
        appInBackground = true;
    }

    @Override
    public void onAppStopped() {
        appInForeground = false;
        appStopped = true;
        appInBackground = false;
    }

    @Override
    public void onAppTerminated() {

    }

    // States accessors
    public boolean isAppInForeground() {
        return appInForeground;
    }

    public boolean isAppInBackground() {
        return appInBackground;
    }

    public boolean isAppStopped() {
        return appStopped;
    }


    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }


    private void updateAndroidSecurityProvider() {
        try {
            // Any exception from installIfNeeded is caught and printed, so startup still
            // completes.
            ProviderInstaller.installIfNeeded(MyApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passed to OneSignal.initWithContext in onCreate.
     */
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
}
