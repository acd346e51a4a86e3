/*
 * Pairs a section title with its artists, both parsed by Gson from section_title and
 * section_artist_list. The list keeps the JSON array's order. A missing key leaves null and an
 * empty array gives an empty list, so a section can arrive with a title but no artists.
 */
package com.qualero.living.data_source.network.artist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One artists section: its title and the artists listed under it.
 */
public class ArtistSectionItem {

    @SerializedName("section_title")
    @Expose
    private String sectionTitle;
    @SerializedName("section_artist_list")
    @Expose
    private List<ArtistItem> sectionArtistList;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public List<ArtistItem> getSectionArtistList() {
        return sectionArtistList;
    }

    public void setSectionArtistList(List<ArtistItem> sectionArtistList) {
        this.sectionArtistList = sectionArtistList;
    }
}
