package com.qualero.living.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.qualero.living.R;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Compares the installed version code with latestVersion on a background thread, then posts any UI
 * work to the main thread. A forced update's dialog cannot be dismissed except by leaving the
 * activity.
 */
public class AppUpdateChecker {
    private final Activity activity;
    private final boolean forceUpdate;
    private final int latestVersion;
    private final Handler mainHandler;
    private final Executor backgroundExecutor;
    private AlertDialog alertDialog;

    public AppUpdateChecker(Activity activity, int latestVersion, boolean forceUpdate) {
        this.activity = activity;
        this.forceUpdate = forceUpdate;
        this.latestVersion = latestVersion;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // A single thread runs repeated checks one at a time, in the order they were requested.
        this.backgroundExecutor = Executors.newSingleThreadExecutor();
    }

    private int getCurrentVersion() {
        PackageManager pm = activity.getPackageManager();
        PackageInfo pInfo = null;

        try {
            pInfo = pm.getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppUpdateChecker", "Error getting package info", e);
        }

        // If the package lookup failed, pInfo is still null here, so this throws
        // NullPointerException on the background thread and no version is returned.
        return Objects.requireNonNull(pInfo).versionCode;
    }

    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        View customView = inflater.inflate(R.layout.custom_update_layout, null, false);
        builder.setView(customView);

        AppCompatTextView msgTV = customView.findViewById(R.id.msg_tv);
        AppCompatTextView versionTV = customView.findViewById(R.id.version_tv);
        View updateBtn = customView.findViewById(R.id.update_btn);

        String versionName = Functions.getVersionName();
        versionTV.setText(versionName);
        updateBtn.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            activity.startActivity(intent);
        });

        alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        // Back closes the dialog, and for a forced update finishes the activity too. Returning
        // true for every key also consumes all other keys.
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    if (forceUpdate) {
                        activity.finish();
                    }
                    alertDialog.dismiss();
                }
            }
            return true;
        });

        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        alertDialog.setTitle(null);
        alertDialog.setMessage(null);

        // Skipped once the activity is finishing, for example after Back was pressed on an earlier
        // dialog.
        if (!activity.isFinishing()) {
            alertDialog.show();
        }
    }

    private void checkVersionAndUpdate(boolean manualCheck) {
        int currentVersion = getCurrentVersion();
        Log.d("UpdateLog", "Outside latestVersion: " + latestVersion + ", currentVersion: " + currentVersion + ", forceUpdate:" + forceUpdate);
        // The dialog appears for a forced update or a manual check, and latestVersion 0 counts as
        // no known version. Example: current 12, latest 13, forceUpdate true shows the dialog.
        // When no update is shown, a toast appears only on a manual check.
        if (currentVersion < latestVersion && latestVersion != 0 && (forceUpdate || manualCheck)) {
            Log.d("UpdateLog", "Inside latestVersion: " + latestVersion + ", currentVersion: " + currentVersion + ", forceUpdate:" + forceUpdate);
            // Dialog and toast must be created on the main thread, not on the executor.
            mainHandler.post(this::showUpdateDialog);
        } else if (manualCheck) {
            mainHandler.post(() -> Toast.makeText(activity, "No Update Available", Toast.LENGTH_SHORT).show());
        }
    }

    public void checkForUpdate(boolean manualCheck) {
        backgroundExecutor.execute(() -> checkVersionAndUpdate(manualCheck));
    }
}
