/*
 * Holds one flash-sale result set: a banner string, the list of SnapUpGoodsBean items, a deadline
 * and a server timestamp. Each field has a plain getter and setter with no checks, so data can be
 * null and both long times stay 0 until they are set.
 */
package com.lanroren.shoppingguide.page.rank.bean;

import java.util.List;

/**
 * get返回：秒杀下一拍结果集 Bean
 */
public class SnapUpData {

    //	秒杀专题banner
    private String banner;
    //	秒杀商品数据列表
    private List<SnapUpGoodsBean> data;
    //	截止时间
    private long deadline;
    //	服务端时间戳
    private long server_time;

    public SnapUpData() {
    }


    public String getBanner() {
        return banner;
    }

    public List<SnapUpGoodsBean> getData() {
        return data;
    }

    public long getDeadline() {
        return deadline;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setData(List<SnapUpGoodsBean> data) {
        this.data = data;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }
}
