/*
 * Describes one currency of the home-screen answer as a Gson bean. It holds a numeric id, a
 * display name, a text code and a main-currency flag, each mapped from its JSON key by
 * @SerializedName.
 */
package com.qualero.living.data_source.network.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A currency of main.php get_main; the one with currency_is_main 1 is the app's price currency.
 */
public class Currency {

    @SerializedName("currency_id")
    @Expose
    private Integer currencyId;
    @SerializedName("currency_name")
    @Expose
    private String currencyName;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    /**
     * The flag arrives as a number in the JSON, so it is a boxed Integer rather than a boolean. It
     * is null when the key is missing, and unboxing null throws NullPointerException.
     */
    @SerializedName("currency_is_main")
    @Expose
    private Integer currencyIsMain;

    public Integer getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Integer currencyId) {
        this.currencyId = currencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Integer getCurrencyIsMain() {
        return currencyIsMain;
    }

    public void setCurrencyIsMain(Integer currencyIsMain) {
        this.currencyIsMain = currencyIsMain;
    }
}
