/*
 * Holds typed references to the custom_error_dialog_layout views: a RelativeLayout root with an
 * image view, a button title, a message, an OK button container and a retry icon. inflate builds
 * the tree and passes it to bind, which finds the children by ID and throws on the first one
 * missing. The root itself serves as bottomSheetContainer, so that field and getRoot return the
 * same object.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

public final class CustomErrorDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An image view under the animation_view ID in this layout, not an animated view.
   */
  @NonNull
  public final AppCompatImageView animationView;

  /**
   * The same RelativeLayout as rootView; bind assigns it from the root rather than searching
   * children.
   */
  @NonNull
  public final RelativeLayout bottomSheetContainer;

  @NonNull
  public final AppCompatTextView btnTitle;

  @NonNull
  public final AppCompatTextView msgTv;

  @NonNull
  public final LinearLayout okBtn;

  @NonNull
  public final AppCompatImageView retryIcon;

  private CustomErrorDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView animationView,
      @NonNull RelativeLayout bottomSheetContainer, @NonNull AppCompatTextView btnTitle,
      @NonNull AppCompatTextView msgTv, @NonNull LinearLayout okBtn,
      @NonNull AppCompatImageView retryIcon) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnTitle = btnTitle;
    this.msgTv = msgTv;
    this.okBtn = okBtn;
    this.retryIcon = retryIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the RelativeLayout root, not the parent.
    View root = inflater.inflate(R.layout.custom_error_dialog_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomErrorDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run animation_view, btn_title, msg_tv, ok_btn, retry_icon; id is set before each so
    // a break carries the missing ID out.
    missingId: {
      id = R.id.animation_view;
      AppCompatImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // No lookup and no change to id: the container is the root itself, so this step cannot fail
      // and is never named in the error.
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

      id = R.id.retry_icon;
      AppCompatImageView retryIcon = ViewBindings.findChildViewById(rootView, id);
      if (retryIcon == null) {
        break missingId;
      }

      // Both the cast here and the one above need the root to be a RelativeLayout.
      return new CustomErrorDialogLayoutBinding((RelativeLayout) rootView, animationView,
          bottomSheetContainer, btnTitle, msgTv, okBtn, retryIcon);
    }
    // Builds the message from the resource name of whichever ID was being searched when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
