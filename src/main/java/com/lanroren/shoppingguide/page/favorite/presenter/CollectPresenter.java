package com.lanroren.shoppingguide.page.favorite.presenter;

public interface CollectPresenter {

    /** Sets up the list and the page's buttons. */
    void init();

    /** Loads the user's collection: 70002 shows the loading layout first, 70001 reloads in place. */
    void loadData(int code);
}
