/*
 * Shows the preference screen from R.xml.preferences and, when the launching intent says a timer
 * is running, disables the screenDisplayPref entry so it cannot be changed meanwhile.
 */
package com.dalrivik.android.soccerlite;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class Preferences extends PreferenceActivity {

	boolean timerStarted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        Bundle extras = getIntent().getExtras();
		timerStarted = extras.getBoolean("timerStarted");
		if (timerStarted) {
			 Preference button = findPreference("screenDisplayPref");  
		     button.setEnabled(false); 
		}
    }
}
