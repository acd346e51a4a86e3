/*
 * Lists the user's saved favourites as product cards and keeps each card's heart and cart buttons
 * in step with the local Room database. Binding reads the cart table to decide which of the add
 * and remove buttons is visible, and those buttons then write straight to the cart table. Removing
 * a favourite deletes its row and sets FavoriteFragment.fromAdapter, but leaves the card in this
 * adapter's list. Tapping the card opens ProductActivity with the product's fields copied into
 * Intent extras.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.data_source.db.Cart;
import com.qualero.living.data_source.db.Favorite;
import com.qualero.living.ui.activity.MainActivity;
import com.qualero.living.ui.activity.ProductActivity;
import com.qualero.living.ui.fragment.FavoriteFragment;
import com.qualero.living.utils.Functions;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "FavoriteAdapterTag";
    private final Context mContext;
    private List<Favorite> mFavoriteModels;
    private String sectionName;

    public FavoriteAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the list and section name without notifying, so a list already on screen keeps its
     * old rows until some notify runs; updateFavoriteList does the same and then redraws.
     */
    public void setFavoriteList(List<Favorite> mFavoriteModels, String sectionName) {
        this.mFavoriteModels = mFavoriteModels;
        this.sectionName = sectionName;
    }

    public void updateFavoriteList(List<Favorite> mNewModelDetails, String sectionName) {
        this.mFavoriteModels = mNewModelDetails;
        this.sectionName = sectionName;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_product_layout, parent, false);
        return new ProductVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Favorite item = mFavoriteModels.get(position);
        SimpleDraweeView imageView = holder.itemView.findViewById(R.id.product_img);
        AppCompatTextView titleTv = holder.itemView.findViewById(R.id.product_title_tv);
        AppCompatTextView priceTv = holder.itemView.findViewById(R.id.product_price_tv);
        View addToCartBtn = holder.itemView.findViewById(R.id.add_to_cart_btn);
        View removeFromCartBtn = holder.itemView.findViewById(R.id.remove_from_cart_btn);
        View favBtn = holder.itemView.findViewById(R.id.fav_btn);
        ImageView favIcon = holder.itemView.findViewById(R.id.fav_icon);

        Uri uriThumb = Uri.parse(item.getImageId());
        Functions.loadFrescoImageWithDefault(imageView, Uri.parse(item.getImageId()), uriThumb, ScalingUtils.ScaleType.CENTER_CROP);
        titleTv.setText(item.getName());

        // A null price shows as 0; US grouping turns e.g. 12500 into "12,500", followed by a space
        // and the currency code.
        int price = 0;
        if (item.getPrice() != null) {
            price = item.getPrice();
        }
        priceTv.setText((NumberFormat.getNumberInstance(Locale.US).format(price)) + " " + item.getItemCurrencyCode());
        // Every row here is a favourite, so the heart always starts filled.
        favIcon.setImageResource(R.drawable.ic_heart_fill);

        // The cart table is queried on each bind, so the buttons reflect rows added or removed on
        // other screens.
        if (MyApplication.roomDatabase.cartDao().isAddToCart(item.getItemId())) {
            addToCartBtn.setVisibility(View.GONE);
            removeFromCartBtn.setVisibility(View.VISIBLE);
        } else {
            addToCartBtn.setVisibility(View.VISIBLE);
            removeFromCartBtn.setVisibility(View.GONE);
        }

        favBtn.setOnClickListener(view -> {
            // The row stays in mFavoriteModels; only its icon turns to the empty heart, and the
            // fragment learns of the change through this static flag.
            FavoriteFragment.fromAdapter = true;
            MyApplication.roomDatabase.favoriteDao().deleteItem(item.getItemId());
            favIcon.setImageResource(R.drawable.ic_heart);
        });

        addToCartBtn.setOnClickListener(view -> {
            // The buttons swap at once, before the insert runs.
            addToCartBtn.setVisibility(View.GONE);
            removeFromCartBtn.setVisibility(View.VISIBLE);
            // Quantity starts at 1 and the notes are empty. The price may be null here,
            // unlike the displayed value above.
            addToCart(item.getItemId(), item.getName(), item.getItemDesc(), "", item.getImageId(), item.getPrice(), item.getItemCurrencyId(), item.getItemCurrency(), item.getItemCurrencyCode(), 1, Functions.getFormattedDate(), item.getProductCode());
        });

        removeFromCartBtn.setOnClickListener(view -> {
            addToCartBtn.setVisibility(View.VISIBLE);
            removeFromCartBtn.setVisibility(View.GONE);
            // Deletes by item id, whatever quantity the cart row holds.
            MyApplication.roomDatabase.cartDao().deleteItem(item.getItemId());
        });

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ProductActivity.class);
            intent.putExtra("toolbar_title", mContext.getResources().getString(R.string.str_favorite));
            intent.putExtra("product_id", item.getItemId());
            intent.putExtra("brand_id", item.getBrandId());
            intent.putExtra("product_artist_id", item.getArtistId());
            intent.putExtra("product_name", item.getName());
            intent.putExtra("product_price", item.getPriceCurrencyVar());
            intent.putExtra("product_price_value", item.getPrice());
            intent.putExtra("product_desc", item.getItemDesc());
            // from_fav, from_artist and from_brand are all false here, and the toolbar title comes
            // from str_favorite.
            intent.putExtra("from_fav", false);
            intent.putExtra("from_artist", false);
            intent.putExtra("from_brand", false);
            intent.putExtra("product_image", item.getImageId());
            intent.putExtra("product_curr_id", item.getItemCurrencyId());
            intent.putExtra("product_curr", item.getItemCurrency());
            intent.putExtra("product_curr_code", item.getItemCurrencyCode());
            intent.putExtra("product_brand", item.getBrandName());
            intent.putExtra("product_artist", item.getArtistName());
            intent.putExtra("product_details", item.getItemDetails());
            intent.putExtra("product_code", item.getProductCode());
            // The whole Favorite record is sent as well, alongside the single fields above.
            intent.putExtra("product_list", item);
            // The cast needs getProductImages to return an ArrayList; any other List type throws
            // ClassCastException here.
            intent.putParcelableArrayListExtra("product_images", (ArrayList<? extends Parcelable>) item.getProductImages());
            mContext.startActivity(intent);
        });
    }

    /**
     * Builds a Cart row from the given fields and inserts it unless one already exists for itemId.
     */
    public void addToCart(Integer itemId, String itemName, String itemDesc, String notes, String itemImg,
                          Integer itemPrice, Integer itemCurrencyId, String itemCurrency, String itemCurrencyCode, int itemQuantity, String orderDate,
                          String productCode) {
        // Cart's constructor takes notes after the currency code, not in this method's parameter
        // order.
        Cart itemModel = new Cart(itemId, itemName, itemDesc, itemImg, itemPrice, itemCurrencyId, itemCurrency,
                itemCurrencyCode, notes, itemQuantity, orderDate, productCode);
        // Inserts only when no cart row has this id, so a repeated tap leaves the existing row and
        // its quantity untouched.
        if (!MainActivity.roomDatabase.cartDao().isAddToCart(itemId)) {
            MainActivity.roomDatabase.cartDao().addToCart(itemModel);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give 0, so the adapter can be attached before setFavoriteList
        // runs.
        return (mFavoriteModels != null && !(mFavoriteModels.isEmpty())) ? mFavoriteModels.size() : 0;
    }

    private static class ProductVH extends RecyclerView.ViewHolder {
        public ProductVH(@NonNull View itemView) {
            super(itemView);
        }
    }

}
