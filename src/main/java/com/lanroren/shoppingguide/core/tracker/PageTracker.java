package com.lanroren.shoppingguide.core.tracker;

/**
 * Remembers the id of the page the user is on ("-1": none).
 */
public class PageTracker {

    private static String pageId = "-1";

    public static void setPageId(String id) {
        pageId = id;
    }
}
