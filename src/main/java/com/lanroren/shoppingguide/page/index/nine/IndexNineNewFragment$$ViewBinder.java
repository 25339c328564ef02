/*
 * Connects eight views of an IndexNineNewFragment to its fields and clears them again. bind looks
 * up each view in source by resource id through the finder as a required view, then casts it to
 * the field's type; the quoted text names the field for the finder's messages. The fragment calls
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.lanroren.shoppingguide.page.index.nine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.ui.widget.HackyViewPager;

/**
 * T is bounded by IndexNineNewFragment and the fields are package-visible, so this same-package
 * class assigns them directly.
 */
public class IndexNineNewFragment$$ViewBinder<T extends IndexNineNewFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused; each pair of lines finds a view, then casts and stores it.
        View view;
        view = finder.findRequiredView(source, R.id.st, "field 'recyclerNineNewNavigation'");
        target.recyclerNineNewNavigation = finder.castView(view, R.id.st, "field 'recyclerNineNewNavigation'");
        view = finder.findRequiredView(source, R.id.vf, "field 'indicatorBase'");
        target.indicatorBase = finder.castView(view, R.id.vf, "field 'indicatorBase'");
        view = finder.findRequiredView(source, R.id.a3u, "field 'viewpager'");
        // The cast targets the HackyViewPager field, so the view with id a3u must be that widget
        // or a subclass.
        target.viewpager = finder.castView(view, R.id.a3u, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.nt, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.nt, "field 'linearLoading'");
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
        // Nulls the same eight fields, so they can't be used after unbinding. The views set in
        // inflateViews and initViews are left untouched.
        target.recyclerNineNewNavigation = null;
        target.indicatorBase = null;
        target.viewpager = null;
        target.linearLoading = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
