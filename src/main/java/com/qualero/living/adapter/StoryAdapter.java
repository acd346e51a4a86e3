/*
 * Shows story pages as animated cards in a RecyclerView, each with an image and a title. Tapping a
 * card opens StoryDetailsActivity with that page passed as a Parcelable extra. setStoryList
 * replaces the list. updateList appends further pages and records the current and last page
 * numbers. Both refresh the whole list.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;
import com.qualero.living.data_source.network.story.PagesInfo;
import com.qualero.living.ui.activity.StoryDetailsActivity;
import com.qualero.living.utils.Functions;

import java.util.List;

public class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "StoryAdapterTag";
    /**
     * Null until a list is given; getItemCount treats null as empty, so nothing is bound before
     * then.
     */
    private List<PagesInfo> mModels;
    private Context mContext;
    private int page, maxPage;

    public StoryAdapter(Context context) {
        this.mContext = context;
    }

    public void setStoryList(List<PagesInfo> models) {
        this.mModels = models;
        notifyDataSetChanged();
    }

    public void updateList(List<PagesInfo> models, int mPage, int mMaxPage) {
        // The first call adopts the given list object. Later calls append into whatever list is
        // held, so a list passed earlier to setStoryList grows in place.
        if (mModels == null) {
            mModels = models;
        } else {
            mModels.addAll(models);
        }
        this.page = mPage;
        this.maxPage = mMaxPage;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.custom_general_item, parent, false);
        return new StoryVH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PagesInfo mModel = mModels.get(position);

        MaterialCardView cardView = holder.itemView.findViewById(R.id.main_view);
        SimpleDraweeView simpleDraweeView = holder.itemView.findViewById(R.id.general_img);
        AppCompatTextView name_tv = holder.itemView.findViewById(R.id.itm_name);

        // The animation starts on every bind, so rows replay it when they scroll back into view.
        cardView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popupanim));

        Uri thumbnailUri = Uri.parse(mModel.getPageImage());
        Uri backImageUri = Uri.parse(mModel.getPageImage());
        // The same page image URI serves as both the main image and the thumbnail.
        Functions.loadFrescoImageWithDefault(simpleDraweeView, backImageUri, thumbnailUri, ScalingUtils.ScaleType.CENTER_CROP);

        name_tv.setText(mModel.getPageTitle());

        // The lambda captures this position's model, so each card opens its own page.
        cardView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, StoryDetailsActivity.class);
            intent.putExtra("toolbar_title", mContext.getResources().getString(R.string.str_stories));
            // The cast needs PagesInfo to implement Parcelable; otherwise the tap throws
            // ClassCastException.
            intent.putExtra("stories", (Parcelable) mModel);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Both a null and an empty list give zero rows.
        return (mModels != null && !mModels.isEmpty()) ? mModels.size() : 0;
    }

    private static class StoryVH extends RecyclerView.ViewHolder {
        public StoryVH(View itemView) {
            super(itemView);
        }
    }
}
