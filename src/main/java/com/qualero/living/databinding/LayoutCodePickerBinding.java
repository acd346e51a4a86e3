/*
 * Binds the code picker layout, whose root is a RelativeLayout, to typed fields for its loading
 * animation, flag image and flag frames, arrow, click-consuming overlay, selected-country text and
 * a plain view. inflate builds the layout detached from any parent and can add it afterwards. bind
 * then resolves each child by ID in order and throws on the first one that is absent.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.R;

public final class LayoutCodePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView cLoading;

  /**
   * Same object as the root: bind casts the root rather than looking this view up.
   */
  @NonNull
  public final RelativeLayout countryCodeHolder;

  @NonNull
  public final SimpleDraweeView imageFlag;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final LinearLayout linearFlagBorder;

  @NonNull
  public final LinearLayout linearFlagHolder;

  @NonNull
  public final RelativeLayout rlClickConsumer;

  @NonNull
  public final AppCompatTextView textViewSelectedCountry;

  @NonNull
  public final View view;

  private LayoutCodePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView cLoading, @NonNull RelativeLayout countryCodeHolder,
      @NonNull SimpleDraweeView imageFlag, @NonNull ImageView imageViewArrow,
      @NonNull LinearLayout linearFlagBorder, @NonNull LinearLayout linearFlagHolder,
      @NonNull RelativeLayout rlClickConsumer,
      @NonNull AppCompatTextView textViewSelectedCountry, @NonNull View view) {
    this.rootView = rootView;
    this.cLoading = cLoading;
    this.countryCodeHolder = countryCodeHolder;
    this.imageFlag = imageFlag;
    this.imageViewArrow = imageViewArrow;
    this.linearFlagBorder = linearFlagBorder;
    this.linearFlagHolder = linearFlagHolder;
    this.rlClickConsumer = rlClickConsumer;
    this.textViewSelectedCountry = textViewSelectedCountry;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view yet. Attaching is done by addView below, and only when asked.
    View root = inflater.inflate(R.layout.layout_code_picker, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView fails with a
    // NullPointerException. The single-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCodePickerBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so the error after the labelled block reports the first
    // missing child.
    int id;
    missingId: {
      id = R.id.c_loading;
      LottieAnimationView cLoading = ViewBindings.findChildViewById(rootView, id);
      if (cLoading == null) {
        break missingId;
      }

      // The root itself serves as the holder, so no lookup is made. A root that is not a
      // RelativeLayout throws ClassCastException here, after c_loading has already been found.
      RelativeLayout countryCodeHolder = (RelativeLayout) rootView;

      id = R.id.image_flag;
      SimpleDraweeView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.imageView_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.linear_flag_border;
      LinearLayout linearFlagBorder = ViewBindings.findChildViewById(rootView, id);
      if (linearFlagBorder == null) {
        break missingId;
      }

      id = R.id.linear_flag_holder;
      LinearLayout linearFlagHolder = ViewBindings.findChildViewById(rootView, id);
      if (linearFlagHolder == null) {
        break missingId;
      }

      id = R.id.rlClickConsumer;
      RelativeLayout rlClickConsumer = ViewBindings.findChildViewById(rootView, id);
      if (rlClickConsumer == null) {
        break missingId;
      }

      id = R.id.textView_selectedCountry;
      AppCompatTextView textViewSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedCountry == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so both fields refer to the
      // same RelativeLayout.
      return new LayoutCodePickerBinding((RelativeLayout) rootView, cLoading, countryCodeHolder,
          imageFlag, imageViewArrow, linearFlagBorder, linearFlagHolder, rlClickConsumer,
          textViewSelectedCountry, view);
    }
    // Reached only through a break, so a partially filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
