/*
 * Binds the custom_artist_section layout, a LinearLayout holding a RecyclerView and a title text
 * view, to typed fields. inflate builds the tree and hands it to bind. bind looks up both children
 * in order and, if one is missing, throws a NullPointerException naming the first missing id.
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

public final class CustomArtistSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The section's list view; this binding only looks it up and sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView artistRv;

  @NonNull
  public final AppCompatTextView sectionTitleTv;

  private CustomArtistSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView artistRv, @NonNull AppCompatTextView sectionTitleTv) {
    this.rootView = rootView;
    this.artistRv = artistRv;
    this.sectionTitleTv = sectionTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomArtistSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomArtistSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, and with attachToParent true a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.custom_artist_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomArtistSectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in `id`.
    int id;
    missingId: {
      // artist_rv is checked first, so when both children are missing the message names artist_rv.
      id = R.id.artist_rv;
      RecyclerView artistRv = ViewBindings.findChildViewById(rootView, id);
      if (artistRv == null) {
        break missingId;
      }

      id = R.id.section_title_tv;
      AppCompatTextView sectionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CustomArtistSectionBinding((LinearLayout) rootView, artistRv, sectionTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
