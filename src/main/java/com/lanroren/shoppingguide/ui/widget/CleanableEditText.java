/*
 * A plain AppCompatEditText with only the constructor used for XML inflation. SearchView hands it
 * out as the search box.
 */
package com.lanroren.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The search pages' edit box.
 */
public class CleanableEditText extends AppCompatEditText {

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
