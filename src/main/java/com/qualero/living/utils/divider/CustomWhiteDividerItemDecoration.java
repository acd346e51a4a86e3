package com.qualero.living.utils.divider;

import android.content.Context;

import com.qualero.living.R;

/**
 * Draws R.drawable.custom_white_item_decoration across the list between each row and the next; the last row has none.
 */
public class CustomWhiteDividerItemDecoration extends CustomDividerItemDecoration {

    public CustomWhiteDividerItemDecoration(Context context) {
        super(context, R.drawable.custom_white_item_decoration);
    }
}
