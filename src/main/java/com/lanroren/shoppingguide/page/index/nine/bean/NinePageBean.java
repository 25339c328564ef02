package com.lanroren.shoppingguide.page.index.nine.bean;

import com.lanroren.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.lanroren.shoppingguide.page.index.category1.bean.CategoryLevel1;

import java.util.List;

/**
 * The 9.9 page: its navigation entries (title, url in jump_value) and its goods tabs.
 */
public class NinePageBean {

    private List<CategoryLevel2> navigation;
    private List<CategoryLevel1> tabs;

    public List<CategoryLevel2> getNavigation() {
        return navigation;
    }

    public List<CategoryLevel1> getTabs() {
        return tabs;
    }
}
