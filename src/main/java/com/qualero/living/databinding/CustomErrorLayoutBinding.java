/*
 * Holds typed references to the custom_error_layout views: a RelativeLayout root with a Lottie
 * animation view, a button title, a message text view and an OK button container. inflate builds
 * the tree and passes it to bind, which finds four children by ID and throws on the first one
 * absent. The root doubles as bottomSheetContainer, so that field and getRoot refer to one object.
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

public final class CustomErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout bottomSheetContainer;

  @NonNull
  public final AppCompatTextView btnTitle;

  @NonNull
  public final AppCompatTextView msgTv;

  @NonNull
  public final LinearLayout okBtn;

  private CustomErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout bottomSheetContainer, @NonNull AppCompatTextView btnTitle,
      @NonNull AppCompatTextView msgTv, @NonNull LinearLayout okBtn) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnTitle = btnTitle;
    this.msgTv = msgTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root; a true flag is handled by the addView
    // below.
    View root = inflater.inflate(R.layout.custom_error_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomErrorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is animation_view, btn_title, msg_tv, ok_btn; id is set before each search so the
    // error names the first missing view.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Cannot fail and leaves id unchanged, because the container is the root view itself.
      RelativeLayout bottomSheetContainer = (RelativeLayout) rootView;

      id = R.id.btn_title;
      AppCompatTextView btnTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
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

      // Requires the layout root to be a RelativeLayout, like the cast above.
      return new CustomErrorLayoutBinding((RelativeLayout) rootView, animationView,
          bottomSheetContainer, btnTitle, msgTv, okBtn);
    }
    // Resolves the last attempted ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
