/*
 * Binds the custom_horizontal_recyclerview layout, a LinearLayout root holding a RecyclerView and
 * an included section title. inflate builds the tree and passes it to bind, which finds the
 * RecyclerView, treats the root itself as itmMainContainer, and wraps the section_title_tv subtree
 * in its own CustomSectionTitleBinding. Callers reach the title's views through that nested
 * binding instead of through direct fields here.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

public final class CustomHorizontalRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView horizontalRv;

  /**
   * The same LinearLayout as rootView; it is not looked up.
   */
  @NonNull
  public final LinearLayout itmMainContainer;

  /**
   * A nested binding whose root is the view found under section_title_tv.
   */
  @NonNull
  public final CustomSectionTitleBinding sectionTitleTv;

  private CustomHorizontalRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizontalRv, @NonNull LinearLayout itmMainContainer,
      @NonNull CustomSectionTitleBinding sectionTitleTv) {
    this.rootView = rootView;
    this.horizontalRv = horizontalRv;
    this.itmMainContainer = itmMainContainer;
    this.sectionTitleTv = sectionTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHorizontalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHorizontalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the LinearLayout root.
    View root = inflater.inflate(R.layout.custom_horizontal_recyclerview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHorizontalRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.horizontal_rv;
      RecyclerView horizontalRv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRv == null) {
        break missingId;
      }

      // Taken from the root, so this step cannot fail and does not update id.
      LinearLayout itmMainContainer = (LinearLayout) rootView;

      id = R.id.section_title_tv;
      // Fetched as a plain View, because its children are bound by the nested binding below rather
      // than here.
      View sectionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTv == null) {
        break missingId;
      }
      // Hands the found subtree to CustomSectionTitleBinding.bind, which resolves that layout's
      // own children with the subtree as its root.
      CustomSectionTitleBinding binding_sectionTitleTv = CustomSectionTitleBinding.bind(sectionTitleTv);

      return new CustomHorizontalRecyclerviewBinding((LinearLayout) rootView, horizontalRv,
          itmMainContainer, binding_sectionTitleTv);
    }
    // id here is horizontal_rv or section_title_tv, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
