/*
 * Fills each horizontal product card with an image, name, formatted price, favorite heart and
 * add/remove cart buttons, and sizes the card as a fraction of the screen width. Favorite and cart
 * state are read from and written to the Room database held in MyApplication on every bind and
 * every tap. Cart taps also send a local "custom-message" broadcast with a badgeNo extra. Tapping
 * the card itself opens ProductActivity with the product's fields as extras. The adapter works on
 * the list passed to its constructor, and updateData empties and refills that same list object
 * before redrawing.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.data_source.db.Cart;
import com.qualero.living.data_source.db.Favorite;
import com.qualero.living.data_source.network.product.ProductImage;
import com.qualero.living.data_source.network.product.ProductList;
import com.qualero.living.ui.activity.ProductActivity;
import com.qualero.living.utils.Functions;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> {

    private Context mContext;
    private List<ProductList> mProductList;
    /**
     * Overwritten from shared preferences on every bind and shared by all rows, so each price
     * label uses the code read at its own bind.
     */
    private String currencyCode;
    /**
     * Highest position that setAnimation has animated; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;


    public HorizontalAdapter(Context context, List<ProductList> productList) {
        mContext = context;
        mProductList = productList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's root params resolve.
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_product_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductList model = mProductList.get(position);
        String toolbarTitle;
        Intent cartReceiver = new Intent("custom-message");
        float divideScale;

        // Number of items visible across the screen depends on the screen size
        switch (Functions.getScreenSize(mContext)) {
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                Log.d("ScreenSize", "Extra large screen");
                divideScale = 4.0f;
                break;

            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                Log.d("ScreenSize", "Large screen");
                divideScale = 3.0f;
                break;

            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                Log.d("ScreenSize", "Normal screen");
                divideScale = 2.2f;
                break;

            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                Log.d("ScreenSize", "Small screen");
                divideScale = 2.0f;
                break;

            default:
                Log.d("ScreenSize", "Unknown screen size");
                divideScale = 2.2f;
                break;
        }

        // Card width is the screen width divided by the scale, so about that many cards fit
        // across; for example a width of 1080 on a normal screen gives (int)(1080 / 2.2) = 490.
        int width = (int) (Functions.getScreenWidth() / divideScale);
        // Create the layout params with wrap_content height
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                width,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // setMargins takes raw pixels, so these gaps do not scale with screen density.
        layoutParams.setMargins(12, 6, 12, 16);

        // Apply the layout params to the itemView
        holder.itemView.setLayoutParams(layoutParams);
        Uri thumbPath;
        Uri imgPath;

        imgPath = Uri.parse(model.getProductImageThumb());

        thumbPath = Uri.parse(model.getProductImageThumb());
        Log.d("product Img", model.getProductImageThumb());
        Functions.loadFrescoImageWithDefault(holder.productImg, thumbPath, imgPath, ScalingUtils.ScaleType.CENTER_CROP);

        holder.productNameTv.setText(model.getProductName());

        // Read on each bind; a missing "currency_code" key yields "", which leaves the price text
        // with a trailing space.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("currency_prefs", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            currencyCode = sharedPreferences.getString("currency_code", "");
        }

        // A null price shows as 0; the US number format adds grouping, so 12500 becomes "12,500"
        // before the currency code is appended.
        int priceValue = (model.getProductPrice() != null) ? model.getProductPrice() : 0;
        String formattedPrice = NumberFormat.getNumberInstance(Locale.US).format(priceValue);
        holder.productPriceTv.setText(formattedPrice + " " + currencyCode);

        // Favorite
        if (MyApplication.roomDatabase.favoriteDao().isFavorite(model.getProductId()) == 1) {
            // isFavorite returns 1 when a favorite row exists for this id; any other value shows
            // the empty heart.
            holder.favoriteIcon.setImageResource(R.drawable.ic_heart_fill);
        } else {
            holder.favoriteIcon.setImageResource(R.drawable.ic_heart);
        }

        // Check if the item is already in the cart
        if (MyApplication.roomDatabase.cartDao().isAddToCart(model.getProductId())) {
            // Exactly one of the two cart buttons is visible, chosen from whether the cart table
            // already holds this product id.
            holder.addToCartBtn.setVisibility(View.GONE);
            holder.removeFromCartBtn.setVisibility(View.VISIBLE);
        } else {
            holder.addToCartBtn.setVisibility(View.VISIBLE);
            holder.removeFromCartBtn.setVisibility(View.GONE);
        }

        // Set click listeners
        holder.favoriteBtn.setOnClickListener(v -> {
            // The Favorite is built from the model at tap time, so it reflects the product bound
            // when the tap happens.
            Favorite favorite = new Favorite();
            List<ProductImage> productImageList = new ArrayList<>();

            int productId = model.getProductId();
            int productBrandId = model.getProductBrandId();
            String productImg = model.getProductImage();
            String productName = model.getProductName();
            Integer productPrice = model.getProductPrice();
            String productDesc = model.getProductDescription();
            // Notes are always stored empty for favorites added from this list.
            String productNotes = "";
            int productCurrencyId = model.getProductCurrencyId();
            String productCurrency = model.getProductCurrency();
            String productCurrencyCode = model.getProductCurrencyCode();
            String productArtistName = model.getProductArtistName();
            String brandName = model.getProductBrandName();
            String productDetails = model.getProductDetails();
            String productCode = model.getProductCode();
            List<ProductImage> productImagesList = model.getProductImages();

            // Store values in Favorite object
            favorite.setItemId(productId);
            favorite.setImageId(productImg);
            favorite.setName(productName);
            favorite.setPrice(productPrice);
            favorite.setItemDesc(productDesc);
            favorite.setAdditionDate(Functions.getFormattedDate());
            favorite.setArtistName(productArtistName);
            favorite.setBrandName(brandName);
            favorite.setBrandId(productBrandId);
            favorite.setArtistId(model.getProductArtistId());
            favorite.setItemCurrencyId(productCurrencyId);
            favorite.setItemCurrency(productCurrency);
            favorite.setItemCurrencyCode(productCurrencyCode);
            favorite.setItemDetails(productDetails);
            favorite.setProductCode(productCode);
            favorite.setNotes(productNotes);

            // Collects the model's image objects into a separate list for the image table; a null
            // image list stores no images.
            if (productImagesList != null) {
                for (int i = 0; i < productImagesList.size(); i++) {
                    ProductImage productImages = productImagesList.get(i);
                    productImages.setId(productImages.getId());
                    productImages.setProductId(productImages.getProductId());
                    productImages.setImage(productImages.getImage());
                    productImages.setImageThumb(productImages.getImageThumb());
                    productImageList.add(productImages);
                }
            }

            // Toggles on the current database state rather than on the icon. If the product is not
            // yet a favorite, its row and images are inserted. Otherwise the row is deleted, and
            // its images are removed only when the cart is not using them, so cart entries keep
            // their pictures.
            if (MyApplication.roomDatabase.favoriteDao().isFavorite(productId) != 1) {
                MyApplication.roomDatabase.favoriteDao().addToFavorite(favorite); // Store item in the table
                MyApplication.roomDatabase.productImageDao().addListToProductImage(productImageList); // store product images for this item
                holder.favoriteIcon.setImageResource(R.drawable.ic_heart_fill); // Set filled Heart
            } else {
                MyApplication.roomDatabase.favoriteDao().delete(favorite); // Delete item from table
                MyApplication.roomDatabase.productImageDao().deleteUnlessInCart(model.getProductId()); //delete its images
                holder.favoriteIcon.setImageResource(R.drawable.ic_heart); // Set no-filled Heart
            }
        });

        // Add to Cart
        holder.addToCartBtn.setOnClickListener(v -> {
            // The buttons swap and the broadcast goes out before the cart write. The intent is
            // created once per bind and shared with the remove listener, and both put the same
            // badgeNo value of 1.
            holder.addToCartBtn.setVisibility(View.GONE);
            holder.removeFromCartBtn.setVisibility(View.VISIBLE);
            cartReceiver.putExtra("badgeNo", 1);
            LocalBroadcastManager.getInstance(Objects.requireNonNull(mContext)).sendBroadcast(cartReceiver);
            // Cart entries from this list always start with empty notes and a quantity of 1.
            addToCart(model.getProductId(),
                    model.getProductName(),
                    model.getProductDescription(),
                    "",
                    model.getProductImage(),
                    model.getProductPrice(),
                    model.getProductCurrencyId(),
                    model.getProductCurrency(),
                    model.getProductCurrencyCode(),
                    1,
                    Functions.getFormattedDate(),
                    model.getProductImages(),
                    model.getProductCode());
        });

        // Remove from Cart
        holder.removeFromCartBtn.setOnClickListener(v -> {
            // Removal deletes the cart row and, unless the product is also a favorite, the images
            // stored under this product id, then sends the same badgeNo 1 broadcast as adding.
            holder.addToCartBtn.setVisibility(View.VISIBLE);
            holder.removeFromCartBtn.setVisibility(View.GONE);
            MyApplication.roomDatabase.cartDao().deleteItem(model.getProductId()); // Delete item from table
            MyApplication.roomDatabase.productImageDao().deleteUnlessFavorite(model.getProductId()); //delete its images
            cartReceiver.putExtra("badgeNo", 1);
            LocalBroadcastManager.getInstance(Objects.requireNonNull(mContext)).sendBroadcast(cartReceiver);
        });

        // The toolbar title is chosen once per bind. A non-empty artist name gives the artists
        // label; otherwise a non-empty section name is used as is; otherwise the product details
        // label. For example, an empty artist and section "Lamps" gives "Lamps". Both names are
        // dereferenced, so neither may be null.
        if (!model.getProductArtistName().isEmpty()) {
            toolbarTitle = mContext.getResources().getString(R.string.str_artists);
        } else if (!model.getProductSectionName().isEmpty()) {
            toolbarTitle = model.getProductSectionName();
        } else {
            toolbarTitle = mContext.getResources().getString(R.string.str_product_details);
        }

        // Opens the product screen with the same fields as separate extras and also the whole
        // model; the three from_* flags are all false for this list.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProductActivity.class);
            intent.putExtra("toolbar_title", toolbarTitle);
            intent.putExtra("product_id", model.getProductId());
            intent.putExtra("product_name", model.getProductName());
            intent.putExtra("product_price", model.getProductPriceCurrencyVar());
            intent.putExtra("product_price_value", model.getProductPrice());
            intent.putExtra("product_desc", model.getProductDescription());
            intent.putExtra("from_fav", false);
            intent.putExtra("from_artist", false);
            intent.putExtra("from_brand", false);
            intent.putExtra("product_image", model.getProductImage());
            intent.putExtra("product_curr_id", model.getProductCurrencyId());
            intent.putExtra("product_curr", model.getProductCurrency());
            intent.putExtra("product_curr_code", model.getProductCurrencyCode());
            intent.putExtra("product_brand", model.getProductBrandName());
            intent.putExtra("brand_id", model.getProductBrandId());
            intent.putExtra("product_artist", model.getProductArtistName());
            intent.putExtra("product_artist_id", model.getProductArtistId());
            intent.putExtra("product_details", model.getProductDetails());
            intent.putExtra("product_code", model.getProductCode());
            // This putExtra overload compiles only because ProductList is Parcelable or
            // Serializable.
            intent.putExtra("product_list", model);
            // getProductImages must return an ArrayList (or null), otherwise the cast throws
            // ClassCastException at tap time.
            intent.putParcelableArrayListExtra("product_images", (ArrayList<ProductImage>) model.getProductImages());
            mContext.startActivity(intent);
        });
    }

    /**
     * Builds a Cart row from the given fields and stores it together with its images, but only
     * when no cart row exists yet for itemId.
     */
    public void addToCart(Integer itemId,
                          String itemName,
                          String itemDesc,
                          String itemNotes,
                          String itemImg,
                          Integer itemPrice,
                          Integer itemCurrencyId,
                          String itemCurrency,
                          String itemCurrencyCode,
                          int itemQuantity,
                          String date,
                          List<ProductImage> images,
                          String productCode) {

        // Gathers the given images into a new list; a null images argument stores none.
        List<ProductImage> productImageList = new ArrayList<>();
        Cart cart = new Cart(itemId, itemName, itemDesc, itemImg, itemPrice, itemCurrencyId, itemCurrency, itemCurrencyCode, itemNotes, itemQuantity, date, productCode);

        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                ProductImage productImages = images.get(i);
                productImages.setId(productImages.getId());
                productImages.setProductId(productImages.getProductId());
                productImages.setImage(productImages.getImage());
                productImages.setImageThumb(productImages.getImageThumb());
                productImageList.add(productImages);
            }
        }

        // check if this item exists in cart table
        if (!MyApplication.roomDatabase.cartDao().isAddToCart(itemId)) {
            // The existence check makes repeated taps harmless: no duplicate cart row is inserted,
            // and images are written only together with a newly inserted row.
            MyApplication.roomDatabase.cartDao().addToCart(cart); // Store item in the table
            MyApplication.roomDatabase.productImageDao().addListToProductImage(productImageList); // store product images for this item
        }
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        // Only delegates to the base class; no per-attach work is done.
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Animates a row only when its position is beyond the furthest one animated so far. For
     * example, after 0, 1 and 2 have animated, scrolling back to 1 does not animate again.
     */
    private void setAnimation(View viewToAnimate, int position) {
        //Set Animation for Layouts
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Looks up the card's child views once per inflated row so binds do not search the tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainContainer;
        SimpleDraweeView productImg;
        TextView productNameTv, productPriceTv;
        View addToCartBtn, removeFromCartBtn, favoriteBtn;
        ImageView favoriteIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mainContainer = itemView.findViewById(R.id.main_container);
            productNameTv = itemView.findViewById(R.id.product_title_tv);
            productPriceTv = itemView.findViewById(R.id.product_price_tv);
            addToCartBtn = itemView.findViewById(R.id.add_to_cart_btn);
            removeFromCartBtn = itemView.findViewById(R.id.remove_from_cart_btn);
            favoriteBtn = itemView.findViewById(R.id.fav_btn);
            favoriteIcon = itemView.findViewById(R.id.fav_icon);
            productImg = itemView.findViewById(R.id.product_img);
        }
    }

    /**
     * Replaces the shown products and redraws every row with notifyDataSetChanged.
     */
    public void updateData(List<ProductList> newDataList) {
        Log.d("new list size", newDataList != null ? String.valueOf(newDataList.size()) : "null");
        // The clear happens before the null check, so passing null leaves the row with no cards.
        // It also empties the list object given to the constructor.
        mProductList.clear(); // Clear existing data
        if (newDataList != null) {
            mProductList.addAll(newDataList); // Add new data
            Log.d("new list size2", newDataList != null ? String.valueOf(newDataList.size()) : "null");
        }
        notifyDataSetChanged(); // Notify adapter about data change
    }
}
