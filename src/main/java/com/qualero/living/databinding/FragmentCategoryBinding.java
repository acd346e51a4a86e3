/*
 * Binds the category screen layout, rooted at a FrameLayout. Two included sub-layouts are exposed
 * as their own bindings rather than as raw views. inflate creates the tree from
 * R.layout.fragment_category and calls bind. bind looks up each child in order, wraps the
 * con_layout and loading_container views with NoConLayoutBinding.bind and
 * CustomLoadingLayoutBinding.bind, and throws naming the first missing ID. The nested bindings are
 * created in the same bind call, so they exist whenever this object does.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView artistBtn;

  @NonNull
  public final MaterialCardView brandBtn;

  @NonNull
  public final RecyclerView categoryRv;

  /**
   * Nested binding for the view with ID con_layout; views inside it are reached through this
   * field, not through fields of this class.
   */
  @NonNull
  public final NoConLayoutBinding conLayout;

  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final MaterialCardView searchBarConatiner;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * The argument order matches the constructor call in bind, so both must change together.
   */
  private FragmentCategoryBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView artistBtn,
      @NonNull MaterialCardView brandBtn, @NonNull RecyclerView categoryRv,
      @NonNull NoConLayoutBinding conLayout, @NonNull CustomLoadingLayoutBinding loadingContainer,
      @NonNull SwipeRefreshLayout refreshView, @NonNull MaterialCardView searchBarConatiner,
      @NonNull AppCompatEditText searchView) {
    this.rootView = rootView;
    this.artistBtn = artistBtn;
    this.brandBtn = brandBtn;
    this.categoryRv = categoryRv;
    this.conLayout = conLayout;
    this.loadingContainer = loadingContainer;
    this.refreshView = refreshView;
    this.searchBarConatiner = searchBarConatiner;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the exception names the first view that was missing.
    int id;
    missingId: {
      id = R.id.artist_btn;
      MaterialCardView artistBtn = ViewBindings.findChildViewById(rootView, id);
      if (artistBtn == null) {
        break missingId;
      }

      id = R.id.brand_btn;
      MaterialCardView brandBtn = ViewBindings.findChildViewById(rootView, id);
      if (brandBtn == null) {
        break missingId;
      }

      id = R.id.category_rv;
      RecyclerView categoryRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.con_layout;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested bind that follows.
      View conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }
      // Runs before the later lookups, so whatever NoConLayoutBinding.bind does with this subtree
      // happens before refresh_view, search_bar_conatiner or search_view are checked.
      NoConLayoutBinding binding_conLayout = NoConLayoutBinding.bind(conLayout);

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      CustomLoadingLayoutBinding binding_loadingContainer = CustomLoadingLayoutBinding.bind(loadingContainer);

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.search_bar_conatiner;
      MaterialCardView searchBarConatiner = ViewBindings.findChildViewById(rootView, id);
      if (searchBarConatiner == null) {
        break missingId;
      }

      id = R.id.search_view;
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, go to the constructor, matching the field
      // types.
      return new FragmentCategoryBinding((FrameLayout) rootView, artistBtn, brandBtn, categoryRv,
          binding_conLayout, binding_loadingContainer, refreshView, searchBarConatiner, searchView);
    }
    // Converts the int ID to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
