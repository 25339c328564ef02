package com.lanroren.shoppingguide.page.index.category.util;

public class StringUtil {

    /**
     * True for null, "" and text of white space only.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
