/*
 * Binds the custom_lang_item layout: a MaterialCardView root with a check icon, a title text and a
 * plain View named line. inflate creates the layout and feeds its root to bind. bind looks up the
 * three children in order and builds an immutable holder only if all exist; otherwise it throws
 * with the name of the first missing id.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

public final class CustomLangItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatTextView langTitle;

  @NonNull
  public final View line;

  private CustomLangItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView checkIcon, @NonNull AppCompatTextView langTitle,
      @NonNull View line) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.langTitle = langTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLangItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root and not parent. attachToParent
    // true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.custom_lang_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLangItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding the id that was not found.
    int id;
    missingId: {
      id = R.id.check_icon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.lang_title;
      AppCompatTextView langTitle = ViewBindings.findChildViewById(rootView, id);
      if (langTitle == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as plain View, so a view of any type with this id is accepted and no cast
      // can fail for it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new CustomLangItemBinding((MaterialCardView) rootView, checkIcon, langTitle, line);
    }
    // id still holds the last id tried, which is the one that came back null. For example, a
    // layout lacking lang_title reports that name even though check_icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
