/*
 * Wraps the home-screen answer decoded by Gson, where status and message give the outcome and
 * result holds all of the screen's data as one MainResult.
 */
package com.qualero.living.data_source.network.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of main.php get_main: {status, message, result}. A status of 0 is success.
 */
public class Main {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the answer has no result key, since Gson leaves an absent field unset.
     */
    @SerializedName("result")
    @Expose
    private MainResult result;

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

    public MainResult getResult() {
        return result;
    }

    public void setResult(MainResult result) {
        this.result = result;
    }
}
