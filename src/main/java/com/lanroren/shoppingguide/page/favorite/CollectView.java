/*
 * Hands the favourites presenter every widget it drives, so the presenter holds no views of its
 * own. CollectPresenterImpl reads these on each use instead of caching them.
 */
package com.lanroren.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * The favourites page's views, for CollectPresenter.
 */
public interface CollectView {

    /**
     * Serves as the context for parameters, login lookup and starting the login activity.
     */
    Activity getHostActivity();

    RecyclerView getGoodsListView();

    LinearLayout getErrorReloadLayout();

    /**
     * The presenter treats null here as "the page's views are gone" and drops late answers.
     */
    LinearLayout getLoadingLayout();

    LinearLayout getAllBaseLayout();

    LinearLayout getInvalidBaseLayout();

    LinearLayout getAllCbxLayout();

    LinearLayout getInvalidCbxLayout();

    /**
     * Its child with id am opens the login page.
     */
    LinearLayout getNotLoginLayout();

    LinearLayout getManageLayout();

    LinearLayout getCollectDeleteLayout();

    TextView getManageText();

    TextView getAllRemindText();

    TextView getInvalidRemindText();

    TextView getAllBracket1Text();

    TextView getInvalidBracket1Text();

    TextView getAllNumText();

    TextView getInvalidNumText();

    TextView getAllBracket2Text();

    TextView getInvalidBracket2Text();

    Button getErrorReloadButton();

    CheckBox getInvalidCheckBox();

    CheckBox getCollectAllCheckBox();

    TextView getLoadingText();

    SwipeToLoadLayout getSwipeLayout();
}
