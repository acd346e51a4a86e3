/*
 * Shows one category tab's sub-sections as pages of a ViewPager2, with a tab strip whose titles
 * come from the sub-sections. The pages come from SubTabAdapter. newInstance stores the list and
 * the section id in the arguments, and onViewCreated reads them back. When the list is missing or
 * empty, the page list becomes a single entry for the section itself, and the strip and its line
 * are hidden.
 */
package com.qualero.living.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qualero.living.R;
import com.qualero.living.adapter.SubTabAdapter;
import com.qualero.living.data_source.network.section.SectionSubsection;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * One tab of a category: its sub-sections as tabs, or, when it has none, the section's own
 * products.
 */
public class TabFragment extends Fragment {
    /**
     * The cast needs a list class that implements Serializable; any other class throws
     * ClassCastException here. A null section id is stored as 0.
     */
    public static TabFragment newInstance(List<SectionSubsection> subsections, Integer sectionId) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        // Kept in the arguments, so a fragment that the system rebuilds still has them.
        args.putSerializable("subsections", (Serializable) subsections);
        args.putInt("section_id", sectionId != null ? sectionId : 0);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout subTabLayout = view.findViewById(R.id.sub_tab_layout);
        ViewPager2 subViewPager = view.findViewById(R.id.sub_view_pager);
        view.findViewById(R.id.tabs_container).setVisibility(View.VISIBLE);

        // The argument's declared type is erased, so the unchecked cast trusts that newInstance
        // put in a list of SectionSubsection.
        @SuppressWarnings("unchecked")
        List<SectionSubsection> pages = (List<SectionSubsection>) requireArguments().getSerializable("subsections");
        if (pages == null || pages.isEmpty()) {
            // A section without sub-sections is one page of its own products, without a tab strip.
            SectionSubsection own = new SectionSubsection();
            // The stand-alone page carries only the section id; its title is left unset, which
            // does not matter because the strip is hidden.
            own.setSectionId(requireArguments().getInt("section_id"));
            pages = Collections.singletonList(own);
            subTabLayout.setVisibility(View.GONE);
            view.findViewById(R.id.line).setVisibility(View.GONE);
        }
        // An effectively final copy, since the lambda below cannot capture pages, which is
        // reassigned above.
        List<SectionSubsection> tabs = pages;
        subViewPager.setAdapter(new SubTabAdapter(requireActivity(), tabs));
        // Attaching keeps the tabs in step with the pager. Each tab takes the title of the
        // sub-section at the same position.
        new TabLayoutMediator(subTabLayout, subViewPager,
                (tab, position) -> tab.setText(tabs.get(position).getSectionTitle())).attach();
    }
}
