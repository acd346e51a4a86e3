/*
 * Carries one product record that Gson fills from JSON, using each field's @SerializedName key,
 * and that can be passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel form a matched pair: they must read and write the same fields in the same order,
 * or every later value is read from the wrong bytes. Each nullable Integer goes into the parcel
 * behind a presence byte, so a null survives the round trip instead of becoming 0. The three
 * argument constructors each fill a leading run of fields and leave the rest null, and the
 * accessors read or replace fields directly without copying.
 */
package com.qualero.living.data_source.network.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is a reference type, so a key missing from the JSON leaves its field null rather
 * than 0 or empty, and callers must allow for null on each getter.
 */
public class ProductList implements Parcelable
{

    /**
     * Kept as Integer so that an absent id stays distinguishable from 0. The parcel code therefore
     * writes a flag byte before it.
     */
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_section_id")
    @Expose
    private Integer productSectionId;
    @SerializedName("product_description")
    @Expose
    private String productDescription;
    @SerializedName("product_currency_id")
    @Expose
    private Integer productCurrencyId;
    @SerializedName("product_currency")
    @Expose
    private String productCurrency;
    @SerializedName("product_currency_code")
    @Expose
    private String productCurrencyCode;
    /**
     * Held as a whole-number Integer. Gson cannot read a fractional JSON value such as 12.5 into
     * it and fails the parse instead of rounding.
     */
    @SerializedName("product_price")
    @Expose
    private Integer productPrice;
    @SerializedName("product_image")
    @Expose
    private String productImage;
    /**
     * Stays null when the JSON has no "product_images" key. The parcel code records that null, so
     * it comes back as null rather than as an empty list.
     */
    @SerializedName("product_images")
    @Expose
    private List<ProductImage> productImages = null;
    @SerializedName("product_in_home")
    @Expose
    private Integer productInHome;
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

    @SerializedName("product_price_CurrencyVar")
    @Expose
    private String productPriceCurrencyVar;

    @SerializedName("product_CurrencyVar")
    @Expose
    private String productCurrencyVar;

    @SerializedName("product_details")
    @Expose
    private String productDetails;

    @SerializedName("product_image_thumb")
    @Expose
    private String productImageThumb;

    /**
     * Filled only by Gson, by setProductCode or by the parcel. None of the argument constructors
     * takes it, so objects built through them have a null code until the setter is called.
     */
    @SerializedName("product_product_code")
    @Expose
    private String productCode;



    /**
     * Leaves every field null. With this constructor present, Gson can create the object through
     * it and then set the fields whose keys appear in the JSON.
     */
    public ProductList() {
    }

    /**
     * Rebuilds the object by reading values in exactly the order writeToParcel wrote them. For
     * each nullable Integer it first reads the flag byte: 0 means null with no int following, and
     * anything else means an int follows. For example, productId 7 was written as byte 1 then int
     * 7, while a null productId was written as byte 0 alone, so the next read is already
     * productName.
     */
    protected ProductList(Parcel in) {
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        productName = in.readString();
        if (in.readByte() == 0) {
            productSectionId = null;
        } else {
            productSectionId = in.readInt();
        }
        productDescription = in.readString();
        if (in.readByte() == 0) {
            productCurrencyId = null;
        } else {
            productCurrencyId = in.readInt();
        }
        productCurrency = in.readString();
        productCurrencyCode = in.readString();
        if (in.readByte() == 0) {
            productPrice = null;
        } else {
            productPrice = in.readInt();
        }
        productImage = in.readString();
        // Reads the list back through ProductImage.CREATOR. It yields null if a null list was
        // written, so readers of getProductImages must still check for null.
        productImages = in.createTypedArrayList(ProductImage.CREATOR);
        if (in.readByte() == 0) {
            productInHome = null;
        } else {
            productInHome = in.readInt();
        }
        productSectionName = in.readString();
        if (in.readByte() == 0) {
            productArtistId = null;
        } else {
            productArtistId = in.readInt();
        }
        productArtistName = in.readString();
        if (in.readByte() == 0) {
            productBrandId = null;
        } else {
            productBrandId = in.readInt();
        }
        productBrandName = in.readString();
        productPriceCurrencyVar = in.readString();
        productCurrencyVar = in.readString();
        productDetails = in.readString();
        productImageThumb = in.readString();
        // This must stay the last read because productCode is the last write. A new field must be
        // appended at the same position in both methods.
        productCode = in.readString();
    }

