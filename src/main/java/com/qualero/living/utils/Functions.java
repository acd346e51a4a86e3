package com.qualero.living.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.firebase.auth.FirebaseAuth;
import com.google.android.material.snackbar.Snackbar;
import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.constant.Constant;
import com.qualero.living.data_source.network.YLServiceClient;
import com.qualero.living.databinding.CustomSnackbarViewBinding;
import com.qualero.living.databinding.CustomToastLayoutBinding;
import com.qualero.living.ui.activity.LoginActivity;
import com.qualero.living.ui.activity.MainActivity;
import com.qualero.living.utils.lang.LanguageConfig;
import com.qualero.living.utils.lang.SharedPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the screens and adapters.
 */
public class Functions {

    private static final long LOGO_ANIMATION_MS = 300;

    // ---- network ----

    /**
     * True when the active network goes over Wi-Fi, mobile data or Ethernet.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities != null
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    // ---- messages ----

    /**
     * A toast showing custom_toast_layout with the app's icon and the message.
     */
    public static void showCustomToast(Context context, String message, int duration) {
        CustomToastLayoutBinding binding = CustomToastLayoutBinding.inflate(LayoutInflater.from(context));
        binding.toastIcon.setImageResource(R.drawable.ic_logo);
        binding.toastText.setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(duration);
        toast.setView(binding.getRoot());
        toast.show();
    }

    /**
     * A snackbar showing custom_snackbar_view over the activity's content. The gravity places it
     * in its parent; one without a vertical part (such as Gravity.FILL_HORIZONTAL) keeps it at the
     * bottom.
     */
    public static void showSnackBar(Activity activity, String message, int gravity) {
        showCustomSnackBar(activity.findViewById(android.R.id.content), message, gravity);
    }

    /**
     * A snackbar at the bottom of the screen of the activity that the context belongs to (the
     * host's context when called from a fragment).
     */
    public static void showSnackBarFragment(Context context, String message) {
        Activity activity = findActivity(context);
        showCustomSnackBar(activity.findViewById(android.R.id.content), message, Gravity.BOTTOM);
    }

