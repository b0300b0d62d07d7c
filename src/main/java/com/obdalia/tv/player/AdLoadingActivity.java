/*
 * Shows a landscape waiting screen, downloads a JSON ad config on a background thread, and then
 * either starts the Unity Ads initialize, load and show sequence or goes straight to
 * PlayerActivity. Helper runnable and listener classes drive each step through the static invoke
 * methods, which reach the private steps. The config request writes gameId, placementId and
 * adsEnabled, and every later step reads them. startPlayer is the single exit, and isPlayerStarted
 * guards it, so any ad callback that arrives after the player has launched does nothing.
 */
package com.obdalia.tv.player;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class AdLoadingActivity extends AppCompatActivity {
    /**
     * Set once by startPlayer and never cleared. loadAd and showAd check it, so an ad callback
     * that arrives after the launch is ignored.
     */
    private boolean isPlayerStarted = false;
    // A setting (Java system property) lets runs and tests point the config at this machine.
    private final String CONFIG_URL = System.getProperty("ads.config.url", "https://ads-config.example/adsunity/ads_config.json");
    /**
     * Stays empty until the config arrives. handleConfig treats an empty id as ads off.
     */
    private String gameId = "";
    private String placementId = "";
    private boolean adsEnabled = false;

    // Accessors used by the runnable and ad listener classes
    public static void invokeStartPlayer(AdLoadingActivity activity) {
        activity.startPlayer();
    }

    public static void invokeFetchConfig(AdLoadingActivity activity) {
        activity.requestConfig();
    }

    public static void invokeHandleConfig(AdLoadingActivity activity) {
        activity.handleConfig();
    }

    public static void invokeLoadAd(AdLoadingActivity activity) {
        activity.loadAd();
    }

    public static void invokeShowAd(AdLoadingActivity activity) {
        activity.showAd();
    }

    public static void invokeStartPlayerDirect(AdLoadingActivity activity) {
        activity.startPlayer();
    }

    private void fetchConfigFromServer() {
        new Thread(new AdLoadingRunnable(this, 2)).start();
    }

    /**
     * Synchronized because both the UI thread and SDK listener callbacks can reach it. The flag
     * check turns a second call into a no-op, and isFinishing stops a launch from a screen that is
     * already closing. Extras and data are copied so that PlayerActivity receives what was sent
     * here, and finish removes this screen from the back stack.
     */
    private synchronized void startPlayer() {
        if (!this.isPlayerStarted && !isFinishing()) {
            this.isPlayerStarted = true;
            Intent intent = new Intent(this, PlayerActivity.class);
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            intent.setData(getIntent().getData());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    private void startUnityFlow() {
        // The third argument is the Unity Ads test-mode flag, which is off here. AdInitListener
        // receives the result.
        UnityAds.initialize(getApplicationContext(), this.gameId, false, new AdInitListener(this));
    }

    private void handleConfig() {
        if (!this.adsEnabled || this.gameId.isEmpty()) {
            startPlayer();
        } else {
            startUnityFlow();
        }
    }

    /**
     * Does blocking network I/O, so it must run off the main thread. The fields are assigned in
     * order, so if a later key is missing, the earlier fields have already been replaced before
     * the exception sends control to the failure path.
     */
    private void requestConfig() {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(this.CONFIG_URL).openConnection();
            httpURLConnection.setRequestMethod("GET");
            StringBuilder sb = new StringBuilder();
            // Lines are joined without separators, which JSON parsing tolerates. An error HTTP
            // status makes getInputStream throw, which lands in the catch.
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()))) {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
            } finally {
                httpURLConnection.disconnect();
            }
            JSONObject jsonObject = new JSONObject(sb.toString());
            this.gameId = jsonObject.getString("unity_game_id");
            this.placementId = jsonObject.getString("unity_placement_id");
            this.adsEnabled = jsonObject.getBoolean("ads_enabled");
            runOnUiThread(new AdLoadingRunnable(this, 0));
        } catch (Exception e) {
            Log.e("ConfigError", "Failed to fetch ads config: " + e.getMessage());
            runOnUiThread(new AdLoadingRunnable(this, 1));
        }
    }

    private void loadAd() {
        if (this.isPlayerStarted) {
            return;
        }
        UnityAds.load(this.placementId, new AdLoadListener(this));
    }

    private void showAd() {
        if (this.isPlayerStarted) {
            return;
        }
        UnityAds.show(this, this.placementId, new UnityAdsShowOptions(), new AdShowListener(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_ad_loading);
        fetchConfigFromServer();
    }
}
