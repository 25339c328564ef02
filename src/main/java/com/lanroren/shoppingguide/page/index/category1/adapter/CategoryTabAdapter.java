package com.lanroren.shoppingguide.page.index.category1.adapter;

import android.app.Activity;

import com.lanroren.shoppingguide.page.index.category1.bean.CategoryLevel1;

import java.util.List;

/**
 * The titles of the category page's vertical tabs, one per level-1 category.
 */
public class CategoryTabAdapter {

    private final List<CategoryLevel1> data;

    public CategoryTabAdapter(Activity activity, List<CategoryLevel1> data) {
        this.data = data;
    }

    public int getCount() {
        return data.size();
    }

    public String getTitle(int position) {
        return data.get(position).getTitle();
    }
}
