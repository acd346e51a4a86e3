/*
 * Binds the activity_story_details layout: a title, a justified description, a story image inside
 * its container, eight repeated paragraph blocks, and the shared toolbar and loading layouts.
 * inflate builds the view tree and hands it to bind. bind resolves every child id in a fixed
 * order, wraps the included layouts in their own binding classes, and passes everything to the
 * private constructor. Because bind is the constructor's sole caller, every instance carries one
 * complete, non-null set of views from a single tree, and a single absent id aborts the whole
 * binding.
 */
package com.qualero.living.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.codesgood.views.JustifiedTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.R;

public final class ActivityStoryDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final JustifiedTextView descTv;

    @NonNull
    public final CustomLoadingLayoutBinding loadingContainer;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Eight fields share one binding class, so each paragraph slot must contain the child views
     * that CustomParagraph1LayoutBinding.bind looks for. The slots differ only by the id they were
     * found under.
     */
    @NonNull
    public final CustomParagraph1LayoutBinding paragraph1;

    @NonNull
    public final CustomParagraph1LayoutBinding paragraph2;

    @NonNull
    public final CustomParagraph1LayoutBinding paragraph3;

    @NonNull
    public final CustomParagraph1LayoutBinding paragraph4;

    @NonNull
    public final CustomParagraph1LayoutBinding paragraph5;

    @NonNull
    public final CustomParagraph1LayoutBinding paragraph6;

    @NonNull
    public final CustomParagraph1LayoutBinding paragraph7;

    @NonNull
    public final CustomParagraph1LayoutBinding paragraph8;

    @NonNull
    public final RelativeLayout simpleView;

    @NonNull
    public final SimpleDraweeView storyImg;

    @NonNull
    public final RelativeLayout storyImgContainer;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final CustomMainToolbarBinding toolbar;

    /**
     * Takes views in the same order bind resolves them, with main and rootView receiving the same
     * object.
     */
    private ActivityStoryDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull JustifiedTextView descTv,
            @NonNull CustomLoadingLayoutBinding loadingContainer, @NonNull ConstraintLayout main,
            @NonNull CustomParagraph1LayoutBinding paragraph1,
            @NonNull CustomParagraph1LayoutBinding paragraph2,
            @NonNull CustomParagraph1LayoutBinding paragraph3,
            @NonNull CustomParagraph1LayoutBinding paragraph4,
            @NonNull CustomParagraph1LayoutBinding paragraph5,
            @NonNull CustomParagraph1LayoutBinding paragraph6,
            @NonNull CustomParagraph1LayoutBinding paragraph7,
            @NonNull CustomParagraph1LayoutBinding paragraph8,
            @NonNull RelativeLayout simpleView, @NonNull SimpleDraweeView storyImg,
            @NonNull RelativeLayout storyImgContainer, @NonNull AppCompatTextView titleTv,
            @NonNull CustomMainToolbarBinding toolbar) {
        this.rootView = rootView;
        this.descTv = descTv;
        this.loadingContainer = loadingContainer;
        this.main = main;
        this.paragraph1 = paragraph1;
        this.paragraph2 = paragraph2;
        this.paragraph3 = paragraph3;
        this.paragraph4 = paragraph4;
        this.paragraph5 = paragraph5;
        this.paragraph6 = paragraph6;
        this.paragraph7 = paragraph7;
        this.paragraph8 = paragraph8;
        this.simpleView = simpleView;
        this.storyImg = storyImg;
        this.storyImgContainer = storyImgContainer;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout that bind received, the same object exposed as main.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the inflated ConstraintLayout itself
        // rather than the parent, which the cast in bind depends on. Attaching happens separately
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_story_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoryDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Lookups run top to bottom in field order, and id is reassigned just before each one, so
        // after a break it still names the failing lookup. For example, if paragraph_1 through
        // paragraph_4 are found but paragraph_5 is not, id holds R.id.paragraph_5 and the
        // exception names that id.
        missingId: {
            id = R.id.desc_tv;
            JustifiedTextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.loading_container;
            View loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }
            // Each included root is wrapped as soon as it is found. A failure inside a nested bind
            // therefore propagates before later ids, such as the paragraphs, are even looked up.
            CustomLoadingLayoutBinding binding_loadingContainer = CustomLoadingLayoutBinding.bind(loadingContainer);

            // Not a lookup: the root itself is main. A root that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view exception.
            ConstraintLayout main = (ConstraintLayout) rootView;

            // The eight paragraph blocks repeat the same find, null-check and wrap steps with ids
            // paragraph_1 to paragraph_8. A ninth block would need a field, a constructor
            // parameter and another block here, in matching order.
            id = R.id.paragraph_1;
            View paragraph1 = ViewBindings.findChildViewById(rootView, id);
            if (paragraph1 == null) {
                break missingId;
            }
            CustomParagraph1LayoutBinding binding_paragraph1 = CustomParagraph1LayoutBinding.bind(paragraph1);

            id = R.id.paragraph_2;
            View paragraph2 = ViewBindings.findChildViewById(rootView, id);
            if (paragraph2 == null) {
                break missingId;
            }
            CustomParagraph1LayoutBinding binding_paragraph2 = CustomParagraph1LayoutBinding.bind(paragraph2);

            id = R.id.paragraph_3;
            View paragraph3 = ViewBindings.findChildViewById(rootView, id);
            if (paragraph3 == null) {
                break missingId;
            }
            CustomParagraph1LayoutBinding binding_paragraph3 = CustomParagraph1LayoutBinding.bind(paragraph3);

            id = R.id.paragraph_4;
            View paragraph4 = ViewBindings.findChildViewById(rootView, id);
            if (paragraph4 == null) {
                break missingId;
            }
            CustomParagraph1LayoutBinding binding_paragraph4 = CustomParagraph1LayoutBinding.bind(paragraph4);

            id = R.id.paragraph_5;
            View paragraph5 = ViewBindings.findChildViewById(rootView, id);
            if (paragraph5 == null) {
                break missingId;
            }
            CustomParagraph1LayoutBinding binding_paragraph5 = CustomParagraph1LayoutBinding.bind(paragraph5);

            id = R.id.paragraph_6;
            View paragraph6 = ViewBindings.findChildViewById(rootView, id);
            if (paragraph6 == null) {
                break missingId;
            }
            CustomParagraph1LayoutBinding binding_paragraph6 = CustomParagraph1LayoutBinding.bind(paragraph6);

            id = R.id.paragraph_7;
            View paragraph7 = ViewBindings.findChildViewById(rootView, id);
            if (paragraph7 == null) {
                break missingId;
            }
            CustomParagraph1LayoutBinding binding_paragraph7 = CustomParagraph1LayoutBinding.bind(paragraph7);

            id = R.id.paragraph_8;
            View paragraph8 = ViewBindings.findChildViewById(rootView, id);
            if (paragraph8 == null) {
                break missingId;
            }
            CustomParagraph1LayoutBinding binding_paragraph8 = CustomParagraph1LayoutBinding.bind(paragraph8);

            id = R.id.simple_view;
            RelativeLayout simpleView = ViewBindings.findChildViewById(rootView, id);
            if (simpleView == null) {
                break missingId;
            }

            id = R.id.story_img;
            SimpleDraweeView storyImg = ViewBindings.findChildViewById(rootView, id);
            if (storyImg == null) {
                break missingId;
            }

            id = R.id.story_img_container;
            RelativeLayout storyImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (storyImgContainer == null) {
                break missingId;
            }

            id = R.id.title_tv;
            AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The toolbar id is checked last, so a layout missing both title_tv and toolbar
            // reports title_tv.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CustomMainToolbarBinding binding_toolbar = CustomMainToolbarBinding.bind(toolbar);

            return new ActivityStoryDetailsBinding((ConstraintLayout) rootView, descTv,
                    binding_loadingContainer, main, binding_paragraph1, binding_paragraph2,
                    binding_paragraph3, binding_paragraph4, binding_paragraph5, binding_paragraph6,
                    binding_paragraph7, binding_paragraph8, simpleView, storyImg, storyImgContainer,
                    titleTv, binding_toolbar);
        }
        // The resource name lookup happens only on the failure path; a successful bind never
        // touches Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
