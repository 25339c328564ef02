/*
 * Keeps the opened goods as one JSON array under "goods" in the "footprint" preferences. record
 * reads that list, removes entries with the same id, puts the goods first and writes the array
 * back.
 */
package com.lanroren.shoppingguide.page.footprint;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanroren.shoppingguide.model.NormGoodsBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The goods the user opened, kept on the device: newest first, each once.
 */
public class FootprintStore {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("footprint", Context.MODE_PRIVATE);
    }

    public static List<NormGoodsBean> list(Context context) {
        // With nothing stored, "[]" gives an empty list.
        List<NormGoodsBean> list = new Gson().fromJson(prefs(context).getString("goods", "[]"),
                new TypeToken<List<NormGoodsBean>>() {
                }.getType());
        // Gson returns null for a stored "null", so a fresh list is used instead.
        return list == null ? new ArrayList<NormGoodsBean>() : list;
    }

    public static void record(Context context, NormGoodsBean goods) {
        List<NormGoodsBean> list = list(context);
        // Drops every earlier entry with this id, so the goods appears once.
        for (Iterator<NormGoodsBean> it = list.iterator(); it.hasNext(); ) {
            if (it.next().getId().equals(goods.getId())) {
                it.remove();
            }
        }
        list.add(0, goods);
        // apply writes in the background; a list() call right after already sees the new value.
        prefs(context).edit().putString("goods", new Gson().toJson(list)).apply();
    }
}
