/*
 * Wraps the JSON key pages_info as a list of PagesInfo pages; if the key is absent, Gson leaves
 * the list null rather than empty.
 */
package com.qualero.living.data_source.network.story;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoryResult {
    @SerializedName("pages_info")
    @Expose
    private List<PagesInfo> pagesInfo;

    public List<PagesInfo> getPagesInfo() {
        return pagesInfo;
    }

    public void setPagesInfo(List<PagesInfo> pagesInfo) {
        this.pagesInfo = pagesInfo;
    }
}
