/*
 * Maps R.layout.fragment_profile to typed fields: several containers, a RecyclerView, three text
 * views, and a binding for the included loading layout. Both inflate overloads build the tree and
 * call bind. bind resolves the nine required ids in a fixed order and returns an instance only
 * when all are present. If one is missing, it throws naming that id, and the remaining ids are
 * never searched. The root must be a FrameLayout, because the constructor call casts it.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnCon;

  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final LinearLayout infoCon;

  /**
   * Holds a binding for the included loading layout, not a plain view, so its children are reached
   * through this object.
   */
  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  @NonNull
  public final RelativeLayout profileInfoCon;

  @NonNull
  public final RecyclerView profileRv;

  @NonNull
  public final AppCompatTextView userEmail;

  @NonNull
  public final AppCompatTextView userMobileNumber;

  @NonNull
  public final AppCompatTextView userName;

  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnCon,
      @NonNull LinearLayout editBtn, @NonNull LinearLayout infoCon,
      @NonNull CustomLoadingLayoutBinding loadingContainer,
      @NonNull RelativeLayout profileInfoCon, @NonNull RecyclerView profileRv,
      @NonNull AppCompatTextView userEmail, @NonNull AppCompatTextView userMobileNumber,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.btnCon = btnCon;
    this.editBtn = editBtn;
    this.infoCon = infoCon;
    this.loadingContainer = loadingContainer;
    this.profileInfoCon = profileInfoCon;
    this.profileRv = profileRv;
    this.userEmail = userEmail;
    this.userMobileNumber = userMobileNumber;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent. Without
    // that, bind would search from the parent and the root cast could fail.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup. For example, if btn_con, edit_btn and info_con are found
    // but loading_container is missing, the block exits with id equal to R.id.loading_container,
    // and profile_rv onward are never searched.
    missingId: {
      id = R.id.btn_con;
      LinearLayout btnCon = ViewBindings.findChildViewById(rootView, id);
      if (btnCon == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      LinearLayout editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.info_con;
      LinearLayout infoCon = ViewBindings.findChildViewById(rootView, id);
      if (infoCon == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Wraps the found view in its own binding. Its result, not the raw view, becomes
      // loadingContainer.
      CustomLoadingLayoutBinding binding_loadingContainer = CustomLoadingLayoutBinding.bind(loadingContainer);

      id = R.id.profile_info_con;
      RelativeLayout profileInfoCon = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoCon == null) {
        break missingId;
      }

      id = R.id.profile_rv;
      RecyclerView profileRv = ViewBindings.findChildViewById(rootView, id);
      if (profileRv == null) {
        break missingId;
      }

      id = R.id.user_email;
      AppCompatTextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_mobile_number;
      AppCompatTextView userMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (userMobileNumber == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a FrameLayout causes
      // ClassCastException here.
      return new FragmentProfileBinding((FrameLayout) rootView, btnCon, editBtn, infoCon,
          binding_loadingContainer, profileInfoCon, profileRv, userEmail, userMobileNumber,
          userName);
    }
    // getResourceName gives the id's package:type/entry name, which makes the thrown message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
