/*
 * Shows a two-level category browser: a vertical tab list of top categories beside a vertical
 * pager whose pages hold each category's entries, plus a search bar labelled from a shared
 * hot-search list. inflateViews finds the tab layout, pager and refresh layout, marks the fragment
 * prepared and calls lazyLoad, which refreshes the search hint and starts loading once the
 * fragment is visible. loadCategories installs an empty pager adapter, then requests the category
 * data on an IO thread and handles the reply on the main thread. Each top category becomes one tab
 * and one page at the same index, and a failure shows a reload panel instead. Pull-to-refresh and
 * the reload button both rerun the request, and onDestroyView cancels it before unbinding the
 * views.
 */
package com.lanroren.shoppingguide.page.index.category1;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lanroren.shoppingguide.net.ApiClient;
import com.lanroren.shoppingguide.net.ParamUtil;
import com.lanroren.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.lanroren.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.lanroren.shoppingguide.page.index.category.util.StringUtil;
import com.lanroren.shoppingguide.page.index.category1.adapter.CategoryLevel2FgAdapter;
import com.lanroren.shoppingguide.page.index.category1.adapter.CategoryTabAdapter;
import com.lanroren.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.lanroren.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.lanroren.shoppingguide.page.index.category1.widget.VerticalViewPager;
import com.lanroren.shoppingguide.page.index.category1.widget.verticaltablayout.TabView;
import com.lanroren.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;
import com.lanroren.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.lanroren.shoppingguide.page.search.GoodsSearchProActivity;
import com.lanroren.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.lanroren.shoppingguide.util.common.DensityUtil;
import com.lanroren.shoppingguide.util.common.Logger;
import com.xckj.stat.sdk.agent.StatAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class IndexCategoryPro1Fg extends BaseChildFragment implements View.OnClickListener,
        com.aspsine.swipetoloadlayout.OnRefreshListener {
    VerticalTabLayout tabLayout;
    VerticalViewPager viewPager;
    /**
     * Set in inflateViews, and used for the fragment manager, colour resources, the tab adapter
     * and starting the search page.
     */
    FragmentActivity activity;
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.qj)
    LinearLayout linearSearchKeywordBac;
    @Bind(R.id.a1j)
    TextView tvSearch;
    @Bind(R.id.nt)
    LinearLayout linearLoading;
    @Bind(R.id.le)
    LinearLayout linearCategoryBase;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;
    /**
     * Replaced by a new, empty adapter on every loadCategories call, and filled later through
     * setSubCategories.
     */
    CategoryLevel2FgAdapter adapter;
    /**
     * The entry whose name labels the search bar; the search click sends it to the search page and
     * may replace it with a default.
     */
    Goods_Search_Hot_New hotSearch;
    /**
     * The category request in flight; onDestroyView cancels it.
     */
    Subscription subscription = Subscriptions.empty();

    public IndexCategoryPro1Fg() {
    }

    /**
     * The arguments bundle is empty, so the fragment takes no parameters.
     */
    public static IndexCategoryPro1Fg newInstance() {
        Bundle bundle = new Bundle();
        IndexCategoryPro1Fg fg = new IndexCategoryPro1Fg();
        fg.setArguments(bundle);
        return fg;
    }

    private void updateSearchHint() {
        // tvSearch is null before binding and after unbind, and in that case the hint is left
        // alone.
        if (tvSearch != null) {
            List<Goods_Search_Hot_New> hotSearchList = IndexHomePresenter.hotSearchList;
            Logger.debug("IndexCategoryPro1Fg-hotSearchList-->" + hotSearchList.size());

            hotSearch = new Goods_Search_Hot_New();
            // The last entry with assign == 1 wins. For the list [A(assign 0), B(1), C(1)],
            // hotSearch ends as C; with no match it stays a fresh empty entry, and the hint falls
            // back to "搜索".
            for (Goods_Search_Hot_New gshn : hotSearchList) {
                if (gshn.getAssign() == 1) {
                    hotSearch = gshn;
                }
            }
            String name = hotSearch.getName();
            if (!TextUtils.isEmpty(name)) {
                tvSearch.setText(name);
            } else {
                tvSearch.setText("搜索");
            }
        }
    }

    private void bindTabListeners() {
        //根据下标绑定
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // Tab clicks move the pager, and the page listener below moves the tab back, so
                // both always show the same index.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });
        //根据页面对tab进行绑定
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setTabSelected(position);
            }
        });
    }

    private void loadCategories() {
        // Shows the loading view and hides the content; the content is shown again only after a
        // successful reply.
        linearLoading.setVisibility(View.VISIBLE);
        linearCategoryBase.setVisibility(View.INVISIBLE);
        List<CategoryLevel2Base> list = new ArrayList<CategoryLevel2Base>();
        adapter = new CategoryLevel2FgAdapter(activity.getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // Puts an 80dp gap, filled with a solid colour, between pager pages.
        viewPager.setPageMargin(DensityUtil.dpToPx(80.0));
        viewPager.setPageMarginDrawable(new ColorDrawable(activity.getResources().getColor(R.color.eq)));
        // Hides a reload panel left over from an earlier failed attempt.
        linearErrorReload.setVisibility(View.GONE);//重新加载
        Map<String, Object> map = new HashMap<>();
        map.put("r", ParamUtil.encodeParam("home/agg-class"));
        map.put("type", ParamUtil.encodeParam("0"));
        // Work runs on an IO scheduler and results arrive on the main thread, so the callbacks may
        // touch views. The Subscription is kept so that onDestroyView can cancel the request.
        subscription = ApiClient.create("https://mapi.shopguide.example/").getCategoryPro(ParamUtil.buildParams(map, getActivity()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseCategoryPro>() {
            @Override
            public void call(ResponseCategoryPro proResponse) {
                // A null reply goes to the error panel; a reply with an empty data list yields no
                // tabs and no pages.
                if (proResponse != null) {
                    Logger.debug("IndexCategoryProFragment--call---->" + proResponse.getStatus());
                    List<ResponseCategoryPro.DataBean> dataCategory = proResponse.getData();
                    List<CategoryLevel1> tabList = new ArrayList<>();
                    List<CategoryLevel2Base> baseNodeList = new ArrayList<>();
                    // Category i gives tab i and page i, so tab and pager positions line up. Its
                    // page lists a title entry (type 4) if the name is non-empty, then a banner
                    // entry (type 2) if a banner is set, then one type 1 entry per sub class. For
                    // example, a named category with a banner and 3 sub classes gives 5 entries,
                    // all with parentPosition i.
                    for (int i = 0; i < dataCategory.size(); i++) {
                        ResponseCategoryPro.DataBean b = dataCategory.get(i);//获取父类
                        //设置头分类
                        CategoryLevel1 tab = new CategoryLevel1();
                        tab.setC_id(b.getCid());
                        tab.setTitle(b.getName());
                        tabList.add(tab);
                        //设置全部数据
                        String bName = b.getName();
                        CategoryLevel2Base bNode = new CategoryLevel2Base();
                        List<CategoryLevel2> nodeList = new ArrayList<>();
                        // With an empty name the page still exists, but its id and name stay unset
                        // and it has no title entry.
                        if (!StringUtil.isEmpty(bName)) {
                            bNode.setC_id(b.getCid());
                            bNode.setC_name(bName);
                            //组装数据
                            CategoryLevel2 node = new CategoryLevel2();
                            node.setParentPosition(i);
                            node.setC_id(b.getCid());
                            node.setItem_type(4);
                            node.setTitle(b.getName());
                            node.setJump_type(b.getJump_type());
                            node.setJump_value(b.getJump_value());
                            nodeList.add(node);
                        }


                        //bannerPic
                        String bBannerPic = b.getBanner();
                        if (!StringUtil.isEmpty(bBannerPic)) {
                            CategoryLevel2 bannerNode = new CategoryLevel2();
                            bannerNode.setParentPosition(i);
                            bannerNode.setC_id(b.getCid());
                            bannerNode.setItem_type(2);
                            bannerNode.setTitle(b.getName());
                            bannerNode.setPic(bBannerPic);
                            bannerNode.setJump_type(b.getJump_type());
                            bannerNode.setJump_value(b.getJump_value());
                            nodeList.add(bannerNode);
                        }

                        //设置sub list content
                        List<CategoryLevel2> childrenNodeList = new ArrayList<>();
                        List<ResponseCategoryPro.DataBean.SubClassBean> dataSubCategory = b.getSub_class();
                        for (ResponseCategoryPro.DataBean.SubClassBean sb : dataSubCategory) {
                            // Child entries keep the parent's id but take their own name, icon and
                            // jump fields.
                            CategoryLevel2 childrenNode = new CategoryLevel2();
                            childrenNode.setParentPosition(i);
                            childrenNode.setC_id(b.getCid());
                            childrenNode.setItem_type(1);
                            childrenNode.setTitle(sb.getName());
                            childrenNode.setPic(sb.getIcon());
                            childrenNode.setJump_type(sb.getJump_type());
                            childrenNode.setJump_value(sb.getJump_value());
                            nodeList.add(childrenNode);
                        }
                        bNode.setCategoryLevel2(nodeList);
                        baseNodeList.add(bNode);
                    }
                    //动画消失
                    linearLoading.setVisibility(View.GONE);
                    linearCategoryBase.setVisibility(View.VISIBLE);

                    //配置分类列表
                    setTabs(tabList);
                    //配置子分类数据
                    setSubCategories(baseNodeList);
                    // Stops the pull-to-refresh spinner when the load came from onRefresh.
                    refreshLayout.setRefreshing(false);
                } else {
                    showErrorReload();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Network or parse errors show the same reload panel as a null reply.
                showErrorReload();
                Logger.debug("IndexCategoryProFragment_call---HTTP_ERROR->异常");
                Logger.error("IndexCategoryProFragment_call---HTTP_ERROR->" + throwable.toString());
                throwable.printStackTrace();
            }
        });
    }

    private void showErrorReload() {
        // The spinner is stopped even when the views are unbound. The view changes run only while
        // the reload panel field is still bound.
        refreshLayout.setRefreshing(false);
        if (linearErrorReload != null) {
            linearLoading.setVisibility(View.GONE);
            linearErrorReload.setVisibility(View.VISIBLE);
            // Retrying reruns the whole load, including a new empty adapter. The content area
            // stays hidden until a later success.
            btnErrorReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadCategories();
                }
            });
        }
    }

    public void setTabs(List<CategoryLevel1> data) {
        // Every call builds a new tab adapter with a fixed 45dp tab height, replacing the previous
        // tabs.
        tabLayout.setTabHeight(DensityUtil.dpToPx(45f));
        CategoryTabAdapter categoryAdapter = new CategoryTabAdapter(activity, data);
        tabLayout.setTabAdapter(categoryAdapter);
    }

    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // Returns true for any key other than back; event is not read.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    public void setSubCategories(List<CategoryLevel2Base> data) {
        // Does nothing before loadCategories has created an adapter.
        if (adapter != null) {
            adapter.setData(data);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onChildPause() {
    }

    @Override
    protected void lazyLoad() {
        // isVisibleToUser and isPrepared come from the base fragment; both must be true before
        // anything loads.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }

        updateSearchHint();
        try {
            // loadCategories sets the adapter at once, before the reply arrives. Later calls
            // therefore only refresh the hint, even after a failed request, and retrying goes
            // through the reload button or pull-to-refresh.
            if (viewPager.getAdapter() == null) {
                loadCategories();
            }
        } catch (Exception e) {
            Logger.error("IndexFragments-error-->" + e.toString());
        }
    }

    @Override
    protected void onVisible() {
        // Starts page timing in both statistics services; onInvisible ends it.
        super.onVisible();
        //页面统计
        StatService.onPageStart(getActivity().getApplicationContext(), "超级分类");
        StatAgent.onPageStart(getClass().getSimpleName() + "超级分类");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Ends timing only if the base fragment marks the page as shown. Errors such as a missing
        // activity are logged rather than thrown.
        if (hasShown) {
            try {
                StatService.onPageEnd(getActivity().getApplicationContext(), "超级分类");
                StatAgent.onPageEnd();
            } catch (Exception e) {
                Logger.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view returned by the base class.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void initViews() {
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GoodsSearchProActivity.class);
                Bundle bundle = new Bundle();

                // A hot entry with a non-empty name is passed as is. Otherwise a default "搜索"
                // entry (type 0, assign 1) is created and stored in hotSearch, so later clicks
                // reuse it.
                if (hotSearch != null && hotSearch.getName() != null && !hotSearch.getName().equals("")) {
                    bundle.putSerializable("intent_search_data_from", hotSearch);
                } else {
                    hotSearch = new Goods_Search_Hot_New();
                    hotSearch.setDescribe("搜索");
                    hotSearch.setName("搜索");
                    hotSearch.setType(0);
                    hotSearch.setAssign(1);
                    bundle.putSerializable("intent_search_data_from", hotSearch);
                }

                intent.putExtras(bundle);
                Logger.debug("IndexTodayFgPresenter_intentSearchPage-intent--getDescribe->" + hotSearch.getDescribe());
                Logger.debug("IndexTodayFgPresenter_intentSearchPage-intent--getName->" + hotSearch.getName());
                // The search page receives the entry under the extra key
                // "intent_search_data_from".
                activity.startActivity(intent);
            }
        });
        // Listeners are attached here because tabLayout, viewPager and refreshLayout were found in
        // inflateViews.
        bindTabListeners();
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * activity and the views are assigned here before lazyLoad, which needs them.
     * isPrepared must be set first, or lazyLoad returns at its guard.
     */
    @Override
    protected void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.be, container, false);

        tabLayout = (VerticalTabLayout) rootView.findViewById(R.id.vi);
        viewPager = (VerticalViewPager) rootView.findViewById(R.id.a38);
        refreshLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.category_refresh);

        activity = getActivity();
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any request still in flight before the views are unbound. The field starts as
        // Subscriptions.empty(), so this call works even if nothing was ever loaded.
        subscription.unsubscribe();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // A refresh runs a full reload, showing the loading view and resetting the pager adapter.
        loadCategories();
    }

    @Override
    public void onClick(View v) {
        // Only a default branch exists, so every click is ignored.
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
