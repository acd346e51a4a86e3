/*
 * Shows a list of category sections as cards, each with a logo and a title; tapping a card opens
 * CategorySectionsActivity for that section. setSectionList only stores the list, so the rows
 * appear when the adapter is attached or next notified.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;
import com.qualero.living.data_source.network.section.SectionItem;
import com.qualero.living.ui.activity.CategorySectionsActivity;
import com.qualero.living.utils.Functions;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<SectionItem> mModels;
    private static final String TAG = "CategoryAdapterTag";

    public CategoryAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list reference and does not notify, so later changes to that list show up
     * only after the caller notifies the adapter.
     */
    public void setSectionList(List<SectionItem> modelDetails) {
        mModels = modelDetails;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflate xml layout for category items
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.custom_brand_item, parent, false);
        return new BrandVH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // get the section at the corresponding position of our list
        final SectionItem model = mModels.get(position);

        Log.d(TAG, "Brand model Adapter:: " + model.getSectionTitle());

        MaterialCardView cardView = holder.itemView.findViewById(R.id.main_view);
        SimpleDraweeView imageView = holder.itemView.findViewById(R.id.section_logo);
        AppCompatTextView title = holder.itemView.findViewById(R.id.section_name);
        View linearLayout = holder.itemView.findViewById(R.id.main_container);

        String imageUrl = model.getSectionImage();
        String lowResImageUrl = model.getSectionImage();

        Uri imageUri = Uri.parse(imageUrl);
        Uri lowResImageUri = Uri.parse(lowResImageUrl);
        // The same image URI is used as both the low-res and full image, scaled to fit inside the
        // view.
        Functions.loadFrescoImageWithDefault(imageView, lowResImageUri, imageUri, ScalingUtils.ScaleType.FIT_CENTER);

        if (Functions.isDarkModeOn(mContext)) {
            // tint the section logo in dark mode
            imageView.getHierarchy().setActualImageColorFilter(new PorterDuffColorFilter(mContext.getColor(R.color.bright_gray), PorterDuff.Mode.SRC_IN));
        }

        title.setText(model.getSectionTitle());

        // handle entire item click
        cardView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CategorySectionsActivity.class);
            // The receiving activity reads these two extras by these exact keys.
            intent.putExtra("category_id", model.getSectionId());
            intent.putExtra("category_name", model.getSectionTitle());
            mContext.startActivity(intent);
        });


    }

    @Override
    public int getItemCount() {
        // a null list shows no rows
        int count = 0;
        // A null list or an empty list both give zero rows.
        if (mModels != null && mModels.size() > 0) {
            count = mModels.size();
        }
        return count;
    }

    private static class BrandVH extends RecyclerView.ViewHolder {
        public BrandVH(View itemView) {
            super(itemView);
        }
    }

}
