/*
 * Shows a paged carousel of ads, each an image loaded through Fresco from the ad's image URL, and
 * turns a tap on a page into an action chosen by the ad's banner type. setList must be called
 * before the pager asks for a count, since the list starts unset and getRealItemCount reads its
 * size. Binding gives each page the Ad at the given position, and the click listener built there
 * picks one action: zoom the image, open a product or story screen, or open a web link. The class
 * fills in CyclePagerAdapter's getRealItemCount and onBindRealViewHolder hooks rather than the
 * plain RecyclerView ones.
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
import com.qualero.living.utils.cycleviewpager2.adapter.CyclePagerAdapter;
import com.qualero.living.utils.dialogs.ZoomDialog;

import java.util.List;

public class CircleAdsPagerAdapter extends CyclePagerAdapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Null until setList is called; the count and bind methods read it without a null check.
     */
    private List<Ad> vpImgList;

    public CircleAdsPagerAdapter(Context mContext) {
        context = mContext;
    }

    /**
     * Keeps the caller's list by reference and redraws every page, so later edits to that same
     * list appear only after another notify.
     */
    public void setList(List<Ad> mSliderImgList) {
        vpImgList = mSliderImgList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_ads_vp, parent, false);
        return new ItemVPVH(view);
    }

    @Override
    public int getRealItemCount() {
        return vpImgList.size();
    }

    @Override
    public long getRealItemId(int position) {
        // Delegates to the parent, so item ids come from CyclePagerAdapter unchanged.
        return super.getRealItemId(position);
    }

    @Override
    public void onBindRealViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Ad item = vpImgList.get(position);
        // The custom_ads_vp layout must hold a SimpleDraweeView with id vp_img; it is looked up
        // again on every bind because the holder caches nothing.
        SimpleDraweeView sliderImage = holder.itemView.findViewById(R.id.vp_img);
        // Both URIs are parsed from the same ad image string, so the full image and the thumbnail
        // point at the same address.
        Uri uriThumb = Uri.parse(item.getAdImage());
        Uri uri = Uri.parse(item.getAdImage());
        Log.d("image ad", String.valueOf(uriThumb));
        Functions.loadFrescoImageWithDefault(sliderImage, uri, uriThumb, ScalingUtils.ScaleType.CENTER_CROP);
        holder.itemView.setOnClickListener(view -> {
            // The Ad was captured when the page was bound, so a tap acts on that Ad even if
            // setList has since swapped in another list.
            int bannerType = item.getBanner_type();

            Log.d("Banner Type Check", "Banner Type: " + bannerType);
            Log.d("Banner image Check", "Banner image: " + item.getAdImage());

            // Reads the current field at tap time, not the list that was in place at bind time.
            if (!vpImgList.isEmpty()) {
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
                        // Ad_type_value carries the target id for both type 2 and type 3, and both
                        // screens receive it under the key "id" with from_ads set to true.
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
                            // Opens the page through the application instance rather than the
                            // adapter's own context.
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

    /**
     * Not one of the overridden hooks; it returns the list size plus one, e.g. 3 ads give 4.
     */
    public int getCount() {
        return vpImgList.size() + 1;
    }

    /**
     * Bare holder with no cached views; binding finds vp_img on each call.
     */
    private static class ItemVPVH extends RecyclerView.ViewHolder {
        public ItemVPVH(@NonNull View itemView) {
            super(itemView);
        }
    }

}
