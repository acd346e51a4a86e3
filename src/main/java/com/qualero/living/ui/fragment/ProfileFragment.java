/*
 * Shows the user's profile tab: name, email and mobile number from the "user_info" preferences,
 * and a grid of four actions (addresses, previous orders, log in or out, terminate account).
 * onViewCreated reads the preferences and the device id, fills the header through showUserInfo,
 * then builds the grid, whose taps come back through onCellClicked. The "Registered" flag in
 * user_info gates nearly every action, and unregistered users are sent to a sign-in dialog or to
 * LoginActivity. Logout and termination send YLServiceClient requests whose results are observed
 * against a lifecycle owner, with a loading overlay shown meanwhile, and both end by clearing
 * stored user data and starting a fresh task.
 */
package com.qualero.living.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.adapter.ProfileAdapter;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.data_source.network.account.AccountTermination;
import com.qualero.living.data_source.network.logout.Logout;
import com.qualero.living.data_source.network.profile.ProfileItem;
import com.qualero.living.ui.activity.AddressActivity;
import com.qualero.living.ui.activity.EditProfileActivity;
import com.qualero.living.ui.activity.LoginActivity;
import com.qualero.living.ui.activity.MainActivity;
import com.qualero.living.ui.activity.OrderActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.lang.SharedPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the grid adapter's click target and as the keyboard-visibility callback for the global
 * layout listener it installs on the activity content.
 */
public class ProfileFragment extends Fragment implements MyApplication.OnKeyboardVisibilityListener, ProfileAdapter.OnClickInterface {