    /**
     * Android finds this static CREATOR to rebuild instances from a parcel, including elements of
     * typed lists and arrays. newArray only allocates an array of null slots.
     */
    public static final Creator<ProductList> CREATOR = new Creator<ProductList>() {
        @Override
        public ProductList createFromParcel(Parcel in) {
            return new ProductList(in);
        }

        @Override
        public ProductList[] newArray(int size) {
            return new ProductList[size];
        }
    };

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }




    /**
     * Sets every field except productCode, which stays null.
     */
    public ProductList(Integer productId,
                       String productName,
                       Integer productSectionId,
                       String productDescription,
                       Integer productCurrencyId,
                       String productCurrency,
                       String productCurrencyCode,
                       Integer productPrice,
                       String productImage,
                       List<ProductImage> productImages,
                       Integer productInHome,
                       String productSectionName,
                       Integer productArtistId,
                       String productArtistName,
                       Integer productBrandId,
                       String productBrandName,
                       String productPriceCurrencyVar,
                       String productCurrencyVar,
                       String productDetails,
                       String productImageThumb)
    {
        super();
        this.productId = productId;
        this.productName = productName;
        this.productSectionId = productSectionId;
        this.productDescription = productDescription;
        this.productCurrencyId = productCurrencyId;
        this.productCurrency = productCurrency;
        this.productCurrencyCode = productCurrencyCode;
        this.productPrice = productPrice;
        this.productImage = productImage;
        this.productImages = productImages;
        this.productInHome = productInHome;
        this.productSectionName = productSectionName;
        this.productArtistId = productArtistId;
        this.productArtistName = productArtistName;
        this.productBrandId = productBrandId;
        this.productBrandName = productBrandName;
        this.productPriceCurrencyVar = productPriceCurrencyVar;
        this.productCurrencyVar = productCurrencyVar;
        this.productDetails = productDetails;
        this.productImageThumb = productImageThumb;
    }

    /**
     * Sets only productId through productImages. The remaining eleven fields, from productInHome
     * to productCode, stay null.
     */
    public ProductList(Integer productId,
                       String productName,
                       Integer productSectionId,
                       String productDescription,
                       Integer productCurrencyId,
                       String productCurrency,
                       String productCurrencyCode,
                       Integer productPrice,
                       String productImage,
                       List<ProductImage> productImages)
    {
        super();
        this.productId = productId;
        this.productName = productName;
        this.productSectionId = productSectionId;
        this.productDescription = productDescription;
        this.productCurrencyId = productCurrencyId;
        this.productCurrency = productCurrency;
        this.productCurrencyCode = productCurrencyCode;
        this.productPrice = productPrice;
        this.productImage = productImage;
        this.productImages = productImages;
    }


    /**
     * Sets every field except productDetails, productImageThumb and productCode, which stay null.
     */
    public ProductList(Integer productId,
                       String productName,
                       Integer productSectionId,
                       String productDescription,
                       Integer productCurrencyId,
                       String productCurrency,
                       String productCurrencyCode,
                       Integer productPrice,
                       String productImage,
                       List<ProductImage> productImages,
                       Integer productInHome,
                       String productSectionName,
                       Integer productArtistId,
                       String productArtistName,
                       Integer productBrandId,
                       String productBrandName,
                       String productPriceCurrencyVar,
                       String productCurrencyVar) {
        super();
        this.productId = productId;
        this.productName = productName;
        this.productSectionId = productSectionId;
        this.productDescription = productDescription;
        this.productCurrencyId = productCurrencyId;
        this.productCurrency = productCurrency;
        this.productCurrencyCode = productCurrencyCode;
        this.productPrice = productPrice;
        this.productImage = productImage;
        this.productImages = productImages;
        this.productInHome = productInHome;
        this.productSectionName = productSectionName;
        this.productArtistId = productArtistId;
        this.productArtistName = productArtistName;
        this.productBrandId = productBrandId;
        this.productBrandName = productBrandName;
        this.productPriceCurrencyVar = productPriceCurrencyVar;
        this.productCurrencyVar = productCurrencyVar;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getProductSectionId() {
        return productSectionId;
    }

    public void setProductSectionId(Integer productSectionId) {
        this.productSectionId = productSectionId;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public Integer getProductCurrencyId() {
        return productCurrencyId;
    }

    public void setProductCurrencyId(Integer productCurrencyId) {
        this.productCurrencyId = productCurrencyId;
    }

    public String getProductCurrency() {
        return productCurrency;
    }

    public void setProductCurrency(String productCurrency) {
        this.productCurrency = productCurrency;
    }

    public String getProductCurrencyCode() {
        return productCurrencyCode;
    }

    public void setProductCurrencyCode(String productCurrencyCode) {
        this.productCurrencyCode = productCurrencyCode;
    }

    public Integer getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Integer productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    /**
     * Returns the stored list itself, or null. Changing the returned list changes this object's
     * images.
     */
    public List<ProductImage> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<ProductImage> productImages) {
        this.productImages = productImages;
    }

    public Integer getProductInHome() {
        return productInHome;
    }

    public void setProductInHome(Integer productInHome) {
        this.productInHome = productInHome;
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

    public String getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(String productDetails) {
        this.productDetails = productDetails;
    }

    public String getProductImageThumb() {
        return productImageThumb;
    }

    public void setProductImageThumb(String productImageThumb) {
        this.productImageThumb = productImageThumb;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them, and the flags argument is not
     * consulted. Each nullable Integer gets byte 0 alone when null, or byte 1 followed by the int
     * value. For example, a null productSectionId takes one byte, while productSectionId 3 takes
     * the byte plus an int.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (productId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(productId);
        }
        parcel.writeString(productName);
        if (productSectionId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(productSectionId);
        }
        parcel.writeString(productDescription);
        if (productCurrencyId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(productCurrencyId);
        }
        parcel.writeString(productCurrency);
        parcel.writeString(productCurrencyCode);
        if (productPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(productPrice);
        }
        parcel.writeString(productImage);
        // Writes the element count followed by each ProductImage through its own writeToParcel. A
        // null list is recorded as such, so createTypedArrayList returns null on the reading side.
        parcel.writeTypedList(productImages);
        if (productInHome == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(productInHome);
        }
        parcel.writeString(productSectionName);
        if (productArtistId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(productArtistId);
        }
        parcel.writeString(productArtistName);
        if (productBrandId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(productBrandId);
        }
        parcel.writeString(productBrandName);
        parcel.writeString(productPriceCurrencyVar);
        parcel.writeString(productCurrencyVar);
        parcel.writeString(productDetails);
        parcel.writeString(productImageThumb);
        // The last write, matching the last read in the Parcel constructor.
        parcel.writeString(productCode);
    }
}
