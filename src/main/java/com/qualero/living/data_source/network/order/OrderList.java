/*
 * Holds one order record as Gson maps it from JSON, covering location, delivery fee, currency,
 * status, pricing, its item list and payment details, and lets that record cross process or
 * component boundaries as an Android Parcelable. Gson fills the private fields by matching each
 * JSON key in @SerializedName, and the getters and setters expose them one to one without checks.
 * Parceling is split across two methods that must agree: writeToParcel writes every field in a
 * fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in that
 * exact sequence. Boxed numeric fields travel as a presence byte followed by the value, so null
 * survives the round trip, while strings and the item list rely on Parcel's own null handling.
 */
package com.qualero.living.data_source.network.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A value object with no behaviour beyond storage and parceling; every field may be null, because
 * Gson leaves any field whose key is absent from the JSON at its default, and the Parcel code
 * carries that null across.
 */
public class OrderList implements Parcelable {

    @SerializedName("order_id")
    @Expose
    private Integer orderId;
    @SerializedName("order_country_id")
    @Expose
    private Integer orderCountryId;
    @SerializedName("order_country_name")
    @Expose
    private String orderCountryName;
    @SerializedName("order_city_id")
    @Expose
    private Integer orderCityId;
    @SerializedName("order_city")
    @Expose
    private String orderCity;
    @SerializedName("order_area_id")
    @Expose
    private Integer orderAreaId;
    @SerializedName("order_area")
    @Expose
    private String orderArea;
    /**
     * Delivery fees and all the price fields here are whole numbers held as Integer, so a
     * fractional JSON amount would not fit this type when Gson parses it.
     */
    @SerializedName("order_delivery_fees")
    @Expose
    private Integer orderDeliveryFees;
    @SerializedName("order_delivery_fees_currency_id")
    @Expose
    private Integer orderDeliveryFeesCurrencyId;
    @SerializedName("order_delivery_fees_currency_code")
    @Expose
    private String orderDeliveryFeesCurrencyCode;
    @SerializedName("order_delivery_fees_currency_name")
    @Expose
    private String orderDeliveryFeesCurrencyName;
    @SerializedName("order_address_id")
    @Expose
    private Integer orderAddressId;
    @SerializedName("order_address")
    @Expose
    private String orderAddress;
    /**
     * Latitude is a Double but longitude below is a String, so the two are parceled differently:
     * latitude as a presence byte plus a double, longitude as a plain string.
     */
    @SerializedName("order_latitude")
    @Expose
    private Double orderLatitude;
    @SerializedName("order_longitude")
    @Expose
    private String orderLongitude;
    @SerializedName("order_status")
    @Expose
    private Integer orderStatus;
    @SerializedName("order_status_string")
    @Expose
    private String orderStatusString;
    @SerializedName("order_status_update_date")
    @Expose
    private String orderStatusUpdateDate;
    @SerializedName("order_delivery_type")
    @Expose
    private Integer orderDeliveryType;
    @SerializedName("order_delivery_time_id")
    @Expose
    private Integer orderDeliveryTimeId;
    @SerializedName("order_delivery_time")
    @Expose
    private String orderDeliveryTime;
    @SerializedName("order_date")
    @Expose
    private String orderDate;
    @SerializedName("order_notes")
    @Expose
    private String orderNotes;
    @SerializedName("order_currency_id")
    @Expose
    private Integer orderCurrencyId;
    @SerializedName("order_currency")
    @Expose
    private String orderCurrency;
    @SerializedName("order_currency_code")
    @Expose
    private String orderCurrencyCode;
    @SerializedName("order_gift_wrapping")
    @Expose
    private Integer orderGiftWrapping;
    @SerializedName("order_gift_wrapping_cost")
    @Expose
    private Integer orderGiftWrappingCost;
    @SerializedName("order_total_price")
    @Expose
    private Integer orderTotalPrice;
    @SerializedName("order_full_total_price")
    @Expose
    private Integer orderFullTotalPrice;
    /**
     * The explicit null means an order whose JSON has no "order_items" key keeps a null list
     * rather than an empty one; callers of getOrderItems must handle both null and empty.
     */
    @SerializedName("order_items")
    @Expose
    private List<OrderItem> orderItems = null;
    @SerializedName("order_payment_id")
    @Expose
    private Integer orderPaymentId;
    @SerializedName("order_payment_name")
    @Expose
    private String orderPaymentName;
    @SerializedName("order_transfare_number")
    @Expose
    private String orderTransfareNumber;
    @SerializedName("order_transfar_company")
    @Expose
    private String orderTransfarCompany;
    @SerializedName("order_payment_type")
    @Expose
    private Integer orderPaymentType;
    @SerializedName("order_payment_type_label")
    @Expose
    private String orderPaymentTypeLabel;
    @SerializedName("order_payment_description")
    @Expose
    private String orderPaymentDescription;
    @SerializedName("order_payment_status")
    @Expose
    private Integer orderPaymentStatus;
    @SerializedName("order_payment_account_number")
    @Expose
    private String orderPaymentAccountNumber;

