package com.obdalia.tv.player;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ApiResponseCallback;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import tasks.UrlCaptureTask;

/**
 * Picks how to resolve the first incoming URL, then hands the intent on to PlayerActivity.
 */
public class UrlResolverActivity extends AppCompatActivity {

    private static final String TAG = "UrlResolverActivity";
    /**
     * One client is shared by all requests from this activity.
     */
    final OkHttpClient client = new OkHttpClient();

    /**
     * Extracts a substring from a given input string that lies between the specified
     * start and end tags.
     *
     * @param raw          The input string to be searched.
     * @param startTag     The marker indicating the start of the substring to extract.
     * @param endTag       The marker indicating the end of the substring to extract.
     * @return The substring located between the provided start and end markers, or null if either is missing.
     */
    private String extractBetween(String raw, String startTag, String endTag) {
        // Only the first startTag counts, and endTag is searched after it; adjacent tags give an
        // empty string, not null.
        int s = raw.indexOf(startTag);
        if (s == -1) return null;
        s += startTag.length();
        int e = raw.indexOf(endTag, s);
        if (e == -1) return null;
        return raw.substring(s, e);
    }

    /**
     * Executes a regular expression pattern on a given input string to extract a specific substring.
     * The method uses a compiled pattern to find the first match of the specified capture group.
     *
     * @param html    The input string to be searched using the provided pattern.
     * @param pattern The regular expression pattern defining the format to search for within the input string.
     * @return The substring matching the first capture group, or null if no match is found.
     */
    public String extractWithRegex(String html, String pattern) {
        // The pattern is compiled on every call and must have at least one capture group, or
        // group(1) throws.
        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(html);

        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    /**
     * Extracts a YouTube video URL based on the provided URL and initiates further processing.
     * This method executes a task in a background thread using a single-thread executor and communicates
     * results or errors back to the main thread via a Handler.
     *
     * @param youtubeUrl The URL of the YouTube video to extract.
     * @param intent     The intent containing additional data to pass to subsequent operations.
     */
    private void extractYoutubeUrl(String youtubeUrl, Intent intent) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Bound to the main looper so posted results run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> fetchManifest(youtubeUrl, handler, intent));
        // The thread ends once the task has run.
        executor.shutdown();
    }

    /**
     * Fetches a manifest file from a YouTube URL and processes it.
     *
     * @param youtubeUrl The URL of the YouTube page from which the manifest file is to be fetched.
     * @param handler    A handler used to post tasks back to the main thread.
     * @param intent     The intent containing any additional information required for processing.
     */
    public void fetchManifest(String youtubeUrl, Handler handler, Intent intent) {
        try {
            // Blocking network I/O; on Android this throws if it runs on the main thread.
            HttpURLConnection conn = (HttpURLConnection) new URL(youtubeUrl).openConnection();
            conn.setRequestProperty("User-Agent", "Mozilla/5.0");

            // Reads the page with the platform default charset.
            StringBuilder html = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                String line;

                while ((line = reader.readLine()) != null) html.append(line).append("\n");
            }

            // Takes the first raw JSON string value of the key, and manifestUrl is null when the
            // key is absent.
            String manifestUrl = extractBetween(html.toString(), "\"hlsManifestUrl\":\"", "\"");

            handler.post(() -> handleResolvedUrl(manifestUrl, intent));

        } catch (Exception e) {
            // Any failure is posted to the main thread, including an HTTP error status, which
            // makes getInputStream throw.
            handler.post(new UrlCaptureTask(21,this, e));
        }
    }

    /**
     * Displays an error message and ends the current activity.
     *
     * @param msg The error message to be displayed.
     */
    public void showErrorAndFinish(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Displays an error message to the user on the main thread.
     *
     * @param message The error message to be displayed to the user.
     */
    public void handleError(String message) {
        // Can be called from network callback threads because the work is posted to the UI thread.
        runOnUiThread(new UrlCaptureTask(20, this, message));
    }

    /**
     * Handles an error during the resolution process by formatting and displaying
     * a standardized error message.
     *
     * @param e The exception that occurred, providing details about the error.
     */
    public void reportResolveError(Exception e) {
        handleError("Error: " + e.getMessage());
    }

    /**
     * Handles the resolved URL by either launching the player or showing an error.
     *
     * @param resolvedUrl The resolved URL to be processed. It can be null or empty.
     * @param data        The intent containing additional data required for launching the player.
     */
    public void handleResolvedUrl(String resolvedUrl, Intent data) {
        // Null and empty both count as a failed extraction.
        if (resolvedUrl == null || resolvedUrl.isEmpty()) {
            handleError("Failed to extract YouTube stream.");
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        urls.add(resolvedUrl);
        // Replaces the "urls" extra with a one-element list holding only the resolved stream.
        data.putStringArrayListExtra("urls", urls);
        startPlayer(data);
    }

    /**
     * Processes the provided URL and determines the appropriate action based on its content or structure.
     * This method validates the URL, identifies its type (e.g., DRM, YouTube, PHP), and initiates
     * the necessary processing or resolution steps for playing the resource.
     *
     * @param url    The URL to be processed. A null or empty URL reports an error.
     * @param intent The intent containing additional information required for processing.
     */
    private void processUrl(String url, Intent intent) {
        if (url == null || url.isEmpty()) {
            handleError("Invalid URL");
            return;
        }

        // Checks run in order and the first match wins: a wecima URL containing ".php" goes to the
        // Wecima resolver, and a ".php" URL under "/api/" goes to the PHP resolver. DRM hosts skip
        // resolution and keep the intent unchanged.
        if (url.contains("todtv") || url.contains("starzplayarabia")) {
            Log.d(TAG, "Detected DRM link. Starting player directly...");
            startPlayer(intent);
        } else if (url.contains("wecima.")) {
            Log.d(TAG, "Detected Wecima link. Starting resolver...");
            resolveWecimaUrl(url, intent);
        } else if (url.contains(".php")) {
            Log.d(TAG, "Detected PHP link. Starting PHP resolver...");
            resolvePhpUrl(url, intent);
        } else if (url.contains("/api/") || url.contains("api.")) {
            Log.d(TAG, "Detected API link. Starting resolver...");
            resolveApiUrl(url, intent);
        } else if (url.contains("youtube.com/") || url.contains("youtu.be/")) {
            Log.d(TAG, "Detected YouTube link. Starting resolver...");
            extractYoutubeUrl(url, intent);
        } else {
            Log.d(TAG, "Detected direct link. Starting player directly...");
            startPlayer(intent);
        }
    }

    /**
     * Executes an API request to resolve the provided URL.
     * Constructs an HTTP GET request with specific headers and handles the response using a callback.
     *
     * @param url    The API endpoint to be called.
     * @param intent The intent containing additional data used during the callback processing.
     */
    private void resolveApiUrl(String url, Intent intent) {
        Request request = new Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36")
                .build();
        // enqueue returns at once, and OkHttp runs the callback on its own background thread.
        client.newCall(request).enqueue(new ApiResponseCallback(10, this, intent, false));
    }

    /**
     * Sends a PHP request to resolve the provided URL and processes the response.
     * Configures the HTTP request with the specified URL and intent, using a custom User-Agent
     * and handles the asynchronous response through a callback.
     *
     * @param url    The PHP endpoint to be accessed.
     * @param intent The intent containing additional information to be used during the callback processing.
     */
    private void resolvePhpUrl(String url, Intent intent) {
        Request request = new Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36")
                .build();
        client.newCall(request).enqueue(new ApiResponseCallback(11, this, intent, false));
    }

    /**
     * Sends a request to resolve a Wecima URL and processes the server response.
     * Executes an asynchronous HTTP GET request to the provided URL, handling the response via a callback.
     *
     * @param url    The Wecima endpoint to be accessed for resolving the URL.
     * @param intent The intent containing additional information to be used during the callback processing.
     */
    private void resolveWecimaUrl(String url, Intent intent) {
        // Sent without the browser User-Agent that the API and PHP requests set.
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new WecimaPageCallback(this, intent));
    }

    /**
     * Launches the player activity with the provided intent and finalizes the current activity.
     * This method starts the PlayerActivity using an intent, including all necessary extras,
     * and invokes the finish method to terminate the current activity.
     *
     * @param intent The intent containing the extras to be used for starting the player activity.
     */
    public void startPlayer(Intent intent) {
        Intent playerIntent = new Intent(this, PlayerActivity.class);
        // Copies every extra from the incoming intent.
        playerIntent.putExtras(intent);
        startActivity(playerIntent);
        // Finishing here means Back from the player does not return to this screen.
        finish();
    }

    /**
     * Initializes the activity and processes the input URL to determine the appropriate action.
     * This method retrieves the URL from the intent, validates it, and delegates further handling
     * to the processUrl method. If no valid URL is provided, an error is displayed.
     *
     * @param savedInstanceState A state bundle containing the activity's previous state, if any.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_resolver);

        Intent intent = getIntent();
        ArrayList<String> urls = intent.getStringArrayListExtra("urls");
        // A missing or empty list reports an error and nothing is resolved.
        if (urls == null || urls.isEmpty()) {
            handleError("No URL provided.");
            return;
        }

        // Only the first URL decides the route, but the whole intent, with every URL and extra, is
        // passed along.
        String url = urls.get(0);
        processUrl(url, intent);
    }
}
