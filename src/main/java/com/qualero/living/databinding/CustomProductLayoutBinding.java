/*
 * Binds the custom_product_layout resource, whose root is a LinearLayout, into an object with
 * eight view fields. Seven of them come from id lookups below the root. mainContainer is the root
 * itself, so it and getRoot() are the same object. Both inflate overloads inflate the layout and
 * call bind, which throws naming the first id it cannot find.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.R;

public final class CustomProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addToCartBtn;

  @NonNull
  public final LinearLayout favBtn;

  @NonNull
  public final AppCompatImageView favIcon;

  /**
   * Same object as rootView and getRoot(), so changes to one show in the other.
   */
  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Typed as SimpleDraweeView, so the layout must use that class for product_img.
   */
  @NonNull
  public final SimpleDraweeView productImg;

  @NonNull
  public final AppCompatTextView productPriceTv;

  @NonNull
  public final AppCompatTextView productTitleTv;

  @NonNull
  public final LinearLayout removeFromCartBtn;

  private CustomProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addToCartBtn, @NonNull LinearLayout favBtn,
      @NonNull AppCompatImageView favIcon, @NonNull LinearLayout mainContainer,
      @NonNull SimpleDraweeView productImg, @NonNull AppCompatTextView productPriceTv,
      @NonNull AppCompatTextView productTitleTv, @NonNull LinearLayout removeFromCartBtn) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.favBtn = favBtn;
    this.favIcon = favIcon;
    this.mainContainer = mainContainer;
    this.productImg = productImg;
    this.productPriceTv = productPriceTv;
    this.productTitleTv = productTitleTv;
    this.removeFromCartBtn = removeFromCartBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the LinearLayout root that bind casts. parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.custom_product_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so parent is
      // required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProductLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first failed check breaks out with id naming the absent view. The return at the end of
    // the block is the only normal exit.
    missingId: {
      id = R.id.add_to_cart_btn;
      LinearLayout addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.fav_btn;
      LinearLayout favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      AppCompatImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      // No lookup for this one: the root plays the role, so the cast cannot yield null and needs
      // no check. A ViewGroup root that is not a LinearLayout gets past the first three lookups
      // and throws ClassCastException here. A non-ViewGroup root fails earlier, at
      // add_to_cart_btn.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.product_img;
      SimpleDraweeView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_price_tv;
      AppCompatTextView productPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTv == null) {
        break missingId;
      }

      id = R.id.product_title_tv;
      AppCompatTextView productTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTv == null) {
        break missingId;
      }

      id = R.id.remove_from_cart_btn;
      LinearLayout removeFromCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeFromCartBtn == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as mainContainer, which is why both
      // fields refer to one view.
      return new CustomProductLayoutBinding((LinearLayout) rootView, addToCartBtn, favBtn, favIcon,
          mainContainer, productImg, productPriceTv, productTitleTv, removeFromCartBtn);
    }
    // Only reached after a break. The resource name identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
