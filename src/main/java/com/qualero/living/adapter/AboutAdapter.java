/*
 * Shows a list of PagesInfo pages as rows, each with the page title and an icon, and decides what
 * a tap on a row does from the page id. Three ids get local icons. A tap on one of them goes to
 * one of the two host callbacks, or opens the share flow with the Android and iOS links passed to
 * the constructor. Every other page loads its icon from a URL and opens AboutDetailsActivity with
 * its own title, content and image.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.R;
import com.qualero.living.data_source.network.about.PagesInfo;
import com.qualero.living.ui.activity.AboutDetailsActivity;
import com.qualero.living.utils.Functions;

import java.util.List;

public class AboutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private Intent intent;
    private List<PagesInfo> modelList;
    private OnButtonClickListener onClickListener;
    private OnMailClickListener onMailClickListener;
    /**
     * Android share link. An empty value turns a tap on the share row into a no-op, and both links
     * are handed to Functions.shareFromApp together.
     */
    private String shareAndroid;
    private String shareIos;

    public AboutAdapter(Context mContext, List<PagesInfo> mModelList, String shareAndroid, String shareIos, OnMailClickListener onMailClickListener, OnButtonClickListener onClickListener) {
        this.context = mContext;
        this.modelList = mModelList;
        this.shareAndroid = shareAndroid;
        this.shareIos = shareIos;
        this.onMailClickListener = onMailClickListener;
        this.onClickListener = onClickListener;
    }

    /**
     * Keeps no view references, so onBindViewHolder looks up the title and icon views by id on
     * every bind.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_about_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        View holder = viewHolder.itemView;
        final PagesInfo model = this.modelList.get(position);
        AppCompatTextView title = (AppCompatTextView) holder.findViewById(R.id.about_title);
        SimpleDraweeView about_icon = (SimpleDraweeView) holder.findViewById(R.id.about_icon);
        title.setText(model.getPageTitle());
        String mImg_url = model.getPageIcon();
        // Page ids 39, 40 and 41 are the stories, mail and share entries with local icons
        if (this.modelList.get(position).getPageId().intValue() == 39) {
            about_icon.setImageResource(R.drawable.ic_stories);
        } else if (this.modelList.get(position).getPageId().intValue() == 40) {
            about_icon.setImageResource(R.drawable.ic_mail_us);
        } else if (this.modelList.get(position).getPageId().intValue() == 41) {
            about_icon.setImageResource(R.drawable.ic_share);
        } else if (model.getPageIcon() != null) {
            Uri uri = Uri.parse(mImg_url);
            Functions.loadFrescoImageWithDefault(about_icon, Uri.parse(mImg_url), uri, ScalingUtils.ScaleType.FIT_CENTER);
        } else {
            // A page without an icon shows none, not the icon that a recycled row last had.
            about_icon.setImageDrawable(null);
        }
        // setOnClickListener replaces the previous listener, so a recycled row never keeps the
        // action of the page it showed before.
        holder.setOnClickListener(view -> {
            if (modelList.get(position).getPageId().intValue() == 39) {
                onClickListener.onClicked();
            } else if (modelList.get(position).getPageId().intValue() == 40) {
                onMailClickListener.onMailClicked();
            } else if (modelList.get(position).getPageId().intValue() == 41) {
                // When the Android link is empty, a tap on the share row does nothing.
                if (!shareAndroid.isEmpty()) {
                    Context context = AboutAdapter.this.context;
                    Functions.shareFromApp(context, context.getResources().getString(R.string.str_share_app_msg), shareAndroid, shareIos);
                }
            } else {
                // The details screen receives the title as toolbar_title, the content as desc and
                // getPageImage as img_url. That image is the page image, not the icon shown in the
                // row.
                intent = new Intent(context, AboutDetailsActivity.class);
                intent.putExtra("toolbar_title", model.getPageTitle());
                intent.putExtra("desc", model.getPageContent());
                intent.putExtra("img_url", model.getPageImage());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the count always follows the caller's current list.
        return this.modelList.size();
    }

    public interface OnButtonClickListener {
        void onClicked();
    }

    public interface OnMailClickListener {
        void onMailClicked();
    }
}
