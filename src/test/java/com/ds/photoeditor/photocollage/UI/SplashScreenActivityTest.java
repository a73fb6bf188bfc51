/*
 * Runs the splash activity against local HTTP servers whose base URL reaches the app through a
 * system property. Four cases are covered: a successful fetch that fills the static adList and ad
 * flags and opens the home screen, an unreachable server, a 503 status, and the start-up timer
 * pausing with the activity. The last three show a retry/exit dialog. adList and the
 * InterstitialManager flags are static and outlive a test, so clear() sets them to sentinels
 * beforehand and stop() restores them. hits counts requests to the failing server, showing whether
 * and how often a fetch happened.
 */
package com.ds.photoeditor.photocollage.UI;

import static com.ds.photoeditor.photocollage.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ds.photoeditor.photocollage.PhotoApp;
import com.ds.photoeditor.photocollage.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import ads.interstitial.InterstitialManager;
import model.PhotoItem;
import server.AppListServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    /**
     * Server that serves the app-list stub; null once a test has stopped it itself.
     */
    private AppListServer server;
    /**
     * Server that answers 503; set only by failingServer().
     */
    private HttpServer failing;
    private final AtomicInteger hits = new AtomicInteger();

    @Before
    public void clear() {
        SplashScreenActivity.adList.clear();
        // "none" differs from what a successful fetch leaves, so a change proves the fetch set the
        // flags.
        InterstitialManager.mediationSource = "none";
        InterstitialManager.homeNativeAdFlag = "none";
        InterstitialManager.splashAdFlag = "none";
    }

    @After
    public void stop() {
        if (server != null) server.stop();
        if (failing != null) failing.stop(0);
        // Without clearing the property, a later test would send its requests to a server that is
        // gone.
        System.clearProperty(AppListServer.BASE_PROPERTY);
        SplashScreenActivity.adList.clear();
        // These are the values the fetch test sees after a successful fetch.
        InterstitialManager.mediationSource = "google";
        InterstitialManager.homeNativeAdFlag = "true";
        InterstitialManager.splashAdFlag = "true";
    }

    // a server that answers every request with 503 and counts the requests
    private void failingServer() throws Exception {
        // Port 0 lets the system pick a free loopback port, read back below for the base URL.
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            hits.incrementAndGet();
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        failing.start();
        System.setProperty(AppListServer.BASE_PROPERTY, "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + failing.getAddress().getPort());
    }

    private static Dialog retryDialog(SplashScreenActivity splash) throws InterruptedException {
        // The dialog appears after the failed fetch, not during setup, so its field is polled.
        waitFor(() -> splash.loadingDialog != null);
        assertNotNull("retry/exit dialog", splash.loadingDialog);
        // The field and the latest shown dialog must be the same object, so no other dialog came
        // between.
        assertSame(splash.loadingDialog, ShadowDialog.getLatestDialog());
        assertTrue(splash.loadingDialog.isShowing());
        return splash.loadingDialog;
    }

    @Test
    public void fetchesAppListThenOpensHome() throws Exception {
        // The stub JSON is served from a free port chosen at start.
        server = AppListServer.start(0, "stubs/server/apps.json");
        System.setProperty(AppListServer.BASE_PROPERTY, server.baseUrl());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        // peek leaves the intent queued, so the following get still returns it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("home opened", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(splash.loadingDialog);
        // The parsed response is kept on the application object, shared by later activities.
        assertNotNull(PhotoApp.getInstance().appsResponse);
        // the third entry links to this app itself and is left out
        assertEquals(2, SplashScreenActivity.adList.size());
        PhotoItem first = SplashScreenActivity.adList.get(0);
        assertEquals("Promo One", first.name);
        // The banner path in the stub becomes an absolute URL on the server's base.
        assertEquals(server.baseUrl() + "/promo1_banner.png", first.banner);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.promo.one", first.link);
        assertEquals("Promo Two", SplashScreenActivity.adList.get(1).name);
        assertEquals("google", InterstitialManager.mediationSource);
        assertEquals("true", InterstitialManager.homeNativeAdFlag);
        assertEquals("true", InterstitialManager.splashAdFlag);

        // a later start in the same process does not fetch again (the server is gone)
        server.stop();
        server = null;
        SplashScreenActivity again = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertNull(again.loadingDialog);
        // Still 2: the second start neither refetched nor appended duplicates.
        assertEquals(2, SplashScreenActivity.adList.size());
    }

    @Test
    public void noServerOffersRetryAndExit() throws Exception {
        // Starting and then stopping a server yields a base URL with nothing listening, so the
        // fetch cannot connect.
        server = AppListServer.start(0, "stubs/server/apps.json");
        String base = server.baseUrl();
        server.stop();
        server = null;
        System.setProperty(AppListServer.BASE_PROPERTY, base);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Dialog dialog = retryDialog(splash);
        assertTrue(SplashScreenActivity.adList.isEmpty());
        // Nothing is started while the dialog waits for a choice.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // retry with no network: a toast, no new fetch
        shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        dialog.findViewById(R.id.btn_dialog_yes).performClick();
        assertEquals("Please Check Your Network Connection..", ShadowToast.getTextOfLatestToast());
        // With no network the dialog stays up for another try.
        assertTrue(dialog.isShowing());

        // exit closes the dialog and the app
        dialog.findViewById(R.id.btn_dialog_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void errorStatusOffersRetryThatFetchesAgain() throws Exception {
        failingServer();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Dialog dialog = retryDialog(splash);
        // Exactly one request came before the dialog.
        assertEquals(1, hits.get());
        // A failed fetch leaves no stored response.
        assertNull(PhotoApp.getInstance().appsResponse);

        // retry with a network fetches again and fails again
        dialog.findViewById(R.id.btn_dialog_yes).performClick();
        // Retry shows a new dialog instance, so the wait is on identity rather than visibility.
        waitFor(() -> splash.loadingDialog != dialog);
        assertEquals(2, hits.get());
        assertTrue(splash.loadingDialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void timerWaitsWhilePaused() throws Exception {
        failingServer();
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Worked timing: the fetch step is due 500 ms after start; 300 ms pass here, leaving 200
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Real sleeps give a fetch running off the main thread time to reach the server before
        // hits is read.
        Thread.sleep(300);
        assertEquals("no fetch while paused", 0, hits.get());

        // the step keeps the 200 ms it still had
        controller.resume();
        // 300 + 150 = 450 ms, still short of 500, so no request yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Thread.sleep(300);
        assertEquals(0, hits.get());
        // 60 more makes 510 ms, past the step's time, so the fetch goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        waitFor(() -> hits.get() > 0);
        assertEquals(1, hits.get());

        // a pause after the step has run re-posts nothing
        controller.pause().resume();
        // The failed fetch shows the dialog; the pause and resume just before it must not schedule
        // the step again.
        retryDialog(controller.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(300);
        // Still one request after 2 more seconds, so the resume posted no second fetch.
        assertEquals(1, hits.get());
    }
}
