/*
 * Binds the custom_permission_layout resource. Each inflate overload inflates it and calls bind,
 * which finds four required views below a RelativeLayout root and returns them in one object, or
 * throws naming the first missing id. Lookups run in the order cancel_btn, description_txt,
 * loading, ok_btn, and that order decides which id is reported when several are absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.qualero.living.R;

public final class CustomPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout okBtn;

  /**
   * Private, so bind is the only caller, and it passes each view only after a non-null check.
   */
  private CustomPermissionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancelBtn, @NonNull AppCompatTextView descriptionTxt,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.descriptionTxt = descriptionTxt;
    this.loading = loading;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is always the layout root. parent only shapes the layout
    // params here, and attaching happens below.
    View root = inflater.inflate(R.layout.custom_permission_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPermissionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id set to the view that was missing, and the code below the
    // block turns it into an exception.
    missingId: {
      id = R.id.cancel_btn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.description_txt;
      AppCompatTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      LinearLayout okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // A ViewGroup root of a type other than RelativeLayout passes all four lookups and then
      // fails at this cast.
      return new CustomPermissionLayoutBinding((RelativeLayout) rootView, cancelBtn, descriptionTxt,
          loading, okBtn);
    }
    // getResourceName maps the numeric id to its resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
