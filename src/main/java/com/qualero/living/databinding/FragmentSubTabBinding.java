/*
 * Binds R.layout.fragment_sub_tab to three fields: two included layouts wrapped in their own
 * binding objects, and a RecyclerView. inflate builds the tree and passes its root to bind. bind
 * resolves con_layout, loading_container and section_itm_rv in that order and throws on the first
 * one absent. The root must be a FrameLayout, because it is cast when the binding is built.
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

public final class FragmentSubTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoConLayoutBinding conLayout;

  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  @NonNull
  public final RecyclerView sectionItmRv;

  private FragmentSubTabBinding(@NonNull FrameLayout rootView, @NonNull NoConLayoutBinding conLayout,
      @NonNull CustomLoadingLayoutBinding loadingContainer,
      @NonNull RecyclerView sectionItmRv) {
    this.rootView = rootView;
    this.conLayout = conLayout;
    this.loadingContainer = loadingContainer;
    this.sectionItmRv = sectionItmRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned. Attaching happens below, only
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is assigned before each search, a missing section_itm_rv leaves id equal to
    // R.id.section_itm_rv after both included layouts were already bound.
    missingId: {
      id = R.id.con_layout;
      View conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }
      // The included layout's view is wrapped in its own binding, which is what conLayout holds.
      NoConLayoutBinding binding_conLayout = NoConLayoutBinding.bind(conLayout);

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      CustomLoadingLayoutBinding binding_loadingContainer = CustomLoadingLayoutBinding.bind(loadingContainer);

      id = R.id.section_itm_rv;
      RecyclerView sectionItmRv = ViewBindings.findChildViewById(rootView, id);
      if (sectionItmRv == null) {
        break missingId;
      }

      // Built only when all three ids resolve. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new FragmentSubTabBinding((FrameLayout) rootView, binding_conLayout,
          binding_loadingContainer, sectionItmRv);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
