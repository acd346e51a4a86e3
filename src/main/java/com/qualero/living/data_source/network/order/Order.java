/*
 * Wraps one page of previous orders decoded by Gson, where status and message give the outcome and
 * result holds the OrderResult page.
 */
package com.qualero.living.data_source.network.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of orders.php get_previous_orders: {status, message, result}. A status of 0 is success.
 */
public class Order {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the answer has no result key, since Gson leaves absent fields unset.
     */
    @SerializedName("result")
    @Expose
    private OrderResult result;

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

    public OrderResult getResult() {
        return result;
    }

    public void setResult(OrderResult result) {
        this.result = result;
    }
}
