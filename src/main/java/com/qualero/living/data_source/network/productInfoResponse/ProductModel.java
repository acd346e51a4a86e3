/*
 * Gson-mapped product record for the product-info response, using the same JSON keys and the same
 * ProductImage element type as the product list model. Unlike that model, it is not Parcelable and
 * declares no constructors, so Gson creates it through the implicit no-argument constructor and
 * sets only the fields whose keys are present. The currency id and currency name have getters but
 * no setters, so outside Gson parsing they keep whatever the JSON supplied.
 */
package com.qualero.living.data_source.network.productInfoResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qualero.living.data_source.network.product.ProductImage;

import java.util.List;

/**
 * Any field whose key is missing from the JSON stays null, and this includes the numeric ones,
 * because they are Integer and not int.
 */
public class ProductModel {

    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("product_in_home")
    @Expose
    private Integer productInHome;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_description")
    @Expose
    private String productDescription;
    @SerializedName("product_details")
    @Expose
    private String productDetails;
    @SerializedName("product_section_id")
    @Expose
    private Integer productSectionId;
    @SerializedName("product_section_name")
    @Expose
    private String productSectionName;
    @SerializedName("product_artist_id")
    @Expose
    private Integer productArtistId;
    @SerializedName("product_artist_name")
    @Expose
    private String productArtistName;
    @SerializedName("product_brand_id")
    @Expose
    private Integer productBrandId;
    @SerializedName("product_brand_name")
    @Expose
    private String productBrandName;
    /**
     * A whole-number Integer. Gson fails on a fractional JSON value here rather than rounding it.
     */
    @SerializedName("product_price")
    @Expose
    private Integer productPrice;
    /**
     * This field has no setter, so only Gson deserialization or reflection can give it a value.
     */
    @SerializedName("product_currency_id")
    @Expose
    private Integer productCurrencyId;
    /**
     * Like productCurrencyId, this is read-only from code and is set only from the JSON.
     */
    @SerializedName("product_currency")
    @Expose
    private String productCurrency;
    @SerializedName("product_price_CurrencyVar")
    @Expose
    private String productPriceCurrencyVar;
    @SerializedName("product_CurrencyVar")
    @Expose
    private String productCurrencyVar;
    @SerializedName("product_image")
    @Expose
    private String productImage;
    @SerializedName("product_image_thumb")
    @Expose
    private String productImageThumb;
    /**
     * Null when the key is absent. It shares ProductImage with the list model, so a list from one
     * can be handed to the other without conversion.
     */
    @SerializedName("product_images")
    @Expose
    private List<ProductImage> productImages = null;

    /**
     * Read from the JSON key "product_product_code", the same key the list model maps to its
     * productCode.
     */
    @SerializedName("product_product_code")
    @Expose
    private String productCode;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getProductInHome() {
        return productInHome;
    }

    public void setProductInHome(Integer productInHome) {
        this.productInHome = productInHome;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(String productDetails) {
        this.productDetails = productDetails;
    }

    public Integer getProductSectionId() {
        return productSectionId;
    }

    public void setProductSectionId(Integer productSectionId) {
        this.productSectionId = productSectionId;
    }

    public String getProductSectionName() {
        return productSectionName;
    }

    public void setProductSectionName(String productSectionName) {
        this.productSectionName = productSectionName;
    }

    public Integer getProductArtistId() {
        return productArtistId;
    }

    public void setProductArtistId(Integer productArtistId) {
        this.productArtistId = productArtistId;
    }

    public String getProductArtistName() {
        return productArtistName;
    }

    public void setProductArtistName(String productArtistName) {
        this.productArtistName = productArtistName;
    }

    public Integer getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(Integer productBrandId) {
        this.productBrandId = productBrandId;
    }

    public String getProductBrandName() {
        return productBrandName;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public Integer getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Integer productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * A getter with no matching setter. Callers can read the currency id but cannot change it.
     */
    public Integer getProductCurrencyId() {
        return productCurrencyId;
    }

    public String getProductCurrency() {
        return productCurrency;
    }

    public String getProductPriceCurrencyVar() {
        return productPriceCurrencyVar;
    }

    public void setProductPriceCurrencyVar(String productPriceCurrencyVar) {
        this.productPriceCurrencyVar = productPriceCurrencyVar;
    }

    public String getProductCurrencyVar() {
        return productCurrencyVar;
    }

    public void setProductCurrencyVar(String productCurrencyVar) {
        this.productCurrencyVar = productCurrencyVar;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductImageThumb() {
        return productImageThumb;
    }

    public void setProductImageThumb(String productImageThumb) {
        this.productImageThumb = productImageThumb;
    }

    /**
     * Returns the stored list itself, or null. Changes made to it are visible through this object.
     */
    public List<ProductImage> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<ProductImage> productImages) {
        this.productImages = productImages;
    }

    /**
     * Null unless the JSON carried "product_product_code" or setProductCode has been called.
     */
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }




}
