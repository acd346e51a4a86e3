/*
 * Provides typed fields for the custom_spinner_item layout, a LinearLayout root containing a line
 * view, two AppCompatTextViews and a SimpleDraweeView icon. Callers obtain an instance either
 * through inflate, which creates the tree and calls bind, or through bind on an existing tree.
 * bind checks the four ids in the order line, selected_value_et, spinner_icon, spinner_title and
 * stops at the first missing one with a NullPointerException naming it. The constructor is
 * private, so every instance comes from bind with all four child fields non-null.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.R;

public final class CustomSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView selectedValueEt;

  @NonNull
  public final SimpleDraweeView spinnerIcon;

  @NonNull
  public final AppCompatTextView spinnerTitle;

  private CustomSpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView selectedValueEt, @NonNull SimpleDraweeView spinnerIcon,
      @NonNull AppCompatTextView spinnerTitle) {
    this.rootView = rootView;
    this.line = line;
    this.selectedValueEt = selectedValueEt;
    this.spinnerIcon = spinnerIcon;
    this.spinnerTitle = spinnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; the
    // explicit addView then attaches it when requested.
    View root = inflater.inflate(R.layout.custom_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.selected_value_et;
      AppCompatTextView selectedValueEt = ViewBindings.findChildViewById(rootView, id);
      if (selectedValueEt == null) {
        break missingId;
      }

      id = R.id.spinner_icon;
      // The lookup is generic, so the result is cast to SimpleDraweeView at this assignment; a
      // view of another type under this id fails with ClassCastException instead of reaching the
      // break.
      SimpleDraweeView spinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIcon == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      AppCompatTextView spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      return new CustomSpinnerItemBinding((LinearLayout) rootView, line, selectedValueEt,
          spinnerIcon, spinnerTitle);
    }
    // Example: if line and selected_value_et are present but spinner_icon is missing, the
    // spinner_title lookup never runs and the message names spinner_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
