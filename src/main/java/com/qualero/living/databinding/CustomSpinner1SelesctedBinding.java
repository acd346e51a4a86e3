/*
 * Binds the custom_spinner1_selescted layout, a LinearLayout root with a line view and a
 * spinnerTitle text view. inflate creates the view tree and delegates to bind, which resolves line
 * and then spinner_title by id. If either is absent, bind throws a NullPointerException whose
 * message carries the resource name of the first absent id; otherwise every field is non-null.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

public final class CustomSpinner1SelesctedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView spinnerTitle;

  private CustomSpinner1SelesctedBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView spinnerTitle) {
    this.rootView = rootView;
    this.line = line;
    this.spinnerTitle = spinnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinner1SelesctedBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinner1SelesctedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner1_selescted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinner1SelesctedBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.line;
      // line is typed as a plain View, so a view of any kind carrying this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      AppCompatTextView spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout or a
      // ClassCastException follows.
      return new CustomSpinner1SelesctedBinding((LinearLayout) rootView, line, spinnerTitle);
    }
    // Reached only through a break, so id is the id of the first absent view; for example, it is
    // R.id.spinner_title when line was found but spinner_title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
