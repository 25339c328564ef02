/*
 * Runs the launcher once and prints its screen. ApiServer.start comes first so the activity's
 * first requests find a server. The main looper is then driven until a goods_title view exists.
 */
package com.lanroren.shoppingguide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanroren.shoppingguide.page.index.IndexActivity;
import com.lanroren.shoppingguide.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the API stand-in and the launcher under Robolectric, and prints
 * the texts the shown screen holds once the home page has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer.start();
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        try {
            Await.until(() -> activity.findViewById(com.dataoke.shoppingguide.app1241137.R.id.goods_title) != null);
        } finally {
            View root = activity.getWindow().getDecorView();
            // Measuring and laying out the decor view at 1080 by 1920 pixels gives every view a
            // size before the tree is read.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
            print(root, "");
        }
    }

    private static void print(View view, String indent) {
        // A view that is not shown is skipped along with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each ViewGroup level adds one space of indent. A TextView that is also a
                // ViewGroup adds none, so its children line up with it.
                print(((ViewGroup) view).getChildAt(i), indent + (view instanceof TextView ? "" : " "));
            }
        }
    }
}
