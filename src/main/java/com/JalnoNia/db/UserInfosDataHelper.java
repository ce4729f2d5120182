/*
 * Opens the SQLite file User_J.db at schema version 1 and, on first creation, makes the table
 * User_J_Login_Infos with the non-null text columns user_phone and user_pwd.
 */
package com.JalnoNia.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserInfosDataHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "User_J.db";
	private static final int VERSION = 1;

	public UserInfosDataHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, DB_NAME, null, VERSION);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// This runs only when the database file does not yet exist, so edits here reach only fresh
		// installs.
		db.execSQL("CREATE TABLE User_J_Login_Infos (user_phone TEXT not null,"
				+ "user_pwd TEXT not null)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
