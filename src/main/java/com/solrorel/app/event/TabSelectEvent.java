/*
 * Carries one bottom bar tab position, fixed once the event is built.
 */
package com.solrorel.app.event;

/**
 * 底部栏 tab 事件
 */
public class TabSelectEvent {
    public final int position;

    public TabSelectEvent(int position) {
        this.position = position;
    }
}
