/*
 * Binds the activity_story layout: a swipe-to-refresh container, a RecyclerView, and three
 * included sub-layouts (no-connection, loading and toolbar), each wrapped in its own binding
 * class. inflate builds the tree and delegates to bind, which looks up children by id in
 * declaration order and wraps the included roots as it goes. The first absent id ends the search
 * and is reported by resource name. Callers reach nested views through conLayout, loadingContainer
 * and toolbar rather than through this class.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualero.living.R;

public final class ActivityStoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A binding of the included layout, not a View; its root is the child found under con_layout.
     */
    @NonNull
    public final NoConLayoutBinding conLayout;

    @NonNull
    public final CustomLoadingLayoutBinding loadingContainer;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final SwipeRefreshLayout refreshView;

    @NonNull
    public final RecyclerView storyRv;

    @NonNull
    public final CustomMainToolbarBinding toolbar;

    private ActivityStoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull NoConLayoutBinding conLayout,
            @NonNull CustomLoadingLayoutBinding loadingContainer,
            @NonNull ConstraintLayout main, @NonNull SwipeRefreshLayout refreshView,
            @NonNull RecyclerView storyRv, @NonNull CustomMainToolbarBinding toolbar) {
        this.rootView = rootView;
        this.conLayout = conLayout;
        this.loadingContainer = loadingContainer;
        this.main = main;
        this.refreshView = refreshView;
        this.storyRv = storyRv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching happens through addView. A
        // null parent is accepted when attachToParent is false, but it fails with
        // NullPointerException at addView when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.con_layout;
            View conLayout = ViewBindings.findChildViewById(rootView, id);
            if (conLayout == null) {
                break missingId;
            }
            // The included view is wrapped immediately, before the later ids are checked. Anything
            // thrown by NoConLayoutBinding.bind therefore surfaces ahead of a missing refresh_view
            // or story_rv.
            NoConLayoutBinding binding_conLayout = NoConLayoutBinding.bind(conLayout);

            id = R.id.loading_container;
            View loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }
            CustomLoadingLayoutBinding binding_loadingContainer = CustomLoadingLayoutBinding.bind(loadingContainer);

            // main and rootView end up as the same ConstraintLayout. A root of another type throws
            // ClassCastException here instead of reaching the missing-view path.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.refresh_view;
            SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.story_rv;
            RecyclerView storyRv = ViewBindings.findChildViewById(rootView, id);
            if (storyRv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CustomMainToolbarBinding binding_toolbar = CustomMainToolbarBinding.bind(toolbar);

            return new ActivityStoryBinding((ConstraintLayout) rootView, binding_conLayout,
                    binding_loadingContainer, main, refreshView, storyRv, binding_toolbar);
        }
        // Reached only by break, so id is the last one assigned. With refresh_view missing, id is
        // R.id.refresh_view and getResourceName gives its full package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
