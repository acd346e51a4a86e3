/*
 * Gives typed access to the views of R.layout.fragment_map: a Lottie animation, an image view and
 * its container, a LinearLayout, two radio buttons with their RadioGroup, and an included loading
 * layout. inflate builds the tree and bind resolves each required id in a fixed order, throwing on
 * the first one that is missing. Every field except frameMap is found by id. frameMap is the root
 * itself, so it and getRoot() return the same FrameLayout. The loading layout is exposed as a
 * CustomGreyLoadingLayoutBinding rather than a view.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.qualero.living.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView bsLogo;

  @NonNull
  public final AppCompatImageView fab;

  @NonNull
  public final RelativeLayout fabLayout;

  /**
   * Same object as rootView. bind never searches for it by id.
   */
  @NonNull
  public final FrameLayout frameMap;

  /**
   * Holds a binding for the included loading layout, so its children are reached through this
   * object.
   */
  @NonNull
  public final CustomGreyLoadingLayoutBinding loadingContainer;

  @NonNull
  public final LinearLayout locationBtn;

  @NonNull
  public final AppCompatRadioButton mapRb;

  @NonNull
  public final AppCompatRadioButton satelliteRb;

  @NonNull
  public final RadioGroup toggle;

  private FragmentMapBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView bsLogo,
      @NonNull AppCompatImageView fab, @NonNull RelativeLayout fabLayout,
      @NonNull FrameLayout frameMap, @NonNull CustomGreyLoadingLayoutBinding loadingContainer,
      @NonNull LinearLayout locationBtn, @NonNull AppCompatRadioButton mapRb,
      @NonNull AppCompatRadioButton satelliteRb, @NonNull RadioGroup toggle) {
    this.rootView = rootView;
    this.bsLogo = bsLogo;
    this.fab = fab;
    this.fabLayout = fabLayout;
    this.frameMap = frameMap;
    this.loadingContainer = loadingContainer;
    this.locationBtn = locationBtn;
    this.mapRb = mapRb;
    this.satelliteRb = satelliteRb;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given a container's layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root. Attaching is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id first. If bs_logo and fab are found but fab_layout is not, id is
    // R.id.fab_layout when the block is left.
    missingId: {
      id = R.id.bs_logo;
      LottieAnimationView bsLogo = ViewBindings.findChildViewById(rootView, id);
      if (bsLogo == null) {
        break missingId;
      }

      id = R.id.fab;
      AppCompatImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_layout;
      RelativeLayout fabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabLayout == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up. findChildViewById searches only the
      // root's children and their descendants, so an id set on the root itself would not be found.
      FrameLayout frameMap = (FrameLayout) rootView;

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, which is the object stored in
      // loadingContainer.
      CustomGreyLoadingLayoutBinding binding_loadingContainer = CustomGreyLoadingLayoutBinding.bind(loadingContainer);

      id = R.id.location_btn;
      LinearLayout locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.map_rb;
      AppCompatRadioButton mapRb = ViewBindings.findChildViewById(rootView, id);
      if (mapRb == null) {
        break missingId;
      }

      id = R.id.satellite_rb;
      AppCompatRadioButton satelliteRb = ViewBindings.findChildViewById(rootView, id);
      if (satelliteRb == null) {
        break missingId;
      }

      id = R.id.toggle;
      RadioGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as frameMap. The cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new FragmentMapBinding((FrameLayout) rootView, bsLogo, fab, fabLayout, frameMap,
          binding_loadingContainer, locationBtn, mapRb, satelliteRb, toggle);
    }
    // Converts the failing numeric id into its resource name so the message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
