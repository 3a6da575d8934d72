/*
 * Serves a fixed fragment list by position; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
 * page in view is resumed, the others stop at STARTED.
 */
package com.braravo.lib_common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** ViewPager pages from a list of fragments (no titles). */
public class MyAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MyAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A null list becomes empty, so getCount returns 0 rather than throwing.
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks for a position only when its fragment is not already in the
        // FragmentManager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
