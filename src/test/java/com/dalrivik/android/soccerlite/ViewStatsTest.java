/*
 * Checks which playerstats.html page ViewStats loads into its WebView: by default the one in the
 * app's files folder, otherwise the one in the folder named by the extPath preference.
 */
package com.dalrivik.android.soccerlite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewStatsTest {

	static String loadedPage() {
		ViewStats activity = Robolectric.buildActivity(ViewStats.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
	}

	@Test
	public void showsTheFilesFolderPageOrTheOneInExtPath() {
		assertEquals("file:///data/data/com.dalrivik.android.soccerlite/files/playerstats.html", loadedPage());

		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("extPath", "/sdcard/soccer").commit();
		assertEquals("file:////sdcard/soccer/playerstats.html", loadedPage());
	}
}
