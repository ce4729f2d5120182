/*
 * Offers a save or cancel choice for an image. The save button shows a toast and starts a
 * SaveImage task for a fixed image address, and cancel dismisses the dialog. Both buttons are
 * found and wired in onCreate, and a single onClick tells them apart by view id.
 */
package com.JalnoNia.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.JalnoNia.Utils.SaveImage;
import com.JalnoNia.jalnonia.R;

public class SaveImageDialog extends Dialog implements View.OnClickListener {

	private Button btn_save;
	private Button btn_cancel;
	// 实例化这个接口对象
	@SuppressWarnings("unused")
	private SaveImageListener listener;
	/**
	 * Set only by the two constructors that take a theme; onClick passes it to Toast, so the
	 * dialog should be built with one of those.
	 */
	private Context context;

	public SaveImageDialog(Context context) {
		super(context);
	}

	protected SaveImageDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public SaveImageDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	// 构造函数传递接口
	public SaveImageDialog(Context context, int theme, SaveImageListener listener) {
		super(context, theme);
		this.context = context;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_save_image);

		btn_save = (Button) findViewById(R.id.btn_save_in_album);
		btn_cancel = (Button) findViewById(R.id.btn_save_in_cancel);

		btn_save.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_save_in_album:// 保存图片
			Toast.makeText(context,"弹出来咯",Toast.LENGTH_SHORT).show();
			String urls = "http://a.hiphotos.baidu.com/image/pic/item/9d82d158ccbf6c8170e6ac2eb93eb13532fa4027.jpg";
			// SaveImage is given the address and started with execute; the dialog stays open after
			// a save.
			SaveImage saveImage = new SaveImage(urls);
			saveImage.execute();
			break;
		case R.id.btn_save_in_cancel:// 取消
			dismiss();
			break;
		default:
			break;
		}
	}

	/**
	 * Callback pair for the save and cancel actions, handed in through the three-argument
	 * constructor.
	 */
	public interface SaveImageListener {
		public void saveImage();

		public void cancelImage();
	}

}
