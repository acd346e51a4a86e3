/*
 * Binds the address-details layout to typed view fields. inflate builds the tree from
 * R.layout.fragment_address_details and hands it to bind. bind looks up each required child by ID
 * and throws at the first one missing; if all are found, it passes every view to the private
 * constructor. The object then holds only final references to those views plus the FrameLayout
 * root returned by getRoot, and callers read and change the widgets through it. Instances come
 * only from inflate or bind, because the constructor is private.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

/**
 * Holds one final reference per required view, each set once in the constructor; none can be null,
 * because bind throws before construction when any lookup fails.
 */
public final class FragmentAddressDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to FrameLayout, so a root of another
   * type throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout addressInfo;

  @NonNull
  public final AppCompatImageView areaArrow;

  @NonNull
  public final RelativeLayout areaFrame;

  @NonNull
  public final AppCompatTextView areaHintTv;

  /**
   * Like cityLoading and markerLogo, this Lottie view is only held here; this class never starts
   * or stops its playback.
   */
  @NonNull
  public final LottieAnimationView areaLoading;

  /**
   * This class sets no adapter on this spinner or on citySpinner, so entries must be supplied by
   * the code that uses the binding.
   */
  @NonNull
  public final AppCompatSpinner areaSpinner;

  @NonNull
  public final AppCompatTextView areaTitleTxt;

  @NonNull
  public final AppCompatImageView cityArrow;

  @NonNull
  public final RelativeLayout cityFrame;

  @NonNull
  public final AppCompatTextView cityHintTv;

  @NonNull
  public final LottieAnimationView cityLoading;

  @NonNull
  public final AppCompatSpinner citySpinner;

  @NonNull
  public final AppCompatTextView cityTitleTxt;

  @NonNull
  public final AppCompatEditText descEt;

  @NonNull
  public final AppCompatTextView descTxt;

  @NonNull
  public final LinearLayout hintViewArea;

  @NonNull
  public final LinearLayout hintViewCity;

  @NonNull
  public final LinearLayout infoCon;

  @NonNull
  public final View line0;

  /**
   * A Maps SDK MapView shows a map only when its host forwards lifecycle calls such as onCreate
   * and onResume to it, and this class makes none of those calls.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final LottieAnimationView markerLogo;

  @NonNull
  public final AppCompatTextView nameFeedbackTv;

  @NonNull
  public final MaterialCardView previewMapView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The argument order matches the field declarations and the constructor call at the end of bind,
   * and all three must be kept in step when a view is added or removed.
   */
  private FragmentAddressDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout addressInfo, @NonNull AppCompatImageView areaArrow,
      @NonNull RelativeLayout areaFrame, @NonNull AppCompatTextView areaHintTv,
      @NonNull LottieAnimationView areaLoading, @NonNull AppCompatSpinner areaSpinner,
      @NonNull AppCompatTextView areaTitleTxt, @NonNull AppCompatImageView cityArrow,
      @NonNull RelativeLayout cityFrame, @NonNull AppCompatTextView cityHintTv,
      @NonNull LottieAnimationView cityLoading, @NonNull AppCompatSpinner citySpinner,
      @NonNull AppCompatTextView cityTitleTxt, @NonNull AppCompatEditText descEt,
      @NonNull AppCompatTextView descTxt, @NonNull LinearLayout hintViewArea,
      @NonNull LinearLayout hintViewCity, @NonNull LinearLayout infoCon, @NonNull View line0,
      @NonNull MapView mapview, @NonNull LottieAnimationView markerLogo,
      @NonNull AppCompatTextView nameFeedbackTv, @NonNull MaterialCardView previewMapView,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.areaArrow = areaArrow;
    this.areaFrame = areaFrame;
    this.areaHintTv = areaHintTv;
    this.areaLoading = areaLoading;
    this.areaSpinner = areaSpinner;
    this.areaTitleTxt = areaTitleTxt;
    this.cityArrow = cityArrow;
    this.cityFrame = cityFrame;
    this.cityHintTv = cityHintTv;
    this.cityLoading = cityLoading;
    this.citySpinner = citySpinner;
    this.cityTitleTxt = cityTitleTxt;
    this.descEt = descEt;
    this.descTxt = descTxt;
    this.hintViewArea = hintViewArea;
    this.hintViewCity = hintViewCity;
    this.infoCon = infoCon;
    this.line0 = line0;
    this.mapview = mapview;
    this.markerLogo = markerLogo;
    this.nameFeedbackTv = nameFeedbackTv;
    this.previewMapView = previewMapView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_* attributes have no container to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps inflate returning the new root rather than
    // the parent. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_address_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that has already been inflated from this layout, for example one a fragment
   * inflated itself; it does not inflate anything.
   */
  @NonNull
  public static FragmentAddressDetailsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after the block, skipping the
    // constructor, and the block itself always ends in a return.
    missingId: {
      id = R.id.address_info;
      // findChildViewById searches the views under rootView for this ID and returns null when none
      // is found; the generic result is assigned straight to the declared widget type.
      RelativeLayout addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.area_arrow;
      AppCompatImageView areaArrow = ViewBindings.findChildViewById(rootView, id);
      if (areaArrow == null) {
        break missingId;
      }

      id = R.id.area_frame;
      RelativeLayout areaFrame = ViewBindings.findChildViewById(rootView, id);
      if (areaFrame == null) {
        break missingId;
      }

      id = R.id.area_hint_tv;
      AppCompatTextView areaHintTv = ViewBindings.findChildViewById(rootView, id);
      if (areaHintTv == null) {
        break missingId;
      }

      id = R.id.area_loading;
      LottieAnimationView areaLoading = ViewBindings.findChildViewById(rootView, id);
      if (areaLoading == null) {
        break missingId;
      }

      id = R.id.area_spinner;
      // Example: if area_spinner is absent, the five earlier lookups succeed, id is left at
      // R.id.area_spinner, and the exception names that ID. The eighteen later views are never
      // looked up.
      AppCompatSpinner areaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (areaSpinner == null) {
        break missingId;
      }

      id = R.id.area_title_txt;
      AppCompatTextView areaTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (areaTitleTxt == null) {
        break missingId;
      }

      id = R.id.city_arrow;
      AppCompatImageView cityArrow = ViewBindings.findChildViewById(rootView, id);
      if (cityArrow == null) {
        break missingId;
      }

      id = R.id.city_frame;
      RelativeLayout cityFrame = ViewBindings.findChildViewById(rootView, id);
      if (cityFrame == null) {
        break missingId;
      }

      id = R.id.city_hint_tv;
      AppCompatTextView cityHintTv = ViewBindings.findChildViewById(rootView, id);
      if (cityHintTv == null) {
        break missingId;
      }

      id = R.id.city_loading;
      LottieAnimationView cityLoading = ViewBindings.findChildViewById(rootView, id);
      if (cityLoading == null) {
        break missingId;
      }

      id = R.id.city_spinner;
      AppCompatSpinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.city_title_txt;
      AppCompatTextView cityTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityTitleTxt == null) {
        break missingId;
      }

      id = R.id.desc_et;
      AppCompatEditText descEt = ViewBindings.findChildViewById(rootView, id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.desc_txt;
      AppCompatTextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.hint_view_area;
      LinearLayout hintViewArea = ViewBindings.findChildViewById(rootView, id);
      if (hintViewArea == null) {
        break missingId;
      }

      id = R.id.hint_view_city;
      LinearLayout hintViewCity = ViewBindings.findChildViewById(rootView, id);
      if (hintViewCity == null) {
        break missingId;
      }

      id = R.id.info_con;
      LinearLayout infoCon = ViewBindings.findChildViewById(rootView, id);
      if (infoCon == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.mapview;
      // Looked up like every other child; bind only checks that the MapView is present and does no
      // map setup.
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.marker_logo;
      LottieAnimationView markerLogo = ViewBindings.findChildViewById(rootView, id);
      if (markerLogo == null) {
        break missingId;
      }

      id = R.id.name_feedback_tv;
      AppCompatTextView nameFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (nameFeedbackTv == null) {
        break missingId;
      }

      id = R.id.preview_map_view;
      MaterialCardView previewMapView = ViewBindings.findChildViewById(rootView, id);
      if (previewMapView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have returned non-null views. The root cast to
      // FrameLayout is the last check before construction.
      return new FragmentAddressDetailsBinding((FrameLayout) rootView, addressInfo, areaArrow,
          areaFrame, areaHintTv, areaLoading, areaSpinner, areaTitleTxt, cityArrow, cityFrame,
          cityHintTv, cityLoading, citySpinner, cityTitleTxt, descEt, descTxt, hintViewArea,
          hintViewCity, infoCon, line0, mapview, markerLogo, nameFeedbackTv, previewMapView,
          scrollView);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
