/*
 * Holds typed references to the custom_details_recyclerview layout: a LinearLayout root with a
 * container, a RecyclerView and a title text view. inflate creates the tree and hands its root to
 * bind, which finds the three children by ID and throws if any is absent. The fields are final, so
 * each binding stays tied to one view tree.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

public final class CustomDetailsRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView rvTitle;

  private CustomDetailsRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productContainer, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView rvTitle) {
    this.rootView = rootView;
    this.productContainer = productContainer;
    this.recyclerview = recyclerview;
    this.rvTitle = rvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDetailsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDetailsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root, which bind requires;
    // attaching is done manually afterwards.
    View root = inflater.inflate(R.layout.custom_details_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDetailsRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run product_container, recyclerview, rv_title, and id always holds the ID of the
    // latest attempt, so a break leaves the missing view's ID in id for the message.
    missingId: {
      id = R.id.product_container;
      LinearLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_title;
      AppCompatTextView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CustomDetailsRecyclerviewBinding((LinearLayout) rootView, productContainer,
          recyclerview, rvTitle);
    }
    // An unchecked NullPointerException, so a layout lacking one of these IDs fails at bind time
    // instead of at first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
