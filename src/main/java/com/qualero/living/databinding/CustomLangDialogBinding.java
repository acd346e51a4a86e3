/*
 * Binds the custom_lang_dialog layout: a MaterialCardView root holding a title, a RecyclerView,
 * two LinearLayout buttons with their title texts, and a container. inflate creates the layout and
 * passes its root to bind. bind resolves each child by id in a fixed order and stores them all in
 * one immutable instance, so callers reach every view through fields without further lookups. An
 * instance is only built when every child is found.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

public final class CustomLangDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView btn1Title;

  @NonNull
  public final AppCompatTextView btn2Title;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final RecyclerView langRv;

  @NonNull
  public final LinearLayout loginBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  private CustomLangDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView btn1Title, @NonNull AppCompatTextView btn2Title,
      @NonNull LinearLayout cancelBtn, @NonNull LinearLayout dialogContainer,
      @NonNull RecyclerView langRv, @NonNull LinearLayout loginBtn,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.btn1Title = btn1Title;
    this.btn2Title = btn2Title;
    this.cancelBtn = cancelBtn;
    this.dialogContainer = dialogContainer;
    this.langRv = langRv;
    this.loginBtn = loginBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLangDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLangDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false. parent, if
    // given, still supplies the layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_lang_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLangDialogBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding the id that was not found.
    int id;
    // Lookups run top to bottom, and the first null breaks out, so later ids are never searched.
    // If both btn1_title and lang_rv were absent, the error would name only btn1_title.
    missingId: {
      id = R.id.btn1_title;
      // findChildViewById returns its result cast to the declared type on assignment. An id that
      // matches a view of another type therefore ends in ClassCastException instead of the
      // missing-view error.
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

      id = R.id.dialog_container;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.lang_rv;
      RecyclerView langRv = ViewBindings.findChildViewById(rootView, id);
      if (langRv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      LinearLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only at this point, so a root of another type fails
      // after all seven children were found.
      return new CustomLangDialogBinding((MaterialCardView) rootView, btn1Title, btn2Title,
          cancelBtn, dialogContainer, langRv, loginBtn, titleTv);
    }
    // getResourceName turns the failing id into its full resource name for the message, and the
    // failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
