// Stand-in for com.roughike.bottombar.OnTabSelectListener (bottom-bar 2.x), because bottom-bar is
// not served by Maven Central.
package com.roughike.bottombar;

import androidx.annotation.IdRes;

public interface OnTabSelectListener {
    /**
     * Called with the id of the tab that became selected, and once for the current tab when the
     * listener is set.
     */
    void onTabSelected(@IdRes int tabId);
}
