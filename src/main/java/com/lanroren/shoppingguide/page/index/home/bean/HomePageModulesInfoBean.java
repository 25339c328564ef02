/*
 * Holds the display settings of one home page module: background colour and image, logo, title and
 * subtitle, size, spacing, and the margins and padding around its data. Each field has a plain
 * getter and setter. Nothing is checked or derived, so a caller reads back exactly what was last
 * set.
 */
package com.lanroren.shoppingguide.page.index.home.bean;

public class HomePageModulesInfoBean {
    /**
     * after_close, btn_interval and close_btn have no initializer, so like every int field here
     * they start at 0.
     */
    private int after_close;
    /**
     * The String fields start as an empty string rather than null, so a bean that was never filled
     * returns non-null text from each getter.
     */
    private String bg_color = "";//背景颜色
    private String bg_image = "";//背景图片
    private int btn_interval;//按钮间距
    private int close_btn;//关闭按钮
    private String logo = "";//标题logo
    /**
     * Margins, padding and module sizes are plain ints with no unit or range check, so a negative
     * value is stored and returned unchanged.
     */
    private int margin_bottom = 0;//与模块下边距离
    private int margin_left = 0;//与模块左边距离
    private int margin_right = 0;//与模块右边距离
    private int margin_top = 0;//与模块上边距离
    private int module_height = 0;//模块高度
    private int module_width = 0;//模块宽度
    private int padding_bottom = 0;//数据距离模块下边距离
    private int padding_left = 0;//数据距离模块左边距离
    private int padding_right = 0;//数据距离模块右边距离
    private int padding_top = 0;//数据距离模块上边距离
    /**
     * row_quantity and width_unit are kept as given; the class itself gives them no meaning and
     * uses them nowhere else.
     */
    private int row_quantity = 0;
    private String subtitle = "";//大模块的二级标题
    private String title = "";//大模块的标题
    /**
     * Held as an int, not a boolean, so any number passes through; the class does not decide which
     * values count as shown.
     */
    private int title_visible = 0;//标题是否展示
    private int width_unit = 0;

    /**
     * Every accessor below reads or writes exactly one field, with no side effects and no checks.
     */
    public int getAfter_close() {
        return after_close;
    }

    public void setAfter_close(int after_close) {
        this.after_close = after_close;
    }

    public String getBg_color() {
        return bg_color;
    }

    /**
     * A null argument replaces the empty default, so getBg_color can return null afterwards; the
     * other String setters behave the same way.
     */
    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getBg_image() {
        return bg_image;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public int getBtn_interval() {
        return btn_interval;
    }

    public void setBtn_interval(int btn_interval) {
        this.btn_interval = btn_interval;
    }

    public int getClose_btn() {
        return close_btn;
    }

    public void setClose_btn(int close_btn) {
        this.close_btn = close_btn;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getMargin_bottom() {
        return margin_bottom;
    }

    public void setMargin_bottom(int margin_bottom) {
        this.margin_bottom = margin_bottom;
    }

    public int getMargin_left() {
        return margin_left;
    }

    public void setMargin_left(int margin_left) {
        this.margin_left = margin_left;
    }

    public int getMargin_right() {
        return margin_right;
    }

    public void setMargin_right(int margin_right) {
        this.margin_right = margin_right;
    }

    public int getMargin_top() {
        return margin_top;
    }

    public void setMargin_top(int margin_top) {
        this.margin_top = margin_top;
    }

    public int getModule_height() {
        return module_height;
    }

    public void setModule_height(int module_height) {
        this.module_height = module_height;
    }

    public int getModule_width() {
        return module_width;
    }

    public void setModule_width(int module_width) {
        this.module_width = module_width;
    }

    public int getPadding_bottom() {
        return padding_bottom;
    }

    public void setPadding_bottom(int padding_bottom) {
        this.padding_bottom = padding_bottom;
    }

    public int getPadding_left() {
        return padding_left;
    }

    public void setPadding_left(int padding_left) {
        this.padding_left = padding_left;
    }

    public int getPadding_right() {
        return padding_right;
    }

    public void setPadding_right(int padding_right) {
        this.padding_right = padding_right;
    }

    public int getPadding_top() {
        return padding_top;
    }

    public void setPadding_top(int padding_top) {
        this.padding_top = padding_top;
    }

    public int getRow_quantity() {
        return row_quantity;
    }

    public void setRow_quantity(int row_quantity) {
        this.row_quantity = row_quantity;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitle_visible() {
        return title_visible;
    }

    public void setTitle_visible(int title_visible) {
        this.title_visible = title_visible;
    }

    public int getWidth_unit() {
        return width_unit;
    }

    public void setWidth_unit(int width_unit) {
        this.width_unit = width_unit;
    }
}
