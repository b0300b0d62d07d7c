/*
 * Passes a finished OkHttp response to the dispatcher's listener as three values: the tag, the
 * body text read earlier, and a map from header names to values.
 */
package com.obdalia.tv.player;

import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;

public final class ResponseRunnable implements Runnable {
    public final ResponseDispatcher dispatcher;
    public final Response response;
    public final String body;

    public ResponseRunnable(ResponseDispatcher responseDispatcher, Response response, String body) {
        this.dispatcher = responseDispatcher;
        this.response = response;
        this.body = body;
    }

    @Override
    public final void run() {
        Headers headers = this.response.headers();
        HashMap<String, Object> map = new HashMap<>();
        // OkHttp's get returns the last value for a name, so repeated headers such as several
        // Set-Cookie lines keep only the last value.
        for (String name : headers.names()) {
            map.put(name, headers.get(name) != null ? headers.get(name) : "null");
        }
        dispatcher.listener.onResponse(dispatcher.tag, this.body, map);
    }
}
