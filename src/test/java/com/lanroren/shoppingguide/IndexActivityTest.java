/*
 * Checks that IndexActivity opens on IndexHomeFragment and that clicking tab_category shows
 * IndexCategoryPro1Fg while home is hidden but kept. The server is started once for the class in a
 * static method, before any activity is built.
 */
package com.lanroren.shoppingguide;

import android.view.View;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.page.index.IndexActivity;
import com.lanroren.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.lanroren.shoppingguide.page.index.home.IndexHomeFragment;
import com.lanroren.shoppingguide.stub.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void launcherShowsHomeThenCategoriesOnTap() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        IndexHomeFragment home = (IndexHomeFragment) activity.getShownFragment();
        assertTrue(home.isVisible());
        assertNotNull(home.getTitleSearchDesc());
        assertNotNull(home.getErrorReloadLayout());

        activity.findViewById(R.id.tab_category).performClick();
        // getShownFragment must follow the tab click; home stays added and is only hidden.
        assertTrue(activity.getShownFragment() instanceof IndexCategoryPro1Fg);
        assertTrue(activity.getShownFragment().isVisible());
        assertTrue(home.isHidden());
        // nt must turn GONE once the category page has loaded, after which le must be visible.
        Await.until(() -> activity.getShownFragment().getView().findViewById(R.id.nt).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.getShownFragment().getView().findViewById(R.id.le).getVisibility());
    }
}
