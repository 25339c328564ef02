/*
 * Drives the home page through IndexHomeView. It fills the tab pages and tab strip, shows the
 * hot-keyword hint in the search bar and opens search with it, fills the category menu, and shows
 * the float entry. Server calls run on the io scheduler, and their answers are handled on the main
 * thread. A null view part in a handler is taken as the page being gone, and the handler then
 * stops. The tab list is shared with the pager adapter, so initViewPager must run before
 * loadTabData.
 */
package com.lanroren.shoppingguide.page.index.home.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.aapush.bean.IntentDataBean;
import com.lanroren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lanroren.shoppingguide.net.ApiClient;
import com.lanroren.shoppingguide.net.ApiResponse;
import com.lanroren.shoppingguide.net.ApiService;
import com.lanroren.shoppingguide.net.ParamUtil;
import com.lanroren.shoppingguide.page.goods.GoodsPagerAdapter;
import com.lanroren.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.lanroren.shoppingguide.page.index.home.IndexHomeView;
import com.lanroren.shoppingguide.page.search.GoodsSearchProActivity;
import com.lanroren.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanroren.shoppingguide.util.common.IntentUtil;
import com.lanroren.shoppingguide.util.common.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The home page's logic: the tab pages (page 0 the pick page, then one per category), the hot
 * search hint, the category menu's grid and the float entry.
 */
public class IndexHomePresenter {

    /** The hot search keywords, shared with the category page's search bar. */
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();

    /**
     * Supplies the fragment, pager, tab strip and the other views that every method here works on.
     */
    private final IndexHomeView view;
    /**
     * Used by every request of this presenter.
     */
    private final ApiService api = ApiClient.create(ApiClient.BASE_URL);
    /**
     * Handed to GoodsPagerAdapter as the same list, so loadTabData refills it in place rather than
     * replacing it.
     */
    private final List<CategoryLevel1> tabs = new ArrayList<>();
    private GoodsPagerAdapter adapter;

    public IndexHomePresenter(IndexHomeView view) {
        this.view = view;
    }

    /**
     * Must come first: loadTabData's success handler calls notifyDataSetChanged on this adapter.
     */
    public void initViewPager() {
        adapter = new GoodsPagerAdapter(view.getHostFragment().getChildFragmentManager(), "home/goods", tabs);
        view.getViewPager().setAdapter(adapter);
        view.getTabLayout().setViewPager(view.getViewPager());
    }

    public void loadTabData() {
        api.getTabs(ParamUtil.route(view.getActivity(), "home/tabs"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<CategoryLevel1>>>() {
                    @Override
                    public void call(ApiResponse<List<CategoryLevel1>> response) {
                        // A null reload layout means the views are gone, so the answer is dropped.
                        if (view.getErrorReloadLayout() == null) {
                            return;
                        }
                        view.getErrorReloadLayout().setVisibility(View.GONE);
                        // Clear-then-add keeps the adapter's list reference valid.
                        tabs.clear();
                        tabs.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                        // The tab strip re-reads the titles from the pager after the pager has
                        // updated.
                        view.getTabLayout().notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure, the reload layout appears and its button reruns this same
                        // load.
                        Logger.error("IndexHomePresenter--loadTabData-->" + throwable);
                        if (view.getErrorReloadLayout() != null) {
                            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                            // Each failure sets the listener again, replacing the previous one.
                            view.getErrorReloadLayout().findViewById(R.id.ah).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadTabData();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Fetches the hot keywords and shows the one assigned to the search bar.
     */
    public void loadSearchHint() {
        // The answer replaces the shared static list that the category page's search bar also
        // reads.
        api.getHotWords(ParamUtil.route(view.getActivity(), "search/hot-words"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<Goods_Search_Hot_New>>>() {
                    @Override
                    public void call(ApiResponse<List<Goods_Search_Hot_New>> response) {
                        hotSearchList = response.getData();
                        // Picks the first keyword that the server marked with assign 1.
                        Goods_Search_Hot_New hint = assignedHint();
                        // With no assigned keyword, the search bar keeps its current text.
                        if (hint != null && view.getTitleSearchDesc() != null) {
                            view.getTitleSearchDesc().setText(hint.getName());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.error("IndexHomePresenter--loadSearchHint-->" + throwable);
                    }
                });
    }

    /**
     * Scans in list order and returns the first entry with assign 1. It returns null for an empty
     * list or when no entry is marked.
     */
    private static Goods_Search_Hot_New assignedHint() {
        for (Goods_Search_Hot_New hot : hotSearchList) {
            if (hot.getAssign() == 1) {
                return hot;
            }
        }
        return null;
    }

    /**
     * Opens the search page with the search bar's hint, or "搜索" when there is none.
     */
    public void toSearch() {
        // Falls back to a made-up entry with assign 1, so the search page always gets a hint.
        Goods_Search_Hot_New hint = assignedHint();
        if (hint == null) {
            hint = new Goods_Search_Hot_New();
            hint.setName("搜索");
            hint.setDescribe("搜索");
            hint.setAssign(1);
        }
        Intent intent = new Intent(view.getActivity(), GoodsSearchProActivity.class);
        Bundle bundle = new Bundle();
        // GoodsSearchProActivity reads the hint under this extra key.
        bundle.putSerializable("intent_search_data_from", hint);
        intent.putExtras(bundle);
        view.getActivity().startActivity(intent);
    }

    /**
     * Fills the category menu with the tab names in page order.
     */
    public void initCategoryGrid() {
        // Empty until loadTabData succeeds, because the names come from the shared tab list.
        List<String> names = new ArrayList<>();
        for (CategoryLevel1 tab : tabs) {
            names.add(tab.getTitle());
        }
        view.getCategoryGrid().setAdapter(new ArrayAdapter<>(view.getActivity(), R.layout.grid_item, names));
    }

    /**
     * Shows the server's float entry, if it has one: a tap opens its url, the close button hides it.
     */
    public void initFloatView() {
        // Hidden before the request, so the entry shows only after a successful answer with data.
        view.getDragFloatView().setVisibility(View.GONE);
        api.getFloat(ParamUtil.route(view.getActivity(), "home/float"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<IntentDataBean>>() {
                    @Override
                    public void call(final ApiResponse<IntentDataBean> response) {
                        // A null data field means the server has no float entry right now.
                        if (response.getData() == null || view.getDragFloatView() == null) {
                            return;
                        }
                        view.getDragFloatView().setVisibility(View.VISIBLE);
                        view.getFloatImage().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The url is read from the answer when the tap happens.
                                openUrl(response.getData().getUrl());
                            }
                        });
                        view.getFloatCloseLayout().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                view.getDragFloatView().setVisibility(View.GONE);
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.error("IndexHomePresenter--initFloatView-->" + throwable);
                    }
                });
    }

    /**
     * Also used as the float entry's tap target.
     */
    public void openUrl(String url) {
        IntentUtil.openUrl(view.getActivity(), url);
    }

    /**
     * The fragment of page i, once the pager has made it.
     */
    public BaseFragment getTabFragment(int i) {
        // Needs initViewPager to have run, since adapter is set only there.
        return adapter.getPage(i);
    }
}
