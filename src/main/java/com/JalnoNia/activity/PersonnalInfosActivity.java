/*
 * Shows the signed-in user's name and head photo, and lets the user pick, crop, save and upload a
 * new head photo. Tapping the head row opens a content picker. onActivityResult sends the picked
 * Uri to resizeImage, which opens the system crop screen. The crop result goes to showResizeImage,
 * which shows the bitmap, writes it as JPEG under img_header on external storage, and passes a
 * multipart request to upLoadHead. The profile object from the "data" extra supplies the initial
 * photo URL and is forwarded unchanged to the base-info screen.
 */
package com.JalnoNia.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.bean.PersonalInfoResult;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.BaseResult;
import com.JalnoNia.net.ImageHeadParams;
import com.JalnoNia.version.BaseActivity;
import com.JalnoNia.version.BaseApplication;
import com.JalnoNia.widget.ItemEntries;
import com.google.gson.Gson;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.meg7.widget.CustomShapeImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 个人信息设置中心
 */
public class PersonnalInfosActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Set twice: first from the remote photo URL in initView, then directly from the cropped
	 * bitmap in showResizeImage.
	 */
	private CustomShapeImageView iv_head_pic;
	private HttpUtils http;
	private SharedPreferences sp;

	private static final String IMAGE_FILE_NAME = "header.jpg";
	/**
	 * The three request codes let onActivityResult tell a picker result, a camera result and a
	 * crop result apart.
	 */
	private static final int IMAGE_REQUEST_CODE = 0;
	private static final int CAMERA_REQUEST_CODE = 1;
	private static final int RESIZE_REQUEST_CODE = 2;
	private BitmapUtils bitmapUtils;
	/**
	 * May be null when the starting intent carries no "data" extra; initView and the base-info
	 * click handle it as it is.
	 */
	private PersonalInfoResult.Data data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bitmapUtils = new BitmapUtils(this);
		// Read before initView, because initView uses it to choose the photo URL.
		data = (PersonalInfoResult.Data) getIntent().getSerializableExtra("data");
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_setting_personnalinfos);
		http = new HttpUtils();
		sp = BaseApplication.getSp();
		String jl_name = sp.getString("jl_name", null);

		TextView tv_jl_name = (TextView) findViewById(R.id.tv_jl_name);
		tv_jl_name.setText(jl_name);

		iv_head_pic = (CustomShapeImageView) findViewById(R.id.iv_head_pic);
		// The fallback image is set before display so a failed load, including the empty URL used
		// when data is null, shows it.
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.nana);
		bitmapUtils.display(iv_head_pic, data == null ? "" : data.getPhotoUrl());
		// 设置返回键监听
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);

		TextView title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("个人信息");

		findViewById(R.id.setting_head).setOnClickListener(this);
		findViewById(R.id.base_infos).setOnClickListener(this);

		ItemEntries setting_resetpassword = (ItemEntries) findViewById(R.id.setting_resetpassword);
		setting_resetpassword.setItemName("重置密码");
		setting_resetpassword.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.setting_head:
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("image/*");
			startActivityForResult(intent, IMAGE_REQUEST_CODE);
			break;
		case R.id.base_infos:
			intent = new Intent(PersonnalInfosActivity.this,
					SettingBaseInfosActivity.class);
			intent.putExtra("data", data);
			startActivity(intent);
			break;
		case R.id.setting_resetpassword:
			IntentUtils.startActivity(this,
					SettingPersonnalPasswordActivity.class);
			break;

		case R.id.login_activity_img_back:
			finish();
			break;
		default:
			break;
		}

	}

	/**
	 * 返回上一个activit处理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case IMAGE_REQUEST_CODE:
				// Here data is the result Intent parameter, which hides the field of the same
				// name; getData is the picked image's Uri.
				resizeImage(data.getData());
				break;
			case CAMERA_REQUEST_CODE:
				if (isSdcardExisting()) {
					// The camera branch crops the fixed header.jpg file at the storage root, and
					// only when storage is mounted.
					resizeImage(getImageUri());
				} else {
					Toast.makeText(this, "未找到存储卡，无法存储照片！",
							Toast.LENGTH_LONG).show();
				}
				break;
			case RESIZE_REQUEST_CODE:
				if (data != null) {
					// A crop result with no Intent is ignored, so the photo and the server stay
					// unchanged.
					showResizeImage(data);
				}
				break;
			default:
				break;
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * 判断手机内存卡是否存在
	 * 
	 * @return
	 */
	private boolean isSdcardExisting() {
		final String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}

	/**
	 * 调用系统系统裁剪图片功能
	 * 
	 * @param uri
	 */
	public void resizeImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// Aspect 1:1 with 150x150 output gives a square thumbnail, and return-data true makes the
		// crop screen return the bitmap as the "data" extra that showResizeImage reads.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, RESIZE_REQUEST_CODE);
	}

	/**
	 * 在ui层显示图片
	 * 
	 * @param data
	 */
	@SuppressWarnings("deprecation")
	private void showResizeImage(Intent data) {
		Bundle extras = data.getExtras();
		// If the crop screen returned no bitmap, nothing is shown, saved or uploaded.
		if (extras != null && extras.getParcelable("data") != null) {
			Bitmap photo = extras.getParcelable("data");
			Drawable drawable = new BitmapDrawable(photo);
			iv_head_pic.setImageDrawable(drawable);

			String path = getSDPath() + "/img_header/";
			File dirFile = new File(path);
			File myCaptureFile = new File(path + "head.jpg");
			try {
				if (!dirFile.exists()) {
					// mkdir creates only the img_header folder itself, directly under the storage
					// root.
					dirFile.mkdir();
				}
				BufferedOutputStream bos = new BufferedOutputStream(
						new FileOutputStream(myCaptureFile));
				// Quality 80 on a scale of 0 to 100 trades some detail for a smaller upload.
				photo.compress(Bitmap.CompressFormat.JPEG, 80, bos);
				bos.flush();
				bos.close();
			} catch (IOException e) {
				// A write failure is only logged, and the request below is still built with the
				// same file path.
				e.printStackTrace();
			}

			// A missing jl_id reads as 0, so spid becomes the string "0".
			String jlid = String.valueOf(sp.getInt("jl_id", 0));

			RequestParams reparams = new RequestParams();
			// The request has two body parts: the JPEG file under "head", and the Gson-serialised
			// ImageHeadParams under "json".
			reparams.addBodyParameter("head", myCaptureFile);
			ImageHeadParams params = new ImageHeadParams();
			params.setLogin_user("test");
			params.setSpid(jlid);

			Gson gson = new Gson();
			String jsonstr = gson.toJson(params);
			reparams.addBodyParameter("json", jsonstr);
			upLoadHead(reparams);
		}
	}

	/**
	 * 请求网络将头像上传至服务器
	 * 
	 * @param reparams
	 */
	private void upLoadHead(RequestParams reparams) {
		String url = "http://www.demo-host.example/jkkpInter/supplier_update_img.do";
		http.send(HttpRequest.HttpMethod.POST, url, reparams, new RequestCallBack<String>() {

			@Override
			public void onStart() {
				// The progress bar is shown at start and hidden in both onSuccess and onFailure.
				showProgressBar(true, "正在上传头像");
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				if (isUploading) {
					Log.d("upload:", "upload: " + current + "/" + total);
				}
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Gson gson = new Gson();
				BaseResult result = gson.fromJson(responseInfo.result,
						BaseResult.class);
				// Gson returns null for an empty body, so a null result is treated as failure, as
				// is any doneCode other than "0000".
				if (result != null && "0000".equals(result.getDoneCode())) {
					Toast.makeText(PersonnalInfosActivity.this, "提交成功",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(PersonnalInfosActivity.this, "提交失败",
							Toast.LENGTH_SHORT).show();
					LogUtils.d("给我显示失败原因=====>" + (result == null ? null : result.getMess()));
				}
				showProgressBar(false, "");
				// The screen closes after any parsed server reply; only a network failure leaves
				// it open for a retry.
				finish();
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.d("upload:", "onFailure:" + error);
				Toast.makeText(PersonnalInfosActivity.this, "网络错误,请稍后重试 ",
						Toast.LENGTH_SHORT).show();
				showProgressBar(false);
			}
		});
	}

	/**
	 * 获取存储卡根目录下头像图片的Uri
	 */
	private Uri getImageUri() {
		return Uri.fromFile(new File(Environment
				.getExternalStorageDirectory(), IMAGE_FILE_NAME));
	}

	/**
	 * 保存图片文件
	 * 
	 * @param bm
	 * @param fileName
	 * @param dirFile
	 *            :如果没有图片路径，则新建
	 * @throws IOException
	 */
	public void saveFile(Bitmap bm, String fileName, File dirFile)
			throws IOException {
		// The file is always written to img_header under the storage root; dirFile is used only to
		// check for and create the folder.
		String path = getSDPath() + "/img_header/";
		if (!dirFile.exists()) {
			dirFile.mkdir();
		}
		File myCaptureFile = new File(path + fileName);
		BufferedOutputStream bos = new BufferedOutputStream(
				new FileOutputStream(myCaptureFile));
		bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
		bos.flush();
		bos.close();
	}

	/**
	 * 获取SD卡根目录
	 */
	public static String getSDPath() {
		File sdDir = null;

		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			sdDir = android.os.Environment.getExternalStorageDirectory();
		}
		// Storage must be mounted: otherwise sdDir stays null and toString throws
		// NullPointerException.
		return sdDir.toString();
	}
}
