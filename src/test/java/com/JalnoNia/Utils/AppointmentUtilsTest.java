/*
 * Calls appointment helpers directly, with an ArriveTimeActivity as host, and checks that they
 * reach the test backend and apply or cache the expected data. Each step waits with idleUntil for
 * the backend store or the shared preferences to change.
 */
package com.JalnoNia.Utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.MyUtils.YuYue_List_Data_Utils;
import com.JalnoNia.activity.ArriveTimeActivity;
import com.JalnoNia.version.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Backend;

/** The appointment helpers that send a request on their own, outside the screens. */
public class AppointmentUtilsTest extends AppTestBase {

	/**
	 * Reads the status field of the backend's stored appointment with this id.
	 */
	private static String status(String id) {
		return (String) Backend.find("appointments", "id", id).get("status");
	}

	@Test
	public void netDataUtilsActsOnTheOrderItIsGiven() throws Exception {
		Activity a = Robolectric.buildActivity(ArriveTimeActivity.class).setup().get();
		// Each call is awaited before the next. That ties each status change to the call carrying
		// that id and number, in the order given.
		NetDataUtils.getDetail(a, "101", 1);
		idleUntil(() -> "10".equals(status("101")));
		NetDataUtils.getDetail(a, "105", 2);
		idleUntil(() -> "40".equals(status("105")));
		NetDataUtils.getDetail(a, "102", 3);
		idleUntil(() -> "11".equals(status("102")));
	}

	@Test
	public void cachedListsAreTheLoggedInSupervisors() throws Exception {
		Activity a = Robolectric.buildActivity(ArriveTimeActivity.class).setup().get();
		// Sets the supervisor id before fetching. The contains checks then show that the cached
		// list holds only that supervisor's community and not another.
		BaseApplication.getSp().edit().putInt("jl_id", 2).commit();
		YuYue_List_Data_Utils.getDetail(a, "0");
		idleUntil(() -> BaseApplication.getSp().getString("yuyue_01", null) != null);
		assertTrue(BaseApplication.getSp().getString("yuyue_01", null).contains("中海寰宇天下"));
		assertFalse(BaseApplication.getSp().getString("yuyue_01", null).contains("金科观天下"));

		// Removing the cached entry first makes the second wait prove that YuYueListUtils wrote it
		// again.
		BaseApplication.getSp().edit().remove("yuyue_01").commit();
		YuYueListUtils.getDetail(a, "0");
		idleUntil(() -> BaseApplication.getSp().getString("yuyue_01", null) != null);
		assertTrue(BaseApplication.getSp().getString("yuyue_01", null).contains("中海寰宇天下"));
	}
}