    private RecyclerView profileRV;
    /**
     * Grid items in display order, ids 1, 2, 4, 3; the field outlives the view, which is why
     * onViewCreated empties it before rebuilding.
     */
    private List<ProfileItem> itemList = new ArrayList<>();
    private Intent intent;
    private SharedPreferences sharedPreferences, linkPrefs, addressPreferences, currencyPrefs;
    private SharedPreferences.Editor editor, currEditor, addressEditor;
    /**
     * deviceId starts as ANDROID_ID, but the termination dialog replaces it with user_info's
     * "device_id", and later logouts send that value. reasonStr carries the typed reason from the
     * reason dialog to the confirm button.
     */
    private String deviceId, reasonStr, token;
    private Dialog registerDialog, dialog, terminateDialog, doneDialog;
    private SharedPrefs sharedPrefs;
    private String lang = "";
    private View loadingView;
    /**
     * True only when user_info holds a non-empty "Name"; sent to EditProfileActivity as
     * "is_completed".
     */
    private boolean isCompleted = false;
    /**
     * Icon and title for grid item 4, set by showUserInfo; they must be set before
     * initProfileItems reads them, or item 4 gets a null title and icon 0.
     */
    private int logBtnIcn;
    private String logBtnTitle;
    /**
     * Both are kept so onDestroyView can remove exactly this listener from the same view it was
     * added to.
     */
    private View keyboardParentView;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        profileRV = view.findViewById(R.id.profile_rv);
        View editBtn = view.findViewById(R.id.edit_btn);
        loadingView = view.findViewById(R.id.loading_container);
        sharedPrefs = new SharedPrefs(requireContext());
        lang = sharedPrefs.getLocale();
        // Init SharedPrefs
        sharedPreferences = requireContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        linkPrefs = requireContext().getSharedPreferences("links_info", Context.MODE_PRIVATE);
        addressPreferences = requireContext().getSharedPreferences("address_info", Context.MODE_PRIVATE);
        currencyPrefs = requireContext().getSharedPreferences("currency_prefs", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        currEditor = currencyPrefs.edit();
        addressEditor = addressPreferences.edit();
        // Secure-settings ANDROID_ID, sent with logout requests until the termination dialog
        // overwrites it.
        deviceId = Settings.Secure.getString(requireContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        token = sharedPreferences.getString("token", "");
        // Paired with the removal in onDestroyView, so each created view has one listener
        // attached.
        setKeyboardVisibilityListener(this);
        // Runs before initProfileItems because it sets logBtnTitle and logBtnIcn, which grid item
        // 4 is built from.
        showUserInfo(view);
        // Registered users open the editor with the current completeness flag; others get the
        // sign-in dialog.
        editBtn.setOnClickListener(v -> {
            if (sharedPreferences.getBoolean("Registered", false)) {
                showEditProfile(isCompleted);
            } else {
                showRegisterDialog();
            }
        });
        // Init ProfileItems
        if (!itemList.isEmpty()) {
            // The same fragment instance can receive a new view, for example from the back stack;
            // without this clear, initProfileItems would append a second set of four, giving eight
            // cells.
            itemList.clear();
            itemList = new ArrayList<>();
        }
        initProfileItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the editor, the tab shows what user_info holds now.
        showUserInfo(requireView());
    }

    /**
     * The user details, the visibility of btnCon and the login/logout item's title and icon, from
     * user_info. The item itself is made only when the view is created.
     */
    private void showUserInfo(View view) {
        AppCompatTextView userNameTv = view.findViewById(R.id.user_name);
        AppCompatTextView userEmailTv = view.findViewById(R.id.user_email);
        AppCompatTextView userMobileTv = view.findViewById(R.id.user_mobile_number);
        View btnCon = view.findViewById(R.id.btn_con);
        // When "Registered" is false, only the login title and icon are set and btnCon is hidden;
        // the name, email and mobile views are left untouched.
        if (sharedPreferences.getBoolean("Registered", false)) {
            logBtnTitle = getResources().getString(R.string.str_logout);
            logBtnIcn = R.drawable.ic_logout;
            btnCon.setVisibility(View.VISIBLE);
            // Init userName Tv
            if (sharedPreferences.getString("Name", "").isEmpty()) {
                isCompleted = false;
                userNameTv.setVisibility(View.GONE);
            } else {
                isCompleted = true;
                userNameTv.setVisibility(View.VISIBLE);
                userNameTv.setText(sharedPreferences.getString("Name", ""));
            }
            // Init userEmail Tv
            if (!sharedPreferences.getString("email", "").isEmpty()) {
                userEmailTv.setText(sharedPreferences.getString("email", ""));
                userEmailTv.setVisibility(View.VISIBLE);
            } else {
                userEmailTv.setVisibility(View.GONE);
            }
            // Init userMobile Tv
            if (!sharedPreferences.getString("mobile", "").isEmpty()) {
                userMobileTv.setText(sharedPreferences.getString("mobile", ""));
                userMobileTv.setVisibility(View.VISIBLE);
            } else {
                userMobileTv.setVisibility(View.GONE);
            }
        } else {
            logBtnIcn = R.drawable.ic_login;
            logBtnTitle = getResources().getString(R.string.str_login);
            btnCon.setVisibility(View.GONE);
        }
    }

    private void initProfileItems() {
        ProfileAdapter profileAdapter = new ProfileAdapter(requireContext(), this);
        // The column count comes from Functions.calculateNoOfColumns with 200 as its argument;
        // nested scrolling is turned off for the grid.
        GridLayoutManager mLayoutManager = new GridLayoutManager(requireContext(), Functions.calculateNoOfColumns(requireContext(), 200), GridLayoutManager.VERTICAL, false);
        profileRV.setNestedScrollingEnabled(false);
        profileRV.setLayoutManager(mLayoutManager);
        profileRV.setAdapter(profileAdapter);
        // Each id is what onCellClicked receives: 1 addresses, 2 previous orders, 3 terminate
        // account, 4 login or logout.
        ProfileItem item1 = new ProfileItem(1, getResources().getString(R.string.str_addresses), R.drawable.ic_addresses);
        ProfileItem item2 = new ProfileItem(2, getResources().getString(R.string.str_prev_orders), R.drawable.ic_orders);
        ProfileItem item3 = new ProfileItem(3, getResources().getString(R.string.str_terminate_account), R.drawable.ic_block);
        ProfileItem item4 = new ProfileItem(4, logBtnTitle, logBtnIcn);
        itemList.add(item1);
        itemList.add(item2);
        // Added out of id order, so the login/logout cell is third and the termination cell last.
        itemList.add(item4);
        itemList.add(item3);
        profileAdapter.setProfileList(itemList, sharedPreferences.getBoolean("Registered", false));
    }

    private void setKeyboardVisibilityListener(final MyApplication.OnKeyboardVisibilityListener onKeyboardVisibilityListener) {

        // Needs the fragment attached to its activity. The listener goes on the first child of the
        // content view; it is added on every onViewCreated and removed in onDestroyView.
        final View parentView = ((ViewGroup) requireActivity().findViewById(android.R.id.content)).getChildAt(0);

        keyboardParentView = parentView;
        keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            private final int defaultKeyboardHeightDP = 100;

            private final int EstimatedKeyboardDP = 148;

            private final Rect rect = new Rect();

            private boolean alreadyOpen;

            @Override
            public void onGlobalLayout() {

                // The 148 dp threshold in pixels; at a density of 2.75 this is 148 × 2.75 = 407
                // px.
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());

                parentView.getWindowVisibleDisplayFrame(rect);

                // Height hidden from the window: root 2200 px with a visible frame of 1500 px
                // gives 700, which is at least 407, so the keyboard counts as shown.
                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);

                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                // Only transitions reach the callback; repeated layouts in the same state are
                // logged and dropped. alreadyOpen starts false, so layouts with the keyboard
                // hidden produce nothing until it has been shown once.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");
                    return;
                }

