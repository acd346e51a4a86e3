/*
 * Shows brands as cards, each with an image and a name. Tapping a card opens BrandDetailsActivity
 * with that brand's id, name, content and image. setBrandList replaces the list and updateList
 * appends a page; both record page and maxPage and redraw, though no method here reads those two
 * values.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;
import com.qualero.living.data_source.network.main.Brand;
import com.qualero.living.ui.activity.BrandDetailsActivity;
import com.qualero.living.utils.Functions;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "BrandAdapterTag";

    private List<Brand> mModels;
    private Context mContext;
    private int page, maxPage;

    public BrandAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setBrandList(List<Brand> mModels, int page, int maxPage) {
        this.mModels = mModels;
        this.page = page;
        this.maxPage = maxPage;
        notifyDataSetChanged();
    }

    /**
     * The first call adopts the given list itself, so later pages grow that caller-owned list.
     */
    public void updateList(List<Brand> mNewModels, int page, int maxPage) {
        if(mModels == null) {
            mModels = mNewModels;
        } else {
            mModels.addAll(mNewModels);
        }
        this.page = page;
        this.maxPage = maxPage;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate
                (R.layout.custom_general_item, parent, false);
        return new BrandVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions map one to one onto list indexes, since this adapter has no header or loading
        // row.
        Brand model = mModels.get(position);
        Log.d(TAG, "Brand model Adapter:: " + model.getBrandName());

        MaterialCardView main_view = (MaterialCardView) holder.itemView.findViewById(R.id.main_view);
        SimpleDraweeView brand_img = holder.itemView.findViewById(R.id.general_img);
        AppCompatTextView itm_name = (AppCompatTextView) holder.itemView.findViewById(R.id.itm_name);

        // The pop-up animation runs on every bind, including when a recycled card is rebound
        // during scrolling.
        main_view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popupanim));

        // One parsed image URI fills both image slots of the loader.
        Uri uri_img = Uri.parse(model.getBrandImage());

        Functions.loadFrescoImageWithDefault(brand_img, Uri.parse(model.getBrandImage()),
                uri_img, ScalingUtils.ScaleType.CENTER_CROP);

        itm_name.setText(model.getBrandName());

        // The listener captures this bind's model, so a recycled card opens the brand it currently
        // shows.
        main_view.setOnClickListener(view -> {

            Intent i = new Intent(mContext, BrandDetailsActivity.class);
            i.putExtra("brand_id", model.getBrandId());
            i.putExtra("brand_name", model.getBrandName());
            i.putExtra("brand_desc", model.getBrandContent());

            i.putExtra("brand_img", model.getBrandImage());

            mContext.startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
        if(mModels != null && mModels.size() > 0) {
            return mModels.size();
        } else {
            return 0;
        }
    }

    /**
     * Empties the held list in place without notifying. This is the same object the caller passed
     * in, and a list must have been set first or this throws NullPointerException.
     */
    public void clear() {
        this.mModels.clear();
    }

    private static class BrandVH extends RecyclerView.ViewHolder {
        public BrandVH(@NonNull View itemView) {
            super(itemView);
        }
    }

}
