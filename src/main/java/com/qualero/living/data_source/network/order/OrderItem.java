/*
 * Holds one order line that Gson fills from the network and that is written to and read back from
 * an Android Parcel when passed between components. A Parcel carries no field names, so
 * writeToParcel and the Parcel constructor must handle the fields in the same sequence: name,
 * quantity flag and value, price flag and value, then code. Changing one side without the other
 * misreads every later field. Android rebuilds instances through CREATOR.
 */
package com.qualero.living.data_source.network.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A line of an order: the product's name and code, the quantity and the unit price. Parcelable, as
 * it travels inside OrderList.
 */
public class OrderItem implements Parcelable {

    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("item_quantity")
    @Expose
    private Integer itemQuantity;
    @SerializedName("item_price")
    @Expose
    private Integer itemPrice;
    @SerializedName("item_product_code")
    @Expose
    private String productCode;

    /**
     * No-argument constructor, used by Gson and by code that fills the fields through the setters.
     */
    public OrderItem() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. A boxed Integer is preceded by a
     * byte that is 0 when it was null.
     */
    protected OrderItem(Parcel in) {
        itemName = in.readString();
        // Reads the flag byte written by writeToParcel, where 0 means null and 1 means an int
        // follows. For example, a quantity of 3 arrives as byte 1 followed by int 3.
        if (in.readByte() == 0) {
            itemQuantity = null;
        } else {
            itemQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            itemPrice = null;
        } else {
            itemPrice = in.readInt();
        }
        productCode = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild objects and arrays from a Parcel, so
     * it must stay public, static, final and named CREATOR.
     */
    public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
        @Override
        public OrderItem createFromParcel(Parcel in) {
            return new OrderItem(in);
        }

        @Override
        public OrderItem[] newArray(int size) {
            return new OrderItem[size];
        }
    };

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getItemQuantity() {
        return itemQuantity;
    }

    public void setItemQuantity(Integer itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public Integer getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Integer itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(itemName);
        // writeInt cannot carry null, so a presence byte goes first. Without it, a null quantity
        // would throw on unboxing.
        if (itemQuantity == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(itemQuantity);
        }
        if (itemPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(itemPrice);
        }
        // Written last, so the constructor must also read it last.
        parcel.writeString(productCode);
    }
}
