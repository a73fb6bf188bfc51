/*
 * Bundles unrelated background jobs into one Callable selected by kind, with target and extra
 * holding each job's inputs, so any of them can be submitted to an executor or wrapped in a
 * future. Kind 0 serves AsyncTaskRunner: it marks the runner started, loads at background
 * priority, and posts the cursor on every path. The other kinds cover a per-Context result cache,
 * user-agent lookup with local persistence, web settings setup, a one-time-started stream fetch
 * with a flag-controlled timeout, and notifying a list of providers.
 */
package app.task2;

import androidx.core.os.OperationCanceledException;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.DB;
import com.google.android.gms.internal.ads.Ed;
import com.google.android.gms.internal.ads.Fx;
import com.google.android.gms.internal.ads.Ld;
import com.google.android.gms.internal.ads.Nc;
import com.google.android.gms.internal.ads.Pc;
import com.google.android.gms.internal.ads.Pm;
import com.google.android.gms.internal.ads.Qc;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.Tm;
import com.google.android.gms.internal.ads.WB;
import com.google.android.gms.internal.ads.X2_2;
import com.google.android.gms.internal.ads.Zd;
import com.google.android.gms.internal.ads.Zq;
import com.google.android.gms.internal.ads.a3_2;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.lB;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.tD;
import com.google.android.gms.internal.ads.te;
import com.google.android.gms.internal.ads.u8;
import com.google.android.gms.internal.ads.v2;
import com.google.android.gms.internal.ads.we;
import com.google.android.gms.internal.ads.wi;
import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.ads.xe;
import com.google.android.gms.internal.ads.yn;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import adclient.FlagRegistry;

import util.AdLogger;
import util.Platform;
import util.PlatformInfo;

public final class WorkerCallable implements Callable {
    /**
     * Selects the branch in call(): 0 to 11 have their own cases, and every other value falls
     * through to the signal-generation default.
     */
    public final int kind;
    public Object target;
    public final Object extra;

    public WorkerCallable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 0 constructor: only extra is set, and target stays null.
     */
    public WorkerCallable(AsyncTaskRunner runner) {
        this.kind = 0;
        this.extra = runner;
    }


    /**
     * Kind 2 constructor: the holder of the WeakHashMap cache goes in extra, and the Context used
     * as its key goes in target.
     */
    public WorkerCallable(Context context, a3_2 a3Var) {
        this.kind = 2;
        this.extra = a3Var;
        this.target = context;
    }

