/*
 * Opens the login-info database through UserInfosDataHelper, inserts a phone and a password that
 * both start with zero, and reads the row back by that password to check the phone comes back
 * unchanged.
 */
package com.JalnoNia.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.JalnoNia.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UserInfosDataHelperTest extends AppTestBase {

	@Test
	public void digitsWithALeadingZeroAreKeptAsTyped() {
		SQLiteDatabase db = new UserInfosDataHelper(RuntimeEnvironment.getApplication(), null, null, 1).getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("user_phone", "01380000001");
		values.put("user_pwd", "012345");
		db.insert("User_J_Login_Infos", null, values);
		Cursor c = db.query("User_J_Login_Infos", null, "user_pwd = ?", new String[] { "012345" }, null, null, null);
		assertTrue(c.moveToFirst());
		// Column 0 is read as the phone, so this relies on user_phone being the table's first
		// column; the value must keep its leading zero.
		assertEquals("01380000001", c.getString(0));
		c.close();
	}
}
