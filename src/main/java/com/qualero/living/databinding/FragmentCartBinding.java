/*
 * Binds the cart screen's layout, whose root is a LinearLayout, to eleven typed view fields.
 * inflate creates the tree from R.layout.fragment_cart and calls bind. bind checks each required
 * child in declaration order, then either builds the object or throws naming the first missing ID.
 * Instances hold only view references and keep no other state.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so an inflated root of any other type throws
   * ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout browseBtn;

  @NonNull
  public final LinearLayout cartContent;

  @NonNull
  public final AppCompatImageView cartImg;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; that is left to the code
   * holding the binding.
   */
  @NonNull
  public final RecyclerView cartRv;

  @NonNull
  public final AppCompatTextView conTv;

  @NonNull
  public final LinearLayout confirmBtn;

  @NonNull
  public final RelativeLayout continueShoppingContainer;

  @NonNull
  public final LinearLayout footerCon;

  @NonNull
  public final LinearLayout totalCon;

  @NonNull
  public final AppCompatTextView totalPriceTv;

  @NonNull
  public final AppCompatTextView totalTitle;

  /**
   * The parameter order mirrors the constructor call at the end of bind, so both must change
   * together.
   */
  private FragmentCartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout browseBtn,
      @NonNull LinearLayout cartContent, @NonNull AppCompatImageView cartImg,
      @NonNull RecyclerView cartRv, @NonNull AppCompatTextView conTv,
      @NonNull LinearLayout confirmBtn, @NonNull RelativeLayout continueShoppingContainer,
      @NonNull LinearLayout footerCon, @NonNull LinearLayout totalCon,
      @NonNull AppCompatTextView totalPriceTv, @NonNull AppCompatTextView totalTitle) {
    this.rootView = rootView;
    this.browseBtn = browseBtn;
    this.cartContent = cartContent;
    this.cartImg = cartImg;
    this.cartRv = cartRv;
    this.conTv = conTv;
    this.confirmBtn = confirmBtn;
    this.continueShoppingContainer = continueShoppingContainer;
    this.footerCon = footerCon;
    this.totalCon = totalCon;
    this.totalPriceTv = totalPriceTv;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the new root and not the parent. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that could not be found.
    int id;
    missingId: {
      id = R.id.browse_btn;
      // Example: a tree with browse_btn but no cart_content passes the first check, then breaks
      // with id equal to R.id.cart_content, and the remaining nine lookups are skipped.
      LinearLayout browseBtn = ViewBindings.findChildViewById(rootView, id);
      if (browseBtn == null) {
        break missingId;
      }

      id = R.id.cart_content;
      LinearLayout cartContent = ViewBindings.findChildViewById(rootView, id);
      if (cartContent == null) {
        break missingId;
      }

      id = R.id.cart_img;
      AppCompatImageView cartImg = ViewBindings.findChildViewById(rootView, id);
      if (cartImg == null) {
        break missingId;
      }

      id = R.id.cart_rv;
      RecyclerView cartRv = ViewBindings.findChildViewById(rootView, id);
      if (cartRv == null) {
        break missingId;
      }

      id = R.id.con_tv;
      AppCompatTextView conTv = ViewBindings.findChildViewById(rootView, id);
      if (conTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      LinearLayout confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.continue_shopping_container;
      RelativeLayout continueShoppingContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingContainer == null) {
        break missingId;
      }

      id = R.id.footer_con;
      LinearLayout footerCon = ViewBindings.findChildViewById(rootView, id);
      if (footerCon == null) {
        break missingId;
      }

      id = R.id.total_con;
      LinearLayout totalCon = ViewBindings.findChildViewById(rootView, id);
      if (totalCon == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      AppCompatTextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.total_title;
      AppCompatTextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new FragmentCartBinding((LinearLayout) rootView, browseBtn, cartContent, cartImg,
          cartRv, conTv, confirmBtn, continueShoppingContainer, footerCon, totalCon, totalPriceTv,
          totalTitle);
    }
    // Converts the int ID to its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
