/*
 * Routes process lifecycle events to AppOpenManager, and only ON_START leads to a call, to
 * onStart. When a logger is given, calls are recorded by name as a bitmask, so a repeat with the
 * same logger is skipped.
 */
package com.ds.photoeditor.photocollage.OnlineData.ModelData;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

public class AppOpenManager_LifecycleAdapter {

    final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass does nothing, because AppOpenManager has no ON_ANY handler.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Records the call and skips it if it was already made
                HashMap<String, Integer> calledMethods = logger.mCalledMethods;
                Integer previous = calledMethods.get("onStart");
                // Example: with no entry the mask is 0, so the call proceeds and 1 is stored. A
                // later pass with the same logger reads 1 and returns before calling onStart.
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                calledMethods.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
