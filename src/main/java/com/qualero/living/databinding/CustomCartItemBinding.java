/*
 * Binds the custom_cart_item layout to typed fields: a MaterialCardView root holding a product
 * image, name and price, a remove button and an ElegantNarrowNumberButton counter. inflate builds
 * the tree and passes it to bind, which looks up nine children by id in a fixed order and then
 * reuses the root as sectionCon. A missing child stops bind with a NullPointerException naming the
 * first absent id. A root that is not a MaterialCardView throws ClassCastException only at the
 * casts after all lookups.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;
import com.qualero.living.utils.counter.ElegantNarrowNumberButton;

public final class CustomCartItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout btnCon;

  /**
   * The quantity control from the app's counter package; bind only requires it to be present and
   * of this type.
   */
  @NonNull
  public final ElegantNarrowNumberButton countBtn;

  @NonNull
  public final RelativeLayout imgCon;

  @NonNull
  public final LinearLayout priceCon;

  @NonNull
  public final SimpleDraweeView productImg;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final RelativeLayout productNameCon;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final LinearLayout removeItemBtn;

  /**
   * Not a child: bind assigns the root card here, so sectionCon and getRoot() return the same
   * view.
   */
  @NonNull
  public final MaterialCardView sectionCon;

  private CustomCartItemBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCon,
      @NonNull ElegantNarrowNumberButton countBtn, @NonNull RelativeLayout imgCon,
      @NonNull LinearLayout priceCon, @NonNull SimpleDraweeView productImg,
      @NonNull AppCompatTextView productName, @NonNull RelativeLayout productNameCon,
      @NonNull AppCompatTextView productPrice, @NonNull LinearLayout removeItemBtn,
      @NonNull MaterialCardView sectionCon) {
    this.rootView = rootView;
    this.btnCon = btnCon;
    this.countBtn = countBtn;
    this.imgCon = imgCon;
    this.priceCon = priceCon;
    this.productImg = productImg;
    this.productName = productName;
    this.productNameCon = productNameCon;
    this.productPrice = productPrice;
    this.removeItemBtn = removeItemBtn;
    this.sectionCon = sectionCon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCartItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in `id`.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest, e.g. btn_con before remove_item_btn.
      id = R.id.btn_con;
      LinearLayout btnCon = ViewBindings.findChildViewById(rootView, id);
      if (btnCon == null) {
        break missingId;
      }

      id = R.id.count_btn;
      ElegantNarrowNumberButton countBtn = ViewBindings.findChildViewById(rootView, id);
      if (countBtn == null) {
        break missingId;
      }

      id = R.id.img_con;
      RelativeLayout imgCon = ViewBindings.findChildViewById(rootView, id);
      if (imgCon == null) {
        break missingId;
      }

      id = R.id.price_con;
      LinearLayout priceCon = ViewBindings.findChildViewById(rootView, id);
      if (priceCon == null) {
        break missingId;
      }

      id = R.id.product_img;
      SimpleDraweeView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_name;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_name_con;
      RelativeLayout productNameCon = ViewBindings.findChildViewById(rootView, id);
      if (productNameCon == null) {
        break missingId;
      }

      id = R.id.product_price;
      AppCompatTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.remove_item_btn;
      LinearLayout removeItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeItemBtn == null) {
        break missingId;
      }

      // This cast comes after all nine lookups, so a missing child is reported before a wrong root
      // type would be.
      MaterialCardView sectionCon = (MaterialCardView) rootView;

      return new CustomCartItemBinding((MaterialCardView) rootView, btnCon, countBtn, imgCon,
          priceCon, productImg, productName, productNameCon, productPrice, removeItemBtn,
          sectionCon);
    }
    // id is the last value assigned before the break, which is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
