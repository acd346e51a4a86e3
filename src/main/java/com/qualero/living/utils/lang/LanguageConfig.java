package com.qualero.living.utils.lang;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LanguageConfig {

    /**
     * Returns a context whose resources resolve in the given language, laid out right-to-left for
     * Arabic. The language also becomes the process default, so Locale.getDefault() agrees with it.
     */
    public static Context changeLanguage(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return context.createConfigurationContext(config);
    }
}
