/*
 * Checks SaveImageDialog's save-to-album button. A first toast appears at once, then a background
 * save writes the picture into the public Pictures directory and toasts that path. The saved bytes
 * are compared with a file under stubs/backend/pictures, and the cancel button must close the
 * dialog. The second test builds the dialog with a null listener and only checks that saving still
 * toasts.
 */
package com.JalnoNia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.JalnoNia.AppTestBase;
import com.JalnoNia.activity.ArriveTimeActivity;
import com.JalnoNia.jalnonia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

public class SaveImageDialogTest extends AppTestBase {

	@Test
	public void saveImageDialogSavesThePictureToTheAlbum() throws Exception {
		SaveImageDialog d = new SaveImageDialog(Robolectric.buildActivity(ArriveTimeActivity.class).setup().get(), R.style.SaveImageDialog);
		d.show();
		d.findViewById(R.id.btn_save_in_album).performClick();
		assertEquals("弹出来咯", ShadowToast.getTextOfLatestToast());
		// the save runs in the background; its outcome is toasted
		idleUntil(() -> !"弹出来咯".equals(ShadowToast.getTextOfLatestToast()));
		File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		assertEquals("图片已保存到" + album, ShadowToast.getTextOfLatestToast());
		byte[] picture = Files.readAllBytes(Paths.get("stubs/backend/pictures/image/pic/item/9d82d158ccbf6c8170e6ac2eb93eb13532fa4027.jpg"));
		// listFiles()[0] assumes the saved picture is the only file in the album directory.
		assertTrue(Arrays.equals(picture, Files.readAllBytes(album.listFiles()[0].toPath())));
		d.findViewById(R.id.btn_save_in_cancel).performClick();
		assertTrue(!d.isShowing());
	}

	@Test
	public void saveImageDialogWithAListenerSavesToo() throws Exception {
		// The extra null argument is the listener. The save must still run and replace the first
		// toast.
		SaveImageDialog d = new SaveImageDialog(Robolectric.buildActivity(ArriveTimeActivity.class).setup().get(), R.style.SaveImageDialog, null);
		d.show();
		d.findViewById(R.id.btn_save_in_album).performClick();
		assertEquals("弹出来咯", ShadowToast.getTextOfLatestToast());
		idleUntil(() -> !"弹出来咯".equals(ShadowToast.getTextOfLatestToast()));
	}
}
