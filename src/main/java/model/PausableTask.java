/*
 * Pairs a queued message with its due time and keeps a copy made at construction, so the message
 * can be sent again after the queued instance has been recycled.
 */
package model;

import android.os.Message;

/**
 * One message queued through PausableTimer.handler.
 */
public final class PausableTask {
    // uptime millis at which the message is due
    public long fireTime;
    // time still to wait, set when the timer pauses
    public long remaining;
    // own copy, re-sent on resume (the queued instance is recycled by the handler)
    public Message message;
    // the instance in the looper's queue, to recognise it when dispatched
    public Message queued;

    public PausableTask(Message queued, long fireTime) {
        this.queued = queued;
        this.fireTime = fireTime;
        this.message = Message.obtain(queued);
    }
}
