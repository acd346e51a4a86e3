/*
 * Gives typed access to the custom_paragraph_layout views: a SimpleDraweeView and a
 * JustifiedTextView inside a LinearLayout root. The inflate overloads build the tree and pass it
 * to bind, which looks up the two children by ID and throws NullPointerException naming the first
 * one absent. paragraphItem is not looked up; it is the root itself, so paragraphItem and getRoot
 * return the same LinearLayout.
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

import com.codesgood.views.JustifiedTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.R;

public final class CustomParagraphLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView paragraphImage;

  /**
   * Same object as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final LinearLayout paragraphItem;

  @NonNull
  public final JustifiedTextView paragraphTv;

  private CustomParagraphLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView paragraphImage, @NonNull LinearLayout paragraphItem,
      @NonNull JustifiedTextView paragraphTv) {
    this.rootView = rootView;
    this.paragraphImage = paragraphImage;
    this.paragraphItem = paragraphItem;
    this.paragraphTv = paragraphTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomParagraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomParagraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below so bind always receives the layout root; a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.custom_paragraph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomParagraphLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paragraphImage;
      SimpleDraweeView paragraphImage = ViewBindings.findChildViewById(rootView, id);
      if (paragraphImage == null) {
        break missingId;
      }

      // Comes from the root, so it needs no null check and leaves id on the last lookup.
      LinearLayout paragraphItem = (LinearLayout) rootView;

      id = R.id.paragraph_tv;
      JustifiedTextView paragraphTv = ViewBindings.findChildViewById(rootView, id);
      if (paragraphTv == null) {
        break missingId;
      }

      return new CustomParagraphLayoutBinding((LinearLayout) rootView, paragraphImage,
          paragraphItem, paragraphTv);
    }
    // Reached only after a break; id still holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
