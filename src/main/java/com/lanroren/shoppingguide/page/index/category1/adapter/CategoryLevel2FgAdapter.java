/*
 * Feeds the vertical category pager with one CategoryLevel2Fragment per CategoryLevel2Base. After
 * setData, every page is rebuilt from the new list.
 */
package com.lanroren.shoppingguide.page.index.category1.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.lanroren.shoppingguide.page.index.category1.CategoryLevel2Fragment;
import com.lanroren.shoppingguide.page.index.category1.bean.CategoryLevel2Base;

import java.util.List;

/**
 * One page per level-1 category, listing its nodes.
 */
public class CategoryLevel2FgAdapter extends FragmentStatePagerAdapter {

    /**
     * Read on every getCount and getItem, so it must not be null.
     */
    private List<CategoryLevel2Base> data;

    public CategoryLevel2FgAdapter(FragmentManager fm, List<CategoryLevel2Base> data) {
        super(fm);
        this.data = data;
    }

    /**
     * Replaces the whole list and tells the pager, which then asks getItemPosition about each live
     * page.
     */
    public void setData(List<CategoryLevel2Base> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a fresh fragment each time the pager asks for a page that it holds no saved state
        // for.
        return CategoryLevel2Fragment.newInstance(data.get(position));
    }

    /**
     * Reporting every page as gone makes notifyDataSetChanged drop and recreate them all. Without
     * this, pages would keep showing the old category after setData.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
