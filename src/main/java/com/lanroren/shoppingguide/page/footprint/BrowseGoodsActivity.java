/*
 * Shows the goods kept by FootprintStore in a GoodsAdapter. It rereads them on every resume.
 */
package com.lanroren.shoppingguide.page.footprint;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.page.goods.GoodsAdapter;

/**
 * The footprint page: the goods the user opened, newest first.
 */
public class BrowseGoodsActivity extends AppCompatActivity {

    private final GoodsAdapter adapter = new GoodsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_list);
        RecyclerView list = (RecyclerView) findViewById(R.id.goods_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading again on each resume picks up goods opened in the meantime. A tap here records
        // its goods too, moving it to the top.
        adapter.setGoods(FootprintStore.list(this));
        // With nothing recorded, only the empty view shows.
        findViewById(R.id.goods_empty).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
