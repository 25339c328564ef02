/*
 * Connects IndexHomeFragment's annotated view fields to the views in its layout, and disconnects
 * them again. bind looks up each required view by id in source, casts it to the field's declared
 * type and assigns it. unbind sets the same sixteen fields back to null. The fragment's
 * ButterKnife.bind and ButterKnife.unbind calls reach this class through the fragment's type.
 */
package com.lanroren.shoppingguide.page.index.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241137.R;

/**
 * T is IndexHomeFragment or a subclass. Every field written here must be visible from this
 * package, which is why those fields are package-private in the fragment.
 */
public class IndexHomeFragment$$ViewBinder<T extends IndexHomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single scratch reference is reused for every lookup. Each found view is copied into
        // its field before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.qj, "field 'linearTitleSearchBac'");
        // castView converts the found view to the field's type, for example FrameLayout for tab. A
        // type mismatch fails with the same description text.
        target.linearTitleSearchBac = finder.castView(view, R.id.qj, "field 'linearTitleSearchBac'");
        view = finder.findRequiredView(source, R.id.a1j, "field 'tvTitleSearchDesc'");
        target.tvTitleSearchDesc = finder.castView(view, R.id.a1j, "field 'tvTitleSearchDesc'");
        view = finder.findRequiredView(source, R.id.qg, "field 'linearTitleFoot'");
        target.linearTitleFoot = finder.castView(view, R.id.qg, "field 'linearTitleFoot'");
        view = finder.findRequiredView(source, R.id.qs, "field 'linearTodayDeploy'");
        target.linearTodayDeploy = finder.castView(view, R.id.qs, "field 'linearTodayDeploy'");
        view = finder.findRequiredView(source, R.id.vf, "field 'tab'");
        target.tab = finder.castView(view, R.id.vf, "field 'tab'");
        view = finder.findRequiredView(source, R.id.qb, "field 'linearTab'");
        target.linearTab = finder.castView(view, R.id.qb, "field 'linearTab'");
        view = finder.findRequiredView(source, R.id.qc, "field 'linear_tab_pick'");
        target.linear_tab_pick = finder.castView(view, R.id.qc, "field 'linear_tab_pick'");
        view = finder.findRequiredView(source, R.id.a24, "field 'tv_tab_pick'");
        target.tv_tab_pick = finder.castView(view, R.id.a24, "field 'tv_tab_pick'");
        view = finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'");
        target.imageErrorReminder = finder.castView(view, R.id.eh, "field 'imageErrorReminder'");
        view = finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'");
        target.tvErrorReminder = finder.castView(view, R.id.x_, "field 'tvErrorReminder'");
        view = finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.ah, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.ly, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.c_, "field 'dragFloatViewBase'");
        target.dragFloatViewBase = finder.castView(view, R.id.c_, "field 'dragFloatViewBase'");
        view = finder.findRequiredView(source, R.id.m4, "field 'linearFloatClose'");
        target.linearFloatClose = finder.castView(view, R.id.m4, "field 'linearFloatClose'");
        view = finder.findRequiredView(source, R.id.ei, "field 'imageFloatContent'");
        target.imageFloatContent = finder.castView(view, R.id.ei, "field 'imageFloatContent'");
        view = finder.findRequiredView(source, R.id.a3e, "field 'viewCutLineIndicator'");
        // viewCutLineIndicator is declared as a plain View, so it takes the found view without a
        // cast.
        target.viewCutLineIndicator = view;
    }

    @Override
    public void unbind(T target) {
        target.linearTitleSearchBac = null;
        target.tvTitleSearchDesc = null;
        target.linearTitleFoot = null;
        target.linearTodayDeploy = null;
        target.tab = null;
        target.linearTab = null;
        target.linear_tab_pick = null;
        target.tv_tab_pick = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.dragFloatViewBase = null;
        target.linearFloatClose = null;
        target.imageFloatContent = null;
        target.viewCutLineIndicator = null;
    }
}
