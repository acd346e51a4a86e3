package com.qualero.living.utils.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.qualero.living.R;
import com.qualero.living.databinding.CustomSecondZoomLayoutBinding;

import java.util.Objects;

/**
 * A full-screen dialog showing one image in a pinch-zoom view (custom_second_zoom_layout).
 */
public class ZoomDialog {

    /**
     * Shows the image at the URL. The close button always closes the dialog; Back and a tap
     * outside close it only when it is cancelable.
     */
    public static void showZoomDlg(Context context, String imageUrl, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // Window features must be requested before the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        CustomSecondZoomLayoutBinding binding = CustomSecondZoomLayoutBinding.inflate(LayoutInflater.from(context));
        binding.photoView.setVisibility(View.VISIBLE);
        binding.shadowView.setVisibility(View.GONE);
        binding.listError.setVisibility(View.GONE);
        binding.zoomCancel.setOnClickListener(v -> dialog.dismiss());

        binding.photoView.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(imageUrl))
                .setOldController(binding.photoView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);
                        if (imageInfo != null) {
                            // The zoom bounds are worked out from the decoded image's size.
                            binding.photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
                        }
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        super.onFailure(id, throwable);
                        binding.photoView.setVisibility(View.GONE);
                        binding.listError.setText(R.string.str_error_img);
                        binding.listError.setVisibility(View.VISIBLE);
                    }
                })
                .build());

        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        // Set after setContentView, so the dialog fills the screen instead of wrapping its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }
}
