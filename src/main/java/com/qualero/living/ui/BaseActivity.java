/*
 * Sets the app language from the value stored in SharedPrefs before each activity gets its
 * context, defaulting to "ar" when nothing is stored. attachBaseContext runs first: it creates
 * sharedPrefs and wraps the new base context with LanguageConfig.changeLanguage. onCreate reads
 * the same value again and keeps a matching Locale in the locale field. applyOverrideConfiguration
 * copies the base resources' configuration over any override and keeps only its uiMode.
 */
package com.qualero.living.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.qualero.living.utils.lang.LanguageConfig;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {
    SharedPrefs sharedPrefs;
    Locale locale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new WebView(this).destroy();
        //Get the selected app language from shared preferences
        String language = sharedPrefs.getLocale();
        if (!TextUtils.isEmpty(language)) {
            sharedPrefs.setLocale(language);
        } else {
            sharedPrefs.setLocale("ar");
            language = "ar";
        }
        if (!TextUtils.isEmpty(language)) {
            // Any stored value containing "en" gives English; anything else gives Arabic, so
            // "en-US" gives en and "fr" gives ar.
            if (language.contains("en")) {
                locale = new Locale("en");
            } else {
                locale = new Locale("ar");
            }
        }
    }
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            // setTo copies every field of the base configuration, including its locale; restoring
            // uiMode afterwards keeps the override's night/day mode.
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // sharedPrefs is created here because attachBaseContext runs before onCreate, and onCreate
        // reads it without a null check.
        sharedPrefs = new SharedPrefs(newBase);
        //Get the selected app language from shared preferences
        String language = sharedPrefs.getLocale();
        if (TextUtils.isEmpty(language)) {
            sharedPrefs.setLocale("ar");
            language = "ar";
        }
        Context context = LanguageConfig.changeLanguage(newBase, language);
        super.attachBaseContext(context);
    }
}
