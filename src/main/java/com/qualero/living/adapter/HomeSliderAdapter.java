/*
 * Shows the home screen's ad banners as pages, loading each ad image through Fresco and acting on
 * a tap according to the ad's banner type. The list is fixed in the constructor, and this class
 * has no setter for it. Each click listener is built at bind time around that position's Ad and
 * picks one action: zoom the image, open a product or story screen, or open a web link from the
 * ad's type value. A nested click interface and view holder are declared alongside.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.data_source.network.main.Ad;
import com.qualero.living.ui.activity.ProductActivity;
import com.qualero.living.ui.activity.StoryDetailsActivity;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.dialogs.ZoomDialog;

import java.util.List;

public class HomeSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference from the constructor; it must be non-null because getItemCount reads its
     * size directly.
     */
    private List<Ad> modelList;


    public HomeSliderAdapter(Context context, List<Ad> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_ads_vp, parent, false);
        return new HomeSliderAdapter.HomeSliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Ad item = modelList.get(position);
        // The custom_ads_vp layout must hold a SimpleDraweeView with id vp_img, found again on
        // each bind.
        SimpleDraweeView sliderImage = holder.itemView.findViewById(R.id.vp_img);
        // Both URIs come from the same ad image string, so full image and thumbnail point at the
        // same address.
        Uri uriThumb = Uri.parse(item.getAdImage());
        Uri uri = Uri.parse(item.getAdImage());
        Log.d("image ad", String.valueOf(uriThumb));
        Functions.loadFrescoImageWithDefault(sliderImage, uri, uriThumb, ScalingUtils.ScaleType.CENTER_CROP);
        holder.itemView.setOnClickListener(view -> {
            // Read from the Ad captured at bind time, so each page acts on its own ad whenever it
            // is tapped.
            int bannerType = item.getBanner_type();

            Log.d("Banner Type Check", "Banner Type: " + bannerType);
            Log.d("Banner image Check", "Banner image: " + item.getAdImage());

            // Checks the list object given to the constructor, which the caller may have changed
            // since binding.
            if (!modelList.isEmpty()) {
                switch (bannerType) {
                    case 1:
                        // Open ZoomDialog for static image
                        String imageToLoad = item.getAdImage();
                        if (!TextUtils.isEmpty(imageToLoad)) {
                            // Show ZoomDialog with the current image
                            ZoomDialog.showZoomDlg(holder.itemView.getContext(), imageToLoad, true);
                        }
                        break;
                    case 2:
                        // Navigate to ProductActivity when banner type is 2
                        Intent intent = new Intent(context, ProductActivity.class);
                        // Ad_type_value carries the target id for types 2 and 3, passed under "id"
                        // with from_ads true.
                        intent.putExtra("id", item.getAd_type_value());
                        intent.putExtra("from_ads", true);
                        context.startActivity(intent);
                        break;
                    case 3:
                        // Navigate to StoryDetailsActivity when banner type is 3
                        Intent storiesIntent = new Intent(context, StoryDetailsActivity.class);
                        storiesIntent.putExtra("toolbar_title", context.getResources().getString(R.string.str_stories));
                        storiesIntent.putExtra("id", item.getAd_type_value());
                        storiesIntent.putExtra("from_ads", true);
                        context.startActivity(storiesIntent);
                        break;
                    case 4:
                        // Handle link (banner type 4)
                        // The link is stored in Ad_type_value
                        String linkToOpen = item.getAd_type_value();
                        if (!TextUtils.isEmpty(linkToOpen)) {
                            // Opens the page through the application instance rather than this
                            // adapter's context.
                            Functions.openWebPage(linkToOpen, MyApplication.getInstance());
                        }
                        break;
                    default:
                        // Other banner types are ignored
                        break;
                }
            } else {
                Log.d("Banner Type Check", "Image list is empty.");
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns the list size directly, e.g. 5 ads give 5 pages.
        return modelList.size();
    }

    /**
     * Callback that receives an adapter position.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to this adapter; its own itemView
     * field holds the same view as the inherited one.
     */
    private class HomeSliderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        OnItemClickListener mOnItemClickListener;

        public HomeSliderViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
            // bound position, and mOnItemClickListener must be set before this runs.
            mOnItemClickListener.itemClick(getAdapterPosition());

        }
    }


}