    private static void showCustomSnackBar(View parent, String message, int gravity) {
        Snackbar snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_LONG);
        ViewGroup snackbarView = (ViewGroup) snackbar.getView();
        snackbarView.setBackgroundColor(Color.TRANSPARENT);
        snackbarView.setPadding(0, 0, 0, 0);
        // The snackbar's own text and action give way to the custom view.
        for (int i = 0; i < snackbarView.getChildCount(); i++) {
            snackbarView.getChildAt(i).setVisibility(View.GONE);
        }
        CustomSnackbarViewBinding binding = CustomSnackbarViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), snackbarView, false);
        binding.imageView.setImageResource(R.drawable.ic_hint);
        binding.msgTv.setText(message);
        snackbarView.addView(binding.getRoot());

        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
            gravity |= Gravity.BOTTOM;
        }
        ViewGroup.LayoutParams params = snackbarView.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
        snackbarView.setLayoutParams(params);
        snackbar.show();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Copies the text to the clipboard and says so.
     */
    public static void copyText(String label, String text) {
        Context context = MyApplication.getInstance();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        // The application context keeps the device language; the message is shown in the app's.
        String lang = new SharedPrefs(context).getLocale();
        Context localized = TextUtils.isEmpty(lang) ? context : LanguageConfig.changeLanguage(context, lang);
        Toast.makeText(context, localized.getString(R.string.str_copied), Toast.LENGTH_SHORT).show();
    }

    // ---- device and app ----

    /**
     * The device's maker and model, e.g. "Samsung SM-G991B"; the maker is not repeated when the
     * model already starts with it.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1);
    }

    /**
     * The installed version name, as shown to the user.
     */
    public static String getVersionName() {
        Context context = MyApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Functions", "package info not found", e);
            return "";
        }
    }

    /**
     * The installed app version that is sent to the server.
     */
    public static String getAppVersion() {
        return getVersionName();
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss" with Latin digits, so stored dates sort in time
     * order whatever the app's language.
     */
    public static String getFormattedDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    public static boolean isDarkModeOn(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    // ---- screen ----

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The screen's size class: 1 small, 2 normal, 3 large, 4 extra large (0 when undefined).
     */
    public static int getScreenSize(Context context) {
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    /**
     * How many columns of about the given width in dp go across the screen, rounded to the
     * nearest whole number and at least one; e.g. 200 dp on a 360 dp screen gives 2.
     */
    public static int calculateNoOfColumns(Context context, float columnWidthDp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        return Math.max(1, (int) (screenWidthDp / columnWidthDp + 0.5f));
    }

    // ---- views ----

    /**
     * Sets the view's margins in pixels, when its parent gives it margins.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Enables or disables every view inside the group, at any depth.
     */
    public static void disableEnable(boolean enable, ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                disableEnable(enable, (ViewGroup) child);
            }
        }
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Shows the view by growing its height from where it is (nothing when hidden) to its own
     * height. Its layout height is given back when the animation ends.
     */
    public static void expand(View view) {
        if (view.getVisibility() == View.VISIBLE && !isCollapsing(view)) {
            return;
        }
        int layoutHeight = layoutHeightOf(view);
        int fromHeight = view.getVisibility() == View.VISIBLE ? view.getHeight() : 0;
        int targetHeight = layoutHeight;
        if (targetHeight <= 0) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.AT_MOST);
            view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            targetHeight = view.getMeasuredHeight();
        }
        view.clearAnimation();
        view.setVisibility(View.VISIBLE);
        view.startAnimation(new HeightAnimation(view, layoutHeight, fromHeight, targetHeight, false));
    }

    /**
     * Hides the view by shrinking its height to nothing, then makes it GONE with its layout
     * height given back.
     */
    public static void collapseLogo(View view) {
        if (view.getVisibility() == View.GONE || isCollapsing(view)) {
            return;
        }
        int layoutHeight = layoutHeightOf(view);
        int fromHeight = view.getHeight();
        view.clearAnimation();
        view.startAnimation(new HeightAnimation(view, layoutHeight, fromHeight, 0, true));
    }

    private static boolean isCollapsing(View view) {
        Animation animation = view.getAnimation();
        return animation instanceof HeightAnimation && ((HeightAnimation) animation).hideAtEnd
                && !animation.hasEnded();
    }

    /**
     * The height the layout gives the view, also while one of these animations is changing it.
     */
    private static int layoutHeightOf(View view) {
        Animation animation = view.getAnimation();
        if (animation instanceof HeightAnimation && !animation.hasEnded()) {
            return ((HeightAnimation) animation).layoutHeight;
        }
        return view.getLayoutParams().height;
    }

    /**
     * Moves the view's layout height from one value to another. At least 1 px is kept while it
     * runs, since a view with no height is not drawn and its animation would stop.
     */
    private static class HeightAnimation extends Animation {
        private final View view;
        private final int layoutHeight;
        private final int fromHeight;
        private final int toHeight;
        private final boolean hideAtEnd;

        HeightAnimation(View view, int layoutHeight, int fromHeight, int toHeight, boolean hideAtEnd) {
            this.view = view;
            this.layoutHeight = layoutHeight;
            this.fromHeight = fromHeight;
            this.toHeight = toHeight;
            this.hideAtEnd = hideAtEnd;
            setDuration(LOGO_ANIMATION_MS);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (interpolatedTime == 1) {
                params.height = layoutHeight;
                if (hideAtEnd) {
                    view.setVisibility(View.GONE);
                }
            } else {
                params.height = Math.max(1, fromHeight + (int) ((toHeight - fromHeight) * interpolatedTime));
            }
            view.requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    public static LifecycleOwner getViewLifecycleOwner(ComponentActivity activity) {
        return activity;
    }

    /**
     * The fragment's view lifecycle while it has a view, so observers stop with the view;
     * otherwise the fragment itself.
     */
    public static LifecycleOwner getViewLifecycleOwner(Fragment fragment) {
        return fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
    }

    // ---- images ----

    /**
     * Shows the low-resolution image first and the full image once it arrives.
     */
    public static void loadFrescoImage(SimpleDraweeView view, Uri lowResUri, Uri uri) {
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setLowResImageRequest(ImageRequest.fromUri(lowResUri))
                .setImageRequest(ImageRequest.fromUri(uri))
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }

    /**
     * As loadFrescoImage, scaled with the given type, with the default image while loading and the
     * loading-error image when it fails.
     */
    public static void loadFrescoImageWithDefault(SimpleDraweeView view, Uri lowResUri, Uri uri, ScalingUtils.ScaleType scaleType) {
        GenericDraweeHierarchy hierarchy = view.getHierarchy();
        hierarchy.setActualImageScaleType(scaleType);
        hierarchy.setPlaceholderImage(R.drawable.ic_default_resource, ScalingUtils.ScaleType.CENTER_INSIDE);
        hierarchy.setFailureImage(R.drawable.ic_loading_error, ScalingUtils.ScaleType.CENTER_INSIDE);
        loadFrescoImage(view, lowResUri, uri);
    }

    /**
     * A payment method's icon, whole inside its view, with the payment icon while loading or when
     * it fails.
     */
    public static void loadCoinImage(SimpleDraweeView view, Uri uri, Uri lowResUri) {
        GenericDraweeHierarchy hierarchy = view.getHierarchy();
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        hierarchy.setPlaceholderImage(R.drawable.ic_payment, ScalingUtils.ScaleType.FIT_CENTER);
        hierarchy.setFailureImage(R.drawable.ic_payment, ScalingUtils.ScaleType.FIT_CENTER);
        loadFrescoImage(view, lowResUri, uri);
    }

    /**
     * What a browse screen does when the server answers status 2: with phone-auth sign-in the
     * Firebase session is signed out, then the server logout is sent. Its status 0 or 2 clears the
     * user, address and currency preferences and opens the login screen in a new task; any other
     * answer is shown and the loading view hidden again.
     */
    public static void endSession(Activity activity, LifecycleOwner owner, View loadingView,
                                  String lang, String deviceId, String token) {
        if (Constant.SMS_TYPE == 1) {
            FirebaseAuth.getInstance().signOut();
        }
        loadingView.setVisibility(View.VISIBLE);
        new YLServiceClient().logoutRequest(lang, deviceId, token).observe(owner, logout -> {
            if (logout != null && (logout.getStatus() == 0 || logout.getStatus() == 2)) {
                for (String prefs : new String[]{"user_info", "address_info", "currency_prefs"}) {
                    activity.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().clear().commit();
                }
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("fromScreen", 0);
                activity.startActivity(intent);
            } else {
                loadingView.setVisibility(View.GONE);
                showSnackBarFragment(activity, logout != null ? logout.getMessage()
                        : activity.getString(R.string.str_logout_error_msg));
            }
        });
    }

    /** Selects a tab of the main screen (0 is Home). */
    public static void navigateTo(Activity activity, int tabIndex) {
        ((MainActivity) activity).selectTab(tabIndex);
    }

    // ---- outside apps ----

    /**
     * Opens the link in the browser. It may be called with the application context, so the
     * activity starts in a new task.
     */
    public static void openWebPage(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("Functions", "no app opens " + url, e);
        }
    }

    /**
     * Shares the message with the store links through the share sheet. The iOS link is left out
     * when empty.
     */
    public static void shareFromApp(Context context, String message, String androidLink, String iosLink) {
        StringBuilder text = new StringBuilder(message);
        text.append("\n\n").append(context.getString(R.string.str_android)).append(": ").append(androidLink);
        if (!TextUtils.isEmpty(iosLink)) {
            text.append("\n").append(context.getString(R.string.str_ios)).append(": ").append(iosLink);
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(sendIntent, context.getString(R.string.str_share_with));
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
