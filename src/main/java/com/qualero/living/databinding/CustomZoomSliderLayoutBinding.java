/*
 * Wraps the custom_zoom_slider_layout view tree: a RelativeLayout root, a ViewPager2 and a
 * LinearLayout as final fields. inflate hands the new tree to bind, which finds both children or
 * throws, so an instance always has both.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qualero.living.R;

public final class CustomZoomSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 imageVp;

  @NonNull
  public final LinearLayout zoomCancel;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private CustomZoomSliderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 imageVp, @NonNull LinearLayout zoomCancel) {
    this.rootView = rootView;
    this.imageVp = imageVp;
    this.zoomCancel = zoomCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomZoomSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomZoomSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout root is returned rather than the parent; a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_zoom_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomZoomSliderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names image_vp.
      id = R.id.image_vp;
      ViewPager2 imageVp = ViewBindings.findChildViewById(rootView, id);
      if (imageVp == null) {
        break missingId;
      }

      id = R.id.zoom_cancel;
      LinearLayout zoomCancel = ViewBindings.findChildViewById(rootView, id);
      if (zoomCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new CustomZoomSliderLayoutBinding((RelativeLayout) rootView, imageVp, zoomCancel);
    }
    // The message uses the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
