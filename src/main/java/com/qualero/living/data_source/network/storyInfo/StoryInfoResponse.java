/*
 * Gson envelope for a page-info request: the status code, the server's message and a PagesInfo
 * payload. PagesInfo is the same type the story package uses.
 */
package com.qualero.living.data_source.network.storyInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qualero.living.data_source.network.story.PagesInfo;

/**
 * Response of about.php get_page_info: {status, message, result}. A status of 0 is success.
 */
public class StoryInfoResponse {

    /**
     * Boxed Integer, so it is null when the response omits status; a null check must come before
     * any comparison with 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private PagesInfo result;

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

    public PagesInfo getResult() {
        return result;
    }

    public void setResult(PagesInfo result) {
        this.result = result;
    }
}
