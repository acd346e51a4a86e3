/*
 * Supplies one TabFragment page for each section in the given list, passing that section's
 * subsections and id. A null or empty list gives no pages.
 */
package com.qualero.living.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.qualero.living.data_source.network.section.SectionItem;
import com.qualero.living.ui.fragment.TabFragment;

import java.util.List;

public class MainTabsAdapter extends FragmentStateAdapter {

    private final List<SectionItem> modelList;

    public MainTabsAdapter(@NonNull FragmentActivity fragmentActivity, List<SectionItem> mModelList) {
        super(fragmentActivity);
        modelList = mModelList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each page is built from the section at its position, so the list order sets the tab
        // order.
        return TabFragment.newInstance(modelList.get(position).getSectionSubsections(),
                modelList.get(position).getSectionId());
    }

    @Override
    public int getItemCount() {
        if (modelList != null && !modelList.isEmpty()) {
            return modelList.size();
        } else {
            return 0;
        }
    }
}
