/*
 * Holds typed references to the views of the custom_second_zoom_layout layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks up each required
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding has every field set. mainZoomClose is not looked up: it is the root
 * view itself, so it and getRoot() refer to the same object.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

import me.relex.photodraweeview.PhotoDraweeView;

public final class CustomSecondZoomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView listError;

  @NonNull
  public final RelativeLayout mainZoomClose;

  @NonNull
  public final PhotoDraweeView photoView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final RelativeLayout zoomCancel;

  private CustomSecondZoomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView listError, @NonNull RelativeLayout mainZoomClose,
      @NonNull PhotoDraweeView photoView, @NonNull View shadowView,
      @NonNull RelativeLayout zoomCancel) {
    this.rootView = rootView;
    this.listError = listError;
    this.mainZoomClose = mainZoomClose;
    this.photoView = photoView;
    this.shadowView = shadowView;
    this.zoomCancel = zoomCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSecondZoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSecondZoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attaching to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_second_zoom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSecondZoomLayoutBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.listError;
      AppCompatTextView listError = ViewBindings.findChildViewById(rootView, id);
      if (listError == null) {
        break missingId;
      }

      // The root itself serves as mainZoomClose, so there is no lookup and no missing-id case for
      // it; the cast needs the root to be a RelativeLayout.
      RelativeLayout mainZoomClose = (RelativeLayout) rootView;

      id = R.id.photo_view;
      PhotoDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.zoom_cancel;
      RelativeLayout zoomCancel = ViewBindings.findChildViewById(rootView, id);
      if (zoomCancel == null) {
        break missingId;
      }

      return new CustomSecondZoomLayoutBinding((RelativeLayout) rootView, listError, mainZoomClose,
          photoView, shadowView, zoomCancel);
    }
    // Example: if listError is found but photo_view is not, id still holds R.id.photo_view here,
    // and the message ends with a resource name of the form package:id/photo_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
