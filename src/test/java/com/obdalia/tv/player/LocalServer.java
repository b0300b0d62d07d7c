/*
 * Runs a loopback HttpServer on a free port as a JUnit rule: before starts it for each test and
 * after stops it. Tests register a fixed status and body per exact path through route. The one
 * handler records every request's path and headers, then answers from that table or with 404.
 * waitFor lets a test block while pumping Robolectric's main looper, so work that network threads
 * post back to it gets to run.
 */
package com.obdalia.tv.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** A local HTTP server for each test (a JUnit rule): fixed answers by path, and a record of what was asked. */
final class LocalServer extends ExternalResource {
    /**
     * One recorded request; headers is the exchange's own header object, kept as received.
     */
    static final class Request {
        final String path;
        final Headers headers;

        Request(String path, Headers headers) {
            this.path = path;
            this.headers = headers;
        }
    }

    /**
     * Synchronized because server threads add to it while tests read; iterating still needs the
     * list's lock, which requestsFor takes.
     */
    final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    /**
     * Each value is a pair {Integer status, String body}; the handler casts both elements.
     */
    private final Map<String, Object[]> routes = new HashMap<>();
    private HttpServer server;

    @Override
    protected void before() throws IOException {
        // Port 0 lets the system choose a free port; url reads the chosen port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Context "/" catches every path; the exact path, without any query string, is then looked
        // up in routes.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(new Request(path, exchange.getRequestHeaders()));
            Object[] route = routes.getOrDefault(path, new Object[]{404, "not found"});
            byte[] body = ((String) route[1]).replace("$BASE", url("")).getBytes(StandardCharsets.UTF_8);
            // The length is counted in bytes after UTF-8 encoding, not in characters.
            exchange.sendResponseHeaders((Integer) route[0], body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Answers path with status and body; "$BASE" in the body becomes this server's address. */
    LocalServer route(String path, int status, String body) {
        routes.put(path, new Object[]{status, body});
        return this;
    }

    /**
     * Only usable after before has run, since server is null until then.
     */
    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    List<Request> requestsFor(String path) {
        List<Request> found = new ArrayList<>();
        synchronized (requests) {
            for (Request request : requests) {
                if (request.path.equals(path)) {
                    found.add(request);
                }
            }
        }
        return found;
    }

    @Override
    protected void after() {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    /** Runs the main looper, with the clock, until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is real wall-clock time, 10,000 ms from the call.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Each round advances the paused main-looper clock 50 ms, running posted and delayed
            // tasks such as retries, then sleeps 10 ms of real time so network threads can
            // progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
