/*
 * Shows a page with a navigation RecyclerView, a tab strip and a ViewPager, loads its content
 * through IndexNinePresenter and hands the presenter its views through the IndexNineView getters.
 * initViews uses both the bound fields and the views from inflateViews, so it must run after the
 * binding and after inflateViews. It wires up the tab strip, pull-to-refresh and the app bar
 * listener, marks the fragment prepared and calls lazyLoad. Data is fetched only while the page is
 * visible and prepared and the pager has no adapter. Pulling to refresh calls presenter.refresh,
 * and a push intent's url goes to presenter.jumpPage.
 */
package com.lanroren.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.aapush.bean.IntentDataBean;
import com.lanroren.shoppingguide.page.index.nine.presenter.IndexNinePresenter;
import com.lanroren.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.lanroren.shoppingguide.ui.widget.HackyViewPager;
import com.lanroren.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.lanroren.shoppingguide.util.EventStatUtil;
import com.lanroren.shoppingguide.util.common.Logger;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * Implements View.OnClickListener with an empty onClick, OnRefreshListener for the
 * pull-to-refresh, and IndexNineView, whose getters give the presenter this page's views.
 */
public class IndexNineNewFragment extends BaseChildFragment implements
        View.OnClickListener, OnRefreshListener, IndexNineView {

    /**
     * The annotated fields are set by the view binder when onCreateView binds and set back to null
     * in onDestroyView; they must not be private, since the binder assigns them directly.
     */
    @Bind(R.id.st)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.vf)
    FrameLayout indicatorBase;
    @Bind(R.id.a3u)
    HackyViewPager viewpager;
    @Bind(R.id.nt)
    LinearLayout linearLoading;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;

    private CustomTabLayout tabLayout;
    /**
     * refreshLayout, appBarLayout, coordinatorLayout, the section views and headerLayout are set in
     * inflateViews and initViews. Before that they are null.
     */
    public SwipeToLoadLayout refreshLayout;
    public AppBarLayout appBarLayout;

    /**
     * pushUrl keeps the url of the last push intent that carried both extras, and only onNewIntent
     * writes it.
     */
    private String pushUrl = "";
    private boolean pendingPush = false;//是否push-pending

    private IndexNinePresenter presenter;

    private LinearLayout sectionOneLayout;
    private TextView sectionOneText;
    private LinearLayout sectionTwoLayout;
    private TextView sectionTwoText;

    private RelativeLayout headerLayout;

    public CoordinatorLayout coordinatorLayout;

    /**
     * Static, so every instance shares it and it holds the offset last reported by any of them;
     * AppBarLayout reports 0 when fully expanded and negative values as it collapses.
     */
    public static int verticalOffset = 0;

    public LinearLayout getSectionOneLayout() {
        return sectionOneLayout;
    }

    public RelativeLayout getHeaderLayout() {
        return headerLayout;
    }

    public LinearLayout getSectionTwoLayout() {
        return sectionTwoLayout;
    }

    /**
     * Compares only the key code and ignores event: KEYCODE_BACK gives false, and any other code
     * gives true.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    /**
     * Builds a fresh Bundle holding tag under the key "tag" and sets it as the arguments; this
     * class never reads it back.
     */
    public static IndexNineNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        // lazyLoad, onRefresh and onNewIntent all call through presenter, so this must run before
        // any of them or they fail on null.
        presenter = new IndexNinePresenter(this);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 加载数据
     */
    @Override
    protected void lazyLoad() {
        // isPrepared becomes true only at the end of initViews, which then calls lazyLoad itself.
        // A visibility change before the views exist therefore loads nothing, and the first call
        // that finds the page both visible and prepared does the loading.
        if (isVisibleToUser && isPrepared) {
            try {
                // A non-null adapter means the page is already loaded, so visibility changes don't
                // reload it. Any exception is logged, and the page stays as it was.
                if (viewpager.getAdapter() == null) {
                    presenter.loadPageData(70002);
                }
            } catch (Exception e) {
                Logger.error("IndexNineNewFragment-error-->" + e.toString());
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Starts the stat page named by the simple class name plus a suffix; onInvisible ends it.
        StatAgent.onPageStart(getClass().getSimpleName() + "_九块九");
        EventStatUtil.onPageEvent(getActivity(), "9块9");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // onPageEnd is sent only when hasShown is set.
        if (hasShown) {
            StatAgent.onPageEnd();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView so the bound views exist; until it runs, the annotated
        // fields are null.
        ButterKnife.bind(this, view);
        return view;
    }

    //***********************************************************************************************************push
    @Override
    public void onNewIntent(Intent intent) {
        Logger.debug("IndexNineNewFragment---onNewIntent--push--intent-->" + intent);
        // If either the INTENT_FROM_TYPE string or the intentBean extra is missing, the intent is
        // only logged and pushUrl keeps its old value.
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        Logger.debug("IndexNineNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        if (intent_from_type != null && intentDataBean != null) {
            pushUrl = intentDataBean.getUrl();
            // The flag is set and tested at once, so the jump always happens here and pendingPush
            // is false again when the method returns.
            pendingPush = true;
            Logger.debug("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + pushUrl);
            if (pendingPush) {
                presenter.jumpPage(pushUrl);
                pendingPush = false;
            }
        }
    }

    @Override
    public RecyclerView getNavigationRecycler() {
        return recyclerNineNewNavigation;
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    protected void initViews() {
        // Passing indicatorBase with attach false gives the inflated tab view its layout params;
        // addView then attaches it, and the tab layout is found inside indicatorBase.
        indicatorBase.addView(LayoutInflater.from(getContext())
                .inflate(R.layout.gp, indicatorBase, false));
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.bt);
        //设置Tab字体大小
        tabLayout.setTabTextSize(14, 14);
        //设置滑动偏移量
        tabLayout.setScrollOffset(5);
        //设置刷新
        refreshLayout.setOnRefreshListener(this);
        // Refresh starts disabled. The offset listener turns it on only while verticalOffset >= 0,
        // i.e. while the app bar is fully expanded. refreshLayout and appBarLayout come from
        // inflateViews, which must run before this.
        refreshLayout.setRefreshEnabled(false);
        //获取TopLayout
        headerLayout = (RelativeLayout) rootView.findViewById(R.id.sz);
        //获取头部切换的布局
        sectionOneLayout = (LinearLayout) rootView.findViewById(R.id.m2);
        sectionTwoLayout = (LinearLayout) rootView.findViewById(R.id.m3);
        sectionOneText = (TextView) rootView.findViewById(R.id.xg);
        sectionTwoText = (TextView) rootView.findViewById(R.id.xh);

        //监听滑动
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Every offset change overwrites the static field, so it always holds the latest
                // value, e.g. 0 when expanded or -120 when partly collapsed.
                verticalOffset = offset;
                if (verticalOffset >= 0) {
                    refreshLayout.setRefreshEnabled(true);
                } else {
                    refreshLayout.setRefreshEnabled(false);
                }
            }
        });
        //设置第一次初始化成功
        isPrepared = true;
        //加载数据
        lazyLoad();
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    protected void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is set here, and both the lookups below and those in initViews read it.
        rootView = inflater.inflate(R.layout.bk, container, false);
        // These views are assigned here and read in initViews, so this method has to run
        // first.
        refreshLayout = (SwipeToLoadLayout) rootView
                .findViewById(R.id.vb);
        coordinatorLayout = (CoordinatorLayout) rootView
                .findViewById(R.id.b7);
        appBarLayout = (AppBarLayout) rootView
                .findViewById(R.id.y);
    }

    @Override
    public FragmentManager getFragmentManagerCompat() {
        // Returns the child manager, so fragments handled through it belong to this fragment
        // rather than to the host activity.
        return getChildFragmentManager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields listed in the view binder.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Triggered when the refresh layout is pulled, which can only happen while the offset
        // listener has refresh enabled.
        presenter.refresh();
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        // Null until initViews has run, since the tab layout is found there.
        return tabLayout;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
