/*
 * Makes a floating frame draggable inside its parent while taps still reach its child.
 * onInterceptTouchEvent takes the gesture once the finger passes the touch slop. onTouchEvent then
 * moves the frame by each raw-screen delta, clamped to the parent. Both methods share lastX and
 * lastY.
 */
package com.lanroren.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating frame the user can drag anywhere within its parent. A touch that moves less than the
 * touch slop stays a tap on the child under it.
 */
public class DragFloatView extends FrameLayout {

    private float lastX, lastY;
    private boolean dragging;
    private final int touchSlop;

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getRawX();
            lastY = ev.getRawY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The distance is measured from the down point, not from the last move, so a slow drag
            // still crosses the slop.
            dragging = Math.hypot(ev.getRawX() - lastX, ev.getRawY() - lastY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getRawX();
            lastY = ev.getRawY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View parent = (View) getParent();
            // lastX and lastY still hold the down point at takeover, so the first move also covers
            // the distance gone within the slop. Example: a frame at x=100 with the finger 30px
            // right of the down point moves to 130.
            float x = getX() + ev.getRawX() - lastX;
            float y = getY() + ev.getRawY() - lastY;
            // Example: with a parent 1080 wide and a frame 200 wide, x=950 is clamped to 880.
            setX(Math.max(0, Math.min(x, parent.getWidth() - getWidth())));
            setY(Math.max(0, Math.min(y, parent.getHeight() - getHeight())));
            lastX = ev.getRawX();
            lastY = ev.getRawY();
        }
        return true;
    }
}
