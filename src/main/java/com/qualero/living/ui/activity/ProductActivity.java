/*
 * Shows one product's detail page: an image pager with a dot indicator, name, description, price,
 * a brand or artist link, an expandable details block, and buttons that put the product into the
 * local favorites and cart tables. Product data come either from intent extras sent by the
 * launching screen or, when opened from an ad with only an id, from a server request whose result
 * showData copies into the same fields. Both paths then run initViews, initViewPager,
 * AddToFavoriteMethod, AddToCartMethod and initToolbar in that order. Click handlers read the item
 * fields when clicked, and the toolbar badge follows the cart row count.
 */
package com.qualero.living.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.adapter.CircleImagesPagerAdapter;
import com.qualero.living.adapter.IndicatorAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.db.Cart;
import com.qualero.living.data_source.db.Favorite;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.product.ProductImage;
import com.qualero.living.data_source.network.productInfoResponse.ProductInfoResponse;
import com.qualero.living.data_source.network.productInfoResponse.ProductModel;
import com.qualero.living.repo.CartRepo;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProductActivity extends BaseActivity {

  /**
   * Favorite button and its heart icon, plus the overlay shown while the ad path waits for the
   * server.
   */
  View favoriteBtn, loadingView;
  AppCompatImageView favoriteIcon;
  /**
   * Last cart count shown in the toolbar badge; set to 0 when the cart count becomes 0.
   */
  private int totalCount = 0;

  private AppCompatTextView cartCountTv;
  private CircleImagesPagerAdapter vpAdapter;
  private CartRepo mRepository;

  private View productVpMainContainer;
  private ViewPager2 productVp;
  private RecyclerView mIndicatorRecyclerView;
  private IndicatorAdapter mIndicatorAdapter;
  private View detailsContainer, detailsBtn;
  private MaterialCardView addToCartBtn;
  private AppCompatTextView cartTv, itemDetailsTv;
  private AppCompatImageView detailsArrowIcn;

  /**
   * Item fields are filled either from intent extras or by showData, and are then read by the
   * favorite and cart click handlers.
   */
  private int itmId, brandId, artistId, itmPriceValue, itmCurrencyId;
  private String itmName, itmCurrencyName, itmCurrencyCode, itmDesc, itmPrice, itmImg, brandName, artistName, itmDetails, toolbarTitleStr, productCode;
  private List<ProductImage> productImagesList;
  private boolean fromFav = false;
  /**
   * Decides the angle rotateArrow turns the details arrow to; the details click handler sets it
   * just before each call.
   */
  private boolean isArrowUp = false;
  /**
   * token, lang and deviceId are only set on the ad path, where getProductInfo sends them with the
   * request.
   */
  private String token;
  private String lang;
  private String deviceId;
  private SharedPreferences linkPrefs;


  @SuppressLint({"SetTextI18n", "UseCompatLoadingForColorStateLists", "UseCompatLoadingForDrawables"})
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    setContentView(R.layout.activity_product);
    // With edge-to-edge enabled, the root view is padded by the system bar insets so content does
    // not sit under the status or navigation bar.
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
      Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
      v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
      return insets;
    });

      // Must be read before getProductInfo, which falls back to these stored links when the
      // service base URL is not set.
      linkPrefs = getSharedPreferences("links_info", MODE_PRIVATE);

    // Selects the path: true means only a product id string is passed and the rest is fetched;
    // false means the caller passed every field as extras.
    Boolean fromAds = getIntent().getBooleanExtra("from_ads", false);
    favoriteBtn = findViewById(R.id.fav_btn);
    favoriteIcon = findViewById(R.id.fav_icon);

    productVpMainContainer = findViewById(R.id.images_vp_container);
    productVp = findViewById(R.id.images_vp);
    mIndicatorRecyclerView = findViewById(R.id.indicator_recyclerView);

    detailsBtn = findViewById(R.id.details_btn);
    detailsContainer = findViewById(R.id.details_container);


    cartTv = findViewById(R.id.cart_tv);
    addToCartBtn = findViewById(R.id.add_to_cart_btn);


    loadingView = findViewById(R.id.loading_container);

    if (fromAds.equals(true)) {
      // opened from an ad: only the id is known, load the product from the server
      loadingView.setVisibility(View.VISIBLE);
      // Integer.parseInt throws NumberFormatException if the "id" extra is missing or not numeric,
      // so an ad intent must carry a numeric string here.
      itmId = Integer.parseInt(getIntent().getStringExtra("id"));

      SharedPreferences sharedPref = getSharedPreferences("user_info", MODE_PRIVATE);
      token = sharedPref.getString("token", "");
      deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

      SharedPrefs languageSharedPref = new SharedPrefs(this);
      // A null locale is sent as an empty string instead of null.
      lang = languageSharedPref.getLocale() != null ? languageSharedPref.getLocale() : "";

      getProductInfo(itmId);
    } else {

      // Missing int extras default to 0, and missing string extras are null.
      itmId = getIntent().getIntExtra("product_id", 0);
      brandId = getIntent().getIntExtra("brand_id", 0);
      artistId = getIntent().getIntExtra("product_artist_id", 0);
      itmName = getIntent().getStringExtra("product_name");
      itmPrice = getIntent().getStringExtra("product_price");
      itmPriceValue = getIntent().getIntExtra("product_price_value", 0);
      itmCurrencyId = getIntent().getIntExtra("product_curr_id", 0);
      itmCurrencyName = getIntent().getStringExtra("product_curr");
      itmCurrencyCode = getIntent().getStringExtra("product_curr_code");
      itmDesc = getIntent().getStringExtra("product_desc");
      itmImg = getIntent().getStringExtra("product_image");
      String itemPrice = itmPrice + " " + itmCurrencyCode;
      fromFav = getIntent().getBooleanExtra("from_fav", false);
      boolean fromBrand = getIntent().getBooleanExtra("from_brand", false);
      boolean fromArtist = getIntent().getBooleanExtra("from_artist", false);
      brandName = getIntent().getStringExtra("product_brand");
      artistName = getIntent().getStringExtra("product_artist");
      itmDetails = getIntent().getStringExtra("product_details");
      toolbarTitleStr = getIntent().getStringExtra("toolbar_title");
      productCode = getIntent().getStringExtra("product_code");
      productImagesList = getIntent().getParcelableArrayListExtra("product_images");

      // initViewPager must run before AddToCartMethod, because addToCart calls
      // notifyDataSetChanged on the vpAdapter it creates.
      initViews(itmName, itmDesc, itmPriceValue, itmCurrencyCode, brandName, artistName, itmDetails, productCode);
      initViewPager(productImagesList);
      AddToFavoriteMethod(favoriteIcon, favoriteBtn, itmImg, itmName, itmPriceValue, itmDesc);
      AddToCartMethod(itmName, itmDesc, itmImg, itmPriceValue, itmCurrencyId, itmCurrencyName, itmCurrencyCode);


      // On this path the toolbar and cart badge are set up at once; on the ad path they are set up
      // in showData, only after a successful response.
      initToolbar();
    }


  }

  @SuppressLint({"UseCompatLoadingForColorStateLists", "SetTextI18n"})
  private void getProductInfo(int itmId) {
    // With no network no request is sent and nothing else happens here.
    if (Functions.isNetworkAvailable(this)) {

      if (YLServiceClient.BASE_URL == null) {

          // Missing keys give an empty base URL and app key and an SMS activation value of 0.
          YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
          Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
          Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);

      }

      YLServiceClient client = new YLServiceClient();
      // The response is observed as LiveData, with the lifecycle owner supplied by
      // Functions.getViewLifecycleOwner.
      client.getProductInfo(itmId, deviceId, token, lang, Constant.APP_KEY).observe(Functions.getViewLifecycleOwner(this), new Observer<ProductInfoResponse>() {
        @SuppressLint("UseCompatLoadingForColorStateLists")
        @Override
        public void onChanged(ProductInfoResponse productInfoResponse) {
          // Only a non-null response with status 0 is shown. Any other result hides the loading
          // view and leaves the page as it was; with no network the loading view stays visible.
          if (productInfoResponse != null && productInfoResponse.getStatus() == 0) {
            showData(productInfoResponse.getResult());
          } else {
            loadingView.setVisibility(View.GONE);
          }
        }
      });
    }
  }

  @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables", "UseCompatLoadingForColorStateLists"})
  private void showData(ProductModel productModel) {
    // Hides the overlay first, then fills the same fields the extras path fills, so the shared
    // setup methods below work unchanged.
    loadingView.setVisibility(View.GONE);
    itmId = productModel.getProductId();
    brandId = productModel.getProductBrandId();
    artistId = productModel.getProductArtistId();
    itmName = productModel.getProductName();
    // The text price is just the integer price as a string, e.g. 250 becomes "250". initViews
    // formats the int value instead.
    itmPrice = String.valueOf(productModel.getProductPrice());
    itmPriceValue = productModel.getProductPrice();
    itmCurrencyId = productModel.getProductCurrencyId();
    itmCurrencyName = productModel.getProductCurrency();
    itmCurrencyCode = productModel.getProductCurrencyVar();
    itmDesc = productModel.getProductDescription();
    itmImg = productModel.getProductImage();
    String itemPrice = itmPrice + " " + itmCurrencyCode;
    // This flag is not part of the server model, so it is still read from the intent.
    fromFav = getIntent().getBooleanExtra("from_fav", false);
    brandName = productModel.getProductBrandName();
    artistName = productModel.getProductArtistName();
    itmDetails = productModel.getProductDetails();
    toolbarTitleStr = productModel.getProductSectionName();
    productImagesList = productModel.getProductImages();
    productCode = productModel.getProductCode();

    initViews(itmName, itmDesc, itmPriceValue, itmCurrencyCode, brandName, artistName, itmDetails, productCode);
    initViewPager(productImagesList);
    AddToFavoriteMethod(favoriteIcon, favoriteBtn, itmImg, itmName, itmPriceValue, itmDesc);
    AddToCartMethod(itmName, itmDesc, itmImg, itmPriceValue, itmCurrencyId, itmCurrencyName, itmCurrencyCode);


    initToolbar();
  }

  private void AddToCartMethod(String itmName, String itmDesc, String itmImg, int itmPriceValue, Integer itmCurrencyId, String itmCurrencyName, String itmCurrencyCode) {
    // The first style comes from the cart table, looked up by the itmId field and not by a
    // parameter.
    if (MyApplication.roomDatabase.cartDao().isAddToCart(itmId)) {
      // is added to cart

      addToCartStyleMethod();

    } else {
      // not added to cart
      addToCartBtn.setBackgroundColor(getResources().getColor(R.color.background));
      addToCartBtn.setStrokeColor(getResources().getColor(R.color.dotColor));
      cartTv.setTextColor(getResources().getColor(R.color.onSurfaceTxt));
    }

    // The table is checked again on each click, so a product added elsewhere after the page opened
    // is still caught.
    addToCartBtn.setOnClickListener(v -> {

      if (!MyApplication.roomDatabase.cartDao().isAddToCart(itmId)) {

        addToCartStyleMethod();

        // New cart rows get empty notes, quantity 1 and the date from Functions.getFormattedDate.
        addToCart(itmId, itmName, itmDesc, "", itmImg, itmPriceValue, itmCurrencyId, itmCurrencyName, itmCurrencyCode, 1, Functions.getFormattedDate(), productCode);
      } else {

        // The product is already in the cart, so no row is added and a snackbar says so.
        Functions.showSnackBar(this,
            getResources().getString(R.string.str_added_to_cart),
            7);
      }
    });

  }

  private void AddToFavoriteMethod(AppCompatImageView favoriteIcon, View favoriteBtn, String itmImg, String itmName, int itmPriceValue, String itmDesc) {
    // isFavorite returns an int, and only a value of exactly 1 counts as favorite.
    if (MyApplication.roomDatabase.favoriteDao().isFavorite(itmId) == 1) {
      // is favorite

      favoriteIcon.setImageResource(R.drawable.ic_heart_fill);

    } else {
      // not favorite
      favoriteIcon.setImageResource(R.drawable.ic_heart);
    }

    favoriteBtn.setOnClickListener(v -> {
      // The Favorite is built from the current fields each time the button is clicked, for both
      // the add and the remove branch.
      Favorite mFav = new Favorite();
      new ProductImage();
      List<ProductImage> mProductImageList = new ArrayList<>();

      mFav.setItemId(itmId);
      mFav.setImageId(itmImg);
      mFav.setName(itmName);
      mFav.setPrice(itmPriceValue);
      mFav.setItemDesc(itmDesc);
      mFav.setAdditionDate(Functions.getFormattedDate());
      mFav.setArtistName(artistName);
      mFav.setBrandName(brandName);
      mFav.setBrandId(brandId);
      mFav.setArtistId(artistId);
      mFav.setItemCurrencyId(itmCurrencyId);
      mFav.setItemCurrency(itmCurrencyName);
      mFav.setItemCurrencyCode(itmCurrencyCode);
      mFav.setItemDetails(itmDetails);
      mFav.setProductCode(productCode);
      mFav.setNotes("");

      // Builds a new list that holds the same ProductImage objects, so the image rows saved below
      // are the ones this page shows.
      if (productImagesList != null) {
        for (int i = 0; i < productImagesList.size(); i++) {
          ProductImage image = productImagesList.get(i);
          image.setId(image.getId());
          image.setProductId(image.getProductId());
          image.setImage(image.getImage());
          image.setImageThumb(image.getImageThumb());
          mProductImageList.add(image);
        }
      }


      // Re-reading the table on each click makes the button a toggle: not favorite adds, favorite
      // removes.
      if (MyApplication.roomDatabase.favoriteDao().isFavorite(itmId) != 1) {
        // add to favorite
        MyApplication.roomDatabase.favoriteDao().addToFavorite(mFav);
        MyApplication.roomDatabase.productImageDao().addListToProductImage(mProductImageList);
        favoriteIcon.setImageResource(R.drawable.ic_heart_fill);
        // Keyframes 1 → 1.2 → 0.9 → 1.1 → 1 on both axes, played together over 500 ms, give a
        // short pop on the filled heart.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(favoriteIcon, "scaleX", 1f, 1.2f, 0.9f, 1.1f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(favoriteIcon, "scaleY", 1f, 1.2f, 0.9f, 1.1f, 1f);
        scaleXAnimator.setInterpolator(new AccelerateInterpolator());
        scaleYAnimator.setInterpolator(new AccelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();
      } else {
        // remove from favorite
        MyApplication.roomDatabase.favoriteDao().delete(mFav);
        // The images are removed by item id, so they are kept while the cart still holds this
        // product.
        MyApplication.roomDatabase.productImageDao().deleteUnlessInCart(itmId);
        favoriteIcon.setImageResource(R.drawable.ic_heart);
        // Resets the scale so the outline heart shows at normal size.
        favoriteIcon.setScaleX(1f);
        favoriteIcon.setScaleY(1f);
      }

    });
  }

  private void initViewPager(List<ProductImage> mImages) {

    // Four cases: an empty list with a main image gets that image added to the same list object; a
    // null list gets a new one-image list; a non-empty list is used as is; otherwise the pager is
    // hidden. In the first case the productImagesList field gains the image too, so it is saved
    // with a favorite or cart row. In the second case the field stays null.
    if (mImages != null && mImages.isEmpty() && !itmImg.isEmpty()) {
      // The fallback image uses id 0 and the main image URL for both the full image and the
      // thumbnail.
      mImages.add(new ProductImage(0,itmId, itmImg, itmImg));
      productVpMainContainer.setVisibility(View.VISIBLE);
    } else if (mImages == null && !itmImg.isEmpty()) {
      mImages = new ArrayList<>();
      mImages.add(new ProductImage(0,itmId, itmImg, itmImg));
      productVpMainContainer.setVisibility(View.VISIBLE);
    } else if (mImages != null && !mImages.isEmpty()) {
      productVpMainContainer.setVisibility(View.VISIBLE);
    } else {
      mImages = new ArrayList<>();
      productVpMainContainer.setVisibility(View.GONE);
    }

    vpAdapter = new CircleImagesPagerAdapter(this);
    vpAdapter.setList(mImages);


    productVp.setCurrentItem(0);
    int bannerWidth = Functions.getScreenWidth();
    int bannerHeight = Functions.getScreenHeight();

    Log.i("bannerSize", "Width: " + bannerWidth);
    Log.i("bannerSize", "Height: " + bannerWidth);

    // Width and height are both set to the screen width, so the pager is square, e.g. 1080 by 1080
    // on a 1080-pixel-wide screen.
    productVp.getLayoutParams().height = bannerWidth;
    productVp.getLayoutParams().width = bannerWidth;

    productVp.setAdapter(vpAdapter);

    // Dots are shown only for two or more images, and only then is the page callback registered.
    if (mImages.size() > 1) {
      mIndicatorRecyclerView.setVisibility(View.VISIBLE);

      mIndicatorAdapter = new IndicatorAdapter(mImages.size());
      LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
      mIndicatorRecyclerView.setLayoutManager(mLayoutManager);
      mIndicatorRecyclerView.setAdapter(mIndicatorAdapter);

      productVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
          updateIndicator(productVp.getCurrentItem());
        }
      });
    } else {
      mIndicatorRecyclerView.setVisibility(View.GONE);
    }

  }

  /**
   * Only called from the page callback registered when there are two or more images, so
   * mIndicatorAdapter has been created by then.
   */
  private void updateIndicator(int currentItem) {

    mIndicatorAdapter.setSelectedPosition(currentItem);
  }


  private void initViews(String itmName, String itmDesc, int itmPriceValue, String itmCurrencyCode, String brandName, String artistName, String itmDetails, String productCode) {
    AppCompatTextView title = findViewById(R.id.title_tv);
    AppCompatTextView desc = findViewById(R.id.desc_tv);
    AppCompatTextView itemProductCode = findViewById(R.id.text_view_product_code);
    AppCompatTextView price = findViewById(R.id.price_tv);
    View typeCon = findViewById(R.id.type_con);
    AppCompatTextView typeTitle = findViewById(R.id.type_title_tv);
    AppCompatTextView type = findViewById(R.id.type_tv);
    itemDetailsTv = findViewById(R.id.details_tv);
    detailsArrowIcn = findViewById(R.id.details_arrow);


    title.setText(itmName);
    if (itmDesc != null && !itmDesc.isEmpty()) {
      desc.setVisibility(View.VISIBLE);
      // Newlines become <br> before HTML parsing so line breaks survive. The movement method and
      // Linkify make links and addresses in the text tappable.
      desc.setText(Functions.fromHtml(itmDesc.replace("\n", "<br>")));
      desc.setMovementMethod(LinkMovementMethod.getInstance());
      Linkify.addLinks(desc, Linkify.ALL);
    } else {
      desc.setVisibility(View.GONE);
    }

    // Shown only when the code has a non-whitespace character; isBlank alone would also cover the
    // empty check.
    if (productCode != null && !productCode.isEmpty() && !productCode.isBlank()) {
      itemProductCode.setVisibility(View.VISIBLE);
      itemProductCode.setText(getString(R.string.label_product_code_with_parameter, productCode));
    } else {
      itemProductCode.setVisibility(View.GONE);
    }

    // Formats the price with US grouping, e.g. 12500 shows as "12,500" followed by the currency
    // code.
    price.setText(NumberFormat.getNumberInstance(Locale.US).format(itmPriceValue) + " " + itmCurrencyCode);

    // A brand name wins over an artist name. With neither, the whole type row is hidden.
    if (brandName != null && !brandName.isEmpty()) {

      typeTitle.setText(getResources().getString(R.string.str_brand_title));
      type.setText(brandName);

      // Tapping the name opens the brand page for brandId, marked as coming from a details page.
      type.setOnClickListener(v -> {
        Intent i = new Intent(this, BrandDetailsActivity.class);
        i.putExtra("from_details", true);
        i.putExtra("brand_id", brandId);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
      });

    } else if (artistName != null && !artistName.isEmpty()) {

      typeTitle.setText(getResources().getString(R.string.str_artist_title));
      type.setText(artistName);

      type.setOnClickListener(v -> {
        Intent i = new Intent(this, ArtistDetailsActivity.class);
        i.putExtra("from_details", true);
        i.putExtra("artist_id", artistId);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
      });

    } else {

      typeCon.setVisibility(View.GONE);

    }

    if (itmDetails != null && !itmDetails.isEmpty()) {
      detailsContainer.setVisibility(View.VISIBLE);
      itemDetailsTv.setText(itmDetails);
      // Each tap flips the details text between GONE and VISIBLE and sets isArrowUp so the arrow
      // points the right way.
      detailsBtn.setOnClickListener(v -> {

        if (itemDetailsTv.getVisibility() == View.GONE) {
          itemDetailsTv.setVisibility(View.VISIBLE);
          isArrowUp = true;
          rotateArrow(detailsArrowIcn);
          animateTextViewVisibility(itemDetailsTv, true);
        } else {
          itemDetailsTv.setVisibility(View.GONE);
          isArrowUp = false;
          rotateArrow(detailsArrowIcn);
          animateTextViewVisibility(itemDetailsTv, false);
        }
      });
    } else {
      detailsContainer.setVisibility(View.GONE);
    }


  }

  private void rotateArrow(AppCompatImageView detailsArrow) {

    // Create an ObjectAnimator for the rotation property
    ObjectAnimator rotate = ObjectAnimator.ofFloat(detailsArrow, "rotation", isArrowUp ? 180f : 0f);
    rotate.setDuration(500); // Set the duration of the animation in milliseconds
    rotate.start(); // Start the animation

    // Toggle the state
    isArrowUp = !isArrowUp;
  }

  private void animateTextViewVisibility(AppCompatTextView itemDetailsTv, boolean isVisible) {
    // Create an ObjectAnimator for the alpha property
    ObjectAnimator alpha = ObjectAnimator.ofFloat(itemDetailsTv, "alpha", isVisible ? 1f : 0f);
    alpha.setDuration(500); // Set the duration of the animation in milliseconds
    alpha.start(); // Start the animation
  }

  private void initToolbar() {

    View toolbarLayout = findViewById(R.id.toolbar);

    View endButton = toolbarLayout.findViewById(R.id.nav_end_btn);
    View startButton = toolbarLayout.findViewById(R.id.nav_start_btn);
    AppCompatImageView startIcon = toolbarLayout.findViewById(R.id.start_icon);
    AppCompatImageView toolbarImage = toolbarLayout.findViewById(R.id.nav_logo);
    AppCompatImageView endIcon = toolbarLayout.findViewById(R.id.end_icon);
    AppCompatTextView toolbarTitle = toolbarLayout.findViewById(R.id.toolbar_title);
    cartCountTv = toolbarLayout.findViewById(R.id.cartcount);

    toolbarImage.setVisibility(View.VISIBLE);
    toolbarTitle.setVisibility(View.GONE);
    startIcon.setImageResource(com.qualero.living.R.drawable.ic_back_en);
    endIcon.setImageResource(R.drawable.ic_cart);
    endButton.setVisibility(View.VISIBLE);


    try {
      // Any exception from the repository constructor is only printed.
      mRepository = new CartRepo(MyApplication.getInstance());
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Observed with the activity as lifecycle owner, so the badge updates while the page is active
    // and stops when it is destroyed.
    mRepository.getAllCartCount().observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(Integer integer) {
        if (integer != null) {

          if (cartCountTv == null) {
            return;
          }
          // A count of 0 fades the badge out and hides it. Any other count fades it in and shows
          // the number, e.g. 3 shows "3".
          if (integer.intValue() == 0) {

            cartCountTv.animate().alpha(0).setDuration(100).start();
            cartCountTv.setVisibility(View.INVISIBLE);
            totalCount = 0;
          } else {
            cartCountTv.animate().alpha(1).setDuration(100).start();
            totalCount = integer.intValue();
            cartCountTv.setVisibility(View.VISIBLE);
            cartCountTv.setText(String.valueOf(totalCount));
          }
        }

      }
    });


    startButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The back button just closes this page.
        finish();

      }
    });

    // The cart icon opens the cart page in a new task.
    endButton.setOnClickListener(v -> {

              Intent cartIntent = new Intent(this, CartActivity.class);
              cartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              startActivity(cartIntent);
            }

    );

  }

  /**
   * Matching background and stroke colors mark the button as already added.
   */
  private void addToCartStyleMethod() {
    addToCartBtn.setBackgroundColor(getResources().getColor(R.color.unSelectColor));
    addToCartBtn.setStrokeColor(getResources().getColor(R.color.unSelectColor));
    cartTv.setTextColor(getResources().getColor(R.color.onSurfaceTxt));
  }

  /**
   * Public entry that saves this product and its images to the cart tables; the button handler
   * calls it with quantity 1.
   */
  public void addToCart(Integer itemId, String name, String itemDesc, String notes, String itemImg,
                        Integer price, Integer currencyId, String currency, String currencyVar, int itemQty, String date, String productCode) {

    new ProductImage();
    List<ProductImage> mProductImageList = new ArrayList<>();

    // The Cart constructor takes notes after the currency code, not in the order of this method's
    // parameters.
    Cart mCart = new Cart(itemId, name, itemDesc, itemImg, price, currencyId, currency, currencyVar, notes, itemQty, date, productCode);


    // Same image list copy as the favorite handler; the same ProductImage objects are saved for
    // the cart.
    if (productImagesList != null) {
      for (int i = 0; i < productImagesList.size(); i++) {
        ProductImage image = productImagesList.get(i);
        image.setId(image.getId());
        image.setProductId(image.getProductId());
        image.setImage(image.getImage());
        image.setImageThumb(image.getImageThumb());
        mProductImageList.add(image);
      }
    }

    // vpAdapter is set by initViewPager, which both paths run before the cart button can be
    // clicked.
    if (productImagesList != null) {
      vpAdapter.notifyDataSetChanged();
    }


    // Checked again here so a second call for the same item adds no duplicate cart row or image
    // rows.
    if (!MyApplication.roomDatabase.cartDao().isAddToCart(itemId)) {
      MyApplication.roomDatabase.cartDao().addToCart(mCart);

      MyApplication.roomDatabase.productImageDao().addListToProductImage(mProductImageList);


    }

  }


}
