package com.qualero.living.data_source.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A product in the cart: one row of the Cart table, keyed by the product id. The columns are the
 * Favorites columns that an order needs, with the same names and in the same order. As in
 * Favorite, itemName, itemDesc, itemImg, itemPrice and quantity are public fields, and the screens
 * reach the first four through getName, getItemDesc, getImageId and getPrice.
 */
@Entity
public class Cart {

    @PrimaryKey
    private int itemId;
    public String itemName;
    public String itemDesc;
    public String itemImg;
    public Integer itemPrice;
    private Integer itemCurrencyId;
    private String itemCurrency;
    private String itemCurrencyCode;
    private String notes;
    public int quantity;
    private String additionDate;
    private String productCode;

    public Cart(int itemId, String itemName, String itemDesc, String itemImg, Integer itemPrice,
                Integer itemCurrencyId, String itemCurrency, String itemCurrencyCode, String notes,
                int quantity, String additionDate, String productCode) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemDesc = itemDesc;
        this.itemImg = itemImg;
        this.itemPrice = itemPrice;
        this.itemCurrencyId = itemCurrencyId;
        this.itemCurrency = itemCurrency;
        this.itemCurrencyCode = itemCurrencyCode;
        this.notes = notes;
        this.quantity = quantity;
        this.additionDate = additionDate;
        this.productCode = productCode;
    }

    public int getItemId() {
        return itemId;
    }

    public String getName() {
        return itemName;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getImageId() {
        return itemImg;
    }

    public Integer getPrice() {
        return itemPrice;
    }

    public Integer getItemCurrencyId() {
        return itemCurrencyId;
    }

    public String getItemCurrency() {
        return itemCurrency;
    }

    public String getItemCurrencyCode() {
        return itemCurrencyCode;
    }

    public String getNotes() {
        return notes;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getAdditionDate() {
        return additionDate;
    }

    public String getProductCode() {
        return productCode;
    }
}
