/*
 * Routes a stream request. For links on ok.ru it fires two GET requests on the same page URL, one
 * handled by VideoUrlResponseListener and one by HlsUrlResponseListener, and those listeners reach
 * playerIntent and the second RequestNetwork through the static accessors. For any other link it
 * copies the incoming extras into playerIntent and opens PlayerActivity at once. The activity
 * stays open under the player and closes itself the second time it resumes.
 */
package com.obdalia.tv.player;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

public class ApiActivity extends AppCompatActivity {
    private RequestNetwork ok_ru_iframe;
    private RequestNetwork ok_ru_m3u8;
    private LinearLayout linear1;
    private TextView textview1;
    private RequestNetwork.RequestListener _ok_ru_iframe_request_listener;
    private RequestNetwork.RequestListener _ok_ru_m3u8_request_listener;

    /**
     * Counts onResume calls: 1 after creation, and 2 when the user comes back from the player.
     */
    private double resumeCount = 0;
    /**
     * Filled here or by the response listeners, and finally sent to PlayerActivity.
     */
    private Intent playerIntent = new Intent();

    // Accessors used by the response listener classes
    public static RequestNetwork.RequestListener getOkRuM3u8RequestListener(ApiActivity activity) {
        return activity._ok_ru_m3u8_request_listener;
    }

    public static Intent getPlayerIntent(ApiActivity activity) {
        return activity.playerIntent;
    }

    public static RequestNetwork getOkRuM3u8(ApiActivity activity) {
        return activity.ok_ru_m3u8;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.api);
        initialize(_savedInstanceState);
        initializeLogic();
    }

    private void initialize(Bundle _savedInstanceState) {
        linear1 = findViewById(R.id.linear1);
        textview1 = findViewById(R.id.textview1);
        ok_ru_iframe = new RequestNetwork(this);
        ok_ru_m3u8 = new RequestNetwork(this);
        _ok_ru_iframe_request_listener = new VideoUrlResponseListener(this);
        _ok_ru_m3u8_request_listener = new HlsUrlResponseListener(this);
    }

    private void initializeLogic() {
        if (getIntent().getStringExtra("url").contains("https://m.ok.ru/") || getIntent().getStringExtra("url").contains("https://ok.ru/") || getIntent().getStringExtra("url").contains("ok.ru/") || getIntent().getStringExtra("url").contains("http://m.ok.ru/")) {
            // Both requests run independently, so their listeners may be called in either order.
            ok_ru_iframe.startRequestNetwork("GET", getIntent().getStringExtra("url"), "", _ok_ru_iframe_request_listener);
            ok_ru_m3u8.startRequestNetwork("GET", getIntent().getStringExtra("url"), "", _ok_ru_m3u8_request_listener);
        } else {
            // Every extra is copied even when absent, in which case a null string is stored under
            // that key.
            playerIntent.putExtra("useragent", getIntent().getStringExtra("useragent"));
            playerIntent.putExtra("title", getIntent().getStringExtra("title"));
            playerIntent.putExtra("url", getIntent().getStringExtra("url"));
            playerIntent.putExtra("referer", getIntent().getStringExtra("referer"));
            playerIntent.putExtra("origin", getIntent().getStringExtra("origin"));
            playerIntent.putExtra("cookie", getIntent().getStringExtra("cookie"));
            playerIntent.putExtra("key", getIntent().getStringExtra("key"));
            playerIntent.putExtra("scheme", getIntent().getStringExtra("scheme"));
            playerIntent.setClass(getApplicationContext(), PlayerActivity.class);
            startActivity(playerIntent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Close when returning from the player
        resumeCount++;
        if (resumeCount == 2) {
            finish();
        }
    }

    @Deprecated
    public void showMessage(String _s) {
        Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
    }

    @Deprecated
    public int getLocationX(View _v) {
        // The coordinates are relative to the window, not the screen.
        int _location[] = new int[2];
        _v.getLocationInWindow(_location);
        return _location[0];
    }

    @Deprecated
    public int getLocationY(View _v) {
        int _location[] = new int[2];
        _v.getLocationInWindow(_location);
        return _location[1];
    }

    @Deprecated
    public int getRandom(int _min, int _max) {
        Random random = new Random();
        // Both bounds are inclusive. Min 1 and max 6 gives nextInt(6), which yields 0 to 5, plus
        // 1, so the result is 1 to 6.
        return random.nextInt(_max - _min + 1) + _min;
    }

    @Deprecated
    public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
        ArrayList<Double> _result = new ArrayList<>();
        SparseBooleanArray _arr = _list.getCheckedItemPositions();
        // Only positions whose flag is true are kept, and each is stored as a double. For example,
        // checked rows 0 and 3 give [0.0, 3.0].
        for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
            if (_arr.valueAt(_iIdx))
                _result.add((double) _arr.keyAt(_iIdx));
        }
        return _result;
    }

    @Deprecated
    public float getDip(int _input) {
        // Converts dp to pixels with the current display density. For example, 16 dp at density
        // 2.0 gives 32.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
    }

    @Deprecated
    public int getDisplayWidthPixels() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Deprecated
    public int getDisplayHeightPixels() {
        return getResources().getDisplayMetrics().heightPixels;
    }
}
