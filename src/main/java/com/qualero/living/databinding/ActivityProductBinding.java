/*
 * Gives typed handles to the views of the activity_product layout through one immutable holder.
 * Both inflate overloads end in bind, which finds each of the required children below the root by
 * id, in the same order as the constructor's parameters. The first id it cannot find is named in a
 * thrown NullPointerException, so a returned binding never has a null field. Three children are
 * wrapped in their own binding classes (con_layout, loading_container and toolbar), and the root
 * RelativeLayout is exposed both through getRoot and as the main field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

public final class ActivityProductBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot; main holds the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView addToCartBtn;

  @NonNull
  public final AppCompatTextView cartTv;

  /**
   * A nested binding rather than a View, built from the con_layout child by
   * NoConLayoutBinding.bind.
   */
  @NonNull
  public final NoConLayoutBinding conLayout;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final AppCompatImageView detailsArrow;

  @NonNull
  public final ConstraintLayout detailsBtn;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final AppCompatTextView detailsTitleTv;

  @NonNull
  public final AppCompatTextView detailsTv;

  @NonNull
  public final LinearLayout favBtn;

  @NonNull
  public final AppCompatImageView favIcon;

  @NonNull
  public final ViewPager2 imagesVp;

  @NonNull
  public final RelativeLayout imagesVpContainer;

  @NonNull
  public final RecyclerView indicatorRecyclerView;

  /**
   * A nested binding built from the loading_container child; its inner views are reached through
   * this object.
   */
  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatTextView textViewProductCode;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * A nested binding for the included toolbar, created in bind after the toolbar view is found.
   */
  @NonNull
  public final CustomMainToolbarBinding toolbar;

  @NonNull
  public final LinearLayout typeCon;

  @NonNull
  public final AppCompatTextView typeTitleTv;

  @NonNull
  public final AppCompatTextView typeTv;

  /**
   * Private so instances exist only through bind, which has checked every view before calling
   * this; several parameters share a type, so their order is what ties each field to its view.
   */
  private ActivityProductBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView addToCartBtn, @NonNull AppCompatTextView cartTv,
      @NonNull NoConLayoutBinding conLayout, @NonNull AppCompatTextView descTv,
      @NonNull AppCompatImageView detailsArrow, @NonNull ConstraintLayout detailsBtn,
      @NonNull ConstraintLayout detailsContainer, @NonNull AppCompatTextView detailsTitleTv,
      @NonNull AppCompatTextView detailsTv, @NonNull LinearLayout favBtn,
      @NonNull AppCompatImageView favIcon, @NonNull ViewPager2 imagesVp,
      @NonNull RelativeLayout imagesVpContainer, @NonNull RecyclerView indicatorRecyclerView,
      @NonNull CustomLoadingLayoutBinding loadingContainer, @NonNull RelativeLayout main,
      @NonNull AppCompatTextView priceTv, @NonNull AppCompatTextView textViewProductCode,
      @NonNull AppCompatTextView titleTv, @NonNull CustomMainToolbarBinding toolbar,
      @NonNull LinearLayout typeCon, @NonNull AppCompatTextView typeTitleTv,
      @NonNull AppCompatTextView typeTv) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.cartTv = cartTv;
    this.conLayout = conLayout;
    this.descTv = descTv;
    this.detailsArrow = detailsArrow;
    this.detailsBtn = detailsBtn;
    this.detailsContainer = detailsContainer;
    this.detailsTitleTv = detailsTitleTv;
    this.detailsTv = detailsTv;
    this.favBtn = favBtn;
    this.favIcon = favIcon;
    this.imagesVp = imagesVp;
    this.imagesVpContainer = imagesVpContainer;
    this.indicatorRecyclerView = indicatorRecyclerView;
    this.loadingContainer = loadingContainer;
    this.main = main;
    this.priceTv = priceTv;
    this.textViewProductCode = textViewProductCode;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.typeCon = typeCon;
    this.typeTitleTv = typeTitleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind works on; when
    // attachToParent is true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to the error below.
    int id;
    // Lookups run in constructor-parameter order, and id is updated before each one. If details_tv
    // is missing, for example, id holds R.id.details_tv at the break, the conLayout binding
    // already made is dropped, and fav_btn onward is never looked up.
    missingId: {
      id = R.id.add_to_cart_btn;
      // findChildViewById is generic, so the declared variable type fixes the cast; a view with
      // this id but of another class fails with a ClassCastException at this assignment rather
      // than returning null.
      MaterialCardView addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.cart_tv;
      AppCompatTextView cartTv = ViewBindings.findChildViewById(rootView, id);
      if (cartTv == null) {
        break missingId;
      }

      id = R.id.con_layout;
      View conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }
      // Built right after its view is found, so an exception from the nested bind leaves this
      // method before desc_tv is checked.
      NoConLayoutBinding binding_conLayout = NoConLayoutBinding.bind(conLayout);

      id = R.id.desc_tv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.details_arrow;
      AppCompatImageView detailsArrow = ViewBindings.findChildViewById(rootView, id);
      if (detailsArrow == null) {
        break missingId;
      }

      id = R.id.details_btn;
      ConstraintLayout detailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtn == null) {
        break missingId;
      }

      id = R.id.details_container;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.details_title_tv;
      AppCompatTextView detailsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitleTv == null) {
        break missingId;
      }

      id = R.id.details_tv;
      AppCompatTextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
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

      id = R.id.images_vp;
      ViewPager2 imagesVp = ViewBindings.findChildViewById(rootView, id);
      if (imagesVp == null) {
        break missingId;
      }

      id = R.id.images_vp_container;
      RelativeLayout imagesVpContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesVpContainer == null) {
        break missingId;
      }

      id = R.id.indicator_recyclerView;
      RecyclerView indicatorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The same pattern as con_layout: the plain view is checked for null first, then wrapped,
      // and only the wrapper is kept.
      CustomLoadingLayoutBinding binding_loadingContainer = CustomLoadingLayoutBinding.bind(loadingContainer);

      // The root is never a result of the child search, so it is cast directly; a layout whose
      // root is not a RelativeLayout throws here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.price_tv;
      AppCompatTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.text_view_product_code;
      AppCompatTextView textViewProductCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductCode == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the wrapper is kept; the raw toolbar view itself is not stored in any field.
      CustomMainToolbarBinding binding_toolbar = CustomMainToolbarBinding.bind(toolbar);

      id = R.id.type_con;
      LinearLayout typeCon = ViewBindings.findChildViewById(rootView, id);
      if (typeCon == null) {
        break missingId;
      }

      id = R.id.type_title_tv;
      AppCompatTextView typeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTitleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      AppCompatTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Many arguments share the AppCompatTextView type, so swapping two of them would still
      // compile but point fields at the wrong views; the order must match the constructor's
      // parameter list exactly.
      return new ActivityProductBinding((RelativeLayout) rootView, addToCartBtn, cartTv,
          binding_conLayout, descTv, detailsArrow, detailsBtn, detailsContainer, detailsTitleTv,
          detailsTv, favBtn, favIcon, imagesVp, imagesVpContainer, indicatorRecyclerView,
          binding_loadingContainer, main, priceTv, textViewProductCode, titleTv, binding_toolbar,
          typeCon, typeTitleTv, typeTv);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
