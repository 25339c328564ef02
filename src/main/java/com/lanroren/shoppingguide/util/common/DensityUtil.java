package com.lanroren.shoppingguide.util.common;

import android.content.res.Resources;

public class DensityUtil {

    /**
     * dp to pixels on the device's screen, rounded.
     */
    public static int dpToPx(double dp) {
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
