/*
 * Handles the reply for a streaming page while resolving a playable URL. On success it pulls the
 * lazily loaded iframe address from the HTML, adds a referer to the shared intent and chains a
 * request for that iframe to ApiResponseCallback with 12 as its first argument. Network failures,
 * error statuses and pages without the iframe each end in handleError with their own message.
 */
package com.obdalia.tv.player;

import android.content.Intent;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import callbacks.ApiResponseCallback;

public final class WecimaPageCallback implements Callback {

    public final UrlResolverActivity activity;

    public final Intent intent;

    public WecimaPageCallback(UrlResolverActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        this.activity.handleError("Failed to load Wecima page.");
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // body.string() reads and closes the body on the success path, so only the error branch
        // closes the response explicitly.
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            Objects.requireNonNull(body);
            // رابط الـ iframe المحمّل بشكل كسول داخل صفحة Wecima
            String iframeUrl = activity.extractWithRegex(body.string(),
                    "<iframe[^>]+data-lazy-src=[\"']([^\"']+)[\"']");
            if (iframeUrl != null && !iframeUrl.isEmpty()) {
                // The referer goes on the same intent handed to the next callback, so later steps
                // receive it.
                this.intent.putExtra("referer", "https://wecima.show/");
                Request request = new Request.Builder().url(iframeUrl).build();
                activity.client.newCall(request)
                        .enqueue(new ApiResponseCallback(12, activity, this.intent, false));
                return;
            }
            activity.handleError("Iframe not found on Wecima page.");
            return;
        }
        response.close();
        activity.handleError("Wecima page returned an error.");
    }
}
