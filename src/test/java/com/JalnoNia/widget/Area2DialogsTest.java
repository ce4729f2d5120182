package com.JalnoNia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.Utils.SaveImage;
import com.JalnoNia.activity.AcceptanceRequestActivity;
import com.JalnoNia.activity.ArriveTimeActivity;
import com.JalnoNia.jalnonia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;

public class Area2DialogsTest extends AppTestBase {

	private static Activity host() {
		return Robolectric.buildActivity(ArriveTimeActivity.class).setup().get();
	}

	@Test
	public void publishStoresTheAcceptanceTimeAndReopensTheList() throws Exception {
		Map<String, Object> request = new LinkedHashMap<String, Object>();
		request.put("id", "31");
		request.put("checkTime", "");
		Backend.rows("checkRequests").add(request);
		Activity a = host();
		PublisDialog d = new PublisDialog(a, R.style.GetBackPasswordDialog, "2016-3-7", "31", "9", AcceptanceRequestActivity.class);
		d.show();
		d.findViewById(R.id.tv_sure).performClick();
		assertTrue(a.isFinishing());
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(AcceptanceRequestActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("9", next.getStringExtra("gcd_id"));
		idleUntil(() -> "2016-03-07".equals(request.get("checkTime")));
	}

	@Test
	public void saveImageStoresTheDownloadedPicture() throws Exception {
		android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
		Backend.FILES.put("pic.png", png.toByteArray());
		new SaveImage("http://backend.example/files/pic.png").execute();
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片已保存到"));
		boolean saved = false;
		for (File f : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()) {
			saved |= Arrays.equals(png.toByteArray(), Files.readAllBytes(f.toPath()));
		}
		assertTrue(saved);

		// a missing picture is not saved
		new SaveImage("http://backend.example/files/none.png").execute();
		idleUntil(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void saveImageDialogButtons() throws Exception {
		SaveImageDialog d = new SaveImageDialog(host(), R.style.SaveImageDialog);
		d.show();
		d.findViewById(R.id.btn_save_in_album).performClick();
		assertEquals("弹出来咯", ShadowToast.getTextOfLatestToast());
		// the save runs in the background; its outcome is toasted
		idleUntil(() -> !"弹出来咯".equals(ShadowToast.getTextOfLatestToast()));
		d.findViewById(R.id.btn_save_in_cancel).performClick();
		assertTrue(!d.isShowing());
	}

	@Test
	public void publishDialogClosesOnConfirm() {
		PublishDialog d = new PublishDialog(host(), R.style.PublishDialog);
		d.show();
		d.findViewById(R.id.iv_publish).performClick();
		assertTrue(!d.isShowing());
	}
}
