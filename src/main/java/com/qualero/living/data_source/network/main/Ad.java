package com.qualero.living.data_source.network.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A slider ad of main.php get_main. banner_type says what a tap does: 1 zoom the image, 2 open the
 * product whose id is ad_type_value, 3 open the story whose id is ad_type_value, 4 open the link in
 * ad_type_value.
 */
public class Ad {

    @SerializedName("ad_image")
    @Expose
    private String adImage;
    @SerializedName("banner_type")
    @Expose
    private Integer banner_type;
    @SerializedName("ad_type_value")
    @Expose
    private String ad_type_value;

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    public Integer getBanner_type() {
        return banner_type;
    }

    public void setBanner_type(Integer banner_type) {
        this.banner_type = banner_type;
    }

    public String getAd_type_value() {
        return ad_type_value;
    }

    public void setAd_type_value(String ad_type_value) {
        this.ad_type_value = ad_type_value;
    }
}
