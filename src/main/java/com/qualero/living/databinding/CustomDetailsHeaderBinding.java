/*
 * Holds typed references to the views of the custom_details_header layout, so callers reach them
 * without repeated ID lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by ID and constructs the instance, and it can also be
 * called on a tree that already exists. The root is a LinearLayout, and every field is final and
 * set once in the private constructor, so a binding always reflects the tree it was built from.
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

public final class CustomDetailsHeaderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final SimpleDraweeView generalImg;

  @NonNull
  public final MaterialCardView imgCon;

  @NonNull
  public final AppCompatTextView itmName;

  @NonNull
  public final RelativeLayout itmNameCon;

  @NonNull
  public final AppCompatTextView rvTitle;

  private CustomDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descTv, @NonNull SimpleDraweeView generalImg,
      @NonNull MaterialCardView imgCon, @NonNull AppCompatTextView itmName,
      @NonNull RelativeLayout itmNameCon, @NonNull AppCompatTextView rvTitle) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.generalImg = generalImg;
    this.imgCon = imgCon;
    this.itmName = itmName;
    this.itmNameCon = itmNameCon;
    this.rvTitle = rvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no parent layout params and is not added
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view separately below. With attach true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.custom_details_header, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDetailsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching. The first null result breaks out with id
    // still naming that view, so the error below reports exactly which child was missing, checked
    // in order from desc_tv to rv_title.
    missingId: {
      id = R.id.desc_tv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.general_img;
      SimpleDraweeView generalImg = ViewBindings.findChildViewById(rootView, id);
      if (generalImg == null) {
        break missingId;
      }

      id = R.id.img_con;
      MaterialCardView imgCon = ViewBindings.findChildViewById(rootView, id);
      if (imgCon == null) {
        break missingId;
      }

      id = R.id.itm_name;
      AppCompatTextView itmName = ViewBindings.findChildViewById(rootView, id);
      if (itmName == null) {
        break missingId;
      }

      id = R.id.itm_name_con;
      RelativeLayout itmNameCon = ViewBindings.findChildViewById(rootView, id);
      if (itmNameCon == null) {
        break missingId;
      }

      id = R.id.rv_title;
      AppCompatTextView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CustomDetailsHeaderBinding((LinearLayout) rootView, descTv, generalImg, imgCon,
          itmName, itmNameCon, rvTitle);
    }
    // Turns the numeric ID into a readable name of the form package:id/entry, for example ending
    // in id/rv_title when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
