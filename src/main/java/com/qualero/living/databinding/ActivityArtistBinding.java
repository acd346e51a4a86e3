/*
 * Gives typed access to the views of the activity_artist layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes its root to bind. bind finds con_layout, loading_container,
 * refresh_view, section_rv and toolbar, wraps three of them in their own binding classes, and
 * calls the private constructor. The first absent view ends bind with a NullPointerException
 * naming its id.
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

/**
 * Built only through bind, and every field is final once constructed.
 */
public final class ActivityArtistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding made from the con_layout child; the raw view is not kept.
   */
  @NonNull
  public final NoConLayoutBinding conLayout;

  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final RecyclerView sectionRv;

  @NonNull
  public final CustomMainToolbarBinding toolbar;

  private ActivityArtistBinding(@NonNull RelativeLayout rootView,
      @NonNull NoConLayoutBinding conLayout, @NonNull CustomLoadingLayoutBinding loadingContainer,
      @NonNull RelativeLayout main, @NonNull SwipeRefreshLayout refreshView,
      @NonNull RecyclerView sectionRv, @NonNull CustomMainToolbarBinding toolbar) {
    this.rootView = rootView;
    this.conLayout = conLayout;
    this.loadingContainer = loadingContainer;
    this.main = main;
    this.refreshView = refreshView;
    this.sectionRv = sectionRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated RelativeLayout, not parent, because attachToRoot is false; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_artist, parent, false);
    // This branch needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // con_layout is checked first, so a root that is not a ViewGroup, or has no con_layout, is
    // reported under that id.
    missingId: {
      id = R.id.con_layout;
      View conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }
      // Reached only with a found view; a failure inside the nested bind stops the lookups that
      // follow.
      NoConLayoutBinding binding_conLayout = NoConLayoutBinding.bind(conLayout);

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      CustomLoadingLayoutBinding binding_loadingContainer = CustomLoadingLayoutBinding.bind(loadingContainer);

      // Throws ClassCastException if the root is not a RelativeLayout; this runs only after the
      // two lookups above succeed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.section_rv;
      RecyclerView sectionRv = ViewBindings.findChildViewById(rootView, id);
      if (sectionRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is looked up last, so its absence is reported only when every earlier view was
      // found.
      CustomMainToolbarBinding binding_toolbar = CustomMainToolbarBinding.bind(toolbar);

      // The repeated cast of rootView cannot fail here, because the same cast already succeeded
      // for main.
      return new ActivityArtistBinding((RelativeLayout) rootView, binding_conLayout,
          binding_loadingContainer, main, refreshView, sectionRv, binding_toolbar);
    }
    // The message is the fixed prefix followed by this resource name, so it identifies which id in
    // activity_artist was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
