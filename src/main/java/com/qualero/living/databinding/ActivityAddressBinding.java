/*
 * Binds the views of the activity_address layout, whose root is a CoordinatorLayout, into final
 * fields. inflate creates the tree and calls bind. bind looks up add_new_address_btn,
 * addresses_rv, animation_view, loading_view and refresh_view as plain views. It also finds three
 * children, con_layout, loading_container and toolbar, and turns them into NoConLayoutBinding,
 * CustomLoadingLayoutBinding and CustomMainToolbarBinding objects. If any lookup finds nothing,
 * bind stops with a NullPointerException naming that id, so callers only ever receive a binding
 * whose fields are all set.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.qualero.living.R;

/**
 * Only bind constructs instances, and getRoot and main both yield the same CoordinatorLayout.
 */
public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addNewAddressBtn;

  @NonNull
  public final RecyclerView addressesRv;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Stored as the binding built from the con_layout child, not as the raw view.
   */
  @NonNull
  public final NoConLayoutBinding conLayout;

  /**
   * The loading_container child, wrapped by CustomLoadingLayoutBinding.bind.
   */
  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  /**
   * A plain RelativeLayout found under loading_view, separate from loadingContainer, which holds
   * the loading_container child only as its binding.
   */
  @NonNull
  public final RelativeLayout loadingView;

  /**
   * Same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final CustomMainToolbarBinding toolbar;

  /**
   * Assigns each argument unchanged, relying on bind to have checked every one before calling.
   */
  private ActivityAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton addNewAddressBtn,
      @NonNull RecyclerView addressesRv, @NonNull LottieAnimationView animationView,
      @NonNull NoConLayoutBinding conLayout, @NonNull CustomLoadingLayoutBinding loadingContainer,
      @NonNull RelativeLayout loadingView, @NonNull CoordinatorLayout main,
      @NonNull SwipeRefreshLayout refreshView, @NonNull CustomMainToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addNewAddressBtn = addNewAddressBtn;
    this.addressesRv = addressesRv;
    this.animationView = animationView;
    this.conLayout = conLayout;
    this.loadingContainer = loadingContainer;
    this.loadingView = loadingView;
    this.main = main;
    this.refreshView = refreshView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated CoordinatorLayout itself, and a
    // non-null parent only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // The first failing lookup in this order is the one reported; with add_new_address_btn and
    // toolbar both absent, the error names add_new_address_btn.
    missingId: {
      id = R.id.add_new_address_btn;
      ExtendedFloatingActionButton addNewAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressBtn == null) {
        break missingId;
      }

      id = R.id.addresses_rv;
      RecyclerView addressesRv = ViewBindings.findChildViewById(rootView, id);
      if (addressesRv == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.con_layout;
      View conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }
      // The nested bind runs only after con_layout was found, and anything it throws stops the
      // lookups that follow.
      NoConLayoutBinding binding_conLayout = NoConLayoutBinding.bind(conLayout);

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Same pattern for loading_container: it is wrapped, and its raw view is not kept.
      CustomLoadingLayoutBinding binding_loadingContainer = CustomLoadingLayoutBinding.bind(loadingContainer);

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, which can only happen
      // after the six lookups above have passed.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup; once it is found and wrapped, every required view is in
      // hand.
      CustomMainToolbarBinding binding_toolbar = CustomMainToolbarBinding.bind(toolbar);

      // Reached only when all eight lookups succeeded, so the repeated cast of rootView cannot
      // fail here.
      return new ActivityAddressBinding((CoordinatorLayout) rootView, addNewAddressBtn, addressesRv,
          animationView, binding_conLayout, binding_loadingContainer, loadingView, main,
          refreshView, binding_toolbar);
    }
    // The name comes in "package:type/entry" form, e.g. "com.qualero.living:id/add_new_address_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
