/*
 * Holds one section record that Gson decodes from snake_case JSON keys, along with its nested list
 * of ProductList entries. The parent id, sub-section flag, sub-section count and parent level
 * describe where the section sits in a hierarchy, but the class only stores them and never checks
 * that they agree. Because it implements Serializable, Java serialization of an instance also
 * needs each ProductList element to be serializable at run time.
 */
package com.qualero.living.data_source.network.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qualero.living.data_source.network.product.ProductList;

import java.io.Serializable;
import java.util.List;

public class Section implements Serializable {

@SerializedName("section_id")
@Expose
private Integer sectionId;
/**
 * This is an Integer rather than a boolean, so a missing key reads back as null, not false, and
 * must be checked before unboxing.
 */
@SerializedName("section_in_home")
@Expose
private Integer sectionInHome;
@SerializedName("section_parent_id")
@Expose
private Integer sectionParentId;
@SerializedName("section_has_sub")
@Expose
private Integer sectionHasSub;
@SerializedName("section_count_sub")
@Expose
private Integer sectionCountSub;
@SerializedName("section_level_parent")
@Expose
private Integer sectionLevelParent;
@SerializedName("section_title")
@Expose
private String sectionTitle;
@SerializedName("section_description")
@Expose
private String sectionDescription;
@SerializedName("section_image")
@Expose
private String sectionImage;
/**
 * This starts as null, not as an empty list, so it stays null when the JSON has no
 * section_products key, and callers must check it before iterating.
 */
@SerializedName("section_products")
@Expose
private List<ProductList> sectionProducts = null;

public Integer getSectionId() {
return sectionId;
}

public void setSectionId(Integer sectionId) {
this.sectionId = sectionId;
}

public Integer getSectionInHome() {
return sectionInHome;
}

public void setSectionInHome(Integer sectionInHome) {
this.sectionInHome = sectionInHome;
}

public Integer getSectionParentId() {
return sectionParentId;
}

public void setSectionParentId(Integer sectionParentId) {
this.sectionParentId = sectionParentId;
}

public Integer getSectionHasSub() {
return sectionHasSub;
}

public void setSectionHasSub(Integer sectionHasSub) {
this.sectionHasSub = sectionHasSub;
}

public Integer getSectionCountSub() {
return sectionCountSub;
}

public void setSectionCountSub(Integer sectionCountSub) {
this.sectionCountSub = sectionCountSub;
}

public Integer getSectionLevelParent() {
return sectionLevelParent;
}

public void setSectionLevelParent(Integer sectionLevelParent) {
this.sectionLevelParent = sectionLevelParent;
}

public String getSectionTitle() {
return sectionTitle;
}

public void setSectionTitle(String sectionTitle) {
this.sectionTitle = sectionTitle;
}

public String getSectionDescription() {
return sectionDescription;
}

public void setSectionDescription(String sectionDescription) {
this.sectionDescription = sectionDescription;
}

public String getSectionImage() {
return sectionImage;
}

public void setSectionImage(String sectionImage) {
this.sectionImage = sectionImage;
}

/**
 * Returns the stored list itself, so any change a caller makes to it also changes this section.
 */
public List<ProductList> getSectionProducts() {
return sectionProducts;
}

/**
 * Stores the given reference without copying it; passing null brings back the no-products state.
 */
public void setSectionProducts(List<ProductList> sectionProducts) {
this.sectionProducts = sectionProducts;
}

}
