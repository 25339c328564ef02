/*
 * Builds a column of TabViews inside a LinearLayout, the ScrollView's only child, from a
 * CategoryTabAdapter's titles. A tab's tap handler marks the tab through setTabSelected and then
 * calls each listener. The listener gets onTabReselected when the tab was already selected,
 * otherwise onTabSelected. setTabAdapter rebuilds the column and quietly selects the first tab.
 */
package com.lanroren.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lanroren.shoppingguide.page.index.category1.adapter.CategoryTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical, scrolling column of tabs, one per adapter title. A tap selects a tab and tells the
 * listeners; setTabSelected only marks one.
 */
public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    /**
     * ScrollView accepts a single child, so every tab goes into this strip.
     */
    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    /**
     * Read only while setTabAdapter builds tabs, so setTabHeight must come before it to take
     * effect.
     */
    private int tabHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * -1 means no tab is selected.
     */
    private int selected = -1;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabHeight(int height) {
        tabHeight = height;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * Drops the old tabs and makes one per adapter position. Listeners added earlier are kept.
     */
    public void setTabAdapter(CategoryTabAdapter adapter) {
        tabStrip.removeAllViews();
        // Cleared so a tap on a new tab cannot count as a reselect of the old list's position.
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final TabView tab = new TabView(getContext(), adapter.getTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taken before setTabSelected changes selected. For example, with tab 2
                    // selected, a tap on 2 gives again = true and a tap on 3 gives false.
                    boolean again = position == selected;
                    setTabSelected(position);
                    for (OnTabSelectedListener l : listeners) {
                        if (again) {
                            l.onTabReselected(tab, position);
                        } else {
                            l.onTabSelected(tab, position);
                        }
                    }
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, tabHeight));
        }
        // Marks the first tab without calling any listener. An empty adapter leaves nothing
        // selected, with selected at -1.
        if (adapter.getCount() > 0) {
            setTabSelected(0);
        }
    }

    /**
     * Only marks tabs; no listener is told. A position outside the strip is still stored, but
     * every tab shows as unselected.
     */
    public void setTabSelected(int position) {
        selected = position;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * getChildAt gives null for a position outside the strip.
     */
    public TabView getTabAt(int position) {
        return (TabView) tabStrip.getChildAt(position);
    }

    public int getSelectedTabPosition() {
        return selected;
    }
}
