/*
 * Lists artist sections, each row showing a title and a nested vertical list of that section's
 * artists. Data comes in through setSectionsList. Each bind builds a fresh ArtistAdapter and
 * layout manager for the inner RecyclerView and hands it the section's own artist list.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.R;
import com.qualero.living.data_source.network.artist.ArtistItem;
import com.qualero.living.data_source.network.artist.ArtistSectionItem;

import java.util.ArrayList;
import java.util.List;

public class ArtistSectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ArtistSectionsAdapterTag";

    private List<ArtistSectionItem> mModels;
    /**
     * Overwritten by every bind with the bound section's artists, so the list passed to
     * setSectionsList is replaced as soon as a row binds.
     */
    private List<ArtistItem> mArtistList = new ArrayList<>();
    private Context mContext;

    public ArtistSectionsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores both lists by reference and does not notify the adapter.
     */
    public void setSectionsList(List<ArtistSectionItem> mModels,
                                List<ArtistItem> mArtistList) {
        this.mModels = mModels;
        this.mArtistList = mArtistList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate
                (R.layout.custom_artist_section, parent, false);
        return new ArtistSectionVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArtistSectionItem section = mModels.get(position);
        AppCompatTextView title_tv = holder.itemView.findViewById(R.id.section_title_tv);

        title_tv.setText(section.getSectionTitle());

        RecyclerView artist_rv = holder.itemView.findViewById(R.id.artist_rv);

        mArtistList = section.getSectionArtistList();
        ArtistAdapter mArtistAdapter = new ArtistAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                mContext,
                RecyclerView.VERTICAL,
                false);

        // Nested scrolling is off, so the inner list moves with the outer one instead of scrolling
        // on its own.
        artist_rv.setNestedScrollingEnabled(false);
        artist_rv.setLayoutManager(layoutManager);
        artist_rv.setAdapter(mArtistAdapter);
        artist_rv.setVisibility(View.VISIBLE);

        mArtistAdapter.setArtistList(mArtistList);
    }

    @Override
    public int getItemCount() {
        // Null or empty sections give no rows.
        if(mModels != null && mModels.size() > 0) {
            return mModels.size();
        } else {
            return 0;
        }
    }

    private static class ArtistSectionVH extends RecyclerView.ViewHolder {
        public ArtistSectionVH(@NonNull View itemView) {
            super(itemView);
        }
    }

}
