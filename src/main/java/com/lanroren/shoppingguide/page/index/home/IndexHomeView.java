/*
 * Declares what IndexHomeFragment exposes to code that drives the home screen. It provides the
 * category grid, the search hint text, the floating image and its drag and close views, a divider
 * indicator, and the pager with its tab layout. It also provides the host Activity and Fragment.
 * The fragment returns views it has bound or inflated itself, so most of them are null before its
 * view exists.
 */
package com.lanroren.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanroren.shoppingguide.ui.widget.DragFloatView;
import com.lanroren.shoppingguide.ui.widget.HackyViewPager;
import com.lanroren.shoppingguide.ui.widget.MyGridView;
import com.lanroren.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 首页View接口
 */

public interface IndexHomeView {

    /**
     * In the fragment, the tapped cell's position in this grid becomes the pager's page index.
     */
    MyGridView getCategoryGrid();

    TextView getTitleSearchDesc();

    ImageView getFloatImage();

    DragFloatView getDragFloatView();

    /**
     * In the fragment, this is the plain View bound without a cast.
     */
    View getCutLineIndicator();

    /**
     * 获取Activity
     *
     * @return activity
     */
    Activity getActivity();

    /**
     * 获取HostFragment
     *
     * @return Fragment
     */
    Fragment getHostFragment();

    /**
     * 获取HackyViewPager
     *
     * @return HackyViewPager
     */
    HackyViewPager getViewPager();

    /**
     * 获取TabLayout
     *
     * @return TabLayout
     */
    CustomTabLayout getTabLayout();

    /**
     * 错误重加载布局
     *
     * @return 布局
     */
    LinearLayout getErrorReloadLayout();

    /**
     * 获取关闭控件布局
     *
     * @return 布局
     */
    LinearLayout getFloatCloseLayout();


}
