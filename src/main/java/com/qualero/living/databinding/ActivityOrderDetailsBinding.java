/*
 * Wraps the views of the activity_order_details layout in one object so callers can reach each
 * view through a typed field instead of calling findViewById. The inflate methods create the view
 * tree and then hand its root to bind. bind finds every required view below that root in a fixed
 * order, builds nested bindings for three included sub-layouts, and passes everything to the
 * private constructor. If any required id cannot be found, no binding is returned; bind throws and
 * names the first missing id. Once an instance exists, its fields are fixed references into that
 * one view tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

/**
 * Instances can only come from bind, because the constructor is private. bind calls it only after
 * every lookup has returned a view, so each public field is set once and is non-null for the life
 * of the binding. A layout that lacks any of these ids cannot produce a binding at all.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. It is the same object that bind also stores
   * in the main field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressCon;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final LinearLayout addressIcn;

  @NonNull
  public final AppCompatTextView addressTv1;

  @NonNull
  public final RelativeLayout approvedContainer;

  @NonNull
  public final AppCompatTextView cCodeMsgTv;

  @NonNull
  public final RelativeLayout cancelContainer;

  @NonNull
  public final LinearLayout cancelOrderBtn;

  @NonNull
  public final LinearLayout ccContainer;

  @NonNull
  public final RelativeLayout changeBtn;

  @NonNull
  public final AppCompatTextView changeTitleTv;

  @NonNull
  public final RelativeLayout codeFrame;

  /**
   * Holds a nested binding object, not a view. Its root is the view found under the id con_layout,
   * and the views inside that sub-layout are reached through its own fields.
   */
  @NonNull
  public final NoConLayoutBinding conLayout;

  @NonNull
  public final RelativeLayout confirmBtn;

  @NonNull
  public final AppCompatEditText confirmCodeEt;

  @NonNull
  public final AppCompatTextView confirmTitleTv;

  @NonNull
  public final RelativeLayout deliveredContainer;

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
  public final LinearLayout hintView1;

  /**
   * Typed as plain View, so only the methods of View itself are available here without a cast. The
   * same applies to the other line and vLine fields.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  /**
   * Nested binding built from the view with id loading_container. Callers reach the loading
   * sub-layout's views through this object, not through this class.
   */
  @NonNull
  public final CustomLoadingLayoutBinding loadingContainer;

  /**
   * Not looked up by id. bind assigns the root view itself, cast to RelativeLayout, so main and
   * getRoot() return the same instance.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout noteTitleCon;

  @NonNull
  public final RelativeLayout notesCon;

  @NonNull
  public final LinearLayout notesContainer;

  @NonNull
  public final LinearLayout notesFrame;

  @NonNull
  public final AppCompatTextView notesTitle;

  @NonNull
  public final AppCompatTextView notesTv;

  @NonNull
  public final RelativeLayout onWayContainer;

  @NonNull
  public final LinearLayout orderContent;

  @NonNull
  public final AppCompatTextView orderDateTv1;

  @NonNull
  public final AppCompatTextView orderDateTv2;

  @NonNull
  public final AppCompatTextView orderDateTv3;

  @NonNull
  public final AppCompatTextView orderDateTv4;

  @NonNull
  public final AppCompatTextView orderDateTv5;

  @NonNull
  public final AppCompatTextView orderDateTv6;

  @NonNull
  public final RelativeLayout paymentAlert;

  @NonNull
  public final LinearLayout paymentCon;

  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final LinearLayout paymentDetails;

  @NonNull
  public final LinearLayout paymentFrame;

  @NonNull
  public final RelativeLayout paymentFrame0;

  @NonNull
  public final LinearLayout paymentIcn;

  @NonNull
  public final AppCompatTextView paymentTitle;

  @NonNull
  public final AppCompatTextView paymentTv1;

  @NonNull
  public final AppCompatTextView paymentTypeTv;

  @NonNull
  public final RelativeLayout prepareContainer;

  /**
   * A SwipeRefreshLayout somewhere below the root. bind searches the whole subtree, so views that
   * sit inside this layout are still found directly from the root.
   */
  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout statusCon;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final RelativeLayout statusIconContainer;

  @NonNull
  public final RelativeLayout statusIconContainer1;

  @NonNull
  public final RelativeLayout statusIconContainer2;

  @NonNull
  public final RelativeLayout statusIconContainer3;

  @NonNull
  public final RelativeLayout statusIconContainer4;

  @NonNull
  public final RelativeLayout statusIconContainer6;

  /**
   * Nested binding built from the view with id toolbar. The toolbar's inner views are reached
   * through this object's fields.
   */
  @NonNull
  public final CustomMainToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView totalItemAmountTv;

  @NonNull
  public final AppCompatTextView totalTxt;

  @NonNull
  public final AppCompatTextView transactionTv;

  @NonNull
  public final AppCompatTextView transferCompTv;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final RelativeLayout waitingContainer;

  /**
   * Private, and called only from bind with arguments that have already been checked for null.
   * Many parameters share a type, such as RelativeLayout, LinearLayout or AppCompatTextView.
   * Swapping two of them in either the signature or the call in bind would still compile but would
   * wire a field to the wrong view, so the two lists must be kept in the same order.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressCon, @NonNull LinearLayout addressContainer,
      @NonNull LinearLayout addressIcn, @NonNull AppCompatTextView addressTv1,
      @NonNull RelativeLayout approvedContainer, @NonNull AppCompatTextView cCodeMsgTv,
      @NonNull RelativeLayout cancelContainer, @NonNull LinearLayout cancelOrderBtn,
      @NonNull LinearLayout ccContainer, @NonNull RelativeLayout changeBtn,
      @NonNull AppCompatTextView changeTitleTv, @NonNull RelativeLayout codeFrame,
      @NonNull NoConLayoutBinding conLayout, @NonNull RelativeLayout confirmBtn,
      @NonNull AppCompatEditText confirmCodeEt, @NonNull AppCompatTextView confirmTitleTv,
      @NonNull RelativeLayout deliveredContainer, @NonNull AppCompatTextView deliveryChargeTv,
      @NonNull RelativeLayout detailsCon, @NonNull LinearLayout detailsContent,
      @NonNull RecyclerView detailsRv, @NonNull AppCompatTextView detailsTitle,
      @NonNull LinearLayout hintView1, @NonNull View line0, @NonNull View line1, @NonNull View line3,
      @NonNull View line5, @NonNull CustomLoadingLayoutBinding loadingContainer,
      @NonNull RelativeLayout main, @NonNull LinearLayout noteTitleCon,
      @NonNull RelativeLayout notesCon, @NonNull LinearLayout notesContainer,
      @NonNull LinearLayout notesFrame, @NonNull AppCompatTextView notesTitle,
      @NonNull AppCompatTextView notesTv, @NonNull RelativeLayout onWayContainer,
      @NonNull LinearLayout orderContent, @NonNull AppCompatTextView orderDateTv1,
      @NonNull AppCompatTextView orderDateTv2, @NonNull AppCompatTextView orderDateTv3,
      @NonNull AppCompatTextView orderDateTv4, @NonNull AppCompatTextView orderDateTv5,
      @NonNull AppCompatTextView orderDateTv6, @NonNull RelativeLayout paymentAlert,
      @NonNull LinearLayout paymentCon, @NonNull LinearLayout paymentContainer,
      @NonNull LinearLayout paymentDetails, @NonNull LinearLayout paymentFrame,
      @NonNull RelativeLayout paymentFrame0, @NonNull LinearLayout paymentIcn,
      @NonNull AppCompatTextView paymentTitle, @NonNull AppCompatTextView paymentTv1,
      @NonNull AppCompatTextView paymentTypeTv, @NonNull RelativeLayout prepareContainer,
      @NonNull SwipeRefreshLayout refreshView, @NonNull RelativeLayout statusCon,
      @NonNull LinearLayout statusContainer, @NonNull RelativeLayout statusIconContainer,
      @NonNull RelativeLayout statusIconContainer1, @NonNull RelativeLayout statusIconContainer2,
      @NonNull RelativeLayout statusIconContainer3, @NonNull RelativeLayout statusIconContainer4,
      @NonNull RelativeLayout statusIconContainer6, @NonNull CustomMainToolbarBinding toolbar,
      @NonNull AppCompatTextView totalItemAmountTv, @NonNull AppCompatTextView totalTxt,
      @NonNull AppCompatTextView transactionTv, @NonNull AppCompatTextView transferCompTv,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4,
      @NonNull RelativeLayout waitingContainer) {
    // Each assignment only stores a reference: nothing is checked or copied here. The non-null
    // guarantee comes entirely from the lookups in bind.
    this.rootView = rootView;
    this.addressCon = addressCon;
    this.addressContainer = addressContainer;
    this.addressIcn = addressIcn;
    this.addressTv1 = addressTv1;
    this.approvedContainer = approvedContainer;
    this.cCodeMsgTv = cCodeMsgTv;
    this.cancelContainer = cancelContainer;
    this.cancelOrderBtn = cancelOrderBtn;
    this.ccContainer = ccContainer;
    this.changeBtn = changeBtn;
    this.changeTitleTv = changeTitleTv;
    this.codeFrame = codeFrame;
    this.conLayout = conLayout;
    this.confirmBtn = confirmBtn;
    this.confirmCodeEt = confirmCodeEt;
    this.confirmTitleTv = confirmTitleTv;
    this.deliveredContainer = deliveredContainer;
    this.deliveryChargeTv = deliveryChargeTv;
    this.detailsCon = detailsCon;
    this.detailsContent = detailsContent;
    this.detailsRv = detailsRv;
    this.detailsTitle = detailsTitle;
    this.hintView1 = hintView1;
    this.line0 = line0;
    this.line1 = line1;
    this.line3 = line3;
    this.line5 = line5;
    this.loadingContainer = loadingContainer;
    this.main = main;
    this.noteTitleCon = noteTitleCon;
    this.notesCon = notesCon;
    this.notesContainer = notesContainer;
    this.notesFrame = notesFrame;
    this.notesTitle = notesTitle;
    this.notesTv = notesTv;
    this.onWayContainer = onWayContainer;
    this.orderContent = orderContent;
    this.orderDateTv1 = orderDateTv1;
    this.orderDateTv2 = orderDateTv2;
    this.orderDateTv3 = orderDateTv3;
    this.orderDateTv4 = orderDateTv4;
    this.orderDateTv5 = orderDateTv5;
    this.orderDateTv6 = orderDateTv6;
    this.paymentAlert = paymentAlert;
    this.paymentCon = paymentCon;
    this.paymentContainer = paymentContainer;
    this.paymentDetails = paymentDetails;
    this.paymentFrame = paymentFrame;
    this.paymentFrame0 = paymentFrame0;
    this.paymentIcn = paymentIcn;
    this.paymentTitle = paymentTitle;
    this.paymentTv1 = paymentTv1;
    this.paymentTypeTv = paymentTypeTv;
    this.prepareContainer = prepareContainer;
    this.refreshView = refreshView;
    this.statusCon = statusCon;
    this.statusContainer = statusContainer;
    this.statusIconContainer = statusIconContainer;
    this.statusIconContainer1 = statusIconContainer1;
    this.statusIconContainer2 = statusIconContainer2;
    this.statusIconContainer3 = statusIconContainer3;
    this.statusIconContainer4 = statusIconContainer4;
    this.statusIconContainer6 = statusIconContainer6;
    this.toolbar = toolbar;
    this.totalItemAmountTv = totalItemAmountTv;
    this.totalTxt = totalTxt;
    this.transactionTv = transactionTv;
    this.transferCompTv = transferCompTv;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.waitingContainer = waitingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false, because an attach request calls addView on parent.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater itself never attaches the view. When parent is
    // non-null, LayoutInflater still uses it to build the root's LayoutParams from the XML
    // attributes.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Attaching happens here rather than inside inflate. With attachToParent true and a null
    // parent, addView is called on null and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required view is missing, the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of an activity_order_details tree: a RelativeLayout that
   * contains every required id somewhere among its descendants. It returns a complete binding or
   * throws, never null.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error message.
    int id;
    // The labeled block ends in a return, so the code after it runs only when some lookup executes
    // break. At that point id still holds the id that failed, because id is declared outside the
    // block.
    missingId: {
      // Lookups run in the order written here. When several views are missing, only the first one
      // in this order appears in the error message.
      id = R.id.address_con;
      // findChildViewById searches the descendants of rootView and skips rootView itself. Its
      // generic result takes the type of the variable it is assigned to. A view of the wrong class
      // under this id therefore fails with a ClassCastException at the assignment, not through the
      // missing-id path.
      RelativeLayout addressCon = ViewBindings.findChildViewById(rootView, id);
      // Example: if the tree has address_con but lacks address_container, this check passes. The
      // next lookup sets id to R.id.address_container, gets null and breaks, and the error message
      // names address_container.
      if (addressCon == null) {
        break missingId;
      }

      id = R.id.address_container;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_icn;
      LinearLayout addressIcn = ViewBindings.findChildViewById(rootView, id);
      if (addressIcn == null) {
        break missingId;
      }

      id = R.id.address_tv1;
      AppCompatTextView addressTv1 = ViewBindings.findChildViewById(rootView, id);
      if (addressTv1 == null) {
        break missingId;
      }

      id = R.id.approved_container;
      RelativeLayout approvedContainer = ViewBindings.findChildViewById(rootView, id);
      if (approvedContainer == null) {
        break missingId;
      }

      id = R.id.c_code_msg_tv;
      AppCompatTextView cCodeMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (cCodeMsgTv == null) {
        break missingId;
      }

      id = R.id.cancel_container;
      RelativeLayout cancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.cancel_order_btn;
      LinearLayout cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.cc_container;
      LinearLayout ccContainer = ViewBindings.findChildViewById(rootView, id);
      if (ccContainer == null) {
        break missingId;
      }

      id = R.id.change_btn;
      RelativeLayout changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.change_title_tv;
      AppCompatTextView changeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTitleTv == null) {
        break missingId;
      }

      id = R.id.code_frame;
      RelativeLayout codeFrame = ViewBindings.findChildViewById(rootView, id);
      if (codeFrame == null) {
        break missingId;
      }

      id = R.id.con_layout;
      // Looked up as a plain View because the nested binding's bind method takes a View. The
      // included sub-layout's own root class is not fixed here.
      View conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }
      // The nested binding is built immediately, before any later lookups. Any exception thrown by
      // NoConLayoutBinding.bind propagates out of this method unchanged, without the missing-id
      // message built below.
      NoConLayoutBinding binding_conLayout = NoConLayoutBinding.bind(conLayout);

      id = R.id.confirm_btn;
      RelativeLayout confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_code_et;
      AppCompatEditText confirmCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmCodeEt == null) {
        break missingId;
      }

      id = R.id.confirm_title_tv;
      AppCompatTextView confirmTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitleTv == null) {
        break missingId;
      }

      id = R.id.delivered_container;
      RelativeLayout deliveredContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveredContainer == null) {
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

      id = R.id.hint_view_1;
      LinearLayout hintView1 = ViewBindings.findChildViewById(rootView, id);
      if (hintView1 == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.loading_container;
      // As with con_layout, the included layout's root is found as a plain View and then handed to
      // its own binding class.
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Exceptions from CustomLoadingLayoutBinding.bind also propagate directly. It is called
      // before the root cast, so it runs even when the root later turns out not to be a
      // RelativeLayout.
      CustomLoadingLayoutBinding binding_loadingContainer = CustomLoadingLayoutBinding.bind(loadingContainer);

      // The root is cast rather than looked up, because findChildViewById never matches rootView
      // itself. If the root is not a RelativeLayout, this throws a ClassCastException. That
      // happens only when every lookup before this line has already succeeded; an earlier missing
      // id throws first.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.note_title_con;
      LinearLayout noteTitleCon = ViewBindings.findChildViewById(rootView, id);
      if (noteTitleCon == null) {
        break missingId;
      }

      id = R.id.notes_con;
      RelativeLayout notesCon = ViewBindings.findChildViewById(rootView, id);
      if (notesCon == null) {
        break missingId;
      }

      id = R.id.notes_container;
      LinearLayout notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.notes_frame;
      LinearLayout notesFrame = ViewBindings.findChildViewById(rootView, id);
      if (notesFrame == null) {
        break missingId;
      }

      id = R.id.notes_title;
      AppCompatTextView notesTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesTitle == null) {
        break missingId;
      }

      id = R.id.notes_tv;
      AppCompatTextView notesTv = ViewBindings.findChildViewById(rootView, id);
      if (notesTv == null) {
        break missingId;
      }

      id = R.id.on_way_container;
      RelativeLayout onWayContainer = ViewBindings.findChildViewById(rootView, id);
      if (onWayContainer == null) {
        break missingId;
      }

      id = R.id.order_content;
      LinearLayout orderContent = ViewBindings.findChildViewById(rootView, id);
      if (orderContent == null) {
        break missingId;
      }

      // Each of the six order-date views is a separate required lookup. A layout that drops any
      // one of them makes bind fail, even if the calling code never touches that view.
      id = R.id.order_date_tv1;
      AppCompatTextView orderDateTv1 = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv1 == null) {
        break missingId;
      }

      id = R.id.order_date_tv2;
      AppCompatTextView orderDateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv2 == null) {
        break missingId;
      }

      id = R.id.order_date_tv3;
      AppCompatTextView orderDateTv3 = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv3 == null) {
        break missingId;
      }

      id = R.id.order_date_tv4;
      AppCompatTextView orderDateTv4 = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv4 == null) {
        break missingId;
      }

      id = R.id.order_date_tv5;
      AppCompatTextView orderDateTv5 = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv5 == null) {
        break missingId;
      }

      id = R.id.order_date_tv6;
      AppCompatTextView orderDateTv6 = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv6 == null) {
        break missingId;
      }

      id = R.id.payment_alert;
      RelativeLayout paymentAlert = ViewBindings.findChildViewById(rootView, id);
      if (paymentAlert == null) {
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

      id = R.id.payment_details;
      LinearLayout paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.payment_frame;
      LinearLayout paymentFrame = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrame == null) {
        break missingId;
      }

      id = R.id.payment_frame0;
      RelativeLayout paymentFrame0 = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrame0 == null) {
        break missingId;
      }

      id = R.id.payment_icn;
      LinearLayout paymentIcn = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcn == null) {
        break missingId;
      }

      id = R.id.payment_title;
      AppCompatTextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      // The id here is payment_tv_1, with an underscore before the digit, while the field is
      // paymentTv1. An error message would show the id form.
      id = R.id.payment_tv_1;
      AppCompatTextView paymentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv1 == null) {
        break missingId;
      }

      id = R.id.payment_type_tv;
      AppCompatTextView paymentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTv == null) {
        break missingId;
      }

      id = R.id.prepare_container;
      RelativeLayout prepareContainer = ViewBindings.findChildViewById(rootView, id);
      if (prepareContainer == null) {
        break missingId;
      }

      // Any view found inside the refresh layout, such as those looked up after this, is still
      // located from rootView, because the search covers the whole subtree.
      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.status_con;
      RelativeLayout statusCon = ViewBindings.findChildViewById(rootView, id);
      if (statusCon == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      // The status icon containers are matched by their exact ids. Each needs its own entry in the
      // layout, and any one being absent stops the binding.
      id = R.id.status_icon_container;
      RelativeLayout statusIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusIconContainer == null) {
        break missingId;
      }

      id = R.id.status_icon_container1;
      RelativeLayout statusIconContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (statusIconContainer1 == null) {
        break missingId;
      }

      id = R.id.status_icon_container2;
      RelativeLayout statusIconContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (statusIconContainer2 == null) {
        break missingId;
      }

      id = R.id.status_icon_container3;
      RelativeLayout statusIconContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (statusIconContainer3 == null) {
        break missingId;
      }

      id = R.id.status_icon_container4;
      RelativeLayout statusIconContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (statusIconContainer4 == null) {
        break missingId;
      }

      id = R.id.status_icon_container6;
      RelativeLayout statusIconContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (statusIconContainer6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and bound just below. The toolbar field therefore exposes the
      // included layout's binding, not this View.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from CustomMainToolbarBinding.bind propagate as they are, like the other two
      // nested binds.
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

      id = R.id.transaction_tv;
      AppCompatTextView transactionTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionTv == null) {
        break missingId;
      }

      id = R.id.transfer_comp_tv;
      AppCompatTextView transferCompTv = ViewBindings.findChildViewById(rootView, id);
      if (transferCompTv == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // This is the last lookup in the block. Getting past its check means every required id was
      // found and every nested binding was built.
      id = R.id.waiting_container;
      RelativeLayout waitingContainer = ViewBindings.findChildViewById(rootView, id);
      if (waitingContainer == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list exactly. The root is passed
      // twice: once as the rootView parameter (cast again here) and once as main.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, addressCon,
          addressContainer, addressIcn, addressTv1, approvedContainer, cCodeMsgTv,
          cancelContainer, cancelOrderBtn, ccContainer, changeBtn, changeTitleTv, codeFrame,
          binding_conLayout, confirmBtn, confirmCodeEt, confirmTitleTv, deliveredContainer,
          deliveryChargeTv, detailsCon, detailsContent, detailsRv, detailsTitle, hintView1, line0,
          line1, line3, line5, binding_loadingContainer, main, noteTitleCon, notesCon,
          notesContainer, notesFrame, notesTitle, notesTv, onWayContainer, orderContent,
          orderDateTv1, orderDateTv2, orderDateTv3, orderDateTv4, orderDateTv5, orderDateTv6,
          paymentAlert, paymentCon, paymentContainer, paymentDetails, paymentFrame, paymentFrame0,
          paymentIcn, paymentTitle, paymentTv1, paymentTypeTv, prepareContainer, refreshView,
          statusCon, statusContainer, statusIconContainer, statusIconContainer1,
          statusIconContainer2, statusIconContainer3, statusIconContainer4, statusIconContainer6,
          binding_toolbar, totalItemAmountTv, totalTxt, transactionTv, transferCompTv, vLine1,
          vLine2, vLine3, vLine4, waitingContainer);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName turns the
    // integer id into a readable name of the form package:id/entry, for example one ending in
    // id/details_rv when details_rv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null or a partly filled binding. Callers
    // either get every view or get this exception with the first missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
