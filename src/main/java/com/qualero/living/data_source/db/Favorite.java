/*
 * Holds one favourite product in three forms: a Room row of Favorites keyed by itemId, a bean the
 * screens fill through setters, and a Parcelable. Room builds rows with the full constructor, the
 * no-argument one serves hand-built objects, and CREATOR rebuilds an object through the Parcel
 * constructor. writeToParcel and that constructor must move the same fields in the same order,
 * because a Parcel carries no field names. productImages is not a column, so only the Parcel
 * carries it along.
 */
package com.qualero.living.data_source.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.qualero.living.data_source.network.product.ProductImage;

import java.util.List;

/**
 * A product kept in the favourites: one row of the Favorites table, in the column order that
 * FavoriteDao_Impl binds and reads. itemName, itemDesc, itemImg, itemPrice, itemSectionId,
 * itemSectionName and quantity are public fields, which the DAO implementation reads directly;
 * the screens reach the first four through getName, getItemDesc, getImageId and getPrice.
 * <p>
 * Parcelable, as the favourites list puts a Favorite into the intent that opens the product page.
 */
@Entity(tableName = "Favorites")
public class Favorite implements Parcelable {

    /**
     * The primary key, so the table holds at most one row per product id.
     */
    @PrimaryKey
    private int itemId;
    public String itemName;
    public String itemDesc;
    public String itemImg;
    /**
     * Boxed so a missing price stays null; in a Parcel each boxed Integer is preceded by a
     * presence byte.
     */
    public Integer itemPrice;
    public Integer itemSectionId;
    public String itemSectionName;
    private Integer itemCurrencyId;
    private String itemCurrency;
    private String itemCurrencyCode;
    private String notes;
    /**
     * A primitive, so it is never null and travels without a marker byte.
     */
    public int quantity;
    private Integer artistId;
    private Integer brandId;
    private String additionDate;
    private String artistName;
    private String brandName;
    /**
     * priceCurrencyVar, currencyVar and itemImageThumb have getters but no setters, so only the
     * full constructor or the Parcel sets them.
     */
    private String priceCurrencyVar;
    private String currencyVar;
    private String itemDetails;
    private String itemImageThumb;
    private String productCode;

    /**
     * Not a column: the product's images, kept in their own table and attached by the screen that
     * lists the favourites.
     */
    @Ignore
    private List<ProductImage> productImages;

