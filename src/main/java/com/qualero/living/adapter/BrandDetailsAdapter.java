/*
 * Shows a brand page as one scrolling list: a header row with the brand's name, description and
 * image, one row per product, and an optional load-more row at the end. Adapter positions map to
 * data as follows: position 0 is the header, and position p from 1 to n is product p−1. Position
 * n+1 is the loading row, but only while more pages remain. Product rows read favorite and cart
 * state from the app's Room database on every bind and write to it on clicks. Cart changes are
 * announced with a local "custom-message" broadcast. updateList appends pages and records the page
 * counters that getItemCount and getItemViewType both use.
 */
package com.qualero.living.adapter;

import android.annotation.SuppressLint;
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

/**
 * Mixes three holder types, so it extends the generic ViewHolder and casts in onBindViewHolder
 * according to the view type.
 */
public class BrandDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These three codes are returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder, so they must stay distinct.
     */
    private final int VIEW_TYPE_HEADER =0;
    private final int VIEW_TYPE_ITEMS =1;
    private final int VIEW_TYPE_LOADING =2;
    private Context mContext;

    private List<ProductList> mProductList;
    /**
     * toolbarTitle is rewritten on every product bind. currencyCode is re-read from preferences on
     * each bind and then appended to the shown price.
     */
    private String toolbarTitle,currencyCode;
    private final String brandName;
    private final String brandDesc;
    private final String brandImg;
    /**
     * Both stay 0 until updateList sets them, so setList alone never produces a loading row.
     */
    private int page, maxPage;
    /**
     * The product list starts null, so getItemCount returns 0 and not even the header shows until
     * setList or updateList supplies a list.
     */
    public BrandDetailsAdapter(Context mContext, String brandName, String brandDesc, String brandImg) {
        this.mContext = mContext;
        this.brandName = brandName;
        this.brandDesc = brandDesc;
        this.brandImg = brandImg;

    }


    /**
     * Replaces the list reference outright and redraws everything. It does not touch page or
     * maxPage, so paging state from an earlier updateList carries over.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<ProductList> mNewModels) {
        mProductList = mNewModels;
        notifyDataSetChanged();
    }

    /**
     * On the first call the given list becomes the adapter's list. Later calls addAll into that
     * same list object. For example, 20 items with page 1 and maxPage 3, then 20 more with page 2,
     * gives 40 products and an item count of 42.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<ProductList> mNewModels,int page,int maxPage) {
        if (mProductList == null) {
            mProductList = mNewModels;
        } else {
            this.mProductList.addAll(mNewModels);
        }
        this.page = page;
        this.maxPage=maxPage;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        // An unmatched viewType leaves viewHolder null, and requireNonNull then throws a
        // NullPointerException instead of returning null to RecyclerView.
        switch(viewType){
            case VIEW_TYPE_HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_details_header, parent, false);
                viewHolder = new HeaderViewHolder(view);
                break;
            case VIEW_TYPE_ITEMS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_product_layout, parent, false);
                viewHolder = new BrandViewHolder(view);
                break;
            case VIEW_TYPE_LOADING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_load_more_button, parent, false);
                viewHolder = new LoadingViewHolder(view);
                break;
        }
        return Objects.requireNonNull(viewHolder);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The header binds only from the three strings given to the constructor. An empty name or
        // description hides its view rather than showing a blank line.
        if(holder.getItemViewType() == VIEW_TYPE_HEADER){
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The header holder caches nothing, so these lookups run again on every header bind.
            SimpleDraweeView generalImg = headerViewHolder.itemView.findViewById(R.id.general_img);
            AppCompatTextView detailsTv = headerViewHolder.itemView.findViewById(R.id.desc_tv);
            AppCompatTextView itemsName = headerViewHolder.itemView.findViewById(R.id.itm_name);

            //set title and desc and image
            if(!TextUtils.isEmpty(brandName)){
                itemsName.setVisibility(View.VISIBLE);
                itemsName.setText(brandName);
            }else{
                itemsName.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(brandDesc)){
                detailsTv.setVisibility(View.VISIBLE);
                detailsTv.setText(brandDesc);
            }else{
                detailsTv.setVisibility(View.GONE);
            }

            // The same parsed brand image URI is passed as both the low-resolution and the final
            // image.
            Uri uri = Uri.parse(brandImg);
            Functions.loadFrescoImageWithDefault(generalImg, Uri.parse(brandImg), uri, ScalingUtils.ScaleType.CENTER_CROP);

        }else if(holder.getItemViewType() == VIEW_TYPE_ITEMS){
            BrandViewHolder viewHolder = (BrandViewHolder) holder;
            // Subtracts the header row. The two guards skip binding for any position that has no
            // matching product.
            int itemPosition = position - 1;
            if (itemPosition < 0) return;
            if (itemPosition >= mProductList.size()) return;
            ProductList itemViewModel = mProductList.get(itemPosition);
            // This intent is shared by the add and remove listeners created in this bind, so both
            // send the same action and badge extra.
            Intent intent = new Intent("custom-message");

            //image src
            String imgUrl = itemViewModel.getProductImageThumb();
            // The thumbnail serves as both the placeholder and the final image.
            String lowResImgUrl = itemViewModel.getProductImageThumb();
            Uri uri = Uri.parse(imgUrl);
            Uri lowResUri = Uri.parse(lowResImgUrl);

            Functions.loadFrescoImageWithDefault(viewHolder.productImg, lowResUri, uri, ScalingUtils.ScaleType.CENTER_CROP);

            //set product name and price
            viewHolder.productNameTv.setText(itemViewModel.getProductName());

            // Reads the user's currency code on every bind. If it is missing, the default is an
            // empty string and the price is followed by a trailing space.
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("currency_prefs", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                currencyCode = sharedPreferences.getString("currency_code", "");
            }
            // US grouping formats 12500 as "12,500". A null price is shown as "0".
            NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
            int price = 0;
            if(itemViewModel.getProductPrice() != null){
                price= itemViewModel.getProductPrice();
            }
            String itemPrice = numberFormat.format(price);
            viewHolder.productPriceTv.setText((itemPrice + " " + currencyCode));

            //favorite
            if(MyApplication.roomDatabase.favoriteDao().isFavorite(itemViewModel.getProductId()) == 1){
                viewHolder.favoriteIcon.setImageResource(R.drawable.ic_heart_fill);
            }else {
                viewHolder.favoriteIcon.setImageResource(R.drawable.ic_heart);
            }

            //cart
            if(MyApplication.roomDatabase.cartDao().isAddToCart(itemViewModel.getProductId())){
                viewHolder.addToCartBtn.setVisibility(View.GONE);
                viewHolder.removeFromCartBtn.setVisibility(View.VISIBLE);
            }else {
                viewHolder.addToCartBtn.setVisibility(View.VISIBLE);
                viewHolder.removeFromCartBtn.setVisibility(View.GONE);
            }

            //click listeners
            viewHolder.favoriteBtn.setOnClickListener(v ->{
                Favorite currentProduct = new Favorite();
                int currencyId;
                List<ProductImage> productImages = new ArrayList<>();
                ProductImage productImage;
                int productId = itemViewModel.getProductId();
                String productImg = itemViewModel.getProductImage();
                String prodName = itemViewModel.getProductName();
                String prodDesc = itemViewModel.getProductDescription();
                String prodArtistName = itemViewModel.getProductArtistName();
                String prodBrandName = itemViewModel.getProductBrandName();
                if (itemViewModel.getProductCurrencyId() == null){
                    currencyId = 0;
                }else {
                    currencyId = itemViewModel.getProductCurrencyId();
                }
                String currency = itemViewModel.getProductCurrency();
                String currencyCode = itemViewModel.getProductCurrencyVar();
                Integer prodPrice = itemViewModel.getProductPrice();
                String itemDetails = itemViewModel.getProductDetails();
                String productCode = itemViewModel.getProductCode();
                List<ProductImage> items = itemViewModel.getProductImages();
                currentProduct.setItemId(productId);
                currentProduct.setImageId(productImg);
                currentProduct.setName(prodName);
                currentProduct.setItemDesc(prodDesc);
                currentProduct.setAdditionDate(Functions.getFormattedDate());
                currentProduct.setArtistName(prodArtistName);
                currentProduct.setBrandName(prodBrandName);
                currentProduct.setArtistId(itemViewModel.getProductArtistId());
                currentProduct.setBrandId(itemViewModel.getProductBrandId());
                currentProduct.setItemCurrencyId(currencyId);
                currentProduct.setItemCurrency(currency);
                currentProduct.setPrice(prodPrice);
                currentProduct.setItemCurrencyCode(currencyCode);
                currentProduct.setItemDetails(itemDetails);
                currentProduct.setProductCode(productCode);
                currentProduct.setNotes("");

                // Copies each image entry into the list that is stored together with the favorite.
                // Each setter writes back the value it reads, so the list holds the same image
                // objects.
                if (items != null){
                    for (int i = 0; i < items.size(); i++) {
                        productImage = items.get(i);
                        productImage.setId(items.get(i).getId());
                        productImage.setProductId(items.get(i).getProductId());
                        productImage.setImage(items.get(i).getImage());
                        productImage.setImageThumb(items.get(i).getImageThumb());
                        productImages.add(productImage);
                    }
                }

                // The decision re-queries the database at click time rather than trusting the
                // icon. Adding also stores the images. Removing deletes the images unless the
                // product is in the cart.
                if(MyApplication.roomDatabase.favoriteDao().isFavorite(productId) != 1){
                    MyApplication.roomDatabase.favoriteDao().addToFavorite(currentProduct);
                    MyApplication.roomDatabase.productImageDao().addListToProductImage(productImages);
                    viewHolder.favoriteIcon.setImageResource(R.drawable.ic_heart_fill);
                }else {
                    MyApplication.roomDatabase.favoriteDao().delete(currentProduct);
                    MyApplication.roomDatabase.productImageDao().deleteUnlessInCart(itemViewModel.getProductId());
                    viewHolder.favoriteIcon.setImageResource(R.drawable.ic_heart);
                }
            });
            // Adding to the cart swaps the buttons and sends the broadcast before the insert.
            // badgeNo is always 1, so receivers are told only that something changed, not a count.
            viewHolder.addToCartBtn.setOnClickListener(v ->{
                viewHolder.addToCartBtn.setVisibility(View.GONE);
                viewHolder.removeFromCartBtn.setVisibility(View.VISIBLE);
                intent.putExtra("badgeNo",1);
                LocalBroadcastManager.getInstance(Objects.requireNonNull(mContext)).sendBroadcast(intent);
                // Passes getProductCurrencyCode, whereas the favorite path uses
                // getProductCurrencyVar. The note is empty and the quantity is fixed at 1.
                addToCart(
                        itemViewModel.getProductId(), itemViewModel.getProductName(),
                        itemViewModel.getProductDescription(), "",
                        itemViewModel.getProductImage(), itemViewModel.getProductPrice(),
                        itemViewModel.getProductCurrencyId(), itemViewModel.getProductCurrency(),
                        itemViewModel.getProductCurrencyCode(),
                        1, Functions.getFormattedDate(),
                        itemViewModel.getProductImages(),
                        itemViewModel.getProductCode()
                                );

            });
            // Deletes the cart row, and the product images by product id unless the product is
            // still a favorite, then broadcasts so the badge can be refreshed.
            viewHolder.removeFromCartBtn.setOnClickListener(v ->{
                viewHolder.addToCartBtn.setVisibility(View.VISIBLE);
                viewHolder.removeFromCartBtn.setVisibility(View.GONE);
                MyApplication.roomDatabase.cartDao().deleteItem(itemViewModel.getProductId());
                MyApplication.roomDatabase.productImageDao().deleteUnlessFavorite(itemViewModel.getProductId());
                intent.putExtra("badgeNo",1);
                LocalBroadcastManager.getInstance(Objects.requireNonNull(mContext)).sendBroadcast(intent);
            });

            // Picks the title for the product screen. A non-empty artist name gives the artists
            // string, otherwise a non-empty section name is used, otherwise the generic
            // product-details string.
            if(!itemViewModel.getProductArtistName().isEmpty())
                toolbarTitle = mContext.getResources().getString(R.string.str_artists);
            else if(!itemViewModel.getProductSectionName().isEmpty())
                toolbarTitle = itemViewModel.getProductSectionName();
            else
                toolbarTitle = mContext.getResources().getString(R.string.str_product_details);
            // Keep this item's title; the field is overwritten by later binds
            String itemToolbarTitle = toolbarTitle;

            // Opens ProductActivity with the product's fields as separate extras. All the from_*
            // flags are false, marking the launch as coming from neither favorites, an artist nor
            // a brand.
            holder.itemView.setOnClickListener(view->{

                Intent intent_product = new Intent(mContext, ProductActivity.class);
                intent_product.putExtra("toolbar_title", itemToolbarTitle);
                intent_product.putExtra("product_id",itemViewModel.getProductId());
                intent_product.putExtra("product_name", itemViewModel.getProductName());
                intent_product.putExtra("product_price", itemViewModel.getProductPriceCurrencyVar());
                intent_product.putExtra("product_price_value", itemViewModel.getProductPrice());
                intent_product.putExtra("product_desc", itemViewModel.getProductDescription());
                intent_product.putExtra("from_fav",false);
                intent_product.putExtra("from_artist",false);
                intent_product.putExtra("from_brand",false);
                intent_product.putExtra("product_image",itemViewModel.getProductImage());

                intent_product.putExtra("product_curr_id",itemViewModel.getProductCurrencyId());
                intent_product.putExtra("product_curr",itemViewModel.getProductCurrency());
                intent_product.putExtra("product_curr_code",itemViewModel.getProductCurrencyVar());

                intent_product.putExtra("product_brand",itemViewModel.getProductBrandName());
                intent_product.putExtra("brand_id",itemViewModel.getProductBrandId());
                intent_product.putExtra("product_artist",itemViewModel.getProductArtistName());
                intent_product.putExtra("product_artist_id",itemViewModel.getProductArtistId());
                intent_product.putExtra("product_details",itemViewModel.getProductDetails());
                intent_product.putExtra("product_code",itemViewModel.getProductCode());
                // The whole product object is also passed, alongside the separate extras built
                // from it.
                intent_product.putExtra("product_list",itemViewModel);
                // The image list is cast to ArrayList because putParcelableArrayListExtra requires
                // one.
                intent_product.putParcelableArrayListExtra("product_images", (ArrayList<? extends Parcelable>) itemViewModel.getProductImages());
                mContext.startActivity(intent_product);
            });

        }else if(holder.getItemViewType() == VIEW_TYPE_LOADING){
            // When the network is up, the loading row shows its progress indicator and hides its
            // text. Offline, it keeps its inflated look. Nothing in this adapter requests the next
            // page.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            if(Functions.isNetworkAvailable(Objects.requireNonNull(mContext))){
                loadingViewHolder.loadingMore.setVisibility(View.GONE);
                loadingViewHolder.loadingIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inserts the product into the cart table together with its images, but only if it is not
     * already in the cart. Cart's constructor takes notes after the currency code, unlike this
     * parameter order.
     */
    public void addToCart(Integer itemId, String itemName,
                          String itemDesc, String notes, String itemImage
            , Integer itemPrice, Integer itemCurrencyId,
                          String itemCurrency, String itemCurrencyCode
            , int quantity, String additionDate,
                          List<ProductImage> items, String productCode){

        ProductImage productImage;
        List<ProductImage> productImages = new ArrayList<>();

        Cart cart = new Cart(itemId,itemName, itemDesc, itemImage, itemPrice, itemCurrencyId, itemCurrency, itemCurrencyCode, notes, quantity, additionDate, productCode);
        if (items != null){
            // Builds the image list from the same image objects, each rewritten with its own
            // values.
            for (int i = 0; i < items.size(); i++) {
                productImage = items.get(i);
                productImage.setId(items.get(i).getId());
                productImage.setProductId(items.get(i).getProductId());
                productImage.setImage(items.get(i).getImage());
                productImage.setImageThumb(items.get(i).getImageThumb());
                productImages.add(productImage);
            }
        }
        // This check makes repeated taps harmless: a second add for the same id inserts neither
        // the row nor its images.
        if(!MyApplication.roomDatabase.cartDao().isAddToCart(itemId)) {
            MyApplication.roomDatabase.cartDao().addToCart(cart);
            MyApplication.roomDatabase.productImageDao().addListToProductImage(productImages);
        }
    }

    /**
     * The count is the products plus one for the header, plus one more for the loading row when
     * there are several pages and the last has not been reached. For example, 10 products with
     * page 1 of 3 gives 12, on page 3 it gives 11, and a null list gives 0.
     */
    @Override
    public int getItemCount() {
        if(mProductList != null){
            if(maxPage > 1 && page < maxPage){
                return mProductList.size() +2;
            }else{
                return mProductList.size() +1;
            }
        }
        return 0;
    }

    /**
     * Must agree with getItemCount. With 10 products, 0 is the header, 1 to 10 are items, and 11
     * is the loading row while page < maxPage.
     */
    @Override
    public int getItemViewType(int position) {
        //if the position is 0 then its header
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }

        if (position >= 1 && position < mProductList.size() + 1) {
            return VIEW_TYPE_ITEMS;
        }

        // When maxPage is 1 or less this position is past getItemCount, so it is never requested
        // even though page < maxPage may hold.
        if (position == mProductList.size() + 1){
            if(page < maxPage)
                return VIEW_TYPE_LOADING;
        }

        // The fallback maps any other position to an item row, which onBindViewHolder then skips
        // through its bounds guards.
        return VIEW_TYPE_ITEMS;
    }

    /**
     * Holds no view references; onBindViewHolder finds the header's views on each bind.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder{

        public HeaderViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Caches the product row's views once per holder so rebinding on scroll avoids repeated
     * lookups.
     */
    private static class BrandViewHolder extends RecyclerView.ViewHolder{

        LinearLayout mainContainer;
        TextView productNameTv, productPriceTv;
        View addToCartBtn, removeFromCartBtn, favoriteBtn;
        ImageView favoriteIcon;
        SimpleDraweeView productImg;
        public BrandViewHolder(@NonNull View itemView) {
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
     * Holds the load-more row's card, its text and its progress indicator. Only the text and the
     * indicator are toggled during binding.
     */
    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView load_more_btn;
        AppCompatTextView loadingMore;
        View loadingIndicator;

        public LoadingViewHolder(View view) {
            super(view);
            load_more_btn = view.findViewById(R.id.loading_more);
            loadingMore = view.findViewById(R.id.loading_more_text);
            loadingIndicator = view.findViewById(R.id.loading_more_indicator);
        }
    }

}
