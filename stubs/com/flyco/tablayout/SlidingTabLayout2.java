/*
 * Stand-in for FlycoTabLayout's SlidingTabLayout2 (com.flyco.tablayout; the served flycoTabLayout
 * 3.0.0 lacks it): material's TabLayout, tied to a ViewPager2 by TabLayoutMediator.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class SlidingTabLayout2 extends TabLayout {

    public SlidingTabLayout2(Context context) {
        super(context);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the fragments in the pager, hosted by the activity, and one tab per page with the title
     * at its position; a tab tap shows its page.
     */
    public void setViewPager(ViewPager2 viewPager, String[] titles, FragmentActivity activity, ArrayList<Fragment> fragments) {
        viewPager.setAdapter(new FragmentStateAdapter(activity) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        new TabLayoutMediator(this, viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }
}
