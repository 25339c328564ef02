package com.lanroren.shoppingguide.aapush.bean;

import java.io.Serializable;

/**
 * What a push message carries: its type (6: open the url, 13: the home pick page) and a url.
 */
public class IntentDataBean implements Serializable {

    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
