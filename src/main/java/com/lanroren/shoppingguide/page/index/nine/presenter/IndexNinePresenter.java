/*
 * Loads the 9.9 page in one request and fills the view with the answer. It builds a horizontal
 * navigation row and a goods pager tied to the tab strip. refresh and the retry button both go
 * through loadPageData, and only the code decides whether the loading layout shows. A null loading
 * layout in a handler means the view is gone, and the answer is then dropped.
 */
package com.lanroren.shoppingguide.page.index.nine.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.net.ApiClient;
import com.lanroren.shoppingguide.net.ApiResponse;
import com.lanroren.shoppingguide.net.ParamUtil;
import com.lanroren.shoppingguide.page.goods.GoodsPagerAdapter;
import com.lanroren.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.lanroren.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.lanroren.shoppingguide.page.index.nine.IndexNineView;
import com.lanroren.shoppingguide.page.index.nine.bean.NinePageBean;
import com.lanroren.shoppingguide.util.common.IntentUtil;
import com.lanroren.shoppingguide.util.common.Logger;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The 9.9 page's logic: navigation entries, tab strip and one goods page per tab. Load code 70002
 * shows the loading layout first; 70001 reloads in place (a refresh).
 */
public class IndexNinePresenter {

    private final IndexNineView view;

    public IndexNinePresenter(IndexNineView view) {
        this.view = view;
    }

    /**
     * For example, 70002 shows the loading layout while the request runs. 70001, or any other
     * code, keeps it hidden so that only the pull-to-refresh indicator shows.
     */
    public void loadPageData(int code) {
        // Hides a previous failure's error layout before the new try.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        view.getLoadingLayout().setVisibility(code == 70002 ? View.VISIBLE : View.GONE);
        // A new client is made for every load.
        ApiClient.create(ApiClient.BASE_URL).getNinePage(ParamUtil.route(view.getHostActivity(), "nine/page"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<NinePageBean>>() {
                    @Override
                    public void call(ApiResponse<NinePageBean> response) {
                        if (view.getLoadingLayout() != null) {
                            view.getLoadingLayout().setVisibility(View.GONE);
                            // Ends a pull-to-refresh even when the load was a first load.
                            view.getRefreshLayout().setRefreshing(false);
                            // Both parts come from the same answer, so they are refilled together
                            // on each load.
                            showNavigation(response.getData().getNavigation());
                            showTabs(response.getData().getTabs());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.error("IndexNinePresenter--loadPageData-->" + throwable);
                        if (view.getLoadingLayout() != null) {
                            view.getLoadingLayout().setVisibility(View.GONE);
                            view.getRefreshLayout().setRefreshing(false);
                            // On failure, the error layout replaces the content.
                            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                            view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Retrying uses 70002, so the loading layout shows during the
                                    // new try.
                                    loadPageData(70002);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Replaces the layout manager and adapter on every load, so the row always shows the latest
     * list.
     */
    private void showNavigation(final List<CategoryLevel2> entries) {
        RecyclerView recycler = view.getNavigationRecycler();
        recycler.setLayoutManager(new LinearLayoutManager(view.getHostActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.grid_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The entry is looked up at bind time, and its tap handler keeps that entry.
                final CategoryLevel2 entry = entries.get(position);
                ((TextView) holder.itemView).setText(entry.getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only jump_value is used, as a url; jump_type is not read here.
                        jumpPage(entry.getJump_value());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return entries.size();
            }
        });
    }

    private void showTabs(final List<CategoryLevel1> tabs) {
        // A new pager adapter on each load drops the old goods pages, and the tab strip then
        // rebinds to the pager.
        view.getViewPager().setAdapter(new GoodsPagerAdapter(view.getFragmentManagerCompat(), "nine/goods", tabs));
        view.getTabLayout().setViewPager(view.getViewPager());
    }

    /**
     * Reloads the page; the pull-to-refresh ends when the answer is shown.
     */
    public void refresh() {
        // 70001 keeps the loading layout hidden while refreshing.
        loadPageData(70001);
    }

    public void jumpPage(String url) {
        IntentUtil.openUrl(view.getHostActivity(), url);
    }
}
