/*
 * Binds the views of the qty_dialog layout into one object: a MaterialCardView root holding an OK
 * button container, its label, a quantity edit field and a title. Callers either inflate the
 * layout with one of the inflate overloads, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks up the four children by ID in a fixed order and stops at the
 * first one it cannot find. The resulting fields are final, so a binding always refers to the
 * views it was created with.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

public final class QtyDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout okBtn;

  @NonNull
  public final AppCompatTextView okTxt;

  @NonNull
  public final AppCompatEditText qtyTv;

  @NonNull
  public final AppCompatTextView titleTv;

  private QtyDialogBinding(@NonNull MaterialCardView rootView, @NonNull RelativeLayout okBtn,
      @NonNull AppCompatTextView okTxt, @NonNull AppCompatEditText qtyTv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.okTxt = okTxt;
    this.qtyTv = qtyTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QtyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from a container, and it is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QtyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind gets the layout's own root view rather than the
    // parent; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.qty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QtyDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from this labelled block skips the successful return and falls through to the error
    // path, with id still holding the ID of the view that was not found.
    missingId: {
      id = R.id.ok_btn;
      RelativeLayout okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.ok_txt;
      AppCompatTextView okTxt = ViewBindings.findChildViewById(rootView, id);
      if (okTxt == null) {
        break missingId;
      }

      id = R.id.qty_tv;
      AppCompatEditText qtyTv = ViewBindings.findChildViewById(rootView, id);
      if (qtyTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new QtyDialogBinding((MaterialCardView) rootView, okBtn, okTxt, qtyTv, titleTv);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
