/*
 * Data holder that Gson fills from an about response: a list of page entries under "pages_info"
 * and one configuration object under "configurations", both read back through plain getters and
 * setters.
 */
package com.qualero.living.data_source.network.about;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AboutResult {

    /**
     * Stays null, not an empty list, when the response has no "pages_info" key.
     */
    @SerializedName("pages_info")
    @Expose
    private List<PagesInfo> pagesInfo = null;

    @Expose
    @SerializedName("configurations")
    private Configurations configurations;

    public List<PagesInfo> getPagesInfo() {
        return pagesInfo;
    }

    public void setPagesInfo(List<PagesInfo> pagesInfo) {
        this.pagesInfo = pagesInfo;
    }

    public Configurations getConfigurations() {
        return configurations;
    }

    public void setConfigurations(Configurations configurations) {
        this.configurations = configurations;
    }
}
