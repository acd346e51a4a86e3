/*
 * Binds the custom_mail_us_layout layout: a MaterialCardView root with a scroll area, a message
 * EditText, a subject spinner and icon, hint views, a send button and several containers. inflate
 * creates the tree and hands its root to bind. bind resolves twelve children by id in a fixed
 * order and exposes the root twice, as the root and as dialogContainer1. A binding is built only
 * when all twelve lookups succeed; otherwise the first missing id is reported.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

public final class CustomMailUsLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain View, so any view with this id satisfies the lookup.
   */
  @NonNull
  public final View bsCon;

  /**
   * Same object as rootView rather than a separate child; bind assigns it from the root.
   */
  @NonNull
  public final MaterialCardView dialogContainer1;

  @NonNull
  public final AppCompatTextView hintTv1;

  @NonNull
  public final LinearLayout hintView1;

  @NonNull
  public final LinearLayout mailContent;

  @NonNull
  public final RelativeLayout mailFrame;

  @NonNull
  public final AppCompatTextView mailMsgTv;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final AppCompatEditText messageEt;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout sendBtn;

  @NonNull
  public final AppCompatImageView subjectIcon;

  @NonNull
  public final AppCompatSpinner subjectSpinner;

  private CustomMailUsLayoutBinding(@NonNull MaterialCardView rootView, @NonNull View bsCon,
      @NonNull MaterialCardView dialogContainer1, @NonNull AppCompatTextView hintTv1,
      @NonNull LinearLayout hintView1, @NonNull LinearLayout mailContent,
      @NonNull RelativeLayout mailFrame, @NonNull AppCompatTextView mailMsgTv,
      @NonNull LinearLayout messageContainer, @NonNull AppCompatEditText messageEt,
      @NonNull ScrollView scroll, @NonNull LinearLayout sendBtn,
      @NonNull AppCompatImageView subjectIcon, @NonNull AppCompatSpinner subjectSpinner) {
    this.rootView = rootView;
    this.bsCon = bsCon;
    this.dialogContainer1 = dialogContainer1;
    this.hintTv1 = hintTv1;
    this.hintView1 = hintView1;
    this.mailContent = mailContent;
    this.mailFrame = mailFrame;
    this.mailMsgTv = mailMsgTv;
    this.messageContainer = messageContainer;
    this.messageEt = messageEt;
    this.scroll = scroll;
    this.sendBtn = sendBtn;
    this.subjectIcon = subjectIcon;
    this.subjectSpinner = subjectSpinner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMailUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMailUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root rather than parent. parent must be
    // non-null when attachToParent is true, because it is then attached by hand.
    View root = inflater.inflate(R.layout.custom_mail_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMailUsLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding the id that was not found.
    int id;
    // Lookups run in declaration order and the first null exits the block. For example, if
    // hint_tv_1 and scroll are both missing, only hint_tv_1 is reported.
    missingId: {
      id = R.id.bs_con;
      View bsCon = ViewBindings.findChildViewById(rootView, id);
      if (bsCon == null) {
        break missingId;
      }

      // No lookup is needed because the root itself becomes dialogContainer1. This cast throws
      // ClassCastException if the root is not a MaterialCardView.
      MaterialCardView dialogContainer1 = (MaterialCardView) rootView;

      id = R.id.hint_tv_1;
      AppCompatTextView hintTv1 = ViewBindings.findChildViewById(rootView, id);
      if (hintTv1 == null) {
        break missingId;
      }

      id = R.id.hint_view_1;
      LinearLayout hintView1 = ViewBindings.findChildViewById(rootView, id);
      if (hintView1 == null) {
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

      id = R.id.mail_msg_tv;
      AppCompatTextView mailMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (mailMsgTv == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_et;
      // Like every lookup here, the result is cast on assignment, so a view of the wrong type
      // under this id throws ClassCastException, not the missing-view NPE.
      AppCompatEditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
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

      id = R.id.subject_icon;
      AppCompatImageView subjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (subjectIcon == null) {
        break missingId;
      }

      id = R.id.subject_spinner;
      AppCompatSpinner subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. Both casts yield the same object, so
      // getRoot() and dialogContainer1 always refer to one view.
      return new CustomMailUsLayoutBinding((MaterialCardView) rootView, bsCon, dialogContainer1,
          hintTv1, hintView1, mailContent, mailFrame, mailMsgTv, messageContainer, messageEt,
          scroll, sendBtn, subjectIcon, subjectSpinner);
    }
    // id holds whichever lookup failed first, such as R.id.scroll when every earlier view exists.
    // Its full resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
