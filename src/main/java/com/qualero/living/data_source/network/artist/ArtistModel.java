/*
 * Carries the get_all artists reply: status, message and a list of ArtistItem in the order the
 * JSON array gives. An absent result key leaves null, and an empty array gives an empty list.
 */
package com.qualero.living.data_source.network.artist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of artists.php get_all: {status, message, result}. A status of 0 is success.
 */
public class ArtistModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<ArtistItem> result;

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

    public List<ArtistItem> getResult() {
        return result;
    }

    public void setResult(List<ArtistItem> result) {
        this.result = result;
    }
}
