/*
 * Drives IndexActivity's category tab under Robolectric against ApiServer, checking what the
 * category pages show and where their taps lead. start() runs the server and a launcher before
 * each test. The helpers click the category tab, find a category's page among the fragment
 * manager's CategoryLevel2Fragments by the c_id in its "base" argument, and read the texts of its
 * category_nodes children. Answers arrive on the main looper, so each check first waits in
 * Await.until, which fails the test after its time runs out.
 */
package com.lanroren.shoppingguide;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.page.index.IndexActivity;
import com.lanroren.shoppingguide.page.index.category1.CategoryLevel2Fragment;
import com.lanroren.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.lanroren.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;
import com.lanroren.shoppingguide.page.search.SearchResultActivity;
import com.lanroren.shoppingguide.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    IndexActivity activity;

    @Before
    public void start() throws Exception {
        ApiServer.start();
        activity = Robolectric.setupActivity(IndexActivity.class);
    }

    VerticalTabLayout showCategories() {
        activity.findViewById(R.id.tab_category).performClick();
        // Returns the shown fragment's vi view, cast to VerticalTabLayout, after the tab_category
        // click has changed the shown fragment.
        return (VerticalTabLayout) activity.getShownFragment().getView().findViewById(R.id.vi);
    }

    /** The nodes of the page of the category with this id, once it is made. */
    ViewGroup nodes(String cid) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments with a view count, so a page the pager has not built yet gives null.
            if (f instanceof CategoryLevel2Fragment && f.getView() != null
                    && ((CategoryLevel2Base) f.getArguments().getSerializable("base")).getC_id().equals(cid)) {
                return (ViewGroup) f.getView().findViewById(R.id.category_nodes);
            }
        }
        return null;
    }

    List<String> page(String cid) {
        List<String> texts = new ArrayList<>();
        // nodes is looked up again on each step. A missing page stops the loop at once and yields
        // an empty list.
        for (int i = 0; nodes(cid) != null && i < nodes(cid).getChildCount(); i++) {
            texts.add(((TextView) nodes(cid).getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void categoriesAreTabsAndATabShowsItsPage() {
        TextView homeBar = (TextView) activity.findViewById(R.id.a1j);
        // Waits until the home page's a1j text equals "零食", so the home data has loaded before the
        // category tab is opened.
        Await.until(() -> "零食".equals(homeBar.getText().toString()));
        // a second launcher does not take the first one's page over
        Robolectric.setupActivity(IndexActivity.class);
        VerticalTabLayout tabs = showCategories();
        // A third tab existing means the category list has arrived.
        Await.until(() -> tabs.getTabAt(2) != null);
        assertEquals("女装", tabs.getTabAt(0).getText().toString());
        assertEquals("数码", tabs.getTabAt(2).getText().toString());
        // Page "1" is read without any tab click, as the pager builds the first page by itself.
        assertEquals(Arrays.asList("女装", "女装", "连衣裙", "T恤", "女装专场"), page("1"));

        tabs.getTabAt(1).performClick();
        Await.until(() -> nodes("2") != null);
        // The click also moves the tab selection to position 1.
        assertEquals(1, tabs.getSelectedTabPosition());
        // no banner: header, then the sub-classes
        assertEquals(Arrays.asList("美食", "零食", "茶叶"), page("2"));

        nodes("2").getChildAt(2).performClick();
        // The third node of page "2" shows "茶叶", yet the started intent carries "茶". The jump
        // keyword therefore comes from the category data, not from the node's label.
        assertEquals("茶", shadowOf(activity).getNextStartedActivity().getStringExtra(SearchResultActivity.EXTRA_KEYWORD));
        // the header and the banner open their category's jump too
        nodes("2").getChildAt(0).performClick();
        // Likewise the first node shows "美食" but starts with "零食".
        assertEquals("零食", shadowOf(activity).getNextStartedActivity().getStringExtra(SearchResultActivity.EXTRA_KEYWORD));
        nodes("1").getChildAt(1).performClick();
        // The second node of page "1" shows "女装" and starts with "连衣裙".
        assertEquals("连衣裙", shadowOf(activity).getNextStartedActivity().getStringExtra(SearchResultActivity.EXTRA_KEYWORD));

        // the bar shows the hot-search hint and opens the search page with it
        View bar = activity.getShownFragment().getView().findViewById(R.id.qj);
        // The a1j text inside the qj bar must equal the home bar's value checked earlier.
        assertEquals("零食", ((TextView) bar.findViewById(R.id.a1j)).getText().toString());
        bar.performClick();
        // The search page receives the keyword as a Goods_Search_Hot_New under
        // "intent_search_data_from", the extra that SearchPresenterImpl2 reads for its hint.
        assertEquals("零食", ((com.lanroren.shoppingguide.model.db.Goods_Search_Hot_New) shadowOf(activity)
                .getNextStartedActivity().getSerializableExtra("intent_search_data_from")).getName());
    }

    @Test
    public void pullToRefreshReloadsTheCategoriesAndEnds() {
        VerticalTabLayout tabs = showCategories();
        Await.until(() -> tabs.getTabAt(2) != null);
        View page = activity.getShownFragment().getView();
        SwipeToLoadLayout refresh = (SwipeToLoadLayout) page.findViewById(R.id.category_refresh);
        ViewPager pager = (ViewPager) page.findViewById(R.id.a38);
        // The adapter is kept so the test can show that a refresh installs a new adapter rather
        // than refilling this one.
        PagerAdapter before = pager.getAdapter();
        refresh.setRefreshing(true);
        Await.until(() -> !refresh.isRefreshing());
        assertNotSame(before, pager.getAdapter());
        // Three pages after the refresh match the three tabs waited for above.
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void failedLoadShowsErrorAndRetryFillsThePage() throws Exception {
        // The server is stopped before the category tab is shown, so the page's first load fails.
        ApiServer.stop();
        VerticalTabLayout tabs = showCategories();
        View error = activity.getShownFragment().getView().findViewById(R.id.ly);
        Await.until(() -> error.getVisibility() == View.VISIBLE);
        // a refresh that fails ends too
        SwipeToLoadLayout refresh = (SwipeToLoadLayout) activity.getShownFragment().getView().findViewById(R.id.category_refresh);
        refresh.setRefreshing(true);
        // This wait fails the test unless the refreshing state also ends when the server is down.
        Await.until(() -> !refresh.isRefreshing());
        ApiServer.start();
        // With the server back, a click on the ah view inside error must reload: the third tab
        // appears and error goes GONE.
        error.findViewById(R.id.ah).performClick();
        Await.until(() -> tabs.getTabAt(2) != null);
        assertEquals(View.GONE, error.getVisibility());
    }
}
