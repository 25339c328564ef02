package com.lanroren.shoppingguide.util;

import android.content.Context;

import com.xckj.stat.sdk.agent.StatAgent;

/**
 * Page events for the statistics agent.
 */
public class EventStatUtil {

    public static void onPageEvent(Context context, String page) {
        StatAgent.onEvent(context, "page_view", page);
    }
}
