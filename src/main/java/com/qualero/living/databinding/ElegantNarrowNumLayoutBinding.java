/*
 * Wraps the elegant_narrow_num_layout view tree, exposing its LinearLayout root through getRoot
 * and five views as final fields. These are two RelativeLayouts, a text view, a nested
 * LinearLayout, and the root again as containerQuantity. inflate passes the new tree to bind,
 * which looks up four children in order and reuses the root for containerQuantity. It throws
 * naming the first missing id.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

/**
 * A view binding class for the layout elegant_narrow_num_layout.xml.
 */
public final class ElegantNarrowNumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addBtn;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout containerQuantity;

  @NonNull
  public final AppCompatTextView numberCounter;

  @NonNull
  public final LinearLayout quantityContainer;

  @NonNull
  public final RelativeLayout subtractBtn;

  private ElegantNarrowNumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addBtn, @NonNull LinearLayout containerQuantity,
      @NonNull AppCompatTextView numberCounter, @NonNull LinearLayout quantityContainer,
      @NonNull RelativeLayout subtractBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.containerQuantity = containerQuantity;
    this.numberCounter = numberCounter;
    this.quantityContainer = quantityContainer;
    this.subtractBtn = subtractBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElegantNarrowNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElegantNarrowNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.elegant_narrow_num_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElegantNarrowNumLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_btn;
      RelativeLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      // No lookup: the root is this view. The cast throws ClassCastException if the root is not a
      // LinearLayout, even though add_btn was already found.
      LinearLayout containerQuantity = (LinearLayout) rootView;

      id = R.id.number_counter;
      AppCompatTextView numberCounter = ViewBindings.findChildViewById(rootView, id);
      if (numberCounter == null) {
        break missingId;
      }

      // A separate lookup by id, unlike containerQuantity, which is the root itself.
      id = R.id.quantity_container;
      LinearLayout quantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      id = R.id.subtract_btn;
      RelativeLayout subtractBtn = ViewBindings.findChildViewById(rootView, id);
      if (subtractBtn == null) {
        break missingId;
      }

      // The root is cast again for rootView, so getRoot and containerQuantity return one object.
      return new ElegantNarrowNumLayoutBinding((LinearLayout) rootView, addBtn, containerQuantity,
          numberCounter, quantityContainer, subtractBtn);
    }
    // Turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
