package com.lanroren.shoppingguide.model;

import java.io.Serializable;

/**
 * One goods item as the API lists it. invalid is 1 for a collected item the shop no longer has.
 */
public class NormGoodsBean implements Serializable {

    private String id;
    private String title;
    private String price;
    private String original_price;
    private String coupon_value;
    private int sell_num;
    private String url;
    private int invalid;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public int getSell_num() {
        return sell_num;
    }

    public String getUrl() {
        return url;
    }

    public int getInvalid() {
        return invalid;
    }
}
