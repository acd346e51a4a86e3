/*
 * Holds one subsection nested under a section in the same JSON response. It has the same keys and
 * getter/setter pairs as SectionItem, except that it carries no list of further subsections. It
 * implements Serializable, so instances can go through Java object serialization.
 */
package com.qualero.living.data_source.network.section;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only the implicit default constructor exists, so Gson builds instances through it and fills the
 * fields afterward.
 */
public class SectionSubsection implements Serializable {

    /**
     * There is no section_subsections field here, so Gson skips that key if a subsection object in
     * the JSON carries one, and the modeled tree stops at two levels.
     */
    @SerializedName("section_id")
    @Expose
    private Integer sectionId;
    /**
     * Boxed like the other numbers: an absent or null key leaves the value null, so callers that
     * unbox it must guard against null.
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

}
