/*
 * Wraps the activity_splash layout so its root ConstraintLayout, its two Lottie animations and its
 * image view can be reached as typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves each child by id in a fixed order and
 * stops at the first one that is absent. The private constructor is called only from bind, so
 * every instance holds non-null views taken from one tree.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.qualero.living.R;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Same object as main; kept separately to back getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView loadingView;

    @NonNull
    public final AppCompatImageView logoIv;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final LottieAnimationView splashLogo;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView loadingView, @NonNull AppCompatImageView logoIv,
            @NonNull ConstraintLayout main, @NonNull LottieAnimationView splashLogo) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.logoIv = logoIv;
        this.main = main;
        this.splashLogo = splashLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attaching false lets the inflater build layout params from it.
        // Attaching is left to addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Each successful lookup overwrites id before the next one, so after a break id still
        // holds the id that was not found. With loading_view present but logoIv absent, the
        // message names logoIv.
        missingId: {
            id = R.id.loading_view;
            LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.logoIv;
            AppCompatImageView logoIv = ViewBindings.findChildViewById(rootView, id);
            if (logoIv == null) {
                break missingId;
            }

            // The root itself doubles as main, not a lookup. A root of any other type fails this
            // cast with ClassCastException rather than the missing-view exception.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.splash_logo;
            LottieAnimationView splashLogo = ViewBindings.findChildViewById(rootView, id);
            if (splashLogo == null) {
                break missingId;
            }

            return new ActivitySplashBinding((ConstraintLayout) rootView, loadingView, logoIv, main,
                    splashLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
