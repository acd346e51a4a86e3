/*
 * Holds typed references to the custom_general_item layout views: a MaterialCardView root
 * containing two LinearLayout button containers, an image view inside a card, a name text view and
 * its RelativeLayout container. inflate builds the tree and hands its root to bind, which finds
 * six children by ID and throws on the first one missing. The root itself is also exposed as
 * mainView, so mainView and getRoot return the same card.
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

public final class CustomGeneralItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout arrowItemBtn;

  @NonNull
  public final LinearLayout btnCon;

  @NonNull
  public final SimpleDraweeView generalImg;

  @NonNull
  public final MaterialCardView imgCon;

  @NonNull
  public final AppCompatTextView itmName;

  @NonNull
  public final RelativeLayout itmNameCon;

  /**
   * The same MaterialCardView as rootView, made public under this name; it is never looked up.
   */
  @NonNull
  public final MaterialCardView mainView;

  private CustomGeneralItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout arrowItemBtn, @NonNull LinearLayout btnCon,
      @NonNull SimpleDraweeView generalImg, @NonNull MaterialCardView imgCon,
      @NonNull AppCompatTextView itmName, @NonNull RelativeLayout itmNameCon,
      @NonNull MaterialCardView mainView) {
    this.rootView = rootView;
    this.arrowItemBtn = arrowItemBtn;
    this.btnCon = btnCon;
    this.generalImg = generalImg;
    this.imgCon = imgCon;
    this.itmName = itmName;
    this.itmNameCon = itmNameCon;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGeneralItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the card gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGeneralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the card; with true, inflate would return the parent and the
    // cast in bind would fail.
    View root = inflater.inflate(R.layout.custom_general_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGeneralItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searches arrow_item_btn, btn_con, general_img, img_con, itm_name, itm_name_con in that
    // order, setting id first each time so a break leaves the missing view's ID.
    missingId: {
      id = R.id.arrow_item_btn;
      LinearLayout arrowItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowItemBtn == null) {
        break missingId;
      }

      id = R.id.btn_con;
      LinearLayout btnCon = ViewBindings.findChildViewById(rootView, id);
      if (btnCon == null) {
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

      // No lookup and no change to id: mainView is the root itself, so this step cannot fail.
      MaterialCardView mainView = (MaterialCardView) rootView;

      // The root must be a MaterialCardView for both casts to succeed.
      return new CustomGeneralItemBinding((MaterialCardView) rootView, arrowItemBtn, btnCon,
          generalImg, imgCon, itmName, itmNameCon, mainView);
    }
    // Converts the failing ID to its resource name so the exception points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
