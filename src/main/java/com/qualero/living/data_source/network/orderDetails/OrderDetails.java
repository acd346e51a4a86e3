/*
 * Wraps the answer for one order's details decoded by Gson. Its result reuses OrderList, the same
 * type as each entry of OrderResult's list.
 */
package com.qualero.living.data_source.network.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qualero.living.data_source.network.order.OrderList;

/**
 * Response of orders.php get_order_detials: {status, message, result}. A status of 0 is success.
 */
public class OrderDetails {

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
    private OrderList result;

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

    public OrderList getResult() {
        return result;
    }

    public void setResult(OrderList result) {
        this.result = result;
    }
}
