/*
 * Runs the splash screen. onCreate queues a first message, delayed 500 ms, on a PausableTimer
 * whose handler is a MessageHandler, and onPause and onResume freeze and restore that timer's
 * pending tasks. The static adList lives here so other screens can read it for custom ads.
 * fetchAppList calls the Retrofit API for the app list only when PhotoApp holds no cached
 * response. Otherwise it posts TaskRunnable code 20 after 1.5 s.
 */
package com.ds.photoeditor.photocollage.UI;

import app.collage.TaskRunnable;

import androidx.core.content.ContextCompat;

import model.PausableTask;
import model.PausableTimer;
import model.PhotoItem;

import app.collage2.MessageHandler;
import app.collage2.SplashLoadCallback;
import app.collage2.NetworkCheckListener;
import app.collage2.DismissExitListener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ds.photoeditor.photocollage.OnlineData.ModelData.RetrofitClient;
import com.ds.photoeditor.photocollage.PhotoApp;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity; SaveShareActivity picks its custom ad from it.
     */
    public static final ArrayList<PhotoItem> adList = new ArrayList<>();
    public Dialog loadingDialog;
    public final PausableTimer pausableTimer = new PausableTimer(new MessageHandler(this, 0));
    /**
     * Set in onPause, so onResume restarts only a timer that was running when the pause happened.
     */
    public boolean timerWasRunning = false;


    public final void showExitDialog() {
        // The window feature must be requested before setContentView. The transparent background
        // and setCancelable(false) leave the two buttons as the only way to close it.
        loadingDialog = new Dialog(this, 2131952142);
        loadingDialog.requestWindowFeature(1);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(2131558474);
        loadingDialog.findViewById(2131361958).setOnClickListener(new NetworkCheckListener(this));
        loadingDialog.findViewById(2131361956).setOnClickListener(new DismissExitListener(this));
        loadingDialog.show();

    }

    // A failed app-list fetch offers retry or exit.
    public final void onLoadFailed() {
        showExitDialog();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, 2131099707));

        getWindow().setFlags(1024, 1024);
        setContentView(2131558436);
        // Sends message -1 on the timer's handler after 500 ms, and MessageHandler decides what
        // follows.
        pausableTimer.handler.sendEmptyMessageDelayed(-1, 500L);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing turns each task's absolute fireTime into a delay on the uptimeMillis clock,
        // iterating over a clone of the queue. For example, fireTime 5000 at uptime 4200 leaves
        // remaining 800.
        timerWasRunning = !pausableTimer.paused;
        PausableTimer timer = this.pausableTimer;
        if (!timer.paused) {
            timer.paused = true;
            // remember how long each pending task still has to wait
            ArrayList<PausableTask> tasks = (ArrayList<PausableTask>) timer.queue.tasks.clone();
            for (PausableTask task : tasks) {
                task.remaining = task.fireTime - SystemClock.uptimeMillis();
            }
            tasks.size();
            // Passing null removes every pending message and callback on this handler, not only
            // those in the task queue.
            timer.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (timerWasRunning) {
            PausableTimer timer = this.pausableTimer;
            if (timer.paused) {
                timer.paused = false;
                // re-post the pending tasks with their remaining delays
                ArrayList<PausableTask> tasks = (ArrayList<PausableTask>) timer.queue.tasks.clone();
                ArrayList<PausableTask> queued = timer.queue.tasks;
                queued.size();
                // The live queue is emptied, and the tasks are then re-sent from the clone.
                queued.clear();
                for (PausableTask task : tasks) {
                    // A task already overdue at pause time has a negative remainder, which is
                    // clamped to 0 so it fires at once. For example, -30 becomes 0.
                    long delay = task.remaining = Math.max(0L, task.remaining);
                    timer.handler.sendMessageDelayed(task.message, delay);
                }
                tasks.size();
            }
        }
    }

    public final void fetchAppList() {
        // A cached appsResponse on PhotoApp skips the network call and goes on after a fixed 1.5 s
        // delay.
        if (PhotoApp.getInstance().appsResponse == null) {
            RetrofitClient.getInstance().getApi().getApps(getPackageName()).enqueue(new SplashLoadCallback(this));
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 20), 1500L);
        }
    }
}
