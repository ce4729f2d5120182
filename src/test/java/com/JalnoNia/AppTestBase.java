package com.JalnoNia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.JalnoNia.version.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import backend.Backend;

/** Starts the backend stand-in once, reseeds its store before each test, and waits for replies. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	@BeforeClass
	public static void startBackend() throws Exception {
		Backend.start();
	}

	@Before
	public void reseed() throws Exception {
		Backend.seed();
	}

	/** Lets replies still on their way arrive within the test that asked for them. */
	@After
	public void drain() throws Exception {
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(30);
		}
	}

	/** Runs the main looper until the condition holds (a reply handled), for at most 10 s. */
	public static void idleUntil(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) return;
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
			Thread.sleep(20);
		}
	}

	/** How many of the app's requests still wait for their reply to be handled. */
	public static int requestsInFlight() {
		final int[] n = {0};
		BaseApplication.getRequestQueue().cancelAll(r -> {
			n[0]++;
			return false;
		});
		return n[0];
	}
}