    /**
     * The constructor Room uses for rows read from the table; its parameters follow the columns.
     */
    public Favorite(int itemId, String itemName, String itemDesc, String itemImg, Integer itemPrice,
                    Integer itemSectionId, String itemSectionName, Integer itemCurrencyId,
                    String itemCurrency, String itemCurrencyCode, String notes, int quantity,
                    Integer artistId, Integer brandId, String additionDate, String artistName,
                    String brandName, String priceCurrencyVar, String currencyVar, String itemDetails,
                    String itemImageThumb, String productCode) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemDesc = itemDesc;
        this.itemImg = itemImg;
        this.itemPrice = itemPrice;
        this.itemSectionId = itemSectionId;
        this.itemSectionName = itemSectionName;
        this.itemCurrencyId = itemCurrencyId;
        this.itemCurrency = itemCurrency;
        this.itemCurrencyCode = itemCurrencyCode;
        this.notes = notes;
        this.quantity = quantity;
        this.artistId = artistId;
        this.brandId = brandId;
        this.additionDate = additionDate;
        this.artistName = artistName;
        this.brandName = brandName;
        this.priceCurrencyVar = priceCurrencyVar;
        this.currencyVar = currencyVar;
        this.itemDetails = itemDetails;
        this.itemImageThumb = itemImageThumb;
        this.productCode = productCode;
    }

    /**
     * An empty favourite that the product screens fill through the setters.
     */
    @Ignore
    public Favorite() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. A boxed Integer is preceded by a
     * byte that is 0 when it was null.
     */
    @Ignore
    protected Favorite(Parcel in) {
        itemId = in.readInt();
        itemName = in.readString();
        itemDesc = in.readString();
        itemImg = in.readString();
        // A byte 1 followed by 250 gives itemPrice 250; a byte 0 gives null and no int is read,
        // keeping later reads aligned.
        if (in.readByte() == 0) {
            itemPrice = null;
        } else {
            itemPrice = in.readInt();
        }
        if (in.readByte() == 0) {
            itemSectionId = null;
        } else {
            itemSectionId = in.readInt();
        }
        itemSectionName = in.readString();
        if (in.readByte() == 0) {
            itemCurrencyId = null;
        } else {
            itemCurrencyId = in.readInt();
        }
        itemCurrency = in.readString();
        itemCurrencyCode = in.readString();
        notes = in.readString();
        quantity = in.readInt();
        if (in.readByte() == 0) {
            artistId = null;
        } else {
            artistId = in.readInt();
        }
        if (in.readByte() == 0) {
            brandId = null;
        } else {
            brandId = in.readInt();
        }
        additionDate = in.readString();
        artistName = in.readString();
        brandName = in.readString();
        priceCurrencyVar = in.readString();
        currencyVar = in.readString();
        itemDetails = in.readString();
        itemImageThumb = in.readString();
        productCode = in.readString();
        // Read last because writeToParcel writes the list last; a list written as null comes back
        // null.
        productImages = in.createTypedArrayList(ProductImage.CREATOR);
    }

    /**
     * The static field the Parcelable contract requires for reading Favorites, singly or as
     * arrays, back out of a Parcel.
     */
    public static final Creator<Favorite> CREATOR = new Creator<Favorite>() {
        @Override
        public Favorite createFromParcel(Parcel in) {
            return new Favorite(in);
        }

        @Override
        public Favorite[] newArray(int size) {
            // The slots start as null for the caller to fill.
            return new Favorite[size];
        }
    };

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return itemName;
    }

    public void setName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getImageId() {
        return itemImg;
    }

    public void setImageId(String itemImg) {
        this.itemImg = itemImg;
    }

    /**
     * May return null; unboxing it straight into an int would throw.
     */
    public Integer getPrice() {
        return itemPrice;
    }

    public void setPrice(Integer itemPrice) {
        this.itemPrice = itemPrice;
    }

    public Integer getItemCurrencyId() {
        return itemCurrencyId;
    }

    public void setItemCurrencyId(Integer itemCurrencyId) {
        this.itemCurrencyId = itemCurrencyId;
    }

    public String getItemCurrency() {
        return itemCurrency;
    }

    public void setItemCurrency(String itemCurrency) {
        this.itemCurrency = itemCurrency;
    }

    public String getItemCurrencyCode() {
        return itemCurrencyCode;
    }

    public void setItemCurrencyCode(String itemCurrencyCode) {
        this.itemCurrencyCode = itemCurrencyCode;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Integer getArtistId() {
        return artistId;
    }

    public void setArtistId(Integer artistId) {
        this.artistId = artistId;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getAdditionDate() {
        return additionDate;
    }

    public void setAdditionDate(String additionDate) {
        this.additionDate = additionDate;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getPriceCurrencyVar() {
        return priceCurrencyVar;
    }

    public String getCurrencyVar() {
        return currencyVar;
    }

    public String getItemDetails() {
        return itemDetails;
    }

    public void setItemDetails(String itemDetails) {
        this.itemDetails = itemDetails;
    }

    public String getItemImageThumb() {
        return itemImageThumb;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Null until set by a screen or read from a Parcel; Room never fills it.
     */
    public List<ProductImage> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<ProductImage> productImages) {
        this.productImages = productImages;
    }

    @Override
    public int describeContents() {
        // 0 declares no special objects, such as file descriptors, in the flattened form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields go out in exactly the order the Parcel constructor reads them, so a new field
        // must be added at the same point in both.
        parcel.writeInt(itemId);
        parcel.writeString(itemName);
        parcel.writeString(itemDesc);
        parcel.writeString(itemImg);
        // A null Integer is written as the single byte 0, a present one as byte 1 then its value,
        // so the reader knows whether an int follows.
        if (itemPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(itemPrice);
        }
        if (itemSectionId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(itemSectionId);
        }
        parcel.writeString(itemSectionName);
        if (itemCurrencyId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(itemCurrencyId);
        }
        parcel.writeString(itemCurrency);
        parcel.writeString(itemCurrencyCode);
        parcel.writeString(notes);
        parcel.writeInt(quantity);
        if (artistId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(artistId);
        }
        if (brandId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(brandId);
        }
        parcel.writeString(additionDate);
        parcel.writeString(artistName);
        parcel.writeString(brandName);
        parcel.writeString(priceCurrencyVar);
        parcel.writeString(currencyVar);
        parcel.writeString(itemDetails);
        parcel.writeString(itemImageThumb);
        parcel.writeString(productCode);
        // writeTypedList writes the size and then each ProductImage through its own writeToParcel;
        // a null list is written as size -1.
        parcel.writeTypedList(productImages);
    }
}
