/*
 * Shows a list of languages in which the selected row gets a check mark and a bold font, and every
 * other row gets a medium font. A tap records that row's position and language code, then rebinds
 * all rows so the check moves to the tapped row. The chosen code lives in a static field, so
 * getLangCode returns the last code tapped in any instance of the adapter. It returns null until
 * some row has been tapped, even though a starting position was passed in.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.R;
import com.qualero.living.model.LangModel;

import java.util.List;

public class LangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<LangModel> langModelList;
    private Context mContext;
    /**
     * Index of the checked row; it starts at the constructor value and changes only on a tap.
     */
    int selected_position;
    private static String langCode;

    public LangAdapter(List<LangModel> langModelList, Context mContext, int selected_position) {
        this.langModelList = langModelList;
        this.mContext = mContext;
        this.selected_position = selected_position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_lang_item, parent, false);
        return new LangAdapter.LangVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LangModel langModel = langModelList.get(position);

        // Views are looked up on every bind because LangVH keeps no references.
        AppCompatImageView checkIcon = holder.itemView.findViewById(R.id.check_icon);
        AppCompatTextView langTitle = holder.itemView.findViewById(R.id.lang_title);
        View line = holder.itemView.findViewById(R.id.line);

        langTitle.setText(langModel.getLangName());

        Typeface langTitleFont;

        if (position == selected_position) {
            checkIcon.setVisibility(View.VISIBLE);
            langTitleFont = ResourcesCompat.getFont(mContext, R.font.tajawal_bold);
        } else {
            checkIcon.setVisibility(View.GONE);
            langTitleFont = ResourcesCompat.getFont(mContext, R.font.tajawal_medium);
        }

        // Only the row at index 1 hides its divider line.
        if (position == 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        langTitle.setTypeface(langTitleFont);

        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time from the holder, not from the position captured at
            // bind, so it stays correct after the list changes.
            int pos = holder.getAdapterPosition();
            selected_position = pos;
            langCode = langModel.getLangCode();
            // Rebinding every row clears the old check mark and draws the new one.
            notifyDataSetChanged();
        });
    }

    public String getLangCode() {
        return langCode;
    }

    @Override
    public int getItemCount() {
        return langModelList.size();
    }

    private static class LangVH extends RecyclerView.ViewHolder {
        public LangVH(View itemView) {
            super(itemView);
        }
    }
}
