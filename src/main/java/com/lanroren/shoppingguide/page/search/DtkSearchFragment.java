/*
 * Drives the search page. It binds the page's widgets with ButterKnife and hands them, through the
 * SearchView getters, to a SearchPresenterImpl2 that it creates with itself as the view. Hot
 * keywords and hot categories are requested lazily, once per fragment instance, the first time the
 * page is both visible and prepared, while search history is refreshed on every resume.
 * performSearch turns a keyword into a Goods_Search_Hot_New record, echoes it into both keyword
 * widgets and passes it to the presenter. Page start and end events go to StatAgent in onStart and
 * onInvisible.
 */
package com.lanroren.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lanroren.shoppingguide.page.search.presenter.SearchPresenter2;
import com.lanroren.shoppingguide.page.search.presenter.SearchPresenterImpl2;
import com.lanroren.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanroren.shoppingguide.ui.widget.CleanableEditText;
import com.lanroren.shoppingguide.util.common.KeyboardUtil;
import com.xckj.stat.sdk.agent.StatAgent;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DtkSearchFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener, com.bigkoo.convenientbanner.listener.a_2, SearchView {

    private static String tag = DtkSearchFragment.class.getSimpleName();

    /**
     * 搜索页的presenter
     */
    private SearchPresenter2 presenter;

    /*控件 开始*/
    @Bind(R.id.uh)
    ScrollView searchHistoryScrollview;
    /* 顶部搜索布局*/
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
    @Bind(R.id.pk)
    LinearLayout linearRightIconSearch;
    @Bind(R.id.kt)
    RelativeLayout layout_search_word_relative;
    @Bind(R.id.rh)
    ListView list_relative_search_word;
    @Bind(R.id.n6)
    LinearLayout linearHotList;
    @Bind(R.id.a1i)
    TextView tvSearchHot;
    @Bind(R.id.di)
    TagFlowLayout flowlayoutSearchHot;
    @Bind(R.id.lg)
    LinearLayout linearCategoryList;
    @Bind(R.id.a1g)
    TextView tvSearchCategory;
    @Bind(R.id.dg)
    TagFlowLayout flowlayoutSearchCategory;
    //历史搜索部分
    @Bind(R.id.mx)
    LinearLayout linearHistoryList;
    @Bind(R.id.a1h)
    TextView tvSearchHistory;
    @Bind(R.id.dh)
    TagFlowLayout flowlayoutSearchHistory;
    @Bind(R.id.lh)
    LinearLayout linearClearHistory;

    /*控件 结束*/

    private boolean dataLoaded = false;

    /**
     * 为Fragment提供便捷创建方式
     *
     * @return DtkSearchFragmen实例
     */
    public static DtkSearchFragment newInstance(String category_tag) {

        // Arguments survive fragment recreation, unlike constructor parameters. The tag is stored
        // under the key category_tag.
        Bundle args = new Bundle();
        args.putString("category_tag", category_tag);

        DtkSearchFragment fragment = new DtkSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with StatAgent.onPageEnd in onInvisible. The page tag is the simple class name,
        // DtkSearchFragment.
        StatAgent.onPageStart(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. presenter must already have been assigned by
        // initPresenter, or this throws NullPointerException.
        presenter.refreshHistory(); // 更新历史记录信息
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // An end event is sent only after hasShown is set.
        if (hasShown) {
            StatAgent.onPageEnd();
        }
    }

    @Override
    protected void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.bs, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs against the root that the base class returns. Every @Bind field stays null
        // until this call, so code that touches them must run after it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void lazyLoad() {
        // All three conditions must hold. If the page is visible but not yet prepared, nothing
        // loads; once dataLoaded is true, every later call skips the load, so each request fires
        // once per fragment instance.
        if (isVisibleToUser && isPrepared && !dataLoaded) {

            presenter.loadHotKeywords();  //请求热门关键字
            presenter.loadHotCategories();  //热词分类数据

            // Set as soon as the two requests are issued, without waiting for their results.
            dataLoaded = true; //数据已加载
        }
    }

    @Override
    protected void initViews() {    //加载监听等等可以放这里
        linear_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check skips hiding the keyboard when the views are already unbound.
                if (edtSearchKeyword != null) {
                    KeyboardUtil.hideSoftInput(edtSearchKeyword, 0);//隐藏软键盘
                }
                // Back finishes the whole hosting activity, not just this fragment.
                activity.finish();
            }
        });

        // The flag must be set before the call below, or the check in lazyLoad fails and
        // nothing loads.
        isPrepared = true;//当执行完初始化全部控件和监听的语句后，将isPrepared置为true
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its SearchView and reaches the widgets only
        // through the getters below.
        presenter = new SearchPresenterImpl2(this);
    }

    public String getKeyword() {   //搜索数据回调用的关键字
        if (edtSearchKeyword != null) {
            // For example, the text "  dress " yields "dress". After onDestroyView the field is
            // null and "" is returned instead.
            return ("" + edtSearchKeyword.getText().toString()).trim();
        }
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Intent getActivityIntent() {
        return activity.getIntent();
    }

    /**
     * These getters return the bound views as they stand, so each one returns null after
     * onDestroyView until the views are bound again.
     */
    @Override
    public CleanableEditText getSearchEditText() {
        return edtSearchKeyword;
    }

    @Override
    public LinearLayout getSearchTextContainer() {
        return linearSearchTvBac;
    }
    @Override
    public LinearLayout getRightIconContainer() {
        return linearRightIconSearch;
    }
    @Override
    public LinearLayout getCategoryListContainer() {
        return linearCategoryList;
    }

    @Override
    public LinearLayout getHistoryListContainer() {
        return linearHistoryList;
    }

    @Override
    public TagFlowLayout getHotFlowLayout() {
        return flowlayoutSearchHot;
    }

    @Override
    public TagFlowLayout getCategoryFlowLayout() {
        return flowlayoutSearchCategory;
    }

    @Override
    public TagFlowLayout getHistoryFlowLayout() {
        return flowlayoutSearchHistory;
    }

    @Override
    public LinearLayout getClearHistoryContainer() {
        return linearClearHistory;
    }

    @Override
    public TextView getKeywordTextView() {
        return tvSearchKeyword;
    }

    @Override
    public LinearLayout getHotListContainer() {
        return linearHotList;
    }

    @Override
    public RelativeLayout getSearchWordContainer() {
        return layout_search_word_relative;
    }

    @Override
    public ListView getRelativeSearchListView() {
        return list_relative_search_word;
    }

    public void performSearch(String keyword) {
        // Rejects null and empty keywords. Whitespace-only text such as " " passes, because the
        // value is not trimmed here.
        if (keyword == null || keyword.equals("") || keyword.length() <= 0) {
            return;
        }
        Goods_Search_Hot_New searchHot = new Goods_Search_Hot_New();
        // act is fixed at 1, and both name and describe carry the keyword.
        searchHot.setAct(1);
        searchHot.setName(keyword);
        searchHot.setDescribe(keyword);
        // Both keyword widgets are set so that they show the same text.
        edtSearchKeyword.setText(keyword);
        tvSearchKeyword.setText(keyword);
        // setSelection must follow setText, because the index keyword.length() is valid only once
        // the new text is in place; for "dress" the index is 5.
        edtSearchKeyword.setSelection(keyword.length());//将光标移至文字末尾
        // The search is handed off after the widgets are updated, so the keyword is already on
        // screen when the presenter runs.
        presenter.search(searchHot);
    }

    /*
     * 解绑View
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound field back to null through the generated binder. The getters then
        // return null until the views are bound again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * onNewIntent, onRefresh and a are left empty, so these callbacks change nothing on this page.
     */
    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void a(int index) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

}
