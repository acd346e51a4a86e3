/*
 * Carries the brands get_all reply: status, message and a list of Brand from the main package, in
 * the order of the JSON array. Gson leaves result null when the key is missing and gives an empty
 * list for an empty array.
 */
package com.qualero.living.data_source.network.brand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qualero.living.data_source.network.main.Brand;

import java.util.List;

/**
 * Response of brands.php get_all: {status, message, result}. A status of 0 is success.
 */
public class BrandModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<Brand> result;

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

    public List<Brand> getResult() {
        return result;
    }

    public void setResult(List<Brand> result) {
        this.result = result;
    }
}
