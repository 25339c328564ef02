/*
 * Gives a presenter the search page's host activity, its starting intent, its widgets and two
 * actions. SearchPresenterImpl2 reads the intent's extra to set the edit box hint. It fills the
 * hot, category and history TagFlowLayouts and shows or hides their containers. Every tag tap and
 * the right icon's click go through performSearch, and getKeyword supplies the typed text.
 */
package com.lanroren.shoppingguide.page.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanroren.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The search page's views, for SearchPresenter2.
 */
public interface SearchView {

    Activity getHostActivity();

    Intent getActivityIntent();

    CleanableEditText getSearchEditText();

    LinearLayout getSearchTextContainer();

    LinearLayout getRightIconContainer();

    LinearLayout getCategoryListContainer();

    LinearLayout getHistoryListContainer();

    TagFlowLayout getHotFlowLayout();

    TagFlowLayout getCategoryFlowLayout();

    TagFlowLayout getHistoryFlowLayout();

    LinearLayout getClearHistoryContainer();

    TextView getKeywordTextView();

    LinearLayout getHotListContainer();

    RelativeLayout getSearchWordContainer();

    ListView getRelativeSearchListView();

    String getKeyword();

    void performSearch(String keyword);
}
