/*
 * Holds one district as Gson reads it: its id, the id of the city it belongs to, and its name.
 */
package com.qualero.living.data_source.network.areas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AreaResult {

    /**
     * Both ids are boxed Integers and are null when their keys are missing. Nothing here checks
     * that districtCityId matches a known city.
     */
    @Expose
    @SerializedName("district_id")
    private Integer districtId;
    @Expose
    @SerializedName("district_city_id")
    private Integer districtCityId;
    @Expose
    @SerializedName("district_name")
    private String districtName;

    public Integer getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public Integer getDistrictCityId() {
        return districtCityId;
    }

    public void setDistrictCityId(Integer districtCityId) {
        this.districtCityId = districtCityId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

}
