/*
 * Holds one level-1 category's id and title; the title labels tabs, goods pages and the home
 * page's category menu.
 */
package com.lanroren.shoppingguide.page.index.category1.bean;

public class CategoryLevel1 {

    private String c_id;
    private String title;

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
