/*
 * Binds the views of the custom_address_item layout to typed fields so callers reach them without
 * their own lookups. A caller either inflates the layout through inflate, which hands the new tree
 * to bind, or passes an already inflated tree straight to bind. bind looks up each required child
 * by id and throws a NullPointerException naming the first one it cannot find. Otherwise it builds
 * an immutable holder whose root is the MaterialCardView at the top of the tree.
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

import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

public final class CustomAddressItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout btnCon;

  @NonNull
  public final MaterialCardView mainCon;

  @NonNull
  public final LinearLayout removeItemBtn;

  @NonNull
  public final LinearLayout secondAddressCon;

  @NonNull
  public final AppCompatTextView secondAddressTv;

  @NonNull
  public final RelativeLayout streetAddressCon;

  @NonNull
  public final AppCompatTextView streetAddressTv;

  private CustomAddressItemBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCon,
      @NonNull MaterialCardView mainCon, @NonNull LinearLayout removeItemBtn,
      @NonNull LinearLayout secondAddressCon, @NonNull AppCompatTextView secondAddressTv,
      @NonNull RelativeLayout streetAddressCon, @NonNull AppCompatTextView streetAddressTv) {
    this.rootView = rootView;
    this.btnCon = btnCon;
    this.mainCon = mainCon;
    this.removeItemBtn = removeItemBtn;
    this.secondAddressCon = secondAddressCon;
    this.secondAddressTv = secondAddressTv;
    this.streetAddressCon = streetAddressCon;
    this.streetAddressTv = streetAddressTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root take layout params
    // suited to parent; attaching is done below, only when asked. With attachToParent true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.custom_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAddressItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in `id`.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both btn_con and street_address_tv are missing the
      // exception names btn_con.
      id = R.id.btn_con;
      LinearLayout btnCon = ViewBindings.findChildViewById(rootView, id);
      if (btnCon == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException before the
      // remaining lookups run.
      MaterialCardView mainCon = (MaterialCardView) rootView;

      id = R.id.remove_item_btn;
      LinearLayout removeItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeItemBtn == null) {
        break missingId;
      }

      id = R.id.second_address_con;
      LinearLayout secondAddressCon = ViewBindings.findChildViewById(rootView, id);
      if (secondAddressCon == null) {
        break missingId;
      }

      id = R.id.second_address_tv;
      AppCompatTextView secondAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (secondAddressTv == null) {
        break missingId;
      }

      id = R.id.street_address_con;
      RelativeLayout streetAddressCon = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressCon == null) {
        break missingId;
      }

      id = R.id.street_address_tv;
      AppCompatTextView streetAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new CustomAddressItemBinding((MaterialCardView) rootView, btnCon, mainCon,
          removeItemBtn, secondAddressCon, secondAddressTv, streetAddressCon, streetAddressTv);
    }
    // id still holds the lookup that failed, so the message names that view, e.g. "Missing
    // required view with ID: com.qualero.living:id/street_address_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
