/*
 * Shows the search page as a single DtkSearchFragment inside a frame layout.
 */
package com.lanroren.shoppingguide.page.search;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dataoke.shoppingguide.app1241137.R;

/**
 * The search page: hosts DtkSearchFragment. The extra "intent_search_data_from" holds the hint.
 */
public class GoodsSearchProActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_activity);
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_content, DtkSearchFragment.newInstance("search")).commitNow();
        }
    }
}
