/*
 * Loads the search page's hot keywords, hot categories and history, and runs a search.
 */
package com.lanroren.shoppingguide.page.search.presenter;

import com.lanroren.shoppingguide.model.db.Goods_Search_Hot_New;

public interface SearchPresenter2 {

    void loadHotKeywords();

    void loadHotCategories();

    void refreshHistory();

    void search(Goods_Search_Hot_New hot);
}
