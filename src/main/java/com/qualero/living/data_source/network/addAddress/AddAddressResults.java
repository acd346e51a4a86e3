/*
 * Data holder for one saved delivery address as the server returns it, filled by Gson from the
 * snake_case JSON keys named in each @SerializedName. Besides the address itself it carries copies
 * of the related country, city and area, each as an id plus display text, along with the delivery
 * fee for that location. The object has no behaviour of its own: Gson writes the fields directly,
 * and callers read or change them through the paired getters and setters. All numeric fields use
 * wrapper types, so a key that is absent or null in the JSON leaves the field null rather than
 * zero.
 */
package com.qualero.living.data_source.network.addAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAddressResults {

    @SerializedName("address_id")
    @Expose
    private Integer addressId;
    /**
     * Phone number kept as text, so leading zeros or a plus sign survive.
     */
    @SerializedName("address_mobile")
    @Expose
    private String addressMobile;
    /**
     * Country is sent both as an id and as ready-made code, name, flag and dial code strings, so a
     * screen can show it without a second lookup.
     */
    @SerializedName("address_country_id")
    @Expose
    private Integer addressCountryId;
    @SerializedName("address_country_code")
    @Expose
    private String addressCountryCode;
    @SerializedName("address_country_name")
    @Expose
    private String addressCountryName;
    @SerializedName("address_country_flag")
    @Expose
    private String addressCountryFlag;
    @SerializedName("address_country_dial_code")
    @Expose
    private String addressCountryDialCode;
    /**
     * City and area below follow the same pattern as country: an Integer id plus a display string.
     */
    @SerializedName("address_city_id")
    @Expose
    private Integer addressCityId;
    @SerializedName("address_city")
    @Expose
    private String addressCity;
    /**
     * Stored as a whole number; the currency it is in is given by the id in the next field, not by
     * this value.
     */
    @SerializedName("address_delivery_fees")
    @Expose
    private Integer addressDeliveryFees;
    @SerializedName("address_delivery_fees_currency_id")
    @Expose
    private Integer addressDeliveryFeesCurrencyId;
    /**
     * Kept as a raw Integer code; no mapping to named types is done in this class.
     */
    @SerializedName("address_type")
    @Expose
    private Integer addressType;
    @SerializedName("address_description")
    @Expose
    private String addressDescription;
    /**
     * Latitude and longitude are Double so that a missing coordinate stays null instead of reading
     * as 0.0, which is a real point on the map.
     */
    @SerializedName("address_latitude")
    @Expose
    private Double addressLatitude;
    @SerializedName("address_longitude")
    @Expose
    private Double addressLongitude;
    @SerializedName("address_area_id")
    @Expose
    private Integer addressAreaId;
    @SerializedName("address_area")
    @Expose
    private String addressArea;

    /**
     * Returns null when the server omitted the id, so callers that unbox it to int must check
     * first.
     */
    public Integer getAddressId() {
        return addressId;
    }

    /**
     * Setters only change this in-memory copy; nothing here sends the change back to the server.
     */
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

    /**
     * Null-check before unboxing; an address may come back without coordinates.
     */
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

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

}
