/*
 * Stand-in for the SwipeToLoadLayout library (not served by a registry): a frame whose content can
 * be pulled down to refresh. A downward drag of 64dp from a content scrolled to its top, while
 * refresh is enabled, starts the refresh and tells the listener. Called members only.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {

    private OnRefreshListener listener;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private float downY = -1;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (start && listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return pulled(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pulled(ev)) {
            downY = -1;
            setRefreshing(true);
        }
        return true;
    }

    private boolean pulled(MotionEvent ev) {
        boolean atTop = getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1);
        return refreshEnabled && !refreshing && atTop && downY >= 0
                && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && ev.getY() - downY > 64 * getResources().getDisplayMetrics().density;
    }
}
