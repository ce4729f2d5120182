/*
 * Runs the splash screen. It reads the installed versionCode, sends it to
 * "basedata/checkVersion.do", and then either moves to LoginActivity after 2000 ms, offers an
 * optional update dialog, or downloads the APK at once when focusUpdate is "1". A downloaded APK
 * goes to the external storage root and must carry this app's package name and signature set
 * before it reaches the system installer. Failure branches fall back to LoginActivity. pm and
 * versionCode are set in initView before loadVersion and the signature check use them.
 */
package com.JalnoNia.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.bean.Version;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.net.NetTask;
import com.JalnoNia.net.ParaseJson;
import com.JalnoNia.net.VersionParams;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import android.content.pm.Signature;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class WelcomeActivity extends Activity {
	private PackageManager pm;
	/**
	 * Stays 0 when the package lookup throws, and that 0 is then sent to the server as the
	 * version.
	 */
	private int versionCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	private void initView() {
		setContentView(R.layout.activity_welcome);
		pm = getPackageManager();
		try {
			PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		loadVersion();

	}

	/** 版本的更新 **/
	public void loadVersion() {

		NetTask<VersionParams> netTask = new NetTask<VersionParams>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			};
			@Override
			protected void onPostExecute(String response) {
				super.onPostExecute(response);
				// Only the string "0000" under doneCode counts as success; a missing key or any
				// other value goes straight to the delayed login.
				Map<String, Object> rstList = new HashMap<String, Object>();
				ParaseJson.JsonToHashMap(response, rstList);
				LogUtils.d("传入的返回数值=====>"+response);
				String doneCode = (String) rstList.get("doneCode");
				if(doneCode!=null&& "0000".equals(doneCode)){
					//跳转页面
					//解析数据
					load(response);
				}else{
					//给出错误提示
					LogUtils.d("数据加载失败====");
					//延时2秒跳转
					IntentUtils.startActivityForDelayAndFinish(WelcomeActivity.this, LoginActivity.class, 2000);
				}
			};

			@Override
			protected void onError(VolleyError error) {
				super.onError(error);
				//延时2秒跳转
				IntentUtils.startActivityForDelayAndFinish(WelcomeActivity.this, LoginActivity.class, 2000);
			}
		};
		VersionParams params=new VersionParams();
		// Fixed request literals; only the version field varies, carrying the installed
		// versionCode.
		params.setAppType(3);
		params.setDeviceId("1");
		params.setVersion(versionCode);
		params.setOsType(1);
		params.setLogin_user("test");
		netTask.execute("basedata/checkVersion.do", params);
	}

	/** 预加载的数据 **/
	public void load(String response) {
		Map<String, Object> rstList = new HashMap<String, Object>();
		ParaseJson.JsonToHashMap(response, rstList);
		// Expects "data" to be a nested map whose values are strings; the version is compared as
		// text, not as a number.
		Map<String, Object> item = (Map<String, Object>) rstList.get("data");
		String version = (String) item.get("version");
		final String url = (String) item.get("url");
		final String descr = (String) item.get("descr");
		String focusUpdate = (String) item.get("focusUpdate");
		// An empty version, "0" or the literal text "null" counts as no usable answer, which shows
		// a toast and goes to login.
		if (!TextUtils.isEmpty(version) && !"0".equals(version) && !"null".equals(version)) {
			// A forced update downloads without comparing versions, so it runs even when the
			// server version equals the installed one.
			if ("1".equals(focusUpdate)) {
				// 强制升级
				download(url);
			} else {
				// Compared as strings: server "12" against installed 12 goes to login, while "13"
				// shows the dialog.
				if (!version.equals(String.valueOf(versionCode))) {
					AlertDialog.Builder dialog = new AlertDialog.Builder(
							WelcomeActivity.this);
					dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
						}
					}).setTitle("升级内容").setMessage(descr)
					.setNegativeButton("下次再说",  new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							IntentUtils.startActivityForDelayAndFinish(WelcomeActivity.this, LoginActivity.class, 2000);
						}
					})
					.setPositiveButton("下载更新", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							download(url);
						}
					});
					// Not cancelable, so the back key cannot dismiss the dialog and the user must
					// pick one of the two buttons.
					dialog.setCancelable(false);
					dialog.show();
				} else {
					IntentUtils.startActivityForDelayAndFinish(
							WelcomeActivity.this, LoginActivity.class, 2000);
				}
			}
		} else {
			Toast.makeText(WelcomeActivity.this, "下载地址有误", Toast.LENGTH_SHORT).show();
			IntentUtils.startActivityForDelayAndFinish(
					WelcomeActivity.this, LoginActivity.class, 2000);
		}
	}
	public void download(String downloadurl) {
		View dialogview = View.inflate(this, R.layout.showupprogress, null);
		final TextView tv_pro = (TextView) dialogview.findViewById(R.id.tv_showprogress);
		final ProgressBar pb = (ProgressBar) dialogview.findViewById(R.id.pb_showpro);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		final AlertDialog dialog = builder.create();
		dialog.setView(dialogview);
		dialog.show();
		HttpUtils utils = new HttpUtils();
		// The file is saved as jkk_j.apk in the external storage root; onSuccess rebuilds that
		// same path to find it.
		utils.download(downloadurl, new File(Environment.getExternalStorageDirectory(), "jkk_j.apk").getPath(), new RequestCallBack<File>() {
			@Override
			public void onStart() {
				super.onStart();
				tv_pro.setText("0%");
			}
			@Override
			public void onLoading(long total, long current,
					boolean isUploading) {
				pb.setMax((int) total);
				super.onLoading(total, current, isUploading);
				// Multiplying before dividing keeps integer precision: current 512 of total 2048
				// gives 100*512/2048 = 25, shown as "25%".
				tv_pro.setText(100 * current / total + "%");
				pb.setProgress((int) current);
			}
			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {
				File apkFile = new File(Environment.getExternalStorageDirectory(), "jkk_j.apk");
				// A file that fails the check is deleted so it cannot be installed later.
				if (!isSignedLikeThisApp(apkFile)) {
					apkFile.delete();
					Toast.makeText(WelcomeActivity.this, "下载失败",Toast.LENGTH_SHORT).show();
					dialog.dismiss();
					IntentUtils.startActivityForDelayAndFinish(
							WelcomeActivity.this, LoginActivity.class, 2000);
					return;
				}
				Intent intent = new Intent();
				// A VIEW intent with the APK MIME type hands the file to the system package
				// installer; login is scheduled after that.
				intent.setAction("android.intent.action.VIEW");
				intent.addCategory("android.intent.category.DEFAULT");
				intent.setDataAndType(Uri.fromFile(apkFile),"application/vnd.android.package-archive");
				startActivity(intent);
				dialog.dismiss();
				IntentUtils.startActivityForDelayAndFinish(WelcomeActivity.this, LoginActivity.class, 2000);
				overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
			}
			@Override
			public void onFailure(HttpException error, String msg) {
				Toast.makeText(WelcomeActivity.this, "下载失败",Toast.LENGTH_SHORT).show();
				dialog.dismiss();
				IntentUtils.startActivityForDelayAndFinish(
						WelcomeActivity.this, LoginActivity.class, 2000);
			}
		});
	}
	/** 安装包的包名和签名须与当前应用一致 **/
	private boolean isSignedLikeThisApp(File apk) {
		// A null path or one that is not a regular file is rejected before the package manager
		// parses it.
		if (apk == null || !apk.isFile()) {
			return false;
		}
		// Rejects an archive that cannot be parsed, declares another package name, or carries no
		// signatures.
		PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		if (archive == null || !getPackageName().equals(archive.packageName)
				|| archive.signatures == null || archive.signatures.length == 0) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			if (installed.signatures == null) {
				return false;
			}
			// Set equality ignores order but needs an exact match both ways: installed {A} against
			// archive {A,B} returns false.
			return new HashSet<Signature>(Arrays.asList(installed.signatures))
					.equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}
	/**Activity是否有新版本  null没有 无更新**/
	public Version hasNewVersion(String result) {
		// Returns null when the parsed versioncode equals the installed versionCode, and otherwise
		// returns the parsed Version.
		PackageInfo packageInfo=null;
		try {
			packageInfo = pm.getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		int currentCode = packageInfo.versionCode;
		Gson gson=new Gson();
		Version version = gson.fromJson(result, Version.class);
		if(version.getVersioncode()==currentCode){
			return null;
		}else{
			return version;
		}
	}
}
