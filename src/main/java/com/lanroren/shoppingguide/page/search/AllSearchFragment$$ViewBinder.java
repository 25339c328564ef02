/*
 * Binds the six view fields of AllSearchFragment from its layout by id, and clears them again.
 * bind looks up each view with findRequiredView, which fails with the given field description when
 * the id is missing. castView then casts the view to the field's type. unbind sets every one of
 * those fields back to null.
 */
package com.lanroren.shoppingguide.page.search;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241137.R;

public class AllSearchFragment$$ViewBinder<T extends AllSearchFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nq, "field 'linear_left_back'");
        target.linear_left_back = finder.castView(view, R.id.nq, "field 'linear_left_back'");
        view = finder.findRequiredView(source, R.id.ps, "field 'linearSearchEditBac'");
        target.linearSearchEditBac = finder.castView(view, R.id.ps, "field 'linearSearchEditBac'");
        view = finder.findRequiredView(source, R.id.cr, "field 'edtSearchKeyword'");
        target.edtSearchKeyword = finder.castView(view, R.id.cr, "field 'edtSearchKeyword'");
        view = finder.findRequiredView(source, R.id.pt, "field 'linearSearchTvBac'");
        target.linearSearchTvBac = finder.castView(view, R.id.pt, "field 'linearSearchTvBac'");
        view = finder.findRequiredView(source, R.id.a1j, "field 'tvSearchKeyword'");
        target.tvSearchKeyword = finder.castView(view, R.id.a1j, "field 'tvSearchKeyword'");
        view = finder.findRequiredView(source, R.id.pl, "field 'linearRightIconSearchAll'");
        target.linearRightIconSearchAll = finder.castView(view, R.id.pl, "field 'linearRightIconSearchAll'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the fragment drop its view references once unbound. Any later
        // use of these fields sees null rather than a stale view.
        target.linear_left_back = null;
        target.linearSearchEditBac = null;
        target.edtSearchKeyword = null;
        target.linearSearchTvBac = null;
        target.tvSearchKeyword = null;
        target.linearRightIconSearchAll = null;
    }
}
