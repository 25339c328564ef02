package com.lanroren.shoppingguide.storage.keyword;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanroren.shoppingguide.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Search keywords kept on the device: the last clipboard keyword offered to the user, and the
 * search history (newest first, each once).
 */
public class KeywordStore {

    private static SharedPreferences prefs() {
        return App.context.getSharedPreferences("keyword", Context.MODE_PRIVATE);
    }

    /** The saved clipboard keyword, "" when none. */
    public static String getSavedKeyword() {
        return prefs().getString("saved", "");
    }

    public static void saveKeyword(String keyword) {
        prefs().edit().putString("saved", keyword).apply();
    }

    public static List<String> getHistory() {
        String joined = prefs().getString("history", "");
        return joined.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(joined.split("\n")));
    }

    public static void addHistory(String keyword) {
        List<String> history = getHistory();
        history.remove(keyword);
        history.add(0, keyword.replace('\n', ' '));
        prefs().edit().putString("history", android.text.TextUtils.join("\n", history)).apply();
    }

    public static void clearHistory() {
        prefs().edit().remove("history").apply();
    }
}
