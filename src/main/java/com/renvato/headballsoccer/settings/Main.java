/*
 * Opens the settings layout and sets the real-graphics switch from the stored int. Every change
 * writes 1 or 0 back through MyApp.savePreferences.
 */
package com.renvato.headballsoccer.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;

import com.renvato.headballsoccer.MyApp;
import com.renvato.headballsoccer.R;

/**
 * Settings screen of the lobby: the real-graphics switch shows and writes is_used_real_graphics
 * (1 for the nt images, 0 for the t images), which the team pickers and player pages read.
 */
public class Main extends AppCompatActivity {

	private static final String PREFERENCE_IS_USED_REAL_GRAPHICS = "is_used_real_graphics";
	private SharedPreferences mPrefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);

		mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		CompoundButton realGraphics = (CompoundButton) findViewById(R.id.real_graphics);
		// A missing value reads as 0, so the switch starts off on a fresh install.
		realGraphics.setChecked(mPrefs.getInt(PREFERENCE_IS_USED_REAL_GRAPHICS, 0) == 1);
		// Attached after setChecked so that setting the first state does not fire the listener and
		// write the preference.
		realGraphics.setOnCheckedChangeListener(realGraphicsChange);
	}

	private CompoundButton.OnCheckedChangeListener realGraphicsChange = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			SharedPreferences.Editor editor = mPrefs.edit();
			// Stored as an int, not a boolean; readers such as LobbyTest use getInt, which throws
			// on a stored value of another type.
			editor.putInt(PREFERENCE_IS_USED_REAL_GRAPHICS, isChecked ? 1 : 0);
			MyApp.savePreferences(editor);
		}
	};
}
