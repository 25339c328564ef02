/*
 * Adds all four tab fragments to index_content in one transaction at start and keeps them.
 * Switching tabs only hides one and shows another, so each keeps its state. current indexes both
 * fragments and TAB_IDS, and the bottom-bar button at that index is the selected one. Back key and
 * new intents go to the shown tab.
 */
package com.lanroren.shoppingguide.page.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.lanroren.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.lanroren.shoppingguide.page.index.home.IndexHomeFragment;
import com.lanroren.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.lanroren.shoppingguide.ui.fragment.base.BaseChildFragment;

/**
 * The launcher: four tab fragments (home, categories, 9.9, favourites), one shown at a time, picked
 * from the bottom bar.
 */
public class IndexActivity extends AppCompatActivity {

    /**
     * Same order as fragments: index i is the button for fragments[i].
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_category, R.id.tab_nine, R.id.tab_collect};
    private final BaseChildFragment[] fragments = new BaseChildFragment[4];
    /**
     * Starts at 0, so home shows first.
     */
    private int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_activity);
        fragments[0] = IndexHomeFragment.newInstance("home");
        fragments[1] = IndexCategoryPro1Fg.newInstance();
        fragments[2] = IndexNineNewFragment.newInstance("nine");
        fragments[3] = IndexCollectFragment.newInstance("collect");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Tags "tab0" to "tab3". Every fragment but the current one is hidden right away.
            ft.add(R.id.index_content, fragments[i], "tab" + i);
            if (i != current) {
                ft.hide(fragments[i]);
            }
            // Copied to a final local so each listener keeps its own index.
            final int tab = i;
            findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(tab);
                }
            });
        }
        // Commits synchronously, so the fragments exist before the method returns.
        ft.commitNow();
        findViewById(TAB_IDS[current]).setSelected(true);
    }

    public void showTab(int tab) {
        // Tapping the shown tab does nothing.
        if (tab == current) {
            return;
        }
        // Hide and show in one synchronous commit, so two tabs are never visible together.
        getSupportFragmentManager().beginTransaction().hide(fragments[current]).show(fragments[tab]).commitNow();
        findViewById(TAB_IDS[current]).setSelected(false);
        findViewById(TAB_IDS[tab]).setSelected(true);
        current = tab;
    }

    public BaseChildFragment getShownFragment() {
        return fragments[current];
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the home tab, IndexHomeFragment.handleBackKey gets the key first. If it returns true,
        // the key goes no further.
        if (keyCode == KeyEvent.KEYCODE_BACK && current == 0 && IndexHomeFragment.handleBackKey(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the shown fragment receives the intent.
        fragments[current].onNewIntent(intent);
    }
}
