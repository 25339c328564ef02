/*
 * Tests the nine tab of IndexActivity against ApiServer: the loading view, the navigation entries
 * and category tabs, refresh following the app bar, a refresh, a push intent and the error retry.
 * @Before starts the server and sets up the activity for every test.
 * failedLoadShowsErrorAndRetryRecovers therefore stops the server after launch but before
 * showNine, so only the nine page's loading meets the failure.
 */
package com.lanroren.shoppingguide;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.aapush.bean.IntentDataBean;
import com.lanroren.shoppingguide.page.index.IndexActivity;
import com.lanroren.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.lanroren.shoppingguide.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NineTest {

    ActivityController<IndexActivity> controller;
    IndexActivity activity;
    IndexNineNewFragment nine;

    @Before
    public void start() throws Exception {
        ApiServer.start();
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
    }

    void showNine() {
        activity.findViewById(R.id.tab_nine).performClick();
        nine = (IndexNineNewFragment) activity.getShownFragment();
    }

    @Test
    public void pageShowsNavigationTabsAndFirstTabGoods() {
        // a second launcher does not take the first one's page over
        Robolectric.setupActivity(IndexActivity.class);
        showNine();
        assertEquals(View.VISIBLE, nine.getLoadingLayout().getVisibility());
        // nine/page gives 全部 plus each category having goods at or under nine_price_limit, so four
        // tabs mean three such categories; the first tab's goods are the on-sale goods within that
        // limit, best sellers first.
        Await.until(() -> nine.getTabLayout().getTabCount() == 4
                && nine.getViewPager().findViewById(R.id.goods_title) != null);
        assertEquals(View.GONE, nine.getLoadingLayout().getVisibility());
        assertEquals("全部", nine.getTabLayout().getTab(0).getText().toString());
        assertEquals("辣条零食 小包装", ((TextView) nine.getViewPager().findViewById(R.id.goods_title)).getText().toString());
        RecyclerView navigation = nine.getNavigationRecycler();
        // The two navigation entries come from nine_navigation in the data; the second must open
        // its URL.
        assertEquals(2, navigation.getAdapter().getItemCount());
        navigation.getChildAt(1).performClick();
        assertEquals("https://shop.example/nine/today", shadowOf(activity).getNextStartedActivity().getDataString());

        SwipeToLoadLayout refresh = (SwipeToLoadLayout) nine.getView().findViewById(R.id.vb);
        AppBarLayout bar = (AppBarLayout) nine.getView().findViewById(R.id.y);
        // Collapsing the app bar must turn pull-to-refresh off and expanding it must turn it back
        // on; both changes are awaited.
        bar.setExpanded(false, false);
        Await.until(() -> !refresh.isRefreshEnabled());
        bar.setExpanded(true, false);
        Await.until(refresh::isRefreshEnabled);
        // This SwipeToLoadLayout calls its listener only when refreshing goes from false to true,
        // so the page's reload runs once and must end with refreshing false and the same four
        // tabs.
        refresh.setRefreshing(true);
        assertTrue(refresh.isRefreshing());
        Await.until(() -> !refresh.isRefreshing());
        assertEquals(4, nine.getTabLayout().getTabCount());

        IntentDataBean bean = new IntentDataBean();
        bean.setUrl("https://shop.example/nine/push");
        // A push Intent whose bean has only a URL set must open that URL from this page.
        controller.newIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean));
        assertEquals("https://shop.example/nine/push", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void failedLoadShowsErrorAndRetryRecovers() throws Exception {
        ApiServer.stop();
        showNine();
        Await.until(() -> nine.getErrorReloadLayout().getVisibility() == View.VISIBLE);
        ApiServer.start();
        nine.getErrorReloadButton().performClick();
        Await.until(() -> nine.getTabLayout().getTabCount() == 4);
        assertEquals(View.GONE, nine.getErrorReloadLayout().getVisibility());
    }
}
