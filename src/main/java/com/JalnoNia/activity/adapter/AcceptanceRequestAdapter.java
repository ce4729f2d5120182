/*
 * Builds a two-level list from a server response: each entry of the "data" list becomes a group
 * titled by its "abbreviation", and that entry's "checkRequests" maps become its child rows. The
 * constructor fills titleList and listInfos in step, so a group position indexes titleList and the
 * title then finds the children in listInfos. The first child of each group has a date picker. A
 * picked date is saved to shared preferences under "ysTime_" plus the request id, kept in timeStr
 * and passed to the ChangeTime listener, and later binds of that row read the saved date back.
 * Every other child row shows its create time, check time and request type.
 */
package com.JalnoNia.activity.adapter;

import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.JalnoNia.Utils.LogUtils;
import com.JalnoNia.activity.AcceptanceRequestActivity;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.timePicker.TimePicker;
import com.JalnoNia.version.BaseApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcceptanceRequestAdapter extends BaseExpandableListAdapter {
    private int type = 0;
    private ArrayList<Map<String, Object>> data;
    private Context context;
    private Map<String, ArrayList<Map<String, Object>>> listInfos;
    private FragmentManager fm;
    private TimePicker picker;
    private ChangeTime listener;
    private String timeStr;
    private List<String> titleList;
    private SharedPreferences sp;


    /**
     * rstList must hold a list under "data", because data.size() is called with no null check. If
     * two entries share an abbreviation, titleList keeps both titles but the map keeps only the
     * later list, so both groups count the later children.
     */
    public AcceptanceRequestAdapter(AcceptanceRequestActivity context, Map<String, Object> rstList,
                                    FragmentManager fm, final ChangeTime listener) {
        this.listener = listener;
        this.fm = fm;
        this.context = context;
        this.data = (ArrayList<Map<String, Object>>) rstList.get("data");
        this.sp = BaseApplication.getSp();
        titleList = new ArrayList<String>();
        listInfos = new HashMap<String, ArrayList<Map<String, Object>>>();
        for (int i = 0; i < data.size(); i++) {
            Map<String, Object> item = data.get(i);
            String abbreviation = (String) item.get("abbreviation");
            titleList.add(abbreviation);
            ArrayList<Map<String, Object>> checkRequests = (ArrayList<Map<String, Object>>) item.get("checkRequests");
            listInfos.put(abbreviation, checkRequests);
        }
    }

    public void setAdapterData(int type) {
        this.type = type;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        ArrayList<Map<String, Object>> list = listInfos.get(titleList.get(groupPosition));
        return list;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<Map<String, Object>> list = listInfos.get(titleList.get(groupPosition));
        // A group whose "checkRequests" is missing or null reports zero children, so it expands to
        // nothing.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titleList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return titleList != null ? titleList.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        View view = null;
        // A new view is inflated on every call, so the arrow starts from the down icon each time
        // and the rotation below sets where it ends.
        view = View.inflate(context, R.layout.group_item_layout, null);
        ImageView iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        iv_arrow.setImageResource(R.drawable.icon_arrow_down);//设置父节点默认箭头指向
        tv_title.setText(titleList.get(groupPosition));

        // Both rotations pivot on the icon's centre and last 500 ms. setFillAfter keeps the end
        // angle: -180 points the arrow up when expanded, and -360 turns it back to its start when
        // collapsed.
        if (isExpanded) {
            RotateAnimation raTop = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            raTop.setDuration(500);
            raTop.setFillAfter(true);
            iv_arrow.startAnimation(raTop);
        } else {
            RotateAnimation raTop = new RotateAnimation(-180, -360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            raTop.setDuration(500);
            raTop.setFillAfter(true);
            iv_arrow.startAnimation(raTop);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        View view = null;
        view = LayoutInflater.from(context).inflate(R.layout.item_mchild, null);

        ArrayList<Map<String, Object>> list = listInfos.get(titleList.get(groupPosition));
        TextView tv_hg = (TextView) view.findViewById(R.id.tv_hg);
        TextView tv_begin_time = (TextView) view.findViewById(R.id.tv_begin_time);
        TextView tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);

        // Rows are read from data by group position, while list above comes from the map by title.
        // The two match unless abbreviations repeat.
        List<Map<String, Object>> infos = (List<Map<String, Object>>) data.get(groupPosition).get("checkRequests");
        // Parsing and then formatting with the same pattern reads only the leading year-month-day
        // and drops any time of day after it. The output is zero-padded.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // Row 0 shows the first request with a date picker. Row n after it shows entry n.
        if (childPosition > 0) {
            Map<String, Object> dataInfos = infos.get(childPosition);
            String createTime = (String) dataInfos.get("createTime");
            String checkTime = (String) dataInfos.get("checkTime");

            String format_create_time = null;
            String format_check_time = null;
            // On a ParseException the trace is printed and the formatted value that failed stays
            // null.
            try {
                Date create_Time = sdf.parse(createTime);
                format_create_time = sdf.format(create_Time);
                // The literal text "null" counts as no check time, the same as an empty string, so
                // no parse is tried.
                if (!TextUtils.isEmpty(checkTime) && !"null".equals(checkTime)) {
                    Date check_Time = sdf.parse(checkTime);
                    format_check_time = sdf.format(check_Time);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(checkTime) || "".equals(checkTime) || "null".equals(checkTime)) {
                tv_end_time.setText("");
            } else {
                tv_end_time.setText(format_check_time);
            }
            if (dataInfos.get("requestTypeVal") != null) {
                String requestTypeVal = (String) dataInfos.get("requestTypeVal");
                tv_hg.setText(requestTypeVal);
            } else {
                tv_hg.setText("");
            }
            tv_begin_time.setText(format_create_time);
        }
        // The first row is a header for the group's first request. It hides the end time, shows
        // the arrow icon and hint, and paints the type label red.
        if (childPosition == 0) {

            Map<String, Object> firstInfos = infos.get(0);
            String createTime_00 = (String) firstInfos.get("createTime");

            String first_item_time = null;
            try {
                Date ct_data = sdf.parse(createTime_00);
                first_item_time = sdf.format(ct_data);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            final String id = (String) firstInfos.get("id");

            view.findViewById(R.id.tv_end_time).setVisibility(View.GONE);
            view.findViewById(R.id.iv_4_more).setVisibility(View.VISIBLE);
            final TextView tv_hint = (TextView) view.findViewById(R.id.tv_hint);

            // The key is made per request id, so each group remembers its own picked date. A null
            // id gives the key "ysTime_null".
            String ysTime = sp.getString("ysTime_" + id, null);
            if (!TextUtils.isEmpty(ysTime) && !"null".equals(ysTime)) {
                tv_hint.setText(ysTime);
                tv_hint.setTextColor(Color.BLACK);
            }
            tv_hint.setVisibility(View.VISIBLE);
            tv_hg.setTextColor(context.getResources().getColor(com.view.wheelview.R.color.red));
            // The count comes from the map list. More than one request shows the rectification
            // label, and one request shows the first-acceptance label.
            if (list.size() > 1) {
                tv_hg.setText("验收整改");
            } else {
                tv_hg.setText("首次验收");
            }

            RelativeLayout rl_time_picker = (RelativeLayout) view.findViewById(R.id.rl_timer_choice);
            // Each first row keeps its own picker; the listeners below read this instance.
            final TimePicker picker = new TimePicker();
            picker.setPickerlistener(new TimePicker.onPickerListener() {
                @Override
                public void onFinish() {
                    tv_hint.setText("");
                    Calendar calendar = picker.getCurrentPickerItem();
                    // Calendar.MONTH is zero-based, hence the +1. Parts are not zero-padded: MONTH
                    // 0 and DAY_OF_MONTH 5 give "<year>-1-5", unlike the padded sdf output on
                    // other rows.
                    timeStr = (calendar.get(Calendar.YEAR)) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-"
                            + calendar.get(Calendar.DAY_OF_MONTH);
                    tv_hint.setTextColor(context.getResources().getColor(R.color.font_most_black));
                    tv_hint.setText(timeStr);
                    //将选择的日期和id写入
                    SharedPreferences.Editor editor = sp.edit();
                    // Besides the per-id date, the last picked id is also stored under the plain
                    // "id" key. commit writes synchronously, so both values are saved before the
                    // listener runs.
                    editor.putString("ysTime_" + id, timeStr);
                    editor.putString("id", id);
                    editor.commit();
                    // Only the one-argument setTime is called, and it receives the hint view,
                    // which now shows the picked date.
                    listener.setTime(tv_hint);

                }

                @Override
                public void onChange(String select) {
                    LogUtils.d("onChange方法执行了");
                }
            });
            rl_time_picker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps while the picker is already visible are ignored, so the dialog is not
                    // shown twice.
                    if (!picker.isVisible()) {
                        picker.show(fm, "dialog");
                    }
                }
            });
            tv_begin_time.setText(first_item_time);

        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are simply positions, as getGroupId and getChildId return them.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Returns the most recent date picked in any group, because timeStr is one shared field. It is
     * null until the first pick.
     */
    public String getTime() {
        return timeStr;
    }

    /**
     * Callback through which the host activity learns of a picked date.
     */
    public interface ChangeTime {
        void setTime(TextView tv);

        void setTime(TextView tv, String id);
    }

}
