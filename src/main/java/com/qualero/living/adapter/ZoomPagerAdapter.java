/*
 * Pages through product images in a RecyclerView, one zoomable PhotoDraweeView per page, loading
 * each image through a Fresco controller. A Lottie loading view is shown when a load starts and
 * hidden when the final image is set or the load fails. On success the photo view gets the image's
 * dimensions. setList must run before the adapter is attached or updateList is called, because
 * getItemCount and updateList both read the list.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.qualero.living.R;
import com.qualero.living.data_source.network.product.ProductImage;

import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

public class ZoomPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<ProductImage> vpImgList;

    public ZoomPagerAdapter(Context mContext) {
        this.context = mContext;
    }

    public void setList(List<ProductImage> mSliderImgList) {
        this.vpImgList = mSliderImgList;
        notifyDataSetChanged();
    }

    public void updateList(List<ProductImage> mImgList) {
        // Clears and refills the list held from setList, so the caller's list object changes in
        // place.
        vpImgList.clear();
        vpImgList.addAll(mImgList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.custom_zoom_slider_item, parent, false);
        return new ItemVPVH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductImage vpModel = vpImgList.get(position);
        PhotoDraweeView mPhotoDraweeView = holder.itemView.findViewById(R.id.photo_view);
        LottieAnimationView loading = holder.itemView.findViewById(R.id.loading);
        Uri imageUri = Uri.parse(vpModel.getImage());
        loading.setVisibility(View.VISIBLE);
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        controller.setUri(imageUri);
        // Passing the recycled view's old controller lets Fresco reuse it rather than build all
        // new state.
        controller.setOldController(mPhotoDraweeView.getController());
        // These callbacks run after binding and capture this holder's photo and loading views.
        controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onSubmit(String id, Object callerContext) {
                super.onSubmit(id, callerContext);
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                // With no image info the loading view still hides, but no resize is done.
                if (imageInfo == null || mPhotoDraweeView == null) {
                    loading.setVisibility(View.GONE);
                    return;
                }
                // Gives the photo view the decoded image's width and height, so it lays out the
                // image at its true proportions.
                mPhotoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                loading.setVisibility(View.GONE);
            }
        });
        mPhotoDraweeView.setController(controller.build());
        // Lets a parent such as the pager take the touch once the image is panned to its edge, so
        // swiping to the next page still works while zoomed.
        mPhotoDraweeView.setAllowParentInterceptOnEdge(true);
    }

    @Override
    public int getItemCount() {
        return vpImgList.size();
    }

    private static class ItemVPVH extends RecyclerView.ViewHolder {

        public ItemVPVH(View itemView) {
            super(itemView);
        }
    }
}
