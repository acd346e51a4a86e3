/*
 * Shows artists as animated cards, each with an image and a title, and opens ArtistDetailsActivity
 * for the card that is tapped. The list is not passed in the constructor but through
 * setArtistList. Until that call the adapter reports no items. Each bind plays the popupanim
 * animation, loads the artist image through Fresco with center crop, and sets a click handler that
 * passes the artist's id, name, description and image URL as extras.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;
import com.qualero.living.data_source.network.artist.ArtistItem;
import com.qualero.living.ui.activity.ArtistDetailsActivity;
import com.qualero.living.utils.Functions;

import java.util.List;

public class ArtistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ArtistAdapterTag";
    private Context mContext;
    private List<ArtistItem> mModels;


    public ArtistAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the list by reference. getItemCount and onBindViewHolder read it directly from then
     * on.
     */
    public void setArtistList(List<ArtistItem> artistList) {
        mModels = artistList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_general_item, parent, false);
        return new ArtistVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ArtistItem model = mModels.get(position);
        // Logs each artist's content at debug level whenever a row is bound.
        Log.d(TAG, "Artist model Adapter:: " + model.getArtistContent());
        View container = holder.itemView;

        MaterialCardView card_view = container.findViewById(R.id.main_view);
        SimpleDraweeView general_img = container.findViewById(R.id.general_img);
        AppCompatTextView txt_name = container.findViewById(R.id.itm_name);

        Uri imageUri = Uri.parse(model.getArtistImage());
        Uri uri = Uri.parse(model.getArtistImage());

        // The animation starts on every bind, so it plays again when recycled cards scroll back
        // into view.
        card_view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.popupanim));
        Functions.loadFrescoImageWithDefault(general_img, uri, imageUri, ScalingUtils.ScaleType.CENTER_CROP);
        txt_name.setText(model.getArtistTitle());

        // The extras use the keys artist_id, artist_name, artist_desc and artist_img.
        card_view.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ArtistDetailsActivity.class);
            intent.putExtra("artist_id", model.getArtistId());
            intent.putExtra("artist_name", model.getArtistTitle());
            intent.putExtra("artist_desc", model.getArtistContent());
            intent.putExtra("artist_img", model.getArtistImage());
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0, so nothing is bound before setArtistList supplies data.
        if (mModels != null && mModels.size() > 0) {
            return mModels.size();
        } else {
            return 0;
        }
    }

    private static class ArtistVH extends RecyclerView.ViewHolder {

        public ArtistVH(View itemView) {
            super(itemView);
        }
    }
}
