/*
 * Holds typed references to the views of R.layout.fragment_home so callers do not look them up by
 * id again. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required view by id and wraps the two included layouts, con_layout and loading_container, in
 * their own binding objects. It then hands everything to the private constructor, so any instance
 * it returns has every field set. bind throws on the first id it cannot find, and the root must be
 * a FrameLayout because bind casts it.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qualero.living.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 adsVp;

  @NonNull
  public final RelativeLayout adsVpMainContainer;

  /**
   * Holds a binding for the included layout rather than a plain view, so its children are reached
   * through this object.
   */
  @NonNull
  public final NoConLayoutBinding conLayout;

  @NonNull
  public final RecyclerView indicatorRecyclerView;

  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  @NonNull
  public final RecyclerView mainRv;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 adsVp,
      @NonNull RelativeLayout adsVpMainContainer, @NonNull NoConLayoutBinding conLayout,
      @NonNull RecyclerView indicatorRecyclerView,
      @NonNull CustomLoadingLayoutBinding loadingContainer, @NonNull RecyclerView mainRv,
      @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.adsVp = adsVp;
    this.adsVpMainContainer = adsVpMainContainer;
    this.conLayout = conLayout;
    this.indicatorRecyclerView = indicatorRecyclerView;
    this.loadingContainer = loadingContainer;
    this.mainRv = mainRv;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is left
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the inflater
    // returns the layout's own root. Passing true would return the parent instead, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so at a break it still holds the id that failed. For example,
    // if ads_vp is found but ads_vp_main_container is not, id equals R.id.ads_vp_main_container
    // when control leaves the block.
    missingId: {
      id = R.id.ads_vp;
      ViewPager2 adsVp = ViewBindings.findChildViewById(rootView, id);
      if (adsVp == null) {
        break missingId;
      }

      id = R.id.ads_vp_main_container;
      RelativeLayout adsVpMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsVpMainContainer == null) {
        break missingId;
      }

      id = R.id.con_layout;
      View conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }
      // The view found under con_layout is wrapped in its own binding, and that object, not the
      // raw view, is stored in conLayout.
      NoConLayoutBinding binding_conLayout = NoConLayoutBinding.bind(conLayout);

      id = R.id.indicatorRecyclerView;
      RecyclerView indicatorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      CustomLoadingLayoutBinding binding_loadingContainer = CustomLoadingLayoutBinding.bind(loadingContainer);

      id = R.id.main_rv;
      RecyclerView mainRv = ViewBindings.findChildViewById(rootView, id);
      if (mainRv == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, adsVp, adsVpMainContainer,
          binding_conLayout, indicatorRecyclerView, binding_loadingContainer, mainRv, refreshView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
