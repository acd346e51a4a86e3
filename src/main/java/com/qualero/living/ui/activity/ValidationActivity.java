/*
 * Confirms a phone number from a code the user types or that arrives by SMS, then saves the
 * signed-in user's details and opens the next screen. When Constant.SMS_TYPE is 1, the code and
 * the verification ID from the launching intent form a Firebase credential. signIn, writeNewUser
 * and setRegisterData then run in that order, each started from the previous step's callback. Any
 * other SMS_TYPE makes goToValidationMethod send the code and the intent's token to the app server
 * instead. On success, both paths write the same keys to the user_info preferences through the
 * shared editor, and an SMS Retriever receiver registered in onCreate fills the pin field and
 * records the app hash that the login request sends.
 */
package com.qualero.living.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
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
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.onesignal.OneSignal;
import com.qualero.living.R;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.helper.AppSignatureHashHelper;
import com.qualero.living.helper.SMSReceiver;
import com.qualero.living.model.Users;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.custom_keyboard.MyKeyboard;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Implements the OTP listener so SMSReceiver can hand over retrieved codes; startSMSListener sets
 * this activity as the listener.
 */
public class ValidationActivity extends BaseActivity implements SMSReceiver.OTPReceiveListener {
    private PinView pinView;
    private String phoneNumber;
    private FirebaseAuth mAuth;
    private LottieAnimationView mLoading;
    /**
     * Comes from the "code" extra; only the Firebase branch of the confirm handler reads it.
     */
    private String verificationId;
    private String dialCode;
    /**
     * One editor over user_info, shared by both success paths; their changes are written with
     * apply().
     */
    private SharedPreferences.Editor editor;
    private String deviceId = "";
    private DatabaseReference mDatabase;
    private String lang = "";
    private String playerId = "";
    private Dialog errorBS;
    private SharedPrefs sharedPrefs;
    private String deviceName;
    private SMSReceiver smsReceiver;
    /**
     * fromNotification and orderId decide whether a successful server activation opens order
     * details instead of the main screen.
     */
    private boolean fromNotification;
    private int orderId;
    private AppSignatureHashHelper appSignatureHashHelper;
    /**
     * Server token from the "token" extra, sent with the typed code by goToValidationMethod.
     */
    private String token;
    private SharedPreferences linkPrefs;
       /**
        * Set only in showLog, so it stays null until the retriever start has succeeded or failed,
        * or an OTP event has arrived; setRegisterData sends whatever it holds at that moment.
        */
       private String sms_hash_code;
    /**
     * Lays out the screen, reads the launch extras, wires the custom keyboard and confirm button,
     * and starts listening for the SMS code.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_validation);
        // Pads the root view by the system bar insets, which edge-to-edge drawing would otherwise
        // leave covering the content.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        View confirmButton = findViewById(R.id.confirm_button);
        View startButton = findViewById(R.id.nav_start_btn);
        pinView = findViewById(R.id.pin_view);
        mLoading = findViewById(R.id.loading);
        AppCompatImageView logoImageView = findViewById(R.id.logo_iv);
        MyKeyboard keyboard = findViewById(R.id.keyboard);

        // Extras are read once here; each string is null when the launcher did not put it, and
        // order_id falls back to 0.
        verificationId = getIntent().getStringExtra("code");
        dialCode = getIntent().getStringExtra("countryCode");
        phoneNumber = getIntent().getStringExtra("mobileNum");
        token = getIntent().getStringExtra("token");
        fromNotification = getIntent().getBooleanExtra("from_notification", false);
        orderId = getIntent().getIntExtra("order_id",0);

        sharedPrefs = new SharedPrefs(this);
        lang = sharedPrefs.getLocale();

        // set pinView height & width //////
        int width = Functions.getScreenWidth(this);
        // Worked numbers for a 1080 px wide portrait screen: logoSize is 216 and pinItemSize is
        // 108. In landscape at 2340 px they become 334 and 137.
        int logoSize = width / 5;
        int pinItemSize = width / 10;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            logoSize = width / 7;
            pinItemSize = width / 17;
        }
        // The pin cells take pinItemSize and the logo takes logoSize, so the cells are half the
        // logo's width in portrait.
        pinView.setItemHeight(pinItemSize);
        pinView.setItemWidth(pinItemSize);

        logoImageView.getLayoutParams().height = logoSize;
        logoImageView.getLayoutParams().width = logoSize;

        deviceName = Functions.getDeviceName();


        startButton.setOnClickListener(view -> {
            finish();
        });

        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();

        // user_info receives the registration state written on success; links_info supplies the
        // base URL, app key and SMS mode used to restore static settings.
        SharedPreferences registerPrefs = getSharedPreferences("user_info", MODE_PRIVATE);
        linkPrefs= getSharedPreferences("links_info", MODE_PRIVATE);
        editor = registerPrefs.edit();
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // playerId is null when OneSignal has no push subscription, and it is then sent as null
        // with the login request.
        playerId = OneSignal.getUser().getPushSubscription() != null ? (OneSignal.getUser().getPushSubscription().getId()) : null;
        Log.d("player_id", playerId + " >> playerId validation");
        pinView.setAnimationEnable(true);
        pinView.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        pinView.setTextIsSelectable(true);
        // With the system keyboard suppressed on focus, digits reach the pin field through
        // MyKeyboard's input connection below or through onOTPReceived.
        pinView.setShowSoftInputOnFocus(false);

        keyboard.setInputConnection(pinView.onCreateInputConnection(new EditorInfo()));


        confirmButton.setOnClickListener(view -> {
            if (pinView.getText() != null && pinView.getText().length() > 0) {
                mLoading.setVisibility(View.VISIBLE);
                String codeString = pinView.getText().toString();
                // SMS_TYPE 1 selects Firebase phone sign-in; any other value sends the code to the
                // app server.
                if (Constant.SMS_TYPE==1){
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, codeString);
                    signIn(credential);
                }
                else {
                    lang = sharedPrefs.getLocale();
                    // When the static BASE_URL is null in this process, the URL, app key and SMS
                    // mode are reloaded from links_info, falling back to an empty string or 0.
                    if (YLServiceClient.BASE_URL==null){
                        YLServiceClient.BASE_URL=linkPrefs.getString("BASE_URL","");
                        Constant.APP_KEY=linkPrefs.getString("APP_KEY","");
                        Constant.SMS_TYPE =linkPrefs.getInt("SMS_ACTIVATION",0);
                    }
                    goToValidationMethod(codeString,token,lang);

                }
            } else {

                // An empty or null pin only shows a prompt; no request is made.
                Functions.showSnackBar(this, getResources().getString(R.string.str_enter_validation_code_msg), 7);
                mLoading.setVisibility(View.GONE);

            }

        });

        // The helper must exist before startSMSListener, because the retriever's success and
        // failure callbacks call showLog, which reads the hash from it.
        appSignatureHashHelper = new AppSignatureHashHelper(this);
        startSMSListener();


    }

    /**
     * Sends the code with the device ID, token and locale, and observes the reply with this
     * activity as lifecycle owner, so updates stop once it is destroyed. A null reply only hides
     * loading, status 0 stores the user and leaves, and any other status shows the server's
     * message.
     */
    private void goToValidationMethod(String code_number,String token,String lang) {
        YLServiceClient client=new YLServiceClient();
        client.activateRequest(code_number,deviceId,token,lang).observe(this, activation -> {
            if (activation == null) {
                mLoading.setVisibility(View.GONE);
            } else if (activation.getStatus() == 0) {
                    editor.putBoolean("Registered", true);
                    editor.putString("Name", activation.getResult().getName());
                    editor.putString("mobile", activation.getResult().getMobile());
                    editor.putString("device_id", deviceId);
                    editor.putInt("user_type" , (activation.getResult().getUserType()));
                    editor.putString("token", activation.getResult().getToken());
                    editor.putString("email", activation.getResult().getEmail());
                    // No Firebase user exists on this path, so the UID is stored as an empty
                    // string.
                    editor.putString("firebase_uid", "");
                    editor.apply();
                    Intent intent;

                    // Both targets clear the task, so back does not return here; a notification
                    // launch opens the order given by orderId, which is 0 if the extra was
                    // missing.
                    if (!fromNotification){
                        intent = new Intent(this, MainActivity.class);
                        intent.setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }else {
                        intent = new Intent(this, OrderDetailsActivity.class);
                        intent.setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("from_notification",true);
                        intent.putExtra("from_cart",false);
                        intent.putExtra("order_id",orderId);
                        intent.putExtra("notificationType",true);
                    }

                    startActivity(intent);
                    mLoading.setVisibility(View.GONE);
                    finish();

                } else {

                    mLoading.setVisibility(View.GONE);
                    Functions.showSnackBar(this, activation.getMessage(), 7);
                }

        });

    }

