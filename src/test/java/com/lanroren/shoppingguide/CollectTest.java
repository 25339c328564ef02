/*
 * Drives the collection tab of IndexActivity against ApiServer, from the signed-out gate through
 * signing in on UserLoginActivity to managing and deleting collected goods. The single test
 * carries state from step to step: the Intent captured at the gate builds the login page, the
 * sign-in that LoginUtil then reports, and the collection the server keeps for that sign-in, which
 * a delete changes before the final refresh. showCollect is called again after each change of
 * sign-in state, which reassigns collect from the fragment the activity currently shows.
 */
package com.lanroren.shoppingguide;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.page.index.IndexActivity;
import com.lanroren.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.lanroren.shoppingguide.page.personal.login.UserLoginActivity;
import com.lanroren.shoppingguide.stub.ApiServer;
import com.lanroren.shoppingguide.util.common.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    IndexActivity activity;
    IndexCollectFragment collect;

    @Before
    public void start() throws Exception {
        // start returns at once when the server is already running, so it can run before every
        // test; it has to come before setupActivity, which creates and resumes the activity.
        ApiServer.start();
        activity = Robolectric.setupActivity(IndexActivity.class);
    }

    void showCollect() {
        // tab_home is clicked before tab_collect so that each call switches away from the
        // collection tab and back, rather than clicking the tab already shown.
        activity.findViewById(R.id.tab_home).performClick();
        activity.findViewById(R.id.tab_collect).performClick();
        collect = (IndexCollectFragment) activity.getShownFragment();
    }

    @Test
    public void loginGateThenCollectionManageAndDelete() {
        showCollect();
        // The first visit while signed out must start UserLoginActivity; this Intent is kept and
        // later used to build the login page.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(View.VISIBLE, collect.getNotLoginLayout().getVisibility());
        showCollect();
        // getNextStartedActivity removes what it returns, so null here means the second visit
        // started nothing new.
        assertNull("the login page opens once", shadowOf(activity).getNextStartedActivity());
        collect.getNotLoginLayout().findViewById(R.id.am).performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Robolectric does not launch started activities itself, so the login page is built from
        // the captured Intent.
        UserLoginActivity page = Robolectric.buildActivity(UserLoginActivity.class, login).setup().get();
        page.findViewById(R.id.login_button).performClick();
        // With the name field still empty, a click must only show this toast and leave the page
        // open.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        ((EditText) page.findViewById(R.id.login_name)).setText("amy");
        page.findViewById(R.id.login_button).performClick();
        // The login page finishing is taken as the sign-in result, after which LoginUtil must see
        // the host activity as signed in.
        Await.until(page::isFinishing);
        assertTrue(LoginUtil.isLoggedIn(activity));

        showCollect();
        // The server seeds every new sign-in's collection from collect_seed and marks each goods
        // that is no longer on sale with invalid 1, giving three items with one invalid here.
        Await.until(() -> collect.getGoodsListView().getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, collect.getNotLoginLayout().getVisibility());
        assertEquals("3", collect.getAllNumText().getText().toString());
        assertEquals("1", collect.getInvalidNumText().getText().toString());

        // Manage mode, invalid checkbox, then delete: the list must drop from 3 to 2, the invalid
        // count to 0, and the label return from 完成 to 管理.
        collect.getManageLayout().performClick();
        assertEquals("完成", collect.getManageText().getText().toString());
        assertEquals(View.VISIBLE, collect.getInvalidCbxLayout().getVisibility());
        collect.getInvalidCheckBox().performClick();
        collect.getCollectDeleteLayout().performClick();
        Await.until(() -> collect.getGoodsListView().getAdapter().getItemCount() == 2);
        assertEquals("0", collect.getInvalidNumText().getText().toString());
        assertEquals("管理", collect.getManageText().getText().toString());

        // A refresh must still show two items, so the removal has to last beyond the adapter's own
        // list.
        collect.getSwipeLayout().setRefreshing(true);
        Await.until(() -> !collect.getSwipeLayout().isRefreshing());
        assertEquals(2, collect.getGoodsListView().getAdapter().getItemCount());
    }
}
