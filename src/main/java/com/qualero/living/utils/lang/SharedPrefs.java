package com.qualero.living.utils.lang;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chosen app language, kept in its own preferences file so that a logout, which clears the
 * user's preferences, keeps it.
 */
public class SharedPrefs {
    private static final String PREFS_NAME = "language_prefs";
    private static final String KEY_LOCALE = "locale";

    private final SharedPreferences prefs;

    public SharedPrefs(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored language code ("ar" or "en"), or "" when none has been chosen yet.
     */
    public String getLocale() {
        return prefs.getString(KEY_LOCALE, "");
    }

    public void setLocale(String locale) {
        prefs.edit().putString(KEY_LOCALE, locale).apply();
    }
}
