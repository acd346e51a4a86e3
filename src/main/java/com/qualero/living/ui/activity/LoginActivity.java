/*
 * Drives phone-number login: the user picks a country code from a server-fetched list, types a
 * number, and a backend login request decides the next step. A status 3 reply starts verification,
 * either through Firebase phone auth, whose callbacks sign in, write a Users record and repeat the
 * backend request with the Firebase UID, or by passing a token to ValidationActivity. A status 0
 * reply stores the session in the user_info preferences and opens MainActivity, or
 * OrderDetailsActivity when launched from a notification. Fields such as dialCode, firebaseUID and
 * sms_hash_code, plus the static base URL, app key and SMS type, are shared across these
 * asynchronous steps. An SMS Retriever receiver and a keyboard-visibility listener run alongside.
 */
package com.qualero.living.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.onesignal.OneSignal;
import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.adapter.CCodeAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.country.CountryResult;
import com.qualero.living.helper.AppSignatureHashHelper;
import com.qualero.living.helper.SMSReceiver;
import com.qualero.living.model.Users;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.divider.CustomDividerItemDecoration;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Implements the keyboard listener so the logo can shrink while typing, and the OTP listener so
 * SMS Retriever events reach showLog.
 */
public class LoginActivity extends BaseActivity implements MyApplication.OnKeyboardVisibilityListener, SMSReceiver.OTPReceiveListener {
    /**
     * Name of the preferences file that setRegisterData fills with the login session: registered
     * flag, name, mobile, device id, user type, token, email and Firebase UID.
     */
    public static final String PREFER_NAME = "user_info";
    private LottieAnimationView mLoading, ccLoading;
    private View loginBtn, countryCodeBtn, backBtn;
    /**
     * firebaseUID stays empty for the first backend request and is set only after a Firebase
     * sign-in succeeds; playerId may end up null when OneSignal has no push subscription.
     */
    private String deviceId = "", playerId = "", firebaseUID = "", deviceName;
    private Intent intent;
    private SharedPreferences sharedPreferences, ccSharedPref, linkPrefs;
    private SharedPreferences.Editor editor;
    private AppCompatImageView logoIv;
    private TextView textView_selectedCountry;
    SimpleDraweeView countryFlag;
    private AppCompatEditText phoneNumET;
    private RelativeLayout loginDetailsContainer;
    private FirebaseAuth mAuth;
    private DatabaseReference mDatabase;
    private Dialog errorBS;
    private String lang;
    private ImageView downArrow;
    /**
     * defaultCountryCode is used whenever no dial code has been saved, and it is the only code for
     * which fetchLoginData keeps SMS type 2. sms_hash_code starts empty and is filled by showLog
     * once the SMS Retriever reports back.
     */
    private String dialCode, defaultCountryCode = "967", sms_hash_code = "";
    private AppSignatureHashHelper appSignatureHashHelper;
    private SMSReceiver smsReceiver;
    /**
     * Display options for the country picker dialog; they are read in showCountryDialog and handed
     * to CCodeAdapter.
     */
    private boolean isSearchAllowed = true,isDialogKeyboardAutoPopup = false,isShowCloseIcon = true,showFullName = false,showNameCode = false,showPhoneCode = true,showFlag = true,showFastScroller = true;
    /**
     * orderId and fromNotification come from the launching intent and are forwarded to whichever
     * screen follows a successful login or a code being sent.
     */
    private int orderId;
    private boolean fromNotification = false;
    /**
     * Receives open, cancel and dismiss events of the country dialog; when it is null those events
     * are simply not forwarded.
     */
    private DialogsEventsListener dialogEventsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // The push subscription id is sent with every login request so the backend can link this
        // device to the account; it is null when no subscription exists.
        playerId = OneSignal.getUser().getPushSubscription() != null ? OneSignal.getUser().getPushSubscription().getId() : null;
        Log.d("player_id", playerId + " >> playerId");
        lang = new SharedPrefs(this).getLocale();

