/*
 * Runs Main under Robolectric and checks the intent each of its four buttons starts, then plays a
 * full round trip: the home roster goes to HomePlayers, is edited and finished there, and the
 * result fed back to Main must show up the next time the home roster opens. Intents are parcelled
 * between the two activities as the system would do it, so the check cannot pass through shared
 * list objects.
 */
package com.dalrivik.android.soccerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Presses the button at the given child index of the layout's root view group, which the test
	 * uses as 0 home roster, 1 visitor roster, 2 settings and 3 stats.
	 */
	static void press(Main main, int button) {
		ViewGroup content = main.findViewById(android.R.id.content);
		((ViewGroup) content.getChildAt(0)).getChildAt(button).performClick();
	}

	/** The intent as the system delivers it: parcelled, so the two activities share no lists. */
	static Intent delivered(Intent intent) {
		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Intent copy = Intent.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return copy;
	}

	@Test
	public void launchOpensRostersSettingsAndStatsAndKeepsTheReturnedRoster() {
		Application app = RuntimeEnvironment.getApplication();
		// Main reads the extPath preference when a roster button is pressed and must pass it to
		// HomePlayers as filePath.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("extPath", "/sdcard/soccer").commit();
		// The package's launch intent must resolve to Main.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());
		Main main = Robolectric.buildActivity(Main.class, launch).setup().get();
		ShadowActivity shadow = shadowOf(main);

		press(main, 0);
		Intent home = shadow.getNextStartedActivityForResult().intent;
		assertEquals(HomePlayers.class.getName(), home.getComponent().getClassName());
		assertEquals(25, home.getStringArrayListExtra("playerNumbers").size());
		assertEquals("NP", home.getStringArrayListExtra("playerNumbers").get(24));
		assertEquals("", home.getStringArrayListExtra("playerNames").get(0));
		assertEquals(0, (int) home.getIntegerArrayListExtra("playerInOut").get(0));
		assertEquals(0, (int) home.getIntegerArrayListExtra("playerStats").get(0));
		assertEquals(main.getString(R.string.US), home.getStringExtra("teamName"));
		assertEquals("/sdcard/soccer", home.getStringExtra("filePath"));
		assertTrue(home.getBooleanExtra("homeUpdate", false));
		assertTrue(home.getBooleanExtra("showMenu", false));

		HomePlayers roster = HomePlayersTest.open(delivered(home));
		((EditText) roster.findViewById(R.id.EditText02)).setText("Ann");
		HomePlayersTest.click(roster, R.id.Button01);
		// Hands the parcelled result to Main as the answer to the home request, which runs
		// onActivityResult and replaces the stored home roster.
		shadow.receiveResult(home, Activity.RESULT_OK, delivered(shadowOf(roster).getResultIntent()));
		press(main, 0);
		assertEquals("Ann", shadow.getNextStartedActivityForResult().intent.getStringArrayListExtra("playerNames").get(0));

		// The visitor roster is kept apart, so the home edit does not appear there.
		press(main, 1);
		Intent visitor = shadow.getNextStartedActivityForResult().intent;
		assertEquals(main.getString(R.string.THEM), visitor.getStringExtra("teamName"));
		assertFalse(visitor.getBooleanExtra("homeUpdate", true));
		assertEquals("", visitor.getStringArrayListExtra("playerNames").get(0));

		press(main, 2);
		Intent settings = shadow.getNextStartedActivity();
		assertEquals(Preferences.class.getName(), settings.getComponent().getClassName());
		// Main always opens settings with timerStarted false.
		assertFalse(settings.getBooleanExtra("timerStarted", true));
		press(main, 3);
		assertEquals(ViewStats.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
	}
}
