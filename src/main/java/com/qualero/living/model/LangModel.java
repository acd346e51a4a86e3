package com.qualero.living.model;

/**
 * A language offered in the language dialog: its display name and its code ("ar", "en").
 */
public class LangModel {
    private final String langName;
    private final String langCode;

    public LangModel(String langName, String langCode) {
        this.langName = langName;
        this.langCode = langCode;
    }

    public String getLangName() {
        return langName;
    }

    public String getLangCode() {
        return langCode;
    }
}
