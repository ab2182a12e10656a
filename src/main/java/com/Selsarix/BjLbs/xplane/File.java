/*
 * Stores the game's settings in one private SharedPreferences file named by PRENAME. Save/Read and
 * Saveb/Readb address each int or boolean setting by a small slot index instead of a key, while
 * putBool/getBool take the key directly. Every write calls commit(), so the value is on disk
 * before the method returns. Reads return a value kept in a field, so an index with no case
 * returns whatever the previous read left there.
 */
package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.content.SharedPreferences;

public class File {

	/**
	 * Last boolean read by Readb; an index outside 0–5 returns this unchanged, false before any
	 * read.
	 */
	boolean numberMaxn;
	public static final String PRENAME = "sharedpreferences";
	public static File file;

	public Context context;
	/**
	 * Last int read by Read; an index outside 0–7 returns this unchanged, 0 before any read.
	 */
	int numberMax;

	public File(Context context) {
		this.context = context;
	}

	/**
	 * ss picks the key, 0–7; any other ss writes nothing but still returns true.
	 */
	public boolean Save(int num, int ss) {
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences settings = context.getSharedPreferences(PRENAME, 0);
		switch (ss) {
		case 0:
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("ming", num);
			editor.commit();
			break;
		case 1:
			editor = settings.edit();
			editor.putInt("life", num);
			editor.commit();
			break;
		case 2:
			editor = settings.edit();
			editor.putInt("bx", num);
			editor.commit();
			break;
		case 3:
			editor = settings.edit();
			editor.putInt("fen", num);
			editor.commit();
			break;
		case 4:
			editor = settings.edit();
			editor.putInt("bullettype", num);
			editor.commit();
			break;
		case 5:
			editor = settings.edit();
			editor.putInt("menu_y1", num);
			editor.commit();
			break;
		case 6:
			editor = settings.edit();
			editor.putInt("time", num);
			editor.commit();
			break;
		case 7:
			editor = settings.edit();
			editor.putInt("menustate", num);
			editor.commit();
			break;
		}
		return true;
	}

	/**
	 * Defaults differ per slot: slot 1 gives 10 and slot 2 gives 3 when nothing is stored, the
	 * rest give 0; e.g. Read(1) on a fresh install returns 10.
	 */
	public int Read(int s) {
		SharedPreferences settings = context.getSharedPreferences(PRENAME, 0);
		switch (s) {
		case 0:
			numberMax = settings.getInt("ming", 0);
			break;
		case 1:
			numberMax = settings.getInt("life", 10);
			break;
		case 2:
			numberMax = settings.getInt("bx", 3);
			break;
		case 3:
			numberMax = settings.getInt("fen", 0);
			break;
		case 4:
			numberMax = settings.getInt("bullettype", 0);

			break;
		case 5:
			numberMax = settings.getInt("menu_y1", 0);
			break;
		case 6:
			numberMax = settings.getInt("time", 0);
			break;
		case 7:
			numberMax = settings.getInt("menustate", 0);
			break;

		}
		return numberMax;
	}

	/**
	 * Boolean counterpart of Save for slots 0–5; other values of ss write nothing and still return
	 * true.
	 */
	public boolean Saveb(boolean value, int ss) {
		SharedPreferences settings = context.getSharedPreferences(PRENAME, 0);
		switch (ss) {
		case 0:
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("back", value);
			editor.commit();
			break;
		case 1:
			editor = settings.edit();
			editor.putBoolean("game", value);
			editor.commit();
			break;
		case 2:
			editor = settings.edit();
			editor.putBoolean("game_cot", value);
			editor.commit();
			break;
		case 3:
			editor = settings.edit();
			editor.putBoolean("game_ismove", value);
			editor.commit();
			break;
		case 4:
			editor = settings.edit();
			editor.putBoolean("continue", value);
			editor.commit();
			break;
		case 5:
			editor = settings.edit();
			editor.putBoolean("gameover", value);
			editor.commit();
			break;
		}
		return true;
	}

	public boolean Readb(int s) {
		SharedPreferences settings = context.getSharedPreferences(PRENAME, 0);
		switch (s) {
		case 0:
			numberMaxn = settings.getBoolean("back", false);
			break;
		case 1:
			numberMaxn = settings.getBoolean("game", false);
			break;

		case 2:
			numberMaxn = settings.getBoolean("game_cot", false);
			break;
		case 3:
			numberMaxn = settings.getBoolean("game_ismove", false);
			break;
		case 4:
			numberMaxn = settings.getBoolean("continue", false);
			break;
		case 5:
			numberMaxn = settings.getBoolean("gameover", false);
			break;
		}
		return numberMaxn;
	}

	/**
	 * Writes to the same file as Saveb, so passing a key such as "game" overwrites Saveb slot 1.
	 */
	public void putBool(String key, boolean value) {
		SharedPreferences settings = context.getSharedPreferences(PRENAME, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public boolean getBool(String key) {
		SharedPreferences settings = context.getSharedPreferences(PRENAME, 0);
		// Absent keys read as false.
		return settings.getBoolean(key, false);
	}
}
