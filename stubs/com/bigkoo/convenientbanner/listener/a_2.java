/* Stand-in for the ConvenientBanner library's shortened page listener (not served): called members only. */
package com.bigkoo.convenientbanner.listener;

public interface a_2 {
    void a(int state);
}
