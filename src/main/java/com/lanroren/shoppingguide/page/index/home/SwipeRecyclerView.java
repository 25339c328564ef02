/*
 * Declares what a screen with a pull-to-refresh, load-more RecyclerView hands to the code that
 * drives it. It provides the recycler, its SwipeToLoadLayout and grid layout manager, header,
 * title, filter and sort views, and an empty view. Its members mirror part of GoodsListPageView.
 */
package com.lanroren.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 类   名: SwipeRecyclerView
 * 功能描述: RecycleView下拉刷新、上拉加载框架
 */
public interface SwipeRecyclerView {
    /**
     * 获取Activity
     *
     * @return Activity
     */
    Activity getActivity();

    /**
     * 获取RecyclerView
     *
     * @return RecyclerView
     */
    RecyclerView getRecyclerView();

    /**
     * 下拉刷新、上拉加载布局组件
     *
     * @return SwipeToLoadLayout
     */
    SwipeToLoadLayout getSwipeLayout();

    /**
     * The header, title, filter and sort views give the list a heading section above its items.
     */
    RelativeLayout getHeaderLayout();

    LinearLayout getFilterLayout();

    TextView getTitleText();

    TextView getSubtitleText();

    LinearLayout getSortLayout();
    /**
     * 空布局
     *
     * @return View
     */
    View getEmptyView();
    /**
     * 获取RecyclerView布局管理器
     *
     * @return GridLayoutManager
     */
    GridLayoutManager getLayoutManager();

}
