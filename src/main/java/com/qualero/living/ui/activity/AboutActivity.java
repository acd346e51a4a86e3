/*
 * Shows an about screen: it fetches about pages and contact settings for the saved locale, lists
 * the pages in a two-column grid with two local entries at the end, and shows only the social and
 * contact buttons whose values are non-empty. Network replies come as LiveData observed with this
 * activity as lifecycle owner, and each reply hides the loading view. The adapter calls back into
 * onMailClicked and onClicked. The mail dialog checks a subject and a message before posting them.
 * The account termination path runs a reason dialog, then a confirmation dialog, then a request
 * whose success clears stored user and address data and restarts MainActivity.
 */
package com.qualero.living.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.adapter.AboutAdapter;
import com.qualero.living.adapter.SpinnerSubjectAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.about.AboutResult;
import com.qualero.living.data_source.network.about.PagesInfo;
import com.qualero.living.data_source.network.account.AccountTermination;
import com.qualero.living.data_source.network.contact.SendEmail;
import com.qualero.living.model.SubjectModel;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AboutActivity extends BaseActivity implements AboutAdapter.OnMailClickListener, AboutAdapter.OnButtonClickListener {

    private AppCompatImageView logoIv;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private AboutAdapter mAdapter;
    /**
     * Items given to the adapter: the server pages in server order, then the two local entries
     * with ids 40 and 41. Rebuilt on every successful fetch.
     */
    private List<PagesInfo> aboutItemList;
    /**
     * Locale read from SharedPrefs in onCreate and passed unchanged to every about and send-email
     * request.
     */
    private String lang = "";
    /**
     * The user_info file: read for the Registered flag, mobile, device_id and token, and cleared
     * after a successful account termination.
     */
    private SharedPreferences sharedPreferences;
    /**
     * The links_info file: source of BASE_URL, APP_KEY and SMS_ACTIVATION whenever the client's
     * static base URL is still null.
     */
    private SharedPreferences linkPrefs;
    private SharedPreferences addressPreferences;
    /**
     * Both editors are created once in onCreate and used only by the done dialog's OK button when
     * an account termination succeeded.
     */
    private SharedPreferences.Editor editor, addressEditor;
    private View loadingView;
    /**
     * Contact and social buttons; their visibility and click listeners are set in showAboutData
     * from the fetched configuration.
     */
    private View whatsBtn, fbBtn, twBtn, instaBtn, ytBtn, tiktokBtn, websiteBtn, e_mailBtn, mobileBtn, phoneBtn;
    private String versionName;
    private String emailStr;
    private String phoneStr;
    /**
     * Termination reason captured by the reason dialog's send button and read later by the
     * confirmation dialog's confirm button; reset to empty after the server replies.
     */
    private String reasonStr;
    private String mobileStr;
    private View noConLayout;
    private AppCompatTextView noConTv, conBtnTitle;
    private AppCompatImageView noConImageView;
    private View conBtn;
    private LottieAnimationView loadingImg;
    private SwipeRefreshLayout mRefreshLayout;
    private String msgStr;
    private List<SubjectModel> subjectList;
    private View hintView, sendBtn, socialMediaFrame;
    private AppCompatSpinner subjectSpinner;
    /**
     * Static, so one value is shared by every instance of this activity and outlives recreation.
     * Set from the spinner selection and reset to empty after any send-email reply.
     */
    private static String subjectStr = "";
    private AppCompatImageView downIcon, pltBtn;
    private AppCompatTextView hintTv;
    private AppCompatEditText messageET;
    /**
     * Static spinner position of the chosen subject. The send button treats 0 as no subject
     * chosen, and it is reset to 0 just before each send request.
     */
    private static int subjectPosition;
    /**
     * Device id and token are read from user_info at the moment a send button is pressed,
     * defaulting to empty strings.
     */
    private String mDeviceID;
    private String mToken;
    private String whatsString;
    private String fbString;
    private String twString;
    private String instaString;
    private String youtubeString;
    private String tiktokString;
    private String websiteStr;
    /**
     * Share values passed to the adapter; they fall back to empty when the result or the value is
     * null.
     */
    private String shareAndroid;
    private String shareIos;
    /**
     * dialog holds either the mail form or the termination reason dialog; registerDialog holds
     * either the login prompt or the termination confirmation. Code that dismisses a field acts on
     * whichever dialog it holds at that moment.
     */
    private Dialog dialog, registerDialog, doneDialog;
    private SharedPrefs sharedPrefs;

    /**
     * Builds the toolbar and sizes the loading animation, the no-connection image and the logo
     * from screen metrics. It then shows the version label, restores client settings if needed and
     * starts the first fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_about);
        // Edge-to-edge drawing lets content run under the system bars, so the root view is padded
        // by the system bar insets to keep its content clear of them. The insets are returned
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The title comes from the launching intent; getStringExtra returns null when the extra is
        // absent.
        String toolbar_title = getIntent().getStringExtra("toolbar_title");

        // All three preference files are opened in private mode from the application context.
        sharedPreferences = getApplicationContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        linkPrefs = getApplicationContext().getSharedPreferences("links_info", Context.MODE_PRIVATE);
        addressPreferences = getApplicationContext().getSharedPreferences("address_info", Context.MODE_PRIVATE);

        sharedPrefs = new SharedPrefs(this);
        lang = sharedPrefs.getLocale();
        editor = sharedPreferences.edit();
        addressEditor = addressPreferences.edit();

        View toolbar = findViewById(R.id.toolbar);

        AppCompatImageView backIcon = toolbar.findViewById(R.id.start_icon);
        AppCompatImageView navLogo = toolbar.findViewById(R.id.nav_logo);
        AppCompatTextView backTitle = toolbar.findViewById(R.id.toolbar_title);
        View endBtn = toolbar.findViewById(R.id.nav_end_btn);
        View backBtn = toolbar.findViewById(R.id.nav_start_btn);

        backIcon.setImageResource(R.drawable.ic_back_en);
        // INVISIBLE keeps the end button's space in the toolbar so the title stays in place, while
        // the logo is removed with GONE.
        endBtn.setVisibility(View.INVISIBLE);
        navLogo.setVisibility(View.GONE);

        backTitle.setVisibility(View.VISIBLE);
        backTitle.setText(toolbar_title);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        logoIv = findViewById(R.id.logo_iv);
        mRecyclerView = findViewById(R.id.about_rv);
        loadingView = findViewById(R.id.loading_container);
        whatsBtn = findViewById(R.id.whatsapp_btn);
        fbBtn = findViewById(R.id.fb_btn);
        twBtn = findViewById(R.id.tw_btn);
        instaBtn = findViewById(R.id.ins_btn);
        ytBtn = findViewById(R.id.youtube_btn);
        tiktokBtn = findViewById(R.id.tiktok_btn);
        websiteBtn = findViewById(R.id.website_btn);
        e_mailBtn = findViewById(R.id.email_btn);
        mobileBtn = findViewById(R.id.mobile_btn);
        phoneBtn = findViewById(R.id.phone_btn);
        AppCompatTextView versionTv = findViewById(R.id.version_tv);
        noConLayout = findViewById(R.id.con_layout);
        noConTv = findViewById(R.id.con_tv);
        noConImageView = findViewById(R.id.con_img);
        conBtn = findViewById(R.id.con_btn);
        conBtnTitle = findViewById(R.id.btn_title);
        loadingImg = findViewById(R.id.animation_view);
        socialMediaFrame = findViewById(R.id.social_media_con);
        pltBtn = findViewById(R.id.platform_btn);

        // The loading animation is 40% of the screen width up to a width of 1200 and 25% above it.
        // For example, a width of 1080 gives 432 and a width of 1600 gives 400.
        if (Functions.getScreenWidth(this) <= 1200) {
            loadingImg.getLayoutParams().width = (int) (Functions.getScreenWidth(this) * 0.4);
        } else {
            loadingImg.getLayoutParams().width = (int) (Functions.getScreenWidth(this) * 0.25);
        }

        final int imgHeight;
        final int topMargin;

        // There are three width tiers. Below 500 the image side is half the width and the top
        // margin is an eighth of the height. Up to 1200 they are width / 2.5 and height / 4.5.
        // Above that they are width / 3 and height / 4.5. For example, width 1080 and height 2400
        // give a 432 square pushed down by 533.
        if (Functions.getScreenWidth(this) < 500) {
            imgHeight = Functions.getScreenWidth(this) / 2;
            topMargin = Functions.getScreenHeight(this) / 8;
        } else if (Functions.getScreenWidth(this) <= 1200) {
            imgHeight = (int) (Functions.getScreenWidth(this) / 2.5);
            topMargin = (int) (Functions.getScreenHeight(this) / 4.5);
        } else {
            imgHeight = Functions.getScreenWidth(this) / 3;
            topMargin = (int) (Functions.getScreenHeight(this) / 4.5);
        }

        // The same value is used for width and height, so the no-connection image is always
        // square.
        noConImageView.getLayoutParams().width = imgHeight;
        noConImageView.getLayoutParams().height = imgHeight;

        Functions.setMargins(noConImageView, 0, topMargin, 0, 0);

        mRefreshLayout = findViewById(R.id.refresh_view);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        mRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.black);
        // Pull-to-refresh refetches when online; the spinner keeps turning until the observer
        // callback in fetchAboutData stops it. Offline, the spinner is stopped here because no
        // callback will come.
        mRefreshLayout.setOnRefreshListener(() -> {
            if (Functions.isNetworkAvailable(this)) {
                fetchAboutData(lang);
            } else {
                mRefreshLayout.setRefreshing(false);
                Functions.showSnackBar(this, getResources().getString(R.string.str_no_connection), Gravity.BOTTOM);
            }
        });

        int logoHeight, logoWidth;

        // The logo is a quarter of the screen width in landscape and width / 3.5 in portrait, and
        // its height is always half its width. For example, a portrait width of 1080 gives 308 by
        // 154, and a landscape width of 2400 gives 600 by 300.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //Set the height according to the scale
            logoWidth = Functions.getScreenWidth(this) / 4;
            logoHeight = logoWidth / 2;
        } else {
            //Set the height according to the scale
            logoWidth = (int) (Functions.getScreenWidth(this) / 3.5);
            logoHeight = logoWidth / 2;
        }

        logoIv.getLayoutParams().height = logoHeight;
        logoIv.getLayoutParams().width = logoWidth;

        // If the package lookup throws, versionName stays null and string concatenation puts the
        // text null after the version label.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionLabel = getResources().getString(R.string.str_version) + " " + versionName;
        versionTv.setText(versionLabel);

        // Only when the client's static base URL is unset are it, the app key and the SMS type
        // restored from links_info, defaulting to empty strings and 0. The same block runs before
        // the retry, the send-email request and the termination request.
        if (YLServiceClient.BASE_URL == null) {
            YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
            Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
            Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
        }

        // The loading view is hidden only inside fetchAboutData, either when a reply arrives or
        // right away when offline.
        fetchAboutData(lang);

        // The platform button opens a fixed web page through Functions.openWebPage using the
        // application instance as context.
        pltBtn.setOnClickListener(v -> Functions.openWebPage("https://www.studio.example", MyApplication.getInstance()));
    }

    /**
     * When online, hides the no-connection panel and observes the about request for the given
     * locale. When offline, it stops refreshing, hides loading and shows the no-connection panel
     * with a retry button.
     */
    private void fetchAboutData(String mLang) {
        if (Functions.isNetworkAvailable(this)) {
            noConLayout.setVisibility(View.GONE);
            new YLServiceClient()
                    .aboutRequest(mLang)
                    .observe(this, about -> {
                        mRefreshLayout.setRefreshing(false);
                        loadingView.setVisibility(View.GONE);
                        if (about != null) {
                            // Only a non-null reply with status 0 is shown. A null reply or any
                            // other status keeps the current list and shows no message.
                            if (about.getStatus() == 0) {

                                showAboutData(about.getResult());
                            }
                        }
                    });
        } else {
            mRefreshLayout.setRefreshing(false);
            loadingView.setVisibility(View.GONE);
            noDataMethod(getResources().getString(R.string.str_no_connection), true, R.drawable.ic_no_connection);
        }
    }

    /**
     * Turns one about result into the grid items and wires each contact button to its configured
     * value.
     */
    private void showAboutData(AboutResult aboutArgs) {
        aboutItemList = new ArrayList<>();

        // The result is the full server page list in order with the mail and share entries
        // appended. Server pages [A, B, C] give [A, B, C, 40, 41], a single page gives [A, 40,
        // 41], and a null or empty list gives only [40, 41].
        if (aboutArgs != null && aboutArgs.getPagesInfo() != null && !aboutArgs.getPagesInfo().isEmpty()) {
            int cuPage = 0;
            PagesInfo firstPage = aboutArgs.getPagesInfo().get(cuPage);
            aboutItemList.add(firstPage);

            // The local entries use fixed ids 40 and 41, localized titles and empty strings for
            // the other four fields.
            PagesInfo mailUsPage = new PagesInfo(40, getResources().getString(R.string.str_mail_us), "", "", "", "");
            PagesInfo shareApp = new PagesInfo(41, getResources().getString(R.string.str_share_app), "", "", "", "");

            if (aboutArgs.getPagesInfo().size() > 1) {
                aboutItemList.addAll(aboutArgs.getPagesInfo().subList(cuPage + 1, aboutArgs.getPagesInfo().size()));
            }
            aboutItemList.add(mailUsPage);
            aboutItemList.add(shareApp);
        } else {
            PagesInfo mailUsPage = new PagesInfo(40, getResources().getString(R.string.str_mail_us), "", "", "", "");
            PagesInfo shareApp = new PagesInfo(41, getResources().getString(R.string.str_share_app), "", "", "", "");

            aboutItemList.add(mailUsPage);
            aboutItemList.add(shareApp);
        }

        shareAndroid = aboutArgs == null || aboutArgs.getConfigurations().getShareAndroid() == null ? "" : aboutArgs.getConfigurations().getShareAndroid();
        shareIos = aboutArgs == null || aboutArgs.getConfigurations().getShareIos() == null ? "" : aboutArgs.getConfigurations().getShareIos();

        // At least the two local entries are always present here, so every successful fetch
        // replaces the adapter and sets a new two-column vertical grid manager.
        if (aboutItemList != null && !aboutItemList.isEmpty()) {
            mAdapter = new AboutAdapter(this, aboutItemList, shareAndroid, shareIos, this, this);

            int columnCount = 2;
            mLayoutManager = new GridLayoutManager(this, columnCount, RecyclerView.VERTICAL, false);

            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mAdapter);

        }

        // With a null result only the two local entries are shown; the contact buttons keep their
        // earlier visibility and listeners.
        if (aboutArgs == null) {
            return;
        }

        // Only the email falls back to empty when null; the other values are used as returned, and
        // the phone is the first entry of the phones list.
        emailStr = aboutArgs.getConfigurations().getEmail() == null ? "" : aboutArgs.getConfigurations().getEmail();
        whatsString = aboutArgs.getConfigurations().getWhatsapp();
        fbString = aboutArgs.getConfigurations().getFacebook();
        twString = aboutArgs.getConfigurations().getTwitter();
        instaString = aboutArgs.getConfigurations().getInstagram();
        youtubeString = aboutArgs.getConfigurations().getYoutube();
        tiktokString = aboutArgs.getConfigurations().getTiktok();
        websiteStr = aboutArgs.getConfigurations().getWebsite();
        mobileStr = aboutArgs.getConfigurations().getMobile();
        phoneStr = aboutArgs.getConfigurations().getPhones().get(0);

        // The social frame is hidden only when all six social values are empty. Website, email,
        // mobile and phone are not part of this check.
        if (whatsString.isEmpty() && fbString.isEmpty() && twString.isEmpty() && instaString.isEmpty() && youtubeString.isEmpty() && tiktokString.isEmpty()) {
            socialMediaFrame.setVisibility(View.GONE);
        } else {
            socialMediaFrame.setVisibility(View.VISIBLE);
        }

        // Each button below is visible exactly when its value is non-empty, so a later fetch can
        // show a button again after hiding it.
        if (whatsString.isEmpty()) {
            whatsBtn.setVisibility(View.GONE);
        } else {
            whatsBtn.setVisibility(View.VISIBLE);
        }

        if (fbString.isEmpty()) {
            fbBtn.setVisibility(View.GONE);
        } else {
            fbBtn.setVisibility(View.VISIBLE);
        }

        if (twString.isEmpty()) {
            twBtn.setVisibility(View.GONE);
        } else {
            twBtn.setVisibility(View.VISIBLE);
        }

        if (instaString.isEmpty()) {
            instaBtn.setVisibility(View.GONE);
        } else {
            instaBtn.setVisibility(View.VISIBLE);
        }

        if (youtubeString.isEmpty()) {
            ytBtn.setVisibility(View.GONE);
        } else {
            ytBtn.setVisibility(View.VISIBLE);
        }

        if (tiktokString.isEmpty()) {
            tiktokBtn.setVisibility(View.GONE);
        } else {
            tiktokBtn.setVisibility(View.VISIBLE);
        }

        // The website listener is attached only when a website value exists, and openUrlMethod
        // adds a scheme if the value lacks one.
        if (websiteStr.isEmpty()) {
            websiteBtn.setVisibility(View.GONE);
        } else {
            websiteBtn.setVisibility(View.VISIBLE);
            websiteBtn.setOnClickListener(v -> openUrlMethod(websiteStr));
        }

        if (websiteStr.isEmpty()) {
            websiteBtn.setVisibility(View.GONE);
        } else {
            websiteBtn.setVisibility(View.VISIBLE);
            websiteBtn.setOnClickListener(v -> openUrlMethod(websiteStr));
        }

        // The ACTION_SEND intent carries the address and an empty subject and body. Its selector
        // is an ACTION_SENDTO mailto: intent, which limits the chooser to email apps while still
        // delivering the SEND extras.
        if (emailStr.isEmpty()) {
            e_mailBtn.setVisibility(View.GONE);
        } else {
            e_mailBtn.setVisibility(View.VISIBLE);
            e_mailBtn.setOnClickListener(v -> {
                Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
                selectorIntent.setData(Uri.parse("mailto:"));

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailStr});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                emailIntent.setSelector(selectorIntent);

                startActivity(Intent.createChooser(emailIntent, "Send email..."));
            });
        }

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        if (mobileStr.isEmpty()) {
            mobileBtn.setVisibility(View.GONE);
        } else {
            mobileBtn.setVisibility(View.VISIBLE);
            mobileBtn.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mobileStr));
                startActivity(intent);
            });
        }

        // Uses the first configured phone number, dialed the same way as the mobile number.
        if (phoneStr.isEmpty()) {
            phoneBtn.setVisibility(View.GONE);
        } else {
            phoneBtn.setVisibility(View.VISIBLE);
            phoneBtn.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneStr));
                startActivity(intent);
            });
        }

        // The same VIEW intent for the send link, with the number appended, is started whether or
        // not the package lookup succeeds; the system then resolves the link to an app or a
        // browser.
        whatsBtn.setOnClickListener(v -> {
            String url = "https://api.whatsapp.com/send?phone=" + whatsString;
            try {
                PackageManager pm = getPackageManager();
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // These listeners are set without checking the values; hidden buttons cannot be clicked,
        // and openUrlMethod ignores null or empty values.
        fbBtn.setOnClickListener(v -> openUrlMethod(fbString));

        twBtn.setOnClickListener(v -> openUrlMethod(twString));

        instaBtn.setOnClickListener(v -> openUrlMethod(instaString));

        ytBtn.setOnClickListener(v -> openUrlMethod(youtubeString));

        tiktokBtn.setOnClickListener(v -> openUrlMethod(tiktokString));
    }

    private void openUrlMethod(String mAboutUrl) {
        if (mAboutUrl != null&& !mAboutUrl.isEmpty()) {
            String url;

            if (!mAboutUrl.startsWith("http://") && !mAboutUrl.startsWith("https://")) {
                url = "http://" + mAboutUrl;
            } else {
                url = mAboutUrl;
            }

            Intent data = new Intent(Intent.ACTION_VIEW);
            data.setData(Uri.parse(url));
            startActivity(data);
        }
    }

    /**
     * Shows the no-connection panel with the given message and image. If isCon is true, a retry
     * button appears that restores client settings if needed and refetches when online, or shows a
     * snack bar otherwise. If isCon is false, the button becomes INVISIBLE but keeps its space.
     * fetchAboutData hides the panel again once it runs while online.
     */
    public void noDataMethod(String msg, boolean isCon, int src) {
        noConLayout.setVisibility(View.VISIBLE);

        noConTv.setText(msg);
        noConImageView.setImageResource(src);

        if (isCon) {
            conBtn.setVisibility(View.VISIBLE);
            conBtnTitle.setText(getResources().getString(R.string.str_retry));
            conBtn.setOnClickListener(v -> {
                if (Functions.isNetworkAvailable(this)) {
                    if (YLServiceClient.BASE_URL == null) {
                        YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                        Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                        Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
                    }
                    fetchAboutData(lang);
                } else {
                    Functions.showSnackBar(this, getResources().getString(R.string.str_no_connection), Gravity.BOTTOM);
                }
            });
        } else {
            conBtn.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Posts the mail form and hides loading on any reply. Status 0 opens the done dialog with the
     * server message and deleteMethod false, so nothing is cleared. Any other status shows the
     * message in a snack bar. The shared subject is cleared in both cases, and a null reply
     * changes nothing else.
     */
    private void sendEmailMethod(String message_subject, String client_message, String client_phone_name, String device_id, String token, String mLang) {
        new YLServiceClient()
                .sendEmailRequest(message_subject, client_message, client_phone_name, device_id, token, mLang)
                .observe(this, new Observer<SendEmail>() {
                    @Override
                    public void onChanged(SendEmail sendEmail) {
                        loadingView.setVisibility(View.GONE);
                        if (sendEmail != null) {
                            if (sendEmail.getStatus() == 0) {
                                subjectStr = "";
                                showDoneBS(sendEmail.getMessage(), false);
                            } else {
                                subjectStr = "";
                                Functions.showSnackBar(AboutActivity.this, " " + sendEmail.getMessage(), Gravity.BOTTOM);
                            }
                        }
                    }
                });
    }

    @SuppressLint("InflateParams")
    private void showDoneBS(String message, boolean deleteMethod) {

        doneDialog = new Dialog(this, R.style.custom_style_dialog);
        Objects.requireNonNull(doneDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        View dialogView = LayoutInflater.from(this).inflate(
                R.layout.custom_done_layout,
                findViewById(R.id.bottom_sheet_container)
        );

        AppCompatTextView msgTv = dialogView.findViewById(R.id.msg_tv);
        msgTv.setText(message);

        dialogView.findViewById(R.id.ok_btn).setOnClickListener(v -> {

            if (deleteMethod) {
                try {
                    editor.clear();
                    editor.commit();

                    addressEditor.clear();
                    addressEditor.commit();

                    Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (doneDialog.isShowing()) {
                doneDialog.dismiss();
                doneDialog.cancel();
            }

        });

        doneDialog.setContentView(dialogView);
        doneDialog.setCancelable(false);
        doneDialog.setCanceledOnTouchOutside(false);
        try {
            // Showing can throw if the activity window is already gone; the exception is caught
            // and printed.
            doneDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public void onMailClicked() {

        if (sharedPreferences.getBoolean("Registered", false)) {
            showMailDialog();
        } else {
            Functions.showSnackBar(this, getResources().getString(R.string.str_login_msg), Gravity.BOTTOM);
        }
    }

    @SuppressLint({"InflateParams", "UseCompatLoadingForColorStateLists"})
    private void showMailDialog() {

        dialog = new Dialog(this, R.style.custom_style_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        View dialogView = LayoutInflater.from(this).inflate(
                R.layout.custom_mail_us_layout,
                findViewById(R.id.bottom_sheet_container)
        );

        subjectList = new ArrayList<>();

        // The three subjects get ids 1 to 3 and localized names; the spinner adapter also receives
        // a select-subject prompt text.
        SubjectModel subjectModel1 = new SubjectModel(1, "" + getResources().getString(R.string.str_general_inquiry));
        SubjectModel subjectModel2 = new SubjectModel(2, "" + getResources().getString(R.string.str_complaint));
        SubjectModel subjectModel3 = new SubjectModel(3, "" + getResources().getString(R.string.str_note_suggestion));

        subjectList.add(subjectModel1);
        subjectList.add(subjectModel2);
        subjectList.add(subjectModel3);

        hintView = dialogView.findViewById(R.id.hint_view_1);
        sendBtn = dialogView.findViewById(R.id.send_btn);
        subjectSpinner = dialogView.findViewById(R.id.subject_spinner);
        downIcon = dialogView.findViewById(R.id.subject_icon);
        hintTv = dialogView.findViewById(R.id.hint_tv_1);
        messageET = dialogView.findViewById(R.id.message_et);

        SpinnerSubjectAdapter subjectAdapter = new SpinnerSubjectAdapter(dialog.getContext(), R.layout.custom_spinner_item, subjectList, getResources().getString(R.string.str_select_subject));

        subjectSpinner.setAdapter(subjectAdapter);

        downIcon.setOnClickListener(view -> subjectSpinner.performClick());

        subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The selected item is cast to SubjectModel, and its name and position are stored
                // in the static fields that the send button reads.
                SubjectModel model = (SubjectModel) adapterView.getSelectedItem();
                subjectStr = model.getSubjectName();
                subjectPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Do nothing
            }
        });

        // The hint overlay removes itself and opens the spinner drop-down, the same as tapping the
        // arrow icon.
        hintView.setOnClickListener(v -> {
            hintView.setVisibility(View.GONE);
            subjectSpinner.performClick();
        });

        // Checks run in this order: network, subject position not 0, non-empty message, then the
        // Registered flag. The message is taken as typed, so text made only of spaces passes the
        // empty check. Mobile, device id and token come from user_info with empty defaults.
        sendBtn.setOnClickListener(v -> {

            Functions.hideKeyboard(this);

            msgStr = Objects.requireNonNull(messageET.getText()).toString();
            String userMobile = sharedPreferences.getString("mobile", "");
            mDeviceID = sharedPreferences.getString("device_id", "");
            mToken = sharedPreferences.getString("token", "");

            if (Functions.isNetworkAvailable(this)) {
                if (subjectPosition == 0) {
                    Functions.showSnackBar(this, getResources().getString(R.string.str_enter_subject), Gravity.BOTTOM);
                    subjectSpinner.requestFocus();
                } else if (msgStr.isEmpty()) {
                    Functions.showSnackBar(this, getResources().getString(R.string.str_enter_msg), Gravity.BOTTOM);
                    messageET.requestFocus();
                } else {

                    if (sharedPreferences.getBoolean("Registered", false)) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                            dialog.cancel();
                        }

                        Functions.hideKeyboard(this);
                        loadingView.setVisibility(View.VISIBLE);

                        if (YLServiceClient.BASE_URL == null) {
                            YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                            Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                            Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
                        }

                        // The position is reset before sending so the next form starts with no
                        // subject chosen. The subject name is still passed along and is cleared
                        // only when the reply arrives.
                        subjectPosition = 0;

                        sendEmailMethod(subjectStr, msgStr, userMobile, mDeviceID, mToken, lang);
                    } else {
                        Functions.showSnackBar(this, getResources().getString(R.string.str_login_msg), Gravity.BOTTOM);
                    }
                }
            } else {
                // When offline, this path shows a custom toast instead of a snack bar.
                Functions.showCustomToast(this, getResources().getString(R.string.str_no_connection), Toast.LENGTH_SHORT);
            }
        });

        dialog.setContentView(dialogView);
        // Unlike the done dialog, this form can be closed with back or an outside touch, and then
        // nothing is sent.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"InflateParams", "UseCompatLoadingForColorStateLists"})
    public void showRegisterDialog() {

        if (!sharedPreferences.getBoolean("Registered", false)) {
            registerDialog = new Dialog(this, R.style.custom_style_dialog);
            Objects.requireNonNull(registerDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

            View dialogView = LayoutInflater.from(this).inflate(
                    R.layout.custom_login_dialog,
                    findViewById(R.id.bottom_sheet_container)
            );

            View confirmBtn = dialogView.findViewById(R.id.login_btn);
            View cancelBtn = dialogView.findViewById(R.id.cancel_btn);

            confirmBtn.setOnClickListener(v -> {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                if (registerDialog != null && registerDialog.isShowing()) {
                    registerDialog.dismiss();
                }
            });

            cancelBtn.setOnClickListener(v -> {
                if (registerDialog != null && registerDialog.isShowing()) {
                    registerDialog.dismiss();
                }
            });

            registerDialog.setContentView(dialogView);
            registerDialog.setCanceledOnTouchOutside(true);
            registerDialog.show();
        } else {
            if (registerDialog != null && registerDialog.isShowing()) {
                registerDialog.dismiss();
            }
        }

    }

    @SuppressLint({"InflateParams", "UseCompatLoadingForColorStateLists"})
    private void showDeleteDialog() {

        dialog = new Dialog(this, R.style.custom_style_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        View dialogView = LayoutInflater.from(this).inflate(
                R.layout.custom_terminate_layout,
                findViewById(R.id.bottom_sheet_container)
        );

        AppCompatTextView reasonMsgTv = dialogView.findViewById(R.id.reason_msg_tv);
        View sendReasonBtn = dialogView.findViewById(R.id.send_btn);
        View cancelBtn = dialogView.findViewById(R.id.cancel_btn);
        AppCompatEditText reasonEt = dialogView.findViewById(R.id.reason_et);

        sendReasonBtn.setOnClickListener(v -> {

            Functions.hideKeyboard(this);

            reasonStr = Objects.requireNonNull(reasonEt.getText()).toString();
            mDeviceID = sharedPreferences.getString("device_id", "");
            mToken = sharedPreferences.getString("token", "");

            if (Functions.isNetworkAvailable(this)) {
                // Only an exactly empty string counts as missing, so a reason made only of spaces
                // is accepted.
                if (reasonStr.equals("")) {
                    reasonEt.requestFocus();
                    reasonMsgTv.setVisibility(View.VISIBLE);
                    reasonMsgTv.setText(getResources().getString(R.string.str_enter_reason));
                } else {
                    reasonMsgTv.setVisibility(View.GONE);
                    if (sharedPreferences.getBoolean("Registered", false)) {
                        showConfirmationDialog();
                    } else {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                            dialog.cancel();
                        }
                        showRegisterDialog();
                    }
                }
            } else {
                reasonMsgTv.setVisibility(View.GONE);
                Functions.showCustomToast(this, getResources().getString(R.string.str_no_connection), Toast.LENGTH_SHORT);
            }
        });

        cancelBtn.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog.cancel();
            }
        });

        dialog.setContentView(dialogView);
        // It cannot be closed with back or an outside touch; the cancel button is the only way out
        // without sending.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"InflateParams", "UseCompatLoadingForColorStateLists"})
    private void showConfirmationDialog() {

        registerDialog = new Dialog(this, R.style.custom_style_dialog);
        Objects.requireNonNull(registerDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        View dialogView = LayoutInflater.from(this).inflate(
                R.layout.custom_delete_dialog,
                findViewById(R.id.bottom_sheet_container)
        );

        AppCompatTextView msgTv = dialogView.findViewById(R.id.msg_tv);
        View confirmBtn = dialogView.findViewById(R.id.delete_btn);
        View cancelBtn = dialogView.findViewById(R.id.cancel_btn);

        msgTv.setText(getResources().getString(R.string.str_delete_confirm_msg));

        confirmBtn.setOnClickListener(v -> {
            if (registerDialog != null && registerDialog.isShowing()) {
                registerDialog.dismiss();
            }
            // At this point dialog holds the reason dialog opened by showDeleteDialog, since the
            // confirmation is reached only from there.
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog.cancel();
            }
            loadingView.setVisibility(View.VISIBLE);

            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }

            deleteAccountMethod(reasonStr, mDeviceID, mToken);
        });

        cancelBtn.setOnClickListener(v -> {
            if (registerDialog != null && registerDialog.isShowing()) {
                registerDialog.dismiss();
            }
        });

        registerDialog.setContentView(dialogView);
        registerDialog.setCanceledOnTouchOutside(true);
        registerDialog.show();

    }

    /**
     * Sends the termination request and hides loading on any reply. Status 0 opens the done dialog
     * with deleteMethod true, so its OK button clears stored data and restarts MainActivity. Any
     * other status shows the message in a snack bar. Both messages get a leading space, the reason
     * is reset either way, and a null reply changes nothing else.
     */
    private void deleteAccountMethod(String mReasonStr, String mDeviceID, String mToken) {
        new YLServiceClient()
                .deleteAccountRequest(mReasonStr, mDeviceID, mToken)
                .observe(this, new Observer<AccountTermination>() {
                    @Override
                    public void onChanged(AccountTermination accountArgs) {
                        loadingView.setVisibility(View.GONE);
                        if (accountArgs != null) {
                            if (accountArgs.getStatus() == 0) {
                                reasonStr = "";
                                showDoneBS(" " + accountArgs.getMessage(), true);
                            } else {
                                reasonStr = "";
                                Functions.showSnackBar(AboutActivity.this, " " + accountArgs.getMessage(), Gravity.BOTTOM);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClicked() {
        Intent intent = new Intent(this, StoryActivity.class);
        startActivity(intent);
    }
}
