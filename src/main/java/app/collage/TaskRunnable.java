/*
 * Runs one of many unrelated small jobs through a single Runnable. The kind fixed at construction
 * selects a branch in run, and target is cast to whatever type that branch expects, so pairing a
 * kind with the wrong target fails with ClassCastException. Branches cover ad loading, navigation
 * and activity recreation, menu rebuilding, auto-scroll frames, LiveData dispatch, table
 * invalidation refresh, journal cache trimming, reference cleanup and deferred worker startup.
 * Several branches take locks owned by the target, one reposts itself each frame and one loops
 * until interrupted. Any kind not listed falls to default, which treats target as a
 * ToggleDrawable.
 */
package app.collage;

import app.collage2.BaseActivity;

import apiclient.ClientConnection;
import apiclient.ClientManager;
import apiclient.ClientTask;
import apiclient.ConnectionHandler;

import androidx.core.view.ViewCompat;

import app.collage2.MultiCallbackAdapter;
import app.editor.menu.SplashDialogFragment;
import app.layout.WrappedDelegate;
import app.task.BackgroundTask;

import ads.interstitial.AdViewListener;
import ads.interstitial.InterstitialManager;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import cache.JournalCache;

import com.ds.photoeditor.photocollage.Module.Grid.GridLayView;
import com.ds.photoeditor.photocollage.Module.Grid.photopicker.activity.PickGridImageActivity;
import com.ds.photoeditor.photocollage.UI.MainActivity;
import com.ds.photoeditor.photocollage.UI.MaskActivity;
import com.ds.photoeditor.photocollage.UI.MyAlbumActivity;
import com.ds.photoeditor.photocollage.UI.SaveShareActivity;
import com.ds.photoeditor.photocollage.UI.SplashScreenActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.ads.Ax;
import com.google.common.util.concurrent.ListenableFuture;

import constraints.ConstraintChecker;

import drawable.ToggleDrawable;

import utils.ExifBitmapHelper;

import listeners.CompletionListener;
import listeners.ListenerRegistration;

import androidx.appcompat.view.menu.MenuBuilder;

import model.WorkEntry;

import query.SimpleQuery;

import references.ResourceReference;

import resources.ActiveResourceTracker;

import androidx.core.app.ActivityRecreator;

import runtime.WorkRuntime;

import scroll.AutoScroller;
import scroll.ScrollAnimator;

import sqlite.DatabaseWrapper;

import storage.TaskCallback;

import androidx.appcompat.app.ToolbarActionBar;

import tracking.ChangeObserver;
import tracking.ChangeTracker;

import androidx.customview.widget.ViewDragHelper;

import work.WorkFailure;
import work.WorkLog;
import work.WorkRetry;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;
import java.util.logging.Logger;

import okio.Okio;

