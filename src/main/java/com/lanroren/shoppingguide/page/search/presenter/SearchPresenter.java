package com.lanroren.shoppingguide.page.search.presenter;

import com.lanroren.shoppingguide.model.db.Goods_Search_Hot_New;

public interface SearchPresenter {

    /** Shows the keyword the page was opened with and sets up the search bar. */
    void loadData();

    /** Searches a keyword typed into the bar. */
    void applyKeyword(Goods_Search_Hot_New hot);

    /** Searches a keyword the user confirmed in the clipboard dialog. */
    void confirmKeyword(Goods_Search_Hot_New hot);
}
