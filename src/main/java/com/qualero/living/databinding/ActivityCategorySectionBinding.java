/*
 * Binds the activity_category_section layout: inflate builds it and hands the root to bind, which
 * resolves each named view and returns them together in one object whose fields never change.
 * Three children, conLayout, loadingContainer and toolbar, are wrapped in their own binding
 * classes instead of being kept as raw views. Lookup order, the single failure exit and the root
 * handling follow the same steps as ActivityCartCheckoutBinding, and the first missing id ends the
 * lookup with an exception.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualero.living.R;

/**
 * Holds a TabLayout, a ViewPager2 inside vpContainer and a RecyclerView next to the nested
 * bindings; it is created only through bind.
 */
public final class ActivityCategorySectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding, not a view; callers reach the views inside conLayout through this object.
   */
  @NonNull
  public final NoConLayoutBinding conLayout;

  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  /**
   * Same object as the root view, filled without a lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final RecyclerView sectionItmRv;

  @NonNull
  public final CustomMainToolbarBinding toolbar;

  @NonNull
  public final LinearLayout vpContainer;

  private ActivityCategorySectionBinding(@NonNull RelativeLayout rootView,
      @NonNull NoConLayoutBinding conLayout, @NonNull CustomLoadingLayoutBinding loadingContainer,
      @NonNull RelativeLayout main, @NonNull TabLayout mainTabLayout,
      @NonNull ViewPager2 mainViewPager, @NonNull RecyclerView sectionItmRv,
      @NonNull CustomMainToolbarBinding toolbar, @NonNull LinearLayout vpContainer) {
    this.rootView = rootView;
    this.conLayout = conLayout;
    this.loadingContainer = loadingContainer;
    this.main = main;
    this.mainTabLayout = mainTabLayout;
    this.mainViewPager = mainViewPager;
    this.sectionItmRv = sectionItmRv;
    this.toolbar = toolbar;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; parent, when given,
    // only supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.activity_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySectionBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id is reported below.
    int id;
    // Nested bindings are built as soon as their host view is found, so a miss later in the
    // sequence discards them along with the other lookups.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // conLayout and loadingContainer are found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_tab_layout;
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.section_itm_rv;
      RecyclerView sectionItmRv = ViewBindings.findChildViewById(rootView, id);
      if (sectionItmRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomMainToolbarBinding binding_toolbar = CustomMainToolbarBinding.bind(toolbar);

      id = R.id.vp_container;
      LinearLayout vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor order; the three nested bindings go in the
      // conLayout, loadingContainer and toolbar positions, not the raw views.
      return new ActivityCategorySectionBinding((RelativeLayout) rootView, binding_conLayout,
          binding_loadingContainer, main, mainTabLayout, mainViewPager, sectionItmRv, binding_toolbar,
          vpContainer);
    }
    // Only the first missing id is named. For example, without vp_container the message ends with
    // id/vp_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
