/*
 * Shows one artist's page as a single RecyclerView: a header row with the artist's name,
 * description and image, then one row per product, then an optional loading row while more pages
 * remain. Pages arrive through setList or updateList, and updateList also records page and
 * maxPage; getItemCount and getItemViewType use those two values to decide whether the loading row
 * exists. Each product row reads its favorite and cart state from the app's Room database at bind
 * time. Its buttons write back to that database, and cart changes send a local broadcast named
 * custom-message. Tapping a product row opens ProductActivity with the product's fields as extras.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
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

public class ArtistDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Product rows in display order. List index i is shown at adapter position i + 1 because the
     * header takes position 0. Until a list is given this is null, and getItemCount returns 0, so
     * not even the header shows.
     */
    private List<ProductList> mProductList;
    private final Context mContext;
    /**
     * Refilled from the currency_prefs preferences on every item bind and appended to each price.
     * It stays null until the first item row is bound.
     */
    private String currencyCode;
    private final String artistName, artistDesc, artistImg;
    /**
     * Paging state, set only by updateList. Both start at 0, so after setList alone no loading row
     * is counted.
     */
    private int maxPage, page;
    /**
     * This field is shared by all rows and overwritten on every item bind. Each row copies it at
     * bind time for its own click handler.
     */
    private String toolbarTitle;
    /**
     * Row types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int VIEW_TYPE_HEADER = 0, VIEW_TYPE_ITEMS = 1, VIEW_TYPE_LOADING = 2;

    /**
     * The three artist strings feed only the header row and are fixed for the adapter's lifetime.
     */
    public ArtistDetailsAdapter(Context mContext, String artistName, String artistDesc, String artistImg) {
        this.mContext = mContext;
        this.artistName = artistName;
        this.artistDesc = artistDesc;
        this.artistImg = artistImg;
    }

    /**
     * Replaces the list by reference without touching page or maxPage, then redraws every row.
     */
    public void setList(List<ProductList> productList) {
        mProductList = productList;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of results. The first call adopts the given list object itself, so later
     * pages are added into that same caller-owned list. Example: 20 products held plus 10 new at
     * page 2 of 3 gives 30 products plus the header and the loading row, 32 rows in all.
     */
    public void updateList(List<ProductList> mNewModels, int page, int maxPage) {
        if(mProductList == null) {
            mProductList = mNewModels;
        } else {
            mProductList.addAll(mNewModels);
        }
        this.page = page;
        this.maxPage = maxPage;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // A view type outside the three constants leaves vh null, and requireNonNull then throws
        // NullPointerException instead of returning a null holder.
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                View view = LayoutInflater.from(parent.getContext()).inflate
                        (R.layout.custom_details_header, parent, false);

                vh = new HeaderViewHolder(view);
                break;
            case VIEW_TYPE_ITEMS:
                view = LayoutInflater.from(parent.getContext()).inflate
                        (R.layout.custom_product_layout, parent, false);

                vh = new ArtistViewHolder(view);
                break;

            case VIEW_TYPE_LOADING:
                view = LayoutInflater.from(parent.getContext()).inflate
                        (R.layout.custom_load_more_button, parent, false);

                vh = new LoadingViewHolder(view);
                break;
        }

        return Objects.requireNonNull(vh);

    }

    // replace the contents of a view (invoked by layout manager)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // An empty name or description hides its view, so the header can shrink to the image
        // alone.
        if (holder.getItemViewType() == VIEW_TYPE_HEADER) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            SimpleDraweeView imageView = viewHolder.itemView.findViewById(R.id.general_img);
            AppCompatTextView descTv = (AppCompatTextView) viewHolder.itemView.findViewById(R.id.desc_tv);
            AppCompatTextView nameTv = (AppCompatTextView) viewHolder.itemView.findViewById(R.id.itm_name);

            if(!TextUtils.isEmpty(artistName)) {
                nameTv.setVisibility(View.VISIBLE);
                nameTv.setText(artistName);
            }else {
                nameTv.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(artistDesc)) {
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(artistDesc);
            }else {
                descTv.setVisibility(View.GONE);
            }

            // The same parsed artistImg is passed as both URIs, so the header has a single image
            // source.
            Uri uri_img = Uri.parse(artistImg);

            Functions.loadFrescoImageWithDefault(imageView, Uri.parse(artistImg),
                    uri_img, ScalingUtils.ScaleType.CENTER_CROP);
        }
        else if (holder.getItemViewType() == VIEW_TYPE_ITEMS) {
            ArtistViewHolder viewHolder = (ArtistViewHolder) holder;

            // Shifts by one for the header. The range check also skips fallback item positions
            // past the list end, which leaves such a recycled row showing whatever it held last.
            int position_item = position - 1;
            if (position_item >= 0 && position_item < mProductList.size()) {
                ProductList product = mProductList.get(position_item);
                // One intent per bind, shared by the add and remove handlers below, and both of
                // them send badgeNo 1.
                Intent intent = new Intent("custom-message");
                String thumb = product.getProductImageThumb();
                String img = product.getProductImageThumb();

                Uri uri_result = Uri.parse(thumb);
                Uri uri_result_2 = Uri.parse(img);

                Functions.loadFrescoImageWithDefault(viewHolder.productImg, uri_result_2,
                        uri_result, ScalingUtils.ScaleType.CENTER_CROP);

                viewHolder.productNameTv.setText(product.getProductName());

                // The currency code is read from preferences on every bind, so a change shows as
                // rows rebind. With no stored code, the price ends with a trailing space.
                SharedPreferences preferences = mContext.getSharedPreferences("currency_prefs", Context.MODE_PRIVATE);
                if (preferences != null) {
                    currencyCode = preferences.getString("currency_code", "");
                }
                // A null price shows as 0. Example: 12500 formatted with US grouping becomes
                // 12,500, and the code is then appended after a space.
                int productPrice = product.getProductPrice() != null ? product.getProductPrice() : 0;

                String formattedPrice = NumberFormat.getNumberInstance(Locale.US).format(productPrice);

                viewHolder.productPriceTv.setText(formattedPrice + " " + currencyCode);

                // check if this product is a favorite
                if (MyApplication.roomDatabase.favoriteDao().isFavorite(product.getProductId()) == 1) {
                    viewHolder.favoriteIcon.setImageResource(R.drawable.ic_heart_fill);
                } else {
                    viewHolder.favoriteIcon.setImageResource(R.drawable.ic_heart);
                }

                // check if this product is added to cart or not
                if (MyApplication.roomDatabase.cartDao().isAddToCart(product.getProductId())) {
                    viewHolder.addToCartBtn.setVisibility(View.GONE);
                    viewHolder.removeFromCartBtn.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.addToCartBtn.setVisibility(View.VISIBLE);
                    viewHolder.removeFromCartBtn.setVisibility(View.GONE);
                }

                // Favorite state is re-read from the database at click time rather than taken from
                // the icon, so the toggle follows the stored state even if it changed after bind.
                viewHolder.favoriteBtn.setOnClickListener(view -> {
                    Favorite favorite = new Favorite();
                    List<ProductImage> imgArray = new ArrayList<>();

                    int id = product.getProductId();
                    String image = product.getProductImage();
                    String name = product.getProductName();
                    Integer price = product.getProductPrice();
                    String desc = product.getProductDescription();

                    int currencyId = product.getProductCurrencyId() != null ? product.getProductCurrencyId() : 0;

                    String currency = product.getProductCurrency();
                    // This local shadows the currencyCode field, so the favorite stores the
                    // product's own currency code, not the one from preferences.
                    String currencyCode = product.getProductCurrencyCode();
                    String artistName = product.getProductArtistName();
                    String brandName = product.getProductBrandName();
                    String details = product.getProductDetails();
                    String productCode = product.getProductCode();

                    List<ProductImage> images = product.getProductImages();

                    favorite.setItemId(id);
                    favorite.setImageId(image);
                    favorite.setName(name);
                    favorite.setPrice(price);
                    favorite.setItemDesc(desc);
                    favorite.setAdditionDate(Functions.getFormattedDate());
                    favorite.setArtistName(artistName);
                    favorite.setBrandName(brandName);
                    favorite.setArtistId(product.getProductArtistId());
                    favorite.setBrandId(product.getProductBrandId());
                    favorite.setItemCurrencyId(currencyId);
                    favorite.setItemCurrency(currency);
                    favorite.setItemCurrencyCode(currencyCode);
                    favorite.setItemDetails(details);
                    favorite.setProductCode(productCode);
                    favorite.setNotes("");

                    // Collects the product's images for the image table; a null list adds nothing.
                    if (images != null) {
                        for (int x = 0; x < images.size(); x++) {
                            ProductImage pImage = images.get(x);
                            pImage.setId(pImage.getId());
                            pImage.setProductId(pImage.getProductId());
                            pImage.setImage(pImage.getImage());
                            pImage.setImageThumb(pImage.getImageThumb());

                            imgArray.add(pImage);
                        }
                    }

                    // Adding stores both the favorite and its images. Removing deletes the
                    // favorite and drops the product's images unless the cart still holds the
                    // product.
                    if (MyApplication.roomDatabase.favoriteDao().isFavorite(id) != 1) {
                        MyApplication.roomDatabase.favoriteDao().addToFavorite(favorite);
                        MyApplication.roomDatabase.productImageDao().addListToProductImage(imgArray);

                        viewHolder.favoriteIcon.setImageResource(R.drawable.ic_heart_fill);
                    } else {
                        MyApplication.roomDatabase.favoriteDao().delete(favorite);
                        MyApplication.roomDatabase.productImageDao().deleteUnlessInCart(product.getProductId());

                        viewHolder.favoriteIcon.setImageResource(R.drawable.ic_heart);
                    }

                });

                // The buttons flip before the database write. addToCart itself skips the insert
                // when the product is already in the cart, so no duplicate cart row is added.
                viewHolder.addToCartBtn.setOnClickListener(view -> {
                    viewHolder.addToCartBtn.setVisibility(View.GONE);
                    viewHolder.removeFromCartBtn.setVisibility(View.VISIBLE);
                    intent.putExtra("badgeNo", 1);
                    LocalBroadcastManager.getInstance(Objects.requireNonNull(mContext)).sendBroadcast(intent);

                    // Notes start empty and quantity starts at 1.
                    addToCart(product.getProductId(), product.getProductName(), product.getProductDescription(),
                            "", product.getProductImage(), product.getProductPrice(), product.getProductCurrencyId(),
                            product.getProductCurrency(), product.getProductCurrencyCode(), 1, Functions.getFormattedDate(),
                            product.getProductImages(), product.getProductCode());
                });

                viewHolder.removeFromCartBtn.setOnClickListener(view -> {
                    viewHolder.addToCartBtn.setVisibility(View.VISIBLE);
                    viewHolder.removeFromCartBtn.setVisibility(View.GONE);
                    // The cart row is deleted first, then the images are removed unless the
                    // product is still a favorite.
                    MyApplication.roomDatabase.cartDao().deleteItem(product.getProductId());
                    MyApplication.roomDatabase.productImageDao().deleteUnlessFavorite(product.getProductId());
                    intent.putExtra("badgeNo", 1);
                    LocalBroadcastManager.getInstance(Objects.requireNonNull(mContext)).sendBroadcast(intent);
                });

                // isEmpty is called on these names directly, so the artist name must be non-null,
                // and the section name must be too when the artist name is empty.
                if (!product.getProductArtistName().isEmpty()) {
                    toolbarTitle = mContext.getResources().getString(R.string.str_artists);
                } else if (!product.getProductSectionName().isEmpty()) {
                    toolbarTitle = product.getProductSectionName();
                } else {
                    toolbarTitle = mContext.getResources().getString(R.string.str_product_details);
                }
                // Keep this item's title; the field is overwritten by later binds
                String itemToolbarTitle = toolbarTitle;

                holder.itemView.setOnClickListener(view -> {
                    Intent i = new Intent(mContext, ProductActivity.class);

                    i.putExtra("toolbar_title", itemToolbarTitle);
                    i.putExtra("product_id", product.getProductId());
                    i.putExtra("product_name", product.getProductName());
                    i.putExtra("product_price", product.getProductPriceCurrencyVar());
                    i.putExtra("product_price_value", product.getProductPrice());
                    i.putExtra("product_desc", product.getProductDescription());
                    i.putExtra("from_fav", false);
                    i.putExtra("from_artist", false);
                    i.putExtra("from_brand", false);
                    i.putExtra("product_image", product.getProductImage());
                    i.putExtra("product_curr_id", product.getProductCurrencyId());
                    i.putExtra("product_curr", product.getProductCurrency());
                    i.putExtra("product_curr_code", product.getProductCurrencyCode());
                    i.putExtra("product_brand", product.getProductBrandName());
                    i.putExtra("brand_id", product.getProductBrandId());
                    i.putExtra("product_artist", product.getProductArtistName());
                    i.putExtra("product_artist_id", product.getProductArtistId());
                    i.putExtra("product_details", product.getProductDetails());
                    i.putExtra("product_code", product.getProductCode());

                    // The whole product is sent as well. The image cast requires the product's
                    // image list to be an ArrayList or null, or the click throws
                    // ClassCastException.
                    i.putExtra("product_list", product);
                    i.putParcelableArrayListExtra("product_images",
                            (ArrayList<? extends Parcelable>) product.getProductImages());
                    mContext.startActivity(i);
                });
            }
        }
        else if (holder.getItemViewType() == VIEW_TYPE_LOADING) {
            LoadingViewHolder viewHolder = (LoadingViewHolder) holder;

            // The text is swapped for the spinner only when the network is up; offline, the row
            // keeps its inflated or recycled state. This bind does not request the next page
            // itself.
            if (Functions.isNetworkAvailable(Objects.requireNonNull(mContext))) {
                viewHolder.loadingMore.setVisibility(View.GONE);
                viewHolder.loadingIndicator.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Builds a cart row from the given fields and inserts it, together with its images, only when
     * the product is not already in the cart. The add button calls this with empty notes and
     * quantity 1.
     */
    public void addToCart(Integer productId, String productTitle, String description, String notes, String productImg, Integer price,
                          Integer currencyId, String currency, String currencyCode, int quantity, String date,
                          List<ProductImage> images, String productCode) {

        List<ProductImage> imgArray = new ArrayList<>();

        // Cart takes notes after currencyCode, not after description as this method's parameters
        // do. Keep that order when editing the call.
        Cart cart = new Cart(productId, productTitle, description, productImg, price, currencyId,
                currency, currencyCode, notes, quantity, date, productCode);

        if (images != null) {
            for (int x = 0; x < images.size(); x++) {
                ProductImage pImage = images.get(x);
                pImage.setId(pImage.getId());
                pImage.setProductId(pImage.getProductId());
                pImage.setImage(pImage.getImage());
                pImage.setImageThumb(pImage.getImageThumb());

                imgArray.add(pImage);
            }
        }

        if (!MyApplication.roomDatabase.cartDao().isAddToCart(productId)) {
            MyApplication.roomDatabase.cartDao().addToCart(cart);
            MyApplication.roomDatabase.productImageDao().addListToProductImage(imgArray);
        }
    }

    @Override
    public int getItemCount() {
        // The header counts once the list exists; the loading row needs more than one page and a
        // current page below the last. Example: 10 products at page 1 of 3 gives 12 rows, while
        // page 3 of 3 gives 11.
        if(mProductList != null) {
            if(maxPage > 1 && page < maxPage) {
                return mProductList.size() + 2;
            } else {
                return mProductList.size() + 1;
            }
        } else {
            return 0;
        }
    }

    /**
     * Position 0 is the header. Positions 1 to size are items, and position size + 1 is
     * loading only while page < maxPage. Every other position falls back to items.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return VIEW_TYPE_HEADER;
        } else if(position >= 1 && position < mProductList.size() + 1) {
            return VIEW_TYPE_ITEMS;
        } else if(position == mProductList.size()+1 && page < maxPage) {
            return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_ITEMS;
        }
    }

    /**
     * The header holder keeps no view references, so onBindViewHolder looks its views up on every
     * bind.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the product row's views once per holder so that binds reuse them.
     */
    private static class ArtistViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainContainer;
        TextView productNameTv, productPriceTv;
        ImageView favoriteIcon;
        SimpleDraweeView productImg;
        View addToCartBtn, removeFromCartBtn, favoriteBtn;

        public ArtistViewHolder(@NonNull View itemView) {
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
     * Holds the load-more card, its text and its progress indicator.
     */
    private static class LoadingViewHolder extends RecyclerView.ViewHolder {

        MaterialCardView load_more_btn;
        AppCompatTextView loadingMore;
        View loadingIndicator;

        public LoadingViewHolder(@NonNull View view) {
            super(view);
            load_more_btn = view.findViewById(R.id.loading_more);
            loadingMore = view.findViewById(R.id.loading_more_text);
            loadingIndicator = view.findViewById(R.id.loading_more_indicator);
        }
    }

}
