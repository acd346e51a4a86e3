/*
 * Describes one page shown on the about screen, either parsed from get_info or built in code for
 * the local pages. Gson maps the six page_* keys onto the fields by reflection, and the
 * constructor serves pages made in code.
 */
package com.qualero.living.data_source.network.about;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page of about.php get_info. The about screen also makes two local pages of its own, with ids
 * 40 (mail us) and 41 (share app); id 39 opens the stories.
 */
public class PagesInfo {

    /**
     * Boxed Integer: a parsed page without page_id leaves null here, and unboxing it to compare
     * against an int id would throw.
     */
    @SerializedName("page_id")
    @Expose
    private Integer pageId;
    @SerializedName("page_title")
    @Expose
    private String pageTitle;
    @SerializedName("page_content")
    @Expose
    private String pageContent;
    /**
     * Set only through the constructor; no screen reads it.
     */
    @SerializedName("page_url")
    @Expose
    private String pageUrl;
    @SerializedName("page_image")
    @Expose
    private String pageImage;
    @SerializedName("page_icon")
    @Expose
    private String pageIcon;

    /**
     * Each argument goes to the field of the same name; a page built in code may pass null for any
     * value it has no use for, since nothing here checks them.
     */
    public PagesInfo(Integer pageId, String pageTitle, String pageContent, String pageUrl, String pageImage, String pageIcon) {
        this.pageId = pageId;
        this.pageTitle = pageTitle;
        this.pageContent = pageContent;
        this.pageUrl = pageUrl;
        this.pageImage = pageImage;
        this.pageIcon = pageIcon;
    }

    public Integer getPageId() {
        return pageId;
    }

    public void setPageId(Integer pageId) {
        this.pageId = pageId;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageContent() {
        return pageContent;
    }

    public void setPageContent(String pageContent) {
        this.pageContent = pageContent;
    }

    public String getPageImage() {
        return pageImage;
    }

    public void setPageImage(String pageImage) {
        this.pageImage = pageImage;
    }

    public String getPageIcon() {
        return pageIcon;
    }

    public void setPageIcon(String pageIcon) {
        this.pageIcon = pageIcon;
    }
}
