/*
 * Gives session-style access to the same season table: open obtains a writable database from its
 * own MySQLiteHelper and keeps it in a field that every other method uses, so open must run before
 * any of them and close ends the session. Rows go in as ContentValues and come back as Season
 * objects through cursorToSeason, which reads columns by position. createSeason and getRecord both
 * read the stored row back by its number and name key.
 */
package com.dalrivik.android.soccerlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SeasonDataSource {

	  // Database fields
	  private SQLiteDatabase database;
	  private MySQLiteHelper dbHelper;
	  /**
	   * This order fixes the cursor indexes read in cursorToSeason: 0 is number, 1 is name, 18 is
	   * times; reordering one requires reordering the other.
	   */
	  private String[] allColumns = { MySQLiteHelper.COLUMN_NUMBER,
	      MySQLiteHelper.COLUMN_NAME, MySQLiteHelper.COLUMN_GOALS, MySQLiteHelper.COLUMN_ASSISTS, 
	      MySQLiteHelper.COLUMN_SOGS, MySQLiteHelper.COLUMN_SGAS, MySQLiteHelper.COLUMN_FOULS,
	      MySQLiteHelper.COLUMN_CARDS, MySQLiteHelper.COLUMN_CKS, MySQLiteHelper.COLUMN_SAVES,
	      MySQLiteHelper.COLUMN_REDS, MySQLiteHelper.COLUMN_YELLOWS, MySQLiteHelper.COLUMN_C1S,
	      MySQLiteHelper.COLUMN_C2S, MySQLiteHelper.COLUMN_C3S, MySQLiteHelper.COLUMN_C4S,
	      MySQLiteHelper.COLUMN_C5S, MySQLiteHelper.COLUMN_C6S, MySQLiteHelper.COLUMN_TIMES};

	  public SeasonDataSource(Context context) {
	    dbHelper = new MySQLiteHelper(context);
	  }

	  public void open() throws SQLException {
	    // Until this runs the database field is null, so every insert, query or delete method
	    // depends on open having been called first.
	    database = dbHelper.getWritableDatabase();
	  }

	  public void close() {
	    // Closing the helper also closes the database held in the field, so open must be called
	    // again before further use.
	    dbHelper.close();
	  }

	  public Season createSeason(String number, String name, int goals, int assists, 
			  int SOGS, int SGAS, int fouls, int cards, int CKS, int saves, 
			  int reds, int yellows, int c1s, int c2s, int c3s, int c4s, int c5s, int c6s, String times) {
	    ContentValues values = new ContentValues();
	    values.put(MySQLiteHelper.COLUMN_NUMBER, number);
	    values.put(MySQLiteHelper.COLUMN_NAME, name);
	    values.put(MySQLiteHelper.COLUMN_GOALS, goals);
	    values.put(MySQLiteHelper.COLUMN_ASSISTS, assists);
	    values.put(MySQLiteHelper.COLUMN_SOGS, SOGS);
	    values.put(MySQLiteHelper.COLUMN_SGAS, SGAS);
	    values.put(MySQLiteHelper.COLUMN_FOULS, fouls);
	    values.put(MySQLiteHelper.COLUMN_CARDS, cards);
	    values.put(MySQLiteHelper.COLUMN_CKS, CKS);
	    values.put(MySQLiteHelper.COLUMN_SAVES, saves);
	    values.put(MySQLiteHelper.COLUMN_REDS, reds);
	    values.put(MySQLiteHelper.COLUMN_YELLOWS, yellows);
	    values.put(MySQLiteHelper.COLUMN_C1S, c1s);
	    values.put(MySQLiteHelper.COLUMN_C2S, c2s);
	    values.put(MySQLiteHelper.COLUMN_C3S, c3s);
	    values.put(MySQLiteHelper.COLUMN_C4S, c4s);
	    values.put(MySQLiteHelper.COLUMN_C5S, c5s);
	    values.put(MySQLiteHelper.COLUMN_C6S, c6s);
	    values.put(MySQLiteHelper.COLUMN_TIMES, times);
	    // If a row with this number and name already exists the insert does not replace it and the
	    // query below returns the existing row, so the returned Season can differ from the
	    // arguments passed.
	    database.insert(MySQLiteHelper.TABLE_SEASON, null,
	        values);
	    Cursor cursor = database.query(MySQLiteHelper.TABLE_SEASON,
	        allColumns, MySQLiteHelper.COLUMN_NUMBER + " = ? AND " + MySQLiteHelper.COLUMN_NAME + " = ?",
	        new String[] { number, name },
	        null, null, null);
	    // Positions on the one row the key can match before cursorToSeason reads it.
	    cursor.moveToFirst();
	    Season newSeasonObject = cursorToSeason(cursor);
	    cursor.close();
	    return newSeasonObject;
	  }

	  public void deleteSeason(Season season) {
	    String id = season.getNumber();
	    // Prints only the number to standard output; the delete below matches both number and
	    // name.
	    System.out.println("Season deleted with id: " + id);
	    // Matches on number and name, the row's key, so other rows with this number stay.
	    database.delete(MySQLiteHelper.TABLE_SEASON, MySQLiteHelper.COLUMN_NUMBER
	        + " = ? AND " + MySQLiteHelper.COLUMN_NAME + " = ?", new String[] { String.valueOf(id), String.valueOf(season.getName()) });
	  }

	  public List<Season> getAllSeason() {
	    List<Season> seasons = new ArrayList<Season>();

	    // No ORDER BY is given, so rows come back in the order SQLite returns them, unlike the
	    // helper's getAllSeasons, which sorts by number.
	    Cursor cursor = database.query(MySQLiteHelper.TABLE_SEASON,
	        allColumns, null, null, null, null, null);

	    cursor.moveToFirst();
	    // On an empty table moveToFirst leaves the cursor after the last row, so the loop does not
	    // run and an empty list is returned.
	    while (!cursor.isAfterLast()) {
	      Season season = cursorToSeason(cursor);
	      seasons.add(season);
	      cursor.moveToNext();
	    }
	    // make sure to close the cursor
	    cursor.close();
	    return seasons;
	  }
	  
	  public Season getRecord(String Number, String Name) {
	    // SELECT * relies on the table's column order matching the indexes in cursorToSeason,
	    // which the create statement and allColumns both give.
	    Cursor cursor = database.rawQuery("Select * from " + MySQLiteHelper.TABLE_SEASON +  " WHERE " + MySQLiteHelper.COLUMN_NUMBER  + "=? and " + MySQLiteHelper.COLUMN_NAME + "=?", new String[] { String.valueOf(Number), String.valueOf(Name) });
		// The first row is read directly, so this expects a row with the given number and name to
		// exist.
		cursor.moveToFirst();
		Season season = cursorToSeason(cursor);
		cursor.close();
		return season;
	  }
	  

	  private Season cursorToSeason(Cursor cursor) {
		Season season = new Season();
	    season.setNumber(cursor.getString(0));
	    season.setName(cursor.getString(1));
	    // getInt reads the integer columns directly, where MySQLiteHelper parses their text form;
	    // both give the same value for these columns.
	    season.setGoals(cursor.getInt(2));
	    season.setAssists(cursor.getInt(3));
	    season.setSOGS(cursor.getInt(4));
	    season.setSGAS(cursor.getInt(5));
	    season.setFouls(cursor.getInt(6));
	    season.setCards(cursor.getInt(7));
	    season.setCKS(cursor.getInt(8));
	    season.setSaves(cursor.getInt(9));
	    season.setReds(cursor.getInt(10));
	    season.setYellows(cursor.getInt(11));
	    season.setC1s(cursor.getInt(12));
	    season.setC2s(cursor.getInt(13));
	    season.setC3s(cursor.getInt(14));
	    season.setC4s(cursor.getInt(15));
	    season.setC5s(cursor.getInt(16));
	    season.setC6s(cursor.getInt(17));
	    season.setTimes(cursor.getString(18));
	    return season;
	  }
}
