/*
 * Shows count page dots with exactly one marked as selected; setSelectedPosition moves the mark
 * and asks RecyclerView to rebind only the old and the new dot, and onBindViewHolder picks each
 * dot's image by comparing its position with the mark.
 */
package com.qualero.living.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.R;
import com.qualero.living.databinding.CustomIndicatorItemBinding;

/**
 * A row of page dots for a slider: the selected page's dot is drawn with dot_selected, the others
 * with dot_unselected. The first page is selected until told otherwise.
 */
public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorVH> {

    private final int count;
    private int selectedPosition = 0;

    public IndicatorAdapter(int count) {
        this.count = count;
    }

    public void setSelectedPosition(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        // Both positions are notified so the old dot turns unselected and the new one selected;
        // when they are equal the same dot is just rebound twice.
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public IndicatorVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IndicatorVH(CustomIndicatorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IndicatorVH holder, int position) {
        holder.binding.indicatorItem.setImageResource(position == selectedPosition ? R.drawable.dot_selected : R.drawable.dot_unselected);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    static class IndicatorVH extends RecyclerView.ViewHolder {
        private final CustomIndicatorItemBinding binding;

        IndicatorVH(CustomIndicatorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
