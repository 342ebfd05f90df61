/*
 * Opens Preferences with timerStarted true and then false, and checks that the screenDisplayPref
 * entry is disabled only in the first case.
 */
package com.dalrivik.android.soccerlite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

	static Preference screenDisplay(boolean timerStarted) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Preferences.class)
				.putExtra("timerStarted", timerStarted);
		Preferences activity = Robolectric.buildActivity(Preferences.class, intent).setup().get();
		// Looks the entry up by key; if the key changes in the preference screen this returns null
		// and the test fails with a NullPointerException.
		return activity.findPreference("screenDisplayPref");
	}

	@Test
	public void screenDisplayIsGreyedOutOnlyWhileTheTimerRuns() {
		assertFalse(screenDisplay(true).isEnabled());
		assertTrue(screenDisplay(false).isEnabled());
	}
}
