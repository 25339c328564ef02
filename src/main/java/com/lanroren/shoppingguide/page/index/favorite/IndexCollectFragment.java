/*
 * Shows the user's favorite goods as a screen driven by a separate presenter. The fragment
 * inflates its layout, binds its views with ButterKnife, creates a CollectPresenterImpl in
 * initPresenter and hands every view to it through the CollectView getters. initViews marks the
 * fragment prepared, calls presenter.init and loads with code 70002. After that, each time the
 * fragment becomes visible and on each pull-to-refresh, it loads with code 70001. On the first
 * visible pass it also opens the login screen if the user is not logged in. initPresenter must run
 * before initViews, since initViews calls the presenter at once.
 */
package com.lanroren.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.page.favorite.CollectView;
import com.lanroren.shoppingguide.page.favorite.presenter.CollectPresenter;
import com.lanroren.shoppingguide.page.favorite.presenter.CollectPresenterImpl;
import com.lanroren.shoppingguide.page.personal.login.UserLoginActivity;
import com.lanroren.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.lanroren.shoppingguide.util.EventStatUtil;
import com.lanroren.shoppingguide.util.common.LoginUtil;
import com.lanroren.shoppingguide.util.common.Logger;

import common.helper.FragmentHelper;

/**
 * 首页——收藏fragment
 */