    /**
     * Called from the confirm button and from onVerificationCompleted. On success it writes the
     * user record, and that write's completion starts the login request.
     */
    private void signIn(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                mDatabase = FirebaseDatabase.getInstance().getReference();
                FirebaseUser user = task.getResult().getUser();
                // Throws a NullPointerException if the result carries no user, before anything is
                // written.
                Objects.requireNonNull(user).getUid();
                // dialCode fills both the stored country code and the code sent to the server.
                writeNewUser(user.getUid(), dialCode, phoneNumber, playerId, dialCode);
            } else {
                mLoading.setVisibility(View.GONE);
                // The invalid-credentials check comes first because that exception is a
                // FirebaseAuthException too; both branches show the same dialog, so the order
                // decides only whether the log line is written.
                if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                    Log.d("FireEx", "FirebaseAuthInvalidCredentialsException");
                    showErrorBS(getResources().getString(R.string.str_login_error), getResources().getString(R.string.str_ok));

                } else if (task.getException() instanceof FirebaseTooManyRequestsException) {
                    Log.d("FireEx", "FirebaseTooManyRequestsException");
                    showErrorBS(getResources().getString(R.string.str_exceed_tries_msg), getResources().getString(R.string.str_ok));

                } else if (task.getException() instanceof FirebaseAuthException) {
                    showErrorBS(getResources().getString(R.string.str_login_error), getResources().getString(R.string.str_ok));

                } else {
                    // Failures that are neither auth nor rate-limit errors clear the pin so the
                    // user can type the code again.
                    Functions.showSnackBar(this, getResources().getString(R.string.str_invalid_code), 7);

                    Objects.requireNonNull(pinView.getText()).clear();
                    mLoading.setVisibility(View.GONE);
                }
            }

        });

    }

    /**
     * Stores the country code and number under Users/uid, then starts setRegisterData from the
     * completion listener. The error argument is not read, so the login request follows the write
     * whether or not it succeeded.
     */
    private void writeNewUser(String uid, String country_code, String mobile, String playerID, String cCode) {
        Users users = new Users(country_code, mobile);
        mDatabase.child("Users").child(uid).setValue(users, new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(DatabaseError error, DatabaseReference ref) {
                // Same restore as in the confirm handler, so loginRequest has a base URL and key.
                if (YLServiceClient.BASE_URL==null){
                    YLServiceClient.BASE_URL=linkPrefs.getString("BASE_URL","");
                    Constant.APP_KEY=linkPrefs.getString("APP_KEY","");
                    Constant.SMS_TYPE =linkPrefs.getInt("SMS_ACTIVATION",0);
                }
                setRegisterData(deviceId, mobile, uid, playerId, lang, cCode, 1, deviceName);
            }
        });

    }

    /**
     * Parameters named like fields shadow them here; writeNewUser passes the fields themselves and
     * smsFirebase 1. A status outside 0 to 3 matches no branch and leaves the loading view
     * showing.
     */
    private void setRegisterData(String deviceId, String mobile, String uid, String playerId, String lang, String mCountryCode, int smsFirebase, String deviceName) {
        YLServiceClient client=new YLServiceClient();
        client.loginRequest(deviceId,playerId,mobile,lang,smsFirebase,uid,mCountryCode,deviceName,sms_hash_code).observe(this, login -> {
            // A null response only hides the loading view.
            if (login == null) {
                mLoading.setVisibility(View.GONE);
            } else if (login.getStatus() == 0) {

                // A success status without a result only hides loading and logs, so the user stays
                // on this screen.
                if (login.getResult() != null) {
                    String name =login.getResult().getName();
                    editor.putBoolean("Registered", true);
                    editor.putString("Name", name);
                    editor.putString("mobile", mobile);
                    editor.putString("device_id", deviceId);
                    editor.putInt("user_type" , (login.getResult().getUserType()));
                    editor.putString("token", login.getResult().getToken());
                    editor.putString("email", login.getResult().getEmail());
                    editor.putString("firebase_uid", uid);
                    editor.apply();
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    mLoading.setVisibility(View.GONE);
                    finish();
                } else {
                    mLoading.setVisibility(View.GONE);
                    Log.v("OkHttp", "null value validation");
                }
            }
            else if (login.getStatus() == 1) {
                mLoading.setVisibility(View.GONE);
                Functions.showSnackBar(this, getResources().getString(R.string.str_login_error), 7);

            } else if (login.getStatus() ==2) {
                mLoading.setVisibility(View.GONE);
            }else if (login.getStatus() ==3){
                // A new code is requested: mCallbacks then either signs in at once or opens
                // another validation screen with the new verification ID.
                if (smsFirebase == 1) {
                    // For example, "1" and "5550100" give "+15550100". The stored dial code has
                    // no plus sign, so it is added here as LoginActivity does.
                    String phoneNumber = "+" + mCountryCode + mobile;
                    mAuth.setLanguageCode(lang);
                    PhoneAuthOptions options =
                            PhoneAuthOptions.newBuilder(mAuth)
                                    .setPhoneNumber(phoneNumber)       // Phone number to verify
                                    .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                                    .setActivity(this)                 // Activity (for callback binding)
                                    .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                                    .build();
                    PhoneAuthProvider.verifyPhoneNumber(options);
                }
                else {
                    // Otherwise a fresh ValidationActivity starts with no extras and this one
                    // closes.
                    Intent intent = new Intent(this, ValidationActivity.class);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    startActivity(intent);
                    mLoading.setVisibility(View.GONE);
                    finish();
                }
            }

        });


    }


    /**
     * Opens the main screen without clearing the task, unlike the success paths, then hides
     * loading and closes this screen.
     */
    private void sendToMain() {
        Intent intent = new Intent(ValidationActivity.this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        mLoading.setVisibility(View.GONE);
        finish();

    }

    /**
     * Callbacks for the verifyPhoneNumber call in setRegisterData; the field is built with the
     * activity, so it exists before any login reply arrives.
     */
    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks
            mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
            // This callback will be invoked in two situations:
            // 1 - Instant verification. In some cases the phone number can be instantly
            //     verified without needing to send or enter a verification code.
            // 2 - Auto-retrieval. On some devices Google Play services can automatically
            //     detect the incoming verification SMS and perform verification without
            //     user action.
            Log.d("FireEx", "onVerificationCompleted:" + credential.getSmsCode());
            signIn(credential);
        }

        @Override
        public void onVerificationFailed(@NonNull FirebaseException e) {
            // Loading is hidden for every failure, but only the three exception types below show a
            // dialog; the keyboard is hidden in all cases.
            mLoading.setVisibility(View.GONE);
            // This callback is invoked in an invalid request for verification is made,
            // for instance if the the phone number format is not valid.
            if (e instanceof FirebaseAuthInvalidCredentialsException) {
                // Invalid request
                Log.d("FireEx", "FirebaseAuthInvalidCredentialsException");
                showErrorBS(getResources().getString(R.string.str_login_error), getResources().getString(R.string.str_ok));
            } else if (e instanceof FirebaseTooManyRequestsException) {
                // The SMS quota for the project has been exceeded
                Log.d("FireEx", "FirebaseTooManyRequestsException");
                showErrorBS(getResources().getString(R.string.str_exceed_tries_msg), getResources().getString(R.string.str_ok));
            } else if (e instanceof FirebaseAuthException) {
                showErrorBS(getResources().getString(R.string.str_login_error), getResources().getString(R.string.str_ok));
            }
            Functions.hideKeyboard(ValidationActivity.this);
        }

        @Override
        public void onCodeSent(@NonNull String verificationId,
                               @NonNull PhoneAuthProvider.ForceResendingToken token) {
            // The SMS verification code has been sent to the provided phone number, we
            // now need to ask the user to enter the code and then construct a credential
            // by combining the code with a verification ID.
            super.onCodeSent(verificationId, token);
            Log.d("FireEx", "onCodeSent:" + verificationId);
            mLoading.setVisibility(View.GONE);
            // The new screen gets the fresh ID and this screen's dial code and number, but no
            // token; this instance is not finished and stays beneath it.
            Intent validatePage = new Intent(ValidationActivity.this, ValidationActivity.class);
            // Pass the verification ID on so it can be used later
            validatePage.putExtra("code", verificationId);
            validatePage.putExtra("countryCode", dialCode);
            validatePage.putExtra("mobileNum", phoneNumber);

            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            startActivity(validatePage);
        }
    };

    /**
     * Builds a new dialog on each call and keeps it in errorBS, so the OK button closes the latest
     * one; the back key and outside taps cannot close it.
     */
    private void showErrorBS(String msg, String btnMsg) {
        errorBS = new Dialog(this, R.style.custom_style_dialog);
        View view = LayoutInflater.from(this).inflate(
                R.layout.custom_error_layout,
                findViewById(R.id.bottom_sheet_container)
        );
        // A transparent window background leaves the inflated layout to supply the visible shape.
        Objects.requireNonNull(errorBS.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatTextView msgTv = view.findViewById(R.id.msg_tv);
        View okBtn = view.findViewById(R.id.ok_btn);
        AppCompatTextView btnTitle = view.findViewById(R.id.btn_title);

        msgTv.setText(msg);
        btnTitle.setText(btnMsg);

        okBtn.setOnClickListener(v -> {
            if (errorBS != null && errorBS.isShowing()) {
                errorBS.dismiss();
                errorBS.cancel();
            }

        });

        errorBS.setContentView(view);
        errorBS.setCancelable(false);
        errorBS.setCanceledOnTouchOutside(false);
        // If show() throws, the trace is printed and the screen carries on without the dialog.
        try {
            errorBS.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Registers the receiver for the retriever broadcast before starting the retriever, so it is
     * listening by the time a message can arrive. Any exception is printed, and the code can still
     * be typed by hand.
     */
    private void startSMSListener() {
        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            registerReceiver(smsReceiver, intentFilter);

            SmsRetrieverClient client = SmsRetriever.getClient(this);

            Task<Void> task = client.startSmsRetriever();
            task.addOnSuccessListener(aVoid -> showLog("API successfully started"));
            task.addOnFailureListener(e -> showLog("Fail to start API >> " + e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides logging, stores the app signature hash in sms_hash_code; both retriever outcomes and
     * every OTP event pass through here.
     */
    private void showLog(String msg) {
        Log.i("OTP_Fetch", msg);
        Log.i("OTP_HASH :", appSignatureHashHelper.getHashOtp());
        sms_hash_code= appSignatureHashHelper.getHashOtp();
    }

    /**
     * Fills the pin but does not submit it, so the user still taps confirm. The receiver is
     * unregistered and nulled, so onDestroy skips a second unregister.
     */
    @Override
    public void onOTPReceived(String otp) {
        if (pinView != null) {
            pinView.setText(otp);
        }
        showLog("OTP Received: " + otp);
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    /**
     * A timeout only logs; the receiver stays registered until onDestroy.
     */
    @Override
    public void onOTPTimeOut() {
        showLog("OTP Time out");
    }

    /**
     * Errors are only logged, and manual entry still works.
     */
    @Override
    public void onOTPReceivedError(String error) {
        showLog(error);

    }

    /**
     * Unregisters the receiver when onOTPReceived has not already done so; a failure is printed
     * rather than thrown.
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

}
