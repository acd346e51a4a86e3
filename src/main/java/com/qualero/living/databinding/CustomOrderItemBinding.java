/*
 * Gives typed access to the views of the custom_order_item layout, whose root is a
 * MaterialCardView. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * eight children by ID in a fixed order and jumps to the error path at the first one not found.
 * orderContainer is not looked up: it is the root itself cast to MaterialCardView, so it can never
 * be reported missing and is the same object getRoot returns. A missing child raises
 * NullPointerException naming the resource of the ID that failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

public final class CustomOrderItemBinding implements ViewBinding {
  /**
   * The card at the top of the layout; private and reached through getRoot, though orderContainer
   * exposes the same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout btnCon;

  @NonNull
  public final AppCompatTextView orderAddressTv;

  /**
   * Same object as rootView; bind sets it from the cast root, not from a lookup.
   */
  @NonNull
  public final MaterialCardView orderContainer;

  @NonNull
  public final RelativeLayout orderInfoContainer;

  @NonNull
  public final AppCompatTextView orderNoTv;

  @NonNull
  public final AppCompatTextView orderStatusTv;

  @NonNull
  public final LinearLayout orderSubCon;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final AppCompatImageView statusIv;

  private CustomOrderItemBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCon,
      @NonNull AppCompatTextView orderAddressTv, @NonNull MaterialCardView orderContainer,
      @NonNull RelativeLayout orderInfoContainer, @NonNull AppCompatTextView orderNoTv,
      @NonNull AppCompatTextView orderStatusTv, @NonNull LinearLayout orderSubCon,
      @NonNull LinearLayout statusContainer, @NonNull AppCompatImageView statusIv) {
    this.rootView = rootView;
    this.btnCon = btnCon;
    this.orderAddressTv = orderAddressTv;
    this.orderContainer = orderContainer;
    this.orderInfoContainer = orderInfoContainer;
    this.orderNoTv = orderNoTv;
    this.orderStatusTv = orderStatusTv;
    this.orderSubCon = orderSubCon;
    this.statusContainer = statusContainer;
    this.statusIv = statusIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is detached and layout params from a container are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so that bind receives the card, not the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOrderItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path can report which one failed.
    int id;
    missingId: {
      id = R.id.btn_con;
      LinearLayout btnCon = ViewBindings.findChildViewById(rootView, id);
      if (btnCon == null) {
        break missingId;
      }

      id = R.id.order_address_tv;
      AppCompatTextView orderAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressTv == null) {
        break missingId;
      }

      // Taken from the root, so it needs no null check and no update of id before the next lookup.
      MaterialCardView orderContainer = (MaterialCardView) rootView;

      id = R.id.order_info_container;
      RelativeLayout orderInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoContainer == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      AppCompatTextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      AppCompatTextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.order_sub_con;
      LinearLayout orderSubCon = ViewBindings.findChildViewById(rootView, id);
      if (orderSubCon == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_iv;
      AppCompatImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      return new CustomOrderItemBinding((MaterialCardView) rootView, btnCon, orderAddressTv,
          orderContainer, orderInfoContainer, orderNoTv, orderStatusTv, orderSubCon,
          statusContainer, statusIv);
    }
    // Reached only by a break, with id still set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
