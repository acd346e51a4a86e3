/*
 * Binds the activity_validation layout: a RelativeLayout holding a toolbar with start and end
 * navigation buttons and a title, plus a PinView, a MyKeyboard, a confirm button, a logo and a
 * Lottie loading view. inflate builds the tree and passes it to bind, which looks each child up by
 * id in a fixed order and builds the binding only if all of them are present. Every child is a
 * plain view. The toolbar is a LinearLayout found directly, not an included layout with its own
 * binding.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.qualero.living.R;
import com.qualero.living.utils.custom_keyboard.MyKeyboard;

public final class ActivityValidationBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, so getRoot and main are typed to match and bind casts to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout confirmButton;

    /**
     * Bound like any other child. This class does not connect keyboard to pinView, so any link
     * between them is made by the caller.
     */
    @NonNull
    public final MyKeyboard keyboard;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final LottieAnimationView loading;

    @NonNull
    public final AppCompatImageView logoIv;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RelativeLayout navEndBtn;

    @NonNull
    public final RelativeLayout navStartBtn;

    @NonNull
    public final AppCompatTextView navTitle;

    @NonNull
    public final PinView pinView;

    @NonNull
    public final LinearLayout toolbar;

    private ActivityValidationBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout confirmButton, @NonNull MyKeyboard keyboard,
            @NonNull AppCompatImageView leftIcon, @NonNull LottieAnimationView loading,
            @NonNull AppCompatImageView logoIv, @NonNull RelativeLayout main,
            @NonNull RelativeLayout navEndBtn, @NonNull RelativeLayout navStartBtn,
            @NonNull AppCompatTextView navTitle, @NonNull PinView pinView,
            @NonNull LinearLayout toolbar) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.keyboard = keyboard;
        this.leftIcon = leftIcon;
        this.loading = loading;
        this.logoIv = logoIv;
        this.main = main;
        this.navEndBtn = navEndBtn;
        this.navStartBtn = navStartBtn;
        this.navTitle = navTitle;
        this.pinView = pinView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityValidationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the root stays the inflated RelativeLayout. With
        // attachToParent true, the parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_validation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityValidationBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Checks run in field order, confirm_button first and toolbar last. The first null breaks
        // out with id still set to it, so a layout lacking both keyboard and pin_view reports
        // keyboard.
        missingId: {
            id = R.id.confirm_button;
            LinearLayout confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.keyboard;
            MyKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
            if (keyboard == null) {
                break missingId;
            }

            id = R.id.left_icon;
            AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.loading;
            LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.logo_iv;
            AppCompatImageView logoIv = ViewBindings.findChildViewById(rootView, id);
            if (logoIv == null) {
                break missingId;
            }

            // main is the cast root, not a lookup, so it cannot trigger the missing-view path. A
            // root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.nav_end_btn;
            RelativeLayout navEndBtn = ViewBindings.findChildViewById(rootView, id);
            if (navEndBtn == null) {
                break missingId;
            }

            id = R.id.nav_start_btn;
            RelativeLayout navStartBtn = ViewBindings.findChildViewById(rootView, id);
            if (navStartBtn == null) {
                break missingId;
            }

            id = R.id.nav_title;
            AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
            if (navTitle == null) {
                break missingId;
            }

            id = R.id.pin_view;
            PinView pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityValidationBinding((RelativeLayout) rootView, confirmButton, keyboard,
                    leftIcon, loading, logoIv, main, navEndBtn, navStartBtn, navTitle, pinView,
                    toolbar);
        }
        // getResourceName turns the stored int id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
