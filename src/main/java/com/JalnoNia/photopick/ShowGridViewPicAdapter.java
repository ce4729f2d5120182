/*
 * Grid adapter that shows the given local image paths as thumbnails, followed by one extra cell
 * holding the add drawable. The last position always draws that drawable instead of a file.
 */
package com.JalnoNia.photopick;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.JalnoNia.jalnonia.R;

import java.util.List;

/**
 * 显示已选图片 (本地路径) 的GridView适配器, 最后一格是添加按钮
 */
public class ShowGridViewPicAdapter extends BaseAdapter {
	private Activity ac;
	private List<String> picList;

	public ShowGridViewPicAdapter(Activity ac, List<String> picList) {
		this.ac = ac;
		this.picList = picList;
	}

	public List<String> getPicList() {
		return picList;
	}

	@Override
	public int getCount() {
		// A null list still yields the single add cell. For example, three paths give 4 cells,
		// with position 3 as the add cell.
		return picList == null ? 1 : picList.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// The trailing add cell has no item, so it returns null.
		return position < getCount() - 1 ? picList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(ac, R.layout.photoalbumchoiceitem, null);
		}
		ImageView photo = (ImageView) convertView.findViewById(R.id.photoalbumchoiceitem_photo);
		if (position == getCount() - 1) {
			photo.setImageResource(R.drawable.btn_add_photos);
		} else {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// Decodes at a quarter of each dimension.
			opts.inSampleSize = 4;
			photo.setImageBitmap(BitmapFactory.decodeFile(picList.get(position), opts));
		}
		return convertView;
	}
}
