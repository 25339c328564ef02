/*
 * Keeps a row of TextView tabs in step with a ViewPager. setViewPager must come before
 * notifyDataSetChanged, which reads the pager's adapter. setViewPager also adds the page-change
 * listener that restyles the tabs on each selection. updateTabs is where all styling and scrolling
 * happen, and it runs after size changes, rebuilds and selections. Tabs are plain children of
 * tabStrip, reached by index through getTab.
 */
package com.lanroren.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241137.R;

/**
 * A scrolling strip with one tab per page of a ViewPager, titled by the adapter's page titles. A
 * tap on a tab shows its page; the selected tab is coloured and scrolled into view, scrollOffset
 * pixels from the strip's left edge.
 */
public class CustomTabLayout extends HorizontalScrollView {

    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    /**
     * Sizes in sp. Both start at 14, so selected and other tabs look alike until setTabTextSize
     * gives them different sizes.
     */
    private float selectedTextSize = 14, textSize = 14;
    /**
     * Pixels added to the selected tab's left edge when scrolling. It is 0 until setScrollOffset
     * is called, and it has effect at the next updateTabs.
     */
    private int scrollOffset;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        // The strip is the scroll view's only child. Its width wraps the tabs, so it can grow
        // wider than the screen and scroll.
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabTextSize(float selectedSp, float sp) {
        selectedTextSize = selectedSp;
        textSize = sp;
        updateTabs();
    }

    public void setScrollOffset(int offset) {
        scrollOffset = offset;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Builds the tabs again from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        // Old tabs and their click listeners are dropped, so after the adapter's count or titles
        // change the strip again has one tab per page.
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager with no adapter leaves the strip empty.
        int count = adapter == null ? 0 : adapter.getCount();
        // 12dp of side padding in pixels, for example 36px at density 3.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only changes the page. The restyle follows from the listener set in
                    // setViewPager.
                    viewPager.setCurrentItem(position, true);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        updateTabs();
    }

    public TextView getTab(int position) {
        return (TextView) tabStrip.getChildAt(position);
    }

    public int getTabCount() {
        return tabStrip.getChildCount();
    }

    private void updateTabs() {
        // -1 matches no index, so with no pager every tab gets the unselected size and colour.
        int current = viewPager == null ? -1 : viewPager.getCurrentItem();
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = getTab(i);
            boolean selected = i == current;
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedTextSize : textSize);
            // Selected tabs use colour bl and the others use aj.
            tab.setTextColor(getResources().getColor(selected ? R.color.bl : R.color.aj));
            if (selected) {
                // Example: if the selected tab's left is 300 and scrollOffset is 0, the strip
                // scrolls to x=300. HorizontalScrollView keeps that within its scroll range.
                smoothScrollTo(tab.getLeft() + scrollOffset, 0);
            }
        }
    }
}