                alreadyOpen = isShown;

                onKeyboardVisibilityListener.onVisibilityChanged(isShown);

            }

        };
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);

    }

    @Override
    public void onDestroyView() {
        // The null checks cover a view destroyed before setKeyboardVisibilityListener ran;
        // clearing both fields afterwards stops the fragment holding the old view and listener.
        if (keyboardParentView != null && keyboardListener != null) {
            keyboardParentView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        keyboardParentView = null;
        keyboardListener = null;
        super.onDestroyView();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    public void showEditProfile(boolean isCompleted) {
        Intent intent = new Intent(requireActivity(), EditProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("is_completed", isCompleted);
        startActivity(intent);
    }


    private void goToLogin() {
        // commit writes synchronously, so user, address and currency data are cleared on disk
        // before LoginActivity starts.
        editor.clear();
        editor.commit();
        addressEditor.clear();
        addressEditor.commit();
        currEditor.clear();
        currEditor.commit();
        intent = new Intent(requireActivity(), LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK replaces the current task, so back does not return to
        // this screen; "fromScreen" 0 goes to LoginActivity as the source marker.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fromScreen", 0);
        startActivity(intent);
    }


    public void showRegisterDialog() {
        // For a registered user nothing is shown; only a dialog still open from an earlier call is
        // dismissed.
        if (!sharedPreferences.getBoolean("Registered", false)) {
            registerDialog = new Dialog(requireContext(), R.style.custom_style_dialog);
            Objects.requireNonNull(registerDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.custom_login_dialog, requireActivity().findViewById(R.id.bottom_sheet_container));

            View loginBtn = dialogView.findViewById(R.id.login_btn);
            View cancelBtn = dialogView.findViewById(R.id.cancel_btn);

            loginBtn.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                // Same "from_screen" value of 1 that logMethod sends; the dialog closes after the
                // activity is started.
                intent.putExtra("from_screen", 1);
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

    public void showLogoutDialog() {
        // Local here, unlike the other dialogs kept in fields, so both button lambdas act on this
        // instance.
        Dialog dialog = new Dialog(requireContext(), R.style.custom_style_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.custom_login_dialog, requireActivity().findViewById(R.id.bottom_sheet_container));

        View loginBtn = dialogView.findViewById(R.id.login_btn);
        View cancelBtn = dialogView.findViewById(R.id.cancel_btn);
        AppCompatTextView titleTv = dialogView.findViewById(R.id.title_tv);
        AppCompatTextView msgTv = dialogView.findViewById(R.id.msg_tv);
        AppCompatTextView btn1Title = dialogView.findViewById(R.id.btn1_title);
        AppCompatTextView btn2Title = dialogView.findViewById(R.id.btn2_title);

        // Reuses the sign-in dialog layout, retitled as a logout question with Yes and No buttons.
        titleTv.setText(getResources().getString(R.string.str_logout));
        msgTv.setText(getResources().getString(R.string.str_logout_msg));
        btn1Title.setText(getResources().getString(R.string.str_yes));
        btn2Title.setText(getResources().getString(R.string.str_no));

        loginBtn.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog.cancel();
            }
            // Firebase sign-out happens only when SMS_TYPE is 1; the logout request is sent in
            // both cases, and goToLogin runs right after starting it, without waiting for the
            // reply, clearing preferences and replacing the task.
            showLoading();
            if (Constant.SMS_TYPE == 1) {
                FirebaseAuth.getInstance().signOut();
                logoutMethod(deviceId, token, lang);
            } else {
                logoutMethod(deviceId, token, lang);
            }
            goToLogin();
        });
        cancelBtn.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.isShowing()) {
            dialog.dismiss();
            dialog.cancel();
        } else {
            dialog.show();
        }
    }

    /**
     * The overlay stays up until an observer hides it on a failed logout, a logout error, or any
     * termination reply.
     */
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    private void logoutMethod(String mDeviceId, String mToken, String mLang) {
        YLServiceClient apiService = new YLServiceClient();
        // Observed with the view lifecycle owner, so a result arriving after this view is
        // destroyed is not delivered here.
        apiService.logoutRequest(mLang, mDeviceId, mToken)
                .observe(getViewLifecycleOwner(), new Observer<Logout>() {
                    @Override
                    public void onChanged(Logout logout) {
                        try {
                            // Status 0 or 2 counts as logged out: user and address data are
                            // cleared, then goToLogin clears them again along with currency prefs.
                            if (logout.getStatus() == 0 || logout.getStatus() == 2) {
                                // Clear UserProfile
                                editor.clear();
                                editor.commit();
                                addressEditor.clear();
                                addressEditor.commit();
                                goToLogin();
                            } else {
                                Functions.showSnackBarFragment(requireContext(), logout.getMessage());
                                hideLoading();
                            }
                        } catch (Exception ex) {
                            // A null reply throws on getStatus and ends here like any other
                            // failure: the overlay is hidden and a generic logout error is shown.
                            hideLoading();
                            ex.printStackTrace();
                            Functions.showSnackBarFragment(requireContext(), getResources().getString(R.string.str_logout_error_msg));
                        }
                    }
                });
    }

    @Override
    public void onCellClicked(int idClicked) {
        // Ids 1 to 3 need a registered user and otherwise open the sign-in dialog; id 4 asks for
        // logout confirmation when registered and otherwise goes through logMethod.
        if (idClicked == 1) {
            if (sharedPreferences.getBoolean("Registered", false)) {
                intent = new Intent(requireContext(), AddressActivity.class);
                startActivity(intent);
            } else {
                showRegisterDialog();
            }
        } else if (idClicked == 2) {
            if (sharedPreferences.getBoolean("Registered", false)) {
                intent = new Intent(requireContext(), OrderActivity.class);
                startActivity(intent);
            } else {
                showRegisterDialog();
            }
        } else if (idClicked == 3) {
            if (sharedPreferences.getBoolean("Registered", false)) {
                showDeleteDialog();
            } else {
                showRegisterDialog();
            }
        } else if (idClicked == 4) {
            if (sharedPreferences.getBoolean("Registered", false)) {
                showLogoutDialog();
            } else {
                logMethod();
            }
        }
    }

    /**
     * The registered branch runs the logout sequence without a confirmation dialog; the
     * unregistered branch opens LoginActivity with "from_screen" 1.
     */
    private void logMethod() {
        if (sharedPreferences.getBoolean("Registered", false)) {
            showLoading();
            if (Constant.SMS_TYPE == 1) {
                FirebaseAuth.getInstance().signOut();
                logoutMethod(deviceId, token, lang);
            } else {
                logoutMethod(deviceId, token, lang);
            }
            goToLogin();
        } else {
            Intent intent = new Intent(requireContext(), LoginActivity.class);
            intent.putExtra("from_screen", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }
    }

    private void showDeleteDialog() {
        // Kept in a field because the delete button in showConfirmationDialog closes this reason
        // dialog as well.
        dialog = new Dialog(requireActivity(), R.style.custom_style_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.custom_terminate_layout, requireActivity().findViewById(R.id.bottom_sheet_container));

        AppCompatTextView reasonMsgTv = dialogView.findViewById(R.id.reason_msg_tv);
        View sendBtn = dialogView.findViewById(R.id.send_btn);
        View cancelBtn = dialogView.findViewById(R.id.cancel_btn);
        AppCompatEditText reasonEt = dialogView.findViewById(R.id.reason_et);

        sendBtn.setOnClickListener(v -> {
            Functions.hideKeyboard(requireActivity());
            // The reason and the credentials are re-read on every tap; from here on deviceId is
            // user_info's "device_id" rather than ANDROID_ID.
            reasonStr = Objects.requireNonNull(reasonEt.getText()).toString();
            // get UserInfo
            deviceId = sharedPreferences.getString("device_id", "");
            token = sharedPreferences.getString("token", "");
            // Checks run in order: connectivity first (toast only), then an empty reason (inline
            // message and focus), then Registered, where registered users move to confirmation and
            // others to the sign-in dialog, closing this dialog in both cases.
            if (Functions.isNetworkAvailable(requireContext())) {
                if (reasonStr.isEmpty()) {
                    reasonEt.requestFocus();
                    reasonMsgTv.setVisibility(View.VISIBLE);
                    reasonMsgTv.setText(getResources().getString(R.string.str_enter_reason));
                } else {
                    reasonMsgTv.setVisibility(View.GONE);
                    if (sharedPreferences.getBoolean("Registered", false)) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                            dialog.cancel();
                        }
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
                Functions.showCustomToast(requireActivity(), getResources().getString(R.string.str_no_connection), 0);
            }
        });

        cancelBtn.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog.cancel();
            }
        });

        dialog.setContentView(dialogView);
        // Neither back nor an outside tap closes it, so only Send or Cancel do; a failure in show
        // is only printed.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showConfirmationDialog() {
        terminateDialog = new Dialog(requireContext(), R.style.custom_style_dialog);
        Objects.requireNonNull(terminateDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.custom_delete_dialog, requireActivity().findViewById(R.id.bottom_sheet_container));
        AppCompatTextView msgTv = dialogView.findViewById(R.id.msg_tv);
        View deleteBtn = dialogView.findViewById(R.id.delete_btn);
        View cancelBtn = dialogView.findViewById(R.id.cancel_btn);
        msgTv.setText(getResources().getString(R.string.str_delete_confirm_msg));

        //Delete user
        deleteBtn.setOnClickListener(v -> {
            // Closes both the confirmation dialog and the reason dialog beneath it before the
            // request is sent.
            if (terminateDialog != null && terminateDialog.isShowing()) {
                terminateDialog.dismiss();
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog.cancel();
            }
            showLoading();
            // With BASE_URL null, the base URL, app key and SMS type are reloaded from links_info,
            // defaulting to "" and 0, before the request is built.
            if (YLServiceClient.BASE_URL == null) {
                YLServiceClient.BASE_URL = linkPrefs.getString("BASE_URL", "");
                Constant.APP_KEY = linkPrefs.getString("APP_KEY", "");
                Constant.SMS_TYPE = linkPrefs.getInt("SMS_ACTIVATION", 0);
            }
            // Sends the reason, deviceId and token captured when Send was tapped.
            deleteAccountMethod(reasonStr, deviceId, token);
        });

        cancelBtn.setOnClickListener(v -> {
            if (terminateDialog != null && terminateDialog.isShowing()) {
                terminateDialog.dismiss();
            }
        });

        terminateDialog.setContentView(dialogView);
        terminateDialog.setCanceledOnTouchOutside(true);
        terminateDialog.show();
    }


    /**
     * Sends the account termination request
     */

    private void deleteAccountMethod(String mReasonStr, String mDeviceID, String mToken) {
        YLServiceClient apiService = new YLServiceClient();
        // Observed with the fragment itself as owner, not its view lifecycle. A null reply only
        // hides the overlay; status 0 shows the done dialog, any other status a snackbar, and both
        // reset reasonStr.
        apiService.deleteAccountRequest(mReasonStr, mDeviceID, mToken)
                .observe(this, new Observer<AccountTermination>() {
                    @Override
                    public void onChanged(AccountTermination accountArgs) {
                        hideLoading();
                        if (accountArgs != null) {
                            if (accountArgs.getStatus() == 0) {
                                reasonStr = "";
                                // The server message is prefixed with a single space before
                                // display.
                                showDoneBS(" " + accountArgs.getMessage());
                            } else {
                                reasonStr = "";
                                Functions.showSnackBar(requireActivity(), " " + accountArgs.getMessage(), 7);
                            }
                        }
                    }
                });
    }

    /**
     * show done Bottom Dialog
     */
    private void showDoneBS(String msg) {
        doneDialog = new Dialog(requireContext(), R.style.custom_style_dialog);
        Objects.requireNonNull(doneDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.custom_done_layout, requireActivity().findViewById(R.id.bottom_sheet_container));
        AppCompatTextView msgTv = dialogView.findViewById(R.id.msg_tv);
        msgTv.setText(msg);
        View okBtn = dialogView.findViewById(R.id.ok_btn);
        // OK clears user_info and address_info (currency_prefs is kept), then starts MainActivity
        // from the application context as a fresh task; any exception is only printed, and the
        // dialog is closed in every case.
        okBtn.setOnClickListener(v -> {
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
            if (doneDialog.isShowing()) {
                doneDialog.dismiss();
                doneDialog.cancel();
            }
        });

        doneDialog.setContentView(dialogView);
        // Back and outside taps are both disabled, so the OK button is the only way out of this
        // dialog.
        doneDialog.setCancelable(false);
        doneDialog.setCanceledOnTouchOutside(false);
        try {
            doneDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
