/*
 * Drives the favourites page through CollectView. init wires the widgets once. loadData checks the
 * login token, then fetches "collect/list" and fills a GoodsAdapter. That adapter holds both the
 * list and the selection. Edit mode, the two select check boxes and delete all act on that
 * adapter's selection set. A successful delete calls loadData again, which also leaves edit mode.
 */
package com.lanroren.shoppingguide.page.favorite.presenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.model.NormGoodsBean;
import com.lanroren.shoppingguide.net.ApiClient;
import com.lanroren.shoppingguide.net.ApiResponse;
import com.lanroren.shoppingguide.net.ApiService;
import com.lanroren.shoppingguide.net.ParamUtil;
import com.lanroren.shoppingguide.page.favorite.CollectView;
import com.lanroren.shoppingguide.page.goods.GoodsAdapter;
import com.lanroren.shoppingguide.page.personal.login.UserLoginActivity;
import com.lanroren.shoppingguide.util.common.Logger;
import com.lanroren.shoppingguide.util.common.LoginUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The favourites page: the user's collected goods with their all and invalid counts, an edit mode
 * whose check boxes select all or the invalid goods, and delete of the selected on the server.
 */
public class CollectPresenterImpl implements CollectPresenter {

    private final CollectView view;
    /**
     * Each presenter builds its own client.
     */
    private final ApiService api = ApiClient.create(ApiClient.BASE_URL);
    /**
     * Owns the edit-mode flag and the selected ids; the presenter keeps no selection itself.
     */
    private final GoodsAdapter adapter = new GoodsAdapter();

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.getGoodsListView().setLayoutManager(new LinearLayoutManager(view.getHostActivity()));
        view.getGoodsListView().setAdapter(adapter);
        view.getNotLoginLayout().findViewById(R.id.am).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getHostActivity().startActivity(new Intent(view.getHostActivity(), UserLoginActivity.class));
            }
        });
        view.getManageLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles edit mode. Each switch clears the selection and unchecks both boxes.
                setEditMode(!adapter.isEditMode());
            }
        });
        view.getCollectAllCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // false selects every item, so checking "all" selects the invalid ones too.
                adapter.select(false, checked);
            }
        });
        view.getInvalidCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Touches only items with invalid == 1. Unchecking this box unselects them even
                // while "all" stays checked.
                adapter.select(true, checked);
            }
        });
        view.getCollectDeleteLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelected();
            }
        });
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
        // Starts outside edit mode with the check-box rows and the delete bar hidden.
        setEditMode(false);
    }

    /**
     * Unchecking the boxes may fire their listeners, which unselect items. Here that does nothing,
     * because adapter.setEditMode has already cleared the selection.
     */
    private void setEditMode(boolean edit) {
        adapter.setEditMode(edit);
        view.getManageText().setText(edit ? R.string.collect_done : R.string.collect_manage);
        int visibility = edit ? View.VISIBLE : View.GONE;
        view.getAllCbxLayout().setVisibility(visibility);
        view.getInvalidCbxLayout().setVisibility(visibility);
        view.getCollectDeleteLayout().setVisibility(visibility);
        view.getCollectAllCheckBox().setChecked(false);
        view.getInvalidCheckBox().setChecked(false);
    }

    @Override
    public void loadData(int code) {
        // No views yet, so nothing to load into.
        if (view.getNotLoginLayout() == null) {
            return;
        }
        String token = LoginUtil.getToken(view.getHostActivity());
        // Without a token the request is skipped. The not-login layout shows, and the
        // pull-to-refresh spinner is stopped so it does not hang.
        if (TextUtils.isEmpty(token)) {
            view.getNotLoginLayout().setVisibility(View.VISIBLE);
            view.getSwipeLayout().setRefreshing(false);
            return;
        }
        view.getNotLoginLayout().setVisibility(View.GONE);
        view.getErrorReloadLayout().setVisibility(View.GONE);
        // 70002 (first load, or the error page's reload button) shows the loading layout. 70001
        // and any other code reload behind the current list.
        view.getLoadingLayout().setVisibility(code == 70002 ? View.VISIBLE : View.GONE);
        api.getGoods(ParamUtil.route(view.getHostActivity(), "collect/list", "token", token))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<NormGoodsBean>>>() {
                    @Override
                    public void call(ApiResponse<List<NormGoodsBean>> response) {
                        // The answer arrives later on the main thread. If the views are gone by
                        // then, it is ignored.
                        if (view.getLoadingLayout() != null) {
                            showGoods(response.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.error("CollectPresenterImpl--loadData-->" + throwable);
                        if (view.getLoadingLayout() != null) {
                            view.getLoadingLayout().setVisibility(View.GONE);
                            view.getSwipeLayout().setRefreshing(false);
                            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Edit mode is reset before the list is swapped, so a stale selection cannot reach delete.
     */
    private void showGoods(List<NormGoodsBean> goods) {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getSwipeLayout().setRefreshing(false);
        setEditMode(false);
        adapter.setGoods(goods);
        int invalid = 0;
        // Sums the invalid flags. For three goods flagged 0, 1, 1, the page shows all 3 and
        // invalid 2.
        for (NormGoodsBean g : goods) {
            invalid += g.getInvalid();
        }
        view.getAllNumText().setText(String.valueOf(goods.size()));
        view.getInvalidNumText().setText(String.valueOf(invalid));
    }

    private void deleteSelected() {
        // An empty selection sends no request.
        if (adapter.getSelected().isEmpty()) {
            return;
        }
        // Ids come joined by commas, e.g. "12,34", in the set's own order. route then
        // Base64-encodes them like every other value.
        api.post(ParamUtil.route(view.getHostActivity(), "collect/delete",
                "token", LoginUtil.getToken(view.getHostActivity()), "ids", TextUtils.join(",", adapter.getSelected())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<String>>() {
                    @Override
                    public void call(ApiResponse<String> response) {
                        // Reloads in place. showGoods then leaves edit mode and refreshes both
                        // counts.
                        loadData(70001);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.error("CollectPresenterImpl--delete-->" + throwable);
                    }
                });
    }
}
