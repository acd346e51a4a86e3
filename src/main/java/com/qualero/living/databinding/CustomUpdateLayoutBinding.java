/*
 * Wraps the custom_update_layout view tree, exposing its RelativeLayout root through getRoot and
 * four child views as final fields: an image, two text views and a LinearLayout. Both inflate
 * overloads lead to bind, which resolves the four ids in order and throws on the first one
 * missing. Every constructed instance therefore has all four fields set.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

/**
 * A view binding class for the layout custom_update_layout.xml.
 */
public final class CustomUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatTextView msgTv;

  @NonNull
  public final LinearLayout updateBtn;

  @NonNull
  public final AppCompatTextView versionTv;

  /**
   * Private so that only bind, after all four lookups succeed, can create an instance.
   */
  private CustomUpdateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconIv, @NonNull AppCompatTextView msgTv,
      @NonNull LinearLayout updateBtn, @NonNull AppCompatTextView versionTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.msgTv = msgTv;
    this.updateBtn = updateBtn;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflated root is returned even when a parent is given; the
    // caller's flag is applied below and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUpdateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters for errors: if msg_tv and version_tv are both absent, the block is left at
    // msg_tv and the message names only that one.
    missingId: {
      id = R.id.icon_iv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      AppCompatTextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.update_btn;
      LinearLayout updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.version_tv;
      AppCompatTextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind receives a view that is not a
      // RelativeLayout.
      return new CustomUpdateLayoutBinding((RelativeLayout) rootView, iconIv, msgTv, updateBtn,
          versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
