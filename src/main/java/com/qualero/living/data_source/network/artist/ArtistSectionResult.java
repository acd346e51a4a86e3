/*
 * Wraps the JSON "items" array, which Gson parses into a list of ArtistSectionItem.
 */
package com.qualero.living.data_source.network.artist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArtistSectionResult {

    @Expose
    @SerializedName("items")
    private List<ArtistSectionItem> items;

    /**
     * Returns the stored list itself, or null if "items" was absent.
     */
    public List<ArtistSectionItem> getItems() {
        return items;
    }

    public void setItems(List<ArtistSectionItem> items) {
        this.items = items;
    }

}
