package com.obdalia.tv.player;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen with name, cookie, DRM and header fields for one link.
 */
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
	private String selectedDrmScheme = "";
	private int editPosition = -1;
	private ArrayList<HashMap<String, Object>> savedLinksList;
	private HashMap<String, Object> linkDataMap;
	private ArrayList drmSchemesList;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_edit_link);
		initializeViews();
		initializeLogic();
	}
	
	private void saveData() {
		// A blank or whitespace-only name blocks saving, and no other field is checked.
		if (editTextName.getText().toString().trim().isEmpty()) {
			Toast.makeText(this, "Enter Name", Toast.LENGTH_SHORT).show();
			return;
		}
		
		// Stores the whole savedLinksList as one JSON string under "savedQRdata"; apply() writes
		// asynchronously.
		savedQRdata.edit().putString("savedQRdata", new Gson().toJson(savedLinksList)).apply();
		finish();
	}
}
