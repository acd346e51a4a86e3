/*
 * Wraps the sub-sections answer decoded by Gson, where status and message give the outcome and
 * result holds a SectionResult with the items.
 */
package com.qualero.living.data_source.network.section;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of products.php get_sections: {status, message, result}. A status of 0 is success.
 */
public class SectionModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the answer has no result key. Even when it is present, its items list may itself
     * be null or empty.
     */
    @SerializedName("result")
    @Expose
    private SectionResult result;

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

    public SectionResult getResult() {
        return result;
    }

    public void setResult(SectionResult result) {
        this.result = result;
    }
}
