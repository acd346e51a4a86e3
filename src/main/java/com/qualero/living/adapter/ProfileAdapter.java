/*
 * Shows profile menu entries as cards with a local icon and a name, reusing the custom_brand_item
 * row layout. The owner supplies the entries through setProfileList and a click callback at
 * construction. Tapping a card passes that entry's id to onCellClicked, and the caller decides
 * what each id opens.
 */
package com.qualero.living.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.qualero.living.R;
import com.qualero.living.data_source.network.profile.ProfileItem;

import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ProfileAdapterTag";

    private List<ProfileItem> mModels;
    private OnClickInterface mClickListener;
    private Context mContext;
    private boolean registered;

    public ProfileAdapter(Context context, OnClickInterface clickListener) {
        mContext = context;
        mClickListener = clickListener;
    }

    /**
     * Receives the tapped entry's id, not its position in the list.
     */
    public interface OnClickInterface {
        void onCellClicked(int itemId);
    }

    /**
     * Stores the entries and the registered flag without notifying the view, so the caller must
     * refresh it if rows are already shown.
     */
    public void setProfileList(List<ProfileItem> list, boolean isRegister) {
        mModels = list;
        registered = isRegister;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.custom_brand_item, parent, false);
        return new ProfileVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ProfileItem model = mModels.get(position);

        SimpleDraweeView sectionLogo = holder.itemView.findViewById(R.id.section_logo);
        AppCompatTextView brandName = holder.itemView.findViewById(R.id.section_name);
        MaterialCardView brandLogoContainer = holder.itemView.findViewById(R.id.main_view);


        // Fixed 180 by 180 size in pixels, not density-independent units, so the logo's on-screen
        // size varies with screen density. The params type suits a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(180, 180);
        sectionLogo.setLayoutParams(layoutParams);

        // getIcon is used as a drawable resource id, so entries carry local images rather than
        // URLs.
        sectionLogo.setImageResource(model.getIcon());
        brandName.setText(model.getName());

        brandLogoContainer.setOnClickListener(view -> {
            mClickListener.onCellClicked(model.getId());
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (mModels != null && !mModels.isEmpty()) {
            return mModels.size();
        } else {
            return 0;
        }
    }

    private static class ProfileVH extends RecyclerView.ViewHolder {
        public ProfileVH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
