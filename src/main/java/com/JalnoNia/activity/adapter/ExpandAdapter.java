/*
 * Drives an expandable inspection checklist whose groups are the maps in initInfos, each holding a
 * "title" and a "children" list, with the rows taken from the "items" list of the first child.
 * Each row has three choices (pass, not applicable, fail) that write a "status" string of "1", "2"
 * or "0" into the row's item map. Fail opens a reason area that saves the typed reason and the
 * row's photo paths into the same map. Photo paths arrive through setAdapterData as a map keyed by
 * group position, then child position. The add-photo button and the photo grid both hand the row's
 * positions to the forResult listener. setInfos must run before the list asks for counts or views,
 * since every lookup reads initInfos.
 */
package com.JalnoNia.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.JalnoNia.activity.HydropowerActivity;
import com.JalnoNia.activity.StandardActivity;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.photo.GridViewAdapter;
import com.JalnoNia.version.BaseApplication;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandAdapter extends BaseExpandableListAdapter implements OnClickListener {

	private Context mContext;
	private LayoutInflater mInflater = null;
	private List<List<String>> mData = null;
	private int mCurrent;
	private List<ArrayList> mPic;
	/**
	 * Mode switch: 0 makes rows editable and lets clicks change the label and status; any other
	 * value hides the choice container and reason area and labels the row as passed.
	 */
	private int type = 0;
	private Map<Integer, Map<Integer, List<String>>> picFather = new HashMap<Integer, Map<Integer, List<String>>>();
	/**
	 * Photo paths per row, keyed by group position and then child position; setAdapterData stores
	 * the caller's map reference, so later changes on either side are shared.
	 */
	private Map<Integer, Map<Integer, List<String>>> mFatherMap = new HashMap<Integer, Map<Integer, List<String>>>();
	private int father = 0;
	private int child = 0;
	private List<Integer> hgList = new ArrayList<Integer>();
	/**
	 * Group maps; row maps inside carry "name" and "mxId", and gain "status", "reason" and
	 * "photo_list" as the user works.
	 */
	private ArrayList<Map<String, Object>> initInfos = new ArrayList<Map<String, Object>>();
	private forResult listener;
	/**
	 * Maps a group title to that group's own map of chosen items, keyed by item name.
	 */
	private Map<String, Map<String, Integer>> statusList = new HashMap<String, Map<String, Integer>>();
	private SharedPreferences sp;

	public ExpandAdapter(Activity ctx, List<ArrayList> mPic, int type) {
		super();
		this.mPic = mPic;

	}

	/**
	 * When a row title is tapped the context is cast to Activity, so it must be an Activity
	 * instance.
	 */
	public ExpandAdapter(Context ctx, List<List<String>> list, int current, int type, ExpandAdapter.forResult listener) {
		super();
		mCurrent = current;
		mContext = ctx;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.type = type;
		// 把数据放进来
		mData = list;
		this.listener = listener;
	}

	public void setAdapterData(int type) {
		this.type = type;
	}

	/**
	 * Only swaps the map; nothing here refreshes the list, so the caller must call
	 * notifyDataSetChanged for the photo grids to appear.
	 */
	public void setAdapterData(Map<Integer, Map<Integer, List<String>>> picFather, int type) {
		// 主要任务：给adapter增加数组用来传值，给mFatherMap管理
		this.type = type;
		mFatherMap = picFather;
		Log.v("ExpandAdapter", mFatherMap.toString());
	}

	public void setInfos(ArrayList<Map<String, Object>> initInfos) {
		this.initInfos = initInfos;
	}

	public void setData(List<List<String>> list) {
		this.mData = list;
	}

	/**
	 * Reads only the first child block; childPosition indexes that block's "items".
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {

		ArrayList<Map<String, Object>> children = (ArrayList<Map<String, Object>>) initInfos.get(groupPosition).get("children");
		ArrayList<Map<String, Object>> items = (ArrayList<Map<String, Object>>) children.get(0).get("items");
		return items.get(childPosition);
	}

	/**
	 * Selects the child block by childPosition and the row by position, e.g. (0, 1, 2) returns the
	 * third item of the second child block of the first group.
	 */
	public Map<String, Object> getChild(int groupPosition, int childPosition, int position) {
		ArrayList<Map<String, Object>> children = (ArrayList<Map<String, Object>>) initInfos.get(groupPosition).get("children");
		ArrayList<Map<String, Object>> items = (ArrayList<Map<String, Object>>) children.get(childPosition).get("items");
		Map<String, Object> object = items.get(position);
		return object;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * An empty "children" list gives 0 before get(0) is reached; otherwise only the first block's
	 * items are counted.
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		ArrayList<Map<String, Object>> children = (ArrayList<Map<String, Object>>) initInfos.get(groupPosition).get("children");
		if (children.size() == 0) {
			return 0;
		}
		ArrayList<Map<String, Object>> items = (ArrayList<Map<String, Object>>) children.get(0).get("items");
		return items.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return initInfos.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return initInfos.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Reuses convertView through the GroupHolder tag and only rebinds the title.
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.group_item_layout, null);
			holder = new GroupHolder();
			holder.iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			convertView.setTag(holder);
		} else {
			holder = (GroupHolder) convertView.getTag();
		}

		String title = (String) initInfos.get(groupPosition).get("title");
		holder.tv_title.setText(title);
		return convertView;

	}

	/*
	 * 二级每项的内部布局，包含图片上传等操作
	 */
	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		// Ignores convertView and inflates a fresh row on every call, so each row gets its own
		// holder and listeners; it also rewrites the saved statusList on every call.
		sp = BaseApplication.getSp();
		View view = mInflater.inflate(R.layout.child_item_layout, null);
		final ChildHolder holder = new ChildHolder();
		Map<String, Object> group = initInfos.get(groupPosition);
		ArrayList<Map<String, Object>> children = (ArrayList<Map<String, Object>>) group.get("children");
		ArrayList<Map<String, Object>> items = (ArrayList<Map<String, Object>>) children.get(0).get("items");
		final String name = (String) items.get(childPosition).get("name");
		// 二级标题后面成功提示
		String title = (String) initInfos.get(groupPosition).get("title");
		// Keyed by title, so two groups with the same title share one map of chosen items.
		if (statusList.get(title) == null) {
			statusList.put(title, new HashMap<String, Integer>());
		}
		final Map<String, Integer> secondList = statusList.get(title);
		holder.tv_success = (TextView) view.findViewById(R.id.tv_success);
		holder.tv_success.setTag("5");
		// The listener reads holder.tv_fail, tv_none and rl_ok, which are assigned further down;
		// this works because clicks only happen after getChildView has filled them.
		holder.tv_success.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				holder.tv_fail.setBackgroundResource(R.drawable.btn_gray);
				holder.tv_none.setBackgroundResource(R.drawable.btn_gray);
				holder.tv_fail.setTag("1");
				holder.tv_none.setTag("3");
				holder.rl_ok.setVisibility(View.GONE);
				// Looks the item up again at click time, so a new list set through setInfos is
				// followed.
				ArrayList<Map<String, Object>> children = (ArrayList<Map<String, Object>>) initInfos.get(groupPosition).get("children");
				ArrayList<Map<String, Object>> items = (ArrayList<Map<String, Object>>) children.get(0).get("items");
				Map<String, Object> map = items.get(childPosition);
				Integer.valueOf(Integer.parseInt(v.getTag().toString()));

				// Toggles pass: a row already at "1" is cleared (label blanked, name dropped,
				// status removed); any other or missing status becomes "1" with the name counted.
				// For example, "0" becomes "1", and a second tap clears it. An empty item map
				// changes nothing beyond greying the other buttons.
				if (map != null && map.size() > 0) {
					if (map.get("status") != null && !TextUtils.isEmpty(map.get("status").toString())) {
						if ("1".equals(map.get("status").toString())) {
							v.setBackgroundResource(R.drawable.btn_gray);
							if (type == 0) {
								holder.ys_standard.setText("");
								secondList.remove(name);
								map.remove("status");
							}
							v.setTag("5");
						} else {
							v.setBackgroundResource(R.drawable.btn_blue);
							if (type == 0) {
								holder.ys_standard.setText("合格");
								map.put("status", "1");
								Log.d("llj", "这边的状态拿到了吗？" + items.get(childPosition).get("status"));
								secondList.put(name, 1);
								holder.ys_standard.setTextColor(Color.BLACK);
							}
							v.setTag("6");
						}
					} else {
						v.setBackgroundResource(R.drawable.btn_blue);
						if (type == 0) {
							holder.ys_standard.setText("合格");
							map.put("status", "1");
							Log.d("llj", "这边的状态拿到了吗？" + items.get(childPosition).get("status"));
							secondList.put(name, 1);
							holder.ys_standard.setTextColor(Color.BLACK);
						}
						v.setTag("6");
					}
				}
			}
		});
		holder.tv_fail = (TextView) view.findViewById(R.id.tv_fail);
		holder.tv_fail.setTag("1");
		holder.tv_none = (TextView) view.findViewById(R.id.tv_none);
		holder.tv_none.setTag("3");
		holder.tv_none.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				holder.tv_success.setBackgroundResource(R.drawable.btn_gray);
				holder.tv_fail.setBackgroundResource(R.drawable.btn_gray);
				holder.rl_ok.setVisibility(View.GONE);
				holder.tv_success.setTag("5");
				holder.tv_fail.setTag("1");
				ArrayList<Map<String, Object>> children = (ArrayList<Map<String, Object>>) initInfos.get(groupPosition).get("children");
				ArrayList<Map<String, Object>> items = (ArrayList<Map<String, Object>>) children.get(0).get("items");
				Map<String, Object> map = items.get(childPosition);
				// Same toggle as pass but with status "2"; a not-applicable row is also counted as
				// 1 in the group's map, just like pass.
				if (map != null && map.size() > 0) {
					if (map.get("status") != null && !TextUtils.isEmpty(map.get("status").toString())) {
						if ("2".equals(map.get("status").toString())) {
							v.setBackgroundResource(R.drawable.btn_gray);
							if (type == 0) {
								holder.ys_standard.setText("");
								secondList.remove(name);
								map.remove("status");
							}
							v.setTag("5");
						} else {
							v.setBackgroundResource(R.drawable.btn_blue);
							if (type == 0) {
								holder.ys_standard.setText("无此项");
								map.put("status", "2");
								secondList.put(name, 1);
								holder.ys_standard.setTextColor(Color.BLACK);
							}
							v.setTag("6");
						}
					} else {
						v.setBackgroundResource(R.drawable.btn_blue);
						if (type == 0) {
							holder.ys_standard.setText("无此项");
							map.put("status", "2");
							secondList.put(name, 1);
							holder.ys_standard.setTextColor(Color.BLACK);
						}
						v.setTag("6");
					}
				}
			}
		});

		// Record the positions of the most recently built row.
		father = groupPosition;
		child = childPosition;
		holder.rl_ok = (RelativeLayout) view.findViewById(R.id.rl_ok);
		holder.et_reason = (EditText) view.findViewById(R.id.et_reason);
		holder.add_iv_photo = (ImageView) view.findViewById(R.id.iv_add_photos);
		holder.add_iv_photo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.startResule(groupPosition, childPosition);
			}
		});
		holder.rl_second_title = (RelativeLayout) view.findViewById(R.id.rl_second_title);
		holder.tv_second_title = (TextView) view.findViewById(R.id.tv_second_title);
		holder.tv_second_title.setText(name);
		holder.ys_standard = (TextView) view.findViewById(R.id.ys_standard);
		holder.ll_container = (LinearLayout) view.findViewById(R.id.ll_container);
		holder.ll_photos_container = (GridView) view.findViewById(R.id.gv_photos_container); // 照片集合容器

		// 图片
		if (mFatherMap.get(groupPosition) != null && mFatherMap.get(groupPosition).get(childPosition) != null) {
			List<String> pathList = mFatherMap.get(groupPosition).get(childPosition); // 管理的mFatherMap
			holder.add_iv_photo.setVisibility(View.GONE);
			holder.rl_ok.setVisibility(View.VISIBLE);
			GridViewAdapter adapter = new GridViewAdapter(pathList, mContext, new GridViewAdapter.GridViewAdapterListener() {
				@Override
				public void openAlbum() {
					listener.startResule(groupPosition, childPosition);
				}
			});
			holder.ll_photos_container.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}

		// Runs after the photo block, so in a non-zero mode it hides the reason area that block
		// may have shown.
		if (type == 0) {
			holder.ys_standard.setText("验收标准");
			holder.ll_container.setVisibility(View.VISIBLE);
		} else {
			holder.ll_container.setVisibility(View.GONE);
			holder.rl_ok.setVisibility(View.GONE);
			holder.ys_standard.setText("合格");

		}

		// Fail publishes its positions through static fields on HydropowerActivity before changing
		// anything.
		holder.tv_fail.setOnClickListener(new OnClickListener() {// 不合格

					@Override
					public void onClick(View v) {

						HydropowerActivity.positionFather = groupPosition;
						HydropowerActivity.positionChild = childPosition;

						// 其他两项变成灰色
						holder.tv_success.setBackgroundResource(R.drawable.btn_gray); // 完成按钮--灰色
						holder.tv_none.setBackgroundResource(R.drawable.btn_gray);// 无此项按钮 --灰色

						holder.tv_success.setTag("5");
						holder.tv_none.setTag("3");

						// 点击不合格接下来的操作
						ArrayList<Map<String, Object>> children = (ArrayList<Map<String, Object>>) initInfos.get(groupPosition).get("children");
						ArrayList<Map<String, Object>> items = (ArrayList<Map<String, Object>>) children.get(0).get("items");
						Map<String, Object> map = items.get(childPosition);
						// Unlike pass and none, fail never clears the status: a row already at "0"
						// keeps it. Fail is also not counted in the group's map. A saved reason is
						// put back into the field only when the row had no status.
						if (map != null && map.size() > 0) {
							if (map.get("status") != null && !TextUtils.isEmpty(map.get("status").toString())) {
								if (!"0".equals(map.get("status").toString())) {
									v.setBackgroundResource(R.drawable.btn_blue);
									if (type == 0) {
										holder.ys_standard.setText("不合格");
										map.put("status", "0");
										holder.ys_standard.setTextColor(Color.BLACK);
									}
									v.setTag("6");
								}
							} else {
								if (map.get("reason") != null && !TextUtils.isEmpty(map.get("reason") + "")) {
									holder.et_reason.setText(map.get("reason") + "");
								}
								v.setBackgroundResource(R.drawable.btn_blue);
								if (type == 0) {
									holder.ys_standard.setText("不合格");
									map.put("status", "0");
									holder.ys_standard.setTextColor(Color.BLACK);
								}
								v.setTag("6");
							}
						}

						// The reason area and button colour toggle on their own. With status
						// already "0" and the area open, a tap closes the area and greys the
						// button, but the status stays "0".
						int visibility = holder.rl_ok.getVisibility();
						if (View.GONE == visibility) { // 原因输入区隐藏时显示
							holder.rl_ok.setVisibility(View.VISIBLE);
							v.setBackgroundResource(R.drawable.btn_blue);

						} else { // 原因输入区显示时隐藏
							holder.rl_ok.setVisibility(View.GONE);
							v.setBackgroundResource(R.drawable.btn_gray);
						}
					}

				});
		Log.d("llj", "再次执行了");
		holder.rl_second_title.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Activity activity = (Activity) mContext;
				// Only mode 0 opens the standard screen, passing the row's "mxId".
				if (type == 0) {
					Intent intent = new Intent(activity, StandardActivity.class);
					intent.putExtra("mxId", (String) items.get(childPosition).get("mxId"));
					activity.startActivity(intent);
				}
			}

		});
		holder.reason_sure = (Button) view.findViewById(R.id.reason_sure);
		holder.reason_sure.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						// A null or blank (after trim) reason only shows a toast and keeps the
						// area open.
						if (holder.et_reason.getText() == null || TextUtils.isEmpty(holder.et_reason.getText().toString().trim())
								|| "".equals(holder.et_reason.getText().toString().trim())) {
							Toast.makeText(BaseApplication.getContext(), "请输入不合格的原因", Toast.LENGTH_SHORT).show();
						} else {
							// The area closes before the length check, so a 251-character reason
							// closes it with a toast and saves nothing.
							holder.rl_ok.setVisibility(View.GONE);

							String item_reason = holder.et_reason.getText().toString().trim();
							// 对文字进行限制
							if (item_reason.length() > 250) {
								Toast.makeText(mContext, "原因不能超过250个字符", Toast.LENGTH_SHORT).show();
							} else {
								ArrayList<Map<String, Object>> children = (ArrayList<Map<String, Object>>) initInfos.get(groupPosition).get("children");
								ArrayList<Map<String, Object>> items = (ArrayList<Map<String, Object>>) children.get(0).get("items");
								Map<String, Object> map = items.get(childPosition);
								// Photos are stored under string index keys: two paths p0 and p1
								// become {"0": p0, "1": p1}. A row with no photos gets no
								// "photo_list" entry.
								map.put("reason", item_reason);
								// 保存照片的路径
								if (mFatherMap != null && mFatherMap.get(groupPosition) != null && mFatherMap.get(groupPosition).get(childPosition) != null) {
									List<String> photo_lsit = mFatherMap.get(groupPosition).get(childPosition);

									Map<String, Object> photo_list_map = new HashMap<String, Object>();
									for (int i = 0; i < photo_lsit.size(); i++) {
										String path = photo_lsit.get(i);
										photo_list_map.put(i + "", path);
									}
									if (mFatherMap != null && mFatherMap.size() != 0) {
										map.put("photo_list", photo_list_map);
									}

								}
								holder.ys_standard.setTextColor(Color.BLACK);
							}
						}
					}
				});
		holder.reason_cancel = (Button) view.findViewById(R.id.reason_cancel);
		holder.reason_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Drops this row's photos only; the refresh redraws it without them.
				holder.et_reason.setText("");
				Toast.makeText(mContext, "放弃操作", Toast.LENGTH_SHORT).show();

				if (mFatherMap.get(groupPosition) != null) {
					// childPosition is boxed to an Integer, so this removes a map key, not a list
					// index.
					mFatherMap.get(groupPosition).remove(childPosition);
				}
				notifyDataSetChanged();
			}
		});

		// Runs on every child view build. statusList is serialised to JSON and written with
		// commit(), which writes synchronously.
		Gson gson = new Gson();
		// Stored under the key "statusList" in the application-wide preferences.
		String json = gson.toJson(statusList);
		Editor edit = sp.edit();
		edit.putString("statusList", json);
		edit.commit();

		// 设置按钮的颜色及选择状态
		Map<String, Object> map = items.get(childPosition);

		if (map != null && map.size() > 0 && map.get("status") != null && !TextUtils.isEmpty(map.get("status").toString())) {
			switch (map.get("status").toString()) {
			case "1":
				holder.tv_success.setBackgroundResource(R.drawable.btn_blue);
				holder.tv_none.setBackgroundResource(R.drawable.btn_gray);
				holder.tv_fail.setBackgroundResource(R.drawable.btn_gray);
				break;
			case "2":
				holder.tv_success.setBackgroundResource(R.drawable.btn_gray);
				holder.tv_none.setBackgroundResource(R.drawable.btn_blue);
				holder.tv_fail.setBackgroundResource(R.drawable.btn_gray);
				break;
			case "0":
				holder.tv_success.setBackgroundResource(R.drawable.btn_gray);
				holder.tv_none.setBackgroundResource(R.drawable.btn_gray);
				holder.tv_fail.setBackgroundResource(R.drawable.btn_blue);
				break;
			default:
				break;
			}
			if (map.get("reason") != null && !TextUtils.isEmpty(map.get("reason") + "")) {
				holder.et_reason.setText(map.get("reason") + "");
			}
		}

		return view;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Cached group-row widgets, stored as the convertView tag.
	 */
	public class GroupHolder {
		public ImageView iv_arrow;
		public TextView tv_title;
	}

	/**
	 * Widgets of one child row; one instance is created for each getChildView call and is never
	 * stored as a tag.
	 */
	public class ChildHolder {
		public EditText et_reason;
		public ImageView iv_add_photos;
		public ImageView add_iv_photo; // 上传照片的控件
		public TextView tv_success;
		public TextView tv_fail;
		public TextView tv_none;
		public RelativeLayout rl_ok;
		public RelativeLayout rl_second_title;
		public TextView tv_second_title;
		public TextView ys_standard;
		public LinearLayout ll_container;
		public GridView ll_photos_container; // 接受gridView上传多张照片
		public Button reason_sure;
		public Button reason_cancel;

	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Implemented by the host; startResule receives the row positions from the add-photo button
	 * and the photo grid's openAlbum.
	 */
	public interface forResult {

		public void startResule(int groupPosition, int childPosition);

		public void remeasure();
	}
}
