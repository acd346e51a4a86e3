/*
 * Holds typed references to the views of the brand screen layout, with the root RelativeLayout
 * exposed through getRoot and, as the same object, through main. Callers either inflate the layout
 * resource, which then runs bind on the new root, or call bind directly on a tree already built.
 * bind resolves the list and refresh views by id and wraps the included layouts in their own
 * bindings. It throws, naming the first view not found.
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

public final class ActivityBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView brandRv;

  @NonNull
  public final NoConLayoutBinding conLayout;

  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final CustomMainToolbarBinding toolbar;

  private ActivityBrandBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView brandRv,
      @NonNull NoConLayoutBinding conLayout,
      @NonNull CustomLoadingLayoutBinding loadingContainer, @NonNull RelativeLayout main,
      @NonNull SwipeRefreshLayout refreshView, @NonNull CustomMainToolbarBinding toolbar) {
    this.rootView = rootView;
    this.brandRv = brandRv;
    this.conLayout = conLayout;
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
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, so the caller must place getRoot in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brand, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so null is accepted whenever attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup assigns id before searching, so after a break id still holds the identifier that
    // was not found. For example, if brand_rv exists but con_layout does not, the second
    // assignment is the one reported.
    missingId: {
      id = R.id.brand_rv;
      RecyclerView brandRv = ViewBindings.findChildViewById(rootView, id);
      if (brandRv == null) {
        break missingId;
      }

      id = R.id.con_layout;
      View conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }
      NoConLayoutBinding binding_conLayout = NoConLayoutBinding.bind(conLayout);

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      CustomLoadingLayoutBinding binding_loadingContainer = CustomLoadingLayoutBinding.bind(loadingContainer);

      // A root that is not a RelativeLayout throws ClassCastException here, after the first three
      // lookups have already succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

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
      CustomMainToolbarBinding binding_toolbar = CustomMainToolbarBinding.bind(toolbar);

      return new ActivityBrandBinding((RelativeLayout) rootView, brandRv, binding_conLayout,
          binding_loadingContainer, main, refreshView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
