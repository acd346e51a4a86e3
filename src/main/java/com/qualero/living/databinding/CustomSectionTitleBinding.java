/*
 * Wraps the custom_section_title layout, whose root is a single AppCompatTextView that is also
 * exposed as titleTv. inflate builds the view and hands it to bind, which does no child lookups
 * and only casts the root, so titleTv and getRoot() return the same object.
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

public final class CustomSectionTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView titleTv;

  private CustomSectionTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSectionTitleBinding bind(@NonNull View rootView) {
    // With no child lookup there is no id to report, so a null root is rejected by its parameter
    // name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not an AppCompatTextView.
    AppCompatTextView titleTv = (AppCompatTextView) rootView;

    return new CustomSectionTitleBinding((AppCompatTextView) rootView, titleTv);
  }
}
