/*
 * Holds one artist entry mapped by Gson from JSON: an id, the section it belongs to by id and by
 * name, a title, an image, a date and content text. The getters and setters only pass values
 * through, and Gson fills the fields directly.
 */
package com.qualero.living.data_source.network.artist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArtistItem {

    @Expose
    @SerializedName("artist_id")
    private Integer artistId;
    /**
     * The section is carried twice, as an id and as a name, filled from separate keys with no
     * check that they match.
     */
    @Expose
    @SerializedName("artist_section_id")
    private Integer artistSectionId;
    @Expose
    @SerializedName("artist_section_name")
    private String artistSectionName;
    @Expose
    @SerializedName("artist_title")
    private String artistTitle;
    /**
     * The image is a plain string as received, and nothing here checks that it resolves.
     */
    @Expose
    @SerializedName("artist_image")
    private String artistImage;
    /**
     * The date stays the raw JSON string with no format enforced, so callers must parse it
     * themselves.
     */
    @Expose
    @SerializedName("artist_date")
    private String artistDate;
    @Expose
    @SerializedName("artist_content")
    private String artistContent;

    public Integer getArtistId() {
        return artistId;
    }

    public void setArtistId(Integer artistId) {
        this.artistId = artistId;
    }

    public String getArtistContent() {
        return artistContent;
    }

    public void setArtistContent(String artistContent) {
        this.artistContent = artistContent;
    }

    public String getArtistDate() {
        return artistDate;
    }

    public void setArtistDate(String artistDate) {
        this.artistDate = artistDate;
    }

    public String getArtistImage() {
        return artistImage;
    }

    public void setArtistImage(String artistImage) {
        this.artistImage = artistImage;
    }

    public String getArtistTitle() {
        return artistTitle;
    }

    public void setArtistTitle(String artistTitle) {
        this.artistTitle = artistTitle;
    }

    public Integer getArtistSectionId() {
        return artistSectionId;
    }

    public void setArtistSectionId(Integer artistSectionId) {
        this.artistSectionId = artistSectionId;
    }

    public String getArtistSectionName() {
        return artistSectionName;
    }

    public void setArtistSectionName(String artistSectionName) {
        this.artistSectionName = artistSectionName;
    }


}
