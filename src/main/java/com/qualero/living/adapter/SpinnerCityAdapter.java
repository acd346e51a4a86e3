/*
 * Feeds a city spinner from a list of CityResult, with a placeholder row put in at index 0 by the
 * constructor. The closed view and the dropdown rows both inflate a fresh layout on every call.
 * Both treat position 0 as the placeholder, showing the placeholder text in a grey color, while
 * other positions show the city name in the normal text color.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.R;
import com.qualero.living.data_source.network.city.CityResult;

import java.util.List;

public class SpinnerCityAdapter extends ArrayAdapter {

    /**
     * The superclass holds this same list, so the spinner's positions index straight into it,
     * placeholder included.
     */
    private final List<CityResult> mCityResults;
    private String placeholder;

    //constructor, call on creation
    public SpinnerCityAdapter(Context context, int textViewResourceId, List<CityResult> model, String placeholderTxt) {
        super(context, textViewResourceId, model);
        // Inserts an empty CityResult into the caller's list, which the superclass also holds, so
        // the count grows by one: 4 cities give 5 rows, with the placeholder at 0.
        model.add(0, new CityResult());// set default select menu values
        this.mCityResults = model;
        this.placeholder = placeholderTxt;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // convertView is never reused, so each dropdown row is inflated anew.
        View view = layoutInflater.inflate(R.layout.custom_spinner_item, parent, false);

        TextView title = view.findViewById(R.id.spinner_title);
        View line = view.findViewById(R.id.line);
        SimpleDraweeView image = view.findViewById(R.id.spinner_icon);
        // City rows carry no icon, so the icon view is always collapsed.
        image.setVisibility(View.GONE);
        title.setText(mCityResults.get(position).getCityName());

        // Row 0 is the inserted empty CityResult and has no city name of its own, so its text is
        // replaced.
        if (position == 0) {
            title.setText(placeholder); // set default select menu
            title.setTextColor(getContext().getResources().getColor(R.color.chinese_silver));
        } else {
            title.setText(mCityResults.get(position).getCityName());
            title.setTextColor(getContext().getResources().getColor(R.color.onSurfaceTxt));
        }

        // no divider under the last item
        if (position == mCityResults.size() - 1) {
            line.setVisibility(View.GONE);
        }

        return view;
    }

    //to change the closed selected item view
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // The closed spinner uses its own layout and always hides its divider, whichever position
        // is selected.
        View view = layoutInflater.inflate(R.layout.custom_spinner1_selescted, parent, false);
        TextView title = view.findViewById(R.id.spinner_title);
        View line = view.findViewById(R.id.line);

        title.setText(mCityResults.get(position).getCityName());
        line.setVisibility(View.GONE);

        if (position == 0) {
            title.setText(placeholder); // set default select menu
            title.setTextColor(getContext().getResources().getColor(R.color.chinese_silver));
        } else {
            title.setText(mCityResults.get(position).getCityName());
            title.setTextColor(getContext().getResources().getColor(R.color.onSurfaceTxt));
        }

        return view;
    }
}
