/*
 * Holds the fields of one item in a flash-sale result list, as returned by SnapUpData.getData().
 * Each field is read and written only through a plain getter and setter pair, with no validation
 * or conversion. A new instance therefore starts with null strings and zero numbers until it is
 * filled.
 */
package com.lanroren.shoppingguide.page.rank.bean;

/**
 * get返回：秒杀下一拍结果集中的商品数据 Bean
 */
public class SnapUpGoodsBean {

    /**
     * ci and cn are plain ints. Each has an accessor pair and is not used anywhere else in this
     * class.
     */
    private int ci;
    private int cn;
    //	优惠券id
    private String coupon_id;
    //	优惠券面额
    private String coupon_value;
    //	商品id
    private String goods_id;
    //	商品标签图标
    private String goods_tag_icon;
    //	活动类型
    private int huodong_type;
    //	id
    private String id;
    //	商品图片
    private String image;
    //	是否新品
    private int is_new;
    //	是否天猫
    private int is_tmall;
    //	是否有视频
    private int is_video;
    //	商品原价
    private String original_price;
    //	商品现价
    private String price;
    //	价格标签
    private String price_tag;
    //	商品销量
    private int sell_num;
    //	开始时间
    private long start_time;
    //	商品标题
    private String title;

    /**
     * The no-argument constructor sets nothing, so an empty bean can be created first and then
     * filled field by field through the setters.
     */
    public SnapUpGoodsBean() {
    }


    public int getCi() {
        return ci;
    }

    public int getCn() {
        return cn;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_tag_icon() {
        return goods_tag_icon;
    }

    public int getHuodong_type() {
        return huodong_type;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * is_new, is_tmall and is_video are returned as raw ints. This class does not turn them into
     * booleans, so callers decide which values count as set.
     */
    public int getIs_new() {
        return is_new;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public int getIs_video() {
        return is_video;
    }

    /**
     * Both prices are kept as the strings that were set, with no numeric parsing here. Any
     * arithmetic on them must parse them first and handle text that is not a number.
     */
    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public int getSell_num() {
        return sell_num;
    }

    /**
     * start_time is a long and is stored unchanged, without any unit conversion.
     */
    public long getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    public void setCi(int ci) {
        this.ci = ci;
    }

    public void setCn(int cn) {
        this.cn = cn;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_tag_icon(String goods_tag_icon) {
        this.goods_tag_icon = goods_tag_icon;
    }

    public void setHuodong_type(int huodong_type) {
        this.huodong_type = huodong_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    public void setSell_num(int sell_num) {
        this.sell_num = sell_num;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
