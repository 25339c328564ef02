/*
 * Fills the search page that a SearchView holds. loadHotKeywords and loadHotCategories each ask
 * the server for a list of Goods_Search_Hot_New by route on an io thread. They turn the names into
 * tags on the main thread, and refreshHistory shows the stored history through the same showTags.
 * Tag taps and the right icon hand their text to the view's performSearch. search itself saves the
 * name to KeywordStore's history, then starts SearchResultActivity with the name under
 * EXTRA_KEYWORD. The view is the only state the methods share.
 */
package com.lanroren.shoppingguide.page.search.presenter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lanroren.shoppingguide.net.ApiClient;
import com.lanroren.shoppingguide.net.ApiResponse;
import com.lanroren.shoppingguide.net.ParamUtil;
import com.lanroren.shoppingguide.page.search.SearchResultActivity;
import com.lanroren.shoppingguide.page.search.SearchView;
import com.lanroren.shoppingguide.storage.keyword.KeywordStore;
import com.lanroren.shoppingguide.util.common.Logger;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The search page: the hint it was opened with, hot keywords and hot categories from the server,
 * the search history, and the search itself (saved to the history, then the results page).
 */
public class SearchPresenterImpl2 implements SearchPresenter2 {

    private final SearchView view;

    public SearchPresenterImpl2(SearchView view) {
        this.view = view;
    }

    /**
     * Also shows the hint from the intent and makes the right icon search the typed keyword.
     */
    @Override
    public void loadHotKeywords() {
        // The caller may pass a Goods_Search_Hot_New under "intent_search_data_from". Its name
        // becomes only the edit box's hint, so the box itself stays empty. Without the extra the
        // hint is left as the layout set it.
        Goods_Search_Hot_New from = (Goods_Search_Hot_New) view.getActivityIntent().getSerializableExtra("intent_search_data_from");
        if (from != null) {
            view.getSearchEditText().setHint(from.getName());
        }
        view.getRightIconContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getKeyword is read when the icon is tapped, not when the listener is set, so it
                // picks up whatever has been typed by then.
                view.performSearch(view.getKeyword());
            }
        });
        loadTags("search/hot-words", view.getHotListContainer(), view.getHotFlowLayout());
    }

    @Override
    public void loadHotCategories() {
        loadTags("search/hot-category", view.getCategoryListContainer(), view.getCategoryFlowLayout());
    }

    /**
     * Shared by the hot keyword and hot category sections, which differ only by route and target
     * views. ParamUtil.route turns the route into request parameters. subscribeOn and observeOn
     * run the call on an io thread and deliver the answer on the Android main thread, where views
     * may be changed.
     */
    private void loadTags(String route, final View container, final TagFlowLayout flow) {
        ApiClient.create(ApiClient.BASE_URL).getHotWords(ParamUtil.route(view.getHostActivity(), route))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<Goods_Search_Hot_New>>>() {
                    @Override
                    public void call(ApiResponse<List<Goods_Search_Hot_New>> response) {
                        // Only the names are kept, so a tapped tag searches by its text alone.
                        List<String> names = new ArrayList<>();
                        for (Goods_Search_Hot_New hot : response.getData()) {
                            names.add(hot.getName());
                        }
                        showTags(container, flow, names);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed call is only logged: the container's visibility and the flow's
                        // tags stay as they were.
                        Logger.error("SearchPresenterImpl2--loadTags-->" + throwable);
                    }
                });
    }

    /**
     * Shows one tag per name, a tap searching it; an empty list hides the section.
     */
    private void showTags(View container, TagFlowLayout flow, List<String> names) {
        // Returns before container is touched, so a page without this TagFlowLayout leaves its
        // container unchanged.
        if (flow == null) {
            return;
        }
        // Example: after the history is cleared, names is empty and the history container goes
        // GONE. One name or more shows it again.
        container.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter replaces the old one on each call, so refreshHistory redraws from the
        // current list rather than adding to old tags.
        flow.setAdapter(new TagAdapter<String>(names) {
            @Override
            public View getView(TagFlowLayout parent, int position, String name) {
                TextView tag = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.search_tag, parent, false);
                tag.setText(name);
                return tag;
            }
        });
        flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View tag, int position, TagFlowLayout parent) {
                view.performSearch(((TextView) tag).getText().toString());
                // Returning true reports the tap as handled.
                return true;
            }
        });
    }

    @Override
    public void refreshHistory() {
        // KeywordStore keeps the history newest first, so the first tag is the latest search.
        showTags(view.getHistoryListContainer(), view.getHistoryFlowLayout(), KeywordStore.getHistory());
        // The listener is set again on every refresh. A tap empties the stored history, then
        // refreshHistory runs with an empty list and so hides the history section.
        view.getClearHistoryContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeywordStore.clearHistory();
                refreshHistory();
            }
        });
    }

    @Override
    public void search(Goods_Search_Hot_New hot) {
        // Saved before the results page opens. KeywordStore moves a repeated keyword to the front
        // instead of keeping it twice.
        KeywordStore.addHistory(hot.getName());
        view.getHostActivity().startActivity(new Intent(view.getHostActivity(), SearchResultActivity.class)
                .putExtra(SearchResultActivity.EXTRA_KEYWORD, hot.getName()));
    }
}
