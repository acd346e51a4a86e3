package com.qualero.living.data_source.network.product;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image of a product: read by Gson from a product's "product_images", carried between screens
 * as a Parcelable, and stored in Room for the products in the favourites and the cart.
 * <p>
 * The table key is the pair (id, productId). The same product's images are stored once from the
 * favourites and once from the cart, and the fallback image of a product without images always
 * has id 0, so the key holds the product too and a repeated insert replaces the stored row.
 */
@Entity(primaryKeys = {"id", "productId"})
public class ProductImage implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("product_id")
    @Expose
    private int productId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("image_thumb")
    @Expose
    private String imageThumb;

    @Ignore
    public ProductImage() {
    }

    public ProductImage(int id, int productId, String image, String imageThumb) {
        this.id = id;
        this.productId = productId;
        this.image = image;
        this.imageThumb = imageThumb;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    @Ignore
    protected ProductImage(Parcel in) {
        id = in.readInt();
        productId = in.readInt();
        image = in.readString();
        imageThumb = in.readString();
    }

    public static final Creator<ProductImage> CREATOR = new Creator<ProductImage>() {
        @Override
        public ProductImage createFromParcel(Parcel in) {
            return new ProductImage(in);
        }

        @Override
        public ProductImage[] newArray(int size) {
            return new ProductImage[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageThumb() {
        return imageThumb;
    }

    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(productId);
        parcel.writeString(image);
        parcel.writeString(imageThumb);
    }
}
