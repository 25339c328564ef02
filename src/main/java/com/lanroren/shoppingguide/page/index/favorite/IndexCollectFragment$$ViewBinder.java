/*
 * Copies views from an inflated layout into the view fields of an IndexCollectFragment, and later
 * clears them. bind looks up each view by resource id through the ButterKnife Finder, casts it to
 * the field's declared type and assigns it to target. unbind sets the same 34 fields to null.
 * ButterKnife.bind in the fragment's onCreateView runs bind, and ButterKnife.unbind in
 * onDestroyView runs unbind, so the fields hold views only between those two calls. The field list
 * in both methods must stay in step with the @Bind annotations on the fragment.
 */
package com.lanroren.shoppingguide.page.index.favorite;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241137.R;

/**
 * T is bounded by IndexCollectFragment, so the same binder also fills these fields on any
 * subclass. The fields are written directly on target, which works only because they are not
 * private and this class is in the fragment's package.
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment>
        implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each id here must match the @Bind id on the same field in IndexCollectFragment, for
        // example R.id.xw for tvGoodsListTitle. If they differ, the field gets whatever view
        // carries the id used here.
        target.tvGoodsListTitle = finder.castView(finder.findRequiredView(source, R.id.xw, "field 'tvGoodsListTitle'"), R.id.xw, "field 'tvGoodsListTitle'");
        target.linearRightBack = finder.castView(finder.findRequiredView(source, R.id.nq, "field 'linearRightBack'"), R.id.nq, "field 'linearRightBack'");
        target.linear_collect_manage = finder.castView(finder.findRequiredView(source, R.id.lj, "field 'linear_collect_manage'"), R.id.lj, "field 'linear_collect_manage'");
        target.tv_collect_manage = finder.castView(finder.findRequiredView(source, R.id.wp, "field 'tv_collect_manage'"), R.id.wp, "field 'tv_collect_manage'");
        // The invalid group mirrors the all group that starts at linear_all_base: a base row, a
        // checkbox row, a checkbox, a remind text and bracket, number and bracket texts. The
        // fragment hands each of them to the presenter through its own CollectView getter.
        target.linear_invalid_base = finder.castView(finder.findRequiredView(source, R.id.n_, "field 'linear_invalid_base'"), R.id.n_, "field 'linear_invalid_base'");
        target.linear_invalid_cbx = finder.castView(finder.findRequiredView(source, R.id.na, "field 'linear_invalid_cbx'"), R.id.na, "field 'linear_invalid_cbx'");
        target.checkbox_collect_invalid = finder.castView(finder.findRequiredView(source, R.id.ax, "field 'checkbox_collect_invalid'"), R.id.ax, "field 'checkbox_collect_invalid'");
        target.tv_collect_invalid_remind = finder.castView(finder.findRequiredView(source, R.id.wo, "field 'tv_collect_invalid_remind'"), R.id.wo, "field 'tv_collect_invalid_remind'");
        target.tv_collect_invalid_bracket1 = finder.castView(finder.findRequiredView(source, R.id.wl, "field 'tv_collect_invalid_bracket1'"), R.id.wl, "field 'tv_collect_invalid_bracket1'");
        target.tv_collect_invalid_num = finder.castView(finder.findRequiredView(source, R.id.wn, "field 'tv_collect_invalid_num'"), R.id.wn, "field 'tv_collect_invalid_num'");
        target.tv_collect_invalid_bracket2 = finder.castView(finder.findRequiredView(source, R.id.wm, "field 'tv_collect_invalid_bracket2'"), R.id.wm, "field 'tv_collect_invalid_bracket2'");
        target.linear_all_base = finder.castView(finder.findRequiredView(source, R.id.l9, "field 'linear_all_base'"), R.id.l9, "field 'linear_all_base'");
        target.linear_all_cbx = finder.castView(finder.findRequiredView(source, R.id.l_, "field 'linear_all_cbx'"), R.id.l_, "field 'linear_all_cbx'");
        target.checkbox_collect_all = finder.castView(finder.findRequiredView(source, R.id.aw, "field 'checkbox_collect_all'"), R.id.aw, "field 'checkbox_collect_all'");
        target.tv_collect_all_remind = finder.castView(finder.findRequiredView(source, R.id.wk, "field 'tv_collect_all_remind'"), R.id.wk, "field 'tv_collect_all_remind'");
        target.tv_collect_all_bracket1 = finder.castView(finder.findRequiredView(source, R.id.wh, "field 'tv_collect_all_bracket1'"), R.id.wh, "field 'tv_collect_all_bracket1'");
        target.tv_collect_all_num = finder.castView(finder.findRequiredView(source, R.id.wj, "field 'tv_collect_all_num'"), R.id.wj, "field 'tv_collect_all_num'");
        target.tv_collect_all_bracket2 = finder.castView(finder.findRequiredView(source, R.id.wi, "field 'tv_collect_all_bracket2'"), R.id.wi, "field 'tv_collect_all_bracket2'");
        target.linear_collect_delete = finder.castView(finder.findRequiredView(source, R.id.li, "field 'linear_collect_delete'"), R.id.li, "field 'linear_collect_delete'");
        target.recyclerGoodsList = finder.castView(finder.findRequiredView(source, R.id.ve, "field 'recyclerGoodsList'"), R.id.ve, "field 'recyclerGoodsList'");
        // initViews dereferences mSwipeToLoadLayout to register the refresh listener, so it throws
        // NullPointerException unless this bind has already run.
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.vb, "field 'mSwipeToLoadLayout'"), R.id.vb, "field 'mSwipeToLoadLayout'");
        target.relativeFloatBtn = finder.castView(finder.findRequiredView(source, R.id.sz, "field 'relativeFloatBtn'"), R.id.sz, "field 'relativeFloatBtn'");
        target.linearFloatBtnNum = finder.castView(finder.findRequiredView(source, R.id.m2, "field 'linearFloatBtnNum'"), R.id.m2, "field 'linearFloatBtnNum'");
        target.tvFloatBtnNumCurrent = finder.castView(finder.findRequiredView(source, R.id.xg, "field 'tvFloatBtnNumCurrent'"), R.id.xg, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumTotal = finder.castView(finder.findRequiredView(source, R.id.xh, "field 'tvFloatBtnNumTotal'"), R.id.xh, "field 'tvFloatBtnNumTotal'");
        target.linearFloatBtnToTop = finder.castView(finder.findRequiredView(source, R.id.m3, "field 'linearFloatBtnToTop'"), R.id.m3, "field 'linearFloatBtnToTop'");
        // The error, loading and not-logged-in views reach the presenter only through
        // getErrorReloadLayout, getErrorReloadButton, getLoadingLayout, getLoadingText and
        // getNotLoginLayout.
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'"), R.id.eh, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'"), R.id.x_, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'"), R.id.ah, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'"), R.id.ly, "field 'linearErrorReload'");
        target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.nt, "field 'linearLoading'"), R.id.nt, "field 'linearLoading'");
        target.tvLoadingMessage = finder.castView(finder.findRequiredView(source, R.id.br, "field 'tvLoadingMessage'"), R.id.br, "field 'tvLoadingMessage'");
        target.linear_not_login = finder.castView(finder.findRequiredView(source, R.id.o1, "field 'linear_not_login'"), R.id.o1, "field 'linear_not_login'");
        target.btn_to_login = finder.castView(finder.findRequiredView(source, R.id.am, "field 'btn_to_login'"), R.id.am, "field 'btn_to_login'");
    }

    @Override
    public void unbind(T target) {
        target.tvGoodsListTitle = null;
        target.linearRightBack = null;
        target.linear_collect_manage = null;
        target.tv_collect_manage = null;
        target.linear_invalid_base = null;
        target.linear_invalid_cbx = null;
        target.checkbox_collect_invalid = null;
        target.tv_collect_invalid_remind = null;
        target.tv_collect_invalid_bracket1 = null;
        target.tv_collect_invalid_num = null;
        target.tv_collect_invalid_bracket2 = null;
        target.linear_all_base = null;
        target.linear_all_cbx = null;
        target.checkbox_collect_all = null;
        target.tv_collect_all_remind = null;
        target.tv_collect_all_bracket1 = null;
        target.tv_collect_all_num = null;
        target.tv_collect_all_bracket2 = null;
        target.linear_collect_delete = null;
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
        target.linear_not_login = null;
        target.btn_to_login = null;
    }
}
