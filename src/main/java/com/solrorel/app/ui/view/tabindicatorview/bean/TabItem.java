package com.solrorel.app.ui.view.tabindicatorview.bean;

/**
 * One tab of a TabIndicatorView: its title and the position reported when it is selected.
 */
public class TabItem {
    public String title;
    public int position;
}
