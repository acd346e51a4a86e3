/*
 * Builds the home screen's vertical list of sections, each row holding a title and its own
 * horizontal product list backed by a HorizontalAdapter. setList keeps the result and drops
 * sections without products, and those filtered sections drive both the row count and every bind.
 * Binding reuses the nested adapter and layout manager already attached to a recycled row,
 * creating them only the first time. Tapping a title opens CategorySectionsActivity for that
 * section.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.R;
import com.qualero.living.data_source.network.main.MainResult;
import com.qualero.living.data_source.network.main.Section;
import com.qualero.living.data_source.network.product.ProductList;
import com.qualero.living.ui.activity.CategorySectionsActivity;

import java.util.ArrayList;
import java.util.List;

public class MainSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Section> filteredSections = new ArrayList<>();
    private final Context mContext;
    private MainResult mMainSection;

    public MainSectionAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the data but does not notify the adapter, so rows redraw only on the next refresh.
     * getSections must not be null.
     */
    public void setList(MainResult mainSectionList) {
        mMainSection = mainSectionList;
        filteredSections = filterSections(mainSectionList.getSections());
    }

    private List<Section> filterSections(List<Section> list) {
        List<Section> filterSection = new ArrayList<>();
        for (Section section : list) {
            // Sections whose product list is empty are dropped, so 5 sections with 2 empty give 3
            // rows. Each section's product list must be non-null here.
            if (!section.getSectionProducts().isEmpty()) {
                filterSection.add(section);
            }
        }
        return filterSection;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_horizontal_recyclerview, parent, false);
        return new HorizontalRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound until setList has been called.
        if (mMainSection != null) {
            HorizontalRecyclerViewHolder horizontalRecyclerViewHolder = (HorizontalRecyclerViewHolder) holder;

            // Get products for this section
            List<ProductList> products = filteredSections.get(position).getSectionProducts();

            // Debugging output
            Log.d("TAG", "Filtered Sections Size: " + filteredSections.size());
            Log.d("TAG", "Products Size for Position " + position + ": " + (products != null ? products.size() : "null"));

            // Set Title
            String title = filteredSections.get(position).getSectionTitle();
            horizontalRecyclerViewHolder.sectionTitleTv.setText(title);
            // The listener captures this bind's position and reads id and title from
            // filteredSections when the tap happens.
            horizontalRecyclerViewHolder.sectionTitleTv.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, CategorySectionsActivity.class);
                intent.putExtra("category_id", filteredSections.get(position).getSectionId());
                intent.putExtra("category_name", filteredSections.get(position).getSectionTitle());
                mContext.startActivity(intent);
            });

            // Handle products only if they are valid
            if (products != null && !products.isEmpty()) {
                // A recycled row already carries the HorizontalAdapter from its earlier section;
                // reusing it avoids building a new adapter on each bind.
                HorizontalAdapter horizontalAdapter = (HorizontalAdapter) horizontalRecyclerViewHolder.horizontalRecyclerView.getAdapter();

                if (horizontalAdapter == null) {
                    // Initialize the adapter with its own copy, since updateData clears the adapter's list
                    horizontalAdapter = new HorizontalAdapter(mContext, new ArrayList<>(products));
                    horizontalRecyclerViewHolder.horizontalRecyclerView.setAdapter(horizontalAdapter);
                } else {
                    // Update the data in the adapter
                    horizontalAdapter.updateData(new ArrayList<>(products)); // Use a new ArrayList to avoid reference issues
                }
            } else {
                Log.d("TAG", "No products available for section: " + position);
            }

            // Set LayoutManager if not already set
            if (horizontalRecyclerViewHolder.horizontalRecyclerView.getLayoutManager() == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                horizontalRecyclerViewHolder.horizontalRecyclerView.setLayoutManager(linearLayoutManager);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default view type, so every row uses the same layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Yields 0 both before setList and when every section was filtered out.
        return !filteredSections.isEmpty() ? filteredSections.size() : 0;
    }

    private static class HorizontalRecyclerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView horizontalRecyclerView;
        AppCompatTextView sectionTitleTv;

        HorizontalRecyclerViewHolder(View itemView) {
            super(itemView);
            horizontalRecyclerView = itemView.findViewById(R.id.horizontal_rv);
            sectionTitleTv = itemView.findViewById(R.id.section_title_tv);
        }
    }
}
