/*
 * Gives typed handles to the views of the activity_maps layout so callers need no lookups of their
 * own. A caller either inflates the layout through one of the two inflate methods or passes an
 * already inflated root to bind, and both paths end in bind. bind looks up each required child by
 * id and stops at the first one absent, throwing an error that names it; otherwise it builds one
 * immutable holder. The toolbar is held as a nested CustomMainToolbarBinding made from its own
 * root view, and getRoot returns the outer LinearLayout that is handed to the activity or parent.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.qualero.living.R;

public final class ActivityMapsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that the public main
   * field points to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 addressPager;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView btnTxt;

  @NonNull
  public final AppCompatTextView cancelPrevTxt;

  @NonNull
  public final LinearLayout footerBtn;

  @NonNull
  public final AppCompatTextView footerHintTv;

  @NonNull
  public final LinearLayout footerPrevBtn;

  @NonNull
  public final RecyclerView indicatorRv;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LottieAnimationView loading3;

  @NonNull
  public final RelativeLayout loadingView;

  /**
   * The layout's root itself, cast in bind rather than looked up, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final LinearLayout mapFooterContainer;

  /**
   * A binding object, not a View, so the toolbar's inner views are reached through it.
   */
  @NonNull
  public final CustomMainToolbarBinding toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling this.
   */
  private ActivityMapsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 addressPager,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView btnTxt,
      @NonNull AppCompatTextView cancelPrevTxt, @NonNull LinearLayout footerBtn,
      @NonNull AppCompatTextView footerHintTv, @NonNull LinearLayout footerPrevBtn,
      @NonNull RecyclerView indicatorRv, @NonNull LottieAnimationView loading,
      @NonNull LottieAnimationView loading3, @NonNull RelativeLayout loadingView,
      @NonNull LinearLayout main, @NonNull RelativeLayout mainContainer,
      @NonNull LinearLayout mapFooterContainer, @NonNull CustomMainToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addressPager = addressPager;
    this.animationView = animationView;
    this.btnTxt = btnTxt;
    this.cancelPrevTxt = cancelPrevTxt;
    this.footerBtn = footerBtn;
    this.footerHintTv = footerHintTv;
    this.footerPrevBtn = footerPrevBtn;
    this.indicatorRv = indicatorRv;
    this.loading = loading;
    this.loading3 = loading3;
    this.loadingView = loadingView;
    this.main = main;
    this.mainContainer = mainContainer;
    this.mapFooterContainer = mapFooterContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // size attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, which bind needs,
    // instead of the parent; the parent still supplies layout params. Passing attachToParent as
    // true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to the error below.
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed. For example,
    // if address_pager is found but animation_view is not, the error names animation_view and no
    // later view is looked up.
    missingId: {
      id = R.id.address_pager;
      // findChildViewById searches below the root and returns null when nothing matches, which is
      // what each null check relies on.
      ViewPager2 addressPager = ViewBindings.findChildViewById(rootView, id);
      if (addressPager == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_txt;
      AppCompatTextView btnTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt == null) {
        break missingId;
      }

      id = R.id.cancel_prev_txt;
      AppCompatTextView cancelPrevTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelPrevTxt == null) {
        break missingId;
      }

      id = R.id.footer_btn;
      LinearLayout footerBtn = ViewBindings.findChildViewById(rootView, id);
      if (footerBtn == null) {
        break missingId;
      }

      id = R.id.footer_hint_tv;
      AppCompatTextView footerHintTv = ViewBindings.findChildViewById(rootView, id);
      if (footerHintTv == null) {
        break missingId;
      }

      id = R.id.footer_prev_btn;
      LinearLayout footerPrevBtn = ViewBindings.findChildViewById(rootView, id);
      if (footerPrevBtn == null) {
        break missingId;
      }

      id = R.id.indicator_rv;
      RecyclerView indicatorRv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRv == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading3;
      LottieAnimationView loading3 = ViewBindings.findChildViewById(rootView, id);
      if (loading3 == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is not searched for among its own children, so it is cast directly; a layout
      // whose root is not a LinearLayout fails here with a ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.map_footer_container;
      LinearLayout mapFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFooterContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the toolbar's own bind passes out of this method unchanged, since
      // nothing here catches it.
      CustomMainToolbarBinding binding_toolbar = CustomMainToolbarBinding.bind(toolbar);

      // rootView is passed twice: once as the private root and once as main.
      return new ActivityMapsBinding((LinearLayout) rootView, addressPager, animationView, btnTxt,
          cancelPrevTxt, footerBtn, footerHintTv, footerPrevBtn, indicatorRv, loading, loading3,
          loadingView, main, mainContainer, mapFooterContainer, binding_toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which id was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
