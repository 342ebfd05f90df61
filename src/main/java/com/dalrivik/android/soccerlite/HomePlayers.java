/*
 * Lets the user edit one team's roster of 25 slots, each holding a shirt number, a name and an
 * in/out flag, and returns the result to the activity that started it. The roster lives in
 * parallel lists indexed by slot and comes from the launching intent in onCreate. setScreenValues
 * copies the lists into 25 rows of widgets and recounts the checked players; saveScreen copies the
 * widgets back, so any step that changes the lists runs saveScreen first and setScreenValues
 * after. adjustPlayer limits the checked players to 11. Rosters can be saved to and loaded from
 * private ".team" files, or exported and imported as ".soccerteam" files in an external directory;
 * both hold one '%'-separated record of 25 number/name pairs followed by the team name.
 */
package com.dalrivik.android.soccerlite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;

public class HomePlayers extends Activity {
	
	static final int DIALOG_SAVE = 0;
	static final int DIALOG_LOAD = 1;
	
	/**
	 * Shown in the EditTeam field and written as the last field, index 50, of every ".team" and
	 * ".soccerteam" record.
	 */
	String teamName;
	
	/**
	 * Number of slots currently checked as in. setScreenValues rebuilds it by counting, and
	 * adjustPlayer moves it by one per click while holding it at 11 or below.
	 */
	private Integer numberOfPlayerIn = 0;
	ArrayList<String> sortNumbers = new ArrayList<String>();
	/**
	 * Slot k of the roster is index k of playerNumbers, playerNames, playerInOut and playerStats
	 * together. The sorts swap all four at once so a slot's data stays together. The screen reads
	 * indexes 0 to 24, so each list needs at least 25 entries.
	 */
	ArrayList<String> playerNames = new ArrayList<String>();
	ArrayList<String> playerNumbers = new ArrayList<String>();
	/**
	 * 1 marks a player as in and 0 as out; setScreenValues treats any value other than 1 as out.
	 */
	ArrayList<Integer> playerInOut = new ArrayList<Integer>();
	/**
	 * Not shown or written to any file here. It only moves with its slot during sorting and is
	 * handed back in the result.
	 */
	ArrayList<Integer> playerStats = new ArrayList<Integer>();
	/**
	 * Chooses the file returnInfo writes ("homeInfo" or "visitorInfo") and the default team name
	 * (US or THEM) used after a clear or a failed load.
	 */
	Boolean homeUpdate = new Boolean(true);
	/**
	 * When false, setScreenValues removes the menu button from the layout.
	 */
	Boolean showMenu = new Boolean(false);
	
	/**
	 * Directory used by exportFile, importTeamFile and loadPlayerExt. onCreate fills it when the
	 * caller passes none, so after onCreate it is not null.
	 */
	String extPath = "";
	/**
	 * Name of the private file that returnInfo writes, chosen from homeUpdate.
	 */
	String updateFile;
	int currentapiVersion = Build.VERSION.SDK_INT;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The launching intent must carry these extras. getExtras returns null when it has none,
        // and the lists must hold at least 25 entries or setScreenValues throws an index
        // exception.
        super.onCreate(savedInstanceState);
        
        // The theme is set here because setScreenValues inflates the layout afterwards, and a
        // theme set after inflation would not style the views already created.
        super.setTheme(R.style.MyTheme);
        
		Bundle tempGameInfo = this.getIntent().getExtras();
		
		playerNumbers = tempGameInfo.getStringArrayList("playerNumbers");
		playerNames = tempGameInfo.getStringArrayList("playerNames");
		playerInOut = tempGameInfo.getIntegerArrayList("playerInOut");
		playerStats = tempGameInfo.getIntegerArrayList("playerStats");
		// getBoolean gives false when the key is absent, so a caller that omits homeUpdate gets
		// the visitor file and the THEM default.
		homeUpdate = tempGameInfo.getBoolean("homeUpdate");
		teamName = tempGameInfo.getString("teamName");
		// Null when the caller sends no path; the block below then fills it.
		extPath = tempGameInfo.getString("filePath");
		showMenu = tempGameInfo.getBoolean("showMenu");
		
		// Fills the widgets before the path fallback runs; setScreenValues does not read extPath,
		// so this order does not matter.
		setScreenValues();
		
