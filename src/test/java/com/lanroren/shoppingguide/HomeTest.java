/*
 * Exercises the home tab of IndexActivity: server-built category tabs and goods pages, the
 * load-error retry, the category menu, back-key handling, footprints of opened goods, the floating
 * entry and push intents. @Before only starts ApiServer, and each test calls launch itself, so a
 * test can stop the server first and meet the failure path. The helpers read views out of the
 * IndexHomeFragment found at launch, and nextStarted turns the next started Intent into a string
 * that a test can compare.
 */
package com.lanroren.shoppingguide;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.aapush.bean.IntentDataBean;
import com.lanroren.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.lanroren.shoppingguide.page.goods.GoodsPagerAdapter;
import com.lanroren.shoppingguide.page.index.IndexActivity;
import com.lanroren.shoppingguide.page.index.home.IndexHomeFragment;
import com.lanroren.shoppingguide.stub.ApiServer;
import com.lanroren.shoppingguide.ui.widget.tablayout.CustomTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Kept so that a test can deliver new intents to the running activity through newIntent.
     */
    ActivityController<IndexActivity> controller;
    IndexActivity activity;
    IndexHomeFragment home;

    @Before
    public void start() throws Exception {
        ApiServer.start();
    }

    void launch() {
        // setup takes the activity through create, start and resume; the fragment shown right
        // after is expected to be the home one.
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
        home = (IndexHomeFragment) activity.getShownFragment();
    }

    CustomTabLayout tabs() {
        return home.getTabLayout();
    }

    View page(int i) {
        // Root view of pager page i, as GoodsPagerAdapter holds it.
        return ((GoodsPagerAdapter) home.getViewPager().getAdapter()).getPage(i).getView();
    }

    static String firstGoods(View page) {
        TextView title = (TextView) page.findViewById(R.id.goods_title);
        // Null when no goods_title has been bound under the view yet, which lets the callers'
        // conditions be false rather than failing; findViewById returns the first match in child
        // order.
        return title == null ? null : title.getText().toString();
    }

    @Test
    public void tabsAndPickPageComeFromServer() {
        launch();
        // ApiServer's home/tabs answer is a tab 精选 first and then one tab per category, so four
        // tabs mean three categories in the data.
        Await.until(() -> tabs().getTabCount() == 4 && firstGoods(page(0)) != null);
        assertEquals("精选", tabs().getTab(0).getText().toString());
        assertEquals("女装", tabs().getTab(1).getText().toString());
        assertEquals("数码", tabs().getTab(3).getText().toString());
        // page 0 lists all goods, best sellers first
        assertEquals("辣条零食 小包装", firstGoods(page(0)));
        // false skips the scroll animation; page 3 belongs to the last of the three category tabs.
        home.getViewPager().setCurrentItem(3, false);
        Await.until(() -> "数据线 快充".equals(firstGoods(page(3))));
    }

    @Test
    public void failedTabLoadShowsErrorAndReloadRecovers() throws Exception {
        // With the server stopped before launch, the error layout must show; after a restart,
        // clicking ah inside it must load the four tabs and hide the layout.
        ApiServer.stop();
        launch();
        Await.until(() -> home.getErrorReloadLayout().getVisibility() == View.VISIBLE);
        ApiServer.start();
        home.getErrorReloadLayout().findViewById(R.id.ah).performClick();
        Await.until(() -> tabs().getTabCount() == 4);
        assertEquals(View.GONE, home.getErrorReloadLayout().getVisibility());
    }

    View find(int id) {
        return home.getView().findViewById(id);
    }

    int pickColour() {
        // Text colour of a24, which the menu test compares with colour aj after moving to page 2
        // and with bl after returning to page 0.
        return ((TextView) find(R.id.a24)).getCurrentTextColor();
    }

    void openMenu() {
        // The tabs are awaited before qs is clicked; the grid checked afterwards must hold four
        // entries, the same count as the tabs.
        Await.until(() -> tabs().getTabCount() == 4);
        find(R.id.qs).performClick();
        assertEquals(View.VISIBLE, find(R.id.kx).getVisibility());
    }

    static void runAnimations() {
        // Runs the main looper's tasks that fall within the next second, such as animation steps,
        // so that visibility is checked after show or hide has played out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void menuCellShowsItsPageAndPickLabelReturnsToPick() {
        launch();
        openMenu();
        GridView grid = home.getCategoryGrid();
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("美食", grid.getAdapter().getItem(2));
        // Clicking grid position 2 must move the pager to page 2 and close the menu.
        grid.performItemClick(null, 2, 2);
        runAnimations();
        assertEquals(2, home.getViewPager().getCurrentItem());
        assertEquals(View.GONE, find(R.id.kx).getVisibility());
        assertEquals(activity.getResources().getColor(R.color.aj), pickColour());

        // qc must bring the pager back to page 0 and switch the colour from aj to bl.
        find(R.id.qc).performClick();
        assertEquals(0, home.getViewPager().getCurrentItem());
        assertEquals(activity.getResources().getColor(R.color.bl), pickColour());
    }

    @Test
    public void backKeyClosesMenuThenGoesToHost() {
        launch();
        openMenu();
        // While the menu is open, onKeyDown must consume the back key and close the menu without
        // finishing; once it is closed, a DOWN and UP pair of back events must finish the
        // activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        runAnimations();
        assertEquals(View.GONE, find(R.id.kx).getVisibility());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void maskTapClosesMenu() {
        launch();
        openMenu();
        find(R.id.a3m).performClick();
        runAnimations();
        assertEquals(View.GONE, find(R.id.kx).getVisibility());
    }

    String nextStarted() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An Intent that has an action is reported by its data URI (an opened link), any other by
        // the short class name of its component; null when nothing was started.
        return next == null ? null : next.getAction() != null ? next.getDataString() : next.getComponent().getShortClassName();
    }

    @Test
    public void openedGoodsAreListedAsFootprintsNewestFirst() {
        launch();
        Await.until(() -> firstGoods(page(0)) != null);
        RecyclerView list = (RecyclerView) page(0).findViewById(R.id.goods_list);
        list.getChildAt(1).performClick();
        assertEquals("https://shop.example/item/201", nextStarted());
        // Opens so far: child 1, then child 0, then child 1 again.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        // qg must start BrowseGoodsActivity, which is then set up separately because Robolectric
        // does not launch started activities.
        find(R.id.qg).performClick();
        assertTrue(nextStarted().endsWith("BrowseGoodsActivity"));
        BrowseGoodsActivity browse = Robolectric.setupActivity(BrowseGoodsActivity.class);
        RecyclerView footprints = (RecyclerView) browse.findViewById(R.id.goods_list);
        // Three opens of two goods give two footprints, with child 1's goods first because it was
        // opened last, so a repeated open moves its goods to the front instead of adding an entry.
        assertEquals(2, footprints.getAdapter().getItemCount());
        assertEquals("坚果零食大礼包", firstGoods(footprints));
    }

    @Test
    public void floatEntryOpensItsUrlAndCloses() {
        launch();
        // The floating view is awaited until visible; its image must open the coupon URL, and its
        // close layout must hide the whole view.
        Await.until(() -> home.getDragFloatView().getVisibility() == View.VISIBLE);
        home.getFloatImage().performClick();
        assertEquals("https://shop.example/activity/coupon", nextStarted());
        home.getFloatCloseLayout().performClick();
        assertEquals(View.GONE, home.getDragFloatView().getVisibility());
    }

    Intent push(int type, String url) {
        IntentDataBean bean = new IntentDataBean();
        bean.setType(type);
        bean.setUrl(url);
        // The push path needs both extras: INTENT_FROM_TYPE set to push and an IntentDataBean
        // carrying the type and URL.
        return new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean);
    }

    @Test
    public void pushIntentsOpenUrlOrPickPage() {
        launch();
        Await.until(() -> firstGoods(page(0)) != null);
        home.getViewPager().setCurrentItem(2, false);
        // An Intent carrying the bean but not INTENT_FROM_TYPE must start nothing; the bean is
        // taken from a push Intent only to reuse push's setup.
        controller.newIntent(new Intent().putExtra("intentBean", push(6, "https://a.example").getSerializableExtra("intentBean")));
        assertNull(nextStarted());
        controller.newIntent(push(6, "https://shop.example/push"));
        assertEquals("https://shop.example/push", nextStarted());
        // A type 6 push opens its URL and leaves the pager on page 2, while type 13 with an empty
        // URL moves it back to page 0.
        assertEquals(2, home.getViewPager().getCurrentItem());
        controller.newIntent(push(13, ""));
        assertEquals(0, home.getViewPager().getCurrentItem());
    }
}
