/*
 * Shows the goods of one route for one parameter value through a GoodsAdapter. Both come from the
 * arguments that newInstance stores. initViews marks the fragment prepared, and lazyLoad loads
 * once it is both prepared and visible. setValue, onNewIntent and a failed request reopen that
 * path. Each load builds its own client and subscribes on io. The answer lands on the main thread.
 */
package com.lanroren.shoppingguide.page.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.model.NormGoodsBean;
import com.lanroren.shoppingguide.net.ApiClient;
import com.lanroren.shoppingguide.net.ApiResponse;
import com.lanroren.shoppingguide.net.ParamUtil;
import com.lanroren.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanroren.shoppingguide.util.common.Logger;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A page of goods from the API: the goods of route r for the value of one parameter (a tab id, a
 * keyword). It loads when first shown, again on a new intent or a new value; the newest answer
 * replaces the list. An empty answer or a failed request shows the empty state.
 */
public class GoodsListFragment extends BaseFragment {

    private final GoodsAdapter adapter = new GoodsAdapter();
    private TextView emptyView;
    /**
     * Set when a request starts. A failure resets it so the next lazyLoad retries, while success
     * keeps later lazyLoad calls from fetching again.
     */
    private boolean loaded;

    /**
     * Each value goes in the arguments Bundle, so load rebuilds the same request after the
     * fragment is recreated. For example, route "goods/list", key "tab", value "3" sends r, tab
     * and app.
     */
    public static GoodsListFragment newInstance(String route, String key, String value) {
        Bundle args = new Bundle();
        args.putString("route", route);
        args.putString("key", key);
        args.putString("value", value);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.goods_list, container, false);
    }

    @Override
    protected void initViews() {
        RecyclerView list = (RecyclerView) rootView.findViewById(R.id.goods_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        emptyView = (TextView) rootView.findViewById(R.id.goods_empty);
        // Only now do the views exist, so a lazyLoad that already fired while visible is repeated
        // here.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // All three must hold. An unseen page waits, and a loaded page does not fetch again on
        // each visibility change.
        if (isVisibleToUser && isPrepared && !loaded) {
            load();
        }
    }

    /** Shows the goods for another value of the parameter. */
    public void setValue(String value) {
        // Stored in the arguments so any later reload asks for the new value too.
        getArguments().putString("value", value);
        load();
    }

    private void load() {
        // Set before the request so a lazyLoad during the request does not send a second one.
        loaded = true;
        Bundle args = getArguments();
        ApiClient.create(ApiClient.BASE_URL)
                .getGoods(ParamUtil.route(getActivity(), args.getString("route"), args.getString("key"), args.getString("value")))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<NormGoodsBean>>>() {
                    @Override
                    public void call(ApiResponse<List<NormGoodsBean>> response) {
                        // emptyView is null only before initViews. An answer arriving that early
                        // is dropped; the fragment does not retry it.
                        if (emptyView != null) {
                            adapter.setGoods(response.getData());
                            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.error("GoodsListFragment--load-->" + throwable);
                        // Allows the next lazyLoad to try again.
                        loaded = false;
                        if (emptyView != null) {
                            // A failure clears the old goods rather than leaving them under the
                            // empty view.
                            adapter.setGoods(java.util.Collections.<NormGoodsBean>emptyList());
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onNewIntent(Intent intent) {
        // IndexActivity forwards a new intent only to the tab it shows, and this reloads with the
        // current arguments.
        load();
    }
}
