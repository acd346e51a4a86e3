/*
 * Binds the custom_sub_tab_item layout, a LinearLayout root holding a Material TabLayout and a
 * ViewPager2. inflate produces the tree and forwards it to bind, which resolves sub_tab_layout and
 * then sub_view_pager by id and throws a NullPointerException naming the first one absent. The
 * binding holds the two references and does not connect the tabs to the pager.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualero.living.R;

public final class CustomSubTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout subTabLayout;

  @NonNull
  public final ViewPager2 subViewPager;

  private CustomSubTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout subTabLayout, @NonNull ViewPager2 subViewPager) {
    this.rootView = rootView;
    this.subTabLayout = subTabLayout;
    this.subViewPager = subViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSubTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSubTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; attaching is done by the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_sub_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSubTabItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.sub_tab_layout;
      // The generic lookup result is cast to TabLayout on assignment, so a different view type
      // under this id throws ClassCastException rather than breaking out.
      TabLayout subTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTabLayout == null) {
        break missingId;
      }

      id = R.id.sub_view_pager;
      ViewPager2 subViewPager = ViewBindings.findChildViewById(rootView, id);
      if (subViewPager == null) {
        break missingId;
      }

      return new CustomSubTabItemBinding((LinearLayout) rootView, subTabLayout, subViewPager);
    }
    // Example: with sub_tab_layout found and sub_view_pager absent, id is R.id.sub_view_pager, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
