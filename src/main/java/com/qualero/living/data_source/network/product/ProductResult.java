package com.qualero.living.data_source.network.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of products.php get_all or get_search: the products and the number of the last page.
 */
public class ProductResult {

    @SerializedName("list")
    @Expose
    private List<ProductList> list;
    @SerializedName("max_page")
    @Expose
    private Integer maxPage;

    public List<ProductList> getList() {
        return list;
    }

    public void setList(List<ProductList> list) {
        this.list = list;
    }

    public Integer getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(Integer maxPage) {
        this.maxPage = maxPage;
    }
}