import sink.SinkFactory;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch run takes; it cannot change after construction.
     */
    public final int kind;
    /**
     * The object the selected branch casts and acts on; its required type depends on kind.
     */
    public final Object target;

    /**
     * Ties target to kind 5; the manager argument is not kept.
     */
    public TaskRunnable(ClientManager manager, ClientTask target) {
        this.kind = 5;
        this.target = target;
    }

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns on its own, except case 12, which loops until interrupted, and cases 5
        // and 6, which throw.
        switch (kind) {
            case 28: {
                flushIfNeeded();
                return;
            }

            case 27: {
                final ToolbarActionBar host = (ToolbarActionBar) target;
                final Menu stdMenu = host.getMenu();
                final MenuBuilder xmlMenu = stdMenu instanceof MenuBuilder ? (MenuBuilder) stdMenu : null;
                // Item-change dispatch is paused while the menu is rebuilt, so observers are not
                // notified once per item; only a MenuBuilder supports this, so any other Menu is
                // rebuilt without pausing.
                if (xmlMenu != null) xmlMenu.stopDispatchingItemsChanged();
                try {
                    stdMenu.clear();
                    // The menu keeps its items only if the wrapped callback both creates and
                    // prepares it; if either returns false it is cleared again, so no half-built
                    // items remain. Because of short-circuiting, onPreparePanel is skipped when
                    // creation fails.
                    if (!host.windowCallback.wrapped.onCreatePanelMenu(0, stdMenu) || !host.windowCallback.onPreparePanel(0, null, stdMenu)) {
                        stdMenu.clear();
                    }
                } finally {
                    // Resuming in finally means an exception during the rebuild cannot leave the
                    // menu muted.
                    if (xmlMenu != null) xmlMenu.startDispatchingItemsChanged();
                }
                return;
            }

            case 26: {
                refreshInvalidatedTables();
                return;
            }

            case 25: {
                final com.bumptech.glide.RequestManager request = (com.bumptech.glide.RequestManager) target;
                // Registers the request manager as a listener on its own lifecycle.
                request.lifecycle.addListener(request);
                return;
            }

            case 24: {
                try {
                    BaseActivity.performBackPressed((FragmentActivity) target);
                } catch (IllegalStateException e) {
                    // Only the IllegalStateException with exactly this message is swallowed, so a
                    // back press after state saving is dropped; any other IllegalStateException
                    // propagates.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState"))
                        throw e;
                }
                return;
            }

            case 23: {
                swapAndDispatch();
                return;
            }

            case 22: {
                invalidateHost();
                return;
            }

            case 21: {
                final ViewDragHelper dragHelper = (ViewDragHelper) target;
                dragHelper.setDragState(0);
                return;
            }

            case 20: {
                final SplashScreenActivity splash = (SplashScreenActivity) target;
                // The flag is compared case-insensitively, so "TRUE" also shows the interstitial;
                // any other value goes straight to MainActivity.
                if (InterstitialManager.splashAdFlag.equalsIgnoreCase("true")) {
                    InterstitialManager.getInstance().show(splash, new MultiCallbackAdapter(this, 2));
                } else {
                    splash.startActivity(new Intent(splash, MainActivity.class));
                    // finish follows startActivity so the splash leaves the back stack, and the
                    // fade transition is applied to that switch.
                    splash.finish();
                    splash.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    System.out.getClass();
                }
                return;
            }

            case 19: {
                final SaveShareActivity sa = (SaveShareActivity) target;
                FrameLayout adContainer = sa.adContainer;
                LinearLayout customAdLayout = sa.customAdLayout;
                ViewGroup bannerContainer = sa.bannerContainer;
                TextView adLabel = sa.adLabel;
                // The callback and banner view live in static fields of ExifBitmapHelper, so each
                // run replaces the ones from an earlier run.
                ExifBitmapHelper.bannerCallback = new MultiCallbackAdapter(this, 0);
                ExifBitmapHelper.bannerView = new AdView(sa);
                ExifBitmapHelper.bannerView.setAdUnitId(InterstitialManager.bannerAdUnitId);
                // Clearing the container first leaves it holding only the new banner.
                bannerContainer.removeAllViews();
                bannerContainer.addView(ExifBitmapHelper.bannerView);
                // The size is set before loadAd is called, since an AdView needs a size before it
                // loads.
                ExifBitmapHelper.bannerView.setAdSize(AdSize.BANNER);
                final MultiCallbackAdapter listener = new MultiCallbackAdapter(15);
                final AdRequest request = new AdRequest(listener);
                ExifBitmapHelper.bannerView.loadAd(request);
                ExifBitmapHelper.bannerView.setAdListener(new AdViewListener(adContainer, customAdLayout, adLabel, 1));
                return;
            }
            case 18: {
                final MyAlbumActivity xAlbum = (MyAlbumActivity) target;
                // Each ad-loading branch passes the activity's own container views plus a
                // WrappedDelegate carrying this runnable and a separate kind code: 26 here, 25 for
                // MaskActivity and 4 for the picker.
                ExifBitmapHelper.loadAd(xAlbum, xAlbum.adContainer, xAlbum.customAdLayout, xAlbum.nativeAdContainer, xAlbum.adLabel, new WrappedDelegate(this, 26));
                return;
            }
            case 17: {
                final MaskActivity maskActivity = (MaskActivity) target;
                ExifBitmapHelper.loadAd(maskActivity, maskActivity.adContainer, maskActivity.customAdLayout, maskActivity.nativeAdContainer, maskActivity.adLabel, new WrappedDelegate(this, 25));
                return;
            }
            case 16: {
                ((MainActivity) target).photoHelper.refresh();
                return;
            }
            case 15: {
                AutoScroller scroller = (AutoScroller) target;
                // One frame of auto-scrolling. Nothing happens unless animating is set, and the
                // last step reposts this runnable, so it runs once per frame until animating turns
                // false.
                if (scroller.animating) {
                    ScrollAnimator scrollerX = scroller.animator;
                    // A pending reset restarts the animator clock at the current time, sets
                    // stopTime to -1 so no ramp-down is active, and sets stopValue to 0.5.
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        scrollerX.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollerX.lastScrollTime = scrollerX.startTime;
                        scrollerX.stopTime = -1L;
                        scrollerX.stopValue = 0.5F;
                    }
                    // Scrolling ends when a ramp-down has begun (stopTime positive) and its
                    // rampDownDuration has fully passed, or when shouldAnimate reports false;
                    // after that the runnable is not reposted.
                    if (scrollerX.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollerX.stopTime + scrollerX.rampDownDuration
                            || !scroller.shouldAnimate()) {
                        scroller.animating = false;
                    } else {
                        // Sends the target view one synthetic event with action 3, ACTION_CANCEL
                        // in MotionEvent, at the current uptime for each needsCancel request, then
                        // recycles it.
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            long uptime = SystemClock.uptimeMillis();
                            android.view.MotionEvent event = android.view.MotionEvent.obtain(uptime, uptime, 3, 0.0F, 0.0F, 0);
                            scroller.targetView.onTouchEvent(event);
                            event.recycle();
                        }
                        // A lastScrollTime of 0 means the animator was never started, so no delta
                        // can be measured.
                        if (scrollerX.lastScrollTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long time = AnimationUtils.currentAnimationTimeMillis();
                        float elapsed = scrollerX.valueAt(time);
                        long diff = time - scrollerX.lastScrollTime;
                        // Updated before scrolling, so the next frame measures only its own
                        // interval.
                        scrollerX.lastScrollTime = time;
                        // The factor 4v - 4v² turns the animator value v into a speed curve that
                        // is 0 at v=0 and v=1 and peaks at 1 when v=0.5. With v=0.5, 16 ms since
                        // the last frame and targetVelocity 2, offset is 16 * 1 * 2 = 32; the int
                        // cast truncates toward zero.
                        int offset = (int) (diff * (elapsed * 4.0F + -4.0F * elapsed * elapsed) * scrollerX.targetVelocity);
                        scroller.listView.scrollListBy(offset);
                        WeakHashMap animators = ViewCompat.a;
                        // Reposts this same runnable for the next animation frame.
                        scroller.targetView.postOnAnimation(this);
                    }
                }
                return;
            }
            case 14: {
                TaskCallback task = (TaskCallback) target;
                // A value of -1 means no last-used time was ever stored.
                long timestamp = TaskCallback.getPreferences((Context) task.context).getLong("app_set_id_last_used_time", -1L);
                int mode = 1;
                // A stored time is moved forward by the fixed offset 33696000000 ms to give the
                // expiry; a missing time sets mode to -1, which skips all clearing.
                if (timestamp != -1L) {
                    timestamp += 33696000000L;
                } else {
                    mode = -1;
                }
                // Once the current time passes the expiry, the ID and its last-used time are
                // removed from two separate stores: the ID from TaskCallback.getPreferences and
                // the time from app_set_id_storage. Each removal is committed synchronously.
                if (mode != -1 && System.currentTimeMillis() > timestamp) {
                    Context context = (Context) task.context;
                    if (!TaskCallback.getPreferences(context).edit().remove("app_set_id").commit()) {
                        String pkg = String.valueOf(context.getPackageName());
                        if (pkg.length() != 0) "Failed to clear app set ID generated for App ".concat(pkg);
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String pkg = String.valueOf(context.getPackageName());
                        if (pkg.length() != 0)
                            "Failed to clear app set ID last used time for App ".concat(pkg);
                    }
                }
                return;
            }
            case 13: {
                final SplashDialogFragment splashFrag = (SplashDialogFragment) target;
                boolean isFirst;
                Context ctx = splashFrag.getContext();
                // splashMode selects which first-run flag is read, first_shape_splash or
                // first_shape_blur, each defaulting to true when unset; a null context yields
                // false, so a detached fragment never shows the guide.
                isFirst = splashFrag.splashMode ? (ctx != null ? ctx.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("first_shape_splash", true) : false) : (ctx != null ? ctx.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("first_shape_blur", true) : false);
                if (isFirst) {
                    splashFrag.showGuide();
                }
                return;
            }
            case 12: {
                ActiveResourceTracker manager = (ActiveResourceTracker) target;
                // The loop runs until the thread is interrupted. remove() blocks until a reference
                // is queued, and each queued reference is handed to cleanupReference.
                for (; ; ) {
                    try {
                        ResourceReference ref = (ResourceReference) ((java.lang.ref.ReferenceQueue) manager.referenceQueue).remove();
                        manager.cleanupReference(ref);
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored and the cleanup thread ends.
                        java.lang.Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 11: {
                // Sets the current thread's priority to 10, then runs the wrapped Runnable on this
                // same thread; the priority stays in effect after run returns.
                android.os.Process.setThreadPriority(10);
                ((java.lang.Runnable) target).run();
                return;
            }
            case 10: {
                android.app.Activity activity = (android.app.Activity) target;
                // A finishing activity is left alone. Otherwise ActivityRecreator is tried first,
                // and the platform recreate is used only when it returns false.
                if (activity.isFinishing()) return;
                if (ActivityRecreator.recreate(activity)) return;
                activity.recreate();
                return;
            }
            case 9: {
                // Calls onFolderSelected(0) on the picker held by the BackgroundTask; any
                // exception is printed and swallowed, so this case never throws.
                try {
                    ((PickGridImageActivity) ((BackgroundTask) target).target).onFolderSelected(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 8: {
                PickGridImageActivity picker = (PickGridImageActivity) target;
                // The thumbnail strip scrolls to its right end.
                picker.selectedScroll.fullScroll(View.FOCUS_RIGHT);
                return;
            }
            case 7: {
                final PickGridImageActivity pga = (PickGridImageActivity) target;
                ExifBitmapHelper.loadAd(pga, pga.bannerFrame, pga.customAdBar, pga.googleBannerFrame, pga.adHintText, new WrappedDelegate(this, 4));
                return;
            }
            case 6: {
                // Wrapping lets a checked exception escape run on whatever thread executes this
                // runnable.
                throw new RuntimeException((java.lang.Exception) target);
            }
            case 5: {
                throw null;
            }
            case 4: {
                ConnectionHandler helper = (ConnectionHandler) target;
                helper.callback.report(new ConnectionResult(4));
                return;
            }
            case 3: {
                // Unwraps the ClientConnection from the WrappedDelegate and disconnects its
                // client, naming the client's runtime class in the reason text.
                Api.Client client = ((ClientConnection) ((WrappedDelegate) target).target).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 2: {
                ((ClientConnection) target).process();
                return;
            }
            case 1: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                // The delegate worker's class name comes from the input data map; a non-String
                // value is treated as missing.
                Object classNameHolder = worker.getInputData().a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                String className = classNameHolder instanceof String ? (String) classNameHolder : null;
                // A missing or empty name fails the work without starting anything.
                if (TextUtils.isEmpty(className)) {
                    WorkLog.get().error();
                    worker.n.k(new WorkFailure());
                    return;
                }
                // The worker factory builds the delegate, and a null result also fails the work.
                worker.o = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.k);
                if (worker.o == null) {
                    WorkLog.get().debug();
                    worker.n.k(new WorkFailure());
                    return;
                }
                // Looks up this worker's stored spec by id; with no spec, the work fails at the
                // end of this case.
                WorkEntry spec = WorkRuntime.getInstance(worker.getApplicationContext()).database.workSpecDao().getWorkSpec(worker.getId().toString());
                if (spec != null) {
                    // The checker is loaded with exactly one spec, this worker's, and the worker
                    // is passed in.
                    ConstraintChecker trackers = new ConstraintChecker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                    java.util.List specs = java.util.Collections.singletonList(spec);
                    trackers.replace(specs);
                    // The delegate starts only when every constraint is met; its future gets a
                    // listener run on the background executor, and this branch returns without
                    // setting a result itself.
                    if (trackers.allConstraintsMet(worker.getId().toString())) {
                        WorkLog.get().debug();
                        try {
                            ListenableFuture future = worker.o.startWork();
                            future.addListener(new Ax(2, worker, future, false), worker.getBackgroundExecutor());
                            return;
                        } catch (Throwable t) {
                            WorkLog.get().debug(t);
                            Object lock = worker.l;
                            synchronized (lock) {
                                if (worker.m) {
                                    WorkLog.get().debug();
                                    worker.n.k(new WorkRetry());
                                    return;
                                } else {
                                    worker.n.k(new WorkFailure());
                                    return;
                                }
                            }
                        }
                    }
                    // Constraints not met: the result is a retry, not a failure.
                    WorkLog.get().debug();
                    worker.n.k(new WorkRetry());
                    return;
                }
                worker.n.k(new WorkFailure());
                return;
            }
            case 0: {
                GridLayView gridLayView = (GridLayView) target;
                // The border width changes and a redraw is requested only while showBorder is set.
                if (gridLayView.showBorder) {
                    gridLayView.borderWidth = 5;
                    gridLayView.invalidate();
                }
                return;
            }
            default: {
                // Any kind without its own case lands here, so target must be a ToggleDrawable; it
                // is made active, and invalidateSelf requests a redraw.
                ToggleDrawable drawable = (ToggleDrawable) target;
                drawable.setActive(true);
                drawable.invalidateSelf();
            }
        }
    }

    /**
     * Signals completion to the listener's source while holding the registration lock; a null
     * listener makes this a no-op.
     */
    private void invalidateHost() {
        synchronized (((ListenerRegistration) target).lock) {
            CompletionListener connection = ((ListenerRegistration) target).listener;
            if (connection != null) connection.source.notifyDone();
        }
    }

    /**
     * Delivers the latest posted value. LiveData.setValue must be called on the main thread, so
     * this kind has to run there.
     */
    private void swapAndDispatch() {
        Object pending;
        // mPendingData is taken and replaced by NOT_SET under mDataLock, so each pending value is
        // handed on once. setValue then runs outside the lock.
        synchronized (((LiveData) target).mDataLock) {
            pending = ((LiveData) target).mPendingData;
            ((LiveData) target).mPendingData = LiveData.NOT_SET;
        }
        ((LiveData) target).setValue(pending);
    }

    /**
     * Collects the ids of tables flagged as invalidated and passes the set to every registered
     * observer. The read side of the database's closeLock is held while reading and released
     * before any observer is notified.
     */
    private void refreshInvalidatedTables() {
        final Lock readLock = ((ChangeTracker) target).database.closeLock.readLock();
        Set<Integer> ids = null;
        try {
            readLock.lock();
            // Three early exits, each still unlocking in finally: the tracker is not initialized,
            // no refresh is pending, or the writable database is already in a transaction.
            if (!((ChangeTracker) target).ensureInitialized()) return;
            // compareAndSet(true, false) consumes the pending flag, so when two runs race, only
            // one reads the log; the flag stays cleared even if the read later fails.
            if (!((ChangeTracker) target).pendingRefresh.compareAndSet(true, false)) return;
            if (((SQLiteDatabase) ((ChangeTracker) target).database.openHelper.getWritableDatabase().delegate).inTransaction()) return;
            // With write-ahead logging, the read and cleanup run in their own transaction;
            // endTransaction in finally rolls it back if collectInvalidatedIds throws before
            // setTransactionSuccessful.
            if (((ChangeTracker) target).database.writeAheadLogging) {
                DatabaseWrapper conn = ((ChangeTracker) target).database.openHelper.getWritableDatabase();
                conn.beginTransaction();
                try {
                    ids = collectInvalidatedIds();
                    conn.setTransactionSuccessful();
                } finally {
                    conn.endTransaction();
                }
            } else {
                ids = collectInvalidatedIds();
            }
        } catch (SQLiteException | IllegalStateException e) {
            // a failed read leaves the set empty
        } finally {
            readLock.unlock();
        }
        // A null set (from an early exit or a caught exception) or an empty one notifies nobody.
        if (ids != null && !ids.isEmpty()) {
            // Observers are iterated while holding the observers lock, and each entry's value
            // receives the same id set.
            synchronized (((ChangeTracker) target).observers) {
                java.util.Iterator iterator = ((ChangeTracker) target).observers.iterator();
                while (iterator.hasNext()) {
                    ((ChangeObserver) ((Map.Entry) iterator.next()).getValue()).notifyTables(ids);
                }
            }
        }
    }

    /**
     * Holding the cache's monitor, and only when it is initialized and not closed, calls
     * trimToSize and rebuilds the journal when needsRebuild says so. Failures do not propagate;
     * they set trimFailed or rebuildFailed instead.
     */
    private void flushIfNeeded() {
        synchronized (((JournalCache) target)) {
            JournalCache ws = (JournalCache) target;
            if (ws.initialized && !ws.closed) {
                try {
                    // lets the IOException catch compile even where trimToSize declares none
                    if (false) {
                        throw (IOException) null;
                    }
                    ws.trimToSize();
                } catch (IOException e) {
                    ((JournalCache) target).trimFailed = true;
                }
                try {
                    // redundantOpCount is reset to 0 only after rebuildJournal succeeds; an
                    // exception leaves the count unchanged.
                    if (((JournalCache) target).needsRebuild()) {
                        ((JournalCache) target).rebuildJournal();
                        ((JournalCache) target).redundantOpCount = 0;
                    }
                } catch (IOException e) {
                    JournalCache ws2 = (JournalCache) target;
                    ws2.rebuildFailed = true;
                    Logger logger = SinkFactory.logger;
                    // After a failed rebuild, the journal writer becomes a buffered sink that
                    // discards everything, so later journal writes complete without reaching
                    // storage.
                    ws2.journalWriter = Okio.buffer(Okio.blackhole());
                }
                return;
            }
        }
    }

    /**
     * Reads every row of room_table_modification_log with invalidated = 1 and collects column 0 as
     * table ids, so duplicates collapse: rows with ids 3, 3 and 7 give {3, 7}. The cursor closes
     * in finally even if reading throws.
     */
    public HashSet collectInvalidatedIds() {
        HashSet<Integer> ids = new HashSet<Integer>();
        Cursor cursor = ((ChangeTracker) target).database.query(new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 1));
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        // The cleanup statement runs only when something was found, so an empty scan issues no
        // write.
        if (!ids.isEmpty()) {
            ((ChangeTracker) target).cleanupStatement.executeUpdate();
        }
        return ids;
    }
}
