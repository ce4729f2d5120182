/*
 * Shows every image path the media store lists in a grid, newest first, and lets the user tick up
 * to EXTRA_MAX of them. onCreate fills allPaths once before the adapter is attached. The grid
 * adapter and the item click listener then share allPaths and picked: a tap toggles a path in
 * picked, and the grid is redrawn so each check box mirrors picked. The right title button passes
 * picked to finishWith, which subclasses override to change how the result is returned. The other
 * registered view finishes with no result set.
 */
package com.JalnoNia.photopick;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.jalnonia.R;

import java.util.ArrayList;

/**
 * 从手机相册选图片: 最多 EXTRA_MAX 张; 完成时返回 "data" (ArrayList&lt;ImageInfo&gt;),
 * 并带回调用方给的 groupPosition / childPosition
 */
public class PhotoPickActivity extends Activity implements View.OnClickListener {
	/**
	 * Image paths in media store order, indexed by grid position; filled only once, by loadPaths.
	 */
	protected ArrayList<String> allPaths = new ArrayList<String>();
	/**
	 * Selected paths in tap order; the size is capped by max and echoed in the title.
	 */
	protected ArrayList<String> picked = new ArrayList<String>();
	private int max;
	private TextView photo_pick_title;
	private BaseAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_pick);
		// Without EXTRA_MAX the cap is Integer.MAX_VALUE, so in practice the size check never
		// refuses a tap.
		max = getIntent().getIntExtra("EXTRA_MAX", Integer.MAX_VALUE);
		photo_pick_title = (TextView) findViewById(R.id.photo_pick_title);
		findViewById(R.id.login_activity_img_back).setOnClickListener(this);
		findViewById(R.id.titile_tv_right).setOnClickListener(this);
		loadPaths();
		GridView gridView = (GridView) findViewById(R.id.gridView);
		adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return allPaths.size();
			}

			@Override
			public Object getItem(int position) {
				return allPaths.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					convertView = View.inflate(PhotoPickActivity.this, R.layout.photopick_gridlist_item, null);
				}
				String path = allPaths.get(position);
				BitmapFactory.Options opts = new BitmapFactory.Options();
				// A sample size of 8 decodes at one eighth of the width and height, about 1/64 of
				// the pixels, which is enough for a grid cell.
				opts.inSampleSize = 8;
				((ImageView) convertView.findViewById(R.id.icon)).setImageBitmap(BitmapFactory.decodeFile(path, opts));
				((CheckBox) convertView.findViewById(R.id.check)).setChecked(picked.contains(path));
				return convertView;
			}
		};
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String path = allPaths.get(position);
				// Unpicking always works, even at the cap; only adding is refused. For example,
				// with max 3 and three paths picked, a fourth tap shows the toast and picked stays
				// at 3.
				if (picked.contains(path)) {
					picked.remove(path);
				} else if (picked.size() < max) {
					picked.add(path);
				} else {
					Toast.makeText(PhotoPickActivity.this, "最多只能选择" + max + "张", Toast.LENGTH_SHORT).show();
				}
				updateTitle();
				// Rebinds every cell because getView reads picked.contains on each bind, which
				// keeps the check boxes in step with picked.
				adapter.notifyDataSetChanged();
			}
		});
		updateTitle();
	}

	/** 相册中的图片, 新的在前 */
	private void loadPaths() {
		// Reads only the DATA column (the file path), sorted by DATE_ADDED descending. A null
		// cursor leaves allPaths empty and the grid blank.
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				allPaths.add(cursor.getString(0));
			}
			cursor.close();
		}
	}

	private void updateTitle() {
		photo_pick_title.setText("选择图片(" + picked.size() + ")");
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.titile_tv_right) {
			// An empty selection never reaches finishWith, so overrides always receive at least
			// one path.
			if (picked.isEmpty()) {
				Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
				return;
			}
			finishWith(picked);
		} else {
			// The only other view given this listener is login_activity_img_back, which leaves
			// without calling setResult.
			finish();
		}
	}

	/** 返回选中的图片 */
	protected void finishWith(ArrayList<String> paths) {
		ArrayList<ImageInfo> infos = new ArrayList<ImageInfo>();
		for (String path : paths) {
			infos.add(new ImageInfo(path));
		}
		Intent data = new Intent();
		data.putExtra("data", infos);
		// groupPosition and childPosition are echoed back unchanged, or -1 when absent, so the
		// caller can match this result to the request that carried them.
		data.putExtra("groupPosition", getIntent().getIntExtra("groupPosition", -1));
		data.putExtra("childPosition", getIntent().getIntExtra("childPosition", -1));
		setResult(RESULT_OK, data);
		finish();
	}
}
