/*
 * Drives the app through Robolectric the way a user would: it resolves the launcher activity, taps
 * one of the five tagged lists on Home, and opens the MainActivity that the tap starts. Before
 * setup, each MainActivity gets its client replaced so that ad board requests reach a local
 * MockWebServer by path. The tests then check three things: the WebView's last loaded page, the ad
 * button and web view weight once the ad call ends and the main looper idles, and what a back
 * press does. For back presses, a security manager turns the exit into a SecurityException, and
 * tearDown removes it after every test.
 */
package com.dd.yeardates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.Permission;

import com.google.android.gms.ads.InterstitialAd;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class YearDatesTest {

    /**
     * These tags are looked up on Home's decor view, and their order matches the rows of pages in
     * tapOnAListShowsItsPage, so OPTIONS[i] goes with asset a0(i+1).html.
     */
    private static final String[] OPTIONS = {"sankashti", "ekadashi", "amavasya", "purnima", "shasti"};

    /** Stands in for the ad board server; any request it was not given a reply for gets a 404. */
    private final MockWebServer adBoard = new MockWebServer();

    @Before
    public void answerUnexpectedRequests() {
        // With fail fast, a request that finds the queue empty gets an answer at once instead of
        // waiting, so tests that enqueue nothing (such as the ekadashi ones) never leave a call
        // hanging.
        QueueDispatcher dispatcher = new QueueDispatcher();
        dispatcher.setFailFast(true);
        adBoard.setDispatcher(dispatcher);
    }

    @After
    public void tearDown() throws IOException {
        // This clears the manager installed by refuseExit; if it stayed, every later exit request
        // in the run would throw.
        System.setSecurityManager(null);
        adBoard.shutdown();
    }

    @Test
    public void launcherOpensHomeWithTheFiveLists() {
        Home home = openHome();
        for (String option : OPTIONS) {
            // If a tag is missing, findViewWithTag gives null and the test fails with a
            // NullPointerException rather than an assertion message.
            assertEquals(View.VISIBLE, home.getWindow().getDecorView().findViewWithTag(option).getVisibility());
        }
    }

    @Test
    public void tapOnAListShowsItsPage() throws IOException {
        // Each row holds the asset file, the text expected inside h1, and a snippet from the page
        // body.
        String[][] pages = {
                {"a01.html", "Sankshti - 2016", "\"Date\":\"27\",\"moonrise\":\"21:01\""},
                {"a02.html", "Ekadasi - 2016", "Pausha Putrada"},
                {"a03.html", "Amavasya - 2016", "Paush Amavasya"},
                {"a04.html", "Purnima - 2016", "Paush Purnima"},
                {"a05.html", "Shashti - 2016", "Skanda Sashti"}};
        for (int i = 0; i < OPTIONS.length; i++) {
            MainActivity main = tapList(OPTIONS[i]);
            assertEquals(OPTIONS[i], main.getIntent().getStringExtra(Home.OPTION_SELECTED));
            ShadowWebView.LoadDataWithBaseURL page = loadedPage(main);
            // The page is loaded as data with the asset URL as its base, so relative paths inside
            // it resolve within the app's assets.
            assertEquals("file:///android_asset/" + pages[i][0], page.baseUrl);
            assertEquals("text/html", page.mimeType);
            assertEquals("UTF-8", page.encoding);
            assertTrue(page.data.contains("<h1>" + pages[i][1] + "</h1>"));
            // The snippet doubles as the failure message, so a failure names the page whose
            // content was missing.
            assertTrue(pages[i][2], page.data.contains(pages[i][2]));
        }
        assertTrue(asset("lib/jquery-1.6.4.js").contains("jQuery"));
    }

    @Test
    public void unknownOptionShowsAnEmptyPage() {
        // "diwali" is not among OPTIONS, yet the activity still loads a page: empty data on the
        // bare asset base.
        Intent intent = new Intent(openHome(), MainActivity.class).putExtra(Home.OPTION_SELECTED, "diwali");
        ShadowWebView.LoadDataWithBaseURL page = loadedPage(open(intent));
        assertEquals("file:///android_asset/", page.baseUrl);
        assertEquals("", page.data);
    }

    @Test
    public void offlineShowsNoNetPage() throws IOException {
        // The network has to be gone before the tap, because setup runs the activity's lifecycle
        // while the app is offline.
        goOffline();
        MainActivity main = tapList("purnima");
        assertEquals("file:///android_asset/nonet.html", shadowOf(webView(main)).getLastLoadedUrl());
        assertTrue(asset("nonet.html").contains("No internet connection"));
        assertEquals(0, adBoard.getRequestCount());
    }

    @Test
    public void boardAdShowsAndOpensItsAction() throws Exception {
        String action = "https://ads.example/offer";
        // The image URL points back at adBoard itself, and nothing is queued for it, so any
        // request for ad.png gets the fail-fast 404.
        adBoard.enqueue(new MockResponse().setBody("{\"showAd\": true, \"adImgUrl\": \"" + adBoard.url("/ad.png")
                + "\", \"adActionUrl\": \"" + action + "\"}"));
        MainActivity main = tapList("amavasya");
        // The server sees the app's own path, because the interceptor in open only swaps the host
        // and port.
        assertEquals("/AdBoard/tamAd/getAdInfo.json", adBoard.takeRequest().getPath());
        finishBoardAd(main);
        View button = main.findViewById(R.id.vAdImg);
        assertEquals(View.VISIBLE, button.getVisibility());
        // The button's tag carries the action URL, which the click then opens with ACTION_VIEW.
        assertEquals(action, button.getTag());
        button.performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(action), view.getData());
    }

    @Test
    public void boardAdOffGivesTheWebViewTheSpace() throws Exception {
        adBoard.enqueue(new MockResponse().setBody("{\"showAd\": false, \"adImgUrl\": \"\", \"adActionUrl\": \"\"}"));
        MainActivity main = tapList("shasti");
        finishBoardAd(main);
        // With showAd false the web view takes weight 20, whereas a failed call leaves it at 17,
        // as the next test checks.
        assertEquals(20f, ((LinearLayout.LayoutParams) webView(main).getLayoutParams()).weight, 0f);
        assertEquals(View.GONE, main.findViewById(R.id.vAdImg).getVisibility());
    }

    @Test
    public void failedBoardAdLeavesTheScreen() throws Exception {
        adBoard.enqueue(new MockResponse().setResponseCode(500));
        MainActivity main = tapList("sankashti");
        finishBoardAd(main);
        assertEquals(View.GONE, main.findViewById(R.id.vAdImg).getVisibility());
        assertEquals(17f, ((LinearLayout.LayoutParams) webView(main).getLayoutParams()).weight, 0f);
    }

    @Test
    public void backOnlineShowsTheLoadedInterstitialAndClosingItExits() {
        MainActivity main = tapList("ekadashi");
        refuseExit();
        // The stub InterstitialAd is loaded as soon as loadAd runs, and its show calls onAdClosed
        // at once. The SecurityException therefore shows that the back press reached the exit, and
        // isFinishing shows the activity was finished first.
        assertThrows(SecurityException.class, main::onBackPressed);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnlineBeforeTheInterstitialLoadsExits() throws Exception {
        MainActivity main = tapList("ekadashi");
        // A fresh stub that never had loadAd called reports isLoaded false, which puts back the
        // case where the ad has not loaded yet.
        Field interstitial = MainActivity.class.getDeclaredField("interstitial");
        interstitial.setAccessible(true);
        interstitial.set(main, new InterstitialAd(main));
        refuseExit();
        assertThrows(SecurityException.class, main::onBackPressed);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOfflineExits() {
        goOffline();
        MainActivity main = tapList("ekadashi");
        refuseExit();
        assertThrows(SecurityException.class, main::onBackPressed);
        assertTrue(main.isFinishing());
    }

    /** Opens Home as the launcher does: the activity the package manager gives for MAIN and LAUNCHER. */
    private Home openHome() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo resolved = context.getPackageManager().resolveActivity(launcher, 0);
        assertNotNull(resolved);
        assertEquals(Home.class.getName(), resolved.activityInfo.name);
        // The activity is started from the resolved component; setup runs create, start and
        // resume.
        return Robolectric.buildActivity(Home.class, launcher.setClassName(context, resolved.activityInfo.name))
                .setup().get();
    }

    /** Taps a list on Home and opens the MainActivity that the tap starts. */
    private MainActivity tapList(String option) {
        Home home = openHome();
        // Robolectric records the intent that the click starts instead of launching it, and
        // getNextStartedActivity then hands it back.
        home.getWindow().getDecorView().findViewWithTag(option).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return open(started);
    }

    /** Opens MainActivity with its own client sending the ad board's requests to adBoard on loopback. */
    private MainActivity open(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        // The swap must come after buildActivity but before setup, so that the activity's
        // lifecycle already uses this client. The interceptor keeps only the encoded path, so a
        // request to any host for /AdBoard/tamAd/getAdInfo.json becomes
        // adBoard.url("/AdBoard/tamAd/getAdInfo.json").
        controller.get().client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(adBoard.url(chain.request().url().encodedPath())).build()))
                .build();
        return controller.setup().get();
    }

    /** Waits for the ad board call to end, then runs what it posted to the UI thread. */
    private static void finishBoardAd(MainActivity main) throws InterruptedException {
        // The call runs on OkHttp's dispatcher threads, so this polls every 10 ms until none is
        // running; there is no timeout, so a stuck call stalls the test.
        while (main.client.dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        // Idling the main looper runs whatever the finished call posted to the UI thread, before
        // the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView webView(MainActivity main) {
        return main.findViewById(R.id.webView);
    }

    private static ShadowWebView.LoadDataWithBaseURL loadedPage(MainActivity main) {
        return shadowOf(webView(main)).getLastLoadDataWithBaseURL();
    }

    private static String asset(String name) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // With null as the active network info, the app sees no connection.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** exitApp ends the process with System.exit(0); refusing it keeps the test run alive. */
    private static void refuseExit() {
        // checkPermission is left empty so that every other check passes, including tearDown
        // setting the manager back to null.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
    }
}
