/*
 * Carries the get_cities reply: status, message and the cities as a list of CityResult in the
 * order the server sends. An absent or null result key leaves the list null, and an empty array
 * yields an empty list.
 */
package com.qualero.living.data_source.network.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of places.php get_cities: {status, message, result}. A status of 0 is success.
 */
public class Cities {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<CityResult> result;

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

    public List<CityResult> getResult() {
        return result;
    }

    public void setResult(List<CityResult> result) {
        this.result = result;
    }
}
