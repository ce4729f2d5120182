/*
 * Sends the picked local paths on as plain strings rather than ImageInfo objects. How they are
 * delivered depends on whether the caller is waiting for a result.
 */
package com.JalnoNia.photo;

import android.content.Intent;

import com.JalnoNia.activity.StartProjectActivity;
import com.JalnoNia.photopick.PhotoPickActivity;

import java.util.ArrayList;

/**
 * 从手机相册选图片, 返回 "pathList" (本地路径); 不是为结果而启动时 (开工交底) 带着路径回到 StartProjectActivity
 */
public class PhotoAlbumChoiceActivity extends PhotoPickActivity {

	@Override
	protected void finishWith(ArrayList<String> paths) {
		// A null calling activity means this screen was opened with startActivity. The paths then
		// go forward to StartProjectActivity as a String array instead of coming back as a result.
		if (getCallingActivity() == null) {
			Intent intent = new Intent(this, StartProjectActivity.class);
			intent.putExtra("pathList", paths.toArray(new String[paths.size()]));
			startActivity(intent);
		} else {
			Intent data = new Intent();
			data.putStringArrayListExtra("pathList", paths);
			setResult(RESULT_OK, data);
		}
		finish();
	}
}
