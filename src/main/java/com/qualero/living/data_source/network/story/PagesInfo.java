/*
 * Holds one page of a story as Gson parses it from JSON: a numeric id, a title, HTML and plain
 * content, up to eight paragraph text and image pairs, and a URL, image and icon string. It also
 * implements Parcelable, so writeToParcel packs a page into an Android Parcel and CREATOR rebuilds
 * it through the protected Parcel constructor. The two must write and read the same fields in the
 * same order, because a Parcel carries no field names. Getters and setters only read and store
 * fields and do no checks.
 */
package com.qualero.living.data_source.network.story;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements both Serializable and Parcelable, and the two paths are independent. Java
 * serialization keeps a newly added field automatically, but a Parcel round trip loses it unless
 * it is also added to writeToParcel and to the Parcel constructor.
 */
public class PagesInfo implements Serializable, Parcelable {

    /**
     * Boxed so that a missing page_id stays null; that possible null is why the Parcel code writes
     * a presence byte before the int instead of writing the value alone.
     */
    @SerializedName("page_id")
    @Expose
    private Integer pageId;
    @SerializedName("page_title")
    @Expose
    private String pageTitle;
    @SerializedName("page_content_html")
    @Expose
    private String pageContentHtml;
    @SerializedName("page_content")
    @Expose
    private String pageContent;
    /**
     * The eight paragraph slots are separate fields, not a list, so each pair has its own key and
     * any slot the JSON omits stays null.
     */
    @SerializedName("page_paragraph1")
    @Expose
    private String pageParagraph1;
    @SerializedName("page_paragraph1_image")
    @Expose
    private String pageParagraph1Image;
    @SerializedName("page_paragraph2")
    @Expose
    private String pageParagraph2;
    @SerializedName("page_paragraph2_image")
    @Expose
    private String pageParagraph2Image;
    @SerializedName("page_paragraph3")
    @Expose
    private String pageParagraph3;
    @SerializedName("page_paragraph3_image")
    @Expose
    private String pageParagraph3Image;
    @SerializedName("page_paragraph4")
    @Expose
    private String pageParagraph4;
    @SerializedName("page_paragraph4_image")
    @Expose
    private String pageParagraph4Image;
    @SerializedName("page_paragraph5")
    @Expose
    private String pageParagraph5;
    @SerializedName("page_paragraph5_image")
    @Expose
    private String pageParagraph5Image;
    @SerializedName("page_paragraph6")
    @Expose
    private String pageParagraph6;
    @SerializedName("page_paragraph6_image")
    @Expose
    private String pageParagraph6Image;
    @SerializedName("page_paragraph7")
    @Expose
    private String pageParagraph7;
    @SerializedName("page_paragraph7_image")
    @Expose
    private String pageParagraph7Image;
    @SerializedName("page_paragraph8")
    @Expose
    private String pageParagraph8;
    @SerializedName("page_paragraph8_image")
    @Expose
    private String pageParagraph8Image;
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
     * Rebuilds a page in the exact order writeToParcel used. The first byte says whether pageId is
     * present: 0 means null and no int follows, and any other value means an int follows. A page
     * with id 42 was written as byte 1 then int 42, so this reads 1 and then 42. A page with a
     * null id was written as byte 0 alone, so the next read is already the title.
     */
    protected PagesInfo(Parcel in) {
        if (in.readByte() == 0) {
            pageId = null;
        } else {
            pageId = in.readInt();
        }
        // Each readString returns null where writeToParcel wrote a null string, so null text and
        // image fields survive the round trip.
        pageTitle = in.readString();
        pageContentHtml = in.readString();
        pageContent = in.readString();
        pageParagraph1 = in.readString();
        pageParagraph1Image = in.readString();
        pageParagraph2 = in.readString();
        pageParagraph2Image = in.readString();
        pageParagraph3 = in.readString();
        pageParagraph3Image = in.readString();
        pageParagraph4 = in.readString();
        pageParagraph4Image = in.readString();
        pageParagraph5 = in.readString();
        pageParagraph5Image = in.readString();
        pageParagraph6 = in.readString();
        pageParagraph6Image = in.readString();
        pageParagraph7 = in.readString();
        pageParagraph7Image = in.readString();
        pageParagraph8 = in.readString();
        pageParagraph8Image = in.readString();
        pageUrl = in.readString();
        pageImage = in.readString();
        pageIcon = in.readString();
    }

    /**
     * Android looks up this public static field by its exact name to rebuild single pages and
     * arrays of pages from a Parcel.
     */
    public static final Creator<PagesInfo> CREATOR = new Creator<PagesInfo>() {
        @Override
        public PagesInfo createFromParcel(Parcel in) {
            return new PagesInfo(in);
        }

        @Override
        public PagesInfo[] newArray(int size) {
            // Allocates an array of the requested size with every slot null; filling it is left to
            // the Parcel reading code.
            return new PagesInfo[size];
        }
    };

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

