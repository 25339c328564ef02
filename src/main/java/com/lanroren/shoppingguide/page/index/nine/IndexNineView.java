/*
 * Lets IndexNinePresenter reach the 9.9 page's views: the navigation row, pager and tab strip, the
 * refresh and loading layouts, and the error layout with its retry button.
 */
package com.lanroren.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanroren.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * The 9.9 page's views, for IndexNinePresenter.
 */
public interface IndexNineView {

    RecyclerView getNavigationRecycler();

    FrameLayout getIndicatorBase();

    LinearLayout getLoadingLayout();

    ViewPager getViewPager();

    Activity getHostActivity();

    /**
     * Backs the GoodsPagerAdapter that the presenter builds for the goods tabs.
     */
    FragmentManager getFragmentManagerCompat();

    /**
     * The presenter ends its refresh when a load finishes, whether it succeeded or failed.
     */
    SwipeToLoadLayout getRefreshLayout();

    AppBarLayout getAppBarLayout();

    CustomTabLayout getTabLayout();

    LinearLayout getErrorReloadLayout();

    /**
     * Gets a listener after each failed load, and that listener reloads with the loading layout
     * shown.
     */
    Button getErrorReloadButton();
}
