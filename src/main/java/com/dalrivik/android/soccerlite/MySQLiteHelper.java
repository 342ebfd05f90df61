/*
 * Keeps one SQLite table of per-player season statistics keyed by the pair of jersey number and
 * name, with sixteen integer counters and a text times column. The create statement fixes the
 * column order, and the read methods depend on it because they fetch SELECT * and read cursor
 * columns by index 0 to 18. addSeason, deleteSeason and deleteAllSeason close the database after
 * their work while the other reads and updateSeason leave it open; SQLiteOpenHelper reopens it on
 * the next get call. Upgrading drops the table and recreates it, discarding stored rows.
 */
package com.dalrivik.android.soccerlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class MySQLiteHelper extends SQLiteOpenHelper {

    // Season table column names
    public static final String COLUMN_NUMBER = "number";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_GOALS = "goals";
    public static final String COLUMN_ASSISTS = "assists";
    public static final String COLUMN_SOGS = "sogs";
    public static final String COLUMN_SGAS = "sgas";
    public static final String COLUMN_FOULS = "fouls";
    public static final String COLUMN_CARDS = "cards";
    public static final String COLUMN_CKS = "cks";
    public static final String COLUMN_SAVES = "saves";
    public static final String COLUMN_REDS = "reds";
    public static final String COLUMN_YELLOWS = "yellows";
    public static final String COLUMN_C1S = "c1s";
    public static final String COLUMN_C2S = "c2s";
    public static final String COLUMN_C3S = "c3s";
    public static final String COLUMN_C4S = "c4s";
    public static final String COLUMN_C5S = "c5s";
    public static final String COLUMN_C6S = "c6s";
    public static final String COLUMN_TIMES = "times";

    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "soccerliteseason.db";
    
    // Season table name
    public static final String TABLE_SEASON = "soccerseason";
    
    // Season table creation statement
    private static final String DATABASE_CREATE = "create table "
            + TABLE_SEASON + "("
            + COLUMN_NUMBER + " text not null , "
            + COLUMN_NAME + " text not null, "
            + COLUMN_GOALS + " integer not null, "
            + COLUMN_ASSISTS + " integer not null, "
            + COLUMN_SOGS + " integer not null, "
            + COLUMN_SGAS + " integer not null, "
            + COLUMN_FOULS + " integer not null, "
            + COLUMN_CARDS + " integer not null, "
            + COLUMN_CKS + " integer not null, "
            + COLUMN_SAVES + " integer not null, "
            + COLUMN_REDS + " integer not null, "
            + COLUMN_YELLOWS + " integer not null, "
            + COLUMN_C1S + " integer not null, "
            + COLUMN_C2S + " integer not null, "
            + COLUMN_C3S + " integer not null, "
            + COLUMN_C4S + " integer not null, "
            + COLUMN_C5S + " integer not null, "
            + COLUMN_C6S + " integer not null, "
            + COLUMN_TIMES + " text not null, " +
            "PRIMARY KEY (" + COLUMN_NUMBER + ", " + COLUMN_NAME + " ));";
    
    public MySQLiteHelper(Context context) {
        // A null CursorFactory uses the default cursors; the database file is only created, and
        // onCreate run, on the first getReadableDatabase or getWritableDatabase call, not here.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once when the database file does not yet exist; the composite primary key means a
        // second row with the same number and name is rejected.
        db.execSQL(DATABASE_CREATE);
    }
 
    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEASON);
 
        // Create tables again
        onCreate(db);
    }
    
    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     */
 
    // Adding new season
    void addSeason(Season season) {
        // SQLiteDatabase.insert returns -1 instead of throwing when the (number, name) key already
        // exists, and that result is ignored here, so adding a duplicate leaves the stored row
        // unchanged.
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, season.getName());
        values.put(COLUMN_NUMBER,season.getNumber());
        values.put(COLUMN_GOALS, season.getGoals());
        values.put(COLUMN_ASSISTS, season.getAssists());
        values.put(COLUMN_SOGS, season.getSOGS());
        values.put(COLUMN_SGAS, season.getSGAS());
        values.put(COLUMN_FOULS, season.getFouls());
        values.put(COLUMN_CARDS, season.getCards());
        values.put(COLUMN_CKS, season.getCKS());
        values.put(COLUMN_SAVES, season.getSaves());
        values.put(COLUMN_REDS, season.getReds());
        values.put(COLUMN_YELLOWS, season.getYellows());
        values.put(COLUMN_C1S, season.getC1s());
        values.put(COLUMN_C2S, season.getC2s());
        values.put(COLUMN_C3S, season.getC3s());
        values.put(COLUMN_C4S, season.getC4s());
        values.put(COLUMN_C5S, season.getC5s());
        values.put(COLUMN_C6S, season.getC6s());
        values.put(COLUMN_TIMES, season.getTimes());
         
        // Inserting Row
        db.insert(TABLE_SEASON, null, values);
        // After this close the next call on the helper opens a fresh connection.
        db.close(); // Closing database connection
    }
 
    // Getting single season
    Season getSeason(String jersey, String name) {
    	// Declared outside the try so the finally block can close it on both the success and the
    	// failure path.
    	Cursor cursor = null;
    	try {
	        SQLiteDatabase db = this.getReadableDatabase();
	        // The key values are bound to placeholders, so quotes or other SQL characters in a
	        // name are matched literally.
	        String selectQuery = "SELECT  * FROM " + TABLE_SEASON + " WHERE " + COLUMN_NUMBER +" = ? AND " + COLUMN_NAME + " = ?;";
	        // String.valueOf on a null String yields "null", so a null argument looks for a row
	        // whose key text is literally "null" rather than failing here.
	        cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(jersey), String.valueOf(name) });
	        
	        // With no matching row moveToFirst returns false, the getString calls below throw, and
	        // the catch turns that into a null result.
	        if (cursor != null)
	            cursor.moveToFirst();
	        
	        // SELECT * returns columns in table order, so index 2 is goals and index 18 is times;
	        // the integer columns come back as text such as "3" and are parsed back to int.
	        Season season = new Season(cursor.getString(0),
	        		cursor.getString(1), Integer.parseInt(cursor.getString(2)), 
	        		Integer.parseInt(cursor.getString(3)), Integer.parseInt(cursor.getString(4)), Integer.parseInt(cursor.getString(5)), 
	        		Integer.parseInt(cursor.getString(6)), Integer.parseInt(cursor.getString(7)), Integer.parseInt(cursor.getString(8)), 
	        		Integer.parseInt(cursor.getString(9)), Integer.parseInt(cursor.getString(10)), Integer.parseInt(cursor.getString(11)), Integer.parseInt(cursor.getString(12)), 
	        		Integer.parseInt(cursor.getString(13)), Integer.parseInt(cursor.getString(14)), Integer.parseInt(cursor.getString(15)), Integer.parseInt(cursor.getString(16)), 
	        		Integer.parseInt(cursor.getString(17)), cursor.getString(18));
	        return season;
    	} catch (Exception e) {
    		// Any failure, including a missing row or a value parseInt rejects, yields null, so
    		// callers must check the result.
    		return null;
    	} finally {
    		if (cursor != null)
    			cursor.close();
    	}
    }
     
    // Getting All Players
    public List<Season> getAllSeasons() {
        // ORDER BY number sorts the text column, so jerseys come out as "1", "10", "2", "9" rather
        // than in numeric order.
        List<Season> seasonList = new ArrayList<Season>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SEASON + " ORDER BY " + COLUMN_NUMBER;
        SQLiteDatabase db = this.getWritableDatabase();        
        Cursor cursor = db.rawQuery(selectQuery, null);
        
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // Only reached when moveToFirst found a row, so an empty table gives an empty list.
            do {
                Season season = new Season();
                season.setNumber(cursor.getString(0));
                season.setName(cursor.getString(1));
                season.setGoals(Integer.parseInt(cursor.getString(2)));
                season.setAssists(Integer.parseInt(cursor.getString(3)));
                season.setSOGS(Integer.parseInt(cursor.getString(4)));
                season.setSGAS(Integer.parseInt(cursor.getString(5)));
                season.setFouls(Integer.parseInt(cursor.getString(6)));
                season.setCards(Integer.parseInt(cursor.getString(7)));
                season.setCKS(Integer.parseInt(cursor.getString(8)));
                season.setSaves(Integer.parseInt(cursor.getString(9)));
                season.setReds(Integer.parseInt(cursor.getString(10)));
                season.setYellows(Integer.parseInt(cursor.getString(11)));
                season.setC1s(Integer.parseInt(cursor.getString(12)));
                season.setC2s(Integer.parseInt(cursor.getString(13)));
                season.setC3s(Integer.parseInt(cursor.getString(14)));
                season.setC4s(Integer.parseInt(cursor.getString(15)));
                season.setC5s(Integer.parseInt(cursor.getString(16)));
                season.setC6s(Integer.parseInt(cursor.getString(17)));
                season.setTimes(cursor.getString(18));
                // Adding season to list
                seasonList.add(season);
            } while (cursor.moveToNext());
        }
        // Only the cursor is closed; the database stays open for later calls.
        cursor.close();
 
        // return season list
        return seasonList;
    }
 
    // Updating single season
    public int updateSeason(Season season) {
        // The WHERE clause takes number and name from this same object, so it can change only the
        // counters and times of an existing row; a Season whose number or name was edited matches
        // a different key and updates nothing. The return value is the count of changed rows,
        // which the unique key limits to 0 or 1.
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, season.getName());
        values.put(COLUMN_NUMBER,season.getNumber());
        values.put(COLUMN_GOALS, season.getGoals());
        values.put(COLUMN_ASSISTS, season.getAssists());
        values.put(COLUMN_SOGS, season.getSOGS());
        values.put(COLUMN_SGAS, season.getSGAS());
        values.put(COLUMN_FOULS, season.getFouls());
        values.put(COLUMN_CARDS, season.getCards());
        values.put(COLUMN_CKS, season.getCKS());
        values.put(COLUMN_SAVES, season.getSaves());
        values.put(COLUMN_REDS, season.getReds());
        values.put(COLUMN_YELLOWS, season.getYellows());
        values.put(COLUMN_C1S, season.getC1s());
        values.put(COLUMN_C2S, season.getC2s());
        values.put(COLUMN_C3S, season.getC3s());
        values.put(COLUMN_C4S, season.getC4s());
        values.put(COLUMN_C5S, season.getC5s());
        values.put(COLUMN_C6S, season.getC6s());
        values.put(COLUMN_TIMES, season.getTimes());
 
        // updating row
        return db.update(TABLE_SEASON, values, COLUMN_NUMBER + " = ? AND " + COLUMN_NAME + " = ?",
                new String[] { String.valueOf(season.getNumber()), String.valueOf(season.getName()) });
    }
 
    // Deleting single season
    public void deleteSeason(Season season) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on number and name, the row's key, so other players with this jersey number stay.
        db.delete(TABLE_SEASON, COLUMN_NUMBER + " = ? AND " + COLUMN_NAME + " = ?",
                new String[] { String.valueOf(season.getNumber()), String.valueOf(season.getName()) });
        db.close();
    }
    
    /**
     * Removes every row but keeps the table and its schema, unlike onUpgrade, which drops and
     * recreates it.
     */
    public void deleteAllSeason() {
    	
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from "+ TABLE_SEASON);
        db.close();
    }
 
    // Getting seasons Count
    public int getSeasonsCount() {
        // Runs a full SELECT and counts the rows the cursor holds; an empty table gives 0.
        String countQuery = "SELECT  * FROM " + TABLE_SEASON;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
 
        // return count
        return count;
    }
}
