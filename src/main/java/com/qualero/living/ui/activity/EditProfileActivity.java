/*
 * Fills a form from the user_info preferences, checks it on save, and sends the name, the e-mail
 * and the stored mobile to the edit-profile request. A status 0 response writes the new name and
 * e-mail back into user_info and closes the screen. Status 2 clears user_info, address_info and
 * currency_prefs and restarts at the login screen. Any other status shows the server's message.
 * The is_completed extra only picks the toolbar title and whether the completion message shows.
 */
package com.qualero.living.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.qualero.living.R;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.Objects;

/**
 * Edits the user's name and e-mail (or completes a profile that has no name yet). The mobile is
 * shown but can't be changed here.
 */
public class EditProfileActivity extends BaseActivity {
    private AppCompatEditText nameEt, emailEt;
    private AppCompatTextView nameFeedbackTv, emailFeedbackTv;
    private View loadingView;
    private SharedPreferences userPrefs;
    private String lang, mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_edit_profile);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // A missing extra counts as true, so the screen opens in plain edit mode.
        boolean isCompleted = getIntent().getBooleanExtra("is_completed", true);
        userPrefs = getSharedPreferences("user_info", MODE_PRIVATE);
        lang = new SharedPrefs(this).getLocale();
        // The mobile is read once and sent unchanged with every save, because the phone field is
        // disabled.
        mobile = userPrefs.getString("mobile", "");

        nameEt = findViewById(R.id.name_et);
        emailEt = findViewById(R.id.email_et);
        nameFeedbackTv = findViewById(R.id.name_feedback_tv);
        emailFeedbackTv = findViewById(R.id.email_feedback_tv);
        loadingView = findViewById(R.id.loading_view);
        AppCompatEditText phoneEt = findViewById(R.id.phone_no_et);
        AppCompatTextView msgTxt = findViewById(R.id.msg_txt);
        AppCompatTextView btnTitle = findViewById(R.id.btn_title);

        nameEt.setText(userPrefs.getString("Name", ""));
        emailEt.setText(userPrefs.getString("email", ""));
        phoneEt.setText(mobile);
        phoneEt.setEnabled(false);
        btnTitle.setText(getResources().getString(R.string.str_save));
        // A profile without a name is asked to be completed.
        msgTxt.setVisibility(isCompleted ? View.GONE : View.VISIBLE);
        msgTxt.setText(getResources().getString(R.string.str_complete_profile_msg));
        initToolbar(isCompleted ? R.string.str_edit_profile : R.string.str_complete_profile);

        findViewById(R.id.send_btn).setOnClickListener(v -> saveProfile());
    }

    private void initToolbar(int title) {
        View toolbar = findViewById(R.id.toolbar);
        AppCompatImageView startIcon = toolbar.findViewById(R.id.start_icon);
        AppCompatTextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbar.findViewById(R.id.nav_logo).setVisibility(View.GONE);
        toolbar.findViewById(R.id.nav_end_btn).setVisibility(View.INVISIBLE);
        startIcon.setImageResource(R.drawable.ic_back_en);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getResources().getString(title));
        toolbar.findViewById(R.id.nav_start_btn).setOnClickListener(v -> finish());
    }

    /**
     * The name is required; an e-mail, when given, must be well formed.
     */
    private void saveProfile() {
        Functions.hideKeyboard(this);
        // requireNonNull throws if an EditText returns a null Editable; both values are trimmed,
        // so spaces alone count as empty.
        String name = Objects.requireNonNull(nameEt.getText()).toString().trim();
        String email = Objects.requireNonNull(emailEt.getText()).toString().trim();
        // Old feedback is hidden first. The checks then stop at the first failure, so at most one
        // message shows.
        nameFeedbackTv.setVisibility(View.GONE);
        emailFeedbackTv.setVisibility(View.GONE);

        if (name.isEmpty()) {
            nameFeedbackTv.setText(getResources().getString(R.string.str_enter_name_msg));
            nameFeedbackTv.setVisibility(View.VISIBLE);
            nameEt.requestFocus();
        } else if (!email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailFeedbackTv.setText(getResources().getString(R.string.str_email_hint));
            emailFeedbackTv.setVisibility(View.VISIBLE);
            emailEt.requestFocus();
        } else if (!Functions.isNetworkAvailable(this)) {
            Functions.showCustomToast(this, getResources().getString(R.string.str_no_connection), 0);
        } else {
            // The loading view is shown only once validation and the network check pass, and the
            // response callback hides it again.
            loadingView.setVisibility(View.VISIBLE);
            // When BASE_URL is null, the endpoint, APP_KEY and SMS_TYPE are restored from
            // links_info before the request is built.
            if (YLServiceClient.BASE_URL == null) {
                SharedPreferences linkPrefs = getSharedPreferences("links_info", MODE_PRIVATE);
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }
            // device_id and token come from user_info; when they are absent, "" is sent.
            new YLServiceClient().editProfileRequest(name, mobile, email, lang,
                    userPrefs.getString("device_id", ""), userPrefs.getString("token", ""))
                    .observe(this, editProfile -> {
                        loadingView.setVisibility(View.GONE);
                        // A null response only hides the loading view, with no message.
                        if (editProfile == null) return;
                        if (editProfile.getStatus() == 0) {
                            // The local profile changes only after the server accepts, and it
                            // stores the trimmed values that were sent.
                            userPrefs.edit().putString("Name", name).putString("email", email).apply();
                            Functions.showCustomToast(this, getResources().getString(R.string.str_data_updated_msg), 0);
                            finish();
                        } else if (editProfile.getStatus() == 2) {
                            // Status 2 ends the session.
                            goToLogin();
                        } else {
                            // Any status other than 0 or 2 shows the server's own message.
                            Functions.showSnackBar(this, editProfile.getMessage(), 7);
                        }
                    });
        }
    }

    private void goToLogin() {
        // commit writes synchronously, so each store is empty before LoginActivity starts.
        userPrefs.edit().clear().commit();
        getSharedPreferences("address_info", MODE_PRIVATE).edit().clear().commit();
        getSharedPreferences("currency_prefs", MODE_PRIVATE).edit().clear().commit();
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back can't return to a screen that
        // was logged in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fromScreen", 0);
        startActivity(intent);
        finish();
    }
}
