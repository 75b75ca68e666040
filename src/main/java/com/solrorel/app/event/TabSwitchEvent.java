package com.solrorel.app.event;

/**
 * 商品详情页 tab 切换事件，index 0 为图文详情，1 为商品
 */
public class TabSwitchEvent {
    public final int index;

    public TabSwitchEvent(int index) {
        this.index = index;
    }
}
