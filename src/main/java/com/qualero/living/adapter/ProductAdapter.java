/*
 * Shows products in a paged list, with a footer row while more pages remain. Callers pass the
 * products with the current page and maxPage through setList or updateList. getItemCount and
 * getItemViewType use those two numbers to decide whether a loading footer follows the last
 * product. Each product row reads its favorite and cart state from MyApplication.roomDatabase
 * during bind and toggles that state when its buttons are tapped. Cart changes also send a local
 * "custom-message" broadcast, and tapping a row opens ProductActivity with the product's fields as
 * extras.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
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

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so when updateList appends into it, the object the caller passed grows
     * too.
     */
    private List<ProductList> mProductList;
    private Context mContext;
    /**
     * Refreshed from the currency_prefs preferences on every product bind, so a change there shows
     * on the next bind.
     */
    private String currencyCode;
    /**
     * Paging state supplied by the caller. The footer row exists only while maxPage is above 1 and
     * page is below maxPage.
     */
    private int maxPage, page;
    /**
     * Scratch value for the row being bound. Each bind copies it into a local before the click
     * listener captures it.
     */
    private String toolbarTitle;


    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public ProductAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Sets the products only, leaving page and maxPage as they were and without notifying the
     * view.
     */
    public void setList(List<ProductList> mProductList) {
        this.mProductList = mProductList;
    }

    /**
     * Replaces the products and paging state together and redraws every row.
     */
    public void setList(List<ProductList> list, int page, int maxPage) {
        this.mProductList = list;
        this.page = page;
        this.maxPage = maxPage;
        notifyDataSetChanged();
    }

    /**
     * Appends the next page and updates the paging numbers. Example: with 20 products held and 20
     * added at page 2 of 3, there are 41 rows, the last a footer.
     */
    public void updateList(List<ProductList> mNewModels, int page, int maxPage) {

        if (this.mProductList == null) {
            this.mProductList = mNewModels;
        } else {
            this.mProductList.addAll(mNewModels);
        }
        this.page = page;
        this.maxPage = maxPage;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // An unknown view type leaves vh null, and requireNonNull then throws rather than
        // returning a null holder.
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                View productView = LayoutInflater.from(mContext)
                        .inflate(R.layout.custom_product_layout, parent, false);
                vh = new ProductAdapter.ProductViewHolder(productView);
                break;

            case VIEW_TYPE_LOADING:
                LayoutInflater progressInflater = LayoutInflater.from(parent.getContext());
                View progressView = progressInflater.inflate(R.layout.custom_load_more_button, parent, false);
                vh = new FooterViewHolder(progressView);
                break;
        }
        return Objects.requireNonNull(vh);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case VIEW_TYPE_ITEM:

                ProductList productList = mProductList.get(position);
                ProductViewHolder productViewHolder = (ProductViewHolder) holder;

                // One broadcast Intent per bind, shared by this row's add and remove listeners,
                // which both put the same badgeNo extra on it.
                Intent intent = new Intent("custom-message");

                String productImg = productList.getProductImageThumb();
                String productImgAgain = productList.getProductImageThumb();
                // The thumbnail URL is parsed twice, and the two Uri values become the two image
                // arguments of loadFrescoImageWithDefault, so both point at the same thumbnail.
                Uri productImage = Uri.parse(productImg);
                Uri productImageAgain = Uri.parse(productImgAgain);
                Functions.loadFrescoImageWithDefault(productViewHolder.productImg, productImageAgain, productImage, ScalingUtils.ScaleType.CENTER_CROP);

                productViewHolder.productNameTv.setText(productList.getProductName());
                // Without a stored currency_code the code is empty, and the price text ends with a
                // trailing space.
                SharedPreferences currencyPrefs = mContext.getSharedPreferences("currency_prefs", Context.MODE_PRIVATE);
                if (currencyPrefs != null) {
                    currencyCode = currencyPrefs.getString("currency_code", "");
                }

                int productPrice;
                // A null price shows as 0. The number uses US grouping, so a price of 1500 with
                // code USD shows as "1,500 USD".
                if (productList.getProductPrice() != null) {
                    productPrice = productList.getProductPrice();
                } else {
                    productPrice = 0;
                }
                String formattedPrice = NumberFormat.getNumberInstance(Locale.US).format(productPrice);
                productViewHolder.productPriceTv.setText(formattedPrice + " " + currencyCode);

                // isFavorite returns an int, and only a value of 1 counts as a favorite and gives
                // the filled heart.
                if (MyApplication.roomDatabase.favoriteDao().isFavorite(productList.getProductId()) == 1) {
                    productViewHolder.favoriteIcon.setImageResource(R.drawable.ic_heart_fill);
                } else {
                    productViewHolder.favoriteIcon.setImageResource(R.drawable.ic_heart);
                }

                // Exactly one of the add and remove cart buttons is visible, matching the cart
                // table at bind time. The click listeners below swap them.
                if (MyApplication.roomDatabase.cartDao().isAddToCart(productList.getProductId())) {
                    productViewHolder.addToCartBtn.setVisibility(View.GONE);
                    productViewHolder.removeFromCartBtn.setVisibility(View.VISIBLE);
                } else {
                    productViewHolder.addToCartBtn.setVisibility(View.VISIBLE);
                    productViewHolder.removeFromCartBtn.setVisibility(View.GONE);
                }


                // Toggles the favorite. It builds a snapshot of the product, then either stores it
                // with its images or deletes it, and also the images stored under this product id
                // unless the cart still holds the product.
                productViewHolder.favoriteBtn.setOnClickListener(view -> {
                    Favorite favoriteModel = new Favorite();
                    List<ProductImage> productImageList = new ArrayList<>();

                    // A null currency id is stored as 0. Other fields, including a null price, are
                    // copied as they come.
                    int productId = productList.getProductId();
                    String productImageUrl = productList.getProductImage();
                    String productName = productList.getProductName();
                    Integer priceValue = productList.getProductPrice();
                    String productDesc = productList.getProductDescription();
                    int productCurrencyId;
                    if (productList.getProductCurrencyId() != null) {
                        productCurrencyId = productList.getProductCurrencyId();
                    } else {
                        productCurrencyId = 0;
                    }
                    String productCurrency = productList.getProductCurrency();
                    String productCurrencyCode = productList.getProductCurrencyVar();
                    String productArtists = productList.getProductArtistName();
                    String productBrands = productList.getProductBrandName();
                    String productDetails = productList.getProductDetails();
                    String productCode = productList.getProductCode();
                    List<ProductImage> list = productList.getProductImages();

                    favoriteModel.setItemId(productId);
                    favoriteModel.setImageId(productImageUrl);
                    favoriteModel.setName(productName);
                    favoriteModel.setPrice(priceValue);
                    favoriteModel.setItemDesc(productDesc);
                    favoriteModel.setAdditionDate(Functions.getFormattedDate());
                    favoriteModel.setArtistName(productArtists);
                    favoriteModel.setBrandName(productBrands);
                    favoriteModel.setArtistId(productList.getProductArtistId());
                    favoriteModel.setBrandId(productList.getProductBrandId());
                    favoriteModel.setItemCurrencyId(productCurrencyId);
                    favoriteModel.setItemCurrency(productCurrency);
                    favoriteModel.setItemCurrencyCode(productCurrencyCode);
                    favoriteModel.setItemDetails(productDetails);
                    favoriteModel.setProductCode(productCode);
                    favoriteModel.setNotes("");

                    // A null image list adds no images. The loop adds each ProductImage object
                    // itself, and its setters write back the values it already holds.
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            ProductImage productImages = list.get(i);
                            productImages.setId(productImages.getId());
                            productImages.setProductId(productImages.getProductId());
                            productImages.setImage(productImages.getImage());
                            productImages.setImageThumb(productImages.getImageThumb());
                            productImageList.add(productImages);
                        }
                    }

                    // The favorite state is read again at tap time rather than taken from the
                    // icon, so a change made elsewhere since the bind decides the branch.
                    if (MyApplication.roomDatabase.favoriteDao().isFavorite(productId) != 1) {
                        MyApplication.roomDatabase.favoriteDao().addToFavorite(favoriteModel);
                        MyApplication.roomDatabase.productImageDao().addListToProductImage(productImageList);
                        productViewHolder.favoriteIcon.setImageResource(R.drawable.ic_heart_fill);

                    } else {
                        MyApplication.roomDatabase.favoriteDao().delete(favoriteModel);
                        MyApplication.roomDatabase.productImageDao().deleteUnlessInCart(productList.getProductId());
                        productViewHolder.favoriteIcon.setImageResource(R.drawable.ic_heart);
                    }
                });

                // The buttons swap and the broadcast goes out before addToCart writes the row.
                // addToCart itself skips the insert when the product is already in the cart.
                productViewHolder.addToCartBtn.setOnClickListener(view -> {
                    productViewHolder.addToCartBtn.setVisibility(View.GONE);
                    productViewHolder.removeFromCartBtn.setVisibility(View.VISIBLE);
                    intent.putExtra("badgeNo", 1);
                    LocalBroadcastManager.getInstance(Objects.requireNonNull(mContext)).sendBroadcast(intent);

                    addToCart(productList.getProductId(),
                            productList.getProductName(),
                            productList.getProductDescription(),
                            "",
                            productList.getProductImage(),
                            productList.getProductPrice(),
                            productList.getProductCurrencyId(),
                            productList.getProductCurrency(),
                            productList.getProductCurrencyCode(),
                            1,
                            Functions.getFormattedDate(),
                            productList.getProductImages(),
                            productList.getProductCode());
                });

                // Clears the cart row, and the stored images for this product id unless it is a
                // favorite. It sends the same badgeNo 1 extra as adding does.
                productViewHolder.removeFromCartBtn.setOnClickListener(view -> {
                    productViewHolder.addToCartBtn.setVisibility(View.VISIBLE);
                    productViewHolder.removeFromCartBtn.setVisibility(View.GONE);
                    MyApplication.roomDatabase.cartDao().deleteItem(productList.getProductId());
                    MyApplication.roomDatabase.productImageDao().deleteUnlessFavorite(productList.getProductId());
                    intent.putExtra("badgeNo", 1);
                    LocalBroadcastManager.getInstance(Objects.requireNonNull(mContext)).sendBroadcast(intent);
                });

                // The title prefers the artists label when an artist name is present, then the
                // section name, then the product details label. isEmpty is called on both names,
                // so both must be non-null.
                if (!productList.getProductArtistName().isEmpty()) {
                    toolbarTitle = mContext.getResources().getString(R.string.str_artists);
                } else if (!productList.getProductSectionName().isEmpty()) {
                    toolbarTitle = productList.getProductSectionName();
                } else {
                    toolbarTitle = mContext.getResources().getString(R.string.str_product_details);
                }
                // Keep this item's title; the field is overwritten by later binds
                String itemToolbarTitle = toolbarTitle;

                // Every extra is read from the product captured at this bind, so a recycled row
                // opens the product it was bound to last.
                holder.itemView.setOnClickListener(view -> {

                    Intent productIntent = new Intent(mContext, ProductActivity.class);
                    productIntent.putExtra("toolbar_title", itemToolbarTitle);
                    productIntent.putExtra("product_id", productList.getProductId());
                    productIntent.putExtra("product_name", productList.getProductName());
                    productIntent.putExtra("product_price", productList.getProductPriceCurrencyVar());
                    productIntent.putExtra("product_price_value", productList.getProductPrice());
                    productIntent.putExtra("product_desc", productList.getProductDescription());
                    productIntent.putExtra("from_fav", false);
                    productIntent.putExtra("from_artist", false);
                    productIntent.putExtra("from_brand", false);
                    productIntent.putExtra("product_image", productList.getProductImage());
                    productIntent.putExtra("product_curr_id", productList.getProductCurrencyId());
                    productIntent.putExtra("product_curr", productList.getProductCurrency());
                    productIntent.putExtra("product_curr_code", productList.getProductCurrencyVar());
                    productIntent.putExtra("product_brand", productList.getProductBrandName());
                    productIntent.putExtra("brand_id", productList.getProductBrandId());
                    productIntent.putExtra("product_artist", productList.getProductArtistName());
                    productIntent.putExtra("product_artist_id", productList.getProductArtistId());
                    productIntent.putExtra("product_details", productList.getProductDetails());
                    productIntent.putExtra("product_code", productList.getProductCode());
                    productIntent.putExtra("product_list", productList);
                    // The cast needs getProductImages to return an ArrayList; any other List type
                    // throws ClassCastException when the row is tapped.
                    productIntent.putParcelableArrayListExtra("product_images", (ArrayList<? extends Parcelable>) productList.getProductImages());
                    mContext.startActivity(productIntent);

                });
                break;

            case VIEW_TYPE_LOADING:
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

                // With a network, the footer hides its text and shows the progress indicator.
                // Without one nothing is changed, so the views keep the state from the layout or
                // from a recycled footer.
                if (Functions.isNetworkAvailable(Objects.requireNonNull(mContext))) {
                    footerViewHolder.loadingMore.setVisibility(View.GONE);
                    footerViewHolder.loadingIndicator.setVisibility(View.VISIBLE);


                }
                break;
        }
    }

    /**
     * Builds a Cart row and inserts it with its images only when the product is not yet in the
     * cart, so a repeated call adds no duplicate. Quantity and notes come from the caller, and the
     * row's add button passes 1 and an empty string.
     */
    public void addToCart(Integer prodId, String prodName, String prodDesc, String notes, String prodImg, Integer prodPrice, Integer cartCurrencyId, String cartCurrency, String cartCurrencyCode, int prodQuantity, String prodDate, List<ProductImage> imageList, String productCode) {
        List<ProductImage> productImageList = new ArrayList<>();

        Cart cart = new Cart(prodId, prodName, prodDesc, prodImg, prodPrice, cartCurrencyId, cartCurrency, cartCurrencyCode, notes, prodQuantity, prodDate, productCode);

        if (imageList != null) {
            for (int i = 0; i < imageList.size(); i++) {
                // Product images
                ProductImage productImages = imageList.get(i);
                productImages.setId(productImages.getId());
                productImages.setProductId(productImages.getProductId());
                productImages.setImage(productImages.getImage());
                productImages.setImageThumb(productImages.getImageThumb());
                productImageList.add(productImages);
            }
        }
        if (!MyApplication.roomDatabase.cartDao().isAddToCart(prodId)) {
            MyApplication.roomDatabase.cartDao().addToCart(cart);
            MyApplication.roomDatabase.productImageDao().addListToProductImage(productImageList);
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives no rows. Example: 20 products at page 1 of 3 give 21 rows, the last a
        // footer. At page 3 of 3, or with maxPage 1, there are 20 rows.
        if (mProductList != null) {
            if (maxPage > 1 && page < maxPage) {
                return mProductList.size() + 1;
            } else {
                return mProductList.size();
            }
        } else {
            return 0;
        }
    }

    /**
     * The footer type is returned only at position == list size, when page does not exceed
     * maxPage. Every other position is a product.
     */
    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, which is 0 for a null list, so
        // mProductList is non-null here. position equals the list size only when getItemCount
        // added the footer slot.
        if ((position != mProductList.size()) || (page > maxPage)) {
            return VIEW_TYPE_ITEM;
        } else {
            return VIEW_TYPE_LOADING;
        }
    }

    /**
     * Looks up the product row's views once per created holder, so binds reuse them instead of
     * searching again.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainContainer;
        TextView productNameTv;
        TextView productPriceTv;
        View addToCartBtn, removeFromCartBtn;
        View favoriteBtn;
        ImageView favoriteIcon;
        SimpleDraweeView productImg;

        public ProductViewHolder(View view) {
            super(view);
            mainContainer = (LinearLayout) view.findViewById(R.id.main_container);
            productNameTv = (TextView) view.findViewById(R.id.product_title_tv);
            productPriceTv = (TextView) view.findViewById(R.id.product_price_tv);
            addToCartBtn = view.findViewById(R.id.add_to_cart_btn);
            removeFromCartBtn = view.findViewById(R.id.remove_from_cart_btn);
            favoriteBtn = view.findViewById(R.id.fav_btn);
            favoriteIcon = (ImageView) view.findViewById(R.id.fav_icon);
            productImg = (SimpleDraweeView) view.findViewById(R.id.product_img);

        }
    }

    /**
     * Holds the footer's text and progress indicator, which onBindViewHolder switches according to
     * network state.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        MaterialCardView load_more_btn;
        AppCompatTextView loadingMore;
        View loadingIndicator;

        FooterViewHolder(View itemView) {
            super(itemView);
            load_more_btn = itemView.findViewById(R.id.loading_more);
            loadingMore = itemView.findViewById(R.id.loading_more_text);
            loadingIndicator = itemView.findViewById(R.id.loading_more_indicator);
        }
    }

}
