/*
 * Shows product images in a paged list, loading each through Fresco with separate thumbnail and
 * full-size URIs, and opens a zoomable slider dialog on tap. setList must run before the
 * RecyclerView asks for the item count, because the list field starts null. A tap passes the whole
 * list and the tapped position to the dialog.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.R;
import com.qualero.living.data_source.network.product.ProductImage;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.dialogs.ZoomSliderDialog;

import java.util.List;

public class CircleImagesPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<ProductImage> vpImgList;

    public CircleImagesPagerAdapter(Context mContext) {
        context = mContext;
    }

    /**
     * Keeps the caller's list by reference and redraws all items.
     */
    public void setList(List<ProductImage> mSliderImgList) {
        vpImgList = mSliderImgList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_img_vp, parent, false);
        return new ItemVPVH(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ProductImage item = vpImgList.get(position);
        SimpleDraweeView sliderImage = holder.itemView.findViewById(R.id.vp_img);
        // getImage and getImageThumb must be non-null, since Uri.parse throws NullPointerException
        // on null.
        Uri imageUri = Uri.parse(item.getImage());
        Uri thumbUri = Uri.parse(item.getImageThumb());
        Functions.loadFrescoImageWithDefault(sliderImage, thumbUri, imageUri, ScalingUtils.ScaleType.CENTER_CROP);
        holder.itemView.setOnClickListener(view -> {
            if (!vpImgList.isEmpty()) {
                // Sends the bind-time position with the live list, e.g. tapping the third image
                // passes index 2.
                ZoomSliderDialog.showZoomDlg(holder.itemView.getContext(), vpImgList, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return vpImgList.size();
    }

    private static class ItemVPVH extends RecyclerView.ViewHolder {
        public ItemVPVH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
