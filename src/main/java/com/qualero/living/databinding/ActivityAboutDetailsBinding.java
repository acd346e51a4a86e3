/*
 * Gives typed access to the views of the activity_about_details layout. inflate creates the tree
 * and hands its root to bind, which finds about_img, about_img_container, desc_tv, simple_view and
 * toolbar by id and then calls the private constructor. The toolbar child is kept only as the
 * binding made by CustomMainToolbarBinding.bind, and main is the root itself. The first absent
 * view ends bind with a NullPointerException that names it, so no partly filled instance is ever
 * returned.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.R;

public final class ActivityAboutDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView aboutImg;

  @NonNull
  public final RelativeLayout aboutImgContainer;

  @NonNull
  public final AppCompatTextView descTv;

  /**
   * Same object as rootView, because bind takes it by casting the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout simpleView;

  @NonNull
  public final CustomMainToolbarBinding toolbar;

  private ActivityAboutDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView aboutImg, @NonNull RelativeLayout aboutImgContainer,
      @NonNull AppCompatTextView descTv, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout simpleView, @NonNull CustomMainToolbarBinding toolbar) {
    this.rootView = rootView;
    this.aboutImg = aboutImg;
    this.aboutImgContainer = aboutImgContainer;
    this.descTv = descTv;
    this.main = main;
    this.simpleView = simpleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent but still
    // returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_about_details, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // Ids are checked in this order, so if both about_img and desc_tv are absent, the error names
    // about_img.
    missingId: {
      id = R.id.about_img;
      SimpleDraweeView aboutImg = ViewBindings.findChildViewById(rootView, id);
      if (aboutImg == null) {
        break missingId;
      }

      id = R.id.about_img_container;
      RelativeLayout aboutImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutImgContainer == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is checked only
      // after the first three lookups succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.simple_view;
      RelativeLayout simpleView = ViewBindings.findChildViewById(rootView, id);
      if (simpleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to the nested bind only after it has been found.
      CustomMainToolbarBinding binding_toolbar = CustomMainToolbarBinding.bind(toolbar);

      return new ActivityAboutDetailsBinding((ConstraintLayout) rootView, aboutImg,
          aboutImgContainer, descTv, main, simpleView, binding_toolbar);
    }
    // The error message ends with this name, which points to the id that was not found in the
    // inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
