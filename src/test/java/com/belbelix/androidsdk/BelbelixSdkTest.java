/*
 * Tests the impression reporter against a throwaway local HTTP server, and checks that an
 * interstitial call logs its placement through Robolectric's captured log. A server starts on a
 * free loopback port before each test and stops after it. report runs one ImpressionLoadTask,
 * blocks until its background work ends, drains the main looper so the listener callback runs, and
 * returns that single outcome.
 */
package com.belbelix.androidsdk;

import android.app.Activity;
import android.util.Log;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class BelbelixSdkTest {

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which base reads back once the server runs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the path /seen answers 200, and any other path gets 404. The -1 length sends no
            // body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/seen") ? 200 : 404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String report(String url) throws Exception {
        final List<String> results = new ArrayList<>();
        ImpressionLoadTask task = new ImpressionLoadTask(new ImpressionLoadTask.ImpressionLoadTaskListener() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onFailure() {
                results.add("failure");
            }
        }, HttpClientFactory.createWithTimeout(2000));
        // get() waits only for the background request. The listener callback may still be queued
        // on the main looper, and idle runs it before the size check.
        task.execute(url).get();
        shadowOf(getMainLooper()).idle();
        // Exactly one callback per request: not none, and not both success and failure.
        assertEquals(1, results.size());
        return results.get(0);
    }

    private static boolean logged(List<ShadowLog.LogItem> items, int type, String text) {
        for (ShadowLog.LogItem item : items) {
            if (item.type == type && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void impressionReportsTheStatus() throws Exception {
        assertEquals("success", report(base + "/seen"));
        assertEquals("failure", report(base + "/missing"));

        // With the server stopped, the same /seen URL can no longer connect. Failure here comes
        // from the connection, not a status code, and the error entry under tag ImpressionLoadTask
        // must name the URL.
        server.stop(0);
        String unreachable = base + "/seen";
        assertEquals("failure", report(unreachable));
        assertTrue(logged(ShadowLog.getLogsForTag("ImpressionLoadTask"), Log.ERROR, unreachable));
    }

    @Test
    public void deprecatedInterstitialLoadsThePlacement() {
        new com.belbelix.androidsdk.interstitial.BelbelixInterstitial().showAd(new Activity(), "level_end");
        // The placement name must appear in a warning-level entry under any tag.
        assertTrue(logged(ShadowLog.getLogs(), Log.WARN, "level_end"));
    }
}
