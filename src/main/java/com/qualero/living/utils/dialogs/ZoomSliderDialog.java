package com.qualero.living.utils.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.qualero.living.adapter.ZoomPagerAdapter;
import com.qualero.living.data_source.network.product.ProductImage;
import com.qualero.living.databinding.CustomZoomSliderLayoutBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A full-screen dialog paging through a product's images, each in a pinch-zoom view
 * (custom_zoom_slider_layout with ZoomPagerAdapter).
 */
public class ZoomSliderDialog {

    /**
     * Shows the images, starting at the given position.
     */
    public static void showZoomDlg(Context context, List<ProductImage> images, int startPosition) {
        Dialog dialog = new Dialog(context);
        // Window features must be requested before the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        CustomZoomSliderLayoutBinding binding = CustomZoomSliderLayoutBinding.inflate(LayoutInflater.from(context));
        ZoomPagerAdapter adapter = new ZoomPagerAdapter(context);
        // A copy, since the adapter empties and refills the list it is given on updates.
        adapter.setList(new ArrayList<>(images));
        binding.imageVp.setAdapter(adapter);
        binding.imageVp.setCurrentItem(startPosition, false);
        binding.zoomCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(binding.getRoot());
        // Set after setContentView, so the dialog fills the screen instead of wrapping its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }
}
