/* Stand-in for a statistics SDK (a tracking service, not rebuilt): it logs what it is told. */
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {

    public static void onPageStart(Context context, String page) {
        Log.i("StatService", "page start " + page);
    }

    public static void onPageEnd(Context context, String page) {
        Log.i("StatService", "page end " + page);
    }
}
