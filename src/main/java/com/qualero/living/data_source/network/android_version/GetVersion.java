/*
 * Carries the app-version.php get_info reply: status, message and a single AppResult object. Gson
 * fills the fields by reflection and leaves null any key the reply omits.
 */
package com.qualero.living.data_source.network.android_version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of app-version.php get_info: {status, message, result}. A status of 0 is success.
 */
public class GetVersion {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private AppResult result;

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

    public AppResult getResult() {
        return result;
    }

    public void setResult(AppResult result) {
        this.result = result;
    }
}
