/*
 * Gives typed handles to the views of the activity_order layout, building the holder through bind
 * whether the layout is inflated here or elsewhere. Four children (btn_load, con_layout,
 * loading_container and toolbar) are wrapped in their own binding classes, and the rest are kept
 * as plain views. bind checks each required id in turn and throws, naming the first one missing,
 * so a returned binding always has every field set. getRoot returns the outer LinearLayout, which
 * main also references.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for an included layout; its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final CustomProgressLayoutBinding btnLoad;

  @NonNull
  public final NoConLayoutBinding conLayout;

  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView ordersRv;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final CustomMainToolbarBinding toolbar;

  /**
   * Private so that only bind, after all its null checks, can create an instance.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProgressLayoutBinding btnLoad, @NonNull NoConLayoutBinding conLayout,
      @NonNull CustomLoadingLayoutBinding loadingContainer, @NonNull LinearLayout main,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView ordersRv,
      @NonNull SwipeRefreshLayout refreshView, @NonNull CustomMainToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnLoad = btnLoad;
    this.conLayout = conLayout;
    this.loadingContainer = loadingContainer;
    this.main = main;
    this.nestedScroll = nestedScroll;
    this.ordersRv = ordersRv;
    this.refreshView = refreshView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects;
    // attaching is done afterwards by hand, and it requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to the error below.
    int id;
    // The included layouts are checked first. If con_layout is missing, for example, the btn_load
    // binding already built is dropped, id holds R.id.con_layout, and nested_scroll and the views
    // after it are never looked up.
    missingId: {
      id = R.id.btn_load;
      View btnLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnLoad == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so an error inside it surfaces before
      // any later id is checked.
      CustomProgressLayoutBinding binding_btnLoad = CustomProgressLayoutBinding.bind(btnLoad);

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

      // Cast rather than looked up, because the search covers only views below the root; a root of
      // another type throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.orders_rv;
      RecyclerView ordersRv = ViewBindings.findChildViewById(rootView, id);
      if (ordersRv == null) {
        break missingId;
      }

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

      // The argument order must match the constructor's parameters; main and the first argument
      // are the same view.
      return new ActivityOrderBinding((LinearLayout) rootView, binding_btnLoad, binding_conLayout,
          binding_loadingContainer, main, nestedScroll, ordersRv, refreshView, binding_toolbar);
    }
    // The full resource name of the failing id goes into the message; the NullPointerException
    // type marks a required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