        // Three preference files are used: user_info for the session, CCode_PREF_FILE for the
        // chosen dial code, and links_info for the base URL, app key and SMS activation type.
        sharedPreferences = getSharedPreferences(PREFER_NAME, MODE_PRIVATE);
        ccSharedPref = getSharedPreferences("CCode_PREF_FILE", MODE_PRIVATE);
        linkPrefs = getSharedPreferences("links_info", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Notification launches carry an order id so that, after login, the user lands on that
        // order instead of the main screen; 0 is used when the extra is absent.
        fromNotification = getIntent().getBooleanExtra("from_notification", false);
        orderId = getIntent().getIntExtra("order_id", 0);
        mLoading = findViewById(R.id.loading_view);
        logoIv = findViewById(R.id.logo_iv);
        loginDetailsContainer = findViewById(R.id.login_details_con);
        loginBtn = findViewById(R.id.login_btn);
        phoneNumET = findViewById(R.id.phone_no_et);
        countryCodeBtn = findViewById(R.id.cc_picker_tv);
        backBtn = findViewById(R.id.nav_start_btn);
        ccLoading = findViewById(R.id.c_loading);
        downArrow = findViewById(R.id.imageView_arrow);
        textView_selectedCountry = findViewById(R.id.textView_selectedCountry);
        countryFlag = findViewById(R.id.image_flag);
        mAuth = FirebaseAuth.getInstance();
        deviceName = Functions.getDeviceName();

        // Must run after setContentView, because the listener attaches to the first child of the
        // content view.
        setKeyboardVisibilityListener(this);
        backBtn.setOnClickListener(view -> {
            finish();
            Functions.hideKeyboard(this);
        });

        // Logo edge length in pixels, derived from screen width: a 1080 px wide screen gives
        // (int)(1080 / 2.3) = 469, while a 1440 px screen takes the other branch and gives 1440 /
        // 3 = 480.
        final int logoSize;
        int screenWidth = Functions.getScreenWidth(this);
        if (screenWidth <= 1200)
            logoSize = (int) (screenWidth / (2.3));
        else {
            logoSize = screenWidth / 3;
            Log.d("screenSize", "deviceWidth login greater: " + logoSize);
        }
        // In landscape the entry animation is skipped and the details container is shown at once.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("screenSize", "deviceWidth login greater: " + logoSize);
            hideKeyboard(this);
            loginDetailsContainer.setVisibility(View.VISIBLE);
        } else {
            hideKeyboard(this);
            // Slides the logo up from 300 px below its place over 1.3 s; setFillAfter keeps it at
            // the end position instead of snapping back.
            TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 300.0f, 0.0f);
            animation.setDuration(1300);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                // After the slide, the logo fades to full opacity over 500 ms and only then is the
                // login form revealed, so the form never appears before the logo settles.
                @Override
                public void onAnimationEnd(Animation animation) {
                    logoIv.animate()
                            .alpha(1.0f)
                            .setDuration(500)
                            .setListener(new AnimatorListenerAdapter() {
                                public void onAnimationEnd(Animator animation) {
                                    loginDetailsContainer.setVisibility(View.VISIBLE);
                                }
                            });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            logoIv.startAnimation(animation);
        }
        // Applied after the animation is set up but before the first layout pass, so the logo is
        // drawn at the computed square size from the start.
        logoIv.getLayoutParams().height = logoSize;
        logoIv.getLayoutParams().width = logoSize;


