package com.qualero.living.data_source.network.section;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sub-sections of products.php get_sections; null or empty when the section has none.
 */
public class SectionResult {

    @SerializedName("items")
    @Expose
    private List<SectionItem> items;

    public List<SectionItem> getItems() {
        return items;
    }

    public void setItems(List<SectionItem> items) {
        this.items = items;
    }
}