    public String getPageContentHtml() {
        return pageContentHtml;
    }

    public void setPageContentHtml(String pageContentHtml) {
        this.pageContentHtml = pageContentHtml;
    }

    public String getPageContent() {
        return pageContent;
    }

    public void setPageContent(String pageContent) {
        this.pageContent = pageContent;
    }

    public String getPageParagraph1() {
        return pageParagraph1;
    }

    public void setPageParagraph1(String pageParagraph1) {
        this.pageParagraph1 = pageParagraph1;
    }

    public String getPageParagraph1Image() {
        return pageParagraph1Image;
    }

    public void setPageParagraph1Image(String pageParagraph1Image) {
        this.pageParagraph1Image = pageParagraph1Image;
    }

    public String getPageParagraph2() {
        return pageParagraph2;
    }

    public void setPageParagraph2(String pageParagraph2) {
        this.pageParagraph2 = pageParagraph2;
    }

    public String getPageParagraph2Image() {
        return pageParagraph2Image;
    }

    public void setPageParagraph2Image(String pageParagraph2Image) {
        this.pageParagraph2Image = pageParagraph2Image;
    }

    public String getPageParagraph3() {
        return pageParagraph3;
    }

    public void setPageParagraph3(String pageParagraph3) {
        this.pageParagraph3 = pageParagraph3;
    }

    public String getPageParagraph3Image() {
        return pageParagraph3Image;
    }

    public void setPageParagraph3Image(String pageParagraph3Image) {
        this.pageParagraph3Image = pageParagraph3Image;
    }

    public String getPageParagraph4() {
        return pageParagraph4;
    }

    public void setPageParagraph4(String pageParagraph4) {
        this.pageParagraph4 = pageParagraph4;
    }

    public String getPageParagraph4Image() {
        return pageParagraph4Image;
    }

    public void setPageParagraph4Image(String pageParagraph4Image) {
        this.pageParagraph4Image = pageParagraph4Image;
    }

    public String getPageParagraph5() {
        return pageParagraph5;
    }

    public void setPageParagraph5(String pageParagraph5) {
        this.pageParagraph5 = pageParagraph5;
    }

    public String getPageParagraph5Image() {
        return pageParagraph5Image;
    }

    public void setPageParagraph5Image(String pageParagraph5Image) {
        this.pageParagraph5Image = pageParagraph5Image;
    }

    public String getPageParagraph6() {
        return pageParagraph6;
    }

    public void setPageParagraph6(String pageParagraph6) {
        this.pageParagraph6 = pageParagraph6;
    }

    public String getPageParagraph6Image() {
        return pageParagraph6Image;
    }

    public void setPageParagraph6Image(String pageParagraph6Image) {
        this.pageParagraph6Image = pageParagraph6Image;
    }

    public String getPageParagraph7() {
        return pageParagraph7;
    }

    public void setPageParagraph7(String pageParagraph7) {
        this.pageParagraph7 = pageParagraph7;
    }

    public String getPageParagraph7Image() {
        return pageParagraph7Image;
    }

    public void setPageParagraph7Image(String pageParagraph7Image) {
        this.pageParagraph7Image = pageParagraph7Image;
    }

    public String getPageParagraph8() {
        return pageParagraph8;
    }

    public void setPageParagraph8(String pageParagraph8) {
        this.pageParagraph8 = pageParagraph8;
    }

    public String getPageParagraph8Image() {
        return pageParagraph8Image;
    }

    public void setPageParagraph8Image(String pageParagraph8Image) {
        this.pageParagraph8Image = pageParagraph8Image;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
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

    /**
     * Returns 0 because no field is a file descriptor, which is the only thing this bitmask flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Integer cannot go through writeInt, because unboxing it throws a
        // NullPointerException, so null is sent as byte 0 with no int after it.
        if (pageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pageId);
        }
        dest.writeString(pageTitle);
        dest.writeString(pageContentHtml);
        dest.writeString(pageContent);
        dest.writeString(pageParagraph1);
        dest.writeString(pageParagraph1Image);
        dest.writeString(pageParagraph2);
        dest.writeString(pageParagraph2Image);
        dest.writeString(pageParagraph3);
        dest.writeString(pageParagraph3Image);
        dest.writeString(pageParagraph4);
        dest.writeString(pageParagraph4Image);
        dest.writeString(pageParagraph5);
        dest.writeString(pageParagraph5Image);
        dest.writeString(pageParagraph6);
        dest.writeString(pageParagraph6Image);
        dest.writeString(pageParagraph7);
        dest.writeString(pageParagraph7Image);
        dest.writeString(pageParagraph8);
        dest.writeString(pageParagraph8Image);
        dest.writeString(pageUrl);
        dest.writeString(pageImage);
        dest.writeString(pageIcon);
    }
}
