/*
 * Gives typed, non-null access to the views of the artist details layout, so an activity can use
 * them without repeated lookups. The inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind finds each required child by id, wraps the included
 * sub-layouts in their own binding types and passes everything to the private constructor. It
 * checks the ids in a fixed order and stops at the first one absent, so the error names only that
 * view.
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

public final class ActivityArtistDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoConLayoutBinding conLayout;

  @NonNull
  public final RecyclerView detailsRv;

  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final CustomMainToolbarBinding toolbar;

  private ActivityArtistDetailsBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityArtistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes from the resource have nothing to resolve
    // against, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view lets the parent supply layout parameters while
    // this method's flag decides attachment; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_artist_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.con_layout;
      View conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }
      NoConLayoutBinding binding_conLayout = NoConLayoutBinding.bind(conLayout);

      id = R.id.details_rv;
      // The generic lookup is cast to RecyclerView on assignment, so a view with this id but of
      // another type throws ClassCastException instead of breaking out.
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

      return new ActivityArtistDetailsBinding((RelativeLayout) rootView, binding_conLayout,
          detailsRv, binding_loadingContainer, main, refreshView, binding_toolbar);
    }
    // getResourceName turns the id left by the last assignment into its resource name, so the
    // message points at the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
