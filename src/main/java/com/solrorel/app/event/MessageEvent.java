package com.solrorel.app.event;

/**
 * EventBus 通用事件。Subscribers read the code as code, eventId or requestCode; all three hold it.
 */
public class MessageEvent {
    public final int code;
    public final int eventId;
    public final int requestCode;
    public final Object data;

    public MessageEvent(int code, Object data) {
        this.code = code;
        this.eventId = code;
        this.requestCode = code;
        this.data = data;
    }
}
