/*
 * Feeds a grid of image URLs plus one extra last cell. getCount reports the list size plus one,
 * and getView loads each URL into a recycled ImageView. In the default mode the last cell shows
 * the add-photo drawable, and a click on it reaches the listener's openAlbum through onClick. With
 * TYPE 1, getView sets nothing on that last cell.
 */
package com.JalnoNia.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;
import com.lidroid.xutils.BitmapUtils;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 图片布局的gridview适配器
 *
 */
public class GridViewAdapter extends BaseAdapter implements View.OnClickListener {
	private Context context;
	private List<String> arrayList;
	private LayoutInflater inflater;
	private GridViewAdapterListener listener;
	private WeakHashMap<String, Bitmap> weakHashMap;
	private HashMap<String, BitmapCompress> bitmapHashMap;
	/**
	 * Only the constructor that takes an int sets this; the other two leave it at 0, which is the
	 * add-button mode.
	 */
	private  int TYPE = 0; // 1: 只显示图片, 不显示+号

	public GridViewAdapter(List<String> shijingList, Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.arrayList = shijingList;
	}

	public GridViewAdapter(List<String> qualList, Context context, int type) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.arrayList = qualList;
		this.TYPE = type;
	}



	/**
	 * Only this constructor supplies a listener; with the other two, a click on the add cell
	 * reaches onClick and does nothing because listener is null.
	 */
	public GridViewAdapter(List<String> arrayList, Context context,
			GridViewAdapterListener listener) {
		this.listener = listener;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
		this.weakHashMap = new WeakHashMap<String, Bitmap>();
		this.bitmapHashMap = new HashMap<String, BitmapCompress>();
	}

	@Override
	public int getCount() {
		// A null list still yields one cell, the add cell; for example, three URLs give four
		// cells, with positions 0–2 as images and 3 as the add cell.
		if (arrayList == null) {
			return 1;
		} else {
			return arrayList.size() + 1;
		}
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the URL, so callers that want the URL must index
		// the list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {

		ImageView viewImg;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A fresh cell is inflated and its ImageView is cached in the holder stored as the tag, so
		// recycled cells skip findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.photoalbumchoiceitem, null);

			holder.viewImg = (ImageView) convertView
					.findViewById(R.id.photoalbumchoiceitem_photo);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();

		}

		if (TYPE == 1) {
			if(getCount()-1 != position){
				if (arrayList!=null) {
				    String urlAddress = arrayList.get(position);
				     BitmapUtils utils = new BitmapUtils(BaseApplication.getContext());
					 utils.display(holder.viewImg, urlAddress);
				}
			}

		} else { // 显示+号
			if (getCount() - 1 == position) {
				holder.viewImg.setImageResource(R.drawable.btn_add_photos);
				holder.viewImg.setOnClickListener(this);
			} else {
				holder.viewImg.setOnClickListener(null); // 复用的+号格子不再打开相册
				if (arrayList!=null) {
					 String urlAddress = arrayList.get(position);
				     BitmapUtils utils = new BitmapUtils(BaseApplication.getContext());
					 utils.display(holder.viewImg, urlAddress);
				}
			}
		}
		return convertView;
	}

	public interface GridViewAdapterListener {

		public void openAlbum();
	}

	@Override
	public void onClick(View view) {
		if (listener != null) {
			listener.openAlbum();
		}

	}

}
