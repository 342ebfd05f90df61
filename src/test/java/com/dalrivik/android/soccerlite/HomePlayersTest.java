/*
 * Drives the HomePlayers roster screen under Robolectric: each test builds the extras a caller
 * would send, opens the activity, then clicks views, menu items and dialog buttons and checks the
 * screen, the activity's lists, the returned result and the files written. Dialogs, toasts and the
 * popup menu appear only after the main looper is idled, so click, pressOk and pickItem idle after
 * acting. Rows map to views in pairs: row k shows its number in EditText(2k+1), its name in
 * EditText(2k+2) and its in-state in CheckBox(k+1), so row 0 uses EditText01, EditText02 and
 * CheckBox01.
 */
package com.dalrivik.android.soccerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class HomePlayersTest {

	/**
	 * Gives each test a fresh folder to use as the export path, removed after the test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The extras a caller sends: row k has number 25-k, name "Name" plus the k-th letter, stat k,
	 * and is in when k is in playersIn.
	 */
	static Intent rosterIntent(boolean homeUpdate, boolean showMenu, String filePath, int... playersIn) {
		ArrayList<String> numbers = new ArrayList<String>();
		ArrayList<String> names = new ArrayList<String>();
		ArrayList<Integer> inOut = new ArrayList<Integer>();
		ArrayList<Integer> stats = new ArrayList<Integer>();
		// Numbers run from "25" in row 0 down to "1" in row 24, so a sort by number visibly
		// reorders the rows.
		for (int k = 0; k < 25; k++) {
			numbers.add(String.valueOf(25 - k));
			names.add("Name" + (char) ('a' + k));
			inOut.add(0);
			stats.add(k);
		}
		// Indexes are 0-based rows; one outside 0..24 makes set throw IndexOutOfBoundsException.
		for (int k : playersIn) {
			inOut.set(k, 1);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePlayers.class);
		intent.putStringArrayListExtra("playerNumbers", numbers);
		intent.putStringArrayListExtra("playerNames", names);
		intent.putIntegerArrayListExtra("playerInOut", inOut);
		intent.putIntegerArrayListExtra("playerStats", stats);
		intent.putExtra("homeUpdate", homeUpdate);
		intent.putExtra("teamName", "Lions");
		intent.putExtra("filePath", filePath);
		intent.putExtra("showMenu", showMenu);
		return intent;
	}

	static HomePlayers open(Intent intent) {
		// setup() takes the activity through create, start and resume and makes it visible, so its
		// views and options menu exist before the test touches them.
		return Robolectric.buildActivity(HomePlayers.class, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static boolean checked(Activity activity, int id) {
		return ((CheckBox) activity.findViewById(id)).isChecked();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/**
	 * Walks the view tree depth first and stops at the first TextView whose text equals the given
	 * string.
	 */
	static boolean showsText(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return true;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (showsText(((ViewGroup) view).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Returns the most recently shown dialog, so each call sees whatever the last click opened.
	 */
	static AlertDialog latestDialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static void pressOk() {
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** Types a file name into the latest name dialog and presses OK. */
	static void nameFile(String name) {
		((TextView) shadowOf(latestDialog()).getView()).setText(name);
		pressOk();
	}

	static void pickItem(int index) {
		// Clicks the entry at the given 0-based index of the latest list dialog.
		shadowOf(latestDialog()).clickOnItem(index);
		idle();
	}

	@Test
	public void opensWithTheExtrasAndShowsTheMenuButtonOnlyWhenAsked() {
		// Row 0 shows "25" and "Namea", row 24 shows "1" and "Namey", and only CheckBox04, row 3,
		// is ticked.
		HomePlayers activity = open(rosterIntent(true, true, "", 3));
		assertEquals("Lions", text(activity, R.id.EditTeam));
		assertEquals("25", text(activity, R.id.EditText01));
		assertEquals("Namea", text(activity, R.id.EditText02));
		assertEquals("1", text(activity, R.id.EditText49));
		assertEquals("Namey", text(activity, R.id.EditText50));
		assertTrue(checked(activity, R.id.CheckBox04));
		assertFalse(checked(activity, R.id.CheckBox05));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ButtonMenu).getVisibility());
		ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
		// One window before the click; the menu button adds a second whose views include the
		// sort-by-name label.
		assertEquals(1, windows.getViews().size());
		click(activity, R.id.ButtonMenu);
		assertEquals(2, windows.getViews().size());
		assertTrue(showsText(windows.getViews().get(1), activity.getString(R.string.sortname)));

		HomePlayers hidden = open(rosterIntent(true, false, ""));
		assertEquals(View.GONE, hidden.findViewById(R.id.ButtonMenu).getVisibility());
	}

	@Test
	public void aTwelfthPlayerInIsUncheckedAgain() {
		// Eleven rows are in, so ticking row 11 goes over the limit: the box is cleared again and
		// the too-many-players toast shows, while once row 0 is out the same tick stays.
		HomePlayers activity = open(rosterIntent(true, false, "", 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10));
		click(activity, R.id.CheckBox12);
		assertFalse(checked(activity, R.id.CheckBox12));
		assertEquals(activity.getString(R.string.tomanyplayers), ShadowToast.getTextOfLatestToast());

		click(activity, R.id.CheckBox01);
		click(activity, R.id.CheckBox12);
		assertTrue(checked(activity, R.id.CheckBox12));
	}

	@Test
	public void doneWritesTheSidesFileAndReturnsTheRoster() throws Exception {
		// Visitor side with row 2 in; row 0's name and the team name are edited before Done.
		HomePlayers activity = open(rosterIntent(false, false, "", 2));
		((EditText) activity.findViewById(R.id.EditText02)).setText("Ann");
		((EditText) activity.findViewById(R.id.EditTeam)).setText("Tigers");
		click(activity, R.id.Button01);

		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Intent result = shadowOf(activity).getResultIntent();
		assertEquals("Ann", result.getStringArrayListExtra("playerNames").get(0));
		assertEquals("25", result.getStringArrayListExtra("playerNumbers").get(0));
		assertEquals(1, (int) result.getIntegerArrayListExtra("playerInOut").get(2));
		assertEquals(24, (int) result.getIntegerArrayListExtra("playerStats").get(24));
		assertEquals("Tigers", result.getStringExtra("teamName"));
		assertFalse(result.getBooleanExtra("homeUpdate", true));

		// The side's file holds number%name% pairs in row order, with a one-character number
		// padded by a leading space, so row 24 ends as " 1%Namey%"; the visitor side writes
		// visitorInfo and never creates homeInfo.
		String written = new String(Files.readAllBytes(new File(activity.getFilesDir(), "visitorInfo").toPath()));
		assertTrue(written.startsWith("25%Ann%24%Nameb%"));
		assertTrue(written.endsWith(" 1%Namey%"));
		assertFalse(new File(activity.getFilesDir(), "homeInfo").exists());
	}

	@Test
	public void clearEmptiesEveryRowAfterOk() {
		HomePlayers activity = open(rosterIntent(false, true, "", 0));
		shadowOf(activity).clickMenuItem(R.id.clear);
		idle();
		// Cancel first: the negative button must leave every row as it was.
		latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals("Namea", text(activity, R.id.EditText02));

		shadowOf(activity).clickMenuItem(R.id.clear);
		idle();
		// After OK every row is "NP", empty and out, and the team name goes back to the visitor
		// default THEM.
		pressOk();
		for (int k = 0; k < 25; k++) {
			assertEquals("NP", activity.playerNumbers.get(k));
			assertEquals("", activity.playerNames.get(k));
			assertEquals(0, (int) activity.playerInOut.get(k));
		}
		assertEquals("NP", text(activity, R.id.EditText49));
		assertFalse(checked(activity, R.id.CheckBox01));
		assertEquals(activity.getString(R.string.THEM), text(activity, R.id.EditTeam));
	}

	@Test
	public void sortsByNumberTextAndByNameKeepingEachRowTogether() {
		HomePlayers activity = open(rosterIntent(true, true, "", 24));
		// Sort by number compares the padded text and moves each row's name, tick and stat with
		// its number: row 24 ("1", Namey, in, stat 24) becomes row 0, " 9" lands in row 8 and "10"
		// in row 9.
		shadowOf(activity).clickMenuItem(R.id.sort);
		// Single characters are padded with a space, so " 9" sorts before "10".
		assertEquals(" 1", text(activity, R.id.EditText01));
		assertEquals("Namey", text(activity, R.id.EditText02));
		assertTrue(checked(activity, R.id.CheckBox01));
		assertEquals(24, (int) activity.playerStats.get(0));
		assertEquals(" 9", text(activity, R.id.EditText17));
		assertEquals("10", text(activity, R.id.EditText19));

		// Sorting by name brings back the original order here, carrying row 24's tick back to
		// CheckBox25.
		shadowOf(activity).clickMenuItem(R.id.sortname);
		assertEquals("25", text(activity, R.id.EditText01));
		assertEquals("Namea", text(activity, R.id.EditText02));
		assertEquals(0, (int) activity.playerStats.get(0));
		assertTrue(checked(activity, R.id.CheckBox25));
		assertFalse(checked(activity, R.id.CheckBox01));
	}

	@Test
	public void sortByNameNeverMovesANameOfTwoSpacesForward() {
		Intent intent = rosterIntent(true, true, "");
		// Row 24's name becomes two spaces; after the name sort it is still in row 24 and Namea
		// still leads.
		intent.getStringArrayListExtra("playerNames").set(24, "  ");
		HomePlayers activity = open(intent);
		shadowOf(activity).clickMenuItem(R.id.sortname);
		assertEquals("Namea", text(activity, R.id.EditText02));
		assertEquals("  ", text(activity, R.id.EditText50));
	}

	@Test
	public void exportThenImportBringsTheRosterBackAllOut() throws Exception {
		// Export and import run only when external storage reports mounted; the folder passed as
		// filePath receives the file.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String dir = folder.getRoot().getPath();
		HomePlayers activity = open(rosterIntent(true, true, dir, 5));
		shadowOf(activity).clickMenuItem(R.id.teamexport);
		idle();
		nameFile("club");
		assertTrue(new File(dir, "club.soccerteam").exists());

		((EditText) activity.findViewById(R.id.EditText02)).setText("Changed");
		((EditText) activity.findViewById(R.id.EditTeam)).setText("Other");
		// After the edits, importing the picked file restores the names and the team name but
		// leaves every player out, row 5 included.
		shadowOf(activity).clickMenuItem(R.id.teamimport);
		idle();
		assertEquals("club.soccerteam", shadowOf(latestDialog()).getItems()[0].toString());
		pickItem(0);
		assertEquals("Namea", text(activity, R.id.EditText02));
		assertEquals("Lions", text(activity, R.id.EditTeam));
		assertFalse(checked(activity, R.id.CheckBox06));
	}

	@Test
	public void exportAndImportNeedMountedStorage() {
		// Storage state is left unset here, so export answers with the save-problem toast and
		// import with the no-saved-files toast.
		HomePlayers activity = open(rosterIntent(true, true, folder.getRoot().getPath()));
		shadowOf(activity).clickMenuItem(R.id.teamexport);
		assertEquals(activity.getString(R.string.ProbSaveFile), ShadowToast.getTextOfLatestToast());
		shadowOf(activity).clickMenuItem(R.id.teamimport);
		assertEquals(activity.getString(R.string.NoSaved), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anEmptyOrMissingPathFallsBackToExternalStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// With no usable filePath the export lands at the storage root; deleting it proves it was
		// written and clears it for the next pass.
		File exported = new File(Environment.getExternalStorageDirectory(), "club.soccerteam");
		// A distinct empty string, as an intent that was parcelled carries it, then no path at all.
		for (String path : new String[] { new String(""), null }) {
			HomePlayers activity = open(rosterIntent(true, true, path));
			shadowOf(activity).clickMenuItem(R.id.teamexport);
			nameFile("club");
			assertTrue(exported.delete());
		}
	}

	@Test
	public void saveAsWritesATeamFileThatLoadBringsBackAllOut() {
		HomePlayers activity = open(rosterIntent(true, false, "", 0));
		// Save As writes name.team into the app's files folder, not into the export path.
		click(activity, R.id.Button02);
		nameFile("club");
		assertTrue(new File(activity.getFilesDir(), "club.team").exists());

		((EditText) activity.findViewById(R.id.EditText01)).setText("99");
		((EditText) activity.findViewById(R.id.EditText02)).setText("Changed");
		click(activity, R.id.Button03);
		assertEquals("club.team", shadowOf(latestDialog()).getItems()[0].toString());
		// Loading restores the saved number, name and team name, and row 0 comes back out even
		// though it was in when saved.
		pickItem(0);
		assertEquals("25", text(activity, R.id.EditText01));
		assertEquals("Namea", text(activity, R.id.EditText02));
		assertEquals("Lions", text(activity, R.id.EditTeam));
		assertFalse(checked(activity, R.id.CheckBox01));
	}

	@Test
	public void deleteRemovesThePickedTeamFileAfterTheSecondOk() {
		HomePlayers activity = open(rosterIntent(true, false, ""));
		click(activity, R.id.Button02);
		nameFile("b");
		click(activity, R.id.Button02);
		nameFile("A");
		click(activity, R.id.Button04);
		// Two team files exist and "A.team" is listed first, so index 1 picks b.team.
		assertEquals("A.team", shadowOf(latestDialog()).getItems()[0].toString());
		pickItem(1);
		// Picking only asks for confirmation: the file stays until OK on that second dialog, and
		// only the picked file goes.
		assertTrue(new File(activity.getFilesDir(), "b.team").exists());
		pressOk();
		assertFalse(new File(activity.getFilesDir(), "b.team").exists());
		assertTrue(new File(activity.getFilesDir(), "A.team").exists());
	}

	@Test
	public void aRosterSavedOrExportedWithAnEmptyTeamNameLoadsItsPlayers() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		HomePlayers activity = open(rosterIntent(true, true, folder.getRoot().getPath()));
		((EditText) activity.findViewById(R.id.EditTeam)).setText("");
		click(activity, R.id.Button02);
		nameFile("blank");
		shadowOf(activity).clickMenuItem(R.id.teamexport);
		nameFile("blank");

		((EditText) activity.findViewById(R.id.EditText02)).setText("Changed");
		click(activity, R.id.Button03);
		pickItem(0);
		assertEquals("Namea", text(activity, R.id.EditText02));
		// The empty team name survives the round trip and the players still load.
		assertEquals("", text(activity, R.id.EditTeam));

		((EditText) activity.findViewById(R.id.EditText02)).setText("Changed");
		// The exported file with an empty team name must load its players too.
		shadowOf(activity).clickMenuItem(R.id.teamimport);
		pickItem(0);
		assertEquals("Namea", text(activity, R.id.EditText02));
	}
}
