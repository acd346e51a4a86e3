/*
 * Draws a stepper in a RecyclerView in which one position is marked selected and the others
 * unselected, each kind with its own layout and view holder. getItemViewType compares each
 * position with selectedItem, and onCreateViewHolder picks the layout from that type.
 * setSelectedItem moves the mark and redraws every row. The item count is fixed at two, whatever
 * the size of the list passed in.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.R;

import java.util.List;

public class StepperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Two view types let RecyclerView keep separate pools for the two layouts, so a selected
     * holder is never rebound at an unselected position.
     */
    private static final int VIEW_TYPE_SELECTED = 1;
    private static final int VIEW_TYPE_UNSELECTED = 2;
    private Context context;
    private List<String> itemList;
    /**
     * Starts at 0, so the first step is drawn as selected until setSelectedItem is called.
     */
    private int selectedItem = 0;

    public StepperAdapter(Context context, List<String> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_SELECTED) {
            View view = inflater.inflate(R.layout.item_layout_selected, parent, false);
            return new SelectedViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_layout_unselected, parent, false);
            return new UnselectedViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which matches the type chosen in getItemViewType.
        if (holder instanceof SelectedViewHolder) {
            ((SelectedViewHolder) holder).bind(itemList.get(position));
        } else if (holder instanceof UnselectedViewHolder) {
            ((UnselectedViewHolder) holder).bind(itemList.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == selectedItem) {
            return VIEW_TYPE_SELECTED;
        } else {
            return VIEW_TYPE_UNSELECTED;
        }
    }

    public void setSelectedItem(int position) {
        selectedItem = position;
        // A full refresh is needed because both the old and the new position change view type:
        // moving from 0 to 1 makes row 0 unselected and row 1 selected.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Positions 0 and 1 are always bound, so itemList must hold at least two entries or get
        // throws IndexOutOfBoundsException.
        return 2;
    }

    public static class SelectedViewHolder extends RecyclerView.ViewHolder {
        private View lineView;

        public SelectedViewHolder(View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.line_view);
        }

        public void bind(String item) {
        }
    }

    public static class UnselectedViewHolder extends RecyclerView.ViewHolder {
        private View lineView;

        public UnselectedViewHolder(View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.line_view);
        }

        public void bind(String item) {
        }
    }
}
