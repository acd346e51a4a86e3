/*
 * Groups the data the home screen is built from into three lists, which Gson decodes into
 * Currency, Ad and Section beans, each under its own JSON key.
 */
package com.qualero.living.data_source.network.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home screen of main.php get_main: currencies, slider ads and the sections with their
 * products.
 */
public class MainResult {

    @SerializedName("currencies")
    @Expose
    private List<Currency> currencies;
    /**
     * Each of the three lists is null, not empty, when its key is absent, because Gson only
     * creates lists for keys it finds.
     */
    @SerializedName("ads")
    @Expose
    private List<Ad> ads;
    @SerializedName("sections")
    @Expose
    private List<Section> sections;

    public List<Currency> getCurrencies() {
        return currencies;
    }

    public void setCurrencies(List<Currency> currencies) {
        this.currencies = currencies;
    }

    public List<Ad> getAds() {
        return ads;
    }

    public void setAds(List<Ad> ads) {
        this.ads = ads;
    }

    public List<Section> getSections() {
        return sections;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }
}
