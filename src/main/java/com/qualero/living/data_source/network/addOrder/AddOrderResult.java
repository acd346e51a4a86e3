/*
 * Holds one order as the server returns it after it is placed, and lets that order be passed
 * between Android components as a Parcelable. Gson fills the fields from the JSON keys named in
 * each @SerializedName, including a nested list of OrderItem objects. For parcelling,
 * writeToParcel flattens the fields into a Parcel and the protected constructor, reached through
 * CREATOR, rebuilds them; the two must visit the same fields in the same order with the same
 * types, because a Parcel carries no field names. Nullable numbers travel as a presence byte
 * followed by the value, strings and the item list carry their own null handling.
 */
package com.qualero.living.data_source.network.addOrder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qualero.living.data_source.network.order.OrderItem;

import java.util.List;

public class AddOrderResult implements Parcelable {

    /**
     * Every numeric field is a wrapper type so that absent JSON keys stay null; the parcel code
     * below keeps that null through a round trip.
     */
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
    /**
     * Delivery fee amount; its currency is described separately by the delivery-fee currency
     * fields further down, which may differ from the order currency.
     */
    @SerializedName("order_delivery_fees")
    @Expose
    private Integer orderDeliveryFees;
    @SerializedName("order_address_id")
    @Expose
    private Integer orderAddressId;
    @SerializedName("order_address")
    @Expose
    private String orderAddress;
    /**
     * Coordinates are Double, so they are parcelled with writeDouble/readDouble rather than the
     * int calls used for the other numbers.
     */
    @SerializedName("order_latitude")
    @Expose
    private Double orderLatitude;
    @SerializedName("order_longitude")
    @Expose
    private Double orderLongitude;
    /**
     * Numeric status code kept alongside a server-provided text label and the time of the last
     * status change as a string; no parsing of either happens here.
     */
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
    /**
     * Order currency as id, display name and code, mirroring how the delivery-fee currency is
     * sent.
     */
    @SerializedName("order_currency_id")
    @Expose
    private Integer orderCurrencyId;
    @SerializedName("order_currency")
    @Expose
    private String orderCurrency;
    @SerializedName("order_currency_code")
    @Expose
    private String orderCurrencyCode;
    /**
     * Gift wrapping flag and its cost are Integer values; the cost is a separate amount, not
     * derived from the flag here.
     */
    @SerializedName("order_gift_wrapping")
    @Expose
    private Integer orderGiftWrapping;
    @SerializedName("order_gift_wrapping_cost")
    @Expose
    private Integer orderGiftWrappingCost;
    /**
     * Two totals come from the server as given; this class does no arithmetic between total, full
     * total, delivery fees and wrapping cost.
     */
    @SerializedName("order_total_price")
    @Expose
    private Integer orderTotalPrice;
    @SerializedName("order_full_total_price")
    @Expose
    private Integer orderFullTotalPrice;
    /**
     * Each entry is an OrderItem, which must itself be Parcelable because the list is parcelled
     * with its CREATOR.
     */
    @SerializedName("order_items")
    @Expose
    private List<OrderItem> orderItems = null;
    @SerializedName("order_delivery_fees_currency_id")
    @Expose
    private Integer orderDeliveryFeesCurrencyId;
    @SerializedName("order_delivery_fees_currency_code")
    @Expose
    private String orderDeliveryFeesCurrencyCode;
    @SerializedName("order_delivery_fees_currency_name")
    @Expose
    private String orderDeliveryFeesCurrencyName;
    @SerializedName("order_area_id")
    @Expose
    private Integer orderAreaId;
    @SerializedName("order_area")
    @Expose
    private String orderArea;
    /**
     * Payment method as id, name, numeric type with label, and description, all copied straight
     * from the response.
     */
    @SerializedName("order_payment_id")
    @Expose
    private Integer orderPaymentId;
    @SerializedName("order_payment_name")
    @Expose
    private String orderPaymentName;
    @SerializedName("order_payment_type")
    @Expose
    private Integer orderPaymentType;
    @SerializedName("order_payment_type_label")
    @Expose
    private String orderPaymentTypeLabel;

