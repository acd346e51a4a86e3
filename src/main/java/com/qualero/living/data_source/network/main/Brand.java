/*
 * Holds one brand record that Gson decodes from JSON, with each field bound to a snake_case key
 * through SerializedName. The getters and setters read and write the fields directly, with no
 * checks, so any key missing from the payload leaves its field null.
 */
package com.qualero.living.data_source.network.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Brand {

@SerializedName("brand_id")
@Expose
private Integer brandId;
@SerializedName("brand_title")
@Expose
private String brandTitle;
@SerializedName("brand_content")
@Expose
private String brandContent;
@SerializedName("brand_image")
@Expose
private String brandImage;
@SerializedName("brand_date")
@Expose
private String brandDate;

public Integer getBrandId() {
return brandId;
}

public void setBrandId(Integer brandId) {
this.brandId = brandId;
}

/**
 * The brand_title value is read and written through this BrandName accessor pair; the class has no
 * getBrandTitle.
 */
public String getBrandName() {
return brandTitle;
}

public void setBrandName(String brandName) {
this.brandTitle = brandName;
}

public String getBrandContent() {
return brandContent;
}

public void setBrandContent(String brandContent) {
this.brandContent = brandContent;
}

public String getBrandImage() {
return brandImage;
}

public void setBrandImage(String brandImage) {
this.brandImage = brandImage;
}

public String getBrandDate() {
return brandDate;
}

public void setBrandDate(String brandDate) {
this.brandDate = brandDate;
}

}
