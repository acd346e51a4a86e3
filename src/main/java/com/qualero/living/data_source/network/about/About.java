/*
 * Holds the about.php get_info reply once Gson has parsed it: a status code, the server's message
 * and one AboutResult object. Gson writes the private fields by reflection under their
 * @SerializedName keys, and a key the reply lacks leaves its field null.
 */
package com.qualero.living.data_source.network.about;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of about.php get_info: {status, message, result}. A status of 0 is success.
 */
public class About {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private AboutResult result;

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

    public AboutResult getResult() {
        return result;
    }

    public void setResult(AboutResult result) {
        this.result = result;
    }
}
