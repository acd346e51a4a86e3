/*
 * Feeds a subject spinner from a list of SubjectModel, with a placeholder row put in at index 0 by
 * the constructor. Dropdown rows hide the icon. At row 0 they also collapse the title, while other
 * rows show the subject name in the normal color. The closed view shows the placeholder in grey
 * for position 0 and, each time it draws that position, sets the placeholder entry's id to 0 and
 * its name to the placeholder text.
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
import com.qualero.living.model.SubjectModel;

import java.util.List;

public class SpinnerSubjectAdapter extends ArrayAdapter {

    /**
     * The superclass holds this same list, so spinner positions map one to one onto it.
     */
    private final List<SubjectModel> subjectModel;
    private String placeholder;

    //constructor, call on creation
    public SpinnerSubjectAdapter(Context context, int textViewResourceId, List<SubjectModel> model, String placeholderTxt) {
        super(context, textViewResourceId, model);
        // Inserts an empty SubjectModel into the caller's list; 2 subjects become 3 rows, with the
        // placeholder at 0.
        model.add(0, new SubjectModel());// set default select menu values
        this.subjectModel = model;
        this.placeholder = placeholderTxt;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.custom_spinner_item, parent, false);

        TextView title = view.findViewById(R.id.spinner_title);
        View line = view.findViewById(R.id.line);
        SimpleDraweeView image = view.findViewById(R.id.spinner_icon);
        // Subject rows have no icon, so it is collapsed for every position.
        image.setVisibility(View.GONE);
        title.setText(subjectModel.get(position).getSubjectName());

        if (position == 0) {
            title.setText(placeholder); // set default select menu
            title.setTextColor(getContext().getResources().getColor(R.color.chinese_silver));
            // The placeholder row shows no text in the open list, but its row and divider remain.
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(subjectModel.get(position).getSubjectName());
            title.setTextColor(getContext().getResources().getColor(R.color.onSurfaceTxt));
        }

        // no divider under the last item
        if (position == subjectModel.size() - 1) {
            line.setVisibility(View.GONE);
        }

        return view;
    }

    //to change the closed selected item view
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // A fresh view is inflated from the closed layout on each call, and its divider is always
        // hidden.
        View view = layoutInflater.inflate(R.layout.custom_spinner1_selescted, parent, false);
        TextView title = view.findViewById(R.id.spinner_title);
        View line = view.findViewById(R.id.line);

        title.setText(subjectModel.get(position).getSubjectName());
        line.setVisibility(View.GONE);

        if (position == 0) {
            // Updates the placeholder entry on each draw of position 0, so the selected item at 0
            // reads as id 0 with the placeholder name.
            subjectModel.get(0).setSubjectId(0);
            subjectModel.get(0).setSubjectName(placeholder);
            title.setText(placeholder); // set default select menu
            title.setTextColor(getContext().getResources().getColor(R.color.chinese_silver));
            title.setVisibility(View.VISIBLE);
        } else {
            title.setText(subjectModel.get(position).getSubjectName());
            title.setTextColor(getContext().getResources().getColor(R.color.onSurfaceTxt));
        }

        return view;
    }
}
