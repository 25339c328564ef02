/*
 * Lets SearchPresenter reach the results page's search bar views and read or change its keyword.
 */
package com.lanroren.shoppingguide.page.search;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanroren.shoppingguide.ui.widget.CleanableEditText;

/**
 * The results page's search bar, for SearchPresenter.
 */
public interface SearchPageView {

    Activity getHostActivity();

    CleanableEditText getEdtSearchKeyword();

    LinearLayout getLinearSearchTvBac();

    TextView getTvSearchKeyword();

    LinearLayout getLinearRightIconSearchAll();

    /**
     * The keyword the bar currently holds; setKeyword replaces it.
     */
    String getKeyword();

    void setKeyword(String keyword);
}
