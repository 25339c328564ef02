/*
 * Every call is a GET on the one path "api", and the query map from ParamUtil.route decides what
 * the server does. The declared return type tells Gson how to parse the answer. With RxJava call
 * adapters, a request is sent only when the returned Observable is subscribed.
 */
package com.lanroren.shoppingguide.net;

import com.lanroren.shoppingguide.aapush.bean.IntentDataBean;
import com.lanroren.shoppingguide.model.NormGoodsBean;
import com.lanroren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lanroren.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.lanroren.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.lanroren.shoppingguide.page.index.nine.bean.NinePageBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The shopping-guide API: one path, the route in the parameter "r" (see ParamUtil).
 */
public interface ApiService {

    /**
     * Parsed straight into ResponseCategoryPro rather than the ApiResponse wrapper, so its JSON
     * has its own top-level shape.
     */
    @GET("api")
    Observable<ResponseCategoryPro> getCategoryPro(@QueryMap Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<List<CategoryLevel1>>> getTabs(@QueryMap Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<List<NormGoodsBean>>> getGoods(@QueryMap Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<List<Goods_Search_Hot_New>>> getHotWords(@QueryMap Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<IntentDataBean>> getFloat(@QueryMap Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<NinePageBean>> getNinePage(@QueryMap Map<String, String> params);

    /**
     * Despite the name, this is a GET like the others, and its data is read as a plain String.
     * CollectPresenterImpl uses it for "collect/delete" and reloads on any answer.
     */
    @GET("api")
    Observable<ApiResponse<String>> post(@QueryMap Map<String, String> params);
}
