/*
 * Holds one address as Gson maps it from JSON, one field per snake_case key named in each
 * @SerializedName. Every value is a boxed type or a String, so a key that is absent or JSON null
 * leaves the field null rather than 0 or empty. The getters and setters add no checks or
 * conversion. Gson writes the fields by reflection, so the setters are not part of the parsing
 * path. Because every field carries @Expose, the class still maps fully when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.qualero.living.data_source.network.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressResult {

    /**
     * Boxed Integer: a missing "address_id" leaves this null, and assigning getAddressId() to an
     * int then throws NullPointerException.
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
     * The JSON key "address_city_name" differs from the field name. Renaming the field keeps the
     * wire key, while editing the annotation changes what Gson reads.
     */
    @Expose
    @SerializedName("address_city_name")
    private String addressCity;
    @Expose
    @SerializedName("address_type")
    private Integer addressType;
    /**
     * Stored as a whole number, so a JSON value such as 2.5 fails to parse into Integer. The
     * currency is carried separately in the two currency fields below.
     */
    @Expose
    @SerializedName("address_delivery_fees")
    private Integer addressDeliveryFees;
    @Expose
    @SerializedName("address_description")
    private String addressDescription;
    /**
     * Latitude and longitude are stored exactly as received, with no range check, so a value of
     * 95.0 would be kept as is.
     */
    @Expose
    @SerializedName("address_latitude")
    private Double addressLatitude;
    @Expose
    @SerializedName("address_longitude")
    private Double addressLongitude;
    @Expose
    @SerializedName("address_delivery_fees_currency_id")
    private Integer addressDeliveryFeesCurrencyId;
    @Expose
    @SerializedName("address_delivery_fees_currency_code")
    private String addressDeliveryFeesCurrencyCode;
    @Expose
    @SerializedName("address_area_id")
    private Integer addressAreaId;
    /**
     * Read from "address_area_name", whereas EditAddressResult reads the area from "address_area",
     * so JSON shaped for one class does not fill this field in the other.
     */
    @Expose
    @SerializedName("address_area_name")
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

    public Integer getAddressType() {
        return addressType;
    }

    public void setAddressType(Integer addressType) {
        this.addressType = addressType;
    }

    /**
     * May return null when the response omitted the fee, so check before unboxing or adding it to
     * a total.
     */
    public Integer getAddressDeliveryFees() {
        return addressDeliveryFees;
    }

    public void setAddressDeliveryFees(Integer addressDeliveryFees) {
        this.addressDeliveryFees = addressDeliveryFees;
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
     * Setters store the argument unchanged, including null. Logic added here would not run during
     * parsing, since Gson sets the field directly.
     */
    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }
}
