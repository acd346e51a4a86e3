/*
 * Wraps the custom_items_header layout, whose root is a single AppCompatTextView, in a typed
 * binding. inflate builds the layout and hands the root to bind, and getRoot and rvTitle both
 * return that same view.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qualero.living.R;

public final class CustomItemsHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView rvTitle;

  private CustomItemsHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView rvTitle) {
    this.rootView = rootView;
    this.rvTitle = rvTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated view comes back for bind rather than parent. parent
    // must be non-null when attachToParent is true, because it is then attached by hand.
    View root = inflater.inflate(R.layout.custom_items_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemsHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because rvTitle is the root itself. A root of another type fails with
    // ClassCastException.
    AppCompatTextView rvTitle = (AppCompatTextView) rootView;

    return new CustomItemsHeaderBinding((AppCompatTextView) rootView, rvTitle);
  }
}
