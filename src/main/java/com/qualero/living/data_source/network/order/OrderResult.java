package com.qualero.living.data_source.network.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of orders.php get_previous_orders: the orders and the number of the last page.
 */
public class OrderResult {

    @SerializedName("list")
    @Expose
    private List<OrderList> list;
    @SerializedName("max_page")
    @Expose
    private Integer maxPage;

    public List<OrderList> getList() {
        return list;
    }

    public void setList(List<OrderList> list) {
        this.list = list;
    }

    public Integer getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(Integer maxPage) {
        this.maxPage = maxPage;
    }
}
