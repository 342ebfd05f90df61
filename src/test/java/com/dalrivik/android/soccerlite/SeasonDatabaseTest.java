/*
 * Exercises the season table through MySQLiteHelper and through SeasonDataSource, with each test
 * adding rows keyed by number and name and reading them back. The helper returns null for a pair
 * it cannot find, while the data source's getRecord throws CursorIndexOutOfBoundsException, so
 * callers of the two must handle a miss differently.
 */
package com.dalrivik.android.soccerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.CursorIndexOutOfBoundsException;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeasonDatabaseTest {

	static Season season(String number, String name, int goals) {
		// Fixes assists through c6s at 2 to 16 and times at "12:30", so a field read back from the
		// wrong slot shows up as a wrong number.
		return new Season(number, name, goals, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, "12:30");
	}

	@Test
	public void helperAddsGetsUpdatesDeletesAndCounts() {
		MySQLiteHelper db = new MySQLiteHelper(RuntimeEnvironment.getApplication());
		db.addSeason(season("9", "Ann", 1));
		db.addSeason(season("10", "Bea", 2));
		db.addSeason(season("10", "Cid", 3));
		// The pair of number and name is the key, so a second Ann 9 is not added.
		db.addSeason(season("9", "Ann", 7));
		// Three rows: the duplicate Ann 9 with 7 goals was ignored, as the 1 goal read back next
		// confirms.
		assertEquals(3, db.getSeasonsCount());

		Season ann = db.getSeason("9", "Ann");
		assertEquals(1, ann.getGoals());
		assertEquals(16, ann.getC6s());
		assertEquals("12:30", ann.getTimes());
		assertNull(db.getSeason("9", "Bea"));

		List<Season> all = db.getAllSeasons();
		assertEquals("10", all.get(0).getNumber());
		assertEquals("9", all.get(2).getNumber());
		assertEquals(11, all.get(2).getC1s());

		ann.setGoals(5);
		// updateSeason returns the count of rows changed, here 1 for the Ann 9 row.
		assertEquals(1, db.updateSeason(ann));
		assertEquals(5, db.getSeason("9", "Ann").getGoals());

		// Deleting matches the number and the name, so Cid keeps his row.
		db.deleteSeason(season("10", "Bea", 0));
		assertEquals(2, db.getSeasonsCount());
		assertEquals(3, db.getSeason("10", "Cid").getGoals());
		db.deleteAllSeason();
		assertEquals(0, db.getSeasonsCount());
	}

	@Test
	public void dataSourceListsGetsAndDeletesRecords() {
		MySQLiteHelper db = new MySQLiteHelper(RuntimeEnvironment.getApplication());
		db.addSeason(season("7", "Ann", 1));
		db.addSeason(season("8", "Bea", 2));
		db.addSeason(season("8", "Cid", 3));
		SeasonDataSource source = new SeasonDataSource(RuntimeEnvironment.getApplication());
		// Opened before the first query; it sees the three rows the helper added, so both reach
		// the same table.
		source.open();

		assertEquals(3, source.getAllSeason().size());
		Season bea = source.getRecord("8", "Bea");
		assertEquals(2, bea.getGoals());
		assertEquals(15, bea.getC5s());
		assertEquals("12:30", bea.getTimes());

		source.deleteSeason(bea);
		List<Season> left = source.getAllSeason();
		assertEquals(2, left.size());
		assertEquals("Ann", left.get(0).getName());
		assertEquals("Cid", left.get(1).getName());
		// After the delete, the data source throws CursorIndexOutOfBoundsException rather than
		// returning null.
		assertThrows(CursorIndexOutOfBoundsException.class, () -> source.getRecord("8", "Bea"));
		source.close();
	}

	@Test
	public void createSeasonReturnsTheRowAsStored() {
		SeasonDataSource source = new SeasonDataSource(RuntimeEnvironment.getApplication());
		source.open();
		source.createSeason("12", "Bea", 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, "1");
		// createSeason inserts the row and returns it as stored, each argument in the same slot as
		// in the Season constructor.
		Season ann = source.createSeason("7", "Ann", 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, "0");
		assertEquals("7", ann.getNumber());
		assertEquals("Ann", ann.getName());
		assertEquals(1, ann.getGoals());
		assertEquals(16, ann.getC6s());
		assertEquals("0", ann.getTimes());
		assertEquals(2, source.getAllSeason().size());
		source.close();
	}
}
