/*
 * Carries the get_areas reply: status, message and the areas as a list of AreaResult parsed from a
 * JSON array. The list keeps the server's order. A missing result key leaves null rather than an
 * empty list.
 */
package com.qualero.living.data_source.network.areas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of places.php get_areas: {status, message, result}. A status of 0 is success.
 */
public class Area {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<AreaResult> result;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<AreaResult> getResult() {
        return result;
    }

    public void setResult(List<AreaResult> result) {
        this.result = result;
    }
}
