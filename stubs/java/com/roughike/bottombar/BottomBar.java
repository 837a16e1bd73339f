// Stand-in for com.roughike.bottombar.BottomBar (bottom-bar 2.x), because bottom-bar is not served
// by Maven Central. A row of tabs read from the tab XML named by app:bb_tabXmlResource
// (<tabs><tab id="@+id/.." icon="@drawable/.." title=".."/></tabs>). Each tab is a TextView whose
// id is the tab id; the first tab starts selected.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class BottomBar extends LinearLayout {
    /**
     * Selected and unselected colours are fixed here, unlike the library's BottomBar, which takes
     * them from its bb_activeTabColor and bb_inActiveTabColor attributes.
     */
    private static final int SELECTED_COLOR = 0xFF1565C0;
    private static final int UNSELECTED_COLOR = 0xFF757575;

    private TextView currentTab;
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // Found by name so that this view needs no R of its own.
        int tabXmlResource = 0;
        // Only bb_tabXmlResource is read; every other bb_ attribute the library's BottomBar
        // understands has no effect in this stub.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("bb_tabXmlResource".equals(attrs.getAttributeName(i))) {
                tabXmlResource = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (tabXmlResource != 0) {
            addTabs(tabXmlResource);
        }
        if (getChildCount() > 0) {
            select((TextView) getChildAt(0));
        }
    }

    /**
     * Sets the listener and calls it at once with the current tab.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && currentTab != null) {
            listener.onTabSelected(currentTab.getId());
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }

    private void addTabs(int tabXmlResource) {
        XmlResourceParser parser = getResources().getXml(tabXmlResource);
        try {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    addTab(parser);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Cannot read the tab XML", e);
        } finally {
            parser.close();
        }
    }

    private void addTab(XmlResourceParser parser) {
        int id = 0;
        int icon = 0;
        CharSequence title = null;
        // Only id, icon and title are read, so the per-tab colour attributes that the library's
        // tab XML allows are ignored here.
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            if ("id".equals(name)) {
                id = parser.getAttributeResourceValue(i, 0);
            } else if ("icon".equals(name)) {
                icon = parser.getAttributeResourceValue(i, 0);
            } else if ("title".equals(name)) {
                int titleResource = parser.getAttributeResourceValue(i, 0);
                title = titleResource != 0 ? getContext().getText(titleResource) : parser.getAttributeValue(i);
            }
        }
        TextView tab = new TextView(getContext());
        tab.setId(id);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextColor(UNSELECTED_COLOR);
        if (icon != 0) {
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
        tab.setOnClickListener(v -> onTabClicked((TextView) v));
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void onTabClicked(TextView tab) {
        if (tab == currentTab) {
            if (onTabReselectListener != null) {
                onTabReselectListener.onTabReSelected(tab.getId());
            }
            return;
        }
        select(tab);
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tab.getId());
        }
    }

    private void select(TextView tab) {
        if (currentTab != null) {
            currentTab.setSelected(false);
            currentTab.setTextColor(UNSELECTED_COLOR);
        }
        tab.setSelected(true);
        tab.setTextColor(SELECTED_COLOR);
        currentTab = tab;
    }
}
