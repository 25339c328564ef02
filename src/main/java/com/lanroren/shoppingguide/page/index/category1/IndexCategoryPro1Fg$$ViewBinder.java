/*
 * Binds eight view fields of IndexCategoryPro1Fg to views found by resource id in the given
 * source, and clears them again. ButterKnife.bind in the fragment's onCreateView runs bind, and
 * ButterKnife.unbind in its onDestroyView runs unbind. After unbind the fragment no longer holds
 * those views, which is why some of its methods check the fields for null.
 */
package com.lanroren.shoppingguide.page.index.category1;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241137.R;

public class IndexCategoryPro1Fg$$ViewBinder<T extends IndexCategoryPro1Fg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field takes two calls: findRequiredView fails with the quoted field description if
        // the id is absent, and castView converts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.qj, "field 'linearSearchKeywordBac'");
        target.linearSearchKeywordBac = finder.castView(view, R.id.qj, "field 'linearSearchKeywordBac'");
        view = finder.findRequiredView(source, R.id.a1j, "field 'tvSearch'");
        target.tvSearch = finder.castView(view, R.id.a1j, "field 'tvSearch'");
        view = finder.findRequiredView(source, R.id.nt, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.nt, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.le, "field 'linearCategoryBase'");
        target.linearCategoryBase = finder.castView(view, R.id.le, "field 'linearCategoryBase'");
        view = finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'");
        target.imageErrorReminder = finder.castView(view, R.id.eh, "field 'imageErrorReminder'");
        view = finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'");
        target.tvErrorReminder = finder.castView(view, R.id.x_, "field 'tvErrorReminder'");
        view = finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.ah, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.ly, "field 'linearErrorReload'");
    }

    @Override
    public void unbind(T target) {
        target.linearSearchKeywordBac = null;
        target.tvSearch = null;
        target.linearLoading = null;
        target.linearCategoryBase = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
