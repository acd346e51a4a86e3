/*
 * Fills an area spinner whose first row is a placeholder prompt. The constructor inserts an empty
 * AreaResult at index 0 of the caller's list, which ArrayAdapter also holds, so every district
 * moves down one position. With 3 areas the spinner has 4 rows, and district i sits at position i
 * + 1. Both view methods inflate a new row on every call and ignore convertView.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.R;
import com.qualero.living.data_source.network.areas.AreaResult;

import java.util.List;

public class SpinnerAreaAdapter extends ArrayAdapter {
    private final List<AreaResult> mAreaResults;
    private String placeholder;

    /**
     * The list must be mutable, since add on a fixed-size or unmodifiable list throws
     * UnsupportedOperationException. The caller's list also gains the placeholder entry.
     */
    public SpinnerAreaAdapter(Context context, int textViewResourceId, List<AreaResult> areas, String placeholder) {
        super(context, textViewResourceId, areas);
        AreaResult result = new AreaResult();
        areas.add(0, result);
        mAreaResults = areas;
        this.placeholder = placeholder;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_item, parent, false);

        TextView titleTv = customView.findViewById(R.id.spinner_title);
        View viewSeparate = customView.findViewById(R.id.line);
        SimpleDraweeView flag = customView.findViewById(R.id.spinner_icon);
        flag.setVisibility(View.GONE);

        titleTv.setText(mAreaResults.get(position).getDistrictName());
        // Position 0 is the placeholder, so its text is the prompt in a grey color, while real
        // districts use the normal text color.
        if (position == 0) {
            titleTv.setText(placeholder);
            titleTv.setTextColor(getContext().getResources().getColor(R.color.chinese_silver));
        } else {
            titleTv.setText(mAreaResults.get(position).getDistrictName());
            titleTv.setTextColor(getContext().getResources().getColor(R.color.onSurfaceTxt));
        }

        // The separator is hidden only on the last row, which with 3 areas is position 3.
        if (position == mAreaResults.size() - 1) {
            viewSeparate.setVisibility(View.GONE);
        }

        return customView;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The closed spinner uses a separate layout with no icon and never shows the separator.
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner1_selescted, parent, false);

        TextView titleTv = customView.findViewById(R.id.spinner_title);
        View viewSeparate = customView.findViewById(R.id.line);

        titleTv.setText(mAreaResults.get(position).getDistrictName());
        viewSeparate.setVisibility(View.GONE);

        if (position == 0) {
            titleTv.setText(placeholder);
            titleTv.setTextColor(getContext().getResources().getColor(R.color.chinese_silver));
        } else {
            titleTv.setText(mAreaResults.get(position).getDistrictName());
            titleTv.setTextColor(getContext().getResources().getColor(R.color.onSurfaceTxt));
        }
        return customView;
    }
}
