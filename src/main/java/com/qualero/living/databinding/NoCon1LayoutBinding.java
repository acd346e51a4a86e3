/*
 * Binds no_con1_layout, rooted at a RelativeLayout, to two image-and-text pairs, con_img with
 * con_tv and btn_icon with btn_title, plus the con_btn LinearLayout. inflate creates the view
 * detached, may add it to a parent, and passes it to bind. bind requires all five IDs before
 * constructing the binding.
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

public final class NoCon1LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnIcon;

  @NonNull
  public final AppCompatTextView btnTitle;

  @NonNull
  public final LinearLayout conBtn;

  @NonNull
  public final AppCompatImageView conImg;

  @NonNull
  public final AppCompatTextView conTv;

  private NoCon1LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnIcon, @NonNull AppCompatTextView btnTitle,
      @NonNull LinearLayout conBtn, @NonNull AppCompatImageView conImg,
      @NonNull AppCompatTextView conTv) {
    this.rootView = rootView;
    this.btnIcon = btnIcon;
    this.btnTitle = btnTitle;
    this.conBtn = conBtn;
    this.conImg = conImg;
    this.conTv = conTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCon1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCon1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent only through addView, so attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.no_con1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCon1LayoutBinding bind(@NonNull View rootView) {
    // After a failed lookup, id keeps that view's ID. With btn_icon present and btn_title absent,
    // the message names btn_title.
    int id;
    missingId: {
      id = R.id.btn_icon;
      AppCompatImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btn_title;
      AppCompatTextView btnTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.con_btn;
      // The lookup checks only the root's descendants, so con_btn must be a child and cannot be
      // the root itself.
      LinearLayout conBtn = ViewBindings.findChildViewById(rootView, id);
      if (conBtn == null) {
        break missingId;
      }

      id = R.id.con_img;
      AppCompatImageView conImg = ViewBindings.findChildViewById(rootView, id);
      if (conImg == null) {
        break missingId;
      }

      id = R.id.con_tv;
      AppCompatTextView conTv = ViewBindings.findChildViewById(rootView, id);
      if (conTv == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // gives ClassCastException instead of the missing-ID error.
      return new NoCon1LayoutBinding((RelativeLayout) rootView, btnIcon, btnTitle, conBtn, conImg,
          conTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
