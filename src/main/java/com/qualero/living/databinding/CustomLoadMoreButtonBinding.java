/*
 * Binds the custom_load_more_button layout: a RelativeLayout root containing a MaterialCardView, a
 * Lottie animation view and a text view. inflate builds the layout and passes the root to bind.
 * bind finds the three children in a fixed order and stops at the first missing one. Otherwise it
 * returns an immutable instance whose fields give direct access to each view.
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
import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

public final class CustomLoadMoreButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView loadingMore;

  @NonNull
  public final LottieAnimationView loadingMoreIndicator;

  @NonNull
  public final AppCompatTextView loadingMoreText;

  private CustomLoadMoreButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView loadingMore,
      @NonNull LottieAnimationView loadingMoreIndicator,
      @NonNull AppCompatTextView loadingMoreText) {
    this.rootView = rootView;
    this.loadingMore = loadingMore;
    this.loadingMoreIndicator = loadingMoreIndicator;
    this.loadingMoreText = loadingMoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind while parent still
    // provides layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_load_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadMoreButtonBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding the id that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below with
    // id already set, instead of repeating the throw for every view.
    missingId: {
      id = R.id.loading_more;
      MaterialCardView loadingMore = ViewBindings.findChildViewById(rootView, id);
      if (loadingMore == null) {
        break missingId;
      }

      id = R.id.loading_more_indicator;
      // The lookup result is cast to LottieAnimationView on assignment, so a view of another type
      // under this id throws ClassCastException rather than being reported missing.
      LottieAnimationView loadingMoreIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingMoreIndicator == null) {
        break missingId;
      }

      id = R.id.loading_more_text;
      AppCompatTextView loadingMoreText = ViewBindings.findChildViewById(rootView, id);
      if (loadingMoreText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout fails only after all
      // three children were found.
      return new CustomLoadMoreButtonBinding((RelativeLayout) rootView, loadingMore,
          loadingMoreIndicator, loadingMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