		// Falls back to the external storage root when it is mounted, and to the device data
		// directory otherwise. For example, with no path passed and storage mounted, extPath
		// becomes the external storage directory's path.
		if (extPath == null || extPath.equals("")){
   		 	String extStorageState = Environment.getExternalStorageState();
   		 	File mFile = Environment.getDataDirectory();
   		 	if (Environment.MEDIA_MOUNTED.equals(extStorageState)) {
        		mFile = Environment.getExternalStorageDirectory();
   		 	}
   		 	extPath = mFile.getPath();
		}
        
    }
    
    /**
     * Inflates the layout again on every call, which replaces all widgets, so text typed but not
     * yet copied by saveScreen is lost. Callers that change the lists call this afterwards to
     * redraw. It also recounts the checked players.
     */
    public void setScreenValues(){
    	       	
    	// Each call creates fresh widgets, so the rows below start from the list values and not
    	// from earlier screen state.
    	setContentView(R.layout.hometeam);
    	
    	Button menu = (Button) findViewById(R.id.ButtonMenu);
    	// GONE, unlike INVISIBLE, leaves no space for the hidden button.
    	if (showMenu){
    		menu.setVisibility(View.VISIBLE);
    	}else{
    		menu.setVisibility(View.GONE);
    	}
    	
    	EditText editTeam = (EditText) findViewById(R.id.EditTeam);
    	
		// Row r, counting 1 to 25, uses EditText(2r-1) for the number, EditText(2r) for the name,
		// CheckBox r, and list index r-1. For example, row 3 uses EditText05, EditText06,
		// CheckBox03 and index 2. saveScreen uses the same pairing.
		EditText editText01 = (EditText) findViewById(R.id.EditText01);
		EditText editText02 = (EditText) findViewById(R.id.EditText02);
		CheckBox checkBox01 =  (CheckBox) findViewById(R.id.CheckBox01);
		
		EditText editText03 = (EditText) findViewById(R.id.EditText03);
		EditText editText04 = (EditText) findViewById(R.id.EditText04);
		CheckBox checkBox02 =  (CheckBox) findViewById(R.id.CheckBox02);
		
		EditText editText05 = (EditText) findViewById(R.id.EditText05);
		EditText editText06 = (EditText) findViewById(R.id.EditText06);
		CheckBox checkBox03 =  (CheckBox) findViewById(R.id.CheckBox03);
		
		EditText editText07 = (EditText) findViewById(R.id.EditText07);
		EditText editText08 = (EditText) findViewById(R.id.EditText08);
		CheckBox checkBox04 =  (CheckBox) findViewById(R.id.CheckBox04);
		
		EditText editText09 = (EditText) findViewById(R.id.EditText09);
		EditText editText10 = (EditText) findViewById(R.id.EditText10);
		CheckBox checkBox05 =  (CheckBox) findViewById(R.id.CheckBox05);
		
		EditText editText11 = (EditText) findViewById(R.id.EditText11);
		EditText editText12 = (EditText) findViewById(R.id.EditText12);
		CheckBox checkBox06 =  (CheckBox) findViewById(R.id.CheckBox06);
		
		EditText editText13 = (EditText) findViewById(R.id.EditText13);
		EditText editText14 = (EditText) findViewById(R.id.EditText14);
		CheckBox checkBox07 =  (CheckBox) findViewById(R.id.CheckBox07);
		
		EditText editText15 = (EditText) findViewById(R.id.EditText15);
		EditText editText16 = (EditText) findViewById(R.id.EditText16);
		CheckBox checkBox08 =  (CheckBox) findViewById(R.id.CheckBox08);
		
		EditText editText17 = (EditText) findViewById(R.id.EditText17);
		EditText editText18 = (EditText) findViewById(R.id.EditText18);
		CheckBox checkBox09 =  (CheckBox) findViewById(R.id.CheckBox09);
		
		EditText editText19 = (EditText) findViewById(R.id.EditText19);
		EditText editText20 = (EditText) findViewById(R.id.EditText20);
		CheckBox checkBox10 =  (CheckBox) findViewById(R.id.CheckBox10);
		
		EditText editText21 = (EditText) findViewById(R.id.EditText21);
		EditText editText22 = (EditText) findViewById(R.id.EditText22);
		CheckBox checkBox11 =  (CheckBox) findViewById(R.id.CheckBox11);
		
		EditText editText23 = (EditText) findViewById(R.id.EditText23);
		EditText editText24 = (EditText) findViewById(R.id.EditText24);
		CheckBox checkBox12 =  (CheckBox) findViewById(R.id.CheckBox12);
		
		EditText editText25 = (EditText) findViewById(R.id.EditText25);
		EditText editText26 = (EditText) findViewById(R.id.EditText26);
		CheckBox checkBox13 =  (CheckBox) findViewById(R.id.CheckBox13);
		
		EditText editText27 = (EditText) findViewById(R.id.EditText27);
		EditText editText28 = (EditText) findViewById(R.id.EditText28);
		CheckBox checkBox14 =  (CheckBox) findViewById(R.id.CheckBox14);
		
		EditText editText29 = (EditText) findViewById(R.id.EditText29);
		EditText editText30 = (EditText) findViewById(R.id.EditText30);
		CheckBox checkBox15 =  (CheckBox) findViewById(R.id.CheckBox15);
		
		EditText editText31 = (EditText) findViewById(R.id.EditText31);
		EditText editText32 = (EditText) findViewById(R.id.EditText32);
		CheckBox checkBox16 =  (CheckBox) findViewById(R.id.CheckBox16);
		
		EditText editText33 = (EditText) findViewById(R.id.EditText33);
		EditText editText34 = (EditText) findViewById(R.id.EditText34);
		CheckBox checkBox17 =  (CheckBox) findViewById(R.id.CheckBox17);
		
		EditText editText35 = (EditText) findViewById(R.id.EditText35);
		EditText editText36 = (EditText) findViewById(R.id.EditText36);
		CheckBox checkBox18 =  (CheckBox) findViewById(R.id.CheckBox18);
		
		EditText editText37 = (EditText) findViewById(R.id.EditText37);
		EditText editText38 = (EditText) findViewById(R.id.EditText38);
		CheckBox checkBox19 =  (CheckBox) findViewById(R.id.CheckBox19);
		
		EditText editText39 = (EditText) findViewById(R.id.EditText39);
		EditText editText40 = (EditText) findViewById(R.id.EditText40);
		CheckBox checkBox20 =  (CheckBox) findViewById(R.id.CheckBox20);
		
		EditText editText41 = (EditText) findViewById(R.id.EditText41);
		EditText editText42 = (EditText) findViewById(R.id.EditText42);
		CheckBox checkBox21 =  (CheckBox) findViewById(R.id.CheckBox21);
		
		EditText editText43 = (EditText) findViewById(R.id.EditText43);
		EditText editText44 = (EditText) findViewById(R.id.EditText44);
		CheckBox checkBox22 =  (CheckBox) findViewById(R.id.CheckBox22);
		
		EditText editText45 = (EditText) findViewById(R.id.EditText45);
		EditText editText46 = (EditText) findViewById(R.id.EditText46);
		CheckBox checkBox23 =  (CheckBox) findViewById(R.id.CheckBox23);
		
		EditText editText47 = (EditText) findViewById(R.id.EditText47);
		EditText editText48 = (EditText) findViewById(R.id.EditText48);
		CheckBox checkBox24 =  (CheckBox) findViewById(R.id.CheckBox24);
		
		EditText editText49 = (EditText) findViewById(R.id.EditText49);
		EditText editText50 = (EditText) findViewById(R.id.EditText50);
		CheckBox checkBox25 =  (CheckBox) findViewById(R.id.CheckBox25);
		
		editTeam.setText(teamName);
		
		// the count is rebuilt from the checked players below
		numberOfPlayerIn = 0;
		
		// A null entry in either list would throw here, since toString is called on it.
		editText01.setText(playerNumbers.get(0).toString());
		editText02.setText(playerNames.get(0).toString());
		// The Integer unboxes for the comparison, so an entry of 1 checks the box and raises the
		// count, and 0 or any other value leaves it unchecked. For example, in/out values 1, 0, 1
		// in the first three slots give a count of 2.
		if (playerInOut.get(0) ==1){
			checkBox01.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox01.setChecked(false);
		}
		
		editText03.setText(playerNumbers.get(1).toString());
		editText04.setText(playerNames.get(1).toString());
		if (playerInOut.get(1) ==1){
			checkBox02.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox02.setChecked(false);
		}
		
		editText05.setText(playerNumbers.get(2).toString());
		editText06.setText(playerNames.get(2).toString());
		if (playerInOut.get(2) ==1){
			checkBox03.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox03.setChecked(false);
		}
		
		editText07.setText(playerNumbers.get(3).toString());
		editText08.setText(playerNames.get(3).toString());
		if (playerInOut.get(3) ==1){
			checkBox04.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox04.setChecked(false);
		}
		
		editText09.setText(playerNumbers.get(4).toString());
		editText10.setText(playerNames.get(4).toString());
		if (playerInOut.get(4) ==1){
			checkBox05.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox05.setChecked(false);
		}
		
		editText11.setText(playerNumbers.get(5).toString());
		editText12.setText(playerNames.get(5).toString());
		if (playerInOut.get(5) ==1){
			checkBox06.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox06.setChecked(false);
		}
		
		editText13.setText(playerNumbers.get(6).toString());
		editText14.setText(playerNames.get(6).toString());
		if (playerInOut.get(6) ==1){
			checkBox07.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox07.setChecked(false);
		}
		
		editText15.setText(playerNumbers.get(7).toString());
		editText16.setText(playerNames.get(7).toString());
		if (playerInOut.get(7) ==1){
			checkBox08.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox08.setChecked(false);
		}
		
		editText17.setText(playerNumbers.get(8).toString());
		editText18.setText(playerNames.get(8).toString());
		if (playerInOut.get(8) ==1){
			checkBox09.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox09.setChecked(false);
		}
		
		editText19.setText(playerNumbers.get(9).toString());
		editText20.setText(playerNames.get(9).toString());
		if (playerInOut.get(9) ==1){
			checkBox10.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox10.setChecked(false);
		}
		
		editText21.setText(playerNumbers.get(10).toString());
		editText22.setText(playerNames.get(10).toString());
		if (playerInOut.get(10) ==1){
			checkBox11.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox11.setChecked(false);
		}
		
		editText23.setText(playerNumbers.get(11).toString());
		editText24.setText(playerNames.get(11).toString());
		if (playerInOut.get(11) ==1){
			checkBox12.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox12.setChecked(false);
		}
		
		editText25.setText(playerNumbers.get(12).toString());
		editText26.setText(playerNames.get(12).toString());
		if (playerInOut.get(12) ==1){
			checkBox13.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox13.setChecked(false);
		}
		
		editText27.setText(playerNumbers.get(13).toString());
		editText28.setText(playerNames.get(13).toString());
		if (playerInOut.get(13) ==1){
			checkBox14.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox14.setChecked(false);
		}
		
		editText29.setText(playerNumbers.get(14).toString());
		editText30.setText(playerNames.get(14).toString());
		if (playerInOut.get(14) ==1){
			checkBox15.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox15.setChecked(false);
		}
		
		editText31.setText(playerNumbers.get(15).toString());
		editText32.setText(playerNames.get(15).toString());
		if (playerInOut.get(15) ==1){
			checkBox16.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox16.setChecked(false);
		}
		
		editText33.setText(playerNumbers.get(16).toString());
		editText34.setText(playerNames.get(16).toString());
		if (playerInOut.get(16) ==1){
			checkBox17.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox17.setChecked(false);
		}
		
		editText35.setText(playerNumbers.get(17).toString());
		editText36.setText(playerNames.get(17).toString());
		if (playerInOut.get(17) ==1){
			checkBox18.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox18.setChecked(false);
		}
		
		editText37.setText(playerNumbers.get(18).toString());
		editText38.setText(playerNames.get(18).toString());
		if (playerInOut.get(18) ==1){
			checkBox19.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox19.setChecked(false);
		}
		
		editText39.setText(playerNumbers.get(19).toString());
		editText40.setText(playerNames.get(19).toString());
		if (playerInOut.get(19) ==1){
			checkBox20.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox20.setChecked(false);
		}
		
		editText41.setText(playerNumbers.get(20).toString());
		editText42.setText(playerNames.get(20).toString());
		if (playerInOut.get(20) ==1){
			checkBox21.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox21.setChecked(false);
		}
		
		editText43.setText(playerNumbers.get(21).toString());
		editText44.setText(playerNames.get(21).toString());
		if (playerInOut.get(21) ==1){
			checkBox22.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox22.setChecked(false);
		}
		
		editText45.setText(playerNumbers.get(22).toString());
		editText46.setText(playerNames.get(22).toString());
		if (playerInOut.get(22) ==1){
			checkBox23.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox23.setChecked(false);
		}
		
		editText47.setText(playerNumbers.get(23).toString());
		editText48.setText(playerNames.get(23).toString());
		if (playerInOut.get(23) ==1){
			checkBox24.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox24.setChecked(false);
		}
		
		editText49.setText(playerNumbers.get(24).toString());
		editText50.setText(playerNames.get(24).toString());
		if (playerInOut.get(24) ==1){
			checkBox25.setChecked(true);
			numberOfPlayerIn++;
		}else{
			checkBox25.setChecked(false);
		}
		
    }//end method setScreenValues
    
    /**
     * Each adjustPlayerNN looks up checkbox NN and passes it to adjustPlayer. The View argument is
     * not used; the box is found again by id.
     */
    public void adjustPlayer01(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox01);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer02(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox02);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer03(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox03);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer04(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox04);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer05(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox05);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer06(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox06);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer07(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox07);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer08(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox08);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer09(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox09);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer10(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox10);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer11(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox11);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer12(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox12);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer13(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox13);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer14(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox14);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer15(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox15);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer16(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox16);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer17(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox17);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer18(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox18);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer19(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox19);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer20(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox20);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer21(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox21);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer22(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox22);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer23(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox23);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer24(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox24);
    	adjustPlayer(checkBox);
    }
    public void adjustPlayer25(View view) {
    	CheckBox checkBox =  (CheckBox) findViewById(R.id.CheckBox25);
    	adjustPlayer(checkBox);
    }
    
    /**
     * Reads the box's current state. A checked box means one more player is in. If that takes the
     * count past 11, the box is unchecked again and the count restored: from 11, checking gives
     * 12, which is over the limit, so the box goes back to unchecked and the count to 11. An
     * unchecked box lowers the count by one.
     */
    public void adjustPlayer(CheckBox user){
    	 	if (user.isChecked()){
	    		numberOfPlayerIn += 1;
	    		if (numberOfPlayerIn > 11){
	    			// tell user team is full....
	    			Toast.makeText(this,getString(R.string.tomanyplayers), 5).show();
	    			// Unchecking in code does not call adjustPlayer again, so the count is
	    			// corrected by hand on the next line.
	    			user.setChecked(false);
	    			numberOfPlayerIn -=1;
	    		}
	    	} else{
	    		numberOfPlayerIn -=1;
	    	}
    }//END adjustPlayer
	
    /**
     * Copies the screen into the lists, writes the number/name pairs to a private file named by
     * homeUpdate, and then finishes with the lists as the result. An IOException while writing is
     * swallowed, so the result is returned even when the file was not written.
     */
    public void returnInfo(View view) {
     	// Must run first so that the file and the result carry what is on screen rather than the
     	// lists as they were received.
     	saveScreen(view);
     	if (homeUpdate){
     		updateFile = "homeInfo";
     	}else{
     		updateFile = "visitorInfo";
     	}
     	
     	//create a file here from ArrayList information....
     	try{
     		FileOutputStream fout;  
        		// MODE_PRIVATE replaces any earlier content of the file. Unlike the ".team"
        		// format, this record has 50 fields and no team name.
        		fout = openFileOutput( updateFile, MODE_PRIVATE);  
        		for (int k=0; k<25;k++){
        			if (playerNumbers.get(k).equals(null)){
        				playerNumbers.set(k, "NP");
        			}
        			if(playerNames.get(k).equals(null)){
        				playerNames.set(k,"-");
        			}
        			// After saveScreen's padding, number "7" and name "Ann" give the entry "
        			// 7%Ann%". The 25 entries are written back to back with no line break.
        			String playerEntry = playerNumbers.get(k).toString()+"%" + playerNames.get(k).toString()+"%";
        			// getBytes uses the platform default charset.
        			fout.write(playerEntry.getBytes());
        		}//end for
        		fout.close();   
     	} catch (java.io.IOException e){
             // Do nothing.....
     	}
    	Intent response = new Intent();
    	Bundle gameInfo = new Bundle();
    	// Keys match those read in onCreate, so the caller can read the result the same way it
    	// built the request. extPath and showMenu are not returned.
    	gameInfo.putStringArrayList("playerNumbers", this.playerNumbers);
    	gameInfo.putStringArrayList("playerNames", this.playerNames);
    	gameInfo.putIntegerArrayList("playerInOut", this.playerInOut);
    	gameInfo.putIntegerArrayList("playerStats", this.playerStats);
    	gameInfo.putBoolean("homeUpdate", this.homeUpdate);
    	gameInfo.putString("teamName", this.teamName);
    	response.putExtras(gameInfo);
    	// RESULT_OK is set before finish so the caller receives the bundle in its activity-result
    	// callback.
    	setResult(RESULT_OK, response);
    	finish();
    }//end returninfo
    
    /**
     * Copies each row's fields and checkbox into the lists at the same index setScreenValues read
     * them from. The View argument is not used, so callers may pass a null from getCurrentFocus.
     */
    public void saveScreen(View view) {
    	
    	EditText editTeam = (EditText) findViewById(R.id.EditTeam);
    	
		EditText editText01 = (EditText) findViewById(R.id.EditText01);
		EditText editText02 = (EditText) findViewById(R.id.EditText02);
		CheckBox checkBox01 =  (CheckBox) findViewById(R.id.CheckBox01);
		
		EditText editText03 = (EditText) findViewById(R.id.EditText03);
		EditText editText04 = (EditText) findViewById(R.id.EditText04);
		CheckBox checkBox02 =  (CheckBox) findViewById(R.id.CheckBox02);
		
		EditText editText05 = (EditText) findViewById(R.id.EditText05);
		EditText editText06 = (EditText) findViewById(R.id.EditText06);
		CheckBox checkBox03 =  (CheckBox) findViewById(R.id.CheckBox03);
		
		EditText editText07 = (EditText) findViewById(R.id.EditText07);
		EditText editText08 = (EditText) findViewById(R.id.EditText08);
		CheckBox checkBox04 =  (CheckBox) findViewById(R.id.CheckBox04);
		
		EditText editText09 = (EditText) findViewById(R.id.EditText09);
		EditText editText10 = (EditText) findViewById(R.id.EditText10);
		CheckBox checkBox05 =  (CheckBox) findViewById(R.id.CheckBox05);
		
		EditText editText11 = (EditText) findViewById(R.id.EditText11);
		EditText editText12 = (EditText) findViewById(R.id.EditText12);
		CheckBox checkBox06 =  (CheckBox) findViewById(R.id.CheckBox06);
		
		EditText editText13 = (EditText) findViewById(R.id.EditText13);
		EditText editText14 = (EditText) findViewById(R.id.EditText14);
		CheckBox checkBox07 =  (CheckBox) findViewById(R.id.CheckBox07);
		
		EditText editText15 = (EditText) findViewById(R.id.EditText15);
		EditText editText16 = (EditText) findViewById(R.id.EditText16);
		CheckBox checkBox08 =  (CheckBox) findViewById(R.id.CheckBox08);
		
		EditText editText17 = (EditText) findViewById(R.id.EditText17);
		EditText editText18 = (EditText) findViewById(R.id.EditText18);
		CheckBox checkBox09 =  (CheckBox) findViewById(R.id.CheckBox09);
		
		EditText editText19 = (EditText) findViewById(R.id.EditText19);
		EditText editText20 = (EditText) findViewById(R.id.EditText20);
		CheckBox checkBox10 =  (CheckBox) findViewById(R.id.CheckBox10);
		
		EditText editText21 = (EditText) findViewById(R.id.EditText21);
		EditText editText22 = (EditText) findViewById(R.id.EditText22);
		CheckBox checkBox11 =  (CheckBox) findViewById(R.id.CheckBox11);
		
		EditText editText23 = (EditText) findViewById(R.id.EditText23);
		EditText editText24 = (EditText) findViewById(R.id.EditText24);
		CheckBox checkBox12 =  (CheckBox) findViewById(R.id.CheckBox12);
		
		EditText editText25 = (EditText) findViewById(R.id.EditText25);
		EditText editText26 = (EditText) findViewById(R.id.EditText26);
		CheckBox checkBox13 =  (CheckBox) findViewById(R.id.CheckBox13);
		
		EditText editText27 = (EditText) findViewById(R.id.EditText27);
		EditText editText28 = (EditText) findViewById(R.id.EditText28);
		CheckBox checkBox14 =  (CheckBox) findViewById(R.id.CheckBox14);
		
		EditText editText29 = (EditText) findViewById(R.id.EditText29);
		EditText editText30 = (EditText) findViewById(R.id.EditText30);
		CheckBox checkBox15 =  (CheckBox) findViewById(R.id.CheckBox15);
		
		EditText editText31 = (EditText) findViewById(R.id.EditText31);
		EditText editText32 = (EditText) findViewById(R.id.EditText32);
		CheckBox checkBox16 =  (CheckBox) findViewById(R.id.CheckBox16);
		
		EditText editText33 = (EditText) findViewById(R.id.EditText33);
		EditText editText34 = (EditText) findViewById(R.id.EditText34);
		CheckBox checkBox17 =  (CheckBox) findViewById(R.id.CheckBox17);
		
		EditText editText35 = (EditText) findViewById(R.id.EditText35);
		EditText editText36 = (EditText) findViewById(R.id.EditText36);
		CheckBox checkBox18 =  (CheckBox) findViewById(R.id.CheckBox18);
		
		EditText editText37 = (EditText) findViewById(R.id.EditText37);
		EditText editText38 = (EditText) findViewById(R.id.EditText38);
		CheckBox checkBox19 =  (CheckBox) findViewById(R.id.CheckBox19);
		
		EditText editText39 = (EditText) findViewById(R.id.EditText39);
		EditText editText40 = (EditText) findViewById(R.id.EditText40);
		CheckBox checkBox20 =  (CheckBox) findViewById(R.id.CheckBox20);
		
		EditText editText41 = (EditText) findViewById(R.id.EditText41);
		EditText editText42 = (EditText) findViewById(R.id.EditText42);
		CheckBox checkBox21 =  (CheckBox) findViewById(R.id.CheckBox21);
		
		EditText editText43 = (EditText) findViewById(R.id.EditText43);
		EditText editText44 = (EditText) findViewById(R.id.EditText44);
		CheckBox checkBox22 =  (CheckBox) findViewById(R.id.CheckBox22);
		
		EditText editText45 = (EditText) findViewById(R.id.EditText45);
		EditText editText46 = (EditText) findViewById(R.id.EditText46);
		CheckBox checkBox23 =  (CheckBox) findViewById(R.id.CheckBox23);
		
		EditText editText47 = (EditText) findViewById(R.id.EditText47);
		EditText editText48 = (EditText) findViewById(R.id.EditText48);
		CheckBox checkBox24 =  (CheckBox) findViewById(R.id.CheckBox24);
		
		EditText editText49 = (EditText) findViewById(R.id.EditText49);
		EditText editText50 = (EditText) findViewById(R.id.EditText50);
		CheckBox checkBox25 =  (CheckBox) findViewById(R.id.CheckBox25);
		
		// The team name is stored as typed, without the padding applied to the rows.
		teamName = editTeam.getText().toString();
		
		// Any field shorter than two characters gets a leading space, and the padded text is also
		// written back into the field. For example, "" becomes " ", "9" becomes " 9", and "10" is
		// unchanged. Since a space orders below digits, " 9" then sorts before "10" in
		// sortPlayers.
		if (editText01.getText().length() < 2){
			editText01.setText( " "  + editText01.getText());
		}
		if (editText02.getText().length() < 2){
			editText02.setText( " "  + editText02.getText());
		}
		playerNumbers.set(0 ,editText01.getText().toString());
		playerNames.set(0, editText02.getText().toString());
		// The checkbox state becomes 1 for in and 0 for out; these are the only values
		// setScreenValues checks for.
		if (checkBox01.isChecked()) playerInOut.set(0, 1);
		else playerInOut.set(0, 0);
		
		if (editText03.getText().length() < 2){
			editText03.setText( " "  + editText03.getText());
		}
		if (editText04.getText().length() < 2){
			editText04.setText( " "  + editText04.getText());
		}
		playerNumbers.set(1 ,editText03.getText().toString());
		playerNames.set(1, editText04.getText().toString());
		if (checkBox02.isChecked()) playerInOut.set(1, 1);
		else playerInOut.set(1, 0);
		
		if (editText05.getText().length() < 2){
			editText05.setText( " "  + editText05.getText());
		}
		if (editText06.getText().length() < 2){
			editText06.setText( " "  + editText06.getText());
		}
		playerNumbers.set(2 ,editText05.getText().toString());
		playerNames.set(2, editText06.getText().toString());
		if (checkBox03.isChecked()) playerInOut.set(2, 1);
		else playerInOut.set(2, 0);
		
		if (editText07.getText().length() < 2){
			editText07.setText( " "  + editText07.getText());
		}
		if (editText08.getText().length() < 2){
			editText08.setText( " "  + editText08.getText());
		}
		playerNumbers.set(3 ,editText07.getText().toString());
		playerNames.set(3, editText08.getText().toString());
		if (checkBox04.isChecked()) playerInOut.set(3, 1);
		else playerInOut.set(3, 0);
		
		if (editText09.getText().length() < 2){
			editText09.setText( " "  + editText09.getText());
		}
		if (editText10.getText().length() < 2){
			editText10.setText( " "  + editText10.getText());
		}
		playerNumbers.set(4 ,editText09.getText().toString());
		playerNames.set(4, editText10.getText().toString());
		if (checkBox05.isChecked()) playerInOut.set(4, 1);
		else playerInOut.set(4, 0);
		
		if (editText11.getText().length() < 2){
			editText11.setText( " "  + editText11.getText());
		}
		if (editText12.getText().length() < 2){
			editText12.setText( " "  + editText12.getText());
		}
		playerNumbers.set(5 ,editText11.getText().toString());
		playerNames.set(5, editText12.getText().toString());
		if (checkBox06.isChecked()) playerInOut.set(5, 1);
		else playerInOut.set(5, 0);
		
		if (editText13.getText().length() < 2){
			editText13.setText( " "  + editText13.getText());
		}
		if (editText14.getText().length() < 2){
			editText14.setText( " "  + editText14.getText());
		}
		playerNumbers.set(6 ,editText13.getText().toString());
		playerNames.set(6, editText14.getText().toString());
		if (checkBox07.isChecked()) playerInOut.set(6, 1);
		else playerInOut.set(6, 0);
		
		if (editText15.getText().length() < 2){
			editText15.setText( " "  + editText15.getText());
		}
		if (editText16.getText().length() < 2){
			editText16.setText( " "  + editText16.getText());
		}
		playerNumbers.set(7 ,editText15.getText().toString());
		playerNames.set(7, editText16.getText().toString());
		if (checkBox08.isChecked()) playerInOut.set(7, 1);
		else playerInOut.set(7, 0);
		
		if (editText17.getText().length() < 2){
			editText17.setText( " "  + editText17.getText());
		}
		if (editText18.getText().length() < 2){
			editText18.setText( " "  + editText18.getText());
		}
		playerNumbers.set(8 ,editText17.getText().toString());
		playerNames.set(8, editText18.getText().toString());
		if (checkBox09.isChecked()) playerInOut.set(8, 1);
		else playerInOut.set(8, 0);
		
		if (editText19.getText().length() < 2){
			editText19.setText( " "  + editText19.getText());
		}
		if (editText20.getText().length() < 2){
			editText20.setText( " "  + editText20.getText());
		}
		playerNumbers.set(9 ,editText19.getText().toString());
		playerNames.set(9, editText20.getText().toString());
		if (checkBox10.isChecked()) playerInOut.set(9, 1);
		else playerInOut.set(9, 0);
		
		if (editText21.getText().length() < 2){
			editText21.setText( " "  + editText21.getText());
		}
		if (editText22.getText().length() < 2){
			editText22.setText( " "  + editText22.getText());
		}
		playerNumbers.set(10 ,editText21.getText().toString());
		playerNames.set(10, editText22.getText().toString());
		if (checkBox11.isChecked()) playerInOut.set(10, 1);
		else playerInOut.set(10, 0);
		
		if (editText23.getText().length() < 2){
			editText23.setText( " "  + editText23.getText());
		}
		if (editText24.getText().length() < 2){
			editText24.setText( " "  + editText24.getText());
		}
		playerNumbers.set(11 ,editText23.getText().toString());
		playerNames.set(11, editText24.getText().toString());
		if (checkBox12.isChecked()) playerInOut.set(11, 1);
		else playerInOut.set(11, 0);
		
		if (editText25.getText().length() < 2){
			editText25.setText( " "  + editText25.getText());
		}
		if (editText26.getText().length() < 2){
			editText26.setText( " "  + editText26.getText());
		}
		playerNumbers.set(12 ,editText25.getText().toString());
		playerNames.set(12, editText26.getText().toString());
		if (checkBox13.isChecked()) playerInOut.set(12, 1);
		else playerInOut.set(12, 0);
		
		if (editText27.getText().length() < 2){
			editText27.setText( " "  + editText27.getText());
		}
		if (editText28.getText().length() < 2){
			editText28.setText( " "  + editText28.getText());
		}
		playerNumbers.set(13 ,editText27.getText().toString());
		playerNames.set(13, editText28.getText().toString());
		if (checkBox14.isChecked()) playerInOut.set(13, 1);
		else playerInOut.set(13, 0);
		
		if (editText29.getText().length() < 2){
			editText29.setText( " "  + editText29.getText());
		}
		if (editText30.getText().length() < 2){
			editText30.setText( " "  + editText30.getText());
		}
		playerNumbers.set(14 ,editText29.getText().toString());
		playerNames.set(14, editText30.getText().toString());
		if (checkBox15.isChecked()) playerInOut.set(14, 1);
		else playerInOut.set(14, 0);
		
		if (editText31.getText().length() < 2){
			editText31.setText( " "  + editText31.getText());
		}
		if (editText32.getText().length() < 2){
			editText32.setText( " "  + editText32.getText());
		}
		playerNumbers.set(15 ,editText31.getText().toString());
		playerNames.set(15, editText32.getText().toString());
		if (checkBox16.isChecked()) playerInOut.set(15, 1);
		else playerInOut.set(15, 0);
		
		if (editText33.getText().length() < 2){
			editText33.setText( " "  + editText33.getText());
		}
		if (editText34.getText().length() < 2){
			editText34.setText( " "  + editText34.getText());
		}
		playerNumbers.set(16 ,editText33.getText().toString());
		playerNames.set(16, editText34.getText().toString());
		if (checkBox17.isChecked()) playerInOut.set(16, 1);
		else playerInOut.set(16, 0);
		
		if (editText35.getText().length() < 2){
			editText35.setText( " "  + editText35.getText());
		}
		if (editText36.getText().length() < 2){
			editText36.setText( " "  + editText36.getText());
		}
		playerNumbers.set(17 ,editText35.getText().toString());
		playerNames.set(17, editText36.getText().toString());
		if (checkBox18.isChecked()) playerInOut.set(17, 1);
		else playerInOut.set(17, 0);
		
		if (editText37.getText().length() < 2){
			editText37.setText( " "  + editText37.getText());
		}
		if (editText38.getText().length() < 2){
			editText38.setText( " "  + editText38.getText());
		}
		playerNumbers.set(18 ,editText37.getText().toString());
		playerNames.set(18, editText38.getText().toString());
		if (checkBox19.isChecked()) playerInOut.set(18, 1);
		else playerInOut.set(18, 0);
		
		if (editText39.getText().length() < 2){
			editText39.setText( " "  + editText39.getText());
		}
		if (editText40.getText().length() < 2){
			editText40.setText( " "  + editText40.getText());
		}
		playerNumbers.set(19 ,editText39.getText().toString());
		playerNames.set(19, editText40.getText().toString());
		if (checkBox20.isChecked()) playerInOut.set(19, 1);
		else playerInOut.set(19, 0);
		
		if (editText41.getText().length() < 2){
			editText41.setText( " "  + editText41.getText());
		}
		if (editText42.getText().length() < 2){
			editText42.setText( " "  + editText42.getText());
		}
		playerNumbers.set(20 ,editText41.getText().toString());
		playerNames.set(20, editText42.getText().toString());
		if (checkBox21.isChecked()) playerInOut.set(20, 1);
		else playerInOut.set(20, 0);
		
		if (editText43.getText().length() < 2){
			editText43.setText( " "  + editText43.getText());
		}
		if (editText44.getText().length() < 2){
			editText44.setText( " "  + editText44.getText());
		}
		playerNumbers.set(21 ,editText43.getText().toString());
		playerNames.set(21, editText44.getText().toString());
		if (checkBox22.isChecked()) playerInOut.set(21, 1);
		else playerInOut.set(21, 0);
		
		if (editText45.getText().length() < 2){
			editText45.setText( " "  + editText45.getText());
		}
		if (editText46.getText().length() < 2){
			editText46.setText( " "  + editText46.getText());
		}
		playerNumbers.set(22 ,editText45.getText().toString());
		playerNames.set(22, editText46.getText().toString());
		if (checkBox23.isChecked()) playerInOut.set(22, 1);
		else playerInOut.set(22, 0);
		
		if (editText47.getText().length() < 2){
			editText47.setText( " "  + editText47.getText());
		}
		if (editText48.getText().length() < 2){
			editText48.setText( " "  + editText48.getText());
		}
		playerNumbers.set(23 ,editText47.getText().toString());
		playerNames.set(23, editText48.getText().toString());
		if (checkBox24.isChecked()) playerInOut.set(23, 1);
		else playerInOut.set(23, 0);
		
		if (editText49.getText().length() < 2){
			editText49.setText( " "  + editText49.getText());
		}
		if (editText50.getText().length() < 2){
			editText50.setText( " "  + editText50.getText());
		}
		playerNumbers.set(24 ,editText49.getText().toString());
		playerNames.set(24, editText50.getText().toString());
		if (checkBox25.isChecked()) playerInOut.set(24, 1);
		else playerInOut.set(24, 0);
    }//end saveScreen
	/**
	 * Opens the same options menu as the hardware menu key. The button is only visible when
	 * showMenu is true.
	 */
	public void showMenu(View view){
    	openOptionsMenu();
    }
    
    /* Creates the menu items */
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Returning true lets the inflated menu be shown.
    	getMenuInflater().inflate(R.menu.playermenu, menu);
       	return true;
    }
    
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Each entry runs one roster action. The method returns true for any item, including ids
    	// not listed here.
    	switch (item.getItemId()) {
    	case R.id.clear:
			clearRoster();
			break;
    	case R.id.sort:
			sortTeam();
			break;
    	case R.id.sortname:
    		sortTeamByName();
    		break;
    	case R.id.teamexport:
    		exportFile();
    		break;    		
    	case R.id.teamimport:
    		importTeamFile();
    		break;
		}
		return true;
	}
    
    /**
     * Asks for confirmation first. On OK, every one of the 25 slots becomes number "NP", an empty
     * name and out, the team name returns to its default, and the screen is redrawn. playerStats
     * is left as it was.
     */
    public void clearRoster(){
    	
    	AlertDialog.Builder confirm = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);
    	final EditText input = new EditText(this);
    	confirm.setTitle(getString(R.string.confirmClear));
    	confirm.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int whichButton) {
    				   //delete everything.
    				for (int k=0; k<25; k++) {
    					playerNumbers.set(k,"NP");
    					playerNames.set(k,"");
    					playerInOut.set(k,0);
    					// Zero is correct after all slots are set out, and setScreenValues
    					// recounts anyway.
    					numberOfPlayerIn = 0;
    				}//end for
    				if (homeUpdate){
    					teamName = getString(R.string.US);
    				}else{
    					teamName = getString(R.string.THEM);
    				}
    				// The lists changed without the screen, so a redraw is needed for the widgets
    				// to show the cleared roster.
    				setScreenValues();
    			}// end onclick
    	});//end confirm
    	confirm.setNegativeButton(getString(R.string.Cancel), new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int whichButton) {
    						// Closes the dialog without touching the roster.
    						dialog.cancel();
    			}//end onclick
    	});//end confirm
    	confirm.show();
    }

	/**
	 * Order matters. saveScreen keeps what was typed, sortPlayers reorders the lists, and
	 * setScreenValues shows the new order; without the first step, unsaved edits would be lost by
	 * the redraw.
	 */
	public void sortTeam(){
		saveScreen(this.getCurrentFocus());
		sortPlayers();
		setScreenValues();
	}//end method sortTeam
	
	/**
	 * Same save, sort and redraw sequence as sortTeam, ordering by name instead of number.
	 */
	public void sortTeamByName(){
		saveScreen(this.getCurrentFocus());
		sortByName();
		setScreenValues();
	}//end method sortTeamByName
     
	/**
	 * Bubble sort on the number strings, ignoring case, that swaps the same index in all four
	 * lists. It covers every list entry, not only the 25 on screen, so playerNames, playerInOut
	 * and playerStats must be at least as long as playerNumbers. It stops after a pass with no
	 * swap.
	 */
	public void sortPlayers() {
		
		// The range shrinks by one each pass because the largest value of the pass has moved to
		// the end. An empty list gives -1, so the inner loop does not run and the outer loop exits
		// after one pass.
		int sortCounter = playerNumbers.size();	//count of roster players.

		Boolean swaped = true;
		
		while(swaped){
			sortCounter--;
			swaped = false;
			int b=0;
			while(b<sortCounter){		//loop through the arrays
				String s1 = playerNumbers.get(b);
				String s2 = playerNumbers.get(b+1);   	//get the two values to compare
				// Compares character by character. For example, "10" against " 9" compares '1'
				// with a space; '1' is larger, so the pair swaps to " 9", "10". "NP" sorts after
				// any number because letters order above digits.
				if (s1.compareToIgnoreCase(s2) > 0 ) {
					String s3 = playerNames.get(b);
					String s4 = playerNames.get(b+1);
					
					Integer i1 = playerInOut.get(b);
					Integer i2 = playerInOut.get(b+1);
					
					Integer i3 = playerStats.get(b);
					Integer i4 = playerStats.get(b+1);
					
					playerNumbers.set(b,s2);
					playerNumbers.set(b+1,s1);
					playerNames.set(b,s4);
					playerNames.set(b+1,s3);
					
					playerInOut.set(b, i2);
					playerInOut.set(b+1, i1);
					
					playerStats.set(b, i4);
					playerStats.set(b+1, i3);
					
					// One swap is enough to make the outer loop run another pass.
					swaped = true;}
				b++;
    		}//end while b
		}//end while swapped
    }//end method sortPlayers
	
	/**
	 * Bubble sort on names, ignoring case, that moves all four lists together like sortPlayers.
	 * Blank names do not move. A blank name in front never swaps, because a space orders below any
	 * letter or digit, and the check below stops a blank name behind from moving forward. Names
	 * are therefore ordered only within the stretches between blanks: "Zed", " ", "Bo", "Ann"
	 * becomes "Zed", " ", "Ann", "Bo".
	 */
	public void sortByName() {
		
		// Counts entries in playerNames; the other three lists must be at least this long.
		int sortCounter = playerNames.size();	//count of roster players.

		Boolean swaped = true;
		
		while(swaped){
			sortCounter--;
			swaped = false;
			int b=0;
			while(b<sortCounter){		//loop through the arrays
				String s3 = playerNames.get(b);
				String s4 = playerNames.get(b+1);   	//get the two values to compare
				
				// A following blank name, padded to one or two spaces, is never swapped forward. It
				// would otherwise sort ahead of real names, because a space orders below letters.
				if (!s4.trim().equals("")){
					// A positive result means the earlier name orders later, so the two slots
					// trade places. For example, "bo" against "Ann" compares 'b' with 'a' and
					// swaps.
					if (s3.compareToIgnoreCase(s4) > 0 ) {
						String s1 = playerNumbers.get(b);
						String s2 = playerNumbers.get(b+1);
						
						Integer i1 = playerInOut.get(b);
						Integer i2 = playerInOut.get(b+1);
						
						Integer i3 = playerStats.get(b);
						Integer i4 = playerStats.get(b+1);
						
						playerNumbers.set(b,s2);
						playerNumbers.set(b+1,s1);
						playerNames.set(b,s4);
						playerNames.set(b+1,s3);
					
						playerInOut.set(b, i2);
						playerInOut.set(b+1, i1);
					
						playerStats.set(b, i4);
						playerStats.set(b+1, i3);
					
						swaped = true;
					}//end if
				}//end if
				b++;
    		}//end while b
		}//end while swapped
    }//end method sortByName
	
	/**
	 * Saves the roster to a private ".team" file named through a dialog. Existing ".team" names
	 * are offered as autocomplete suggestions, and the field starts with the team name. The file
	 * is only written when OK is pressed.
	 */
	public void saveFileAs(View view){
    	// Runs before the dialog so the file written on OK holds the screen contents as they were
    	// when saving began.
    	saveScreen(view);
    	//bring up dialogue to get file name..
    	try
    	{
    		//Create a file listing of files in this locale
    		File dirFind = getFilesDir();
    		// listFiles returns null when the directory cannot be read. Reading its length then
    		// throws, and the outer catch shows the save-problem message.
    		File[] children = dirFind.listFiles(new FilenameFilter() {
        		public boolean accept(File dir, String name) {
        		return name.endsWith(".team");
        		}
        		});
    		
    		// With no saved files, the suggestion list is empty rather than missing.
    		String[] NO_STRINGS = {};
    		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.list_item,NO_STRINGS);
    		if (children.length >= 1){
    			String[] array_spinner = new String[children.length];
    			for (int p=0; p<children.length; p++) {
    				// Shows names without the extension. For example, "Tigers.team" is listed as
    				// "Tigers", and choosing it makes the save overwrite that file.
    				array_spinner[p] = children[p].getName().replace(".team", "");
    			}
    			adapter = new ArrayAdapter<String>(this,R.layout.list_item,array_spinner);
    		}
    		final AutoCompleteTextView textView = new AutoCompleteTextView(this);
    		// Suggestions start after one typed character.
    		textView.setThreshold(1);
    		textView.setAdapter(adapter);
    		final AlertDialog.Builder alert = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);
    		final EditText input = new EditText(this);
    		
    		// Starts from the team name so that pressing OK at once saves under it.
    		textView.setText(teamName);
    		
    		alert.setTitle(getString(R.string.Filename));
    		alert.setView(input);
    		// The autocomplete field is the view the dialog shows, and its text becomes the file
    		// name.
    		alert.setView(textView);
    		alert.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int whichButton) {
    	    		try
    				{
    				    //open file
    					String scrubString = textView.getText().toString().trim();
    					// Surrounding spaces are trimmed before the extension is added. For
    					// example, " Tigers " gives "Tigers.team".
    					String fileName = scrubString+".team";
    					FileOutputStream fout;  
                  		// MODE_PRIVATE replaces a file of the same name without asking.
                  		fout = openFileOutput( fileName, MODE_PRIVATE);  
                  		for (int k=0; k<25;k++){
                  			if (playerNumbers.get(k).equals(null)){
                  				playerNumbers.set(k, "NP");
                  			}
                  			if(playerNames.get(k).equals(null)){
                  				playerNames.set(k," ");
                  			}
                  			// One entry per slot in the "number%name%" form, for indexes 0 to 24.
                  			String playerEntry = playerNumbers.get(k).toString()+"%" + playerNames.get(k).toString()+"%";
                  			fout.write(playerEntry.getBytes());
                  		}//end for
                        // The team name is the 51st field, index 50, which is where loadPlayer
                        // reads it. Without a line break, the whole record is read back as a
                        // single line.
                        String teamEntry = teamName + "%";
                        fout.write(teamEntry.getBytes());
                  		fout.close(); //close file
    				 }
    				 catch (IOException e){
    					 Toast.makeText(getApplicationContext(), getString(R.string.ProbSaveFile), Toast.LENGTH_SHORT).show();
    				 }
					catch (IllegalArgumentException inputWrong){
						// openFileOutput throws IllegalArgumentException when the name contains a
						// path separator, so a name typed with "/" ends here.
						Toast.makeText(getApplicationContext(), getString(R.string.badchar), Toast.LENGTH_LONG).show();
				 	}
    			}
    		});

    		alert.setNegativeButton(getString(R.string.Cancel), new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int whichButton) {
    	
    						dialog.cancel();
    			}
    		});

    		alert.show();

    	}catch (Exception e)
    	{
    		// Catches failures while building the dialog, such as an unreadable directory. Errors
    		// after OK are handled inside the click listener.
    		Toast.makeText(getApplicationContext(), getString(R.string.ProbSaveFile), Toast.LENGTH_SHORT).show();
    	}
    }
	
	/**
	 * Lists the private ".team" files in name order, ignoring case, and loads the one picked. The
	 * current screen is not saved first, because loading replaces every slot.
	 */
	public void loadTeamFile(View view){
		   try
		    {
			    //Create a file listing of files in this locale
				File dirFind = getFilesDir();
				File[] children = dirFind.listFiles(new FilenameFilter() {
	        		public boolean accept(File dir, String name) {
	        		return name.endsWith(".team");
	        		}
	        		});
				// With no saved files, only a message is shown and no dialog opens.
				if (children.length < 1){
					Toast.makeText(getApplicationContext(), getString(R.string.NoSaved), Toast.LENGTH_SHORT).show();
				}else{
					// Shows full file names, extension included; loadPlayer needs that exact name
					// to open the file.
					CharSequence[] itemArray = new CharSequence[children.length];
	
					for (int k=0; k < children.length; k++){
						itemArray[k] = children[k].getName();
					}
				      // Write the list in order
					boolean sortSwaped = true;
					// Each pass scans the whole array and the sort repeats until a pass makes no
					// swap. For example, "b.team" and "A.team" swap because 'b' orders after 'a'
					// when case is ignored.
					while(sortSwaped){
				        sortSwaped = false;
			      		int b=0;
			      		int sortCounter = itemArray.length;
			      		sortCounter--;	
			      		while(b<sortCounter){		//loop through the arrays
			      			if (itemArray[b].toString().compareToIgnoreCase(itemArray[b+1].toString()) > 0) {
			      				String s = itemArray[b].toString();
			      				itemArray[b] =  itemArray[b+1];
			      				itemArray[b+1] = s;
			      				sortSwaped = true;
			      			}//end if swap
	    		b++;
	    		}//b loop
		     		}//end ifswapped loop
		     		// The listener needs a final reference. This is the same array object, so the
		     		// dialog shows the sorted order.
		     		final CharSequence[] items = itemArray;
	
				      AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);
				      builder.setTitle(getString(R.string.Pick));
				      builder.setItems(items, new DialogInterface.OnClickListener() {
				      public void onClick(DialogInterface dialog, int item) {
				            Toast.makeText(getApplicationContext(), items[item], Toast.LENGTH_SHORT).show();
				            //load the file....
				            loadPlayer(items[item].toString());
				            setScreenValues();
				      }
				      });
				      AlertDialog alert = builder.create();
				      alert.show();
				}//end else
		    }catch (Exception e){
		    	// Any failure, including a directory that cannot be listed, is reported as no
		    	// saved files.
		    	Toast.makeText(getApplicationContext(), getString(R.string.NoSaved), Toast.LENGTH_SHORT).show();
		    }

		}//end loadTeamFile
	
	/**
	 * Exports the roster as a ".soccerteam" file in extPath on external storage, named through an
	 * autocomplete dialog of existing exports. The record format matches saveFileAs. It stops with
	 * a message when extPath is empty or external storage is not mounted.
	 */
	public void exportFile(){
    	// Copies the screen first so the exported file matches what is shown.
    	saveScreen(this.getCurrentFocus());
    	// extPath is not null after onCreate, so checking for the empty string is enough here.
    	if(extPath.equals("")){
			 Toast.makeText(getApplicationContext(), getString(R.string.NeedAccess), Toast.LENGTH_SHORT).show();
			 return;
    	}
    	try
    	{
    	
    		String extStorageState = Environment.getExternalStorageState();
    		// Writing is only attempted while external storage reports MEDIA_MOUNTED.
    		if (!Environment.MEDIA_MOUNTED.equals(extStorageState)) {
    			Toast.makeText(getApplicationContext(), getString(R.string.ProbSaveFile), Toast.LENGTH_SHORT).show();
    			return;
    		} 
    		File mFile = Environment.getExternalStorageDirectory();
    		//Create a file listing of files in this locale
    		File dirFind = new File(extPath);
    		// Offers existing exports as suggestions. A null result from an unreadable extPath
    		// throws at the length check and is caught below.
    		File[] children = dirFind.listFiles(new FilenameFilter() {
        		public boolean accept(File dir, String name) {
        		return name.endsWith(".soccerteam");
        		}
        		});
    		
    		String[] NO_STRINGS = {};
    		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.list_item,NO_STRINGS);
    		if (children.length >= 1){
    			String[] array_spinner = new String[children.length];
    			for (int p=0; p<children.length; p++) {
    				// Removes the extension for display, so picking "Tigers" overwrites
    				// "Tigers.soccerteam".
    				array_spinner[p] = children[p].getName().replace(".soccerteam", "");
    			}
    			adapter = new ArrayAdapter<String>(this,R.layout.list_item,array_spinner);
    		}
    		final AutoCompleteTextView textView = new AutoCompleteTextView(this);
    		textView.setThreshold(1);
    		textView.setAdapter(adapter);
    		final AlertDialog.Builder alert = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);
    		final EditText input = new EditText(this);
    		
    		alert.setTitle(getString(R.string.Filename));
    		alert.setView(input);
    		alert.setView(textView);
    		alert.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int whichButton) {
    	    		try
    				{
    					// Trims the typed text before adding the extension. For example, "Tigers"
    					// gives extPath/Tigers.soccerteam.
    					String scrubString = textView.getText().toString().trim();
    				 String fileName = scrubString+".soccerteam";

    					 File sFile = Environment.getExternalStorageDirectory();
    			    		File mFile = new File(extPath, fileName);
    			    		
    						// FileWriter creates the file or empties an existing one, and encodes
    						// text with the platform default charset.
    						final BufferedWriter bfwr = new BufferedWriter(new FileWriter(mFile));
    						for (int k=0; k<25;k++){
 
                      			if (playerNumbers.get(k).equals(null)){
                      				playerNumbers.set(k, "NP");
                      			}
                      			if(playerNames.get(k).equals(null)){
                      				playerNames.set(k," ");
                      			}
                      			String playerEntry = playerNumbers.get(k).toString()+"%" + playerNames.get(k).toString()+"%";
                      			bfwr.write(playerEntry);
                      		}
                            // The team name goes last as field 50, the index where loadPlayerExt
                            // reads it.
                            String teamEntry = teamName + "%";
                            bfwr.write(teamEntry);
                      		// Closing flushes the buffered writer; the file's content is only
                      		// complete after this call.
                      		bfwr.close(); //close file
    	    		 
    				 }//end try
    				 catch (IOException e){
    					 // Reached when the file cannot be created or written, for example when
    					 // extPath is not writable.
    					 Toast.makeText(getApplicationContext(), getString(R.string.ProbSaveFile), Toast.LENGTH_SHORT).show();
    				 }
					catch (IllegalArgumentException inputWrong){
						Toast.makeText(getApplicationContext(), getString(R.string.badchar), Toast.LENGTH_SHORT).show();
				 	}
    			}
    		});

    		alert.setNegativeButton(getString(R.string.Cancel), new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int whichButton) {
    	
    						dialog.cancel();
    			}
    		});

    		alert.show();

    	}catch (Exception e)
    	{
    		Toast.makeText(getApplicationContext(), getString(R.string.ProbSaveFile), Toast.LENGTH_SHORT).show();
    	}

		}
		
	/**
	 * Lists ".soccerteam" files in extPath in name order, ignoring case, and loads the one picked
	 * through loadPlayerExt. It needs a non-empty extPath and mounted external storage, and
	 * reports no saved files otherwise.
	 */
	public void importTeamFile(){
		
		// no point if we don't have a path
		if (extPath.equals("")){
			Toast.makeText(getApplicationContext(), getString(R.string.NeedAccess), Toast.LENGTH_SHORT).show();
			return;
		}
		 try
		    {
			 	// Listing is only tried while storage is mounted; otherwise the else branch shows
			 	// the no-saved-files message.
			 	if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
			 		File inputDir = new File("data/data/com.dalrivik.android.soccerlite/files");
			 		File mFile = Environment.getExternalStorageDirectory();
	 				//Create a file listing of files in this locale
	 				File dirFind = new File(extPath);
	 				// A null result from an unreadable directory throws at the length check and
	 				// falls to the outer catch.
	 				File[] children = dirFind.listFiles(new FilenameFilter() {
	 					public boolean accept(File dir, String name) {
	 						return name.endsWith(".soccerteam");
	 					}
	 				});
	 				if (children.length < 1){
	 					Toast.makeText(getApplicationContext(), getString(R.string.NoSaved), Toast.LENGTH_SHORT).show();
	 				}else{
	 					CharSequence[] itemArray = new CharSequence[children.length];
	 					for (int k=0; k < children.length; k++){
	 						itemArray[k] = children[k].getName();
	 					}
	 					// items and itemArray are the same array, so the sort below still decides
	 					// the order the dialog shows.
	 					final CharSequence[] items = itemArray;
	 					boolean sortSwaped = true;
	 					// Same repeat-until-no-swap sort as loadTeamFile, using case-insensitive
	 					// comparison of the full file names.
	 					while(sortSwaped){
	 						sortSwaped = false;
	 						int b=0;
	 						int sortCounter = itemArray.length;
	 						sortCounter--;	
	 						while(b<sortCounter){		//loop through the arrays
	 							if (itemArray[b].toString().compareToIgnoreCase(itemArray[b+1].toString()) > 0) {
	 								String s = itemArray[b].toString();
	 								itemArray[b] =  itemArray[b+1];
	 								itemArray[b+1] = s;
	 								sortSwaped = true;
	 							}//end if swap
	 							b++;
	 						}//b loop
	 					}//end ifswapped loop
	 					AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);
	 					builder.setTitle(getString(R.string.Pick));
	 					builder.setItems(items, new DialogInterface.OnClickListener() {
	 						public void onClick(DialogInterface dialog, int item) {
	 							Toast.makeText(getApplicationContext(), items[item], Toast.LENGTH_SHORT).show();
	 							//load the file....
	        					loadPlayerExt(items[item].toString());
	 							// Shows the loaded or reset lists and recounts, so the in-count
	 							// becomes 0.
	 							setScreenValues();
	 						}
	 					});
	 					AlertDialog alert = builder.create();
	 					alert.show();
	 				}//end else
			    
		    }else{
		    	Toast.makeText(getApplicationContext(), getString(R.string.NoSaved), Toast.LENGTH_SHORT).show();
		    }
		}catch (Exception e){
		    	// Any exception during listing or dialog setup gives the same message as finding
		    	// no files.
		    	Toast.makeText(getApplicationContext(), getString(R.string.NoSaved), Toast.LENGTH_SHORT).show();
		    }

		}//end importTeamFile
	
	/**
	 * Reads a ".soccerteam" file from extPath into the lists and team name. Each line read is
	 * parsed as a full record and overwrites all 25 slots, so with several lines the last one
	 * wins. Any exception, such as a missing file or a short record, resets every slot to number
	 * "NP", an empty name and out, with the default team name.
	 */
	public void loadPlayerExt(String fileName){
		BufferedReader fileInput = null;
		try
		{
				File mFile = Environment.getExternalStorageDirectory();
				
				File fileToLoad =  new File(extPath, fileName);
				 
				 // Read the list line by line
				fileInput = new BufferedReader(new FileReader(fileToLoad));
				String line = null;
				// readLine returns null at end of file. The exporter writes no line break, so a
				// file it wrote is read as one line.
				while ((line = fileInput.readLine()) != null) {
					//parse the line HERE
                     String[] parts = line.split( "%", -1 );
                     // The limit -1 keeps trailing empty strings, so a record whose team name is
                     // empty still has field 50. A short record throws an index exception here or
                     // at field 50 and falls to the catch below.
                     int j = 0;
                     // Slot k takes its number from parts[2k] and its name from parts[2k+1]. For
                     // example, " 7%Ann%..." gives slot 0 number " 7" and name "Ann".
                     for (int k=0; k<25; k++) {
                    	 if (parts[j].equals(null)){
                    		 playerNumbers.set(k,"NP");
                    	 }else{
                    		 playerNumbers.set(k,parts[j]);
                    	 }
                    	 j++;
                    	 if (parts[j].equals(null)){
                    		 playerNames.set(k,"-");
                    	 }else{
                    		 playerNames.set(k,parts[j]);
                    	 }
                    	 j++;
                    	 // Every loaded slot is set out, whatever was checked before.
                    	 playerInOut.set(k,0);
                     }//end for
                     // Index 50 follows the 25 pairs, which use indexes 0 to 49.
                     if (parts[50].equals(null)){
                    	 if (homeUpdate){
                    		 teamName = getString(R.string.US);
                    	 }else{
                    		 teamName = getString(R.string.THEM);
                    	 }
                     }else{
                    	 teamName = parts[50];
                     }
                	// Zero matches the slots just set out; setScreenValues recounts on redraw.
                	numberOfPlayerIn = 0;
				}
				fileInput.close(); 
		 }catch (Exception e){
			 // Resets all 25 slots, so even a failure after part of a record was read leaves no
			 // mix of old and new data.
			 for (int k=0; k<25;k++){
				playerNumbers.set(k, "NP");
				playerNames.set(k,"");
				playerInOut.set(k,0);
			}
			if (homeUpdate){
				teamName = getString(R.string.US);
			}else{
				teamName = getString(R.string.THEM);
			}
			
			 numberOfPlayerIn = 0;
			 if (fileInput != null){
			 	// Closes the reader if it was opened before the failure; a failing close is
			 	// ignored.
			 	try{ fileInput.close(); }catch (IOException closeFailed){}
			 }
		 }
	}
	
	
	/**
	 * Same parser as loadPlayerExt, reading a ".team" file from the app's private directory. On
	 * failure the 25 slots reset to "NP", the name "Add Player" and out, with the default team
	 * name.
	 */
	public void loadPlayer(String fileName){
		 BufferedReader fileInput = null;
		 try
		    {
				  
				// The name comes from the list built in loadTeamFile, so it includes the ".team"
				// extension.
				File fileToLoad =  new File(getFilesDir(), fileName);
				
				 // Read the list line by line
				 fileInput = new BufferedReader(new FileReader(fileToLoad));
				 String line = null;

				 while ((line = fileInput.readLine()) != null)
				 {
					 //parse the line HERE
                     String[] parts = line.split( "%", -1 );
                     int j = 0;
                     // Fills slots 0 to 24 from fields 0 to 49 in number/name pairs, the order
                     // saveFileAs writes them.
                     for (int k=0; k<25; k++) {
                    	 if (parts[j].equals(null)){
                    		 playerNumbers.set(k,"NP");
                    	 }else{
                    		 playerNumbers.set(k,parts[j]);
                    	 }
                    	 j++;
                    	 if (parts[j].equals(null)){
                    		 playerNames.set(k,"-");
                    	 }else{
                    		 playerNames.set(k,parts[j]);
                    	 }
                    	 j++;
                    	 playerInOut.set(k,0);
                     }//end for
                     // Field 50 holds the team name written last by saveFileAs.
                     if (parts[50].equals(null)){
                    	 if (homeUpdate){
                    		 teamName = getString(R.string.US);
                    	 }else{
                    		 teamName = getString(R.string.THEM);
                    	 }
                     }else{
                    	 teamName = parts[50];
                     }
                	// Every slot was just marked out, so the count starts at zero until
                	// setScreenValues recounts.
                	numberOfPlayerIn = 0;
				 }
				 fileInput.close();
		 }catch (Exception e){
			 // The failure path fills names with "Add Player", where loadPlayerExt and clearRoster
			 // use an empty name.
			 for (int k=0; k<25;k++){
					playerNumbers.set(k, "NP");
					playerNames.set(k,"Add Player");
					playerInOut.set(k,0);
				}
				if (homeUpdate){
					teamName = getString(R.string.US);
				}else{
					teamName = getString(R.string.THEM);
				}
				
				 numberOfPlayerIn = 0;
				 // Releases the reader when the failure happened after it was opened.
				 if (fileInput != null){
				 	try{ fileInput.close(); }catch (IOException closeFailed){}
				 }
		 }
	}

	/**
	 * Lists private ".team" files in name order, ignoring case, and asks for a second confirmation
	 * before deleting the one picked. The roster on screen is not changed.
	 */
	public void deleteTeamFile(View view){
		File[] children;
		   try
		    {

			    	//Create a file listing of files in this locale
					File dirFind = getFilesDir();
					  children = dirFind.listFiles(new FilenameFilter() {
		        		public boolean accept(File dir, String name) {
		        		return name.endsWith(".team");
		        		}
		        		});
					// With no saved files, only a message is shown.
					if (children.length < 1){
						Toast.makeText(getApplicationContext(), getString(R.string.NoSaved), Toast.LENGTH_SHORT).show();
					}else{
					      CharSequence[] itemArray = new CharSequence[children.length];
		
							for (int k=0; k < children.length; k++){
								itemArray[k] = children[k].getName();
							}
						      // Write the list in order
							boolean sortSwaped = true;
							// Same repeat-until-no-swap case-insensitive sort as loadTeamFile.
							while(sortSwaped){
						        sortSwaped = false;
					      		int b=0;
					      		int sortCounter = itemArray.length;
					      		sortCounter--;	
					      		while(b<sortCounter){		//loop through the arrays
					      			if (itemArray[b].toString().compareToIgnoreCase(itemArray[b+1].toString()) > 0) {
					      				String s = itemArray[b].toString();
					      				itemArray[b] =  itemArray[b+1];
					      				itemArray[b+1] = s;
					      				sortSwaped = true;
					      			}//end if swap
			    		b++;
				    		}//b loop
					     		}//end ifswapped loop		      

				      final CharSequence[] items = itemArray;
				      AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);
				      builder.setTitle(getString(R.string.Delete));
				      builder.setItems(items, new DialogInterface.OnClickListener() {
				      public void onClick(DialogInterface dialog, int item) {
				            // Copied into a final local so the inner confirmation listener can use
				            // the chosen name.
				            final String fileToDelete = new String(items[item].toString());
				            // HomePlayers.this is needed because inside the anonymous listener
				            // "this" refers to the listener, not the activity.
				            AlertDialog.Builder wipeFile = new AlertDialog.Builder(HomePlayers.this);
				            // setCancelable(false) means the back key does not close this dialog;
				            // the user must press OK or No.
				            wipeFile.setMessage(getString(R.string.Confirm))
				                   .setCancelable(false)
				                   .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
				                	   public void onClick(DialogInterface dialog, int id) {
				                		   //kill file
				                		   File mFile = new File(getFilesDir(), fileToDelete);
				                		   mFile.delete();
				                		   // The message is the file name followed by the Deleted
				                		   // string.
				                		   Toast.makeText(getApplicationContext(), fileToDelete + getString(R.string.Deleted), Toast.LENGTH_SHORT).show();
				                	   }
				                   })			                   
				                   .setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
				                	   public void onClick(DialogInterface dialog, int id) {
				                		   dialog.cancel();
				                	   }
				                   });
				                AlertDialog infoAlert = wipeFile.create();
				                infoAlert.show();
				            
				      }//end onClick
				      });//end alert.setItems
				      AlertDialog alert = builder.create();
				      alert.show();
				}//end else
		    }catch (Exception e){
		    	// Failures while listing or building the dialog are reported as no saved files.
		    	Toast.makeText(getApplicationContext(), getString(R.string.NoSaved), Toast.LENGTH_SHORT).show();
		    }

		}//end deleteTeamFile
}//end HomePlayers class