    @SerializedName("order_payment_description")
    @Expose
    private String orderPaymentDescription;
    /**
     * Field name follows the JSON key spelling "order_transfare_number"; renaming the key side
     * would stop Gson from filling it.
     */
    @SerializedName("order_transfare_number")
    @Expose
    private String orderTransfareNumber;
    /**
     * Last field in both parcel methods; any new field must be appended at the same position in
     * the constructor and in writeToParcel.
     */
    @SerializedName("order_payment_status")
    @Expose
    private Integer orderPaymentStatus;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Example: orderId null and
     * orderCountryId 5 are written as byte 0, then byte 1 and int 5; here the first byte 0 sets
     * orderId to null, the next byte 1 makes readInt return 5. Skipping or reordering one read
     * shifts every later field onto the wrong bytes.
     */
    protected AddOrderResult(Parcel in) {
        // Presence byte: 0 means the value was null and nothing else follows; any other byte means
        // an int follows.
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
        // readString returns null when null was written, so String fields need no presence byte.
        orderCountryName = in.readString();
        if (in.readByte() == 0) {
            orderCityId = null;
        } else {
            orderCityId = in.readInt();
        }
        orderCity = in.readString();
        if (in.readByte() == 0) {
            orderDeliveryFees = null;
        } else {
            orderDeliveryFees = in.readInt();
        }
        if (in.readByte() == 0) {
            orderAddressId = null;
        } else {
            orderAddressId = in.readInt();
        }
        orderAddress = in.readString();
        // Same presence-byte rule, but the payload is a double to match writeDouble on the writing
        // side.
        if (in.readByte() == 0) {
            orderLatitude = null;
        } else {
            orderLatitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            orderLongitude = null;
        } else {
            orderLongitude = in.readDouble();
        }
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
        // Paired with writeTypedList; each element is rebuilt by OrderItem.CREATOR, and a list
        // written as null comes back as null.
        orderItems = in.createTypedArrayList(OrderItem.CREATOR);
        if (in.readByte() == 0) {
            orderDeliveryFeesCurrencyId = null;
        } else {
            orderDeliveryFeesCurrencyId = in.readInt();
        }
        orderDeliveryFeesCurrencyCode = in.readString();
        orderDeliveryFeesCurrencyName = in.readString();
        if (in.readByte() == 0) {
            orderAreaId = null;
        } else {
            orderAreaId = in.readInt();
        }
        orderArea = in.readString();
        if (in.readByte() == 0) {
            orderPaymentId = null;
        } else {
            orderPaymentId = in.readInt();
        }
        orderPaymentName = in.readString();
        if (in.readByte() == 0) {
            orderPaymentType = null;
        } else {
            orderPaymentType = in.readInt();
        }
        orderPaymentTypeLabel = in.readString();
        orderPaymentDescription = in.readString();
        orderTransfareNumber = in.readString();
        // Final read; the byte count consumed must match what writeToParcel produced so that any
        // data after this object in the same Parcel stays aligned.
        if (in.readByte() == 0) {
            orderPaymentStatus = null;
        } else {
            orderPaymentStatus = in.readInt();
        }
    }

    /**
     * Required by the Parcelable contract; the Android framework calls it to rebuild instances and
     * arrays when the order is unparcelled.
     */
    public static final Creator<AddOrderResult> CREATOR = new Creator<AddOrderResult>() {
        @Override
        public AddOrderResult createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which is why that constructor is only
            // reached through this factory from outside the class hierarchy.
            return new AddOrderResult(in);
        }

        @Override
        public AddOrderResult[] newArray(int size) {
            // Returns an array of nulls of the requested size; the framework fills it.
            return new AddOrderResult[size];
        }
    };

    /**
     * Getters return the boxed value as stored, so any of them may return null when the server
     * left the key out.
     */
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

    public Double getOrderLongitude() {
        return orderLongitude;
    }

    public void setOrderLongitude(Double orderLongitude) {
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

    /**
     * Returns the same list object held by this order, so changes made through it change this
     * order's items.
     */
    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    /**
     * Stores the given list as is; a null list is allowed and parcels as null.
     */
    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }


    /**
     * Writes fields in the fixed order the constructor expects; the flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Byte 0 marks null with no payload; byte 1 is followed by the int, letting the reader
        // tell null apart from 0.
        if (orderId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderId);
        }
        if (orderCountryId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderCountryId);
        }
        // writeString accepts null directly, so no presence byte is written for String fields.
        parcel.writeString(orderCountryName);
        if (orderCityId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderCityId);
        }
        parcel.writeString(orderCity);
        if (orderDeliveryFees == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderDeliveryFees);
        }
        if (orderAddressId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderAddressId);
        }
        parcel.writeString(orderAddress);
        // Doubles use the same 0/1 prefix, then writeDouble; the constructor must call readDouble
        // here, not readInt.
        if (orderLatitude == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(orderLatitude);
        }
        if (orderLongitude == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(orderLongitude);
        }
        if (orderStatus == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderStatus);
        }
        parcel.writeString(orderStatusString);
        parcel.writeString(orderStatusUpdateDate);
        if (orderDeliveryType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderDeliveryType);
        }
        if (orderDeliveryTimeId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderDeliveryTimeId);
        }
        parcel.writeString(orderDeliveryTime);
        parcel.writeString(orderDate);
        parcel.writeString(orderNotes);
        if (orderCurrencyId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderCurrencyId);
        }
        parcel.writeString(orderCurrency);
        parcel.writeString(orderCurrencyCode);
        if (orderGiftWrapping == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderGiftWrapping);
        }
        if (orderGiftWrappingCost == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderGiftWrappingCost);
        }
        if (orderTotalPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderTotalPrice);
        }
        if (orderFullTotalPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderFullTotalPrice);
        }
        // The typed list is placed between orderFullTotalPrice and the delivery-fee currency id,
        // the same slot the constructor reads it from.
        parcel.writeTypedList(orderItems);
        if (orderDeliveryFeesCurrencyId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderDeliveryFeesCurrencyId);
        }
        parcel.writeString(orderDeliveryFeesCurrencyCode);
        parcel.writeString(orderDeliveryFeesCurrencyName);
        if (orderAreaId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderAreaId);
        }
        parcel.writeString(orderArea);
        if (orderPaymentId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderPaymentId);
        }
        parcel.writeString(orderPaymentName);

        // Payment type follows the payment name; this position must match the read after
        // orderPaymentName in the constructor.
        if (orderPaymentType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderPaymentType);
        }
        parcel.writeString(orderPaymentTypeLabel);
        parcel.writeString(orderPaymentDescription);
        parcel.writeString(orderTransfareNumber);
        // Last value written; appending a new field means adding its write here and its read at
        // the end of the constructor.
        if (orderPaymentStatus == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderPaymentStatus);
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
