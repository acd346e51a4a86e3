/*
 * Wraps a page of products that Gson decodes from either the listing or the search answer, since
 * both share this shape. Its result holds the ProductResult page.
 */
package com.qualero.living.data_source.network.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of products.php get_all and get_search: {status, message, result}. A status of 0 is success.
 */
public class Product {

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
    private ProductResult result;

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

    public ProductResult getResult() {
        return result;
    }

    public void setResult(ProductResult result) {
        this.result = result;
    }
}
