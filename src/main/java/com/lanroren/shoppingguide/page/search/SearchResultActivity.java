/*
 * Shows a results page: a search bar fragment above a goods list. The goods list first loads the
 * keyword passed in EXTRA_KEYWORD, and showGoods later points the same list at a new keyword.
 */
package com.lanroren.shoppingguide.page.search;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.page.goods.GoodsListFragment;

/**
 * The results page: AllSearchFragment's search bar above the goods that match the keyword.
 */
public class SearchResultActivity extends AppCompatActivity {

    /**
     * The intent extra that CategoryLevel2Fragment fills with a node's keyword.
     */
    public static final String EXTRA_KEYWORD = "keyword";

    /**
     * Kept so showGoods can change the keyword without replacing the fragment.
     */
    private GoodsListFragment goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_result_activity);
        // The goods list queries the search/goods route with the extra's value as its "keyword"
        // parameter.
        goods = GoodsListFragment.newInstance("search/goods", "keyword", getIntent().getStringExtra(EXTRA_KEYWORD));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.result_bar, AllSearchFragment.newInstance("result"))
                .add(R.id.result_goods, goods).commitNow();
    }

    /**
     * Updates the existing goods list instead of starting a new results page.
     */
    public void showGoods(String keyword) {
        goods.setValue(keyword);
    }
}
