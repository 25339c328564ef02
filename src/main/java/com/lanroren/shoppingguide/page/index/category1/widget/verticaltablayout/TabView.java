/*
 * Builds a centred text tab. Its text and background colours follow its selected state.
 */
package com.lanroren.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241137.R;

/**
 * One tab of a VerticalTabLayout: its title, coloured while selected.
 */
public class TabView extends TextView {

    public TabView(Context context, CharSequence title) {
        super(context);
        setText(title);
        setGravity(Gravity.CENTER);
        // Runs the override below once, so a new tab shows the unselected colours before any
        // selection.
        setSelected(false);
    }

    /**
     * Every selection change, from VerticalTabLayout or elsewhere, repaints both the text colour
     * and the background.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(getResources().getColor(selected ? R.color.bl : R.color.aj));
        setBackgroundColor(getResources().getColor(selected ? android.R.color.white : R.color.eq));
    }
}