public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener
        , OnRefreshListener, CollectView {

    @Bind(R.id.xw)
    TextView tvGoodsListTitle;
    @Bind(R.id.nq)
    LinearLayout linearRightBack;
    @Bind(R.id.lj)
    LinearLayout linear_collect_manage;
    @Bind(R.id.wp)
    TextView tv_collect_manage;
    @Bind(R.id.n_)
    LinearLayout linear_invalid_base;
    @Bind(R.id.na)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.ax)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.wo)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.wl)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.wn)
    TextView tv_collect_invalid_num;
    @Bind(R.id.wm)
    TextView tv_collect_invalid_bracket2;
    @Bind(R.id.l9)
    LinearLayout linear_all_base;
    @Bind(R.id.l_)
    LinearLayout linear_all_cbx;
    @Bind(R.id.aw)
    CheckBox checkbox_collect_all;
    @Bind(R.id.wk)
    TextView tv_collect_all_remind;
    @Bind(R.id.wh)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.wj)
    TextView tv_collect_all_num;
    @Bind(R.id.wi)
    TextView tv_collect_all_bracket2;
    @Bind(R.id.li)
    LinearLayout linear_collect_delete;
    @Bind(R.id.ve)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.sz)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.m2)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.xg)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.xh)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.m3)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;
    @Bind(R.id.nt)
    LinearLayout linearLoading;
    @Bind(R.id.br)
    TextView tvLoadingMessage;
    @Bind(R.id.o1)
    LinearLayout linear_not_login;
    @Bind(R.id.am)
    TextView btn_to_login;
    /**
     * Null until initPresenter runs. initViews, onVisible and onRefresh all dereference it without
     * a check. Unlike the view fields, it is kept across onDestroyView.
     */
    private CollectPresenter presenter;
    /**
     * Set to true on the first check whichever way that check goes, and never reset, so the login
     * redirect happens at most once per fragment instance.
     */
    private boolean loginChecked = false; // 判断登录的标志

    protected FragmentHelper helper;

    /**
     * This placeholder is replaced in initViews, the same call that sets isPrepared. onVisible
     * reads it only when isPrepared is set, so the placeholder never reaches EventStatUtil from
     * that path.
     */
    private String titleText = "Title";

    // 判断是否需要登录:未登录时跳转到登录页,只检查一次
    private void checkLogin() {
        if (!loginChecked) {
            // Both branches set loginChecked. So a user who is sent to the login page and comes
            // back without logging in is not redirected again: the next onVisible skips this block
            // and only reloads data.
            if (!LoginUtil.isLoggedIn(getContext())) {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                // getActivity() is used without a null check, so this has to run while the
                // fragment is attached. Here it is only reached from onVisible when isPrepared
                // is set.
                getActivity().startActivity(intent);
                loginChecked = true;
            } else {
                loginChecked = true;
            }
        }
    }

    /**
     * fragment 初始化
     */
    public static IndexCollectFragment newInstance(String tag) {
        // Stores the tag under the key "tag" in the arguments bundle, which the framework keeps
        // when it recreates the fragment. Nothing in this class reads it back.
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (isPrepared) {
        }
        Logger.debug("IndexPersonalFragment-onResume->");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view the base class returns, so every @Bind id must be present in
        // it. If one is missing, ButterKnife.bind throws here rather than leaving a field null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // container only supplies layout params.
        rootView = inflater.inflate(R.layout.bf, container, false);
        helper = new FragmentHelper();
    }

    @Override
    protected void initViews() {
        // Set first, so any onVisible from now on passes its isPrepared check, reloads data and
        // checks login.
        isPrepared = true;
        mSwipeToLoadLayout.setOnRefreshListener(this);
        titleText = "\u6211\u7684\u6536\u85cf";
        tvGoodsListTitle.setText(titleText);
        // init runs before the first loadData. Both calls need presenter to be set already;
        // otherwise this throws NullPointerException.
        presenter.init();
        presenter.loadData(70002);
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new CollectPresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && isPrepared) {
            try {
                isVisibleToUser = true;
            } catch (Exception e) {
                Logger.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    protected void onVisible() {
        // Example: the first time the fragment shows while the user is logged out, it loads with
        // 70001, opens UserLoginActivity and sets loginChecked. The next time it shows, it loads
        // with 70001 again and only reports the page event. Before initViews has run, nothing
        // after super runs.
        super.onVisible();
        if (isPrepared) {
            presenter.loadData(70001);
            Logger.debug("IndexPersonalFragment-onVisible->");
            checkLogin();
            EventStatUtil.onPageEvent(getContext(), titleText);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isPrepared) {
            Logger.debug("IndexPersonalFragment-onInvisible->");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Returns null while the fragment is detached.
     */
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        // super runs first, then the view fields are cleared. presenter is kept, so any getter it
        // calls after this returns null.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("IndexPersonalFragment-onPause->");
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    /**
     * Like every getter below, this returns the bound field directly. The field is null before
     * onCreateView binds it and after onDestroyView clears it.
     */
    @Override
    public RecyclerView getGoodsListView() {
        return recyclerGoodsList;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public LinearLayout getAllBaseLayout() {
        return linear_all_base;
    }

    @Override
    public LinearLayout getInvalidBaseLayout() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getAllCbxLayout() {
        return linear_all_cbx;
    }

    @Override
    public LinearLayout getInvalidCbxLayout() {
        return linear_invalid_cbx;
    }

    @Override
    public LinearLayout getNotLoginLayout() {
        return linear_not_login;
    }

    @Override
    public LinearLayout getManageLayout() {
        return linear_collect_manage;
    }

    @Override
    public LinearLayout getCollectDeleteLayout() {
        return linear_collect_delete;
    }

    @Override
    public TextView getManageText() {
        return tv_collect_manage;
    }

    @Override
    public TextView getAllRemindText() {
        return tv_collect_all_remind;
    }

    @Override
    public TextView getInvalidRemindText() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getAllBracket1Text() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getInvalidBracket1Text() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getAllNumText() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getInvalidNumText() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getAllBracket2Text() {
        return tv_collect_all_bracket2;
    }

    @Override
    public TextView getInvalidBracket2Text() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public CheckBox getInvalidCheckBox() {
        return checkbox_collect_invalid;
    }

    @Override
    public CheckBox getCollectAllCheckBox() {
        return checkbox_collect_all;
    }

    @Override
    public void onRefresh() {
        // Uses the same load code as onVisible, so a pull-to-refresh repeats the load done each
        // time the fragment is shown.
        presenter.loadData(70001);
    }

    @Override
    public TextView getLoadingText() {
        return tvLoadingMessage;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }
}
