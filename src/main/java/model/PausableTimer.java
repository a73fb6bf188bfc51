/*
 * A handler on the main looper whose every timed send also records a PausableTask in queue, and
 * whose dispatch removes the matching task first. The task list therefore mirrors the messages
 * still waiting in the looper. Pausing and resuming use these tasks; paused is only stored here.
 */
package model;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

/**
 * A main-looper handler that records every message it sends, so its owner can pause (drop the
 * messages, keep the tasks) and resume (re-send them with the time they still had).
 */
public final class PausableTimer {
    public final TaskQueue queue = new TaskQueue();
    public final Handler handler;
    public boolean paused;

    public PausableTimer(Handler.Callback callback) {
        this.handler = new TimerHandler(this, callback);
    }

    public static final class TaskQueue {
        public final ArrayList<PausableTask> tasks = new ArrayList<>();
    }

    public static final class TimerHandler extends Handler {
        public final PausableTimer timer;

        public TimerHandler(PausableTimer timer, Handler.Callback callback) {
            super(Looper.getMainLooper(), callback);
            this.timer = timer;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // sendMessage, sendMessageDelayed and the post methods of Handler all end in
            // sendMessageAtTime, so each of them is recorded, including a re-send on resume.
            timer.queue.tasks.add(new PausableTask(msg, uptimeMillis));
            return super.sendMessageAtTime(msg, uptimeMillis);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // a dispatched message is no longer pending
            for (int i = timer.queue.tasks.size() - 1; i >= 0; i--) {
                if (timer.queue.tasks.get(i).queued == msg) {
                    timer.queue.tasks.remove(i);
                }
            }
            super.dispatchMessage(msg);
        }
    }
}
