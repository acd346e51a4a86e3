/*
 * Binds the custom_brand_item layout to typed fields; its root is a SquareLayout wrapping a
 * MaterialCardView with a logo image and a name text. inflate builds the tree and passes it to
 * bind. bind casts the root, looks up the three children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;
import com.qualero.living.utils.layouts.SquareLayout;

public final class CustomBrandItemBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here rather than finding a child.
   */
  @NonNull
  public final SquareLayout mainContainer;

  @NonNull
  public final MaterialCardView mainView;

  @NonNull
  public final SimpleDraweeView sectionLogo;

  @NonNull
  public final AppCompatTextView sectionName;

  private CustomBrandItemBinding(@NonNull SquareLayout rootView,
      @NonNull SquareLayout mainContainer, @NonNull MaterialCardView mainView,
      @NonNull SimpleDraweeView sectionLogo, @NonNull AppCompatTextView sectionName) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.mainView = mainView;
    this.sectionLogo = sectionLogo;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBrandItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in `id`.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a SquareLayout throws
      // ClassCastException even if every child exists.
      SquareLayout mainContainer = (SquareLayout) rootView;

      id = R.id.main_view;
      MaterialCardView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.section_logo;
      SimpleDraweeView sectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (sectionLogo == null) {
        break missingId;
      }

      id = R.id.section_name;
      AppCompatTextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      return new CustomBrandItemBinding((SquareLayout) rootView, mainContainer, mainView,
          sectionLogo, sectionName);
    }
    // id holds whichever of main_view, section_logo or section_name was searched last, e.g.
    // section_logo when main_view was found but the logo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
