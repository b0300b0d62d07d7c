/*
 * Chooses and launches a stream, working out the target from the intent that started this screen.
 * A servers extra holding a list of maps plays at once when it has one entry, or shows a selection
 * dialog when it has more. Without that extra, an ACTION_VIEW intent's data URI becomes a single
 * map carrying that URI and all extras. Each path ends in playVideo, which reads streamUrl and
 * serverName and starts the player with a one-element URL list. The deprecated methods at the end
 * are standalone helpers for toasts, view positions, random numbers, checked list positions and
 * display metrics.
 */
package com.obdalia.tv.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	
	private SharedPreferences link_data;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The UI mode type bits mark a TV device, which is locked to landscape; every other device
		// gets portrait.
		if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		initialize(savedInstanceState);
		initializeLogic();

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        if (extras != null && extras.containsKey("servers")) {
            Serializable serversSerializable = extras.getSerializable("servers");
            // instanceof checks only that the extra is an ArrayList; the map element type is
            // assumed by the unchecked cast.
            if (serversSerializable instanceof ArrayList) {
                @SuppressWarnings("unchecked")
                ArrayList<HashMap<String, Object>> servers = (ArrayList<HashMap<String, Object>>) serversSerializable;

                if (!servers.isEmpty()) {
                    // E.g. a list of three opens a three-choice dialog, a list of one plays at
                    // once, and an empty list shows a toast.
                    if (servers.size() > 1) {
                        showServerSelectionDialog(servers);
                    } else {
                        playVideo(servers.get(0));
                    }
                } else {
                    Toast.makeText(this, "لا توجد سيرفرات متاحة لهذه القناة", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, "بيانات السيرفرات غير صالحة", Toast.LENGTH_LONG).show();
            }
        } else {
            // Without a servers extra only ACTION_VIEW is handled; any other action leaves the
            // screen open with nothing started.
            String action = intent.getAction();
            if (Intent.ACTION_VIEW.equals(action)) {
                String streamUrl = intent.getDataString();
                if (streamUrl != null) {
                    HashMap<String, Object> routeMap = new HashMap<>();
                    // Stored under streamUrl so playVideo reads it like a server map; extras are
                    // copied afterwards, so an extra named streamUrl would replace it.
                    routeMap.put("streamUrl", streamUrl);
                    if(extras != null) {
                        for (String key : extras.keySet()) {
                            routeMap.put(key, extras.get(key));
                        }
                    }
                    playVideo(routeMap);
                } else {
                    Toast.makeText(this, "فشل في تشغيل القناة: لا يوجد رابط", Toast.LENGTH_LONG).show();
                }
            }
        }
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		link_data = getSharedPreferences("link_data", Activity.MODE_PRIVATE);
	}
	
	private void initializeLogic() {
	
	}
	private void playVideo(HashMap<String, Object> serverMap) {
		// The cast assumes a String value; serverName becomes the title and stays null on the
		// ACTION_VIEW path unless an extra supplies it.
		String streamUrl = (String) serverMap.get("streamUrl");

		if (streamUrl != null && !streamUrl.isEmpty()) {
			Intent intent = new Intent(MainActivity.this, PlayerActivity.class);
			ArrayList<String> urlList = new ArrayList<>();
			urlList.add(streamUrl);
			intent.putStringArrayListExtra("urls", urlList);
			intent.putExtra("title", (String) serverMap.get("serverName"));
			startActivity(intent);
		} else {
			Toast.makeText(this, "فشل في التشغيل: الرابط غير موجود", Toast.LENGTH_SHORT).show();
		}
	}
	
	private void showServerSelectionDialog(final ArrayList<HashMap<String, Object>> servers) {
        ArrayList<String> serverNames = new ArrayList<>();
        for (HashMap<String, Object> server : servers) {
            String name = (String) server.get("serverName");
            // Unnamed servers are numbered by list position, e.g. an unnamed second entry gets 2
            // because one label already exists.
            serverNames.add((name != null && !name.isEmpty()) ? name : "سيرفر " + (serverNames.size() + 1));
        }

        new MaterialAlertDialogBuilder(this)
                .setTitle("اختر السيرفر")
                .setItems(serverNames.toArray(new String[0]), (dialog, which) -> playVideo(servers.get(which)))
                .show();
    }
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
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
		// Both ends are inclusive, e.g. min 1 and max 6 gives nextInt(6) plus 1, so 1 to 6.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	@SuppressLint("SuspiciousIndentation")
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The checked array can hold false entries for items unchecked after being checked, so
		// only true values are kept, returned as doubles.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the screen density, e.g. 8 dp at density 2.0 gives 16.0.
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
