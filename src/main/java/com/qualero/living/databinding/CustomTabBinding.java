/*
 * Gives typed access to the custom_tab layout, a ConstraintLayout root with two TextViews and four
 * ImageViews. inflate builds the tree and passes it to bind, which checks six child ids in order
 * and throws a NullPointerException naming the first one it cannot find. The root field is not
 * looked up; it is the root view itself, so root and getRoot() return the same ConstraintLayout. A
 * returned binding therefore has all seven public view fields non-null.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView imageForeground;

  /**
   * Same object as rootView; bind assigns the root view to both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final ImageView textForeground;

  private CustomTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull ImageView dot, @NonNull ImageView imageForeground, @NonNull ConstraintLayout root,
      @NonNull ImageView tabImage, @NonNull TextView tabTitle, @NonNull ImageView textForeground) {
    this.rootView = rootView;
    this.badge = badge;
    this.dot = dot;
    this.imageForeground = imageForeground;
    this.root = root;
    this.tabImage = tabImage;
    this.tabTitle = tabTitle;
    this.textForeground = textForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView below attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.image_foreground;
      ImageView imageForeground = ViewBindings.findChildViewById(rootView, id);
      if (imageForeground == null) {
        break missingId;
      }

      // root needs no lookup because it is the view passed in; it is assigned between lookups,
      // which has no effect on which missing id gets reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tab_image;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.text_foreground;
      ImageView textForeground = ViewBindings.findChildViewById(rootView, id);
      if (textForeground == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field; both casts yield the same object as
      // root.
      return new CustomTabBinding((ConstraintLayout) rootView, badge, dot, imageForeground, root,
          tabImage, tabTitle, textForeground);
    }
    // Example: if badge, dot and image_foreground exist but tab_image is absent, tab_title and
    // text_foreground are never searched, and the message names tab_image even if those two are
    // missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
