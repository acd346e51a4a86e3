/*
 * Shows one order's details screen. It loads the order from the server, draws a five-step status
 * timeline or a cancelled state, lists the items and totals, and lets the user cancel the order,
 * add or change payment details, or submit a payment confirmation code. onCreate reads the launch
 * extras and preferences and then calls fetchOrderDetails. A successful answer fills the shared
 * fields that the payment sheet, the change request and the code dialogs read later: orderId,
 * paymentId, pymTyp, transferNo, transferName, transferHint and accountNo. Each server call uses a
 * new YLServiceClient and is answered through a LiveData observer. Status 0 means success, and
 * status 2 from the order or payment-list calls opens a sheet that logs the user out. Payment
 * changes, code confirmations and cancellations end by calling fetchOrderDetails again, so the
 * screen is redrawn from the server's copy.
 */
package com.qualero.living.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.adapter.OrderDetailsAdapter;
import com.qualero.living.adapter.SpinnerPaymentAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.order.CancelOrder;
import com.qualero.living.data_source.network.order.OrderItem;
import com.qualero.living.data_source.network.order.OrderList;
import com.qualero.living.data_source.network.orderDetails.OrderDetails;
import com.qualero.living.data_source.network.payment.ChangePayment;
import com.qualero.living.data_source.network.payment.ConfirmPaymentRequest;
import com.qualero.living.data_source.network.payment.PaymentRequest;
import com.qualero.living.data_source.network.payment.PaymentResult;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.divider.CustomWhiteDividerItemDecoration;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Implements View.OnClickListener only for the inline confirm button registered in onCreate; every
 * other view gets its own lambda listener.
 */
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Device id and session token are sent with every server request here. Both are filled in
     * onCreate: the id from Settings.Secure, the token from user_info preferences with an empty
     * default.
     */
    private String deviceId = "", token = "";
    /**
     * Locale code from SharedPrefs, passed as the language argument to the order, payment-list,
     * cancel and confirm requests.
     */
    private String lang = "";
    private RecyclerView mRecyclerView;
    /**
     * Items of the last successfully loaded order, handed to the list adapter.
     */
    private List<OrderItem> mOrderItems;
    private AppCompatTextView toolbarTitle, notesTv, totalTxt, chargeCostTv, conBtnTitle, noConTv, paymentTv, changeBtnTitle, totalItemTv, paymentTypeTv, transferCompNameTv, transferNumTv;
    public View toolBarEndBtn, changeBtn, noConLayout, notesContainer, loadingContainer, conBtn, mainContainer, waitingView, approveView, prepareView, deliveredView, cancelOrderBtn, waitContainer, approvedContainer, prepareContainer, deliveredContainer, cancelView;
    public View vLine1, vLine2, vLine3, vLine4, changePaymentCon, onWayView, onWayContainer, cancelContainer, paymentLine, paymentDetailsCon, cancelBtn;
    public View hintView, companyNameContainer, transferContainer, addBtn, codeFrame, paymentAlertContainer, codeContainer;
    /**
     * Payment context kept between the details answer and the payment sheet. transferName is the
     * company name and transferNo the transfer or transaction number, with "0" meaning none was
     * entered. transferHint is the payment method's description.
     */
    private String toolbarTitleStr, addressDesc, orderNotes, transferName, transferNo = "", campHint = "", accountNo = "", transferHint;
    private AppCompatImageView noConImageView, paymentIcon;
    private SwipeRefreshLayout mRefreshLayout;
    private AppCompatTextView addressTV, dateTv, dateTv2, dateTv3, dateTv4, dateTv5;

    private LottieAnimationView loading;
    private AppCompatSpinner paymentSpinner;
    /**
     * paymentId is the method id from the last details answer or the latest spinner pick. It is
     * the id changePaymentInfo sends, and it picks layouts and checks for ids such as 1, 6, 9, 12,
     * 13 and 14. addressId is the order's address, used to ask for the payment methods.
     */
    private int paymentId, addressId;
    /**
     * These are static, so they are shared by every instance of this activity and keep their
     * values after it is destroyed. pymTyp is the payment type that picks the sheet's layout and
     * validation. pymStatus is the order's payment status from the last load.
     */
    private static int pymStatus, pymTyp;
    /**
     * Name of the currently chosen payment method, written into the payment line when a change is
     * submitted.
     */
    private static String pymName;
    /**
     * Payment method name as last loaded. It labels the sheet's hint row and rebuilds the sheet
     * after a refused change.
     */
    private String paymentStr;
    /**
     * List last shown in the spinner, replaced and sorted by each payment-list answer.
     */
    private List<PaymentResult> paymentList = new ArrayList<>();
    /**
     * isChange records whether the payment button reads Change (true) or Add (false). fromCart,
     * like fromNotification, comes from the launch extras and decides where back navigation goes.
     */
    private boolean isChange, fromCart = false;
    private AppCompatTextView hintTv, compMsgTv, compMsgTvHint, transferMsgTv, transferMsgTvHint, accountTv, accNumberTv, codeMsgTv, codeMsgTv1;
    private AppCompatEditText compNoET, transferET, codeET, confirmCodeET;
    /**
     * Order shown here. It is taken from the launch extras, then overwritten by the id in each
     * successful details answer, and used by every later request.
     */
    private int orderId;
    /**
     * Dialog references are kept so each dialog's own buttons can check and dismiss it. confirmDlg
     * is shared by the code-confirmation dialog and the cancel-order confirmation, so opening one
     * replaces the reference to the other.
     */
    private Dialog dialog, doneDialog, confirmDlg;
    /**
     * Code and wallet number from the last accepted wallet-type submission. purchaseCode is also
     * handed back to the payment sheet as its code prefill.
     */
    private String purchaseCode = "", walletNo = "";
    private AppCompatTextView cCodeMsgTv;

    /**
     * address_info, currency_prefs and user_info are cleared through these editors on logout.
     * links_info holds the base URL and app key used to restore YLServiceClient.BASE_URL and
     * Constant.APP_KEY when the static URL is null.
     */
    private SharedPreferences addressPreferences, currencyPrefs, userPrefs, linkPrefs;
    private SharedPreferences.Editor currEditor, editor, addressEditor;
    /**
     * Order passed in as the parcelable order_obj extra. Its id is required when the screen was
     * not opened from a notification.
     */
    private OrderList orderObject;

    private boolean fromNotification = false;

    /**
     * Error sheet from showErrorBS, kept so its button can check that it is still showing before
     * dismissing it.
     */
    private Dialog errorBS;

    /**
     * Launch intent for the login screen, built only by goToLogin.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws behind the system bars. The insets listener below pads the root view by the bar
        // sizes so the content stays clear of them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_order_details);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Padding is reapplied on every insets change, and the insets are returned unconsumed
            // so child views still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        ///shared preferences
        addressPreferences = getApplicationContext().getSharedPreferences("address_info", 0);
        currencyPrefs = getApplicationContext().getSharedPreferences("currency_prefs", MODE_PRIVATE);
        userPrefs = getApplicationContext().getSharedPreferences("user_info", 0);
        linkPrefs = getApplicationContext().getSharedPreferences("links_info", MODE_PRIVATE);
        currEditor = currencyPrefs.edit();
        editor = userPrefs.edit();
        addressEditor = addressPreferences.edit();

        // A missing extra counts as true for both flags. A caller must pass false explicitly to
        // get the plain finish-on-back behaviour and the toolbar_title based title.
        fromCart = getIntent().getBooleanExtra("from_cart", true);
        fromNotification = getIntent().getBooleanExtra("from_notification", true);
        // This value is replaced further down: by the order_id extra when fromNotification is set,
        // otherwise by the id of orderObject.
        orderId = getIntent().getIntExtra("from_notification", 0);

        //get device id
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty token is sent as is when no user is stored; a status 2 answer then leads to the
        // logout sheet.
        token = userPrefs.getString("token", "");
        SharedPrefs sharedPrefs = new SharedPrefs(this);
        lang = sharedPrefs.getLocale();

        View toolbar = findViewById(R.id.toolbar);
        AppCompatImageView startIcon = toolbar.findViewById(R.id.start_icon);
        AppCompatImageView endIcon = toolbar.findViewById(R.id.end_icon);
        AppCompatImageView navLogo = toolbar.findViewById(R.id.nav_logo);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolBarEndBtn = toolbar.findViewById(R.id.nav_end_btn);
        View navStartBtn = toolbar.findViewById(R.id.nav_start_btn);
        mRefreshLayout = findViewById(R.id.refresh_view);

        // Toolbar set up as back button, title and refresh button; the logo is hidden.
        startIcon.setImageResource(R.drawable.ic_back_en);
        toolBarEndBtn.setVisibility(View.VISIBLE);
        endIcon.setImageResource(R.drawable.ic_refresh);
        navLogo.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);

        // toolbarTitleStr is still null here. The title is set again once it is computed from the
        // extras, and again from each successful details answer.
        toolbarTitle.setText(toolbarTitleStr);
        // Works like onBackPressed. From a notification or the cart, it starts MainActivity with
        // NEW_TASK and CLEAR_TASK instead of returning to the previous screen, and only the
        // notification case also calls finish(). Otherwise the activity simply finishes.
        navStartBtn.setOnClickListener(view -> {
            if (fromCart || fromNotification) {
                if (fromNotification) {
                    Intent intent = new Intent(OrderDetailsActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }

            } else
                finish();

        });

        // Reloads only the status timeline through refreshStatus, not the whole order. If the
        // static base URL is null, it is restored from links_info along with APP_KEY and SMS_TYPE
        // first. The loader shown here is hidden when the answer arrives.
        toolBarEndBtn.setOnClickListener(view -> {
            loadingContainer.setVisibility(View.VISIBLE);
            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }
            refreshStatus(orderId, deviceId, token, lang);
        });

        mRecyclerView = findViewById(R.id.details_rv);
        addressTV = findViewById(R.id.address_tv1);
        totalTxt = findViewById(R.id.total_txt);
        chargeCostTv = findViewById(R.id.delivery_charge_tv);
        notesTv = findViewById(R.id.notes_tv);
        notesContainer = findViewById(R.id.notes_container);
        loadingContainer = findViewById(R.id.loading_container);

        noConLayout = findViewById(R.id.con_layout);
        noConImageView = findViewById(R.id.con_img);
        conBtn = findViewById(R.id.con_btn);
        conBtnTitle = findViewById(R.id.btn_title);
        noConTv = findViewById(R.id.con_tv);
        paymentTv = findViewById(R.id.payment_tv_1);
        mainContainer = findViewById(R.id.main);
        changeBtn = findViewById(R.id.change_btn);
        changeBtnTitle = findViewById(R.id.change_title_tv);
        changePaymentCon = findViewById(R.id.payment_frame0);
        paymentDetailsCon = findViewById(R.id.payment_details);
        totalItemTv = findViewById(R.id.total_item_amount_tv);
        // The five step dots of the timeline in the order updateOrderState fills them: waiting,
        // approved, preparing, on the way, delivered.
        waitingView = findViewById(R.id.status_icon_container);
        approveView = findViewById(R.id.status_icon_container1);
        prepareView = findViewById(R.id.status_icon_container2);
        onWayView = findViewById(R.id.status_icon_container3);
        deliveredView = findViewById(R.id.status_icon_container4);
        cancelOrderBtn = findViewById(R.id.cancel_order_btn);

        waitContainer = findViewById(R.id.waiting_container);
        prepareContainer = findViewById(R.id.prepare_container);
        approvedContainer = findViewById(R.id.approved_container);
        onWayContainer = findViewById(R.id.on_way_container);
        deliveredContainer = findViewById(R.id.delivered_container);
        cancelContainer = findViewById(R.id.cancel_container);
        // Dot of the cancelled state, shown in place of the five steps for status 6.
        cancelView = findViewById(R.id.status_icon_container6);

        // One date label per step. updateOrderState shows the date only under the step matching
        // the current status.
        dateTv = findViewById(R.id.order_date_tv1);
        dateTv2 = findViewById(R.id.order_date_tv2);
        dateTv3 = findViewById(R.id.order_date_tv3);
        dateTv4 = findViewById(R.id.order_date_tv4);
        dateTv5 = findViewById(R.id.order_date_tv5);

        vLine1 = findViewById(R.id.v_line_1);
        vLine2 = findViewById(R.id.v_line_2);
        vLine3 = findViewById(R.id.v_line_3);
        vLine4 = findViewById(R.id.v_line_4);

        paymentTypeTv = findViewById(R.id.payment_type_tv);
        transferCompNameTv = findViewById(R.id.transfer_comp_tv);
        transferNumTv = findViewById(R.id.transaction_tv);
        codeFrame = findViewById(R.id.code_frame);
        confirmCodeET = findViewById(R.id.confirm_code_et);
        cCodeMsgTv = findViewById(R.id.c_code_msg_tv);
        paymentAlertContainer = findViewById(R.id.payment_alert);

        // The inline confirm button is the only view that uses this activity as its click
        // listener; see onClick.
        findViewById(R.id.confirm_btn).setOnClickListener(this);

        // Sizes the empty-state image from the screen width. For example, width 1080 and height
        // 2340 fall in the middle band, giving a 432 px square (1080 / 2.5) and a 520 px top
        // margin (2340 / 4.5). Under 500 px the image is half the width with an eighth of the
        // height as margin. Over 1200 px it is a third of the width.
        int width = Functions.getScreenWidth(this);

        int size, margin = 0;
        if (width < 500) {
            size = Functions.getScreenWidth(this) / 2;
            margin = Functions.getScreenHeight(this) / 8;
        } else if (width > 1200) {
            size = Functions.getScreenWidth(this) / 3;
            margin = (int) (Functions.getScreenHeight(this) / 4.5);
        } else {
            size = (int) (Functions.getScreenWidth(this) / 2.5);
            margin = (int) (Functions.getScreenHeight(this) / 4.5);
        }
        noConImageView.getLayoutParams().width = size;
        noConImageView.getLayoutParams().height = size;
        Functions.setMargins(noConImageView, 0, margin, 0, 0);

        // Read before choosing the id. Outside the notification path, requireNonNull throws if
        // order_obj is absent.
        orderObject = getIntent().getParcelableExtra("order_obj");
        if (fromNotification)
            orderId = getIntent().getIntExtra("order_id", 0);
        else {
            orderId = Objects.requireNonNull(orderObject).getOrderId();
            // The title set here is recomputed by the block just below.
            toolbarTitleStr = getResources().getString(R.string.str_order_num) + orderId;
        }

        // From a notification or the cart the title shows orderId. Otherwise it shows the int
        // toolbar_title extra, or 0 when that extra is missing. In every case a successful details
        // answer rewrites the title with the server's order id.
        if (fromNotification) {
            toolbarTitleStr = getResources().getString(R.string.str_order_num) + orderId;
        } else {
            if (!fromCart) {
                toolbarTitleStr = getResources().getString(R.string.str_order_num) + getIntent().getIntExtra("toolbar_title", 0);
            } else {
                toolbarTitleStr = getResources().getString(R.string.str_order_num) + orderId;
            }
        }

        toolbarTitle.setText(toolbarTitleStr);

        // White spinner on a black disc for the pull-to-refresh indicator.
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        mRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.black));
        // With a connection, pull-to-refresh reloads in refresh mode, which uses the swipe spinner
        // instead of the full-screen loader. Offline, it stops the spinner at once and shows a
        // toast, leaving the current content as it is.
        mRefreshLayout.setOnRefreshListener(() -> {
            if (Functions.isNetworkAvailable(this)) {
                if (YLServiceClient.BASE_URL == null) {
                    YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                    Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                }
                fetchOrderDetails(orderId, deviceId, token, lang, true);
            } else {
                mRefreshLayout.setRefreshing(false);

                Functions.showCustomToast(OrderDetailsActivity.this, getResources().getString(R.string.str_no_connection), 0);
            }
        });

        // The static base URL may be null; it and the app key are restored from links_info before
        // the first request.
        if (YLServiceClient.BASE_URL == null) {
            YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
            Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
        }
        // First load, shown with the full-screen loader rather than the swipe spinner.
        fetchOrderDetails(orderId, deviceId, token, lang, false);

    }

    private void updateOrderState(int status_no, String status_text, String orderDate) {
        switch (status_no) {
            // Each case shows all five steps again and hides the cancelled one, so an order loaded
            // after a cancelled view still draws correctly.
            case 1:
                cancelContainer.setVisibility(View.GONE);
                waitContainer.setVisibility(View.VISIBLE);
                approvedContainer.setVisibility(View.VISIBLE);
                prepareContainer.setVisibility(View.VISIBLE);
                onWayContainer.setVisibility(View.VISIBLE);
                deliveredContainer.setVisibility(View.VISIBLE);
                waitingView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                waitingView.setAlpha(1.0f);
                dateTv.setVisibility(View.VISIBLE);
                dateTv.setText(orderDate);
                break;
            case 2:
                cancelContainer.setVisibility(View.GONE);
                waitContainer.setVisibility(View.VISIBLE);
                approvedContainer.setVisibility(View.VISIBLE);
                prepareContainer.setVisibility(View.VISIBLE);
                onWayContainer.setVisibility(View.VISIBLE);
                deliveredContainer.setVisibility(View.VISIBLE);

                waitingView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                waitingView.setAlpha(1.0f);
                approveView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                approveView.setAlpha(1.0f);
                vLine1.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                vLine1.setAlpha(1.0f);
                dateTv.setVisibility(View.GONE);
                dateTv2.setVisibility(View.VISIBLE);
                dateTv2.setText(orderDate);
                break;
            case 3:
                cancelContainer.setVisibility(View.GONE);
                waitContainer.setVisibility(View.VISIBLE);
                approvedContainer.setVisibility(View.VISIBLE);
                prepareContainer.setVisibility(View.VISIBLE);
                onWayContainer.setVisibility(View.VISIBLE);
                deliveredContainer.setVisibility(View.VISIBLE);

                waitingView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                waitingView.setAlpha(1.0f);
                approveView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                approveView.setAlpha(1.0f);
                prepareView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                prepareView.setAlpha(1.0f);
                vLine1.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                vLine1.setAlpha(1.0f);
                vLine2.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                vLine2.setAlpha(1.0f);
                dateTv.setVisibility(View.GONE);
                dateTv2.setVisibility(View.GONE);
                dateTv3.setVisibility(View.VISIBLE);
                dateTv3.setText(orderDate);
                break;
            case 4:

                cancelContainer.setVisibility(View.GONE);
                waitContainer.setVisibility(View.VISIBLE);
                approvedContainer.setVisibility(View.VISIBLE);
                prepareContainer.setVisibility(View.VISIBLE);
                onWayContainer.setVisibility(View.VISIBLE);
                deliveredContainer.setVisibility(View.VISIBLE);

                waitingView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                waitingView.setAlpha(1.0f);
                approveView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                approveView.setAlpha(1.0f);
                prepareView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                prepareView.setAlpha(1.0f);
                onWayView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                onWayView.setAlpha(1.0f);
                vLine1.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                vLine1.setAlpha(1.0f);
                vLine2.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                vLine2.setAlpha(1.0f);
                vLine3.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                vLine3.setAlpha(1.0f);
                dateTv.setVisibility(View.GONE);
                dateTv2.setVisibility(View.GONE);
                dateTv3.setVisibility(View.GONE);
                dateTv4.setVisibility(View.VISIBLE);
                dateTv4.setText(orderDate);
                break;
            case 5:
                cancelContainer.setVisibility(View.GONE);
                waitContainer.setVisibility(View.VISIBLE);
                approvedContainer.setVisibility(View.VISIBLE);
                prepareContainer.setVisibility(View.VISIBLE);
                onWayContainer.setVisibility(View.VISIBLE);
                deliveredContainer.setVisibility(View.VISIBLE);

                waitingView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                waitingView.setAlpha(1.0f);
                approveView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                approveView.setAlpha(1.0f);
                prepareView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                prepareView.setAlpha(1.0f);
                onWayView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                onWayView.setAlpha(1.0f);
                deliveredView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                deliveredView.setAlpha(1.0f);
                vLine1.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                vLine1.setAlpha(1.0f);
                vLine2.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                vLine2.setAlpha(1.0f);
                vLine3.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                vLine3.setAlpha(1.0f);
                vLine4.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                vLine4.setAlpha(1.0f);
                dateTv.setVisibility(View.GONE);
                dateTv2.setVisibility(View.GONE);
                dateTv3.setVisibility(View.GONE);
                dateTv4.setVisibility(View.GONE);
                dateTv5.setVisibility(View.VISIBLE);
                dateTv5.setText(orderDate);
                // At the delivered step the refresh button is hidden, as it is for a cancelled
                // order below. INVISIBLE keeps the button's space in the toolbar.
                toolBarEndBtn.setVisibility(View.INVISIBLE);
                break;
            // Cancelled: only the cancelled container is visible and its dot is tinted; no date
            // label is set.
            case 6:
                cancelContainer.setVisibility(View.VISIBLE);
                waitContainer.setVisibility(View.GONE);
                approvedContainer.setVisibility(View.GONE);
                prepareContainer.setVisibility(View.GONE);
                onWayContainer.setVisibility(View.GONE);
                deliveredContainer.setVisibility(View.GONE);

                cancelView.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dotColor));
                cancelView.setAlpha(1.0f);
                toolBarEndBtn.setVisibility(View.INVISIBLE);
                break;

        }
    }

    /**
     * Builds and shows the payment sheet, prefilled with the current payment details. mPName
     * labels the hint row, and tapping that row loads the payment list. mPayId is copied into the
     * shared pymTyp and picks the first layout, while the last branch checks the field paymentId.
     * A transfer number of "0" and an empty mCode mean nothing was entered, so the field is
     * cleared and given a hint instead.
     */
    private void showPaymentDialog(String mPName, Integer mPayId, String transferComp, String transferNumber, String mDescription, String mAccNumber, String mCode) {
        dialog = new Dialog(this, R.style.custom_style_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        View v = LayoutInflater.from(this).inflate(R.layout.custom_payment_layout, findViewById(R.id.bottom_sheet_container));
        hintView = v.findViewById(R.id.hint_view_1);
        companyNameContainer = v.findViewById(R.id.comp_name_container);
        transferContainer = v.findViewById(R.id.transfer_no_container);

        addBtn = v.findViewById(R.id.add_btn);
        cancelBtn = v.findViewById(R.id.cancel_btn);
        paymentSpinner = v.findViewById(R.id.payment_spinner);
        hintTv = v.findViewById(R.id.hint_tv_1);
        compNoET = v.findViewById(R.id.company_name_et);
        transferET = v.findViewById(R.id.transfer_et);

        compMsgTv = v.findViewById(R.id.comp_msg_tv);
        compMsgTvHint = v.findViewById(R.id.comp_msg_tv_1);
        transferMsgTv = v.findViewById(R.id.transfer_msg_tv);
        transferMsgTvHint = v.findViewById(R.id.transfer_msg_tv1);
        accountTv = v.findViewById(R.id.account_tv);
        codeContainer = v.findViewById(R.id.code_container);
        codeET = v.findViewById(R.id.code_et);

        codeMsgTv = v.findViewById(R.id.code_msg_tv);
        codeMsgTv1 = v.findViewById(R.id.code_msg_tv1);
        accNumberTv = v.findViewById(R.id.account_number_tv);

        paymentIcon = v.findViewById(R.id.payment_icon);
        loading = v.findViewById(R.id.loading1);

        // The hint row is shown first. It is hidden once any payment-list answer arrives.
        hintView.setVisibility(View.VISIBLE);
        hintTv.setText(mPName);
        // Tapping the hint fetches the methods available for this order's address and opens them
        // in the spinner.
        hintView.setOnClickListener(view -> fetchPaymentList(lang));

        // pymTyp is static, so this also changes what the add button and any later sheet see.
        pymTyp = mPayId;
        // Types 0 and 1 need no input: both field groups are hidden and both fields are reset to
        // their hints.
        if (pymTyp == 1 || pymTyp == 0) {
            companyNameContainer.setVisibility(View.GONE);
            transferContainer.setVisibility(View.GONE);
            compNoET.getText().clear();
            compNoET.setHint(getResources().getString(R.string.str_enter_comp_msg));
            compNoET.clearFocus();
            transferET.getText().clear();
            transferET.setHint(getResources().getString(R.string.str_enter_transaction_msg));
            transferET.clearFocus();
            transferMsgTvHint.setVisibility(View.GONE);
            accountTv.setVisibility(View.GONE);
        } else if (pymTyp == 2) {
            // Type 2 asks only for a transfer number and shows the description and the account
            // number as separate views. A stored number other than "0" is put back into the field.
            transferContainer.setVisibility(View.VISIBLE);
            companyNameContainer.setVisibility(View.GONE);
            compMsgTv.setVisibility(View.GONE);
            transferMsgTv.setVisibility(View.GONE);
            transferMsgTvHint.setVisibility(View.VISIBLE);
            accountTv.setVisibility(View.VISIBLE);
            if (Objects.equals(transferNumber, "0")) {
                Objects.requireNonNull(transferET.getText()).clear();
                transferET.setHint(getResources().getString(R.string.str_enter_transaction_msg));
                transferET.clearFocus();
            } else
                transferET.setText(String.valueOf(transferNumber));

            Objects.requireNonNull(compNoET.getText()).clear();
            compNoET.setHint(getResources().getString(R.string.str_enter_comp_msg));
            compNoET.clearFocus();

            transferMsgTvHint.setText(mDescription);
            accountTv.setText(mAccNumber == null ? "" : mAccNumber);

            // Tapping the account number copies it under the str_account_no label; a null number
            // is copied as an empty string.
            accountTv.setOnClickListener(v1 -> {
                Functions.copyText(getResources().getString(R.string.str_account_no), mAccNumber == null ? "" : mAccNumber);
            });
        } else if (pymTyp == 3) {
            // Type 3 asks for both a company name and a transfer number, with the account number
            // appended to the description in one coloured hint.
            transferContainer.setVisibility(View.VISIBLE);
            companyNameContainer.setVisibility(View.VISIBLE);
            compMsgTv.setVisibility(View.GONE);
            transferMsgTv.setVisibility(View.GONE);
            transferMsgTvHint.setVisibility(View.VISIBLE);
            String hintWithAccount = mDescription + " " + mAccNumber;
            Spannable spn = new SpannableString(hintWithAccount);
            // Colours only the account number. For the description "Pay to" (6 characters) and the
            // account "123", the text is "Pay to 123" and the span covers indices 7 to 10,
            // skipping the separating space.
            spn.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), mDescription.length() + 1, hintWithAccount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            transferMsgTvHint.setText(spn);
            accountTv.setVisibility(View.GONE);
            // Each of the two fields is prefilled only when it holds a value. An empty company
            // name and a transfer number of "0" both mean not yet entered, so either field can
            // come back filled while the other shows its hint.
            if (transferComp.isEmpty() && transferNumber.equals("0")) {
                Objects.requireNonNull(transferET.getText()).clear();
                transferET.setHint(getResources().getString(R.string.str_enter_transaction_msg));
                transferET.clearFocus();
                Objects.requireNonNull(compNoET.getText()).clear();
                compNoET.setHint(getResources().getString(R.string.str_enter_comp_msg));
                compNoET.clearFocus();
            } else {
                if (transferComp.isEmpty()) {
                    Objects.requireNonNull(compNoET.getText()).clear();
                    compNoET.setHint(getResources().getString(R.string.str_enter_comp_msg));
                    compNoET.clearFocus();
                    transferET.setText(String.valueOf(transferNumber));
                } else if (transferNumber.equals("0")) {
                    Objects.requireNonNull(transferET.getText()).clear();
                    transferET.setHint(getResources().getString(R.string.str_enter_transaction_msg));
                    transferET.clearFocus();
                    compNoET.setText(transferComp);
                } else {
                    compNoET.setText(transferComp);
                    transferET.setText(String.valueOf(transferNumber));
                }
            }

        } else {
            // Remaining types branch on the field paymentId, which holds the last loaded or
            // selected method, not mPayId. Id 6 shows only the description, 13 only the code box,
            // 9, 12 and 14 both a wallet number and a code, and any other id only the wallet
            // number.
            if (paymentId == 6) {
                transferContainer.setVisibility(View.VISIBLE);
                transferMsgTv.setVisibility(View.GONE);
                codeContainer.setVisibility(View.GONE);
                transferET.setVisibility(View.GONE);
            } else if (paymentId == 13) {
                transferContainer.setVisibility(View.GONE);
                transferMsgTv.setVisibility(View.GONE);
                codeContainer.setVisibility(View.VISIBLE);
                // An empty stored code means none was entered, so the box is reset to its hint.
                if (Objects.equals(mCode, "")) {
                    Objects.requireNonNull(codeET.getText()).clear();
                    codeET.setHint(getResources().getString(R.string.str_enter_code));
                    codeET.clearFocus();
                } else
                    codeET.setText(mCode);

            } else if (paymentId == 9 || paymentId == 12 || paymentId == 14) {
                // Wallet ids 9, 12 and 14 prefill the wallet number unless it is "0", and the code
                // unless it is empty.
                transferContainer.setVisibility(View.VISIBLE);
                transferET.setVisibility(View.VISIBLE);
                transferMsgTv.setVisibility(View.GONE);
                codeContainer.setVisibility(View.VISIBLE);
                if (transferNumber.equals("0")) {
                    Objects.requireNonNull(transferET.getText()).clear();
                    transferET.setHint(getResources().getString(R.string.str_enter_wallet_no));
                    transferET.clearFocus();

                } else
                    transferET.setText(String.valueOf(transferNumber));

                if (Objects.equals(mCode, "")) {
                    Objects.requireNonNull(codeET.getText()).clear();
                    codeET.setHint(getResources().getString(R.string.str_enter_code));
                    codeET.clearFocus();
                } else
                    codeET.setText(mCode);

            } else {
                transferContainer.setVisibility(View.VISIBLE);
                transferET.setVisibility(View.VISIBLE);
                transferMsgTv.setVisibility(View.GONE);
                codeContainer.setVisibility(View.GONE);
                if (transferNumber.equals("0")) {
                    Objects.requireNonNull(transferET.getText()).clear();
                    transferET.setHint(getResources().getString(R.string.str_wallet_hint));
                    transferET.clearFocus();

                } else
                    transferET.setText(String.valueOf(transferNumber));

            }
            // Shared by every id in this branch: no company field, and the method's description as
            // the hint.
            companyNameContainer.setVisibility(View.GONE);
            compMsgTv.setVisibility(View.GONE);
            transferMsgTvHint.setVisibility(View.VISIBLE);
            transferMsgTvHint.setText(mDescription);
            accountTv.setVisibility(View.GONE);
        }
        // Validates the visible fields for the current pymTyp and paymentId. It stops at the first
        // empty field and shows one inline message per tap. A valid form puts pymName into the
        // payment line and passes the values to changePaymentInfo, which closes this sheet. The
        // description and account number are hidden on every tap so the messages can take their
        // place.
        addBtn.setOnClickListener(view -> {
            transferMsgTvHint.setVisibility(View.GONE);
            accountTv.setVisibility(View.GONE);
            // Type 2 sends only the transfer number; the company name, code and wallet go as empty
            // strings.
            if (pymTyp == 2) {
                if (Objects.requireNonNull(transferET.getText()).toString().isEmpty()) {
                    transferMsgTv.setVisibility(View.VISIBLE);
                    compMsgTv.setVisibility(View.GONE);
                    transferMsgTv.setText(getResources().getString(R.string.str_transfer_msg1));
                } else {
                    transferMsgTv.setVisibility(View.GONE);
                    compMsgTv.setVisibility(View.GONE);
                    codeMsgTv.setVisibility(View.GONE);
                    paymentTv.setText(pymName);
                    try {
                        transferNo = transferET.getText().toString().isEmpty() ? "0" : transferET.getText().toString();
                    } catch (NumberFormatException ex) {
                        transferNo = "0";
                    }
                    changePaymentInfo(orderId, pymTyp, transferNo, "", "", "");
                }

            } else if (pymTyp == 3) {
                // Type 3 checks the company name first, then the transfer number, and sends both.
                if (Objects.requireNonNull(compNoET.getText()).toString().isEmpty()) {
                    compMsgTv.setVisibility(View.VISIBLE);
                    compMsgTv.setText(getResources().getString(R.string.str_transaction_msg1));
                } else if (Objects.requireNonNull(transferET.getText()).toString().isEmpty()) {
                    transferMsgTv.setVisibility(View.VISIBLE);
                    transferMsgTv.setText(getResources().getString(R.string.str_transfer_msg1));
                } else {
                    transferMsgTv.setVisibility(View.GONE);
                    compMsgTv.setVisibility(View.GONE);
                    codeMsgTv.setVisibility(View.GONE);
                    paymentTv.setText(pymName);
                    transferName = compNoET.getText().toString();
                    transferNo = transferET.getText().toString().isEmpty() ? "0" : transferET.getText().toString();
                    changePaymentInfo(orderId, pymTyp, transferNo, transferName, "", "");
                }


            } else {
                // Ids 6 and 1 take no input and send "0" as the transfer number.
                if (paymentId == 6 || paymentId == 1) {
                    changePaymentInfo(orderId, pymTyp, "0", "", "", "");
                } else if (paymentId == 9 || paymentId == 12 || paymentId == 14) {
                    // Ids 9, 12 and 14 check the code first, then the wallet number. The transfer
                    // number goes as "0", and the values are also kept in purchaseCode and
                    // walletNo, so the change button reopens the sheet with that code filled in.
                    if (Objects.requireNonNull(codeET.getText()).toString().isEmpty()) {
                        codeMsgTv.setVisibility(View.VISIBLE);
                        codeMsgTv.setText(getResources().getString(R.string.str_enter_voucher_code));
                    } else if (Objects.requireNonNull(transferET.getText()).toString().isEmpty()) {
                        transferMsgTv.setVisibility(View.VISIBLE);
                        transferMsgTv.setText(getResources().getString(R.string.str_wallet_msg));
                    } else {
                        transferMsgTv.setVisibility(View.GONE);
                        compMsgTv.setVisibility(View.GONE);
                        codeMsgTv.setVisibility(View.GONE);
                        paymentTv.setText(pymName);
                        try {
                            walletNo = transferET.getText().toString().isEmpty() ? "0" : transferET.getText().toString();
                        } catch (NumberFormatException ex) {
                            walletNo = "";
                        }
                        try {
                            purchaseCode = codeET.getText().toString().isEmpty() ? "0" : codeET.getText().toString();
                        } catch (NumberFormatException ex) {
                            purchaseCode = "";
                        }
                        changePaymentInfo(orderId, pymTyp, "0", "", purchaseCode, walletNo);
                    }

                } else {
                    // Every other id needs only the wallet field. Id 13 names it as a PIN in its
                    // error message; the others name it as a wallet.
                    if (Objects.requireNonNull(transferET.getText()).toString().isEmpty()) {
                        transferMsgTv.setVisibility(View.VISIBLE);
                        compMsgTv.setVisibility(View.GONE);
                        codeMsgTv.setVisibility(View.GONE);
                        if (paymentId == 13) {
                            transferMsgTv.setText(getResources().getString(R.string.str_enter_pin_no));
                        } else
                            transferMsgTv.setText(getResources().getString(R.string.str_wallet_msg));
                    } else {
                        transferMsgTv.setVisibility(View.GONE);
                        compMsgTv.setVisibility(View.GONE);
                        codeMsgTv.setVisibility(View.GONE);
                        paymentTv.setText(pymName);
                        try {
                            walletNo = transferET.getText().toString().isEmpty() ? "0" : transferET.getText().toString();
                        } catch (NumberFormatException ex) {
                            walletNo = "";
                        }
                        changePaymentInfo(orderId, pymTyp, "0", "", "", walletNo);
                    }
                }
            }
        });
        // Closes the sheet without sending anything; the shared payment fields keep their values.
        cancelBtn.setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        dialog.setContentView(v);
        // Only the cancel button or a valid submission closes the sheet; back presses and outside
        // taps are ignored.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // A failure to show is caught and only logged, so the screen stays as it was.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the payment sheet, shows the full-screen loader and sends the change. The payment id
     * sent is the field paymentId; paymentTyp is used only to rebuild the sheet if the server
     * refuses. Status 0 and 1 both hide the code entry and alert and reload the order, and status
     * 0 leaves the loader up for that reload. Other statuses hide the loader, show the server
     * message and reopen the sheet with the values just sent.
     */
    private void changePaymentInfo(int orderId, int paymentTyp, String transferNum, String transferName, String code, String walletNo) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog.cancel();
        }
        loadingContainer.setVisibility(View.VISIBLE);
        // A new client is made for each call. The returned LiveData is observed with this activity
        // as owner, so no answer is delivered after the activity is destroyed.
        YLServiceClient ylServiceClient = new YLServiceClient();
        ylServiceClient.changePaymentRequest(orderId, paymentId, transferNum, transferName, deviceId, token, code, walletNo).observe(this, new Observer<ChangePayment>() {
            @Override
            public void onChanged(ChangePayment changePayment) {
                if (changePayment != null) {
                    if (changePayment.getStatus() == 0) {
                        String msg = changePayment.getMessage();
                        // The literal two-character sequences backslash-n and n-backslash in the
                        // message become spaces. An empty message skips the replacement and shows
                        // only the leading space.
                        Functions.showCustomToast(OrderDetailsActivity.this, " " + (!TextUtils.isEmpty(msg) ? msg.replace("\\n", " ").replace("n\\", " ") : msg), 0);
                        codeFrame.setVisibility(View.GONE);
                        paymentAlertContainer.setVisibility(View.GONE);
                        fetchOrderDetails(orderId, deviceId, token, lang, false);
                    } else if (changePayment.getStatus() == 1) {
                        // Status 1 hides the loader before the reload starts; fetchOrderDetails
                        // shows it again for the new request.
                        loadingContainer.setVisibility(View.GONE);
                        codeFrame.setVisibility(View.GONE);
                        paymentAlertContainer.setVisibility(View.GONE);
                        Functions.showCustomToast(OrderDetailsActivity.this, " " + changePayment.getMessage(), 0);
                        fetchOrderDetails(orderId, deviceId, token, lang, false);
                    } else {
                        // Refused change: the current view is left unchanged apart from the hidden
                        // code entry and alert.
                        loadingContainer.setVisibility(View.GONE);
                        codeFrame.setVisibility(View.GONE);
                        paymentAlertContainer.setVisibility(View.GONE);
                        Functions.showCustomToast(OrderDetailsActivity.this, " " + changePayment.getMessage(), 0);
                        // Reopening with the values just sent keeps what the user typed. For
                        // example, a refused type 3 submission comes back with its company name
                        // and number filled in.
                        showPaymentDialog(paymentStr, paymentTyp, transferName, transferNum, transferHint, accountNo, code);
                    }
                }
            }
        });
    }

    /**
     * Swaps the sheet's payment icon for a loader while the methods for addressId are fetched,
     * then restores it. Status 0 fills the spinner. Status 2 hides and disables the main screen
     * and shows the error sheet, whose button logs the user out. Any other non-null answer only
     * hides the hint row.
     */
    private void fetchPaymentList(String mLang) {
        loading.setVisibility(View.VISIBLE);
        paymentIcon.setVisibility(View.GONE);
        YLServiceClient ylServiceClient = new YLServiceClient();
        ylServiceClient.getPaymentRequest(mLang, addressId, deviceId, token).observe(this, new Observer<PaymentRequest>() {
            @Override
            public void onChanged(PaymentRequest paymentRequest) {
                loading.setVisibility(View.GONE);
                paymentIcon.setVisibility(View.VISIBLE);
                if (paymentRequest != null) {
                    hintView.setVisibility(View.GONE);
                    // Only a status 0 answer replaces paymentList and the spinner's items.
                    if (paymentRequest.getStatus() == 0) {
                        showPaymentList(paymentRequest.getResult());
                    } else if (paymentRequest.getStatus() == 2) {
                        // Children of the main container are disabled so nothing behind the error
                        // sheet can be tapped until its button re-enables them.
                        mainContainer.setVisibility(View.GONE);
                        Functions.disableEnable(false, (ViewGroup) mainContainer);
                        showErrorBS(paymentRequest.getMessage(), getResources().getString(R.string.str_ok), false);

                    }
                }
            }
        });

    }

    /**
     * Sorts the returned list in place by ascending payment id, so the ids 9, 2, 13 are shown as
     * 2, 9, 13. The adapter also gets the str_select_payment prompt text. performClick opens the
     * dropdown at once, and the payment icon opens it again later.
     */
    private void showPaymentList(List<PaymentResult> result) {
        paymentList = result;
        Comparator<PaymentResult> comparator = new Comparator<PaymentResult>() {
            @Override
            public int compare(PaymentResult t0, PaymentResult t1) {
                // A negative difference puts t0 first, so the list ends up ascending by payment
                // id.
                return t0.getPaymentId() - t1.getPaymentId();
            }
        };

        paymentList.sort(comparator);
        SpinnerPaymentAdapter adapter = new SpinnerPaymentAdapter(this, R.layout.custom_spinner_item, paymentList, getResources().getString(R.string.str_select_payment));

        paymentSpinner.setAdapter(adapter);
        // Opens the dropdown straight after the list loads, so a tap on the hint row leads
        // directly to the choices.
        paymentSpinner.performClick();
        paymentIcon.setOnClickListener(view -> {
            paymentSpinner.performClick();
        });

        paymentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selection sets paymentId, pymTyp and pymName, which the add button and
                // changePaymentInfo then use. This listener branches on the payment id, unlike the
                // dialog's first layout, which branches on pymTyp.
                PaymentResult model = (PaymentResult) adapterView.getSelectedItem();
                paymentId = model.getPaymentId();
                // A missing description or account number becomes an empty string, so the hint
                // text and the span offsets below never work on null.
                transferHint = model.getPaymentDescription() != null ? model.getPaymentDescription() : "";

                pymTyp = model.getPaymentType();
                pymName = model.getPaymentName();
                String accNumber = model.getPaymentAccountNumber() != null ? model.getPaymentAccountNumber() : "";
                // Ids 0 and 1 need no input: every input section and message is hidden and both
                // text fields are reset to their hints.
                if (paymentId == 0 || paymentId == 1) {
                    companyNameContainer.setVisibility(View.GONE);
                    transferContainer.setVisibility(View.GONE);
                    codeContainer.setVisibility(View.GONE);
                    compMsgTv.setVisibility(View.GONE);
                    transferMsgTv.setVisibility(View.GONE);
                    transferMsgTvHint.setVisibility(View.GONE);
                    accountTv.setVisibility(View.GONE);
                    compNoET.getText().clear();
                    compNoET.setHint(getResources().getString(R.string.str_enter_comp_msg));
                    compNoET.clearFocus();
                    transferET.getText().clear();
                    transferET.setHint(getResources().getString(R.string.str_enter_transaction_msg));
                    transferET.clearFocus();
                } else if (paymentId == 2) {
                    // Id 2 shows the transfer field with the description and the account number as
                    // separate views, and clears both fields.
                    transferContainer.setVisibility(View.VISIBLE);
                    companyNameContainer.setVisibility(View.GONE);
                    transferMsgTvHint.setVisibility(View.VISIBLE);
                    transferMsgTvHint.setText(transferHint);
                    accountTv.setVisibility(View.VISIBLE);
                    accountTv.setText(accNumber);
                    compMsgTv.setVisibility(View.GONE);
                    transferMsgTv.setVisibility(View.GONE);
                    transferET.getText().clear();
                    transferET.setHint(getResources().getString(R.string.str_enter_transaction_msg));
                    transferET.clearFocus();
                    compNoET.getText().clear();
                    compNoET.setHint(getResources().getString(R.string.str_enter_comp_msg));
                    compNoET.clearFocus();
                } else if (paymentId == 3) {
                    // Id 3 joins the description and the account number into one hint with the
                    // number coloured, using the same span offsets as the sheet's type 3 layout,
                    // and shows empty company and transfer fields.
                    transferContainer.setVisibility(View.VISIBLE);
                    companyNameContainer.setVisibility(View.VISIBLE);
                    transferMsgTvHint.setVisibility(View.VISIBLE);
                    String hintWithAccount = transferHint + " " + accNumber;

                    Spannable spn = new SpannableString(hintWithAccount);
                    // The span starts one past the description to skip the space. With an empty
                    // description and account "55", the text is " 55" and the span covers indices
                    // 1 to 3.
                    spn.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), transferHint.length() + 1, hintWithAccount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    transferMsgTvHint.setText(spn);
                    compMsgTv.setVisibility(View.GONE);
                    transferMsgTv.setVisibility(View.GONE);
                    compNoET.getText().clear();
                    compNoET.setHint(getResources().getString(R.string.str_enter_comp_msg));
                    compNoET.clearFocus();
                    transferET.getText().clear();
                    transferET.setHint(getResources().getString(R.string.str_enter_transaction_msg));
                    transferET.clearFocus();
                } else if (paymentId == 6) {

                    // Id 6 shows only the description: the transfer container stays visible, but
                    // its edit field is hidden.
                    companyNameContainer.setVisibility(View.GONE);
                    transferContainer.setVisibility(View.VISIBLE);
                    codeContainer.setVisibility(View.GONE);
                    compMsgTv.setVisibility(View.GONE);
                    transferMsgTv.setVisibility(View.GONE);
                    accountTv.setVisibility(View.GONE);
                    transferET.setVisibility(View.GONE);
                    transferMsgTvHint.setVisibility(View.VISIBLE);
                    transferMsgTvHint.setText(transferHint);
                    compNoET.getText().clear();
                    compNoET.setHint(getResources().getString(R.string.str_enter_comp_msg));
                    compNoET.clearFocus();
                    transferET.getText().clear();
                    transferET.setHint(getResources().getString(R.string.str_enter_transaction_msg));
                    transferET.clearFocus();

                } else {
                    // All remaining ids use the transfer field for an account, wallet or PIN, and
                    // hide the company field and the account text.
                    transferContainer.setVisibility(View.VISIBLE);
                    companyNameContainer.setVisibility(View.GONE);
                    accountTv.setVisibility(View.GONE);
                    // Id 13 asks for a PIN in the transfer field and hides the code box.
                    if (paymentId == 13) {
                        codeContainer.setVisibility(View.GONE);
                        transferContainer.setVisibility(View.VISIBLE);
                        transferET.setVisibility(View.VISIBLE);
                        transferET.getText().clear();
                        transferET.setHint(getResources().getString(R.string.str_enter_pin_no));
                        transferET.clearFocus();
                        codeMsgTv1.setVisibility(View.GONE);
                        transferMsgTvHint.setVisibility(View.VISIBLE);
                        transferMsgTvHint.setText(transferHint);
                    } else if (paymentId == 9 || paymentId == 12 || paymentId == 14) {
                        // Ids 9, 12 and 14 also show the code box. Unlike the other branches, the
                        // transfer field keeps any text already typed and only its hint changes,
                        // naming the selected method.
                        codeContainer.setVisibility(View.VISIBLE);
                        codeMsgTv1.setVisibility(View.GONE);
                        transferET.setHint(getResources().getString(R.string.str_enter_your_acc_in) + " " + pymName);
                        transferMsgTvHint.setVisibility(View.VISIBLE);
                        transferMsgTvHint.setText(transferHint);
                    } else {
                        codeContainer.setVisibility(View.GONE);
                        transferContainer.setVisibility(View.VISIBLE);
                        transferET.setVisibility(View.VISIBLE);
                        transferET.getText().clear();
                        transferET.setHint(getResources().getString(R.string.str_enter_your_acc_in) + " " + pymName);
                        transferET.clearFocus();
                        codeMsgTv1.setVisibility(View.GONE);
                        transferMsgTvHint.setVisibility(View.VISIBLE);
                        transferMsgTvHint.setText(transferHint);
                    }

                    // Common to every remaining id: error messages hidden and the company field
                    // cleared.
                    compMsgTv.setVisibility(View.GONE);
                    transferMsgTv.setVisibility(View.GONE);
                    compNoET.getText().clear();
                    compNoET.setHint(getResources().getString(R.string.str_enter_comp_msg));
                    compNoET.clearFocus();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Shows a non-cancelable message sheet whose button label is btnMsg. The button closes it,
     * re-enables the main container's children, and then either logs out (isLogged false, used for
     * status 2 answers) or reloads the order (isLogged true, used when a code is refused).
     */
    private void showErrorBS(String msg, String btnMsg, boolean isLogged) {
        errorBS = new Dialog(this, R.style.custom_style_dialog);
        Objects.requireNonNull(errorBS.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        View v = LayoutInflater.from(this).inflate(R.layout.custom_error_layout, findViewById(R.id.bottom_sheet_container));
        AppCompatTextView msgTv = v.findViewById(R.id.msg_tv);
        View okBtn = v.findViewById(R.id.ok_btn);
        AppCompatTextView btnTitleTv = v.findViewById(R.id.btn_title);
        msgTv.setText(msg);
        btnTitleTv.setText(btnMsg);
        // The isShowing check means a second tap after dismissal does nothing, so the logout or
        // reload runs once per sheet.
        okBtn.setOnClickListener(view -> {
            if (errorBS != null && errorBS.isShowing()) {
                errorBS.dismiss();
                errorBS.cancel();
                if (mainContainer != null)
                    Functions.disableEnable(true, (ViewGroup) mainContainer);
                if (!isLogged)
                    goToLogin();
                else
                    fetchOrderDetails(orderId, deviceId, token, lang, false);
            }
        });
        errorBS.setContentView(v);
        errorBS.setCancelable(false);
        errorBS.setCanceledOnTouchOutside(false);
        try {
            errorBS.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs the user out locally. The user, address and currency preferences are cleared with
     * commit, which writes before returning, and the Room favourites and cart tables are emptied
     * when they have rows. links_info is left alone, so the base URL and app key remain.
     * LoginActivity is then started as a new task with fromScreen set to 1, and this activity
     * finishes.
     */
    private void goToLogin() {

        editor.clear();
        editor.commit();

        addressEditor.clear();
        addressEditor.commit();

        currEditor.clear();
        currEditor.commit();
        try {
            // The count checks skip the delete call when a table is already empty.
            if (MyApplication.roomDatabase.favoriteDao().countFavorite() != 0) {
                MyApplication.roomDatabase.favoriteDao().deleteAll();
            }
            if (MyApplication.roomDatabase.cartDao().countCart() != 0) {
                MyApplication.roomDatabase.cartDao().deleteAll();
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes the existing screens, so back from login cannot return
        // to this order.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fromScreen", 1);
        startActivity(intent);
        finish();

    }

    /**
     * Loads the full order and redraws the screen. isOnRefresh picks the indicator: the swipe
     * spinner for a pull-to-refresh, the full-screen loader otherwise. Both are cleared when any
     * answer arrives. Offline, it shows the no-connection layout with a retry button instead. A
     * status 0 answer rewrites the shared payment fields and attaches the payment and cancel
     * button listeners, so those buttons do nothing before the first successful load.
     */
    private void fetchOrderDetails(int mOrderId, String mDeviceId, String mToken, String mLang, boolean isOnRefresh) {
        if (Functions.isNetworkAvailable(OrderDetailsActivity.this)) {
            // Only one indicator is shown at a time, so a pull-to-refresh does not cover the
            // screen with the loader.
            if (!isOnRefresh) {
                loadingContainer.setVisibility(View.VISIBLE);
                mRefreshLayout.setRefreshing(false);
            } else {
                loadingContainer.setVisibility(View.GONE);
                mRefreshLayout.setRefreshing(true);
            }
            noConLayout.setVisibility(View.GONE);
            YLServiceClient ylServiceClient = new YLServiceClient();
            // Each call adds a new observer on a new LiveData, and each observer handles only its
            // own answer.
            ylServiceClient.orderDetailsRequest(mOrderId, mDeviceId, mToken, mLang).observe(this, new Observer<OrderDetails>() {
                @Override
                public void onChanged(OrderDetails orderDetails) {
                    loadingContainer.setVisibility(View.GONE);
                    mRefreshLayout.setRefreshing(false);
                    if (orderDetails != null) {
                        if (orderDetails.getStatus() == 0) {
                            // The server's id replaces the one from the extras and sets the title,
                            // so later calls use it.
                            orderId = orderDetails.getResult().getOrderId();
                            toolbarTitleStr = getResources().getString(R.string.str_order_num) + orderId;
                            toolbarTitle.setText(toolbarTitleStr);

                            addressId = orderDetails.getResult().getOrderAddressId();
                            addressDesc = orderDetails.getResult().getOrderAddress();
                            orderNotes = orderDetails.getResult().getOrderNotes();

                            // These shared fields are what the change button, the payment sheet
                            // and changePaymentInfo read afterwards.
                            paymentId = orderDetails.getResult().getOrderPaymentId();
                            paymentStr = orderDetails.getResult().getOrderPaymentName();
                            pymTyp = orderDetails.getResult().getOrderPaymentType();
                            pymStatus = orderDetails.getResult().getOrderPaymentStatus();
                            pymName = paymentStr;
                            transferHint = orderDetails.getResult().getOrderPaymentDescription() == null ? "" : orderDetails.getResult().getOrderPaymentDescription();
                            transferName = orderDetails.getResult().getOrderTransfarCompany() == null ? "" : orderDetails.getResult().getOrderTransfarCompany();
                            // A null or empty transfer number is stored as "0", the value the rest
                            // of the screen reads as none entered.
                            transferNo = orderDetails.getResult().getOrderTransfareNumber() == null ? "0" : orderDetails.getResult().getOrderTransfareNumber().isEmpty() ? "0" : orderDetails.getResult().getOrderTransfareNumber();
                            // Address line built as city - area - description.
                            String addressStr = orderDetails.getResult().getOrderCity() + " - " + orderDetails.getResult().getOrderArea() + " - " + addressDesc;
                            int status = orderDetails.getResult().getOrderStatus();
                            // The timeline gets the order date; an empty status text is passed.
                            updateOrderState(status, "", orderDetails.getResult().getOrderDate());

                            addressTV.setText(addressStr);
                            notesTv.setText(orderNotes);
                            paymentTv.setText(paymentStr);

                            // Each successful load sets a new listener. The confirmation dialog it
                            // opens is what starts the cancellation.
                            cancelOrderBtn.setOnClickListener(v -> {
                                showConfirmationDialog();
                            });

                            // The order counts as editable only at status 1 with payment status 1
                            // or 2; then the payment can be changed and the order cancelled. For
                            // example, status 1 with payment status 3, or status 2 with any
                            // payment status, falls to the read-only branch.
                            if (status == 1 && (pymStatus >= 1 && pymStatus < 3)) {
                                changePaymentCon.setVisibility(View.VISIBLE);
                                paymentDetailsCon.setVisibility(View.GONE);
                                cancelOrderBtn.setVisibility(View.VISIBLE);
                                // Transfer methods 2 and 3 with no number yet get an Add label and
                                // a coach mark over the payment section. The coach mark appears on
                                // every load in that state. Once a number exists, the label reads
                                // Change.
                                if (paymentId == 2 || paymentId == 3) {
                                    if (transferNo.equals("0")) {
                                        changeBtnTitle.setText(getResources().getString(R.string.str_add));
                                        isChange = false;
                                        // Coach mark centred on the payment section; a tap
                                        // anywhere dismisses it, and its listener does nothing.
                                        GuideView guide = new GuideView.Builder(OrderDetailsActivity.this)
                                                .setTitle(getResources().getString(R.string.str_complete_order))
                                                .setContentText(getResources().getString(R.string.str_complete_order_msg))
                                                .setGravity(Gravity.center)
                                                .setTargetView(changePaymentCon)
                                                .setDismissType(DismissType.anywhere)
                                                .setGuideListener(new GuideListener() {
                                                    @Override
                                                    public void onDismiss(View view) {

                                                    }
                                                })
                                                .build();
                                        guide.show();
                                    } else {
                                        changeBtnTitle.setText(getResources().getString(R.string.str_change));
                                        isChange = true;
                                    }
                                } else if (paymentId != 13) {
                                    // Other editable methods except 13 get a Change label. Any of
                                    // them except 1 also opens the confirmation code dialog right
                                    // away on each load. Id 13 keeps whatever label the button
                                    // already had.
                                    changeBtnTitle.setText(getResources().getString(R.string.str_change));
                                    isChange = true;
                                    if (paymentId != 1)
                                        showConfirmationCodeDialog(" ", paymentId);
                                }
                            } else {
                                // Read-only branch: hides the change and cancel controls and shows
                                // the stored payment details, chosen by pymTyp. Type 2 shows the
                                // transfer number, type 3 also the company name, and type 1
                                // neither.
                                changePaymentCon.setVisibility(View.GONE);
                                cancelOrderBtn.setVisibility(View.GONE);
                                paymentDetailsCon.setVisibility(View.VISIBLE);
                                if (paymentTypeTv != null && paymentStr != null)
                                    paymentTypeTv.setText(paymentStr);
                                // Types 1, 2 and 3 also hide the inline code entry and the payment
                                // alert.
                                if (pymTyp == 1) {
                                    transferCompNameTv.setVisibility(View.GONE);
                                    transferNumTv.setVisibility(View.GONE);
                                    codeFrame.setVisibility(View.GONE);
                                    paymentAlertContainer.setVisibility(View.GONE);
                                } else if (pymTyp == 2) {
                                    transferNumTv.setVisibility(View.VISIBLE);
                                    transferNumTv.setText(String.valueOf(transferNo));
                                    transferCompNameTv.setVisibility(View.GONE);
                                    codeFrame.setVisibility(View.GONE);
                                    paymentAlertContainer.setVisibility(View.GONE);
                                } else if (pymTyp == 3) {
                                    transferCompNameTv.setVisibility(View.VISIBLE);
                                    transferCompNameTv.setText(String.valueOf(transferName));
                                    transferNumTv.setVisibility(View.VISIBLE);
                                    transferNumTv.setText(String.valueOf(transferNo));
                                    codeFrame.setVisibility(View.GONE);
                                    paymentAlertContainer.setVisibility(View.GONE);
                                } else {
                                    // Other types hide both fields but leave the code entry and
                                    // alert as they were.
                                    transferCompNameTv.setVisibility(View.GONE);
                                    transferNumTv.setVisibility(View.GONE);
                                }

                            }

                            // A null account number becomes an empty string before it is handed to
                            // the sheet.
                            accountNo = orderDetails.getResult().getOrderPaymentAccountNumber() == null ? "" : orderDetails.getResult().getOrderPaymentAccountNumber();
                            // The button reads the shared fields at tap time, so a later load or
                            // submission changes the sheet's prefill. Only the payment id comes
                            // from this answer.
                            changeBtn.setOnClickListener(view -> {
                                showPaymentDialog(paymentStr, orderDetails.getResult().getOrderPaymentId(), transferName, transferNo, transferHint, accountNo, purchaseCode);
                            });

                            // Each amount is truncated toward zero before the two are added. For
                            // example, a total of 10.75 and fees of 2.5 show a grand total of 12,
                            // while the item total line keeps 10.75.
                            int orderTotal = orderDetails.getResult().getOrderTotalPrice().intValue();
                            int deliveryCost = orderDetails.getResult().getOrderDeliveryFees().intValue();
                            String grandTotal = String.valueOf(orderTotal + deliveryCost);
                            totalTxt.setText(grandTotal + " " + orderDetails.getResult().getOrderCurrencyCode());
                            // The delivery line uses the server's preformatted fees text, not the
                            // number used for the grand total.
                            chargeCostTv.setText(orderDetails.getResult().getOrderDeliveryFeesCurrencyVar());

                            // Item total printed from the value as received, with the currency
                            // code appended.
                            String totalItem = String.valueOf(orderDetails.getResult().getOrderTotalPrice());
                            totalItemTv.setText(totalItem + " " + orderDetails.getResult().getOrderCurrencyCode());

                            mOrderItems = orderDetails.getResult().getOrderItems();
                            // The notes section is shown only when the notes text is not empty.
                            if (!orderNotes.isEmpty()) {
                                notesContainer.setVisibility(View.VISIBLE);
                                notesTv.setText(orderNotes);
                            } else {
                                notesContainer.setVisibility(View.GONE);
                            }
                            // Rebuilds the item list with the order's currency code.
                            fetchOrderData(mOrderItems, orderDetails.getResult().getOrderCurrencyCode());

                        } else if (orderDetails.getStatus() == 2) {
                            // Status 2: hides and disables the main screen and shows the sheet
                            // whose button logs out.
                            mainContainer.setVisibility(View.GONE);
                            Functions.disableEnable(false, (ViewGroup) mainContainer);
                            showErrorBS(orderDetails.getMessage(), getResources().getString(R.string.str_ok), false);
                        } else {
                            // Other statuses keep the current content and only show a generic
                            // error toast.
                            Functions.showCustomToast(OrderDetailsActivity.this, getResources().getString(R.string.str_error_message1), 0);
                        }
                    }
                }
            });
        } else {
            // Offline: the loader is hidden and the empty-state layout offers a retry.
            loadingContainer.setVisibility(View.GONE);
            noDataMethod(getResources().getString(R.string.str_no_connection), true, R.drawable.ic_no_connection);
        }
    }

    /**
     * Sends the cancellation with the app version and device name, and answers with the done
     * dialog showing the server message. The loader shown by the caller stays up until that
     * dialog's button triggers a reload.
     */
    private void cancelOrderMethod(int mOrderId, String mDeviceId, String mToken, String mAppVersion, String mDeviceName) {
        YLServiceClient ylServiceClient = new YLServiceClient();
        ylServiceClient.cancelOrderRequest(mOrderId, mDeviceId, mToken, lang, mAppVersion, mDeviceName).observe(Functions.getViewLifecycleOwner(OrderDetailsActivity.this), new Observer<CancelOrder>() {
            @Override
            public void onChanged(CancelOrder cancelOrder) {
                if (cancelOrder != null) {
                    if (cancelOrder.getStatus() == 0) {
                        // Result code 111 is set only for a successful cancellation, so the
                        // activity that opened this screen can tell a cancelled order apart.
                        setResult(111);
                        showDoneDialog(" " + cancelOrder.getMessage(), true);
                    } else {
                        showDoneDialog(" " + cancelOrder.getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Replaces the list's adapter and layout manager with new ones for the given items and
     * currency. It also adds a divider decoration each time it runs.
     */
    private void fetchOrderData(List<OrderItem> orderItems, String currency) {

        OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(this, orderItems, currency);
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.addItemDecoration(new CustomWhiteDividerItemDecoration(this));
        mRecyclerView.setLayoutManager(verticalLayoutManager);
        mRecyclerView.setAdapter(orderDetailsAdapter);

    }

    /**
     * Requests the order again but redraws only the timeline, leaving items, totals and payment as
     * they are. A null status becomes 0, which updateOrderState ignores, and a null status text
     * becomes empty. Status 2 leads to logout as in fetchOrderDetails; other failures show
     * str_error_refresh.
     */
    private void refreshStatus(int orderId, String deviceId, String token, String lang) {
        YLServiceClient ylServiceClient = new YLServiceClient();
        ylServiceClient.orderDetailsRequest(orderId, deviceId, token, lang).observe(this, new Observer<OrderDetails>() {
            @Override
            public void onChanged(OrderDetails orderDetails) {
                loadingContainer.setVisibility(View.GONE);
                if (orderDetails != null) {
                    if (orderDetails.getStatus() == 0) {
                        int orderStatus = orderDetails.getResult().getOrderStatus() != null ? orderDetails.getResult().getOrderStatus() : 0;
                        String orderStatusStr = orderDetails.getResult().getOrderStatusString() != null ? orderDetails.getResult().getOrderStatusString() : "";

                        updateOrderState(orderStatus, orderStatusStr, orderDetails.getResult().getOrderDate());

                    } else if (orderDetails.getStatus() == 2) {
                        mainContainer.setVisibility(View.GONE);
                        Functions.disableEnable(false, (ViewGroup) mainContainer);
                        showErrorBS(orderDetails.getMessage(), getResources().getString(R.string.str_ok), false);
                    } else {
                        Functions.showCustomToast(OrderDetailsActivity.this, getResources().getString(R.string.str_error_refresh), 0);
                    }
                }
            }
        });
    }

    /**
     * Back from a notification or the cart restarts MainActivity with NEW_TASK and CLEAR_TASK
     * instead of returning to the previous screen. Only the notification case also calls finish().
     * Otherwise the default back handling applies.
     */
    @Override
    public void onBackPressed() {
        if (fromCart || fromNotification) {
            if (fromNotification) {
                Intent intent = new Intent(OrderDetailsActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        } else
            super.onBackPressed();
    }

    /**
     * Shows the empty-state layout with the given message and image. With isNetwork true, it adds
     * a retry button: the button reloads with the full-screen loader when a connection exists, or
     * shows a snackbar when it does not. Otherwise the button is hidden but keeps its space.
     */
    public void noDataMethod(String textMsg, boolean isNetwork, int imageId) {
        noConLayout.setVisibility(View.VISIBLE);
        noConTv.setText(textMsg);
        noConImageView.setImageResource(imageId);
        if (isNetwork) {
            conBtn.setVisibility(View.VISIBLE);
            conBtnTitle.setText(getResources().getString(R.string.str_retry));
            // The listener is set again on each call; it reads orderId at tap time, so it retries
            // the latest order id.
            conBtn.setOnClickListener(view -> {
                if (Functions.isNetworkAvailable(OrderDetailsActivity.this)) {
                    loadingContainer.setVisibility(View.VISIBLE);
                    if (YLServiceClient.BASE_URL == null) {
                        YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                        Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                    }
                    fetchOrderDetails(orderId, deviceId, token, lang, false);
                } else {
                    Functions.showSnackBar(this, getResources().getString(R.string.str_no_connection), 7);
                }
            });
        } else {
            conBtn.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Handles a relaunch while this activity already exists. A notificationType extra triggers a
     * reload of the order already shown. Other extras of the new intent are not read, and
     * getIntent() still returns the original intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("notificationType")) {
            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
            }
            fetchOrderDetails(orderId, deviceId, token, lang, false);
        }

    }

    /**
     * Asks for a payment confirmation or voucher code in a non-cancelable dialog. While it is
     * open, the inline code entry and payment alert are hidden. Its cancel button closes it and
     * shows them, so the code can still be entered on the screen through onClick. OK with a code
     * closes the dialog, shows the loader and calls confirmCodeRequest.
     */
    private void showConfirmationCodeDialog(String errMsg, int mPaymentId) {
        confirmDlg = new Dialog(this, R.style.custom_style_dialog);
        Objects.requireNonNull(confirmDlg.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        View v = LayoutInflater.from(this).inflate(R.layout.custom_code_confirm_dialog, findViewById(R.id.dialog_container));
        AppCompatTextView msgTv = v.findViewById(R.id.msg_tv);
        View okBtn = v.findViewById(R.id.ok_btn);
        View cancelBtn = v.findViewById(R.id.cancel_btn);
        AppCompatTextView titleTv = v.findViewById(R.id.title_tv);

        AppCompatEditText codeEt = v.findViewById(R.id.code_et);
        AppCompatTextView codeMsgTv = v.findViewById(R.id.code_msg_tv);

        // An errMsg of a single space means no error; any other text is shown under the code
        // field.
        if (!errMsg.equals(" ")) {
            codeMsgTv.setVisibility(View.VISIBLE);
            codeMsgTv.setText(errMsg);
        } else
            codeMsgTv.setVisibility(View.GONE);

        String msg = "";
        String title = "";

        // Ids 4, 5, 7, 9 and 10 ask for a confirmation code, and 6 and 8 for a voucher number. Any
        // other id leaves the title and message empty.
        if (mPaymentId == 4 || mPaymentId == 5 || mPaymentId == 7 || mPaymentId == 9 || mPaymentId == 10) {
            msg = getResources().getString(R.string.str_enter_confirm_code);
            title = getResources().getString(R.string.str_confirm_code);
        } else if (mPaymentId == 8 || mPaymentId == 6) {
            msg = getResources().getString(R.string.str_enter_voucher_code);
            title = getResources().getString(R.string.str_voucher_no);
        }

        msgTv.setText(msg);
        titleTv.setText(title);
        codeFrame.setVisibility(View.GONE);
        paymentAlertContainer.setVisibility(View.GONE);
        // An empty code keeps the dialog open with the str_code_et_empty message. A non-empty one
        // hides the keyboard before sending.
        okBtn.setOnClickListener(view -> {
            String code = Objects.requireNonNull(codeEt.getText()).toString();
            if (!TextUtils.isEmpty(code)) {
                codeMsgTv.setVisibility(View.GONE);
                if (confirmDlg != null && confirmDlg.isShowing()) {
                    confirmDlg.dismiss();
                    confirmDlg.cancel();
                }

                loadingContainer.setVisibility(View.VISIBLE);
                Functions.hideKeyboard(this);
                confirmCodeRequest(code);

            } else {
                codeMsgTv.setVisibility(View.VISIBLE);
                codeMsgTv.setText(getResources().getString(R.string.str_code_et_empty));
            }

        });
        // Closing without a code shows the inline entry and alert on the screen, so the payment
        // can be confirmed later.
        cancelBtn.setOnClickListener(view -> {
            if (confirmDlg != null && confirmDlg.isShowing()) {
                confirmDlg.dismiss();
                confirmDlg.cancel();
            }
            codeFrame.setVisibility(View.VISIBLE);
            paymentAlertContainer.setVisibility(View.VISIBLE);
        });
        confirmDlg.setContentView(v);
        // Back presses and outside taps do not close it; only its two buttons do.
        confirmDlg.setCancelable(false);
        confirmDlg.setCanceledOnTouchOutside(false);
        confirmDlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        try {
            confirmDlg.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the code for orderId and hides the loader on any answer. Status 0 shows the done
     * dialog, whose button reloads the order. Any other status shows the error sheet with isLogged
     * true, so its button also reloads instead of logging out. In every case, including a null
     * answer, the inline code entry and alert are hidden.
     */
    private void confirmCodeRequest(String mCode) {

        YLServiceClient ylServiceClient = new YLServiceClient();
        ylServiceClient.confirmPaymentRequest(orderId, mCode, lang, deviceId, token).observe(this, new Observer<ConfirmPaymentRequest>() {
            @Override
            public void onChanged(ConfirmPaymentRequest cPaymentArgs) {
                loadingContainer.setVisibility(View.GONE);
                if (cPaymentArgs != null) {
                    if (cPaymentArgs.getStatus() == 0) {
                        showDoneDialog(" " + cPaymentArgs.getMessage(), false);
                        codeFrame.setVisibility(View.GONE);
                        paymentAlertContainer.setVisibility(View.GONE);
                    } else {
                        // A refused code is reported in the error sheet and not with an inline
                        // message, so the reload shows the current payment state afterwards.
                        loadingContainer.setVisibility(View.GONE);
                        showErrorBS(" " + cPaymentArgs.getMessage(), "Ok", true);
                        codeFrame.setVisibility(View.GONE);
                        paymentAlertContainer.setVisibility(View.GONE);
                    }
                } else {
                    // A null answer shows no message; only the inline entry and alert are hidden.
                    codeFrame.setVisibility(View.GONE);
                    paymentAlertContainer.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Non-cancelable result dialog. Its only button closes it and reloads the order, which also
     * ends any loader still shown.
     */
    private void showDoneDialog(String errMsg, boolean isCancelled) {
        doneDialog = new Dialog(this, R.style.custom_style_dialog);
        Objects.requireNonNull(doneDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        View v = LayoutInflater.from(this).inflate(R.layout.custom_done_layout, findViewById(R.id.bottom_sheet_container));
        AppCompatTextView msg = v.findViewById(R.id.msg_tv);
        View okBtn = v.findViewById(R.id.ok_btn);

        msg.setText(errMsg);

        // The button does not check isShowing, so each tap closes the dialog and starts a reload.
        okBtn.setOnClickListener(view -> {
            doneDialog.dismiss();
            doneDialog.cancel();

            fetchOrderDetails(orderId, deviceId, token, lang, false);
        });
        doneDialog.setContentView(v);
        doneDialog.setCancelable(false);
        doneDialog.setCanceledOnTouchOutside(false);
        try {
            doneDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks before cancelling the order. Unlike the other dialogs, it can be closed by tapping
     * outside it. Delete shows the loader and calls cancelOrderMethod with the app version and
     * device name; cancel only closes the dialog.
     */
    public void showConfirmationDialog() {
        confirmDlg = new Dialog(this, R.style.custom_style_dialog);
        Objects.requireNonNull(confirmDlg.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        View v = LayoutInflater.from(this).inflate(R.layout.custom_delete_dialog, findViewById(R.id.bottom_sheet_container));

        View deleteBtn = v.findViewById(R.id.delete_btn);
        View cancelBtn = v.findViewById(R.id.cancel_btn);

        LottieAnimationView delImg = v.findViewById(R.id.d_logo);
        AppCompatTextView delTv = v.findViewById(R.id.msg_tv);
        delTv.setText(getResources().getString(R.string.str_delete_order_msg));
        // Plays the cancel animation from the app's assets once, with no repeats.
        delImg.setAnimation("json/cancel.json");
        delImg.setPadding(-2, -2, -2, -2);
        delImg.setRepeatCount(0);

        // The dialog closes before the request starts; the answer arrives later in the done
        // dialog.
        deleteBtn.setOnClickListener(view -> {
            if (confirmDlg != null && confirmDlg.isShowing())
                confirmDlg.dismiss();
            loadingContainer.setVisibility(View.VISIBLE);
            cancelOrderMethod(orderId, deviceId, token, Functions.getAppVersion(), Functions.getDeviceName());
        });

        cancelBtn.setOnClickListener(view -> {
            if (confirmDlg != null && confirmDlg.isShowing())
                confirmDlg.dismiss();
        });

        confirmDlg.setContentView(v);
        confirmDlg.setCanceledOnTouchOutside(true);
        confirmDlg.show();
    }

    /**
     * Handles the inline confirm button. A non-empty code is cleared from the field, the keyboard
     * is hidden and the code is sent through confirmCodeRequest. An empty field shows the
     * empty-code message.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_btn) {
            String code = Objects.requireNonNull(confirmCodeET.getText()).toString();
            if (!TextUtils.isEmpty(code)) {
                cCodeMsgTv.setVisibility(View.GONE);
                loadingContainer.setVisibility(View.VISIBLE);
                // The field is cleared before the request, so a refused code has to be typed
                // again.
                confirmCodeET.getText().clear();
                Functions.hideKeyboard(this);
                confirmCodeRequest(code);
            } else {
                cCodeMsgTv.setVisibility(View.VISIBLE);
                cCodeMsgTv.setText(getResources().getString(R.string.str_code_et_empty));
            }
        }
    }
}
