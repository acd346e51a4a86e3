/*
 * Runs the checkout screen: it lists the cart rows from the local cart repository, shows the saved
 * delivery address, fee and totals, offers a server-supplied payment-method picker, and submits
 * the order. Cart LiveData drives the item list, the totals and the send button, while the address
 * picker writes the chosen address, id and fee into the address_info preferences and then
 * refreshes the fee, the totals and the payment list. Choosing a payment sets paymentId and
 * paymentAccountId and shows the wallet, PIN or voucher fields that method needs. The send button
 * checks those fields and opens a confirmation dialog, and confirming posts the order; the
 * server's status code then picks the success dialog or one of three error behaviours.
 * getChargeCost has to run before updateTotalMethod, because the total parses the chargeCost field
 * that getChargeCost fills in.
 */
package com.qualero.living.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.adapter.SpinnerPaymentAdapter;
import com.qualero.living.adapter.TableDetailsAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.db.Cart;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.order.OrderList;
import com.qualero.living.data_source.network.payment.PaymentResult;
import com.qualero.living.repo.CartRepo;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.BetterActivityResult;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.divider.CustomWhiteDividerItemDecoration;
import com.qualero.living.utils.lang.SharedPrefs;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartCheckoutActivity extends BaseActivity {

    // screen main view
    private View mainContainer, sendOrderBtn, loadingView;

    // for address
    private SharedPreferences sharedPreferences, addressPreferences, linkPrefs;
    private AppCompatTextView addressTv, totalTxt, hintTv1, totalItemAmount;
    private AppCompatTextView chargeCostTv;
    private AppCompatEditText noteET, walletET;
    private SharedPreferences currencyPrefs;
    private SharedPreferences.Editor currEditor;

    // for payment
    private AppCompatSpinner paymentSpinner;
    private AppCompatImageView paymentIcon;
    private LottieAnimationView loading1;
    private View addressCon;
    private View hintView1, walletCon, voucherCon;
    private AppCompatEditText voucherET;
    private List<PaymentResult> paymentList;
    /**
     * paymentAccountId starts empty and takes the selected method's account number; on send,
     * non-empty wallet text replaces it.
     */
    private String walletNo, paymentAccountId = "";
    private Typeface customFont;
    private AppCompatTextView walletHintTv;

    // for recycler view
    private TableDetailsAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private List<Cart> cartLists;
    private CartRepo mRepository;

    private String notes = "";
    /**
     * Zero means "not chosen" for both fields, and the send handler refuses to confirm while
     * either one is zero.
     */
    private int addressId, paymentId = 0;
    private Intent intent;
    private SharedPreferences.Editor editor;
    private SharedPreferences.Editor addressEditor;
    private String deviceId;
    /**
     * chargeCost holds the delivery fee string that getChargeCost reads from address_info;
     * updateTotalMethod parses it as a whole number.
     */
    private String token = "", chargeCost;
    private String lang = "";

    private String voucherStr = "";
    /**
     * The dialogs are kept in fields so that their button listeners can check isShowing before
     * they dismiss them.
     */
    private Dialog errorBS, registerDialog, confirmBS, bottomSheetDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_cart_checkout);

        View mainView = findViewById(R.id.main);
        // EdgeToEdge draws content behind the system bars, so the root view is padded by the bar
        // insets to keep controls reachable.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The device id is sent with both the payment-method request and the order request.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // A failure here is only printed; getAllCartData later dereferences mRepository.
        try{ mRepository = new CartRepo(MyApplication.getInstance()); } catch(Exception e){e.printStackTrace();}

        SharedPrefs sharedPrefs = new SharedPrefs(this);
        lang = sharedPrefs.getLocale();

        // Mode 0 is private mode. user_info holds the token and the Registered flag, address_info
        // holds the pending order address, currency_prefs holds currency_code, and links_info
        // holds the base URL and app settings.
        sharedPreferences = this.getApplicationContext().getSharedPreferences("user_info", 0);
        addressPreferences = this.getApplicationContext().getSharedPreferences("address_info", 0);
        currencyPrefs = this.getApplicationContext().getSharedPreferences("currency_prefs", 0);
        linkPrefs = this.getApplicationContext().getSharedPreferences("links_info", 0);

        // This local variable hides the intent field, which goToLogin sets separately.
        Intent intent = getIntent();
        addressId = intent.getIntExtra("address_id", 0);

        editor = sharedPreferences.edit();
        addressEditor = addressPreferences.edit();
        currEditor = currencyPrefs.edit();

        token = sharedPreferences.getString("token", "");

        // An address id passed in the intent wins and is saved. Otherwise the saved id is reused
        // only when saved address text exists. Example: extra 7 saves 7; extra 0 with an empty
        // order_address leaves addressId at 0, and send then asks the user to select an address.
        if (addressId != 0)
            addressEditor.putInt("order_address_id", addressId).apply();
        else
           if (addressPreferences != null && !addressPreferences.getString("order_address", "").isEmpty())
               addressId = addressPreferences.getInt("order_address_id",0);

        View toolbar = findViewById(R.id.toolbar);
        AppCompatImageView startIcon = toolbar.findViewById(R.id.start_icon);
        AppCompatImageView navLogo = toolbar.findViewById(R.id.nav_logo);
        View navEndBtn = toolbar.findViewById(R.id.nav_end_btn);
        View navStartBtn = toolbar.findViewById(R.id.nav_start_btn);

        startIcon.setImageResource(R.drawable.ic_back_en);
        navEndBtn.setVisibility(View.INVISIBLE);
        navLogo.setVisibility(View.VISIBLE);

        navStartBtn.setOnClickListener(v -> finish());

        // for address
        addressCon = findViewById(R.id.address_container);
        addressTv = findViewById(R.id.address_tv1);
        chargeCostTv = findViewById(R.id.delivery_charge_tv);

        // for total
        totalTxt = findViewById(R.id.total_txt);

        // for items total
        totalItemAmount = findViewById(R.id.total_item_amount_tv);

        // initialize recycler view
        mRecyclerView = findViewById(R.id.details_rv);

        // for getting notes
        noteET = findViewById(R.id.notes_et);

        // payment methods
        paymentSpinner = findViewById(R.id.payment_spinner);
        paymentIcon = findViewById(R.id.payment_icon);
        loading1 = findViewById(R.id.loading1);
        hintView1 = findViewById(R.id.hint_view_1);
        hintTv1 = findViewById(R.id.hint_tv_1);

        // screen main view
        mainContainer = findViewById(R.id.main);
        loadingView = findViewById(R.id.loading_view);

        // send order button
        sendOrderBtn = findViewById(R.id.send_order_btn);

        // for wallet
        walletET = findViewById(R.id.wallet_et);
        walletCon = findViewById(R.id.wallet_container);
        walletHintTv = findViewById(R.id.wallet_hint_tv);

        // for voucher
        voucherCon = findViewById(R.id.voucher_container);
        voucherET = findViewById(R.id.voucher_et);
        customFont = Typeface.createFromAsset(getAssets(), "fonts/tajawal_medium.ttf");
        walletET.setTypeface(customFont);

        String selectedCurrencyCode = "";
        if (currencyPrefs != null) {
            selectedCurrencyCode = currencyPrefs.getString("currency_code", "");
        }


        // Runs before the cart observer is set up, so chargeCost is already filled when the first
        // cart emission computes the total.
        getChargeCost();

        // Fires on every change to the cart table. A null or empty list leaves the adapter, the
        // totals and the send button as they were, and the send listener is only attached inside
        // fetchCartData.
        getAllCartData().observe(this, cartModels -> {
            cartLists = cartModels;
            if (cartLists != null && !cartLists.isEmpty()){
                fetchCartData();
                updateTotalMethod();
            }
        });

        // Unregistered users get the login prompt; registered users pick an address in
        // AddressActivity, which is told through from_cart that it was opened from checkout.
        addressCon.setOnClickListener(v -> {
            if (!sharedPreferences.getBoolean("Registered", false))
                showRegisterDialog();
            else{
                Intent intent1 = new Intent(CartCheckoutActivity.this, AddressActivity.class);
                intent1.putExtra("from_cart", true);
                activityLauncher.launch(intent1, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent2 = result.getData();
                        // requireNonNull throws if an OK result carries no data intent; missing
                        // int extras fall back to 0.
                        int addrId = Objects.requireNonNull(intent2).getIntExtra("address_id", 0);
                        String address = intent2.getStringExtra("address");
                        int fees = intent2.getIntExtra("delivery_fee", 0);
                        int currencyId = intent2.getIntExtra("currency_id", 0);

                        addressId = addrId;
                        addressTv.setText(address);
                        // Saved so that a later onCreate and the send handler, which re-reads
                        // order_address_id, see the new address.
                        addressEditor.putString("order_address", address);
                        addressEditor.putInt("order_address_id", addressId);
                        addressEditor.putString("order_delivery_fees", String.valueOf(fees));
                        addressEditor.putInt("fees_currency_id", currencyId);
                        addressEditor.apply();

                        // Fee first, then totals, so the new fee is included; true keeps the
                        // payment spinner from opening on its own after returning from the address
                        // screen.
                        getChargeCost();
                        updateTotalMethod();
                        fetchPaymentList(lang, true);
                    }
                });
            }
        });

        // Restores the last chosen address text when the screen is reopened.
        if (addressPreferences.getString("order_address", "") != null && !addressPreferences.getString("order_address", "").isEmpty())
            addressTv.setText(addressPreferences.getString("order_address", ""));

        // Tapping the hint loads the payment methods and opens the spinner once they arrive.
        hintView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchPaymentList(lang, false);
            }
        });
    }

    /**
     * Shows the small loader in place of the payment icon while a new client observes the
     * payment-method request for the current language, address, device and token. Status 0 hides
     * the hint and fills the spinner. Status 2 hides and disables the whole screen and shows error
     * kind 2, whose OK logs the user out. Any other status, or a null response, only restores the
     * icon.
     */
    private void fetchPaymentList(String lang, boolean isFromAddrScreen) {
        loading1.setVisibility(View.VISIBLE);
        paymentIcon.setVisibility(View.GONE);

        YLServiceClient YLinkServiceClient = new YLServiceClient();
        YLinkServiceClient.getPaymentRequest(lang, addressId, deviceId, token).observe(this, paymentRequest -> {
            loading1.setVisibility(View.GONE);
            paymentIcon.setVisibility(View.VISIBLE);
            if (paymentRequest != null) {
                if (paymentRequest.getStatus() == 0) {
                    hintView1.setVisibility(View.GONE);
                    showPaymentList(paymentRequest.getResult(), isFromAddrScreen);
                } else if (paymentRequest.getStatus() == 2) {
                    mainContainer.setVisibility(View.GONE);
                    Functions.disableEnable(false, (ViewGroup) mainContainer);
                    showErrorBS(paymentRequest.getMessage(), getResources().getString(R.string.str_ok), 2);
                }
            }
        });
    }


    /**
     * The number passed in decides what OK does. Kind 1 only closes the dialog, kind 3 keeps the
     * main container disabled, and any other kind (2 in practice) re-enables it and goes to login.
     * Dismiss and cancel are both called on the same dialog.
     */
    private void showErrorBS(String msg, String btnMsg, final int msgErrorNo) {
        errorBS = new Dialog(this, R.style.custom_style_dialog);
        Objects.requireNonNull(errorBS.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(this).inflate(
                R.layout.custom_error_layout,
                findViewById(R.id.bottom_sheet_container));

        AppCompatTextView msgTv = view.findViewById(R.id.msg_tv);
        View okBtn = view.findViewById(R.id.ok_btn);
        AppCompatTextView btnTitle = view.findViewById(R.id.btn_title);

        msgTv.setText(msg);
        btnTitle.setText(btnMsg);

        okBtn.setOnClickListener(v -> {
            if (errorBS != null && errorBS.isShowing()) {
                errorBS.dismiss();
                errorBS.cancel();
                switch (msgErrorNo) {
                    case 1:
                        //do nothing
                        break;
                    case 3:
                        Functions.disableEnable(false, (ViewGroup) mainContainer);
                        break;
                    default:
                        Functions.disableEnable(true, (ViewGroup) mainContainer);
                        goToLogin();
                        break;
                }
            }
        });

        errorBS.setContentView(view);
        // Back closes the dialog, except kind 2, whose OK leads to login.
        errorBS.setCancelable(msgErrorNo != 2);
        errorBS.setCanceledOnTouchOutside(false);

        try {
            errorBS.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wipes the user, address and currency preferences with commit, which writes synchronously, so
     * that login starts from cleared state. It then empties the favorite and cart tables if they
     * have rows, and starts login in a new task that clears this back stack.
     */
    private void goToLogin() {
        editor.clear();
        editor.commit();

        addressEditor.clear();
        addressEditor.commit();

        currEditor.clear();
        currEditor.commit();

        try {
            // A NullPointerException here, for example from an unset database reference, is
            // printed and logout carries on.
            if (MyApplication.roomDatabase.favoriteDao().countFavorite() != 0)
                MyApplication.roomDatabase.favoriteDao().deleteAll();

            if (MyApplication.roomDatabase.cartDao().countCart() != 0)
                MyApplication.roomDatabase.cartDao().deleteAll();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        intent = new Intent(CartCheckoutActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fromScreen", 1);
        startActivity(intent);
        finish();
    }

    /**
     * Sorts the received list in place by ascending payment id, then binds it to the spinner with
     * a "select payment" prompt string. The spinner opens automatically only when the user asked
     * for the list from this screen.
     */
    private void showPaymentList(List<PaymentResult> result, boolean isFromAddressScreen) {
        paymentList = result;
        Comparator<PaymentResult> idComparator = new Comparator<PaymentResult>() {
            @Override
            public int compare(PaymentResult lhs, PaymentResult rhs) {
                return lhs.getPaymentId() - rhs.getPaymentId();
            }
        };

        paymentList.sort(idComparator);

        SpinnerPaymentAdapter paymentAdapter = new SpinnerPaymentAdapter(this, R.layout.custom_spinner_item,
                paymentList, getResources().getString(R.string.str_select_payment));
        paymentSpinner.setAdapter(paymentAdapter);

        if (!isFromAddressScreen)
            paymentSpinner.performClick();

        // The payment icon opens the same spinner, so the user can change the method later.
        paymentIcon.setOnClickListener(view -> paymentSpinner.performClick());

        paymentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item from the adapter view rather than the list index, so the adapter
                // decides what each position maps to.
                PaymentResult result = (PaymentResult) parent.getSelectedItem();
                paymentId = result.getPaymentId();

                paymentAccountId = result.getPaymentAccountNumber();

                // A description makes the wallet section and its hint visible; for payment id 2
                // the account number is appended after two spaces. The id checks below may hide
                // the section again.
                if (!TextUtils.isEmpty(result.getPaymentDescription())) {
                    walletCon.setVisibility(View.VISIBLE);
                    walletHintTv.setVisibility(View.VISIBLE);
                    if (result.getPaymentId() == 2) {
                        walletHintTv.setText(result.getPaymentDescription() + "  " + result.getPaymentAccountNumber());
                    } else {
                        walletHintTv.setText(result.getPaymentDescription());
                    }
                } else
                    walletHintTv.setVisibility(View.GONE);

                // Ids 0, 1, 2, 3 and 6 need no input, so both sections are hidden even if a
                // description showed the wallet section above. Every branch that shows the wallet
                // field clears its text, so a number typed for the previous method is not sent.
                if (paymentId == 0 || paymentId == 1 || paymentId == 2 || paymentId == 3 || paymentId == 6) {
                    // no wallet or voucher input needed
                    walletCon.setVisibility(View.GONE);
                    voucherCon.setVisibility(View.GONE);
                } else if (paymentId == 13) {
                    walletCon.setVisibility(View.VISIBLE);
                    // The password variation hides the PIN; the custom font is set again after it
                    // because changing the input type to a password variation can also change the
                    // typeface.
                    walletET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    walletET.setText(null);
                    walletET.setHint(R.string.str_enter_pin_no);
                    walletET.setTypeface(customFont);
                    voucherCon.setVisibility(View.GONE);
                } else if (paymentId == 9 || paymentId == 12 || paymentId == 14) {
                    walletCon.setVisibility(View.VISIBLE);
                    walletET.setHint(getString(R.string.str_wallet_no) + " " + result.getPaymentName());
                    voucherCon.setVisibility(View.VISIBLE);
                    voucherET.setInputType(InputType.TYPE_CLASS_NUMBER);
                    voucherET.setText(null);

                    walletET.setInputType(InputType.TYPE_CLASS_NUMBER);
                    walletET.setTypeface(customFont);
                    walletET.setText(null);
                } else if (paymentId == 4) {
                    walletCon.setVisibility(View.VISIBLE);
                    walletET.setHint(R.string.str_wallet_hint);
                    walletET.setInputType(InputType.TYPE_CLASS_NUMBER);
                    walletET.setTypeface(customFont);
                    walletET.setText(null);
                    voucherCon.setVisibility(View.GONE);
                } else {
                    walletCon.setVisibility(View.VISIBLE);
                    walletET.setHint(getString(R.string.str_wallet_no) + " " + result.getPaymentName());
                    walletET.setInputType(InputType.TYPE_CLASS_NUMBER);
                    walletET.setTypeface(customFont);
                    walletET.setText(null);
                    voucherCon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Shows the saved delivery fee with the currency code, for example "1500" and "USD" give "1500
     * USD". With no saved fee the text becomes "0" followed by the code, and the view's visibility
     * is left as it was.
     */
    private void getChargeCost() {
        String currency_code = "";
        if (currencyPrefs != null) {
            currency_code = currencyPrefs.getString("currency_code", "");
        }

        chargeCost = addressPreferences.getString("order_delivery_fees","");
        if (!chargeCost.isEmpty()){
            chargeCostTv.setVisibility(View.VISIBLE);
            chargeCostTv.setText(chargeCost + " " + currency_code);
        } else {
            chargeCostTv.setText("0" + "  " + currency_code);
        }
    }

    /**
     * Rebuilds the adapter on every cart emission and attaches the send listener, which reads
     * cartLists when it is clicked, so it always uses the latest rows.
     */
    private void fetchCartData() {
        String currency_code = currencyPrefs.getString("currency_code", "");
        mAdapter = new TableDetailsAdapter(this, cartLists, currency_code);
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        // The count check stops repeated emissions from adding another divider each time.
        if (mRecyclerView.getItemDecorationCount() == 0)
            mRecyclerView.addItemDecoration(new CustomWhiteDividerItemDecoration(this));
        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        sendOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-read because the address picker may have saved a new id since the screen
                // opened.
                if (addressPreferences != null)
                    addressId = addressPreferences.getInt("order_address_id", 0);

                if (noteET != null)
                    notes = Objects.requireNonNull(noteET.getText()).toString();

                // Builds one {"id", "quantity"} object per cart row; a JSON error is printed and
                // the object is still added to the array.
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < cartLists.size(); i++) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", cartLists.get(i).getItemId());
                        object.put("quantity", cartLists.get(i).getQuantity());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(object);
                }

                // Without an address id only the select-address snackbar shows. Ids outside the
                // listed set, such as 1, 2, 3 or 6, confirm at once with an empty voucher. Id 0
                // asks for a payment. The listed ids need wallet text, which becomes
                // paymentAccountId.
                if (addressId != 0) {
                    if (paymentId != 0 && paymentId != 4 && paymentId != 7 && paymentId != 5 && paymentId != 13 && paymentId != 10
                            && paymentId != 9 && paymentId != 8 && paymentId != 11 && paymentId != 12 && paymentId != 14) {
                        // payment methods without wallet input
                        voucherStr = "";
                        showConfirmBS(getResources().getString(R.string.str_order_confirmation_msg2),
                                notes, addressId, jsonArray, paymentId, voucherStr, paymentAccountId);
                    } else {
                        if (paymentId == 0) {
                            Functions.showSnackBar(CartCheckoutActivity.this, getResources().getString(R.string.str_select_payment), 7);
                        } else {
                            if (!TextUtils.isEmpty(Objects.requireNonNull(walletET.getText()).toString())) {
                                walletNo = walletET.getText().toString();
                                paymentAccountId = walletNo;

                                // Example: with id 12, wallet "123" and an empty voucher, the
                                // enter-voucher snackbar shows; with id 4 and wallet "123",
                                // confirmation opens with an empty voucher.
                                if (paymentId != 9 && paymentId != 12 && paymentId != 14) {
                                    voucherStr = "";
                                    showConfirmBS(getResources().getString(R.string.str_order_confirmation_msg2),
                                            notes, addressId, jsonArray, paymentId, voucherStr, paymentAccountId);
                                } else {
                                    if (!TextUtils.isEmpty(Objects.requireNonNull(voucherET.getText()).toString())) {
                                        voucherStr = voucherET.getText().toString();
                                        showConfirmBS(getResources().getString(R.string.str_order_confirmation_msg2),
                                                notes, addressId, jsonArray, paymentId, voucherStr, paymentAccountId);
                                    } else {
                                        Functions.showSnackBar(CartCheckoutActivity.this,
                                                getResources().getString(R.string.str_enter_voucher_code), 7);
                                    }
                                }
                            } else {
                                // An empty field asks for a PIN when the method is 13 and for a
                                // mobile number otherwise.
                                if (paymentId == 13) {
                                    Functions.showSnackBar(CartCheckoutActivity.this,
                                            getResources().getString(R.string.str_enter_pin_no), 7);
                                } else {
                                    Functions.showSnackBar(CartCheckoutActivity.this,
                                            getResources().getString(R.string.str_enter_mobile_no), 7);
                                }
                            }
                        }
                    }
                } else {
                    Functions.showSnackBar(CartCheckoutActivity.this,
                            getResources().getString(R.string.str_select_address), 7);
                }
            }
        });
    }

    /**
     * Opens the login prompt only while the Registered flag is false. Login starts LoginActivity
     * on top without finishing checkout, and if the user is already registered any open prompt is
     * dismissed.
     */
    public void showRegisterDialog() {
        if (!sharedPreferences.getBoolean("Registered", false)) {
            registerDialog = new Dialog(this, R.style.custom_style_dialog);
            Objects.requireNonNull(registerDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            View view = LayoutInflater.from(CartCheckoutActivity.this).inflate(
                    R.layout.custom_login_dialog,
                    findViewById(R.id.bottom_sheet_container));

            View loginBtn = view.findViewById(R.id.login_btn);
            View cancelBtn = view.findViewById(R.id.cancel_btn);

            loginBtn.setOnClickListener(v -> {
                Intent intent1 = new Intent(this, LoginActivity.class);
                intent1.putExtra("from_screen", 1);
                startActivity(intent1);
                if (registerDialog != null && registerDialog.isShowing())
                    registerDialog.dismiss();
            });

            cancelBtn.setOnClickListener(v -> {
                if (registerDialog != null && registerDialog.isShowing())
                    registerDialog.dismiss();
            });

            registerDialog.setContentView(view);
            registerDialog.setCanceledOnTouchOutside(true);
            registerDialog.show();
        } else {
            if (registerDialog != null && registerDialog.isShowing())
                registerDialog.dismiss();
        }
    }

    /**
     * Reuses the login dialog layout, retitled as a send confirmation. The values passed in are
     * captured when the send button is pressed. Confirm shows the full-screen loader, closes the
     * dialog and posts the order; cancel only closes the dialog and leaves the fields as they are.
     */
    private void showConfirmBS(String msg, String notes, int addressId, JSONArray jsonArray, int paymentId, String voucher, String paymentAccountId) {
        confirmBS = new Dialog(this, R.style.custom_style_dialog);
        Objects.requireNonNull(confirmBS.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(this).inflate(
                R.layout.custom_login_dialog,
                findViewById(R.id.bottom_sheet_container)
        );

        View loginBtn = view.findViewById(R.id.login_btn);
        View cancelBtn = view.findViewById(R.id.cancel_btn);
        AppCompatTextView btn1Title = view.findViewById(R.id.btn1_title);
        AppCompatTextView btn2Title = view.findViewById(R.id.btn2_title);
        AppCompatTextView titleTv = view.findViewById(R.id.title_tv);
        AppCompatTextView msgTv = view.findViewById(R.id.msg_tv);

        btn1Title.setText(getResources().getString(R.string.str_confirm));
        titleTv.setText(getResources().getString(R.string.str_confirm_sending));
        msgTv.setText(" " + msg);

        loginBtn.setOnClickListener(v -> {
            loadingView.setVisibility(View.VISIBLE);
            if (confirmBS != null && confirmBS.isShowing()) {
                confirmBS.dismiss();
            }

            // If the static base URL is null, it is restored from links_info together with the app
            // key and SMS setting before the request is built.
            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL","");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }

            sendOrderMethod(addressId, notes, voucher, paymentAccountId, jsonArray, deviceId, token, paymentId);
        });

        cancelBtn.setOnClickListener(v -> {
            if (confirmBS != null && confirmBS.isShowing()) {
                confirmBS.dismiss();
            }
        });

        confirmBS.setContentView(view);
        confirmBS.setCanceledOnTouchOutside(true);
        confirmBS.show();

        confirmBS.setOnDismissListener(dialogInterface -> {
        });
    }


    /**
     * Created by a field initializer, which runs during construction, before onCreate and before
     * any address click can launch through it.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    /**
     * Returns the repository's LiveData, which onCreate observes for the lifetime of this
     * activity.
     */
    public LiveData<List<Cart>> getAllCartData() {
        return mRepository.getAllCarts();
    }

    /**
     * Posts the order and routes on the status code. 0 hides the loader and shows the success
     * dialog with the returned order. 1 shows an error that only closes. 2 hides and disables the
     * screen and shows kind 2, leading to login, with the loader left visible. Any other status
     * shows kind 3. A null response only hides the loader.
     */
    private void sendOrderMethod(int address_id, String notes, String voucher,
                                 String payment_account_id, JSONArray jsonArray, String deviceId,
                                 String token, int paymentId) {

        YLServiceClient YLinkServiceClient = new YLServiceClient();
        YLinkServiceClient.addOrderRequest(address_id, notes, voucher, payment_account_id, jsonArray, paymentId, deviceId, token, lang).observe(this, addOrder -> {
            if (addOrder != null) {
                if (addOrder.getStatus() == 0) {
                    loadingView.setVisibility(View.GONE);
                    showDoneBS(addOrder.getMessage(), addOrder.getResult());
                } else if (addOrder.getStatus() == 1) {
                    loadingView.setVisibility(View.GONE);
                    showErrorBS(addOrder.getMessage(), getResources().getString(R.string.str_ok), 1);
                } else if (addOrder.getStatus() == 2) {
                    mainContainer.setVisibility(View.GONE);
                    Functions.disableEnable(false, (ViewGroup) mainContainer);
                    showErrorBS(addOrder.getMessage(), getResources().getString(R.string.str_ok), 2);
                } else {
                    loadingView.setVisibility(View.GONE);
                    showErrorBS(addOrder.getMessage(), getResources().getString(R.string.str_ok), 3);
                }
            } else {
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each price is truncated to an int before it is multiplied, so 12.75 × 2 adds 24. US grouping
     * formats the sums, and the fee string is parsed as a whole number: items 12000 plus fee
     * "1500" show "12,000 USD" and "13,500 USD".
     */
    private void updateTotalMethod() {
        String currency_code = "";
        if (currencyPrefs != null) {
            currency_code = currencyPrefs.getString("currency_code", "");
        }

        int itemsTotal = 0;
        for (Cart cart : cartLists) {
            itemsTotal += (cart.getPrice().intValue() * cart.getQuantity());
        }

        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
        String formattedItemsTotal = formatter.format(itemsTotal);
        totalItemAmount.setText(formattedItemsTotal + " " + currency_code);

        int totalPrice = itemsTotal + (chargeCost != null && !chargeCost.isEmpty() ? Integer.parseInt(chargeCost) : 0);
        String formattedTotal = formatter.format(totalPrice);
        totalTxt.setText(formattedTotal + " " + currency_code);
    }

    /**
     * The success dialog cannot be cancelled, so the only way out is OK. OK opens the order
     * details in a new task that clears the back stack, passing the order and its items, then
     * empties the cart rows and the in-memory list, wipes the saved address and finishes.
     */
    private void showDoneBS(String msg, OrderList result) {
        bottomSheetDialog = new Dialog(this, R.style.custom_style_dialog);
        Objects.requireNonNull(bottomSheetDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(this).inflate(
                R.layout.custom_done_layout,
                findViewById(R.id.bottom_sheet_container)
        );

        AppCompatTextView msgTv = view.findViewById(R.id.msg_tv);
        View okBtn = view.findViewById(R.id.ok_btn);

        // The Java literal "\\n" is a backslash followed by n, so two-character escape text from
        // the server becomes a space; "Done\nThanks" with a literal backslash shows as "Done
        // Thanks".
        String formattedMsg = !TextUtils.isEmpty(msg) ? msg.replace("\\n", " ").replace("n\\", " ") : msg;
        msgTv.setText(formattedMsg);

        okBtn.setOnClickListener(v -> {
            Intent orderDetailsIntent = new Intent(CartCheckoutActivity.this, OrderDetailsActivity.class);
            orderDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            orderDetailsIntent.putExtra("from_cart", true);
            orderDetailsIntent.putExtra("from_notification", false);
            orderDetailsIntent.putExtra("order_obj", result);
            // The cast assumes getOrderItems returns an ArrayList; any other List type throws
            // ClassCastException here.
            orderDetailsIntent.putParcelableArrayListExtra("order_items",
                    (ArrayList<? extends Parcelable>) result.getOrderItems());
            startActivity(orderDetailsIntent);

            if (!cartLists.isEmpty()){
                cartLists.clear();
                MainActivity.roomDatabase.cartDao().deleteAll();
                mAdapter.notifyDataSetChanged();
                totalTxt.setText("0");
            }

            // Clearing the saved address means the next checkout starts without an address or
            // delivery fee.
            addressEditor.clear();
            addressEditor.commit();

            bottomSheetDialog.dismiss();
            bottomSheetDialog.cancel();
            finish();
        });


        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);

        try {
            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
