/*
 * Binds the custom_about_item layout, a MaterialCardView holding an icon and a title. inflate
 * builds the card, optionally adds it to a parent, and passes it to bind. bind finds about_icon
 * and then about_title, and builds the binding only when both exist.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;

public final class CustomAboutItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final SimpleDraweeView aboutIcon;

    @NonNull
    public final AppCompatTextView aboutTitle;

    private CustomAboutItemBinding(@NonNull MaterialCardView rootView,
            @NonNull SimpleDraweeView aboutIcon, @NonNull AppCompatTextView aboutTitle) {
        this.rootView = rootView;
        this.aboutIcon = aboutIcon;
        this.aboutTitle = aboutTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAboutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomAboutItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The card is inflated unattached, so the returned view is the card itself, which bind
        // casts to MaterialCardView. A parent given here still supplies layout params.
        View root = inflater.inflate(R.layout.custom_about_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAboutItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // about_icon is checked first, so a card lacking both children reports about_icon.
        missingId: {
            id = R.id.about_icon;
            SimpleDraweeView aboutIcon = ViewBindings.findChildViewById(rootView, id);
            if (aboutIcon == null) {
                break missingId;
            }

            id = R.id.about_title;
            AppCompatTextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
            if (aboutTitle == null) {
                break missingId;
            }

            // The card is kept as the root but not exposed as a separate field, unlike the
            // activity bindings above, which add main.
            return new CustomAboutItemBinding((MaterialCardView) rootView, aboutIcon, aboutTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
