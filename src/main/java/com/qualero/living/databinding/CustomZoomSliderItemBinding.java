/*
 * Wraps the custom_zoom_slider_item view tree: a RelativeLayout root plus a text view, a
 * LottieAnimationView and a PhotoDraweeView as final fields. inflate builds the tree and hands it
 * to bind. bind finds the three children in order and either builds the instance or throws, naming
 * the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.qualero.living.R;

import me.relex.photodraweeview.PhotoDraweeView;

public final class CustomZoomSliderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView listError;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final PhotoDraweeView photoView;

  private CustomZoomSliderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView listError, @NonNull LottieAnimationView loading,
      @NonNull PhotoDraweeView photoView) {
    this.rootView = rootView;
    this.listError = listError;
    this.loading = loading;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomZoomSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomZoomSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned; when attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_zoom_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomZoomSliderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in the order listError, loading, photo_view; if only photo_view is absent,
    // the first two lookups pass and id ends at photo_view.
    missingId: {
      id = R.id.listError;
      AppCompatTextView listError = ViewBindings.findChildViewById(rootView, id);
      if (listError == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type.
      return new CustomZoomSliderItemBinding((RelativeLayout) rootView, listError, loading,
          photoView);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