    /**
     * Used by kind 6. Under the lock on ynVar.g, a caller that finds h false sets it, stores the
     * request in j and starts the work. A caller that finds h true just reuses the pending f, so
     * this path starts the work only once per holder.
     */
    private final Object fetchStream() throws InterruptedException, ExecutionException, TimeoutException {
        Ed ed = (Ed) target;
        Nc nc = (Nc) extra;
        yn ynVar = (wn) ed.h;

        xe xeVar;
        synchronized (ynVar.g) {
            if (ynVar.h) {
                xeVar = ynVar.f;
            } else {
                ynVar.h = true;
                ynVar.j = nc;
                ynVar.k.n();
                ynVar.f.a(new Pm(ynVar, 1), we.f);
                xeVar = ynVar.f;
            }
        }

        d8 d8Var = g8.a4;
        // The wait limit, in seconds, comes from a flag. If f is not ready in time, get throws
        // TimeoutException, which leaves call() unchanged.
        long intValue = ((Integer) FlagRegistry.instance.flags.getValue(d8Var)).intValue();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Object obj = xeVar.f.get(intValue, timeUnit);
        return (InputStream) obj;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        AsyncTaskRunner runner;
        AtomicBoolean atomicBoolean;
        AtomicBoolean atomicBoolean2;
        switch (this.kind) {
            case 0:
                runner = (AsyncTaskRunner) this.extra;
                // started is set before loading so TaskFuture.done sees that this worker will post
                // the result itself and does not post a second one.
                atomicBoolean = runner.started;
                atomicBoolean2 = runner.failed;
                atomicBoolean.set(true);
                Cursor result = null;
                try {
                    // 10 is Android's background thread priority, so the load yields to foreground
                    // work.
                    android.os.Process.setThreadPriority(10);
                    Void[] voidArr = (Void[]) target;
                    try {
                        result = runner.task.loadInBackground();
                    } catch (OperationCanceledException e) {
                        if (!atomicBoolean2.get()) {
                            throw e;
                        }
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable th) {
                    try {
                        atomicBoolean2.set(true);
                        throw th;
                    } finally {
                        runner.postResult(result);
                    }
                }
                // On the normal path the cursor is both posted to the main thread and returned as
                // the future's value.
                runner.postResult(result);
                return result;
            case 1:
                // Waits for j3's pending future k, if there is one, and lets its exceptions
                // escape. It then hands the bytes from j, with their length, to extra's b while
                // holding extra's lock. WB and NullPointerException are ignored, so the method
                // returns null either way.
                j3_2 j3 = (j3_2) target;
                Future future = j3.k;
                if (future != null) {
                    future.get();
                }
                lB lBVar = j3.j;
                if (lBVar != null) {
                    try {
                        synchronized (extra) {
                            byte[] d = lBVar.d();
                            ((v2) extra).b(d, d.length, DB.a());
                        }
                    } catch (WB | NullPointerException nullPointerException) {
                    }
                }
                return null;
            case 2:
                // The cache is a WeakHashMap keyed by Context, so entries vanish with unreferenced
                // contexts. An entry is reused while rc.a plus the value from u8.a is at least the
                // current time: with rc.a = 5000 and a value of 1000, it is reused through 6000.
                a3_2 a3Var = (a3_2) extra;
                WeakHashMap weakHashMap = (WeakHashMap) a3Var.g;
                Context context = (Context) target;
                Rc rc = (Rc) weakHashMap.get(context);
                Qc qc;
                // Cached info is reused while it has not expired
                if (rc != null && ((Long) u8.a.t()).longValue() + rc.a >= System.currentTimeMillis()) {
                    // The fresh branch seeds Pc with the cached rc.b. Either branch then stores a
                    // new Rc, so the map always holds the latest result.
                    qc = new Pc(context, rc.b).a();
                } else {
                    qc = new Pc(context).a();
                }
                ((WeakHashMap) a3Var.g).put(context, new Rc(qc));
                return qc;
            case 3:
                // Invokes m on the Ld target with the Context from extra and that name, and casts
                // the reply to String.
                return (String) ((Ld) target).m((Context) extra, "getAppInstanceId");
            case 4:
                wi wiVar = (wi) target;
                wiVar.getClass();
                Bundle bundle = (Bundle) ((Fx) extra).get();
                tD tDVar = (tD) wiVar.i;
                String str = (String) ((Fx) tDVar.b()).get();
                d8 d8Var = g8.E5;
                boolean z = false;
                // The last Nc argument is read from wiVar.a only when flag E5 is on; otherwise it
                // stays false.
                if (((Boolean) FlagRegistry.instance.flags.getValue(d8Var)).booleanValue()) {
                    z = wiVar.a.p();
                }
                Nc nc = new Nc(bundle, (te) wiVar.c, (ApplicationInfo) wiVar.d, (String) wiVar.e, (List) wiVar.g, (PackageInfo) wiVar.h, str, (String) wiVar.f, null, null, z);
                return nc;
            case 5:
                // Returns null, so only the side effects count: e is set to TRUE, ptVar is marked
                // with c(true), and its i() value is passed to tm.p.
                Tm tm = (Tm) target;
                tm.e.c(Boolean.TRUE);
                pt ptVar = (pt) extra;
                ptVar.c(true);
                rt i = ptVar.i();
                tm.p.b(i);
                return null;
            case 6:
                return fetchStream();
            case 7:
                return ((X2_2) target).b.d((Context) extra);
            case 8:
                // Each provider is resolved with get(). Null results are skipped and the rest
                // receive extra, which is returned unchanged to the caller.
                Iterator it = ((List) target).iterator();
                while (it.hasNext()) {
                    Zq zq2 = (Zq) ((Fx) it.next()).get();
                    if (zq2 != null) {
                        zq2.c(extra);
                    }
                }
                return extra;
            case 9:
                Context context2 = (Context) target;
                Context context3 = (Context) extra;
                SharedPreferences sharedPreferences;
                // Set only when reading the local cache, which is the one that gets persisted
                Context context4;
                String str2;
                // A non-null target selects its preferences as the source; otherwise extra's own
                // preferences are read.
                if (context2 != null) {
                    AdLogger.info("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = context2.getSharedPreferences("admob_user_agent", 0);
                    // context4 stays null here, so a fallback value is never written into target's
                    // preferences.
                    context4 = null;
                } else {
                    AdLogger.info("Attempting to read user agent from local cache.");
                    sharedPreferences = context3.getSharedPreferences("admob_user_agent", 0);
                    context4 = context3;
                }
                // A missing key yields the empty default, which sends control into the fallback
                // below.
                str2 = sharedPreferences.getString("user_agent", "");
                if (TextUtils.isEmpty(str2)) {
                    AdLogger.info("Reading user agent from WebSettings");
                    // The fallback always asks WebSettings for extra's default agent, and only the
                    // local-cache path writes it back, asynchronously through apply.
                    str2 = WebSettings.getDefaultUserAgent(context3);
                    if (context4 != null) {
                        sharedPreferences.edit().putString("user_agent", str2).apply();
                        AdLogger.info("Persisting user agent.");
                    }
                }
                return str2;
            case 10:
                PlatformInfo platformInfo = Platform.current;
                // Points web storage at the app's database file of that name and enables database
                // and DOM storage. Zoom is gesture-only, with the on-screen controls hidden.
                String databasePath = ((Context) extra).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                ((WebSettings) target).setDatabasePath(databasePath);
                ((WebSettings) target).setDatabaseEnabled(true);
                ((WebSettings) target).setDomStorageEnabled(true);
                ((WebSettings) target).setDisplayZoomControls(false);
                ((WebSettings) target).setBuiltInZoomControls(true);
                ((WebSettings) target).setSupportZoom(true);
                d8 d8Var2 = g8.y0;
                // Text zoom is pinned to 100 percent only when flag y0 is on, while content access
                // is disabled unconditionally. TRUE is returned once the settings are applied.
                if (((Boolean) FlagRegistry.instance.flags.getValue(d8Var2)).booleanValue()) {
                    ((WebSettings) target).setTextZoom(100);
                }
                ((WebSettings) target).setAllowContentAccess(false);
                return Boolean.TRUE;
            case 11:
                // Delegates to the click-signal source, passing the string held in extra.
                return ((signals.ClickSignalSource) target).getClickSignals((String) extra);
            default:
                // Any kind outside 0 to 11 lands here. target must be a SignalGenerator, which
                // receives its own context plus four fields of the Zd in extra.
                signals.SignalGenerator signalGenerator = (signals.SignalGenerator) target;
                Context context5 = signalGenerator.context;
                Zd zd = (Zd) extra;
                return signalGenerator.generateSignals(context5, zd.f, zd.g, zd.h, zd.i);
        }
    }
}
