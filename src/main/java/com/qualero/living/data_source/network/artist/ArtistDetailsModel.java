/*
 * Carries the reply for one artist: status, message and a single ArtistItem, the same item class
 * that ArtistModel holds a list of. Gson leaves result null when the reply has no result key.
 */
package com.qualero.living.data_source.network.artist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of artists.php get_info: {status, message, result}. A status of 0 is success.
 */
public class ArtistDetailsModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private ArtistItem result;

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

    public ArtistItem getResult() {
        return result;
    }

    public void setResult(ArtistItem result) {
        this.result = result;
    }
}
