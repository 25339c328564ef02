/*
 * Stand-in for the shopping-guide API server (the real one can't be had): a small HTTP server on
 * the port of the setting "api.base.url", answering the routes the app calls. Each answer is
 * computed from the request and the data file api-data.json beside this package. Sign-in is a
 * stand-in too: any user name gets a token, and each user's collection is kept in memory.
 */
package com.lanroren.shoppingguide.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {

    private static HttpServer server;
    private static final JsonObject DATA = new JsonParser().parse(new InputStreamReader(
            ApiServer.class.getResourceAsStream("/api-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    private static final Map<String, Set<String>> COLLECTIONS = new ConcurrentHashMap<>();

    /** Starts the server on the setting's port, once; a second call does nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URI base = URI.create(System.getProperty("api.base.url"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
        server.createContext(base.getPath() + "api", ApiServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        JsonElement data;
        int code = 200;
        try {
            data = route(q.getOrDefault("r", ""), q);
        } catch (IllegalArgumentException e) {
            code = 404;
            data = null;
        } catch (SecurityException e) {
            code = 401;
            data = null;
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", code == 200 ? 0 : code);
        body.add("data", data);
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The query's parameters, each Base64-decoded as the app encodes them. */
    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8);
            q.put(kv[0], new String(Base64.getUrlDecoder().decode(value), StandardCharsets.UTF_8));
        }
        return q;
    }

    static JsonElement route(String r, Map<String, String> q) {
        switch (r) {
            case "home/tabs":
                return tabs("精选", DATA.getAsJsonArray("categories"));
            case "home/goods":
                return goods(q.get("tab"), null, Double.MAX_VALUE);
            case "home/agg-class":
                return DATA.get("categories");
            case "home/float":
                return DATA.get("float");
            case "search/hot-words":
                return DATA.get("hot_words");
            case "search/hot-category":
                return hotCategories();
            case "search/goods":
                return goods("0", q.get("keyword"), Double.MAX_VALUE);
            case "nine/page":
                return ninePage();
            case "nine/goods":
                return goods(q.get("tab"), null, DATA.get("nine_price_limit").getAsDouble());
            case "user/login":
                return login(q.get("name"));
            case "collect/list":
                return collection(q.get("token"));
            case "collect/delete":
                collectionIds(q.get("token")).removeAll(Arrays.asList(q.getOrDefault("ids", "").split(",")));
                return null;
            default:
                throw new IllegalArgumentException(r);
        }
    }

    /** A first tab "0" named first, then one tab per category. */
    private static JsonArray tabs(String first, JsonArray categories) {
        JsonArray tabs = new JsonArray();
        tabs.add(tab("0", first));
        for (JsonElement c : categories) {
            tabs.add(tab(c.getAsJsonObject().get("cid").getAsString(), c.getAsJsonObject().get("name").getAsString()));
        }
        return tabs;
    }

    private static JsonObject tab(String id, String title) {
        JsonObject tab = new JsonObject();
        tab.addProperty("c_id", id);
        tab.addProperty("title", title);
        return tab;
    }

    /** Goods on sale in category tab ("0": all), whose title holds the keyword, at most maxPrice; best sellers first. */
    private static JsonArray goods(String tab, String keyword, double maxPrice) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : DATA.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("on_sale").getAsBoolean()
                    && ("0".equals(tab) || g.get("cid").getAsString().equals(tab))
                    && (keyword == null || g.get("title").getAsString().toLowerCase().contains(keyword.trim().toLowerCase()))
                    && g.get("price").getAsDouble() <= maxPrice) {
                found.add(g);
            }
        }
        found.sort((a, b) -> b.get("sell_num").getAsInt() - a.get("sell_num").getAsInt());
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return list;
    }

    /** The sub-classes of all categories, as search tags, those that find the most goods first. */
    private static JsonArray hotCategories() {
        List<String> names = new ArrayList<>();
        for (JsonElement c : DATA.getAsJsonArray("categories")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("sub_class")) {
                if (s.getAsJsonObject().get("jump_type").getAsInt() == 1) {
                    names.add(s.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        names.sort((a, b) -> goods("0", b, Double.MAX_VALUE).size() - goods("0", a, Double.MAX_VALUE).size());
        JsonArray tags = new JsonArray();
        for (String name : names) {
            JsonObject tag = new JsonObject();
            tag.addProperty("name", name);
            tags.add(tag);
        }
        return tags;
    }

    /** The navigation entries, and a tab "全部" then one per category with goods under the price limit. */
    private static JsonObject ninePage() {
        double limit = DATA.get("nine_price_limit").getAsDouble();
        JsonArray categories = new JsonArray();
        for (JsonElement c : DATA.getAsJsonArray("categories")) {
            if (goods(c.getAsJsonObject().get("cid").getAsString(), null, limit).size() > 0) {
                categories.add(c);
            }
        }
        JsonObject page = new JsonObject();
        page.add("navigation", DATA.get("nine_navigation"));
        page.add("tabs", tabs("全部", categories));
        return page;
    }

    private static JsonElement login(String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new SecurityException("no user name");
        }
        String token = UUID.randomUUID().toString();
        Set<String> seed = new LinkedHashSet<>();
        DATA.getAsJsonArray("collect_seed").forEach(id -> seed.add(id.getAsString()));
        COLLECTIONS.put(token, seed);
        return new Gson().toJsonTree(token);
    }

    private static Set<String> collectionIds(String token) {
        Set<String> ids = token == null ? null : COLLECTIONS.get(token);
        if (ids == null) {
            throw new SecurityException("not signed in");
        }
        return ids;
    }

    /** The user's collected goods, each marked invalid (1) when it is no longer on sale. */
    private static JsonArray collection(String token) {
        Set<String> ids = collectionIds(token);
        JsonArray list = new JsonArray();
        for (JsonElement e : DATA.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            if (ids.contains(g.get("id").getAsString())) {
                g.addProperty("invalid", g.get("on_sale").getAsBoolean() ? 0 : 1);
                list.add(g);
            }
        }
        return list;
    }
}
