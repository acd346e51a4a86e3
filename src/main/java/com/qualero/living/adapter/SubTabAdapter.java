/*
 * Supplies a ViewPager2 with one SubTabFragment per subsection, built from that subsection's
 * section id. A null or empty list yields no pages.
 */
package com.qualero.living.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.qualero.living.data_source.network.section.SectionSubsection;
import com.qualero.living.ui.fragment.SubTabFragment;

import java.util.List;

public class SubTabAdapter extends FragmentStateAdapter {
    private final List<SectionSubsection> modelList;

    public SubTabAdapter(FragmentActivity fragmentActivity, List<SectionSubsection> mModelList) {
        super(fragmentActivity);
        modelList = mModelList;
    }

    @Override
    public int getItemCount() {
        return (modelList != null && modelList.size() > 0) ? modelList.size() : 0;
    }

    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter calls this when a page is first needed or its fragment was dropped,
        // so each call builds a new fragment.
        return new SubTabFragment(modelList.get(position).getSectionId());
    }
}
