/*
 * Shows an expandable list whose group titles come from parentList, and whose rows are counted
 * from the matching inner list of childList. The type field picks between two layouts. Type 1
 * shows tv_hg in the group row, hides the arrow, and shows the startproject_01 block in child
 * rows. Any other type shows startproject_02, whose add-photo button opens
 * PhotoAlbumChoiceActivity and finishes the current activity. Views are inflated fresh on each
 * call, so a type change shows on the next rebind.
 */
package com.JalnoNia.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JalnoNia.Utils.IntentUtils;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.photo.GridViewAdapter;
import com.JalnoNia.photo.PhotoAlbumChoiceActivity;

import java.util.ArrayList;
import java.util.List;

public class StartProjectExpandAdapter extends BaseExpandableListAdapter {
	private List<String> parentList;
	private List<List<String>> childList;
	private Context context;
	private int type = 1;
	private GridViewAdapter adapter;
	ArrayList<String> idList = new ArrayList<String>();
	ArrayList<String> pathList = new ArrayList<String>();

	/**
	 * Sets only the context; parentList and childList stay null.
	 */
	public StartProjectExpandAdapter(Context context) {
		super();
		this.context = context;
	}

	/**
	 * childList.get(i) holds the rows of group i, so childList needs at least parentList.size()
	 * entries.
	 */
	public StartProjectExpandAdapter(Context context, List<String> parentList, List<List<String>> childList) {
		super();
		this.childList = childList;
		this.parentList = parentList;
		this.context = context;
	}

	/**
	 * Only stores the type; already built rows keep their layout until the list asks for them
	 * again.
	 */
	public void setAdapterData(int type) {
		this.type = type;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return childList.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return childList.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return parentList.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return parentList.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// convertView is not reused, so each call builds a new row.
		View v = View.inflate(context, R.layout.view_item, null);
		TextView expend_title = (TextView) v.findViewById(R.id.expend_title);
		TextView tv_hg = (TextView) v.findViewById(R.id.tv_hg);
		ImageView expend_icon = (ImageView) v.findViewById(R.id.expend_icon);
		if (type == 1) {
			tv_hg.setVisibility(View.VISIBLE);
			expend_icon.setVisibility(View.GONE);
		} else {
			tv_hg.setVisibility(View.GONE);
		}

		expend_title.setText(parentList.get(groupPosition));
		// The drawable follows the expansion state even when type 1 has hidden the icon.
		expend_icon.setImageResource(isExpanded ? R.drawable.icon_arrow_down : R.drawable.ic_4_more);
		return v;
	}

	/**
	 * Every group builds the same child layout.
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		View v = View.inflate(context, R.layout.view_startproject, null);
		if (type == 1) {
			v.findViewById(R.id.startproject_01).setVisibility(View.VISIBLE);
			v.findViewById(R.id.startproject_02).setVisibility(View.GONE);

			View tv_hg_01 = v.findViewById(R.id.tv_hg_01);
			View tv_hg_02 = v.findViewById(R.id.tv_hg_02);
			View tv_other_request_infos = v.findViewById(R.id.tv_other_request_infos);
			View ll_container_photos = v.findViewById(R.id.ll_container_photos);
			View tv_has_title_infos = v.findViewById(R.id.tv_has_title_infos);
			View tv_backup_infos = v.findViewById(R.id.tv_backup_infos);

		} else {
			v.findViewById(R.id.startproject_01).setVisibility(View.GONE);
			v.findViewById(R.id.startproject_02).setVisibility(View.VISIBLE);

			LinearLayout ll_container_photos = (LinearLayout) v.findViewById(R.id.ll_container_photos);
			final LinearLayout ll_photo = (LinearLayout) v.findViewById(R.id.ll_photo);

			ImageView iv_add_photos = (ImageView) v.findViewById(R.id.iv_add_photos);
			iv_add_photos.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// context must be an Activity, or this cast throws ClassCastException.
					IntentUtils.startActivityAndFinish((Activity) context, PhotoAlbumChoiceActivity.class);
				}
			});

		}

		return v;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
