package com.qualero.living.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.android_version.GetVersion;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.AppUpdateChecker;
import com.qualero.living.utils.Functions;

/**
 * The launcher. Reads the links from Remote Config into "links_info" and the static client
 * settings, asks the server for the latest app version, and then opens the main screen unless a
 * newer version forces an update.
 */
public class SplashActivity extends BaseActivity {
    private SharedPreferences linkPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        linkPrefs = getSharedPreferences("links_info", MODE_PRIVATE);

        FirebaseRemoteConfig remoteConfig = MyApplication.getFirebaseInstance();
        // Without a fetched config the values come from res/xml/remote_config_defaults.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            saveLinks(remoteConfig);
            checkVersion();
        });
    }

    /**
     * Every screen restores BASE_URL, APP_KEY and SMS_TYPE from these keys when the statics are
     * null, so they are written before any request is made.
     */
    private void saveLinks(FirebaseRemoteConfig remoteConfig) {
        YLServiceClient.BASE_URL = remoteConfig.getString("BASE_URL");
        Constant.APP_KEY = remoteConfig.getString("APP_KEY");
        Constant.SMS_TYPE = (int) remoteConfig.getLong("SMS_ACTIVATION");

        linkPrefs.edit()
                .putString("BASE_URL", YLServiceClient.BASE_URL)
                .putString("APP_KEY", Constant.APP_KEY)
                .putInt("SMS_ACTIVATION", Constant.SMS_TYPE)
                .apply();
    }

    /**
     * Offline, or when the version can't be read, the app opens as it is. A newer version on the
     * server leaves the splash under the update dialog, which can't be dismissed.
     */
    private void checkVersion() {
        if (!Functions.isNetworkAvailable(this)) {
            openMain();
            return;
        }
        new YLServiceClient().getAppConfigRequest().observe(this, version -> {
            int latestVersion = latestVersion(version);
            new AppUpdateChecker(this, latestVersion, true).checkForUpdate(false);
            if (latestVersion <= installedVersion()) {
                openMain();
            }
        });
    }

    private int latestVersion(GetVersion version) {
        if (version == null || version.getStatus() != 0 || version.getResult() == null
                || version.getResult().getConfigurations() == null) {
            return 0;
        }
        try {
            return Integer.parseInt(version.getResult().getConfigurations().getAndroidVersionNumber().trim());
        } catch (NumberFormatException | NullPointerException e) {
            Log.e("SplashActivity", "android_version_number is not a version code", e);
            return 0;
        }
    }

    private int installedVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
