package com.lanroren.shoppingguide.net;

import android.app.Activity;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Request parameters travel Base64-encoded (URL-safe, UTF-8).
 */
public class ParamUtil {

    public static String encodeParam(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * The query of a request: the given parameters, plus the app's package as "app".
     */
    public static Map<String, String> buildParams(Map<String, Object> map, Activity activity) {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            params.put(e.getKey(), String.valueOf(e.getValue()));
        }
        params.put("app", encodeParam(activity.getPackageName()));
        return params;
    }

    /**
     * The query of a request to route r, with the given key, value, key, value ... pairs.
     */
    public static Map<String, String> route(Activity activity, String r, String... pairs) {
        Map<String, Object> map = new HashMap<>();
        map.put("r", encodeParam(r));
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(pairs[i], encodeParam(pairs[i + 1]));
        }
        return buildParams(map, activity);
    }
}
