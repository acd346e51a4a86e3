/*
 * Shows a details screen built from three intent extras: a toolbar title, a description and an
 * image URL. When a URL is present, Functions.loadFrescoImage loads it into the header image;
 * otherwise the image container is hidden. The description's newlines become <br> tags, and the
 * text is rendered as HTML with tappable links. Tapping the image opens a full-screen dialog with
 * a zoomable PhotoDraweeView that loads the same URL through Fresco. Once Fresco reports the
 * image's dimensions, the view is resized to match them.
 */
package com.qualero.living.ui.activity;

import android.app.Dialog;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.qualero.living.R;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.utils.Functions;

import java.util.Objects;

import me.relex.photodraweeview.PhotoDraweeView;

public class AboutDetailsActivity extends BaseActivity {
    private SimpleDraweeView aboutImg;
    private AppCompatTextView descTv;
    private View imgContainer;
    private String description, imgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_about_details);
        // With edge-to-edge enabled, content draws behind the system bars. Padding the root by
        // their insets keeps views clear of them, and the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        String toolbarTitle = getIntent().getStringExtra("toolbar_title");
        // The "desc" extra is dereferenced below with no null check, so callers are expected to
        // supply it.
        description = getIntent().getStringExtra("desc");
        imgUrl = getIntent().getStringExtra("img_url");
        View incToolbar=findViewById(R.id.toolbar);
        AppCompatImageView navIcon = incToolbar.findViewById(R.id.start_icon);
        AppCompatImageView navLogo = incToolbar.findViewById(R.id.nav_logo);
        AppCompatTextView toolbarTitleTv = incToolbar.findViewById(R.id.toolbar_title);
        View endButton = incToolbar.findViewById(R.id.nav_end_btn);
        View startButton = incToolbar.findViewById(R.id.nav_start_btn);
        imgContainer =findViewById(R.id.about_img_container);
        aboutImg = findViewById(R.id.about_img);
        descTv = findViewById(R.id.desc_tv);

        // The start button closes the screen with finish(). The end button stays INVISIBLE rather
        // than GONE, so it still takes its space.
        navIcon.setImageResource(R.drawable.ic_back_en);
        endButton.setVisibility(View.INVISIBLE);
        navLogo.setVisibility(View.GONE);
        toolbarTitleTv.setVisibility(View.VISIBLE);
        toolbarTitleTv.setText(toolbarTitle);

        startButton.setOnClickListener(v->{
            finish();
        });

        // TextUtils.isEmpty treats both null and "" as no image, and the container is then hidden.
        if (!TextUtils.isEmpty(imgUrl)){
            imgContainer.setVisibility(View.VISIBLE);
            Uri imgUri = Uri.parse(imgUrl);
            // The same URL serves as both the thumbnail and the full image.
            Uri thumbUri = Uri.parse(imgUrl);
            Functions.loadFrescoImage(aboutImg,thumbUri, imgUri);
        }else {
            imgContainer.setVisibility(View.GONE);
        }
        // HTML ignores raw line breaks. For example, "a\nb" becomes "a<br>b" so the break survives
        // fromHtml.
        description=description.replace("\n","<br>");

        descTv.setText(Functions.fromHtml(description));
        // LinkMovementMethod makes links in the rendered HTML respond to taps.
        descTv.setMovementMethod(LinkMovementMethod.getInstance());

        aboutImg.setOnClickListener(v->{
            // Each tap builds a new dialog and inflates a new layout.
            Dialog secondDialog = new Dialog(AboutDetailsActivity.this);
            secondDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // requireNonNull throws if the dialog has no window. The transparent background leaves
            // only the inflated layout visible.
            Objects.requireNonNull(secondDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            View secondView = LayoutInflater.from(AboutDetailsActivity.this).inflate(R.layout.custom_second_zoom_layout, null, false);
            PhotoDraweeView mPhotoDraweeView = secondView.findViewById(R.id.photo_view);
            View shadowView = secondView.findViewById(R.id.shadow_view);
            RelativeLayout zoomClose = secondView.findViewById(R.id.main_zoom_close);
            View zoomCancel = secondView.findViewById(R.id.zoom_cancel);
            mPhotoDraweeView.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.GONE);
            zoomCancel.setOnClickListener(view -> {
                // The isShowing check stops cancel and dismiss from running on a dialog that is
                // already closed.
                if (secondDialog.isShowing()) {
                    secondDialog.cancel();
                    secondDialog.dismiss();
                }
            });
            Uri uri = Uri.parse(imgUrl);
            Uri lowResUri = Uri.parse(imgUrl);
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(uri);
            // Passing the old controller lets Fresco reuse it instead of building from scratch.
            controller.setOldController(mPhotoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    // The handler returns early when Fresco gives no image info, so the view is
                    // left at its current size.
                    if (imageInfo == null || mPhotoDraweeView == null) {
                        return;
                    }
                    // Passing the image's real width and height lets PhotoDraweeView scale and
                    // zoom with the right aspect ratio.
                    mPhotoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }

                @Override
                public void onSubmit(String id, Object callerContext) {
                    super.onSubmit(id, callerContext);
                }
            });
            mPhotoDraweeView.setController(controller.build());
            // When the zoomed image reaches an edge, further drags can pass to the parent view.
            mPhotoDraweeView.setAllowParentInterceptOnEdge(true);
            secondDialog.setContentView(secondView);
            // The layout is set after setContentView so the dialog window fills the whole screen.
            secondDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            secondDialog.show();
        });
    }
}
