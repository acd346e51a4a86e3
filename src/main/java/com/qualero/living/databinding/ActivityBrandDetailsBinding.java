/*
 * Binds the brand details layout to typed fields: a list, a pull-to-refresh wrapper, three
 * included sub-layouts and the RelativeLayout root. inflate creates the tree from the layout
 * resource and delegates to bind, which can also be called on an existing root. bind looks up each
 * child by id in a set order. It builds a nested binding for every included layout and constructs
 * the holder only when all are present; otherwise it throws with the missing view's resource name.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

public final class ActivityBrandDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoConLayoutBinding conLayout;

  @NonNull
  public final RecyclerView detailsRv;

  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  /**
   * Same object as rootView; bind casts the root rather than finding a child with this id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final CustomMainToolbarBinding toolbar;

  private ActivityBrandDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull NoConLayoutBinding conLayout, @NonNull RecyclerView detailsRv,
      @NonNull CustomLoadingLayoutBinding loadingContainer, @NonNull RelativeLayout main,
      @NonNull SwipeRefreshLayout refreshView, @NonNull CustomMainToolbarBinding toolbar) {
    this.rootView = rootView;
    this.conLayout = conLayout;
    this.detailsRv = detailsRv;
    this.loadingContainer = loadingContainer;
    this.main = main;
    this.refreshView = refreshView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView rather than by the inflater, so a null parent is safe only
    // while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_brand_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // con_layout is checked first, so if several views are missing it is the one named in the
      // error.
      id = R.id.con_layout;
      View conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }
      NoConLayoutBinding binding_conLayout = NoConLayoutBinding.bind(conLayout);

      id = R.id.details_rv;
      RecyclerView detailsRv = ViewBindings.findChildViewById(rootView, id);
      if (detailsRv == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      CustomLoadingLayoutBinding binding_loadingContainer = CustomLoadingLayoutBinding.bind(loadingContainer);

      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.refresh_view;
      // Generic inference casts the result to SwipeRefreshLayout, so a view of another type under
      // this id throws ClassCastException rather than the missing-view error.
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomMainToolbarBinding binding_toolbar = CustomMainToolbarBinding.bind(toolbar);

      return new ActivityBrandDetailsBinding((RelativeLayout) rootView, binding_conLayout,
          detailsRv, binding_loadingContainer, main, refreshView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view surfaces as a NullPointerException carrying the resource name, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
