/*
 * Runs a search page fragment that offers the clipboard text as a search keyword and hands keyword
 * and loading work to a SearchPresenter. onCreateView binds the views, initViews wires the back
 * button and triggers lazyLoad, and the SearchPageView getters let the presenter reach those
 * views. On each start, and on later resumes while pendingSync is true, the clipboard is compared
 * with KeywordStore. A new value is stored and offered in a confirm dialog.
 */
package com.lanroren.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lanroren.shoppingguide.page.search.presenter.SearchPresenter;
import com.lanroren.shoppingguide.page.search.presenter.SearchPresenterImpl;
import com.lanroren.shoppingguide.storage.keyword.KeywordStore;
import com.lanroren.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanroren.shoppingguide.ui.widget.CleanableEditText;
import com.lanroren.shoppingguide.ui.widget.dialog.CustomDialog;
import com.lanroren.shoppingguide.util.common.ClipboardKeyword;
import com.lanroren.shoppingguide.util.common.KeyboardUtil;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * Describe：搜索全部
 */
public class AllSearchFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener,
        com.bigkoo.convenientbanner.listener.a_2, SearchPageView {
    /**
     * This simple class name is reported to StatAgent.onPageStart as the page name.
     */
    private static String className = AllSearchFragment.class.getSimpleName();
    /**
     * ButterKnife.bind fills these fields in onCreateView, and ButterKnife.unbind sets them back
     * to null in onDestroyView, so they are only usable between the two calls.
     */
    @Bind(R.id.nq)
    LinearLayout linear_left_back;
    @Bind(R.id.ps)
    LinearLayout linearSearchEditBac;
    @Bind(R.id.cr)
    CleanableEditText edtSearchKeyword;
    @Bind(R.id.pt)
    LinearLayout linearSearchTvBac;
    @Bind(R.id.a1j)
    TextView tvSearchKeyword;
    @Bind(R.id.pl)
    LinearLayout linearRightIconSearchAll;

    /**
     * Presenter
     */
    private SearchPresenter presenter;

    /**
     * 为 true 时，onResume() 会再次检查待同步的关键词
     */
    private boolean pendingSync = false;

    /**
     * 读取到的关键词与已保存的不同时，弹窗提示并保存新关键词
     */
    private void checkPendingKeyword() {
        // A dialog appears only when the clipboard text is non-null, non-empty and differs from
        // the saved keyword. For example, with 'shoes' saved and 'bags' on the clipboard, the
        // check prompts for 'bags' and saves it. A repeat check then finds the two equal and stays
        // silent.
        String pendingKeyword = KeywordStore.getSavedKeyword();
        String clipboardKeyword = ClipboardKeyword.read();
        //pendingKeyword：上次保存的关键词
        //clipboardKeyword：本次读取的关键词
        if (!pendingKeyword.equals(clipboardKeyword)
                && clipboardKeyword != null
                && !clipboardKeyword.equals("")) {
            showSaveKeywordDialog(clipboardKeyword);
            // The keyword is saved whether or not the user confirms, so cancelling the dialog
            // still stops the same text from prompting again.
            KeywordStore.saveKeyword(clipboardKeyword);
        }
    }

    public static AllSearchFragment newInstance(String tag) {
        // The tag is stored in the fragment's arguments under 'category_tag'.
        Bundle args = new Bundle();
        args.putString("category_tag", tag);
        AllSearchFragment fragment = new AllSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 弹窗确认关键词
     *
     * @param keyword 关键词
     */
    private void showSaveKeywordDialog(final String keyword) {
        if (activity != null) {
            String messageTitle = "" + keyword + "";
            SpannableString spannableString = new SpannableString(messageTitle);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("")),
                    6,
                    messageTitle.length() - 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(activity);
            builder.setMessage(spannableString);
            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // On confirm, the keyword becomes a Goods_Search_Hot_New with act 1 and the
                    // keyword as both name and describe, the same shape setKeyword builds. It goes
                    // to presenter.confirmKeyword only if a presenter exists.
                    Goods_Search_Hot_New goods_search_hot_new = new Goods_Search_Hot_New();
                    goods_search_hot_new.setAct(1);
                    goods_search_hot_new.setName(keyword);
                    goods_search_hot_new.setDescribe(keyword);
                    if (presenter != null) {
                        presenter.confirmKeyword(goods_search_hot_new);
                    }
                }
            });
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart has just run a check and set pendingSync, so this check normally shows nothing
        // unless the clipboard changed in between. onInvisible clears the flag, so later resumes
        // skip the check until the next onStart.
        if (pendingSync) {
            checkPendingKeyword();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // onPageEnd is sent only when hasShown is set.
        if (hasShown) {
            StatAgent.onPageEnd();
        }
        pendingSync = false;
    }

    @Override
    protected void lazyLoad() {
        // Loading needs the fragment to be both visible to the user and prepared. initViews sets
        // isPrepared right before calling this, so a fragment that is still hidden at that point
        // loads nothing from that call.
        if (isVisibleToUser && isPrepared) {
            presenter.loadData();
        }
    }

    @Override
    protected void initViews() {
        linear_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edtSearchKeyword != null) {
                    KeyboardUtil.hideSoftInput(edtSearchKeyword, 0);
                }
                activity.finish();
            }
        });
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenterImpl(this);
    }

    /**
     * 获取搜索关键词
     *
     * @return 去除首尾空白的关键词，输入框不存在时为空串
     */
    public String getKeyword() {
        return edtSearchKeyword != null
                ? ("" + edtSearchKeyword.getText().toString()).trim() : "";
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public CleanableEditText getEdtSearchKeyword() {
        return edtSearchKeyword;
    }

    @Override
    public LinearLayout getLinearSearchTvBac() {
        return linearSearchTvBac;
    }

    @Override
    public TextView getTvSearchKeyword() {
        return tvSearchKeyword;
    }

    @Override
    public LinearLayout getLinearRightIconSearchAll() {
        return linearRightIconSearchAll;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void a(int newState) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The clipboard is checked first, and only then is pendingSync set, so the following
        // onResume checks again.
        checkPendingKeyword();
        pendingSync = true;
        StatAgent.onPageStart(className);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inflateViews(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, so it is not added to parent here and is
        // kept in rootView.
        rootView = inflater.inflate(R.layout.bq, parent, false);
    }

    /**
     * 设置搜索关键词
     *
     * @param keyword 关键词
     */
    public void setKeyword(String keyword) {
        // Null or empty keywords are ignored. Otherwise both keyword views show the text and the
        // cursor moves to its end, e.g. index 5 for 'shoes'. Then presenter.applyKeyword is
        // called. The views and presenter must already exist, since they are used without null
        // checks.
        if (keyword != null && !keyword.equals("") && keyword.length() > 0) {
            Goods_Search_Hot_New goods_search_hot_new = new Goods_Search_Hot_New();
            goods_search_hot_new.setAct(1);
            goods_search_hot_new.setName(keyword);
            goods_search_hot_new.setDescribe(keyword);
            //1.赋值
            edtSearchKeyword.setText(keyword);
            tvSearchKeyword.setText(keyword);
            edtSearchKeyword.setSelection(keyword.length());
            //2.交给 Presenter 处理
            presenter.applyKeyword(goods_search_hot_new);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls the view fields, so no views from the
        // destroyed layout are kept.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
