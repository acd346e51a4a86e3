/*
 * Wraps the custom_terminate_layout view tree, keeping the MaterialCardView root private behind
 * getRoot and exposing fourteen of its views as final public fields. Both inflate overloads end in
 * bind, which resolves each id in a fixed order and passes the results to the private constructor.
 * An instance therefore exists only when every lookup succeeded. The root also serves as
 * dialogContainer1, so that field and getRoot return the same object.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

public final class CustomTerminateLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the inflated root to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View bsCon;

  @NonNull
  public final AppCompatTextView btn1Title;

  @NonNull
  public final AppCompatTextView btn2Title;

  @NonNull
  public final LinearLayout cancelBtn;

  /**
   * Same object as rootView, since bind reuses the cast root here rather than searching its
   * children.
   */
  @NonNull
  public final MaterialCardView dialogContainer1;

  @NonNull
  public final AppCompatTextView hintTv;

  @NonNull
  public final LinearLayout hintView;

  @NonNull
  public final LinearLayout mailContent;

  @NonNull
  public final RelativeLayout mailFrame;

  @NonNull
  public final LinearLayout reasonContainer;

  @NonNull
  public final AppCompatEditText reasonEt;

  @NonNull
  public final AppCompatTextView reasonMsgTv;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout sendBtn;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private CustomTerminateLayoutBinding(@NonNull MaterialCardView rootView, @NonNull View bsCon,
      @NonNull AppCompatTextView btn1Title, @NonNull AppCompatTextView btn2Title,
      @NonNull LinearLayout cancelBtn, @NonNull MaterialCardView dialogContainer1,
      @NonNull AppCompatTextView hintTv, @NonNull LinearLayout hintView,
      @NonNull LinearLayout mailContent, @NonNull RelativeLayout mailFrame,
      @NonNull LinearLayout reasonContainer, @NonNull AppCompatEditText reasonEt,
      @NonNull AppCompatTextView reasonMsgTv, @NonNull ScrollView scroll,
      @NonNull LinearLayout sendBtn) {
    this.rootView = rootView;
    this.bsCon = bsCon;
    this.btn1Title = btn1Title;
    this.btn2Title = btn2Title;
    this.cancelBtn = cancelBtn;
    this.dialogContainer1 = dialogContainer1;
    this.hintTv = hintTv;
    this.hintView = hintView;
    this.mailContent = mailContent;
    this.mailFrame = mailFrame;
    this.reasonContainer = reasonContainer;
    this.reasonEt = reasonEt;
    this.reasonMsgTv = reasonMsgTv;
    this.scroll = scroll;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTerminateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTerminateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attach set to false, so layout params come from the parent while the
    // layout's own root is returned; attaching is done by hand below.
    View root = inflater.inflate(R.layout.custom_terminate_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first absent one: if bs_con and btn1_title exist
   * but btn2_title does not, id is left at btn2_title and the later ids are never tried.
   */
  @NonNull
  public static CustomTerminateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Success returns from inside this block, so falling out of it always means id names a missing
    // view.
    missingId: {
      id = R.id.bs_con;
      View bsCon = ViewBindings.findChildViewById(rootView, id);
      if (bsCon == null) {
        break missingId;
      }

      id = R.id.btn1_title;
      AppCompatTextView btn1Title = ViewBindings.findChildViewById(rootView, id);
      if (btn1Title == null) {
        break missingId;
      }

      id = R.id.btn2_title;
      AppCompatTextView btn2Title = ViewBindings.findChildViewById(rootView, id);
      if (btn2Title == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root is this view. The cast throws ClassCastException if the root is not a
      // MaterialCardView, even after the first four ids were found.
      MaterialCardView dialogContainer1 = (MaterialCardView) rootView;

      id = R.id.hint_tv;
      AppCompatTextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.hint_view;
      LinearLayout hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.mail_content;
      LinearLayout mailContent = ViewBindings.findChildViewById(rootView, id);
      if (mailContent == null) {
        break missingId;
      }

      id = R.id.mail_frame;
      RelativeLayout mailFrame = ViewBindings.findChildViewById(rootView, id);
      if (mailFrame == null) {
        break missingId;
      }

      id = R.id.reason_container;
      LinearLayout reasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonContainer == null) {
        break missingId;
      }

      id = R.id.reason_et;
      AppCompatEditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.reason_msg_tv;
      AppCompatTextView reasonMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonMsgTv == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.send_btn;
      LinearLayout sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so dialogContainer1 and getRoot share one
      // object.
      return new CustomTerminateLayoutBinding((MaterialCardView) rootView, bsCon, btn1Title,
          btn2Title, cancelBtn, dialogContainer1, hintTv, hintView, mailContent, mailFrame,
          reasonContainer, reasonEt, reasonMsgTv, scroll, sendBtn);
    }
    // Converts the numeric id into its resource name, so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
