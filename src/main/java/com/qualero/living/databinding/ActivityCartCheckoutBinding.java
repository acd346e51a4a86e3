/*
 * Wraps the inflated checkout layout in one object that holds a typed, final reference to each of
 * its named views, so callers reach them without repeated findViewById calls. Callers get an
 * instance through inflate, which builds R.layout.activity_cart_checkout and then calls bind, or
 * through bind on a tree that is already inflated. bind looks up every view by id in a fixed order
 * and wraps the toolbar view in its own CustomMainToolbarBinding. It then either passes everything
 * to the private constructor or, at the first missing view, throws with that view's resource name.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.qualero.living.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a binding reflects the view tree as it was when bound.
 */
public final class ActivityCartCheckoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is the same object as
   * main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressCon;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatTextView addressTv1;

  @NonNull
  public final RelativeLayout cartContent;

  @NonNull
  public final AppCompatTextView deliveryChargeTv;

  @NonNull
  public final RelativeLayout detailsCon;

  @NonNull
  public final LinearLayout detailsContent;

  @NonNull
  public final RecyclerView detailsRv;

  @NonNull
  public final AppCompatTextView detailsTitle;

  @NonNull
  public final AppCompatTextView hintTv1;

  @NonNull
  public final LinearLayout hintView1;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LottieAnimationView loading1;

  @NonNull
  public final RelativeLayout loadingView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always the same object
   * as getRoot().
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout notesCon;

  @NonNull
  public final AppCompatEditText notesEt;

  @NonNull
  public final LinearLayout notesFrame;

  @NonNull
  public final LinearLayout paymentAdditionalData;

  @NonNull
  public final LinearLayout paymentCon;

  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final LinearLayout paymentContent;

  @NonNull
  public final RelativeLayout paymentFrame;

  @NonNull
  public final AppCompatImageView paymentIcon;

  @NonNull
  public final AppCompatSpinner paymentSpinner;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout sendOrderBtn;

  /**
   * A nested binding rather than a view; the toolbar's inner views are reached through this
   * object.
   */
  @NonNull
  public final CustomMainToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView totalItemAmountTv;

  @NonNull
  public final AppCompatTextView totalTxt;

  @NonNull
  public final LinearLayout voucherContainer;

  @NonNull
  public final AppCompatEditText voucherEt;

  @NonNull
  public final AppCompatTextView voucherTitleTxt;

  @NonNull
  public final LinearLayout walletContainer;

  @NonNull
  public final AppCompatEditText walletEt;

  @NonNull
  public final AppCompatTextView walletHintTv;

  /**
   * Takes each view that bind has already resolved, in field order. Several parameters share a
   * type, such as the AppCompatTextView and LinearLayout ones, so swapping two arguments would
   * still compile but wire the wrong view to a field.
   */
  private ActivityCartCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressCon, @NonNull LinearLayout addressContainer,
      @NonNull AppCompatTextView addressTv, @NonNull AppCompatTextView addressTv1,
      @NonNull RelativeLayout cartContent, @NonNull AppCompatTextView deliveryChargeTv,
      @NonNull RelativeLayout detailsCon, @NonNull LinearLayout detailsContent,
      @NonNull RecyclerView detailsRv, @NonNull AppCompatTextView detailsTitle,
      @NonNull AppCompatTextView hintTv1, @NonNull LinearLayout hintView1,
      @NonNull LottieAnimationView loading, @NonNull LottieAnimationView loading1,
      @NonNull RelativeLayout loadingView, @NonNull RelativeLayout main,
      @NonNull LinearLayout notesCon, @NonNull AppCompatEditText notesEt,
      @NonNull LinearLayout notesFrame, @NonNull LinearLayout paymentAdditionalData,
      @NonNull LinearLayout paymentCon, @NonNull LinearLayout paymentContainer,
      @NonNull LinearLayout paymentContent, @NonNull RelativeLayout paymentFrame,
      @NonNull AppCompatImageView paymentIcon, @NonNull AppCompatSpinner paymentSpinner,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout sendOrderBtn,
      @NonNull CustomMainToolbarBinding toolbar, @NonNull AppCompatTextView totalItemAmountTv,
      @NonNull AppCompatTextView totalTxt, @NonNull LinearLayout voucherContainer,
      @NonNull AppCompatEditText voucherEt, @NonNull AppCompatTextView voucherTitleTxt,
      @NonNull LinearLayout walletContainer, @NonNull AppCompatEditText walletEt,
      @NonNull AppCompatTextView walletHintTv) {
    this.rootView = rootView;
    this.addressCon = addressCon;
    this.addressContainer = addressContainer;
    this.addressTv = addressTv;
    this.addressTv1 = addressTv1;
    this.cartContent = cartContent;
    this.deliveryChargeTv = deliveryChargeTv;
    this.detailsCon = detailsCon;
    this.detailsContent = detailsContent;
    this.detailsRv = detailsRv;
    this.detailsTitle = detailsTitle;
    this.hintTv1 = hintTv1;
    this.hintView1 = hintView1;
    this.loading = loading;
    this.loading1 = loading1;
    this.loadingView = loadingView;
    this.main = main;
    this.notesCon = notesCon;
    this.notesEt = notesEt;
    this.notesFrame = notesFrame;
    this.paymentAdditionalData = paymentAdditionalData;
    this.paymentCon = paymentCon;
    this.paymentContainer = paymentContainer;
    this.paymentContent = paymentContent;
    this.paymentFrame = paymentFrame;
    this.paymentIcon = paymentIcon;
    this.paymentSpinner = paymentSpinner;
    this.scrollView = scrollView;
    this.sendOrderBtn = sendOrderBtn;
    this.toolbar = toolbar;
    this.totalItemAmountTv = totalItemAmountTv;
    this.totalTxt = totalTxt;
    this.voucherContainer = voucherContainer;
    this.voucherEt = voucherEt;
    this.voucherTitleTxt = voucherTitleTxt;
    this.walletContainer = walletContainer;
    this.walletEt = walletEt;
    this.walletHintTv = walletHintTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance that bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCartCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to the screen itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because with true
    // LayoutInflater returns the parent instead of the layout root and bind would search the wrong
    // tree. Passing parent still lets the inflater create layout params for the root that suit
    // that container.
    View root = inflater.inflate(R.layout.activity_cart_checkout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it; the root
    // is added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on any missing view, so a layout without all the required ids fails here, at
    // inflation time, rather than later on first use of a field.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a RelativeLayout. A root of another type passes the
   * earlier lookups and then throws ClassCastException at the cast that fills main.
   */
  @NonNull
  public static ActivityCartCheckoutBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id is reported below.
    int id;
    // The labeled block is the single exit for failures: each null check breaks out past the
    // return, and id still holds the id tried last, which is the one reported. Lookups stop at the
    // first miss, so later missing views go unreported until that one is present.
    missingId: {
      id = R.id.address_con;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id. The target type comes from the variable, so a view of a different class under this
      // id fails with ClassCastException here rather than returning null.
      RelativeLayout addressCon = ViewBindings.findChildViewById(rootView, id);
      if (addressCon == null) {
        break missingId;
      }

      id = R.id.address_container;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_tv;
      AppCompatTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.address_tv1;
      AppCompatTextView addressTv1 = ViewBindings.findChildViewById(rootView, id);
      if (addressTv1 == null) {
        break missingId;
      }

      id = R.id.cart_content;
      RelativeLayout cartContent = ViewBindings.findChildViewById(rootView, id);
      if (cartContent == null) {
        break missingId;
      }

      id = R.id.delivery_charge_tv;
      AppCompatTextView deliveryChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeTv == null) {
        break missingId;
      }

      id = R.id.details_con;
      RelativeLayout detailsCon = ViewBindings.findChildViewById(rootView, id);
      if (detailsCon == null) {
        break missingId;
      }

      id = R.id.details_content;
      LinearLayout detailsContent = ViewBindings.findChildViewById(rootView, id);
      if (detailsContent == null) {
        break missingId;
      }

      id = R.id.details_rv;
      RecyclerView detailsRv = ViewBindings.findChildViewById(rootView, id);
      if (detailsRv == null) {
        break missingId;
      }

      id = R.id.details_title;
      AppCompatTextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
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
      // Both Lottie views, loading and loading1, are required; a layout carrying only one of them
      // fails at the second lookup.
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading1;
      LottieAnimationView loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // main is the root itself rather than a child, so it needs no lookup, cannot be missing and
      // leaves id unchanged.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.notes_con;
      LinearLayout notesCon = ViewBindings.findChildViewById(rootView, id);
      if (notesCon == null) {
        break missingId;
      }

      id = R.id.notes_et;
      AppCompatEditText notesEt = ViewBindings.findChildViewById(rootView, id);
      if (notesEt == null) {
        break missingId;
      }

      id = R.id.notes_frame;
      LinearLayout notesFrame = ViewBindings.findChildViewById(rootView, id);
      if (notesFrame == null) {
        break missingId;
      }

      id = R.id.payment_additional_data;
      LinearLayout paymentAdditionalData = ViewBindings.findChildViewById(rootView, id);
      if (paymentAdditionalData == null) {
        break missingId;
      }

      id = R.id.payment_con;
      LinearLayout paymentCon = ViewBindings.findChildViewById(rootView, id);
      if (paymentCon == null) {
        break missingId;
      }

      id = R.id.payment_container;
      LinearLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_order_btn;
      LinearLayout sendOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOrderBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is not stored directly; only the binding built from it on
      // the next line reaches the constructor.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomMainToolbarBinding binding_toolbar = CustomMainToolbarBinding.bind(toolbar);

      id = R.id.total_item_amount_tv;
      AppCompatTextView totalItemAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalItemAmountTv == null) {
        break missingId;
      }

      id = R.id.total_txt;
      AppCompatTextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.voucher_container;
      LinearLayout voucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherContainer == null) {
        break missingId;
      }

      id = R.id.voucher_et;
      AppCompatEditText voucherEt = ViewBindings.findChildViewById(rootView, id);
      if (voucherEt == null) {
        break missingId;
      }

      id = R.id.voucher_title_txt;
      AppCompatTextView voucherTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitleTxt == null) {
        break missingId;
      }

      id = R.id.wallet_container;
      LinearLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      id = R.id.wallet_et;
      AppCompatEditText walletEt = ViewBindings.findChildViewById(rootView, id);
      if (walletEt == null) {
        break missingId;
      }

      id = R.id.wallet_hint_tv;
      AppCompatTextView walletHintTv = ViewBindings.findChildViewById(rootView, id);
      if (walletHintTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private root
      // field, so getRoot() and main return one object.
      return new ActivityCartCheckoutBinding((RelativeLayout) rootView, addressCon,
          addressContainer, addressTv, addressTv1, cartContent, deliveryChargeTv, detailsCon,
          detailsContent, detailsRv, detailsTitle, hintTv1, hintView1, loading, loading1, loadingView,
          main, notesCon, notesEt, notesFrame, paymentAdditionalData, paymentCon, paymentContainer,
          paymentContent, paymentFrame, paymentIcon, paymentSpinner, scrollView, sendOrderBtn,
          binding_toolbar, totalItemAmountTv, totalTxt, voucherContainer, voucherEt, voucherTitleTxt,
          walletContainer, walletEt, walletHintTv);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing
    // wallet_hint_tv yields a name ending in id/wallet_hint_tv, so the crash message names the
    // failing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
