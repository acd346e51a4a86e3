/*
 * Gives typed handles to the views of the activity_search layout: the result list, plus three
 * included parts (con_layout, loading_container and toolbar) held as nested binding objects. Both
 * inflate overloads pass the inflated root to bind. bind looks up each required child below it and
 * throws, naming the first missing id, so any returned instance has all its fields set. The root
 * RelativeLayout is exposed through getRoot and again as main.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoConLayoutBinding conLayout;

  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView searchItmRv;

  @NonNull
  public final CustomMainToolbarBinding toolbar;

  /**
   * Private so that only bind, after checking every view, can construct an instance.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull NoConLayoutBinding conLayout,
      @NonNull CustomLoadingLayoutBinding loadingContainer, @NonNull RelativeLayout main,
      @NonNull RecyclerView searchItmRv, @NonNull CustomMainToolbarBinding toolbar) {
    this.rootView = rootView;
    this.conLayout = conLayout;
    this.loadingContainer = loadingContainer;
    this.main = main;
    this.searchItmRv = searchItmRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root that bind needs; attaching
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to the error below.
    int id;
    // id is reassigned before each lookup. If loading_container is missing, for example, the
    // message names it, the con_layout binding already built is dropped, and search_itm_rv is
    // never looked up.
    missingId: {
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

      // The root is cast, not searched for, because the lookup covers only its descendants; a root
      // of another type throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.search_itm_rv;
      RecyclerView searchItmRv = ViewBindings.findChildViewById(rootView, id);
      if (searchItmRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomMainToolbarBinding binding_toolbar = CustomMainToolbarBinding.bind(toolbar);

      // rootView and main are the same view, passed once as the private root and once as the
      // public field.
      return new ActivitySearchBinding((RelativeLayout) rootView, binding_conLayout,
          binding_loadingContainer, main, searchItmRv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
