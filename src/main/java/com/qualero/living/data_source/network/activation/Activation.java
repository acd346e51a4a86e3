/*
 * Carries the check_activation reply as parsed by Gson: status, message and a result typed as
 * LoginResult from the login package, so the activation payload is read with that same class. Any
 * key the reply omits leaves its field null, result included.
 */
package com.qualero.living.data_source.network.activation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qualero.living.data_source.network.login.LoginResult;

/**
 * Response of activation.php check_activation: {status, message, result}. A status of 0 is success.
 */
public class Activation {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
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
