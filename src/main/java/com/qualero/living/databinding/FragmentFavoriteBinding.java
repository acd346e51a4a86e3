/*
 * Binds the favorites layout: a FrameLayout root holding a RecyclerView and two included
 * sub-layouts that are exposed as nested bindings. inflate creates the tree from
 * R.layout.fragment_favorite and hands it to bind. bind checks con_layout, favorite_rv and
 * loading_container in that order and throws naming the first missing ID.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoConLayoutBinding conLayout;

  @NonNull
  public final RecyclerView favoriteRv;

  /**
   * This field is a CustomTransLoadingLayoutBinding, while FragmentCategoryBinding's field of the
   * same name is a CustomLoadingLayoutBinding; the two are separate types.
   */
  @NonNull
  public final CustomTransLoadingLayoutBinding loadingContainer;

  private FragmentFavoriteBinding(@NonNull FrameLayout rootView,
      @NonNull NoConLayoutBinding conLayout, @NonNull RecyclerView favoriteRv,
      @NonNull CustomTransLoadingLayoutBinding loadingContainer) {
    this.rootView = rootView;
    this.conLayout = conLayout;
    this.favoriteRv = favoriteRv;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Set before each lookup. Example: if favorite_rv is absent, con_layout is already bound and
    // id stays at R.id.favorite_rv for the exception.
    int id;
    missingId: {
      id = R.id.con_layout;
      View conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as con_layout is found, before favorite_rv is checked.
      NoConLayoutBinding binding_conLayout = NoConLayoutBinding.bind(conLayout);

      id = R.id.favorite_rv;
      RecyclerView favoriteRv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRv == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      CustomTransLoadingLayoutBinding binding_loadingContainer = CustomTransLoadingLayoutBinding.bind(loadingContainer);

      // Reached only when all three lookups succeed. The root cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new FragmentFavoriteBinding((FrameLayout) rootView, binding_conLayout, favoriteRv,
          binding_loadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
