/*
 * Provides typed access to R.layout.fragment_tab: a TabLayout, a ViewPager2, a RecyclerView, a
 * LinearLayout, a plain View, and two included layouts exposed as their own bindings. inflate
 * creates the tree and bind looks up the seven required ids in a fixed order. The first id not
 * found stops the search and is reported in a NullPointerException. When bind returns, every field
 * holds a non-null view or binding.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualero.living.R;

public final class FragmentTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding for the included layout, so its children are reached through this object, not
   * through a view.
   */
  @NonNull
  public final NoConLayoutBinding conLayout;

  /**
   * Typed only as View, because bind looks it up without a narrower type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  @NonNull
  public final TabLayout subTabLayout;

  @NonNull
  public final ViewPager2 subViewPager;

  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final LinearLayout tabsContainer;

  private FragmentTabBinding(@NonNull FrameLayout rootView, @NonNull NoConLayoutBinding conLayout,
      @NonNull View line, @NonNull CustomLoadingLayoutBinding loadingContainer,
      @NonNull TabLayout subTabLayout, @NonNull ViewPager2 subViewPager,
      @NonNull RecyclerView tabRv, @NonNull LinearLayout tabsContainer) {
    this.rootView = rootView;
    this.conLayout = conLayout;
    this.line = line;
    this.loadingContainer = loadingContainer;
    this.subTabLayout = subTabLayout;
    this.subViewPager = subViewPager;
    this.tabRv = tabRv;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root. bind depends on that root, and
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup. If con_layout, line and loading_container resolve but
    // sub_tab_layout does not, the block exits with id equal to R.id.sub_tab_layout.
    missingId: {
      id = R.id.con_layout;
      View conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }
      // The view found for con_layout is wrapped in its own binding before the next lookup runs.
      NoConLayoutBinding binding_conLayout = NoConLayoutBinding.bind(conLayout);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      CustomLoadingLayoutBinding binding_loadingContainer = CustomLoadingLayoutBinding.bind(loadingContainer);

      id = R.id.sub_tab_layout;
      TabLayout subTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTabLayout == null) {
        break missingId;
      }

      id = R.id.sub_view_pager;
      ViewPager2 subViewPager = ViewBindings.findChildViewById(rootView, id);
      if (subViewPager == null) {
        break missingId;
      }

      id = R.id.tab_rv;
      RecyclerView tabRv = ViewBindings.findChildViewById(rootView, id);
      if (tabRv == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      // Reached only when all seven ids resolve. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new FragmentTabBinding((FrameLayout) rootView, binding_conLayout, line,
          binding_loadingContainer, subTabLayout, subViewPager, tabRv, tabsContainer);
    }
    // The resource name, not the raw integer, is put into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
