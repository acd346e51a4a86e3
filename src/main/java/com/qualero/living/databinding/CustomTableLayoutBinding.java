/*
 * Binds the custom_table_layout layout, a LinearLayout root with four AppCompatTextViews. Both
 * inflate methods create the tree and end in bind, which can also be used on a view inflated
 * elsewhere. bind resolves product_name_tv, qty_tv, text_view_product_code and total_tv in that
 * order and throws a NullPointerException naming the first one absent. The constructor is private,
 * so each binding comes from bind with all four text views non-null.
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

import com.qualero.living.R;

public final class CustomTableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView productNameTv;

  @NonNull
  public final AppCompatTextView qtyTv;

  @NonNull
  public final AppCompatTextView textViewProductCode;

  @NonNull
  public final AppCompatTextView totalTv;

  private CustomTableLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView productNameTv, @NonNull AppCompatTextView qtyTv,
      @NonNull AppCompatTextView textViewProductCode, @NonNull AppCompatTextView totalTv) {
    this.rootView = rootView;
    this.productNameTv = productNameTv;
    this.qtyTv = qtyTv;
    this.textViewProductCode = textViewProductCode;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from parent; attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.custom_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTableLayoutBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.product_name_tv;
      AppCompatTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.qty_tv;
      AppCompatTextView qtyTv = ViewBindings.findChildViewById(rootView, id);
      if (qtyTv == null) {
        break missingId;
      }

      id = R.id.text_view_product_code;
      // The lookup is generic, so the result is cast to AppCompatTextView here, and a view of
      // another type with this id throws ClassCastException.
      AppCompatTextView textViewProductCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductCode == null) {
        break missingId;
      }

      id = R.id.total_tv;
      AppCompatTextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // after all four children were found.
      return new CustomTableLayoutBinding((LinearLayout) rootView, productNameTv, qtyTv,
          textViewProductCode, totalTv);
    }
    // Example: with product_name_tv and qty_tv found but text_view_product_code absent, total_tv
    // is never searched and the message names text_view_product_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
