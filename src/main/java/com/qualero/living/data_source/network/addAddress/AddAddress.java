/*
 * Carries the add_address reply as a status code and a message, with no result object; Gson leaves
 * either field null when its key is missing.
 */
package com.qualero.living.data_source.network.addAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of addresses.php add_address: {status, message}. A status of 0 is success.
 */
public class AddAddress {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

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
}
