/*
 * Starts requests for an activity on one client shared by every instance, and leaves the answer to
 * ResponseDispatcher.
 */
package com.obdalia.tv.player;

import android.app.Activity;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Runs a request on OkHttp and answers its listener on the activity's UI thread.
 */
public class RequestNetwork {
    /**
     * Static, so all instances share one connection pool; hostnames are checked by
     * StrictHostnameVerifier.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .hostnameVerifier(new StrictHostnameVerifier())
            .build();
    private final Activity activity;

    public RequestNetwork(Activity activity) {
        this.activity = activity;
    }

    public void startRequestNetwork(String method, String url, String tag, RequestListener listener) {
        // The body is always null, so only bodyless methods such as GET work; OkHttp's builder
        // throws for POST or PUT without a body.
        Request request = new Request.Builder().url(url).method(method, null).build();
        client.newCall(request).enqueue(new ResponseDispatcher(activity, tag, listener));
    }

    public interface RequestListener {
        void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);

        void onErrorResponse(String tag, String message);
    }
}
