/*
 * Binds the custom_delete_dialog layout to typed fields. Its MaterialCardView root holds a Lottie
 * logo, a message text, delete and cancel buttons and a title text for each button. inflate builds
 * the tree and passes it to bind, which looks up the seven children in a fixed order. It builds
 * the holder only when every child is found, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

public final class CustomDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * btn1Title and btn2Title are separate text views found by their own ids; bind does not tie
   * either one to cancelBtn or deleteBtn.
   */
  @NonNull
  public final AppCompatTextView btn1Title;

  @NonNull
  public final AppCompatTextView btn2Title;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final LinearLayout dContainer;

  /**
   * Found by id as a LottieAnimationView; bind sets no animation on it.
   */
  @NonNull
  public final LottieAnimationView dLogo;

  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final AppCompatTextView msgTv;

  private CustomDeleteDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView btn1Title, @NonNull AppCompatTextView btn2Title,
      @NonNull LinearLayout cancelBtn, @NonNull LinearLayout dContainer,
      @NonNull LottieAnimationView dLogo, @NonNull LinearLayout deleteBtn,
      @NonNull AppCompatTextView msgTv) {
    this.rootView = rootView;
    this.btn1Title = btn1Title;
    this.btn2Title = btn2Title;
    this.cancelBtn = cancelBtn;
    this.dContainer = dContainer;
    this.dLogo = dLogo;
    this.deleteBtn = deleteBtn;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeleteDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in `id`.
    int id;
    missingId: {
      // Lookups run in this order, so with both btn1_title and msg_tv missing the exception names
      // btn1_title.
      id = R.id.btn1_title;
      AppCompatTextView btn1Title = ViewBindings.findChildViewById(rootView, id);
      if (btn1Title == null) {
        break missingId;
      }

      id = R.id.btn2_title;
      AppCompatTextView btn2Title = ViewBindings.findChildViewById(rootView, id);
      if (btn2Title == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.d_container;
      LinearLayout dContainer = ViewBindings.findChildViewById(rootView, id);
      if (dContainer == null) {
        break missingId;
      }

      id = R.id.d_logo;
      LottieAnimationView dLogo = ViewBindings.findChildViewById(rootView, id);
      if (dLogo == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      LinearLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      AppCompatTextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      // Needs a MaterialCardView root and is reached only after all seven lookups succeed.
      return new CustomDeleteDialogBinding((MaterialCardView) rootView, btn1Title, btn2Title,
          cancelBtn, dContainer, dLogo, deleteBtn, msgTv);
    }
    // id is the one lookup that came back null; its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
