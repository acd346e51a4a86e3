/*
 * Binds the views of the custom_payment_layout resource into one object whose public fields hold
 * twenty-seven typed views found below a RelativeLayout root. A caller can use either inflate
 * overload, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks each id up in a fixed order. It either builds the object with every view present or throws
 * naming the first id it could not find, so no field is ever left null. The object holds these
 * view references and nothing else.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class CustomPaymentLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot. bind casts the view it receives to
   * RelativeLayout before this is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView accountNumberTv;

  @NonNull
  public final AppCompatTextView accountTv;

  @NonNull
  public final LinearLayout addBtn;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast it themselves.
   */
  @NonNull
  public final View bsCon;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final AppCompatEditText codeEt;

  @NonNull
  public final AppCompatTextView codeMsgTv;

  @NonNull
  public final AppCompatTextView codeMsgTv1;

  @NonNull
  public final AppCompatTextView compMsgTv;

  @NonNull
  public final AppCompatTextView compMsgTv1;

  @NonNull
  public final LinearLayout compNameContainer;

  @NonNull
  public final AppCompatEditText companyNameEt;

  @NonNull
  public final MaterialCardView dialogContainer1;

  @NonNull
  public final AppCompatTextView hintTv1;

  @NonNull
  public final LinearLayout hintView1;

  /**
   * loading and loading1 are found by two distinct ids, so they are separate views.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LottieAnimationView loading1;

  @NonNull
  public final LinearLayout paymentContent;

  @NonNull
  public final RelativeLayout paymentFrame;

  @NonNull
  public final AppCompatImageView paymentIcon;

  @NonNull
  public final AppCompatSpinner paymentSpinner;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatEditText transferEt;

  @NonNull
  public final AppCompatTextView transferMsgTv;

  @NonNull
  public final AppCompatTextView transferMsgTv1;

  @NonNull
  public final LinearLayout transferNoContainer;

  private CustomPaymentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView accountNumberTv, @NonNull AppCompatTextView accountTv,
      @NonNull LinearLayout addBtn, @NonNull View bsCon, @NonNull LinearLayout cancelBtn,
      @NonNull LinearLayout codeContainer, @NonNull AppCompatEditText codeEt,
      @NonNull AppCompatTextView codeMsgTv, @NonNull AppCompatTextView codeMsgTv1,
      @NonNull AppCompatTextView compMsgTv, @NonNull AppCompatTextView compMsgTv1,
      @NonNull LinearLayout compNameContainer, @NonNull AppCompatEditText companyNameEt,
      @NonNull MaterialCardView dialogContainer1, @NonNull AppCompatTextView hintTv1,
      @NonNull LinearLayout hintView1, @NonNull LottieAnimationView loading,
      @NonNull LottieAnimationView loading1, @NonNull LinearLayout paymentContent,
      @NonNull RelativeLayout paymentFrame, @NonNull AppCompatImageView paymentIcon,
      @NonNull AppCompatSpinner paymentSpinner, @NonNull ScrollView scroll,
      @NonNull AppCompatEditText transferEt, @NonNull AppCompatTextView transferMsgTv,
      @NonNull AppCompatTextView transferMsgTv1, @NonNull LinearLayout transferNoContainer) {
    this.rootView = rootView;
    this.accountNumberTv = accountNumberTv;
    this.accountTv = accountTv;
    this.addBtn = addBtn;
    this.bsCon = bsCon;
    this.cancelBtn = cancelBtn;
    this.codeContainer = codeContainer;
    this.codeEt = codeEt;
    this.codeMsgTv = codeMsgTv;
    this.codeMsgTv1 = codeMsgTv1;
    this.compMsgTv = compMsgTv;
    this.compMsgTv1 = compMsgTv1;
    this.compNameContainer = compNameContainer;
    this.companyNameEt = companyNameEt;
    this.dialogContainer1 = dialogContainer1;
    this.hintTv1 = hintTv1;
    this.hintView1 = hintView1;
    this.loading = loading;
    this.loading1 = loading1;
    this.paymentContent = paymentContent;
    this.paymentFrame = paymentFrame;
    this.paymentIcon = paymentIcon;
    this.paymentSpinner = paymentSpinner;
    this.scroll = scroll;
    this.transferEt = transferEt;
    this.transferMsgTv = transferMsgTv;
    this.transferMsgTv1 = transferMsgTv1;
    this.transferNoContainer = transferNoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so changes made through it affect the
    // live view tree.
    return rootView;
  }

  @NonNull
  public static CustomPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root are not resolved against any
    // container and the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the returned view is the layout's own root, which
    // bind needs. parent serves only to build matching layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.custom_payment_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException. The view is added before bind runs, so it stays in parent even if
      // bind then throws.
      parent.addView(root);
    }
    // Both inflate overloads end here, so all lookups and the missing-view check live in bind.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout and which holds every required id below
   * that root, whether or not it was inflated through this class.
   */
  @NonNull
  public static CustomPaymentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed check breaks out with id still holding the id being searched. The return inside
    // the block is the only way out without an exception.
    missingId: {
      // Ids are checked in the order the constructor takes them. If both account_number_tv and
      // scroll were absent, the error would name account_number_tv, because checking stops at the
      // first null.
      id = R.id.account_number_tv;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when rootView is not a ViewGroup, so a non-ViewGroup root fails at
      // this first check.
      AppCompatTextView accountNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTv == null) {
        break missingId;
      }

      id = R.id.account_tv;
      AppCompatTextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.add_btn;
      LinearLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bs_con;
      // Keeps the plain View type, so any view class used for bs_con is accepted without a type
      // mismatch.
      View bsCon = ViewBindings.findChildViewById(rootView, id);
      if (bsCon == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.code_container;
      LinearLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.code_et;
      AppCompatEditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_msg_tv;
      AppCompatTextView codeMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (codeMsgTv == null) {
        break missingId;
      }

      id = R.id.code_msg_tv1;
      AppCompatTextView codeMsgTv1 = ViewBindings.findChildViewById(rootView, id);
      if (codeMsgTv1 == null) {
        break missingId;
      }

      id = R.id.comp_msg_tv;
      AppCompatTextView compMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (compMsgTv == null) {
        break missingId;
      }

      id = R.id.comp_msg_tv_1;
      AppCompatTextView compMsgTv1 = ViewBindings.findChildViewById(rootView, id);
      if (compMsgTv1 == null) {
        break missingId;
      }

      id = R.id.comp_name_container;
      LinearLayout compNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (compNameContainer == null) {
        break missingId;
      }

      id = R.id.company_name_et;
      AppCompatEditText companyNameEt = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEt == null) {
        break missingId;
      }

      id = R.id.dialog_container1;
      MaterialCardView dialogContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer1 == null) {
        break missingId;
      }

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

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading1;
      LottieAnimationView loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }

      id = R.id.payment_content;
      LinearLayout paymentContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentContent == null) {
        break missingId;
      }

      id = R.id.payment_frame;
      RelativeLayout paymentFrame = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrame == null) {
        break missingId;
      }

      id = R.id.payment_icon;
      AppCompatImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_spinner;
      AppCompatSpinner paymentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paymentSpinner == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.transfer_et;
      AppCompatEditText transferEt = ViewBindings.findChildViewById(rootView, id);
      if (transferEt == null) {
        break missingId;
      }

      id = R.id.transfer_msg_tv;
      AppCompatTextView transferMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (transferMsgTv == null) {
        break missingId;
      }

      id = R.id.transfer_msg_tv1;
      AppCompatTextView transferMsgTv1 = ViewBindings.findChildViewById(rootView, id);
      if (transferMsgTv1 == null) {
        break missingId;
      }

      id = R.id.transfer_no_container;
      LinearLayout transferNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferNoContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. A root that is a ViewGroup but not a
      // RelativeLayout passes every lookup above and fails only at this cast, with
      // ClassCastException.
      return new CustomPaymentLayoutBinding((RelativeLayout) rootView, accountNumberTv, accountTv,
          addBtn, bsCon, cancelBtn, codeContainer, codeEt, codeMsgTv, codeMsgTv1, compMsgTv,
          compMsgTv1, compNameContainer, companyNameEt, dialogContainer1, hintTv1, hintView1,
          loading, loading1, paymentContent, paymentFrame, paymentIcon, paymentSpinner, scroll,
          transferEt, transferMsgTv, transferMsgTv1, transferNoContainer);
    }
    // Only reached after a break. getResourceName turns the numeric id into its full resource name
    // so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
