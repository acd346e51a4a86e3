/*
 * Wraps the answer for one product's info decoded by Gson, where status and message give the
 * outcome and result holds the product as a ProductModel.
 */
package com.qualero.living.data_source.network.productInfoResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of products.php get_product_info: {status, message, result}. A status of 0 is success.
 */
public class ProductInfoResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the answer has no result key, because Gson leaves absent fields at their default.
     */
    @SerializedName("result")
    @Expose
    private ProductModel result;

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

    public ProductModel getResult() {
        return result;
    }

    public void setResult(ProductModel result) {
        this.result = result;
    }
}
