/*
 * Holds one section as Gson parses it from JSON, with each field bound to a snake_case key through
 * @SerializedName and its nested subsections kept as a list of SectionSubsection. The empty
 * constructor serves reflective creation, while the full constructor and the setters let callers
 * build or change an item by hand. No field is checked or derived, so every value is exactly what
 * was parsed or set.
 */
package com.qualero.living.data_source.network.section;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SectionItem {

    /**
     * All numeric fields are boxed Integers, so a key that is missing from the JSON or given as
     * null leaves the field null rather than 0; callers that unbox one must check for null first.
     */
    @SerializedName("section_id")
    @Expose
    private Integer sectionId;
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
     * Filled from a JSON array. When the key is absent Gson leaves this null, not empty, so an
     * item with no subsections may return either null or an empty list.
     */
    @SerializedName("section_subsections")
    @Expose
    private List<SectionSubsection> sectionSubsections;

    /**
     * Empty constructor, which Gson uses when one exists; every field starts null until parsing or
     * the setters fill it.
     */
    public SectionItem() {
    }

    /**
     * Takes arguments in the order the fields are declared. The list is stored as the same
     * reference that was passed in, not copied, so later changes the caller makes to it show
     * through getSectionSubsections.
     */
    public SectionItem(Integer sectionId, Integer sectionInHome, Integer sectionParentId, Integer sectionHasSub, Integer sectionCountSub, Integer sectionLevelParent, String sectionTitle, String sectionDescription, String sectionImage, List<SectionSubsection> sectionSubsections) {
        super();
        this.sectionId = sectionId;
        this.sectionInHome = sectionInHome;
        this.sectionParentId = sectionParentId;
        this.sectionHasSub = sectionHasSub;
        this.sectionCountSub = sectionCountSub;
        this.sectionLevelParent = sectionLevelParent;
        this.sectionTitle = sectionTitle;
        this.sectionDescription = sectionDescription;
        this.sectionImage = sectionImage;
        this.sectionSubsections = sectionSubsections;
    }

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

    public List<SectionSubsection> getSectionSubsections() {
        return sectionSubsections;
    }

    public void setSectionSubsections(List<SectionSubsection> sectionSubsections) {
        this.sectionSubsections = sectionSubsections;
    }

}
