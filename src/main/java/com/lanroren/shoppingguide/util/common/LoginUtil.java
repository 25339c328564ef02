/*
 * Stores the token as "token" in the private "user" preferences. isLoggedIn is true for any
 * non-empty stored token, so a missing or empty token both count as signed out. apply() writes in
 * the background.
 */
package com.lanroren.shoppingguide.util.common;

import android.content.Context;
import android.text.TextUtils;

/**
 * The signed-in user's token, kept on the device.
 */
public class LoginUtil {

    private static final String PREFS = "user";

    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(getToken(context));
    }

    public static String getToken(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("token", "");
    }

    public static void saveToken(Context context, String token) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("token", token).apply();
    }
}
