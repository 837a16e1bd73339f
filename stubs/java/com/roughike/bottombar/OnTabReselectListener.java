// Stand-in for com.roughike.bottombar.OnTabReselectListener (bottom-bar 2.x), because bottom-bar is
// not served by Maven Central.
package com.roughike.bottombar;

import androidx.annotation.IdRes;

public interface OnTabReselectListener {
    /**
     * Called with the id of the current tab when it is clicked again.
     */
    void onTabReSelected(@IdRes int tabId);
}
