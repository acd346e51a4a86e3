/*
 * Carries the get_all reply for addresses: status, message and the addresses as a list of
 * AddressResult. Gson builds the list from a JSON array. An absent or null result key leaves the
 * list null, while an empty array yields an empty list, so callers must handle both cases.
 */
package com.qualero.living.data_source.network.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of addresses.php get_all: {status, message, result}. A status of 0 is success.
 */
public class Address {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<AddressResult> result;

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

    public List<AddressResult> getResult() {
        return result;
    }

    public void setResult(List<AddressResult> result) {
        this.result = result;
    }
}