    /**
     * This key mixes case unlike the other snake_case keys, and because Gson matching is
     * case-sensitive the JSON must use this exact spelling for the field to be filled.
     */
    @SerializedName("order_delivery_fees_CurrencyVar")
    @Expose
    private String orderDeliveryFeesCurrencyVar;

    /**
     * This getter and setter pair, and each pair after it, reads or assigns one field directly;
     * setters accept null and do no validation, so a value set here is what writeToParcel will
     * later write.
     */
    public String getOrderDeliveryFeesCurrencyVar() {
        return orderDeliveryFeesCurrencyVar;
    }

    public void setOrderDeliveryFeesCurrencyVar(String orderDeliveryFeesCurrencyVar) {
        this.orderDeliveryFeesCurrencyVar = orderDeliveryFeesCurrencyVar;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getOrderCountryId() {
        return orderCountryId;
    }

    public void setOrderCountryId(Integer orderCountryId) {
        this.orderCountryId = orderCountryId;
    }

    public String getOrderCountryName() {
        return orderCountryName;
    }

    public void setOrderCountryName(String orderCountryName) {
        this.orderCountryName = orderCountryName;
    }

    public Integer getOrderCityId() {
        return orderCityId;
    }

    public void setOrderCityId(Integer orderCityId) {
        this.orderCityId = orderCityId;
    }

    public String getOrderCity() {
        return orderCity;
    }

    public void setOrderCity(String orderCity) {
        this.orderCity = orderCity;
    }

    public Integer getOrderDeliveryFees() {
        return orderDeliveryFees;
    }

    public void setOrderDeliveryFees(Integer orderDeliveryFees) {
        this.orderDeliveryFees = orderDeliveryFees;
    }

    public Integer getOrderAddressId() {
        return orderAddressId;
    }

    public void setOrderAddressId(Integer orderAddressId) {
        this.orderAddressId = orderAddressId;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public Double getOrderLatitude() {
        return orderLatitude;
    }

    public void setOrderLatitude(Double orderLatitude) {
        this.orderLatitude = orderLatitude;
    }

    public String getOrderLongitude() {
        return orderLongitude;
    }

    public void setOrderLongitude(String orderLongitude) {
        this.orderLongitude = orderLongitude;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusString() {
        return orderStatusString;
    }

    public void setOrderStatusString(String orderStatusString) {
        this.orderStatusString = orderStatusString;
    }

    public String getOrderStatusUpdateDate() {
        return orderStatusUpdateDate;
    }

    public void setOrderStatusUpdateDate(String orderStatusUpdateDate) {
        this.orderStatusUpdateDate = orderStatusUpdateDate;
    }

    public Integer getOrderDeliveryType() {
        return orderDeliveryType;
    }

    public void setOrderDeliveryType(Integer orderDeliveryType) {
        this.orderDeliveryType = orderDeliveryType;
    }

    public Integer getOrderDeliveryTimeId() {
        return orderDeliveryTimeId;
    }

    public void setOrderDeliveryTimeId(Integer orderDeliveryTimeId) {
        this.orderDeliveryTimeId = orderDeliveryTimeId;
    }

    public String getOrderDeliveryTime() {
        return orderDeliveryTime;
    }

    public void setOrderDeliveryTime(String orderDeliveryTime) {
        this.orderDeliveryTime = orderDeliveryTime;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderNotes() {
        return orderNotes;
    }

    public void setOrderNotes(String orderNotes) {
        this.orderNotes = orderNotes;
    }

    public Integer getOrderCurrencyId() {
        return orderCurrencyId;
    }

    public void setOrderCurrencyId(Integer orderCurrencyId) {
        this.orderCurrencyId = orderCurrencyId;
    }

    public String getOrderCurrency() {
        return orderCurrency;
    }

    public void setOrderCurrency(String orderCurrency) {
        this.orderCurrency = orderCurrency;
    }

    public String getOrderCurrencyCode() {
        return orderCurrencyCode;
    }

    public void setOrderCurrencyCode(String orderCurrencyCode) {
        this.orderCurrencyCode = orderCurrencyCode;
    }

    public Integer getOrderGiftWrapping() {
        return orderGiftWrapping;
    }

    public void setOrderGiftWrapping(Integer orderGiftWrapping) {
        this.orderGiftWrapping = orderGiftWrapping;
    }

    public Integer getOrderGiftWrappingCost() {
        return orderGiftWrappingCost;
    }

    public void setOrderGiftWrappingCost(Integer orderGiftWrappingCost) {
        this.orderGiftWrappingCost = orderGiftWrappingCost;
    }

    public Integer getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(Integer orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public Integer getOrderFullTotalPrice() {
        return orderFullTotalPrice;
    }

    public void setOrderFullTotalPrice(Integer orderFullTotalPrice) {
        this.orderFullTotalPrice = orderFullTotalPrice;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to that list
     * are seen through getOrderItems and in any parcel written afterwards.
     */
    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public Integer getOrderDeliveryFeesCurrencyId() {
        return orderDeliveryFeesCurrencyId;
    }

    public void setOrderDeliveryFeesCurrencyId(Integer orderDeliveryFeesCurrencyId) {
        this.orderDeliveryFeesCurrencyId = orderDeliveryFeesCurrencyId;
    }

    public String getOrderDeliveryFeesCurrencyCode() {
        return orderDeliveryFeesCurrencyCode;
    }

    public void setOrderDeliveryFeesCurrencyCode(String orderDeliveryFeesCurrencyCode) {
        this.orderDeliveryFeesCurrencyCode = orderDeliveryFeesCurrencyCode;
    }

    public String getOrderDeliveryFeesCurrencyName() {
        return orderDeliveryFeesCurrencyName;
    }

    public void setOrderDeliveryFeesCurrencyName(String orderDeliveryFeesCurrencyName) {
        this.orderDeliveryFeesCurrencyName = orderDeliveryFeesCurrencyName;
    }

    public Integer getOrderPaymentId() {
        return orderPaymentId;
    }

    public void setOrderPaymentId(Integer orderPaymentId) {
        this.orderPaymentId = orderPaymentId;
    }

    public String getOrderPaymentName() {
        return orderPaymentName;
    }

    public void setOrderPaymentName(String orderPaymentName) {
        this.orderPaymentName = orderPaymentName;
    }

    public String getOrderTransfareNumber() {
        return orderTransfareNumber;
    }

    public void setOrderTransfareNumber(String orderTransfareNumber) {
        this.orderTransfareNumber = orderTransfareNumber;
    }

    public String getOrderTransfarCompany() {
        return orderTransfarCompany;
    }

    public void setOrderTransfarCompany(String orderTransfarCompany) {
        this.orderTransfarCompany = orderTransfarCompany;
    }

    public Integer getOrderAreaId() {
        return orderAreaId;
    }

    public void setOrderAreaId(Integer orderAreaId) {
        this.orderAreaId = orderAreaId;
    }

    public String getOrderArea() {
        return orderArea;
    }

    public void setOrderArea(String orderArea) {
        this.orderArea = orderArea;
    }

    public Integer getOrderPaymentType() {
        return orderPaymentType;
    }

    public void setOrderPaymentType(Integer orderPaymentType) {
        this.orderPaymentType = orderPaymentType;
    }

    public String getOrderPaymentTypeLabel() {
        return orderPaymentTypeLabel;
    }

    public void setOrderPaymentTypeLabel(String orderPaymentTypeLabel) {
        this.orderPaymentTypeLabel = orderPaymentTypeLabel;
    }

    public String getOrderPaymentDescription() {
        return orderPaymentDescription;
    }

    public void setOrderPaymentDescription(String orderPaymentDescription) {
        this.orderPaymentDescription = orderPaymentDescription;
    }

    public Integer getOrderPaymentStatus() {
        return orderPaymentStatus;
    }

    public void setOrderPaymentStatus(Integer orderPaymentStatus) {
        this.orderPaymentStatus = orderPaymentStatus;
    }

    public String getOrderPaymentAccountNumber() {
        return orderPaymentAccountNumber;
    }

    public void setOrderPaymentAccountNumber(String orderPaymentAccountNumber) {
        this.orderPaymentAccountNumber = orderPaymentAccountNumber;
    }

    /**
     * Rebuilds an order from a Parcel that writeToParcel filled; each read must line up with the
     * matching write, since a Parcel is an untyped byte stream and one step out of order shifts
     * every later field. For example, if orderId was null the stream starts with byte 0 and no
     * int, so the next read is the country presence byte; if orderId was 42 it starts with byte 1
     * then int 42.
     */
    protected OrderList(Parcel in) {
        // The presence byte decides whether an int follows: 0 means the writer found null and
        // wrote nothing more, so no int is consumed here and the following read stays aligned.
        if (in.readByte() == 0) {
            orderId = null;
        } else {
            orderId = in.readInt();
        }
        if (in.readByte() == 0) {
            orderCountryId = null;
        } else {
            orderCountryId = in.readInt();
        }
        // Strings need no presence byte because Parcel.writeString and readString already carry
        // null as a distinct marker.
        orderCountryName = in.readString();
        if (in.readByte() == 0) {
            orderCityId = null;
        } else {
            orderCityId = in.readInt();
        }
        orderCity = in.readString();
        if (in.readByte() == 0) {
            orderAreaId = null;
        } else {
            orderAreaId = in.readInt();
        }
        orderArea = in.readString();
        if (in.readByte() == 0) {
            orderDeliveryFees = null;
        } else {
            orderDeliveryFees = in.readInt();
        }
        if (in.readByte() == 0) {
            orderDeliveryFeesCurrencyId = null;
        } else {
            orderDeliveryFeesCurrencyId = in.readInt();
        }
        orderDeliveryFeesCurrencyCode = in.readString();
        orderDeliveryFeesCurrencyName = in.readString();
        if (in.readByte() == 0) {
            orderAddressId = null;
        } else {
            orderAddressId = in.readInt();
        }
        orderAddress = in.readString();
        // Latitude is the one numeric field read as a double, matching writeDouble in
        // writeToParcel; reading it with readInt would misalign everything after it.
        if (in.readByte() == 0) {
            orderLatitude = null;
        } else {
            orderLatitude = in.readDouble();
        }
        // Longitude arrives as a string to match its String type, with no presence byte before it.
        orderLongitude = in.readString();
        if (in.readByte() == 0) {
            orderStatus = null;
        } else {
            orderStatus = in.readInt();
        }
        orderStatusString = in.readString();
        orderStatusUpdateDate = in.readString();
        if (in.readByte() == 0) {
            orderDeliveryType = null;
        } else {
            orderDeliveryType = in.readInt();
        }
        if (in.readByte() == 0) {
            orderDeliveryTimeId = null;
        } else {
            orderDeliveryTimeId = in.readInt();
        }
        orderDeliveryTime = in.readString();
        orderDate = in.readString();
        orderNotes = in.readString();
        if (in.readByte() == 0) {
            orderCurrencyId = null;
        } else {
            orderCurrencyId = in.readInt();
        }
        orderCurrency = in.readString();
        orderCurrencyCode = in.readString();
        if (in.readByte() == 0) {
            orderGiftWrapping = null;
        } else {
            orderGiftWrapping = in.readInt();
        }
        if (in.readByte() == 0) {
            orderGiftWrappingCost = null;
        } else {
            orderGiftWrappingCost = in.readInt();
        }
        if (in.readByte() == 0) {
            orderTotalPrice = null;
        } else {
            orderTotalPrice = in.readInt();
        }
        if (in.readByte() == 0) {
            orderFullTotalPrice = null;
        } else {
            orderFullTotalPrice = in.readInt();
        }
        // Rebuilds the item list using OrderItem.CREATOR for each element; a list written as null
        // comes back as null rather than empty, and this step sits between the full-total-price
        // and payment-id reads exactly as writeTypedList does on the writing side.
        orderItems = in.createTypedArrayList(OrderItem.CREATOR);
        if (in.readByte() == 0) {
            orderPaymentId = null;
        } else {
            orderPaymentId = in.readInt();
        }
        orderPaymentName = in.readString();
        orderTransfareNumber = in.readString();
        orderTransfarCompany = in.readString();
        // Payment type follows the transfer string fields, mirroring their order in writeToParcel.
        if (in.readByte() == 0) {
            orderPaymentType = null;
        } else {
            orderPaymentType = in.readInt();
        }
        orderPaymentTypeLabel = in.readString();
        orderPaymentDescription = in.readString();
        if (in.readByte() == 0) {
            orderPaymentStatus = null;
        } else {
            orderPaymentStatus = in.readInt();
        }
        orderPaymentAccountNumber = in.readString();
        // The delivery fees currency field is read last because it is written last; a new field
        // added to the class must be appended to both methods at the same position.
        orderDeliveryFeesCurrencyVar = in.readString();
    }

    /**
     * Android locates this public static field by its exact name when unparceling, so renaming it
     * or making it non-static would stop instances from being recreated.
     */
    public static final Creator<OrderList> CREATOR = new Creator<OrderList>() {
        @Override
        public OrderList createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which holds all the field ordering logic.
            return new OrderList(in);
        }

        @Override
        public OrderList[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, used when the framework
            // reads an array of orders.
            return new OrderList[size];
        }
    };

    /**
     * Zero tells the framework this object writes no special content such as file descriptors into
     * its parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boxed Integer is written as a marker byte, 0 for null and 1 for present, followed by
        // the int only when present; calling writeInt directly on a null field would throw on
        // unboxing.
        if (orderId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderId);
        }
        if (orderCountryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderCountryId);
        }
        // writeString accepts null directly, so string fields need no marker byte.
        dest.writeString(orderCountryName);
        if (orderCityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderCityId);
        }
        dest.writeString(orderCity);
        if (orderAreaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderAreaId);
        }
        dest.writeString(orderArea);
        if (orderDeliveryFees == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderDeliveryFees);
        }
        if (orderDeliveryFeesCurrencyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderDeliveryFeesCurrencyId);
        }
        dest.writeString(orderDeliveryFeesCurrencyCode);
        dest.writeString(orderDeliveryFeesCurrencyName);
        if (orderAddressId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderAddressId);
        }
        dest.writeString(orderAddress);
        // Latitude follows the same marker pattern but writes a double, since its field type is
        // Double.
        if (orderLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(orderLatitude);
        }
        // Longitude is written as a string in this slot to match the constructor's readString at
        // the same position.
        dest.writeString(orderLongitude);
        if (orderStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderStatus);
        }
        dest.writeString(orderStatusString);
        dest.writeString(orderStatusUpdateDate);
        if (orderDeliveryType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderDeliveryType);
        }
        if (orderDeliveryTimeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderDeliveryTimeId);
        }
        dest.writeString(orderDeliveryTime);
        dest.writeString(orderDate);
        dest.writeString(orderNotes);
        if (orderCurrencyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderCurrencyId);
        }
        dest.writeString(orderCurrency);
        dest.writeString(orderCurrencyCode);
        if (orderGiftWrapping == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderGiftWrapping);
        }
        if (orderGiftWrappingCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderGiftWrappingCost);
        }
        // The total and full total prices are written as two separate slots and come back
        // independently; no value is derived from the other during parceling.
        if (orderTotalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderTotalPrice);
        }
        if (orderFullTotalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderFullTotalPrice);
        }
        // Writes the item list using each OrderItem's own writeToParcel; a null list is written so
        // that createTypedArrayList returns null on the reading side.
        dest.writeTypedList(orderItems);
        if (orderPaymentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderPaymentId);
        }
        dest.writeString(orderPaymentName);
        dest.writeString(orderTransfareNumber);
        dest.writeString(orderTransfarCompany);
        if (orderPaymentType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderPaymentType);
        }
        dest.writeString(orderPaymentTypeLabel);
        dest.writeString(orderPaymentDescription);
        if (orderPaymentStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderPaymentStatus);
        }
        dest.writeString(orderPaymentAccountNumber);
        // Last slot in the stream, matching the final readString in the Parcel constructor.
        dest.writeString(orderDeliveryFeesCurrencyVar);
    }
}
