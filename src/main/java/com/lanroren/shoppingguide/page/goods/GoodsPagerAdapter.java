package com.lanroren.shoppingguide.page.goods;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import com.lanroren.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.lanroren.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One goods page per tab, titled by the tab, listing route's goods for the tab's id. After
 * notifyDataSetChanged the pages are made again for the current tabs.
 */
public class GoodsPagerAdapter extends FragmentPagerAdapter {

    private final String route;
    private final List<CategoryLevel1> tabs;
    private final Map<Integer, BaseFragment> pages = new HashMap<>();

    public GoodsPagerAdapter(FragmentManager fm, String route, List<CategoryLevel1> tabs) {
        super(fm);
        this.route = route;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return GoodsListFragment.newInstance(route, "tab", tabs.get(position).getC_id());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BaseFragment page = (BaseFragment) super.instantiateItem(container, position);
        pages.put(position, page);
        return page;
    }

    /** The fragment of page i, once the pager has made it. */
    public BaseFragment getPage(int i) {
        return pages.get(i);
    }

    @Override
    public long getItemId(int position) {
        return tabs.get(position).getC_id().hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }
}
