/*
 * Holds the contact and sharing values that arrive inside the get_info result, with one string per
 * JSON key plus a list of phone numbers. Gson fills every field by reflection from the key in its
 * @SerializedName, so a key that is absent from the reply, or sent as JSON null, leaves that field
 * null. The getters and setters pass values through without any checking or defaults.
 */
package com.qualero.living.data_source.network.about;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The app's contact and share settings in the about.php get_info result. The app reads the six
 * social links, website and mobile without a null check, and the first entry of phones.
 */
public class Configurations {

    @SerializedName("share_android")
    @Expose
    private String shareAndroid;
    @SerializedName("share_ios")
    @Expose
    private String shareIos;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("twitter")
    @Expose
    private String twitter;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    @SerializedName("youtube")
    @Expose
    private String youtube;
    @SerializedName("tiktok")
    @Expose
    private String tiktok;
    @SerializedName("website")
    @Expose
    private String website;
    /**
     * mobile is a single string kept apart from the phones list, and nothing here keeps the two in
     * step.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Parsed from a JSON array: an absent key gives null and an empty array gives an empty list,
     * so taking the first entry needs a non-null list with at least one element.
     */
    @SerializedName("phones")
    @Expose
    private List<String> phones;

    /**
     * Gson does not call these accessors when it parses, so logic added to a setter would not run
     * for parsed replies.
     */
    public String getShareAndroid() {
        return shareAndroid;
    }

    public void setShareAndroid(String shareAndroid) {
        this.shareAndroid = shareAndroid;
    }

    public String getShareIos() {
        return shareIos;
    }

    public void setShareIos(String shareIos) {
        this.shareIos = shareIos;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public String getTiktok() {
        return tiktok;
    }

    public void setTiktok(String tiktok) {
        this.tiktok = tiktok;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }
}
