package com.lanroren.shoppingguide.page.search.presenter;

import android.view.View;

import com.lanroren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lanroren.shoppingguide.page.search.SearchPageView;
import com.lanroren.shoppingguide.page.search.SearchResultActivity;
import com.lanroren.shoppingguide.storage.keyword.KeywordStore;

/**
 * The results page's search bar: it shows the keyword, opens the edit box on a tap, and a new
 * keyword is saved to the history and shows its goods.
 */
public class SearchPresenterImpl implements SearchPresenter {

    private final SearchPageView view;

    public SearchPresenterImpl(SearchPageView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        String keyword = view.getHostActivity().getIntent().getStringExtra(SearchResultActivity.EXTRA_KEYWORD);
        view.getTvSearchKeyword().setText(keyword);
        view.getEdtSearchKeyword().setText(keyword);
        showEditBox(false);
        view.getLinearSearchTvBac().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditBox(true);
                view.getEdtSearchKeyword().requestFocus();
            }
        });
        view.getLinearRightIconSearchAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.setKeyword(view.getKeyword());
            }
        });
    }

    @Override
    public void applyKeyword(Goods_Search_Hot_New hot) {
        showEditBox(false);
        confirmKeyword(hot);
    }

    /** The bar shows either the edit box or the keyword's text. */
    private void showEditBox(boolean edit) {
        ((View) view.getEdtSearchKeyword().getParent()).setVisibility(edit ? View.VISIBLE : View.GONE);
        view.getLinearSearchTvBac().setVisibility(edit ? View.GONE : View.VISIBLE);
    }

    @Override
    public void confirmKeyword(Goods_Search_Hot_New hot) {
        KeywordStore.addHistory(hot.getName());
        view.getTvSearchKeyword().setText(hot.getName());
        ((SearchResultActivity) view.getHostActivity()).showGoods(hot.getName());
    }
}
