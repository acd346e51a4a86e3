/*
 * Binds the custom_login_dialog layout: a MaterialCardView root with a title, a message text, two
 * LinearLayout buttons with their title texts, and a container. inflate creates the layout and
 * hands its root to bind. bind resolves the seven children by id in a fixed order and returns one
 * immutable instance holding them all. The first missing child stops the lookups and raises an
 * error naming it.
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

import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

public final class CustomLoginDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final AppCompatTextView btn1Title;

  @NonNull
  public final AppCompatTextView btn2Title;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final LinearLayout loginBtn;

  @NonNull
  public final AppCompatTextView msgTv;

  @NonNull
  public final AppCompatTextView titleTv;

  private CustomLoginDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout bottomSheetContainer, @NonNull AppCompatTextView btn1Title,
      @NonNull AppCompatTextView btn2Title, @NonNull LinearLayout cancelBtn,
      @NonNull LinearLayout loginBtn, @NonNull AppCompatTextView msgTv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btn1Title = btn1Title;
    this.btn2Title = btn2Title;
    this.cancelBtn = cancelBtn;
    this.loginBtn = loginBtn;
    this.msgTv = msgTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is handed to bind. parent still
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoginDialogBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding the id that was not found.
    int id;
    // Each failed lookup breaks out with id set to the id just tried. If cancel_btn and msg_tv
    // were both absent, only cancel_btn is reported, because later lookups never run.
    missingId: {
      id = R.id.bottom_sheet_container;
      // The found view is cast to LinearLayout on assignment, so a view of another type under this
      // id throws ClassCastException, not the missing-view error.
      LinearLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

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

      id = R.id.login_btn;
      LinearLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      AppCompatTextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after every child has been found.
      return new CustomLoginDialogBinding((MaterialCardView) rootView, bottomSheetContainer,
          btn1Title, btn2Title, cancelBtn, loginBtn, msgTv, titleTv);
    }
    // getResourceName converts the failing id into its full resource name, which is appended to
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
