/*
 * This is the home screen fragment. It hosts a pager of tabs, a search bar, a browse-history
 * entry, a drop-down category grid and a draggable floating image, and it hands loading and
 * navigation to IndexHomePresenter. inflateViews stores the shared menu and pager views in static
 * fields, onCreateView binds the annotated fields, and initViews then wires the listeners.
 * initViews also asks the presenter to build the pager, load tabs and the search hint, and set up
 * the float view. Every close of the category menu goes through static toggleMenu, which animates
 * the arrow and grid and records the state in menuState, so the static handleBackKey can close the
 * menu as well.
 */
package com.lanroren.shoppingguide.page.index.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.aapush.bean.IntentDataBean;
import com.lanroren.shoppingguide.core.tracker.PageTracker;
import com.lanroren.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.lanroren.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.lanroren.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.lanroren.shoppingguide.ui.widget.DragFloatView;
import com.lanroren.shoppingguide.ui.widget.HackyViewPager;
import com.lanroren.shoppingguide.ui.widget.MyGridView;
import com.lanroren.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.lanroren.shoppingguide.util.common.DensityUtil;
import com.lanroren.shoppingguide.util.common.Logger;
import com.lanroren.shoppingguide.util.EventStatUtil;
import com.xckj.stat.sdk.agent.StatAgent;

public class IndexHomeFragment extends BaseChildFragment implements View.OnClickListener, IndexHomeView {

    /**
     * These static views are shared by all instances and are reassigned by each inflateViews call.
     * The static accessors and toggleMenu therefore act on whichever instance inflated last, and
     * they see null before any instance has inflated.
     */
    private static Animation
            animArrow, animGrid, animFade;
    private static ImageView
            imageArrow;
    private static LinearLayout
            linearMaskLayer, linearTabStrip, linearSubTab;
    private static View
            viewTabIndicator, viewMask;
    private static RelativeLayout
            relativeCategoryPanel;
    private static MyGridView
            gridCategory;
    private static TextView
            textTitleHint, textTabLeft, textTabRight;
    private static LinearLayout
            linearTitleBar;
    @Bind(R.id.qj)
    LinearLayout
            linearTitleSearchBac;
    @Bind(R.id.a1j)
    TextView
            tvTitleSearchDesc;
    @Bind(R.id.qg)
    LinearLayout
            linearTitleFoot;
    @Bind(R.id.qs)
    LinearLayout
            linearTodayDeploy;
    @Bind(R.id.vf)
    FrameLayout
            tab;
    @Bind(R.id.qb)
    LinearLayout
            linearTab;
    @Bind(R.id.c_)
    DragFloatView
            dragFloatViewBase;
    @Bind(R.id.m4)
    LinearLayout
            linearFloatClose;
    @Bind(R.id.ei)
    ImageView
            imageFloatContent;
    @Bind(R.id.a3e)
    View
            viewCutLineIndicator;
    @Bind(R.id.qc)
    LinearLayout linear_tab_pick;
    @Bind(R.id.a24)
    TextView tv_tab_pick;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;
    /**
     * 首页页面
     */
    public static HackyViewPager viewPager;
    /**
     * Static so the static refreshData can reach it. It stays null until initPresenter has run.
     */
    private static IndexHomePresenter presenter;
    // 0: category menu closed, 1: category menu open
    private static int menuState;
    /**
     * Public flag that onDestroyView clears, so a recreated view starts out as not loaded.
     */
    public static boolean isPageLoaded = false;
    private CustomTabLayout tabLayout;
    /**
     * Receives true from onVisible and false from onInvisible, but only when it is non-null.
     */
    private VisibilityListener visibilityListener;

    /**
     * These static accessors return the views found in inflateViews, or null if no instance has
     * inflated yet.
     */
    public static View getViewTabIndicator() {
        return viewTabIndicator;
    }

    public static RelativeLayout getCategoryPanel() {
        return relativeCategoryPanel;
    }

    public static LinearLayout getTabStrip() {
        return linearTabStrip;
    }

    public static TextView getTextTabLeft() {
        return textTabLeft;
    }

    public static TextView getTextTabRight() {
        return textTabRight;
    }

    public static LinearLayout getSubTabLayout() {
        return linearSubTab;
    }

    /**
     * Must not be called before initPresenter, because presenter is null until then.
     */
    public static void refreshData() {
        presenter.loadTabData();
    }

    /**
     * Closes the category menu first, then smooth-scrolls the pager. page is used directly as the
     * pager index, so tapping grid cell 2 shows page 2.
     */
    private void selectPage(int page) {
        toggleMenu(false);
        viewPager.setCurrentItem(page, true);

    }

