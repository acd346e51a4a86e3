/*
 * Reserves a gap under every row except the adapter's last and paints the divider drawable into
 * that gap. getItemOffsets and onDraw both ask hasDividerBelow, so the reserved space and the
 * drawing always agree. The drawable is loaded once in the constructor, and dividerHeight sets
 * both the gap size and the drawn height. Subclasses can supply another drawable through the
 * protected constructor.
 */
package com.qualero.living.utils.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.R;

/**
 * Draws R.drawable.custom_item_decoration across the list between each row and the next; the last row has none.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public CustomDividerItemDecoration(Context context) {
        this(context, R.drawable.custom_item_decoration);
    }

    protected CustomDividerItemDecoration(Context context, int dividerRes) {
        divider = ContextCompat.getDrawable(context, dividerRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasDividerBelow(view, parent)) {
            outRect.set(0, 0, 0, dividerHeight());
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The divider spans the list's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDividerBelow(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin and translation keeps the divider under rows that are
            // animating; for example, bottom 200, margin 8 and translationY -3.4 give a top of
            // 205.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + dividerHeight());
            divider.draw(canvas);
        }
    }

    private boolean hasDividerBelow(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Views being removed report NO_POSITION and get no divider; with 5 items, only positions
        // 0 to 3 pass.
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    /**
     * The drawable's own height, or 1 px when it gives none.
     */
    private int dividerHeight() {
        // getIntrinsicHeight returns -1 for drawables without a size, such as plain colours.
        return Math.max(1, divider.getIntrinsicHeight());
    }
}
