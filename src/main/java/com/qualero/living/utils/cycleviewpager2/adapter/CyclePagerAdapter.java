package com.qualero.living.utils.cycleviewpager2.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A pager adapter that pages on without end over its real items: with more than one item it
 * reports an endless count and maps every page to the real item at page % real count. Subclasses
 * give the real count and bind real positions.
 */
public abstract class CyclePagerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getRealItemCount();

    public abstract void onBindRealViewHolder(@NonNull VH holder, int position);

    /**
     * The stable id of the real item; none by default.
     */
    public long getRealItemId(int position) {
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemCount() {
        int realCount = getRealItemCount();
        return realCount > 1 ? Integer.MAX_VALUE : realCount;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindRealViewHolder(holder, getRealPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return getRealItemId(getRealPosition(position));
    }

    private int getRealPosition(int position) {
        int realCount = getRealItemCount();
        return realCount == 0 ? 0 : position % realCount;
    }
}
