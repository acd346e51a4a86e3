/*
 * Holds typed references to the custom_done_layout views: a MaterialCardView root containing a
 * Lottie animation view, a RelativeLayout container, a message text view and a LinearLayout used
 * as the OK button. inflate builds the tree and passes its root to bind, which finds each child by
 * ID in a fixed order and stops at the first that is absent. A complete set produces a binding
 * whose final fields stay tied to that one tree.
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
import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

public final class CustomDoneLayoutBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, which is what getRoot returns.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout bottomSheetContainer;

  @NonNull
  public final AppCompatTextView msgTv;

  @NonNull
  public final LinearLayout okBtn;

  private CustomDoneLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout bottomSheetContainer, @NonNull AppCompatTextView msgTv,
      @NonNull LinearLayout okBtn) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.msgTv = msgTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that root is the card itself; attaching inside inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.custom_done_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDoneLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks animation_view, bottom_sheet_container, msg_tv and ok_btn in that order; id is
    // updated before each search so a break leaves the failing ID behind.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_container;
      RelativeLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      AppCompatTextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      LinearLayout okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView.
      return new CustomDoneLayoutBinding((MaterialCardView) rootView, animationView,
          bottomSheetContainer, msgTv, okBtn);
    }
    // Resolves the saved ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
