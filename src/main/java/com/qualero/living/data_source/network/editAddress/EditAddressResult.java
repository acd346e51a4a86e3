/*
 * Holds one address mapped by Gson from the JSON keys named in each @SerializedName. It carries
 * the same fields as AddressResult but reads the city from "address_city" and the area from
 * "address_area" instead of the "_name" keys, so one JSON body does not fill both classes alike.
 * All values are boxed types or Strings and default to null when a key is absent or null. Getters
 * and setters pass values through untouched, and every field has @Expose for Gson setups that
 * require it.
 */
package com.qualero.living.data_source.network.editAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditAddressResult {

    /**
     * Null when "address_id" is absent, so unboxing getAddressId() into an int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("address_id")
    private Integer addressId;
    @Expose
    @SerializedName("address_mobile")
    private String addressMobile;
    @Expose
    @SerializedName("address_country_id")
    private Integer addressCountryId;
    @Expose
    @SerializedName("address_country_code")
    private String addressCountryCode;
    @Expose
    @SerializedName("address_country_name")
    private String addressCountryName;
    @Expose
    @SerializedName("address_country_flag")
    private String addressCountryFlag;
    @Expose
    @SerializedName("address_country_dial_code")
    private String addressCountryDialCode;
    @Expose
    @SerializedName("address_city_id")
    private Integer addressCityId;
    /**
     * The key here is "address_city". A response using "address_city_name" leaves this field null
     * without any error, since Gson skips unknown keys.
     */
    @Expose
    @SerializedName("address_city")
    private String addressCity;
    /**
     * Integer fee: a fractional JSON number like 4.5 makes Gson fail the whole parse rather than
     * round it, so the field holds whole amounts only.
     */
    @Expose
    @SerializedName("address_delivery_fees")
    private Integer addressDeliveryFees;
    @Expose
    @SerializedName("address_delivery_fees_currency_id")
    private Integer addressDeliveryFeesCurrencyId;
    @Expose
    @SerializedName("address_delivery_fees_currency_code")
    private String addressDeliveryFeesCurrencyCode;
    /**
     * A plain Integer with no mapping to named kinds in this class, and null when "address_type"
     * is missing.
     */
    @Expose
    @SerializedName("address_type")
    private Integer addressType;
    @Expose
    @SerializedName("address_description")
    private String addressDescription;
    /**
     * The coordinates are Doubles kept as sent, without range checks. Both are null if their keys
     * are missing, so check them before building a location.
     */
    @Expose
    @SerializedName("address_latitude")
    private Double addressLatitude;
    @Expose
    @SerializedName("address_longitude")
    private Double addressLongitude;
    @Expose
    @SerializedName("address_area_id")
    private Integer addressAreaId;
    /**
     * Read from "address_area", while the matching id comes from "address_area_id". The two are
     * filled independently, and nothing here checks that they agree.
     */
    @Expose
    @SerializedName("address_area")
    private String addressArea;

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public String getAddressMobile() {
        return addressMobile;
    }

    public void setAddressMobile(String addressMobile) {
        this.addressMobile = addressMobile;
    }

    public Integer getAddressCountryId() {
        return addressCountryId;
    }

    public void setAddressCountryId(Integer addressCountryId) {
        this.addressCountryId = addressCountryId;
    }

    public String getAddressCountryCode() {
        return addressCountryCode;
    }

    public void setAddressCountryCode(String addressCountryCode) {
        this.addressCountryCode = addressCountryCode;
    }

    public String getAddressCountryName() {
        return addressCountryName;
    }

    public void setAddressCountryName(String addressCountryName) {
        this.addressCountryName = addressCountryName;
    }

    public String getAddressCountryFlag() {
        return addressCountryFlag;
    }

    public void setAddressCountryFlag(String addressCountryFlag) {
        this.addressCountryFlag = addressCountryFlag;
    }

    public String getAddressCountryDialCode() {
        return addressCountryDialCode;
    }

    public void setAddressCountryDialCode(String addressCountryDialCode) {
        this.addressCountryDialCode = addressCountryDialCode;
    }

    public Integer getAddressCityId() {
        return addressCityId;
    }

    public void setAddressCityId(Integer addressCityId) {
        this.addressCityId = addressCityId;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    /**
     * Returns the stored fee or null. The amount carries no currency of its own; that sits in the
     * two currency fields.
     */
    public Integer getAddressDeliveryFees() {
        return addressDeliveryFees;
    }

    public void setAddressDeliveryFees(Integer addressDeliveryFees) {
        this.addressDeliveryFees = addressDeliveryFees;
    }

    public Integer getAddressDeliveryFeesCurrencyId() {
        return addressDeliveryFeesCurrencyId;
    }

    public void setAddressDeliveryFeesCurrencyId(Integer addressDeliveryFeesCurrencyId) {
        this.addressDeliveryFeesCurrencyId = addressDeliveryFeesCurrencyId;
    }

    public String getAddressDeliveryFeesCurrencyCode() {
        return addressDeliveryFeesCurrencyCode;
    }

    public void setAddressDeliveryFeesCurrencyCode(String addressDeliveryFeesCurrencyCode) {
        this.addressDeliveryFeesCurrencyCode = addressDeliveryFeesCurrencyCode;
    }

    public Integer getAddressType() {
        return addressType;
    }

    public void setAddressType(Integer addressType) {
        this.addressType = addressType;
    }

    public String getAddressDescription() {
        return addressDescription;
    }

    public void setAddressDescription(String addressDescription) {
        this.addressDescription = addressDescription;
    }

    public Double getAddressLatitude() {
        return addressLatitude;
    }

    public void setAddressLatitude(Double addressLatitude) {
        this.addressLatitude = addressLatitude;
    }

    public Double getAddressLongitude() {
        return addressLongitude;
    }

    public void setAddressLongitude(Double addressLongitude) {
        this.addressLongitude = addressLongitude;
    }

    public Integer getAddressAreaId() {
        return addressAreaId;
    }

    public void setAddressAreaId(Integer addressAreaId) {
        this.addressAreaId = addressAreaId;
    }

    public String getAddressArea() {
        return addressArea;
    }

    /**
     * Setters assign without validation, and Gson fills fields by reflection, so code added to
     * setters is skipped during parsing.
     */
    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

}
