// Stand-in for Material's TabLayout: a row of tabs; a tap selects one and tells the selected listeners;
// setScrollPosition(..) moves the selection to a position.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    public final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    public final List<Tab> tabs = new ArrayList<>();
    public Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.view.setOnClickListener(v -> selectTab(tab));
    }

    public void removeAllTabs() {
        tabs.clear();
        removeAllViews();
        selected = null;
    }

    public Tab getTabAt(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public void selectTab(Tab tab) {
        // Reselecting the current tab does nothing here; Material calls onTabReselected, and on a
        // change also onTabUnselected for the old tab.
        if (tab == selected) {
            return;
        }
        selected = tab;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
            each.view.setBackgroundColor(each == tab ? Color.rgb(0x19, 0x76, 0xD2) : Color.rgb(0x90, 0xCA, 0xF9));
        }
        if (tab != null) {
            for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
                listener.onTabSelected(tab);
            }
        }
    }

    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText, boolean updateIndicatorPosition) {
        if (updateSelectedText) {
            // This selects the tab and notifies listeners; Material's setScrollPosition only moves
            // the indicator and the tabs' selected look.
            selectTab(getTabAt(position));
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }

    public static class Tab {
        public final TextView view;
        public int position = -1;

        public Tab(TabLayout parent) {
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return view.getText();
        }

        public int getPosition() {
            return position;
        }
    }
}
