/*
 * Looks up the nineteen widgets the search fragment uses inside a source view and stores each one
 * in the matching field of the fragment, then sets those same fields back to null on unbind. bind
 * and unbind cover the same set of fields, so a field added to one must also be added to the
 * other. Each lookup pairs a resource id with a description string that names the field, and the
 * finder puts that string in the error it raises when a view is missing or of the wrong type. bind
 * runs first, and unbind runs once the views are torn down.
 */
package com.lanroren.shoppingguide.page.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * ButterKnife.bind and ButterKnife.unbind find this binder for DtkSearchFragment by its class
 * name. The type bound T lets subclasses of the fragment reuse it.
 */
public class DtkSearchFragment$$ViewBinder<T extends DtkSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each view found is cast to the declared type of its
    // target field, for example R.id.cr to CleanableEditText.
    View view;
    // findRequiredView fails at once if the id is absent from source. A layout missing any one of
    // these ids therefore makes the whole bind fail instead of leaving that field null.
    view = finder.findRequiredView(source, R.id.nq, "field 'linear_left_back'");
    // castView raises an error that names the field when the view's class does not match the
    // field's type.
    target.linear_left_back = finder.castView(view, R.id.nq, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.ps, "field 'linearSearchEditBac'");
    target.linearSearchEditBac = finder.castView(view, R.id.ps, "field 'linearSearchEditBac'");
    view = finder.findRequiredView(source, R.id.cr, "field 'edtSearchKeyword'");
    target.edtSearchKeyword = finder.castView(view, R.id.cr, "field 'edtSearchKeyword'");
    view = finder.findRequiredView(source, R.id.pt, "field 'linearSearchTvBac'");
    target.linearSearchTvBac = finder.castView(view, R.id.pt, "field 'linearSearchTvBac'");
    view = finder.findRequiredView(source, R.id.a1j, "field 'tvSearchKeyword'");
    target.tvSearchKeyword = finder.castView(view, R.id.a1j, "field 'tvSearchKeyword'");
    view = finder.findRequiredView(source, R.id.pk, "field 'linearRightIconSearch'");
    target.linearRightIconSearch = finder.castView(view, R.id.pk, "field 'linearRightIconSearch'");
    view = finder.findRequiredView(source, R.id.kt, "field 'layout_search_word_relative'");
    target.layout_search_word_relative = finder.castView(view, R.id.kt, "field 'layout_search_word_relative'");
    view = finder.findRequiredView(source, R.id.rh, "field 'list_relative_search_word'");
    target.list_relative_search_word = finder.castView(view, R.id.rh, "field 'list_relative_search_word'");
    view = finder.findRequiredView(source, R.id.uh, "field 'searchHistoryScrollview'");
    target.searchHistoryScrollview = finder.castView(view, R.id.uh, "field 'searchHistoryScrollview'");
    view = finder.findRequiredView(source, R.id.n6, "field 'linearHotList'");
    target.linearHotList = finder.castView(view, R.id.n6, "field 'linearHotList'");
    view = finder.findRequiredView(source, R.id.a1i, "field 'tvSearchHot'");
    target.tvSearchHot = finder.castView(view, R.id.a1i, "field 'tvSearchHot'");
    // Each of the three TagFlowLayout fields (hot, category, history) comes after its LinearLayout
    // container and title TextView.
    view = finder.findRequiredView(source, R.id.di, "field 'flowlayoutSearchHot'");
    target.flowlayoutSearchHot = finder.castView(view, R.id.di, "field 'flowlayoutSearchHot'");
    view = finder.findRequiredView(source, R.id.lg, "field 'linearCategoryList'");
    target.linearCategoryList = finder.castView(view, R.id.lg, "field 'linearCategoryList'");
    view = finder.findRequiredView(source, R.id.a1g, "field 'tvSearchCategory'");
    target.tvSearchCategory = finder.castView(view, R.id.a1g, "field 'tvSearchCategory'");
    view = finder.findRequiredView(source, R.id.dg, "field 'flowlayoutSearchCategory'");
    target.flowlayoutSearchCategory = finder.castView(view, R.id.dg, "field 'flowlayoutSearchCategory'");
    view = finder.findRequiredView(source, R.id.mx, "field 'linearHistoryList'");
    target.linearHistoryList = finder.castView(view, R.id.mx, "field 'linearHistoryList'");
    view = finder.findRequiredView(source, R.id.a1h, "field 'tvSearchHistory'");
    target.tvSearchHistory = finder.castView(view, R.id.a1h, "field 'tvSearchHistory'");
    view = finder.findRequiredView(source, R.id.dh, "field 'flowlayoutSearchHistory'");
    target.flowlayoutSearchHistory = finder.castView(view, R.id.dh, "field 'flowlayoutSearchHistory'");
    view = finder.findRequiredView(source, R.id.lh, "field 'linearClearHistory'");
    target.linearClearHistory = finder.castView(view, R.id.lh, "field 'linearClearHistory'");
  }

  /**
   * Runs when the fragment unbinds its views.
   */
  @Override
  public void unbind(T target) {
    // Nulling every field drops the references to the view tree. After this, any use of these
    // fields must check for null, as getKeyword does.
    target.linear_left_back = null;
    target.linearSearchEditBac = null;
    target.edtSearchKeyword = null;
    target.linearSearchTvBac = null;
    target.tvSearchKeyword = null;
    target.linearRightIconSearch = null;
    target.layout_search_word_relative = null;
    target.list_relative_search_word = null;
    target.searchHistoryScrollview = null;
    target.linearHotList = null;
    target.tvSearchHot = null;
    target.flowlayoutSearchHot = null;
    target.linearCategoryList = null;
    target.tvSearchCategory = null;
    target.flowlayoutSearchCategory = null;
    target.linearHistoryList = null;
    target.tvSearchHistory = null;
    target.flowlayoutSearchHistory = null;
    target.linearClearHistory = null;
  }
}
