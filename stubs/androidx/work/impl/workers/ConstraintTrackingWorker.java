// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker (with ListenableWorker's members); compile-only.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker {
    public Object k;
    public final Object l = new Object();
    public volatile boolean m;
    public SettableFuture n;
    public Delegate o;

    public Data getInputData() {
        return null;
    }

    public Factory getWorkerFactory() {
        return null;
    }

    public Context getApplicationContext() {
        return null;
    }

    public UUID getId() {
        return null;
    }

    public Object getTaskExecutor() {
        return null;
    }

    public Executor getBackgroundExecutor() {
        return null;
    }

    // androidx.work.Data
    public static class Data {
        public Map a;
    }

    // androidx.work.WorkerFactory
    public static class Factory {
        public Delegate a(Context context, String className, Object params) {
            return null;
        }
    }

    // the delegated ListenableWorker
    public static class Delegate {
        public com.google.common.util.concurrent.ListenableFuture startWork() {
            return null;
        }
    }
}
