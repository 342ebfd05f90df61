package com.dalrivik.android.soccerlite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.ArrayList;

/**
 * The launcher. It opens both rosters, the settings and the stats page, and keeps each side's
 * roster that HomePlayers hands back, so the next opening of that roster shows the edits.
 */
public class Main extends Activity {

	static final int EDIT_ROSTER = 0;

	Bundle homeRoster;
	Bundle visitorRoster;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		homeRoster = newRoster(true);
		visitorRoster = newRoster(false);
	}

	/**
	 * A side starts as clearRoster leaves one: every number "NP", every name empty, every player
	 * out, every stat 0, and the side's default team name.
	 */
	Bundle newRoster(boolean home) {
		ArrayList<String> numbers = new ArrayList<String>();
		ArrayList<String> names = new ArrayList<String>();
		ArrayList<Integer> inOut = new ArrayList<Integer>();
		ArrayList<Integer> stats = new ArrayList<Integer>();
		for (int k=0; k<25; k++) {
			numbers.add("NP");
			names.add("");
			inOut.add(0);
			stats.add(0);
		}
		Bundle roster = new Bundle();
		roster.putStringArrayList("playerNumbers", numbers);
		roster.putStringArrayList("playerNames", names);
		roster.putIntegerArrayList("playerInOut", inOut);
		roster.putIntegerArrayList("playerStats", stats);
		roster.putBoolean("homeUpdate", home);
		if (home){
			roster.putString("teamName", getString(R.string.US));
		}else{
			roster.putString("teamName", getString(R.string.THEM));
		}
		return roster;
	}

	public void showHomePlayers(View view) {
		showPlayers(homeRoster);
	}

	public void showVisitorPlayers(View view) {
		showPlayers(visitorRoster);
	}

	void showPlayers(Bundle roster) {
		Intent intent = new Intent(this, HomePlayers.class);
		intent.putExtras(roster);
		intent.putExtra("filePath", PreferenceManager.getDefaultSharedPreferences(this).getString("extPath", ""));
		intent.putExtra("showMenu", true);
		startActivityForResult(intent, EDIT_ROSTER);
	}

	public void showPreferences(View view) {
		Intent intent = new Intent(this, Preferences.class);
		intent.putExtra("timerStarted", false);
		startActivity(intent);
	}

	public void showStats(View view) {
		startActivity(new Intent(this, ViewStats.class));
	}

	/**
	 * Keeps the roster that HomePlayers hands back for the side that its homeUpdate names.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == EDIT_ROSTER && resultCode == RESULT_OK) {
			Bundle roster = data.getExtras();
			if (roster.getBoolean("homeUpdate")){
				homeRoster = roster;
			}else{
				visitorRoster = roster;
			}
		}
	}
}
