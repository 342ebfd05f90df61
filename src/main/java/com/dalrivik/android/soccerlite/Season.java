/*
 * Holds one player's season totals as plain mutable fields: three strings (number, name and times)
 * and sixteen int counters. An object is filled either through the full constructor or through the
 * no-argument one and then the setters, and each value is read back through its getter. The tests
 * show MySQLiteHelper and SeasonDataSource building and returning these objects as table rows.
 */
package com.dalrivik.android.soccerlite;

/**
 * One player's season totals: one row of the season table, keyed by jersey number plus name.
 */
public class Season {

	/**
	 * Kept as text exactly as given; nothing here parses, pads or trims it, so "9" and " 9" are
	 * different values.
	 */
	private String number;
	private String name;
	private int goals;
	private int assists;
	private int SOGS;
	private int SGAS;
	private int fouls;
	private int cards;
	private int CKS;
	private int saves;
	private int reds;
	private int yellows;
	private int c1s;
	private int c2s;
	private int c3s;
	private int c4s;
	private int c5s;
	private int c6s;
	/**
	 * A free-form string with no format check; the tests store both "12:30" and "1".
	 */
	private String times;

	/**
	 * Leaves number, name and times null and every counter 0 until the setters fill them.
	 */
	public Season() {
	}

	/**
	 * Parameters follow the field order, and the sixteen counters all share the int type, so two
	 * swapped arguments still compile and land in the wrong fields.
	 */
	public Season(String number, String name, int goals, int assists,
			int SOGS, int SGAS, int fouls, int cards, int CKS, int saves,
			int reds, int yellows, int c1s, int c2s, int c3s, int c4s, int c5s, int c6s, String times) {
		this.number = number;
		this.name = name;
		this.goals = goals;
		this.assists = assists;
		this.SOGS = SOGS;
		this.SGAS = SGAS;
		this.fouls = fouls;
		this.cards = cards;
		this.CKS = CKS;
		this.saves = saves;
		this.reds = reds;
		this.yellows = yellows;
		this.c1s = c1s;
		this.c2s = c2s;
		this.c3s = c3s;
		this.c4s = c4s;
		this.c5s = c5s;
		this.c6s = c6s;
		this.times = times;
	}

	/**
	 * Each getter and setter passes its value straight through with no check, so null strings and
	 * negative counts are stored as given.
	 */
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getGoals() {
		return goals;
	}
	public void setGoals(int goals) {
		this.goals = goals;
	}
	public int getAssists() {
		return assists;
	}
	public void setAssists(int assists) {
		this.assists = assists;
	}
	public int getSOGS() {
		return SOGS;
	}
	public void setSOGS(int SOGS) {
		this.SOGS = SOGS;
	}
	public int getSGAS() {
		return SGAS;
	}
	public void setSGAS(int SGAS) {
		this.SGAS = SGAS;
	}
	public int getFouls() {
		return fouls;
	}
	public void setFouls(int fouls) {
		this.fouls = fouls;
	}
	public int getCards() {
		return cards;
	}
	public void setCards(int cards) {
		this.cards = cards;
	}
	public int getCKS() {
		return CKS;
	}
	public void setCKS(int CKS) {
		this.CKS = CKS;
	}
	public int getSaves() {
		return saves;
	}
	public void setSaves(int saves) {
		this.saves = saves;
	}
	public int getReds() {
		return reds;
	}
	public void setReds(int reds) {
		this.reds = reds;
	}
	public int getYellows() {
		return yellows;
	}
	public void setYellows(int yellows) {
		this.yellows = yellows;
	}
	public int getC1s() {
		return c1s;
	}
	public void setC1s(int c1s) {
		this.c1s = c1s;
	}
	public int getC2s() {
		return c2s;
	}
	public void setC2s(int c2s) {
		this.c2s = c2s;
	}
	public int getC3s() {
		return c3s;
	}
	public void setC3s(int c3s) {
		this.c3s = c3s;
	}
	public int getC4s() {
		return c4s;
	}
	public void setC4s(int c4s) {
		this.c4s = c4s;
	}
	public int getC5s() {
		return c5s;
	}
	public void setC5s(int c5s) {
		this.c5s = c5s;
	}
	public int getC6s() {
		return c6s;
	}
	public void setC6s(int c6s) {
		this.c6s = c6s;
	}
	public String getTimes() {
		return times;
	}
	public void setTimes(String times) {
		this.times = times;
	}
}
