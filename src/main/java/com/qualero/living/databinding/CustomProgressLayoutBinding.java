/*
 * Binds custom_progress_layout, whose RelativeLayout root holds a text view, a Lottie view, a
 * MaterialCardView and an inner RelativeLayout. loadingMore is not looked up, because it is the
 * root itself and so equals getRoot(). Either inflate overload ends in bind, which returns all
 * five views or throws naming the first missing id in lookup order.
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

public final class CustomProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView loadingBtnTitle;

  /**
   * The root view, not a child. simpleView is a separate RelativeLayout found below it.
   */
  @NonNull
  public final RelativeLayout loadingMore;

  @NonNull
  public final LottieAnimationView loadingMoreIndicator;

  @NonNull
  public final MaterialCardView sItemContainer;

  @NonNull
  public final RelativeLayout simpleView;

  private CustomProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView loadingBtnTitle, @NonNull RelativeLayout loadingMore,
      @NonNull LottieAnimationView loadingMoreIndicator, @NonNull MaterialCardView sItemContainer,
      @NonNull RelativeLayout simpleView) {
    this.rootView = rootView;
    this.loadingBtnTitle = loadingBtnTitle;
    this.loadingMore = loadingMore;
    this.loadingMoreIndicator = loadingMoreIndicator;
    this.sItemContainer = sItemContainer;
    this.simpleView = simpleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is the layout root that bind expects. parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.custom_progress_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id holding the id that was not found.
    missingId: {
      id = R.id.loading_btn_title;
      AppCompatTextView loadingBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingBtnTitle == null) {
        break missingId;
      }

      // Uses the root in place of a lookup, after loading_btn_title is found. A ViewGroup root of
      // another type throws ClassCastException here, while a non-ViewGroup root has already failed
      // at the first lookup.
      RelativeLayout loadingMore = (RelativeLayout) rootView;

      id = R.id.loading_more_indicator;
      LottieAnimationView loadingMoreIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingMoreIndicator == null) {
        break missingId;
      }

      id = R.id.s_item_container;
      MaterialCardView sItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (sItemContainer == null) {
        break missingId;
      }

      id = R.id.simple_view;
      // findChildViewById skips rootView itself, so this can never return the root and simpleView
      // always differs from loadingMore.
      RelativeLayout simpleView = ViewBindings.findChildViewById(rootView, id);
      if (simpleView == null) {
        break missingId;
      }

      return new CustomProgressLayoutBinding((RelativeLayout) rootView, loadingBtnTitle, loadingMore,
          loadingMoreIndicator, sItemContainer, simpleView);
    }
    // getResourceName converts the id to its full resource name for the message, so the first
    // absent view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