    /**
     * Returns true when the key is consumed. A back press while the mask layer shows closes the
     * menu and returns true. A back press with the mask hidden returns false so the caller can
     * handle it. Any other key code keeps the initial true.
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean result = true;

        // 表示按返回键 时的操作
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (linearMaskLayer.isShown()) {
                toggleMenu(false);
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * 初始化类目选择表格
     *
     */
    private void setupGridListener() {

        // This runs on every open from the closed state. The presenter rebuilds the grid each
        // time, and the item listener below replaces the previous one instead of adding to it.
        presenter.initCategoryGrid();

        gridCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                selectPage(position);
                // The category panel is hidden only after the page switch, which has already
                // closed the menu through selectPage.
                relativeCategoryPanel.setVisibility(View.GONE);

            }
        });
    }

    private void onSearchClick() {
        // The click event is recorded before the menu closes and the presenter opens search.
        StatAgent.onEvent(activity, "linear_click_index_to_search", "index_to_search");
        toggleMenu(false);
        presenter.toSearch();
    }

    private void onFootClick() {
        StatAgent.onEvent(activity, "linear_click_index_to_foot", "index_to_foot");
        toggleMenu(false);
        // Opens BrowseGoodsActivity after closing the menu. The intent is built with getActivity()
        // but started through the base class's activity field.
        Intent intent = new Intent(getActivity(), BrowseGoodsActivity.class);
        activity.startActivity(intent);

    }

    public static IndexHomeFragment newInstance(String tag) {
        Bundle args = new Bundle();
        // The tag is stored in the fragment's arguments under the key "tag", which Android
        // restores when it recreates the fragment.
        args.putString("tag", tag);
        IndexHomeFragment fragment = new IndexHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static void toggleMenu(boolean visible) {

        // Opening always runs. Closing does nothing unless the mask layer is shown, so closing an
        // already closed menu replays no animation.
        if (visible) {
            // animArrow must already be non-null here. The deploy click in initViews assigns it
            // just before it calls this method with true.
            animArrow.reset();
            animArrow = AnimationUtils.loadAnimation(activity, R.anim.a4);
            imageArrow.startAnimation(animArrow);
            linearMaskLayer.setVisibility(View.VISIBLE);

            animGrid = AnimationUtils
                    .loadAnimation(activity, R.anim.a1);
            gridCategory.startAnimation(animGrid);
            textTitleHint.setVisibility(View.VISIBLE);
            // menuState becomes 1 as soon as the opening animations start.
            menuState = 1;

            relativeCategoryPanel.setVisibility(View.GONE);

        } else if (linearMaskLayer.isShown()) {

            animArrow.reset();
            animArrow = AnimationUtils.loadAnimation(activity, R.anim.a6);
            imageArrow.startAnimation(animArrow);

            animGrid = AnimationUtils
                    .loadAnimation(activity, R.anim.a0);
            gridCategory.startAnimation(animGrid);
            animFade = AnimationUtils.loadAnimation(activity, R.anim.y);

            // The mask layer is hidden only when the grid's closing animation ends, so isShown()
            // stays true while that animation plays.
            animGrid.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                    // The title hint disappears as soon as the closing grid animation starts, not
                    // when it ends.
                    textTitleHint.setVisibility(View.GONE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewMask.setClickable(true);
                    linearMaskLayer.setVisibility(View.GONE);

                }
            });

            // menuState returns to 0 immediately, before the closing animation ends, so the next
            // deploy click opens the menu again.
            menuState = 0;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("IndexTodayNewsFragment_onResume---->");
    }

    @Override
    public void initPresenter() {
        presenter = new IndexHomePresenter(this);
    }

    @Override
    protected void onPreload() {
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Starts page statistics under the class's simple name plus a fixed suffix, then reports a
        // page event for the same screen.
        StatAgent.onPageStart(getClass().getSimpleName() + "_首页");
        EventStatUtil.onPageEvent(getActivity(), "首页");
        Logger.log("IndexTodayNewsFragment_onVisible--START-->tab_today");
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

        if (visibilityListener != null)
            visibilityListener.onVisibilityChanged(false);

        // Page end is reported only while the base class's isVisibleToUser flag is set.
        if (isVisibleToUser) {
            StatAgent.onPageEnd();
            Logger.log("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public MyGridView getCategoryGrid() {
        return gridCategory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields to the view returned by super.onCreateView. Those fields are null
        // before this call and again after the unbind in onDestroyView().
        ButterKnife.bind(this, view);
        Logger.log("IndexTodayNewsFragment_onCreateView---->");
        return view;
    }

    @Override
    public TextView getTitleSearchDesc() {
        return tvTitleSearchDesc;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onNewIntent(Intent intent) {

        Logger.log("IndexHomeFragment---onNewIntent--push--intent-->" + intent);
        // Nothing happens unless both the INTENT_FROM_TYPE extra and the serialized intentBean are
        // present.
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean bean = (IntentDataBean) intent.getSerializableExtra("intentBean");

        Logger.log("IndexHomeFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        if (null != intent_from_type && null != bean) {
            int type = bean.getType();

            // Type 6 closes the menu and passes the bean's url to the presenter. Type 13 jumps to
            // page 0 without animation and forwards the same intent to that tab's fragment. Any
            // other type is ignored.
            if (6 == type) {
                String url = bean.getUrl();
                toggleMenu(false);
                presenter.openUrl(url);

            } else if (13 == type) {
                viewPager.setCurrentItem(0, false);
                presenter.getTabFragment(0).onNewIntent(intent);
            }
        }
    }

    @Override
    public ImageView getFloatImage() {
        return imageFloatContent;
    }

    @Override
    public DragFloatView getDragFloatView() {
        return dragFloatViewBase;
    }

    @Override
    public View getCutLineIndicator() {
        return viewCutLineIndicator;
    }

    @Override
    protected void initViews() {
        // initialize tab
        tab.addView(LayoutInflater.from(getContext()).inflate(R.layout.gm, tab, false));
        // The tab layout is looked up inside the layout that was just inflated and added to tab.
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.bt);
        tabLayout.setTabTextSize(14.0F, 14.0F);
        final int offset = -DensityUtil.dpToPx(28.0);
        tabLayout.setScrollOffset(offset);
        presenter.initViewPager();
        presenter.loadTabData();
        presenter.loadSearchHint();
        presenter.initFloatView();
        linearTitleSearchBac.setOnClickListener(this);
        linearTitleFoot.setOnClickListener(this);
        // menuState is reset to 0 so the first deploy click opens the menu.
        menuState = 0;
        viewMask.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toggleMenu(false);

            }

        });
        linearMaskLayer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toggleMenu(false);

            }
        });
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The arrow animation is loaded and attached, but not started, before toggleMenu
                // runs. This gives toggleMenu a non-null animArrow to reset.
                animArrow = AnimationUtils.loadAnimation(activity, R.anim.a4);
                imageArrow.setAnimation(animArrow);

                // Only 0 and 1 are ever assigned, so any other value does nothing.
                if (menuState == 0) {
                    setupGridListener();
                    toggleMenu(true);
                } else if (menuState == 1) {
                    toggleMenu(false);
                    // The pager is made unfocusable only when the menu is closed through this
                    // button.
                    viewPager.setFocusable(false);
                }
            }
        });

        // setOnPageChangeListener replaces any listener set earlier on this pager.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Page 0 gives the pick label colour bl, and every other page gives it aj.
                if (position == 0) {
                    tv_tab_pick.setTextColor(getContext().getResources().getColor(R.color.bl));

                } else {

                    tv_tab_pick.setTextColor(getContext().getResources().getColor(R.color.aj));

                }


            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        linear_tab_pick.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The tab strip scrolls back to its start, then page 0 is selected, which also
                // closes the menu.
                tabLayout.scrollTo(0, 0);
                selectPage(0);
            }
        });
    }

    @Override
    protected void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the root layout into rootView and stores the pager and menu views in static
        // fields, which initViews and toggleMenu read afterwards.
        rootView = inflater.inflate(R.layout.bj, container, false);
        viewPager = (HackyViewPager) rootView
                .findViewById(R.id.a3u);
        linearMaskLayer = (LinearLayout) rootView.findViewById(R.id.kx);
        imageArrow = (ImageView) rootView.findViewById(R.id.ge);
        gridCategory = (MyGridView) rootView.findViewById(R.id.dy);
        textTitleHint = (TextView) rootView
                .findViewById(R.id.a2a);
        viewMask = rootView.findViewById(R.id.a3m);
        textTabLeft = (TextView) rootView.findViewById(R.id.xg);
        textTabRight = (TextView) rootView.findViewById(R.id.xh);
        linearTabStrip = (LinearLayout) rootView.findViewById(R.id.m2);
        linearSubTab = (LinearLayout) rootView.findViewById(R.id.m3);
        relativeCategoryPanel = (RelativeLayout) rootView
                .findViewById(R.id.sz);
        linearTitleBar = (LinearLayout) rootView
                .findViewById(R.id.qk);
        viewTabIndicator = rootView.findViewById(R.id.a3d);
    }

    @Override
    public Fragment getHostFragment() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the annotated fields. Unbinding, resetting PageTracker's page id to "-1"
        // and clearing isPageLoaded all happen after the base class's onDestroyView.
        ButterKnife.unbind(this);
        PageTracker.setPageId("-1");
        isPageLoaded = false;
        Logger.log("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getFloatCloseLayout() {
        return linearFloatClose;
    }

    @Override
    public void onClick(View v) {
        // Only the search background and the browse-history view register this listener, in
        // initViews. Any other id falls through to the default branch.
        switch (v.getId()) {
            case R.id.qj://标题搜索
                onSearchClick();
                break;
            case R.id.qg://我的足迹
                onFootClick();
                break;
            default:
                break;
        }
    }

    /**
     * A callback that reports when this fragment becomes visible or hidden.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean visibility);
    }

}
