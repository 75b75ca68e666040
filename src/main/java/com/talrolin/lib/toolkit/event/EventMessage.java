/*
 * Immutable holder: the fragment is set once in the constructor and read through the public field.
 */
package com.talrolin.lib.toolkit.event;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * EventBus 事件：请求打开 fragment
 */
public class EventMessage {
    public final SupportFragment fragment;

    public EventMessage(SupportFragment fragment) {
        this.fragment = fragment;
    }
}
