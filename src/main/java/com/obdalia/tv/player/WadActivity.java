/*
 * Form screen for adding or editing one saved stream link: name, one or more URLs, cookie, DRM
 * license and scheme, user agent, origin, referer and headers. The whole link list is kept as one
 * Gson JSON array under the key savedQRdata, in the SharedPreferences file of the same name.
 * initializeLogic loads that list and, when the intent carries an id, fills the form from that
 * index. Button and spinner listener classes reach the activity through the static helpers, and
 * saveData rebuilds the entry, replaces or appends it, writes the full list back and finishes.
 */
package com.obdalia.tv.player;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WadActivity extends AppCompatActivity {

	private ImageView backButton;
	private MaterialButton saveButton;
	private Button addUrlButton;
	private LinearLayout urlsContainer;
	
	private TextInputEditText editTextName;
	private TextInputEditText editTextCookie;
	private TextInputEditText editTextDrmLicense;
	private Spinner spinnerDrmScheme;
	private TextInputEditText editTextUserAgent;
	private TextInputEditText editTextOrigin;
	private TextInputEditText editTextReferer;
	private TextInputEditText editTextHeaders;
	
	private SharedPreferences savedQRdata;
	/**
	 * Empty until set through setSelectedDrmScheme; saved as the entry's scheme value.
	 */
	private String selectedDrmScheme = "";
	/**
	 * -1 means save appends a new entry; otherwise it is the list index that save replaces.
	 */
	private int editPosition = -1;
	/**
	 * Loaded once in initializeLogic and rewritten in full on each save.
	 */
	private ArrayList<HashMap<String, Object>> savedLinksList;
	private HashMap<String, Object> linkDataMap;
	private ArrayList<String> drmSchemesList;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_edit_link);
		initializeViews();
		initializeLogic();
	}
	
	// Accessors used by the click and spinner listener classes
	public static void onSaveClick(WadActivity activity, View view) {
		activity.saveData();
	}

	public static void onBackClick(WadActivity activity, View view) {
		activity.finish();
	}

	public static void onAddUrlClick(WadActivity activity, View view) {
		activity.addUrlField("");
	}

	/**
	 * Used by the spinner listener so the chosen scheme is written to the scheme key on save.
	 */
	public static void setSelectedDrmScheme(WadActivity activity, String scheme) {
		activity.selectedDrmScheme = scheme;
	}

	public static ArrayList<String> getDrmSchemes(WadActivity activity) {
		return activity.drmSchemesList;
	}

	public static String getSelectedDrmScheme(WadActivity activity) {
		return activity.selectedDrmScheme;
	}

	private void initializeViews() {
		backButton = findViewById(R.id.imageview3);
		saveButton = findViewById(R.id.button1);
		addUrlButton = findViewById(R.id.add_url_button);
		urlsContainer = findViewById(R.id.urls_container);
		editTextName = findViewById(R.id.edit_name);
		editTextCookie = findViewById(R.id.edit_cookie);
		editTextDrmLicense = findViewById(R.id.edit_drmLicensed);
		spinnerDrmScheme = findViewById(R.id.spinner1);
		editTextUserAgent = findViewById(R.id.edit_useragent);
		editTextOrigin = findViewById(R.id.edit_origin);
		editTextReferer = findViewById(R.id.edit_referer);
		editTextHeaders = findViewById(R.id.edit_headers);
		savedQRdata = getSharedPreferences("savedQRdata", MODE_PRIVATE);
	}

	private void initializeLogic() {
		// This order fixes spinner positions: 0 widevine, 1 clearkey, 2 playready. A stored scheme
		// is matched back to a position with indexOf.
		drmSchemesList = new ArrayList<>(Arrays.asList("widevine", "clearkey", "playready"));
		spinnerDrmScheme.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, drmSchemesList));
		spinnerDrmScheme.setOnItemSelectedListener(new WadItemSelectedListener(this, findViewById(R.id.text_scheme)));
		// The integer passed to WadActionClickListener tells the shared listener class which
		// button it serves.
		backButton.setOnClickListener(new WadActionClickListener(this, 1));
		saveButton.setOnClickListener(new WadActionClickListener(this, 0));
		addUrlButton.setOnClickListener(new WadActionClickListener(this, 2));

		String json = savedQRdata.getString("savedQRdata", null);
		// A missing preference starts an empty list. Gson maps nested JSON arrays to ArrayList and
		// numbers to Double inside these Object values, which is why urls is checked with
		// instanceof below.
		savedLinksList = json == null ? new ArrayList<>() : new Gson().fromJson(json, new LinkListTypeToken().getType());
		String id = getIntent().getStringExtra("id");
		// No id means a new link: the form starts with one empty URL row and editPosition stays
		// -1.
		if (id == null) {
			addUrlField("");
			return;
		}
		// Editing: the form opens filled in with the link at that position.
		editPosition = Integer.parseInt(id);
		// A non-numeric id throws NumberFormatException and an index outside the list throws
		// IndexOutOfBoundsException, so id must be a valid position written as a decimal string.
		HashMap<String, Object> link = savedLinksList.get(editPosition);
		((TextView) findViewById(R.id.textview1)).setText("تعديل الرابط");
		editTextName.setText(valueOf(link, "name"));
		Object urls = link.get("urls");
		// An entry with a urls list gets one row per URL. Otherwise it falls back to a single row
		// holding the url value, or an empty row if that is absent.
		if (urls instanceof ArrayList) {
			for (Object url : (ArrayList<?>) urls) {
				addUrlField(String.valueOf(url));
			}
		} else {
			addUrlField(valueOf(link, "url"));
		}
		editTextCookie.setText(valueOf(link, "cookie"));
		editTextDrmLicense.setText(valueOf(link, "drm"));
		// indexOf returns -1 for an unknown or empty scheme, and Math.max turns that into position
		// 0, widevine.
		spinnerDrmScheme.setSelection(Math.max(0, drmSchemesList.indexOf(valueOf(link, "scheme"))));
		editTextUserAgent.setText(valueOf(link, "useragent"));
		editTextOrigin.setText(valueOf(link, "origin"));
		editTextReferer.setText(valueOf(link, "referer"));
		editTextHeaders.setText(valueOf(link, "headers"));
	}

	/**
	 * Missing keys and null values become "", so absent fields show as empty text instead of
	 * "null".
	 */
	private static String valueOf(HashMap<String, Object> map, String key) {
		Object value = map.get(key);
		return value == null ? "" : value.toString();
	}

	/**
	 * Rows are inflated without attaching, then added once. Each row's remove button detaches that
	 * same row, and there is no limit on how many rows exist.
	 */
	private void addUrlField(String url) {
		View row = LayoutInflater.from(this).inflate(R.layout.url_input_field, urlsContainer, false);
		((TextView) row.findViewById(R.id.edit_text_url_item)).setText(url);
		row.findViewById(R.id.button_remove_url).setOnClickListener(v -> urlsContainer.removeView(row));
		urlsContainer.addView(row);
	}

	private void saveData() {
		// The name is the only required field; the URLs, DRM and header fields may all be empty.
		if (editTextName.getText().toString().trim().isEmpty()) {
			Toast.makeText(this, "Enter Name", Toast.LENGTH_SHORT).show();
			return;
		}
		ArrayList<String> urls = new ArrayList<>();
		// Rows are read in display order and blank ones are skipped, so an entry can be saved with
		// an empty urls list.
		for (int i = 0; i < urlsContainer.getChildCount(); i++) {
			String url = ((TextView) urlsContainer.getChildAt(i).findViewById(R.id.edit_text_url_item)).getText().toString().trim();
			if (!url.isEmpty()) {
				urls.add(url);
			}
		}
		linkDataMap = new HashMap<>();
		linkDataMap.put("name", editTextName.getText().toString().trim());
		linkDataMap.put("urls", urls);
		// url holds the first entry of urls, or "" when there are none, so both keys stay filled
		// for every saved link.
		linkDataMap.put("url", urls.isEmpty() ? "" : urls.get(0));
		linkDataMap.put("cookie", editTextCookie.getText().toString().trim());
		linkDataMap.put("drm", editTextDrmLicense.getText().toString().trim());
		linkDataMap.put("scheme", selectedDrmScheme);
		linkDataMap.put("useragent", editTextUserAgent.getText().toString().trim());
		linkDataMap.put("origin", editTextOrigin.getText().toString().trim());
		linkDataMap.put("referer", editTextReferer.getText().toString().trim());
		linkDataMap.put("headers", editTextHeaders.getText().toString().trim());
		// Editing replaces the entry at its index, keeping its place in the list; a new link goes
		// to the end.
		if (editPosition >= 0) {
			savedLinksList.set(editPosition, linkDataMap);
		} else {
			savedLinksList.add(linkDataMap);
		}
		
		// The entire list is serialized again and written with apply(), which returns before the
		// disk write finishes; the activity then closes.
		savedQRdata.edit().putString("savedQRdata", new Gson().toJson(savedLinksList)).apply();
		finish();
	}
}
