/*
 * Wraps a login answer decoded by Gson, where status and message give the outcome and result
 * carries the user data as a LoginResult.
 */
package com.qualero.living.data_source.network.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of login.php: {status, message, result}. A status of 0 is success.
 */
public class Login {

    /**
     * A boxed Integer, so it is null rather than 0 when the key is missing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the answer has no result key, because Gson leaves an absent field at its default.
     */
    @SerializedName("result")
    @Expose
    private LoginResult result;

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

    public LoginResult getResult() {
        return result;
    }

    public void setResult(LoginResult result) {
        this.result = result;
    }
}