        countryCodeBtn.setOnClickListener(view -> {
            // The base URL, app key and SMS type live in static fields; if the base URL is null
            // they are reloaded from links_info before any network call. The same fallback appears
            // in each place that makes a request.
            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }
            fetchCountryList(lang);
        });

        // Loads the SMS activation type at startup; fetchLoginData reads it again and may narrow
        // it per request.
        Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);

        loginBtn.setOnClickListener(view -> {
            Functions.hideKeyboard(this);
            // Uses the dial code saved by the country picker, or 967 when nothing has been saved
            // yet; the value is kept in dialCode because the Firebase callbacks and onCodeSent
            // read it later.
            dialCode = (Objects.requireNonNull(ccSharedPref.getString("Dial_code", "").isEmpty() ? defaultCountryCode : ccSharedPref.getString("Dial_code", "")));
            String mobile = Objects.requireNonNull(phoneNumET.getText()).toString();
            // An empty number stops here with a snackbar, before the loading view is shown or any
            // request is made.
            if (mobile.isEmpty()) {
                Functions.showSnackBar(this, getResources().getString(R.string.str_enter_phone_msg), 7);
                return;
            }

            // The loading view is shown before the connectivity check and hidden again at once
            // when offline; on the online path it stays visible until a login or verification
            // callback hides it.
            mLoading.setVisibility(View.VISIBLE);
            if (Functions.isNetworkAvailable(this)) {
                if (YLServiceClient.BASE_URL == null) {
                    YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                    Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                    Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
                }
                fetchLoginData(mobile, lang, dialCode, deviceName);
            } else {
                mLoading.setVisibility(View.GONE);
                Functions.showCustomToast(this, getResources().getString(R.string.str_no_connection), 0);
            }
        });
        /*initialize initializeString for sms listener*/
        appSignatureHashHelper = new AppSignatureHashHelper(this);

        startSMSListener();
    }

    /**
     * Shows a small spinner in place of the arrow while the countries request is in flight. A
     * status 0 reply with a non-empty list is cached in the Room country table and then shown in
     * the picker; any other status shows a generic error toast; a null reply only restores the
     * arrow.
     */
    private void fetchCountryList(String mLang) {
        ccLoading.setVisibility(View.VISIBLE);
        downArrow.setVisibility(View.INVISIBLE);

        new YLServiceClient().countriesRequest(mLang, Constant.APP_KEY).observe(this, countries -> {
            ccLoading.setVisibility(View.GONE);
            downArrow.setVisibility(View.VISIBLE);

            if (countries != null) {
                if (countries.getStatus() == 0) {
                    List<CountryResult> result = countries.getResult();
                    if (result != null && !result.isEmpty()) {
                        MyApplication.roomDatabase.countryDao().addListOfCountries(result);
                    }
                    // The picker opens even when the result is null or empty; only the database
                    // insert is guarded.
                    showCountryDialog(countries.getResult());
                } else {
                    Functions.showCustomToast(this, getResources().getString(R.string.str_error_message1), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Builds a title-less, transparent-background dialog around a RecyclerView of countries.
     * CCodeAdapter receives the search field, no-result label, clear icon, the dialog itself and
     * the selected-country text and flag views, so picking and filtering are handled inside the
     * adapter.
     */
    private void showCountryDialog(List<CountryResult> countries) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setContentView(R.layout.layout_picker_dialog);
        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, android.R.color.transparent));

        // The soft keyboard opens with the dialog only when search is allowed and auto popup is
        // set; with the current field values search is allowed but auto popup is off, so it stays
        // hidden.
        if (isSearchAllowed && isDialogKeyboardAutoPopup) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        RecyclerView recyclerView_countryDialog = dialog.findViewById(R.id.recycler_countryDialog);
        TextView textView_title = dialog.findViewById(R.id.textView_title);
        RelativeLayout rl_queryHolder = dialog.findViewById(R.id.rl_query_holder);
        final ImageView img_clearQuery = dialog.findViewById(R.id.img_clear_query);
        EditText editText_search = dialog.findViewById(R.id.editText_search);
        TextView textView_noresult = dialog.findViewById(R.id.textView_noresult);
        CardView cardViewRoot = dialog.findViewById(R.id.cardViewRoot);
        final ImageView imgDismiss = dialog.findViewById(R.id.img_dismiss);
        cardViewRoot.setRadius(12);

        if (isShowCloseIcon) {
            imgDismiss.setVisibility(View.VISIBLE);
            imgDismiss.setOnClickListener(v -> {
                dialog.dismiss();
            });
        } else {
            imgDismiss.setVisibility(View.GONE);
        }
        textView_title.setVisibility(View.GONE);

        editText_search.setHint(getResources().getString(R.string.str_search));

        String noResultFound = getResources().getString(R.string.str_no_result);
        textView_noresult.setText(noResultFound);

        // Without a search box the list shrinks to its content height; with the current field
        // values this branch is not taken.
        if (!isSearchAllowed) {
            RelativeLayout.LayoutParams newParams = (RelativeLayout.LayoutParams) recyclerView_countryDialog.getLayoutParams();
            newParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            recyclerView_countryDialog.setLayoutParams(newParams);
        }

        CCodeAdapter countryDialog_rvAdapter = new CCodeAdapter
                (this, countries, rl_queryHolder, editText_search, textView_noresult, dialog, img_clearQuery, isSearchAllowed,defaultCountryCode
                        , showFullName, showNameCode, showPhoneCode, showFlag, textView_selectedCountry,countryFlag
                );
        recyclerView_countryDialog.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_countryDialog.addItemDecoration(new CustomDividerItemDecoration(this));
        recyclerView_countryDialog.setAdapter(countryDialog_rvAdapter);

        // Dismiss and cancel both close the keyboard, since the search field may have left it
        // open, and forward the event only when a listener has been set.
        dialog.setOnDismissListener(dialog1 -> {
            hideKeyboard(this);

            if (getDialogEventsListener() != null) {
                getDialogEventsListener().onCcpDialogDismiss(dialog1);
            }
        });

        dialog.setOnCancelListener(dialog2 -> {
            hideKeyboard(this);

            if (getDialogEventsListener() != null) {
                getDialogEventsListener().onCcpDialogCancel(dialog2);
            }
        });
        dialog.show();

        // The open event is sent after show(), so a listener sees the dialog already on screen.
        if (getDialogEventsListener() != null) {
            getDialogEventsListener().onCcpDialogOpen(dialog);
        }
    }
    /**
     * Hides the soft keyboard for whatever view holds focus. When nothing is focused, a new
     * detached View is used so getWindowToken has a receiver. Contexts that are not activities are
     * ignored.
     */
    private static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view == null)
                view = new View(activity);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Picks the SMS type for this request: type 2 is kept only when links_info says 2 and the dial
     * code is 967; every other case becomes type 1. For example, a stored 2 with dial code 966
     * becomes 1, which later routes a status 3 reply to Firebase phone auth.
     */
    private void fetchLoginData(String mobile, String mLang, String countryCode, String mDeviceName) {
        Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
        if(Constant.SMS_TYPE == 2 && countryCode.equals("967")) {
            Constant.SMS_TYPE = 2;
            firebaseUID = "";
        } else {
            Constant.SMS_TYPE = 1;
            firebaseUID = "";
        }

        // When the base URL is null, this block reloads SMS type straight from links_info,
        // replacing the value chosen just above.
        if (YLServiceClient.BASE_URL == null) {
            YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
            Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
            Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
        }
        Log.i(getClass().getSimpleName(),"SMS activation 2: "+Constant.SMS_TYPE);
        // First backend call for this login, made with an empty Firebase UID; the server's status
        // decides whether verification is needed.
        setRegisterData(deviceId, mobile, firebaseUID, playerId, mLang, countryCode, Constant.SMS_TYPE, mDeviceName);
    }

    /**
     * Completes Firebase phone sign-in with a credential from auto-verification. On success it
     * stores the Firebase UID and writes the user record, which in turn repeats the backend
     * request; the loading view stays visible along that path.
     */
    private void signIn(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential).addOnCompleteListener(task -> {

            if (task.isSuccessful()) {
                //getting reference to database
                mDatabase = FirebaseDatabase.getInstance().getReference();
                FirebaseUser user = task.getResult().getUser();
                // The mobile number is read again from the input field, so it reflects the field's
                // contents at sign-in time.
                String mobile = Objects.requireNonNull(phoneNumET.getText()).toString();
                firebaseUID = Objects.requireNonNull(user).getUid();

                // dialCode is passed twice: once as the country code stored in the Users node,
                // and once as the dial code for the backend request.
                writeNewUser(user.getUid(), dialCode, mobile, playerId, dialCode);

                Functions.hideKeyboard(this);
            } else {
                mLoading.setVisibility(View.GONE);
                // FirebaseAuthInvalidCredentialsException extends FirebaseAuthException, so it
                // must be checked first or the more general branch would catch it. Failures
                // matching none of these three types show no dialog, only hide the loading view.
                if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                    Log.d("FireEx", "FirebaseAuthInvalidCredentialsException");
                    showErrorBS(getResources().getString(R.string.str_login_error), getResources().getString(R.string.str_ok));

                } else if (task.getException() instanceof FirebaseTooManyRequestsException) {
                    Log.d("FireEx", "FirebaseTooManyRequestsException");
                    showErrorBS(getResources().getString(R.string.str_exceed_tries_msg), getResources().getString(R.string.str_ok));
                } else if (task.getException() instanceof FirebaseAuthException) {
                    showErrorBS(getResources().getString(R.string.str_login_error), getResources().getString(R.string.str_ok));
                }
            }
        });
    }

    /**
     * Stores a Users record keyed by the Firebase UID, then repeats the backend login with that
     * UID as firebaseId. The completion callback does not inspect databaseError, so the backend
     * request follows either outcome. mDatabase must already be set, which signIn does before
     * calling this.
     */
    private void writeNewUser(String userId, String countryCode, String mobile, String pId, String cCode) {
        Users users = new Users(countryCode, mobile);

        mDatabase.child("Users").child(userId).setValue(users, (databaseError, databaseReference) -> {
            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }

            setRegisterData(deviceId, mobile, userId, playerId, lang, cCode, Constant.SMS_TYPE, deviceName);
        });
    }

    /**
     * Sends the login request with the SMS app hash and reacts to the status code: 0 saves the
     * session and leaves this screen, 1 shows the server message, 2 only hides the loading view,
     * and 3 starts verification. It is called for the first attempt and again after Firebase
     * sign-in, so status 0 can arrive from either path.
     */
    private void setRegisterData(String device_id, String mobile, String firebaseId, String player_id, String mLang, String countryCode, int smsType, String mDeviceName) {

        new YLServiceClient().loginRequest(device_id, player_id, mobile, mLang, smsType, firebaseId, countryCode, mDeviceName, sms_hash_code).observe(this, login -> {
            if (login != null) {
                if (login.getStatus() == 0) {
                    if (login.getResult() != null) {
                        // All session values go into one editor and are applied together, so other
                        // readers of user_info see a complete session rather than a partial one.
                        editor.putBoolean("Registered", true);
                        editor.putString("Name", login.getResult().getName());
                        editor.putString("mobile", mobile);
                        editor.putString("device_id", device_id);
                        editor.putInt("user_type", login.getResult().getUserType());
                        editor.putString("token", login.getResult().getToken());
                        editor.putString("email", login.getResult().getEmail());
                        editor.putString("firebase_uid", firebaseId);
                        editor.apply();

                        // A normal login clears the task so back does not return here; a
                        // notification login opens the order with the stored order id and keeps
                        // the task. In both cases this activity finishes afterwards.
                        if (!fromNotification) {
                            intent = new Intent(this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else {
                            intent = new Intent(this, OrderDetailsActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("from_notification", true);
                            intent.putExtra("from_cart", false);
                            intent.putExtra("order_id", orderId);
                            intent.putExtra("notificationType", true);
                            startActivity(intent);
                        }
                        mLoading.setVisibility(View.GONE);
                        finish();

                    } else {
                        mLoading.setVisibility(View.GONE);
                        Log.v("OkHttp", "null value login");
                    }

                } else if (login.getStatus() == 1) {
                    mLoading.setVisibility(View.GONE);
                    showErrorBS(" " + login.getMessage(), getResources().getString(R.string.str_ok));

                } else if (login.getStatus() == 2) {
                    mLoading.setVisibility(View.GONE);
                } else if (login.getStatus() == 3) {
                    // Type 1 verifies through Firebase: the number is built as plus sign, dial
                    // code and local number, so dial code 967 and number 712345678 give
                    // +967712345678. The SMS language follows the app locale, and the result
                    // arrives through mCallbacks within the 60 second timeout.
                    if (smsType == 1) {
                        String phone = "+" + countryCode + mobile;
                        mAuth.setLanguageCode(lang);

                        PhoneAuthOptions options =
                                PhoneAuthOptions.newBuilder(mAuth)
                                        .setPhoneNumber(phone)       // Phone number to verify
                                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                                        .setActivity(this)
                                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                                        .build();
                        PhoneAuthProvider.verifyPhoneNumber(options);

                    } else {
                        // Any other SMS type skips Firebase and hands the server's token to
                        // ValidationActivity, along with the notification flag and order id.
                        Intent intent = new Intent(this, ValidationActivity.class);
                        intent.putExtra("from_notification", fromNotification);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("token", login.getResult().getToken());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                        mLoading.setVisibility(View.GONE);
                    }
                }
            } else {
                mLoading.setVisibility(View.GONE);
            }

        });

    }

    /**
     * Firebase phone verification callbacks. Auto-verification leads to signIn; a sent code opens
     * ValidationActivity with the verification id; failure shows an error dialog and hides the
     * keyboard.
     */
    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            Log.d("FireEx", "onVerificationCompleted");
            signIn(credential);
        }

        @Override
        public void onVerificationFailed(FirebaseException exp) {

            mLoading.setVisibility(View.GONE);

            // Same exception ordering as in signIn: the invalid-credentials subclass is checked
            // before the general FirebaseAuthException, and unmatched failure types only hide the
            // loading view and keyboard.
            if (exp instanceof FirebaseAuthInvalidCredentialsException) {
                Log.d("FireEx", "FirebaseAuthInvalidCredentialsException");
                showErrorBS(getResources().getString(R.string.str_login_error), getResources().getString(R.string.str_ok));
            } else if (exp instanceof FirebaseTooManyRequestsException) {
                Log.d("FireEx", "FirebaseTooManyRequestsException");
                showErrorBS(getResources().getString(R.string.str_exceed_tries_msg), getResources().getString(R.string.str_ok));
            } else if (exp instanceof FirebaseAuthException) {
                showErrorBS(getResources().getString(R.string.str_login_error), getResources().getString(R.string.str_ok));
            }

            Functions.hideKeyboard(LoginActivity.this);
        }

        // The verification id is passed as code so ValidationActivity can build the credential
        // from the code the user types. dialCode and the number field are read at this moment, so
        // editing them after tapping login changes what is sent.
        @Override
        public void onCodeSent(String verificationId,
                               PhoneAuthProvider.ForceResendingToken token) {
            super.onCodeSent(verificationId, token);
            Log.d("FireEx", "onCodeSent:" + verificationId);
            mLoading.setVisibility(View.GONE);

            Intent intent = new Intent(LoginActivity.this, ValidationActivity.class);
            intent.putExtra("code", verificationId);
            intent.putExtra("countryCode", dialCode);
            intent.putExtra("mobileNum", Objects.requireNonNull(phoneNumET.getText()).toString());
            intent.putExtra("from_notification", fromNotification);
            intent.putExtra("order_id", orderId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }

    };

    protected DialogsEventsListener getDialogEventsListener() {
        return dialogEventsListener;
    }

    /**
     * Keyboard shown: the logo collapses and the form moves up to a 40 margin. Keyboard hidden:
     * the logo expands, the margin returns to 160 and the form is made visible, which also reveals
     * it if the keyboard closes before the entry animation ends.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        int orientation = getResources().getConfiguration().orientation;

        if (visible) {
            int deviceWidth = Functions.getScreenWidth(this) / 5;
            Functions.collapseLogo(logoIv);
            Functions.setMargins(loginDetailsContainer, 0, 40, 0, 0);


        } else {
            int deviceWidth = Functions.getScreenWidth(this) / 2;
            Functions.expand(logoIv);
            Functions.setMargins(loginDetailsContainer, 0, 160, 0, 0);
            loginDetailsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The receiver may already be gone, since onOTPReceived unregisters it and clears the field;
     * the try block keeps any exception from unregisterReceiver from escaping onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // SMS Stuff

    private void startSMSListener() {
        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            registerReceiver(smsReceiver, filter);
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();

            task.addOnSuccessListener(unused -> {
                showLog("API successfully started");
            });

            task.addOnFailureListener(e -> {
                showLog("Fail to start API >> " + e.getMessage());
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides logging, this is the only place sms_hash_code is set, so every OTP event and
     * retriever start result refreshes the hash sent with login requests.
     */
    private void showLog(String msg) {
        Log.i("OTP_Fetch", msg);
        Log.i("OTP_HASH :", appSignatureHashHelper.getHashOtp());
        sms_hash_code = appSignatureHashHelper.getHashOtp();
    }

    /**
     * The OTP text itself is not used here; receiving it only unregisters the receiver and clears
     * the field so onDestroy does not unregister it a second time.
     */
    @Override
    public void onOTPReceived(String otp) {
        showLog("OTP Received");
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    public void onOTPTimeOut() {
        showLog("OTP Time out");
    }

    @Override
    public void onOTPReceivedError(String error) {
        showLog(error);
    }

    /**
     * Builds a new non-cancelable dialog on every call and replaces the errorBS reference; only
     * the OK button closes it. show() is wrapped in try because callbacks can arrive after the
     * activity window is gone.
     */
    private void showErrorBS(String msg, String btnMsg) {
        errorBS = new Dialog(this, R.style.custom_style_dialog);
        View errorView = LayoutInflater.from(this).inflate(R.layout.custom_error_layout, findViewById(R.id.bottom_sheet_container));

        Objects.requireNonNull(errorBS.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatTextView message = errorView.findViewById(R.id.msg_tv);
        View okBtn = errorView.findViewById(R.id.ok_btn);
        AppCompatTextView okBtnTv = errorView.findViewById(R.id.btn_title);

        message.setText(msg);
        okBtnTv.setText(btnMsg);

        okBtn.setOnClickListener(v -> {
            if (errorBS != null && errorBS.isShowing()) {
                errorBS.dismiss();
                errorBS.cancel();
            }
        });

        errorBS.setContentView(errorView);
        errorBS.setCancelable(false);
        errorBS.setCanceledOnTouchOutside(false);

        try {
            errorBS.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detects the soft keyboard by comparing root view height with the visible window frame. The
     * threshold is 148 dp, so at density 2.625 it is (int)(148 × 2.625) = 388 px; a larger height
     * difference counts as keyboard shown.
     */
    private void setKeyboardVisibilityListener(final MyApplication.OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        final View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean alreadyOpen;
            private final int defaultKeyboardHeightDP = 100;
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + 48;
            private final Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);
                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);
                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                // alreadyOpen starts false, so layout passes with the keyboard closed are ignored
                // and the listener is called only when the state actually flips.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");
                    return;
                }
                alreadyOpen = isShown;
                onKeyboardVisibilityListener.onVisibilityChanged(isShown);
            }
        });
    }



    /**
     * Callbacks for the country picker dialog's lifecycle, invoked from showCountryDialog whenever
     * a listener has been set.
     */
    public interface DialogsEventsListener {
        void onCcpDialogOpen(Dialog dialog);

        void onCcpDialogCancel(DialogInterface dialogInterface);

        void onCcpDialogDismiss(DialogInterface dialogInterface);
    }

}
