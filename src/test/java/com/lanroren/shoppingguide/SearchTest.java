/*
 * Tests the search flow reached from the home search bar: the search page's hint, hot keywords and
 * category tags, keyword history in KeywordStore, the results page with its own search, and the
 * history section. Every test enters through openSearchFromHome, which waits for the home bar a1j
 * to show the server's hint, clicks qj, checks that the started Intent targets
 * GoodsSearchProActivity and builds that activity from the Intent, so whatever the Intent carries
 * reaches the search page.
 */
package com.lanroren.shoppingguide;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.page.index.IndexActivity;
import com.lanroren.shoppingguide.page.search.GoodsSearchProActivity;
import com.lanroren.shoppingguide.page.search.SearchResultActivity;
import com.lanroren.shoppingguide.storage.keyword.KeywordStore;
import com.lanroren.shoppingguide.stub.ApiServer;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void start() throws Exception {
        ApiServer.start();
    }

    /** The search page as the home search bar opens it, with the server's hint. */
    GoodsSearchProActivity openSearchFromHome() {
        IndexActivity index = Robolectric.setupActivity(IndexActivity.class);
        TextView bar = (TextView) index.findViewById(R.id.a1j);
        // Clicking only after the bar shows 零食 means the search page's hint can be compared with
        // that same text.
        Await.until(() -> "零食".equals(bar.getText().toString()));
        index.findViewById(R.id.qj).performClick();
        Intent intent = shadowOf(index).getNextStartedActivity();
        assertEquals(GoodsSearchProActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GoodsSearchProActivity.class, intent).setup().get();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void searchPageShowsHintHotKeywordsAndCategories() {
        GoodsSearchProActivity search = openSearchFromHome();
        assertEquals("零食", ((EditText) search.findViewById(R.id.cr)).getHint().toString());
        TagFlowLayout hot = (TagFlowLayout) search.findViewById(R.id.di);
        TagFlowLayout categories = (TagFlowLayout) search.findViewById(R.id.dg);
        // Hot tags come from the server's hot_words, three of them; category tags are the
        // sub_class entries with jump_type 1, ordered by how many on-sale goods titles contain
        // each name.
        Await.until(() -> hot.getChildCount() == 3 && categories.getChildCount() > 0);
        assertEquals("连衣裙", ((TextView) hot.getChildAt(0)).getText().toString());
        // the sub-class that finds the most goods first
        assertEquals("零食", ((TextView) categories.getChildAt(0)).getText().toString());
        // no history yet: its section is hidden
        assertEquals(View.GONE, search.findViewById(R.id.mx).getVisibility());
    }

    @Test
    public void searchSavesHistoryAndResultsPageListsMatches() {
        GoodsSearchProActivity search = openSearchFromHome();
        search.findViewById(R.id.pk).performClick();
        assertNull("an empty keyword starts nothing", shadowOf(search).getNextStartedActivity());

        ((EditText) search.findViewById(R.id.cr)).setText("耳机");
        search.findViewById(R.id.pk).performClick();
        // The keyword must be in history as soon as the search starts, before the results page
        // exists.
        assertEquals(Arrays.asList("耳机"), KeywordStore.getHistory());
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals("耳机", intent.getStringExtra(SearchResultActivity.EXTRA_KEYWORD));

        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // Views are looked up from the decor view, where the first goods_title is the top match;
        // ApiServer orders matches by sell_num.
        assertEquals("耳机", text(results.getWindow().getDecorView(), R.id.a1j));
        Await.until(() -> results.findViewById(R.id.goods_title) != null);
        assertEquals("蓝牙耳机 无线降噪", text(results.getWindow().getDecorView(), R.id.goods_title));

        results.findViewById(R.id.pt).performClick();
        assertEquals(View.VISIBLE, results.findViewById(R.id.ps).getVisibility());
        ((EditText) results.findViewById(R.id.cr)).setText("零食");
        // A search from the results page also records history, with the newer keyword 零食 ahead of
        // 耳机.
        results.findViewById(R.id.pl).performClick();
        Await.until(() -> "辣条零食 小包装".equals(text(results.getWindow().getDecorView(), R.id.goods_title)));
        assertEquals(Arrays.asList("零食", "耳机"), KeywordStore.getHistory());

        ((EditText) results.findViewById(R.id.cr)).setText("手机");
        results.findViewById(R.id.pl).performClick();
        // 手机 matches no goods title, so goods_empty must become visible.
        Await.until(() -> results.findViewById(R.id.goods_empty).getVisibility() == View.VISIBLE);

        // nq on each page must finish that page, the results page first and then the search page.
        results.findViewById(R.id.nq).performClick();
        assertTrue(results.isFinishing());
        search.findViewById(R.id.nq).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void historyTagSearchesAgainAndClearHidesIt() {
        // History is written before the search page opens, so its section must start visible; the
        // first history tag must start a results search for 零食, and lh must hide the section.
        KeywordStore.addHistory("零食");
        GoodsSearchProActivity search = openSearchFromHome();
        TagFlowLayout history = (TagFlowLayout) search.findViewById(R.id.dh);
        assertEquals(View.VISIBLE, search.findViewById(R.id.mx).getVisibility());
        history.getChildAt(0).performClick();
        assertEquals("零食", shadowOf(search).getNextStartedActivity().getStringExtra(SearchResultActivity.EXTRA_KEYWORD));
        search.findViewById(R.id.lh).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.mx).getVisibility());
    }
}
