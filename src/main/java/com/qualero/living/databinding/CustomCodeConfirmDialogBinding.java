/*
 * Binds the custom_code_confirm_dialog layout to typed fields. Its MaterialCardView root holds a
 * title, message texts, an editable code field, a Lottie loading animation and ok and cancel
 * buttons. inflate builds the tree and passes it to bind, which looks up the nine children in a
 * fixed order and builds the holder only if all are found. The first missing id stops bind with a
 * NullPointerException naming that view.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

public final class CustomCodeConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout cancelBtn;

  /**
   * The editable field; bind only finds the view, and reading or checking its text is left to
   * callers.
   */
  @NonNull
  public final AppCompatEditText codeEt;

  @NonNull
  public final AppCompatTextView codeMsgTv;

  @NonNull
  public final LinearLayout compNameContainer;

  @NonNull
  public final LinearLayout dialogContainer;

  /**
   * A LottieAnimationView found by id; bind neither starts nor stops its animation.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final AppCompatTextView msgTv;

  @NonNull
  public final LinearLayout okBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  private CustomCodeConfirmDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout cancelBtn, @NonNull AppCompatEditText codeEt,
      @NonNull AppCompatTextView codeMsgTv, @NonNull LinearLayout compNameContainer,
      @NonNull LinearLayout dialogContainer, @NonNull LottieAnimationView loading,
      @NonNull AppCompatTextView msgTv, @NonNull LinearLayout okBtn,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.codeEt = codeEt;
    this.codeMsgTv = codeMsgTv;
    this.compNameContainer = compNameContainer;
    this.dialogContainer = dialogContainer;
    this.loading = loading;
    this.msgTv = msgTv;
    this.okBtn = okBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCodeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent layout params and
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCodeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.custom_code_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCodeConfirmDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in `id`.
    int id;
    missingId: {
      // Ids are checked in this order, so if both cancel_btn and title_tv are missing the
      // exception names cancel_btn.
      id = R.id.cancel_btn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.code_et;
      AppCompatEditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_msg_tv;
      AppCompatTextView codeMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (codeMsgTv == null) {
        break missingId;
      }

      id = R.id.comp_name_container;
      LinearLayout compNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (compNameContainer == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This cast needs a MaterialCardView root and is reached only once all nine children are
      // found.
      return new CustomCodeConfirmDialogBinding((MaterialCardView) rootView, cancelBtn, codeEt,
          codeMsgTv, compNameContainer, dialogContainer, loading, msgTv, okBtn, titleTv);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
