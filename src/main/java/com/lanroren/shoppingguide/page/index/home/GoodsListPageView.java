/*
 * Declares the widgets a presenter needs from a paged goods-list screen: the grid-laid recycler
 * and its pull-to-refresh layout, the header texts, filter and sort rows, price and sales
 * controls, an order-by widget, a retry button and an empty view. The screen also supplies its
 * host Activity and a tag string.
 */
package com.lanroren.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanroren.shoppingguide.ui.widget.GoodsListOrderByView;
import com.lanroren.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * Mvp View接口
 */

public interface GoodsListPageView {

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    /**
     * Callers get a GridLayoutManager rather than a generic manager, so any code using it can rely
     * on grid span behaviour.
     */
    GridLayoutManager getLayoutManager();

    RelativeLayout getHeaderLayout();

    LinearLayout getFilterLayout();

    TextView getTitleText();

    TextView getSubtitleText();

    LinearLayout getSortLayout();

    LinearLayout getPriceLayout();

    LinearLayout getSalesLayout();

    /**
     * Returns the project's own ordering widget, which is separate from the plain sort, price and
     * sales layouts above.
     */
    GoodsListOrderByView getOrderByView();

    Button getRetryButton();

    View getEmptyView();

    /**
     * 获取Activity
     *
     * @return activity
     */
    Activity getActivity();

    /**
     * 获取标签
     *
     * @return 标签名
     */
    String getTag();
}
