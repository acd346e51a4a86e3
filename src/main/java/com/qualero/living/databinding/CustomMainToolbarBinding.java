/*
 * Gives typed access to the views of the custom_main_toolbar layout through final fields. Either
 * inflate overload builds the view tree from that layout and passes its root to bind. bind looks
 * up the eight required children by ID in a fixed order and stops at the first one it does not
 * find. On success it casts the root to LinearLayout and stores it with the children in a new
 * instance whose fields never change, and getRoot hands that root back. A missing child ends in a
 * NullPointerException that names the resource of the failing ID.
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

public final class CustomMainToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cartcount;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final RelativeLayout navEndBtn;

  @NonNull
  public final AppCompatImageView navLogo;

  @NonNull
  public final RelativeLayout navStartBtn;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private CustomMainToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cartcount, @NonNull AppCompatImageView endIcon,
      @NonNull RelativeLayout navEndBtn, @NonNull AppCompatImageView navLogo,
      @NonNull RelativeLayout navStartBtn, @NonNull AppCompatImageView startIcon,
      @NonNull LinearLayout toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.cartcount = cartcount;
    this.endIcon = endIcon;
    this.navEndBtn = navEndBtn;
    this.navLogo = navLogo;
    this.navStartBtn = navStartBtn;
    this.startIcon = startIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the tree comes back detached, and the caller must add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is the view bind needs. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.custom_main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMainToolbarBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.cartcount;
      // A null result means no descendant of rootView carries this ID.
      AppCompatTextView cartcount = ViewBindings.findChildViewById(rootView, id);
      if (cartcount == null) {
        break missingId;
      }

      id = R.id.end_icon;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.nav_end_btn;
      RelativeLayout navEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (navEndBtn == null) {
        break missingId;
      }

      id = R.id.nav_logo;
      AppCompatImageView navLogo = ViewBindings.findChildViewById(rootView, id);
      if (navLogo == null) {
        break missingId;
      }

      id = R.id.nav_start_btn;
      RelativeLayout navStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (navStartBtn == null) {
        break missingId;
      }

      id = R.id.start_icon;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root throws ClassCastException here
      // instead of the missing-view error.
      return new CustomMainToolbarBinding((LinearLayout) rootView, cartcount, endIcon, navEndBtn,
          navLogo, navStartBtn, startIcon, toolbar, toolbarTitle);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
