/*
 * Gives typed access to the custom_paragraph_2_layout views, a SimpleDraweeView and a
 * JustifiedTextView under a LinearLayout root. Each inflate overload builds the tree and calls
 * bind. bind checks paragraphImage, then paragraph_tv, and throws NullPointerException with the
 * resource name of the first one absent.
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

public final class CustomParagraph2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView paragraphImage;

  @NonNull
  public final JustifiedTextView paragraphTv;

  private CustomParagraph2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView paragraphImage, @NonNull JustifiedTextView paragraphTv) {
    this.rootView = rootView;
    this.paragraphImage = paragraphImage;
    this.paragraphTv = paragraphTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomParagraph2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a detached root that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomParagraph2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens afterwards through addView, so bind always gets the layout root;
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.custom_paragraph_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomParagraph2LayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID under lookup so the message after a break is accurate.
    int id;
    missingId: {
      id = R.id.paragraphImage;
      SimpleDraweeView paragraphImage = ViewBindings.findChildViewById(rootView, id);
      if (paragraphImage == null) {
        break missingId;
      }

      id = R.id.paragraph_tv;
      JustifiedTextView paragraphTv = ViewBindings.findChildViewById(rootView, id);
      if (paragraphTv == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; otherwise ClassCastException is thrown.
      return new CustomParagraph2LayoutBinding((LinearLayout) rootView, paragraphImage,
          paragraphTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
