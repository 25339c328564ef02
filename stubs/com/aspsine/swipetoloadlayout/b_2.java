/* Stand-in for the SwipeToLoadLayout library's shortened refresh listener (not served): called members only. */
package com.aspsine.swipetoloadlayout;

public interface b_2 {
    void f_();
}
