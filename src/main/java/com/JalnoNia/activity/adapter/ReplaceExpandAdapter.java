/*
 * Shows an expandable inspection checklist built from ForEditJianLiList data. Each group is one
 * Data entry with its title, and its rows are the items of that group's first Children entry. Each
 * row has three status radio buttons and a reason panel (rl_ok), which opens when the failing
 * status is picked. Per-row state lives in keepItemList, one KeepItem per (group, child) pair
 * created in the constructor, so the chosen status and panel state outlive the row views.
 * getChildView finds the row's KeepItem, restores the checks and panel from it, and wires
 * listeners that write changes back to that same KeepItem.
 */
package com.JalnoNia.activity.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.JalnoNia.bean.ForEditJianLiList;
import com.JalnoNia.bean.UpLoadJianLiReprotParams;
import com.JalnoNia.jalnonia.R;
import com.JalnoNia.version.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public class ReplaceExpandAdapter extends BaseExpandableListAdapter implements View.OnClickListener {


    private List<ForEditJianLiList.Data> result;
    ChildHolder holder = null;
    private UpLoadJianLiReprotParams params = new UpLoadJianLiReprotParams();
    private List<UpLoadJianLiReprotParams.Data> dataList = new ArrayList<UpLoadJianLiReprotParams.Data>();
    private List<com.JalnoNia.bean.UpLoadJianLiReprotParams.Children> children = new ArrayList<UpLoadJianLiReprotParams.Children>();
    private List<com.JalnoNia.bean.UpLoadJianLiReprotParams.Item> items = new ArrayList<UpLoadJianLiReprotParams.Item>();

    /**
     * Filled in group-major order by the constructor; getChildView finds entries by position, so
     * the list must match the counts of the data passed in.
     */
    private List<KeepItem> keepItemList = new ArrayList<KeepItem>();

    /**
     * Example: groups with 3 and 2 rows give five entries, (0,0),(0,1),(0,2),(1,0),(1,1). A null
     * argument leaves result null, so getGroupCount returns 0 and the list stays empty.
     */
    public ReplaceExpandAdapter(ForEditJianLiList result) {
        if (result != null) {
            this.result = result.getData();

            for (int i = 0; i < getGroupCount(); i++) {
                for (int j = 0; j < getChildrenCount(i); j++) {
                    KeepItem keepItem = new KeepItem();
                    keepItem.setGroupPosition(i);
                    keepItem.setChildPosition(j);
                    keepItemList.add(keepItem);
                }
            }
        }
    }

    @Override
    public int getGroupCount() {
        return result == null ? 0 : result.size();
    }

    /**
     * Only the first Children entry of a group supplies its rows. A null or empty children list or
     * null items gives 0 rows.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        List<ForEditJianLiList.Children> children = null;

        if (getGroupCount() > 0) {
            children = result.get(groupPosition).getChildren();
        }

        List<ForEditJianLiList.Item> items = null;
        if (children != null && children.size() > 0) {
            items = children.get(0).getItems();
        }

        return items == null ? 0 : items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return result.get(groupPosition).getTitle();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<ForEditJianLiList.Children> children = null;
        if (getGroupCount() > 0) {
            children = result.get(groupPosition).getChildren();
        }
        List<ForEditJianLiList.Item> items = null;
        if (children != null) {
            items = children.get(0).getItems();
        }
        // childPosition must be below getChildrenCount(groupPosition), which counts the same first
        // Children entry.
        return items.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // Group rows are recycled; the GroupHolder tag saves the findViewById lookups, and only
        // the title is rebound.
        if (convertView == null) {
            convertView = View.inflate(BaseApplication.getContext(), R.layout.group_item_layout, null);
            holder = new GroupHolder();
            holder.iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        String title = result.get(groupPosition).getTitle();
        holder.tv_title.setText(title);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // convertView is ignored and a new row is inflated on each call, so every call gets fresh
        // widgets and listeners for exactly one row.
        convertView = View.inflate(BaseApplication.getContext(), R.layout.child_item_layout, null);

        final RadioButton tv_success = (RadioButton) convertView.findViewById(R.id.tv_success);
        final RadioButton tv_fail = (RadioButton) convertView.findViewById(R.id.tv_fail);
        final RadioButton tv_none = (RadioButton) convertView.findViewById(R.id.tv_none);
        final RelativeLayout rl_ok = (RelativeLayout) convertView.findViewById(R.id.rl_ok);
        final EditText et_reson = (EditText) convertView.findViewById(R.id.et_reason);
        TextView tv_second_title = (TextView) convertView.findViewById(R.id.tv_second_title);

        TextView ys_standard = (TextView) convertView.findViewById(R.id.ys_standard);
        LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.ll_container);
        GridView gv_photos_container = (GridView) convertView.findViewById(R.id.gv_photos_container);

        Button reason_sure = (Button) convertView.findViewById(R.id.reason_sure);
        Button reason_cancel = (Button) convertView.findViewById(R.id.reason_cancel);
        RadioGroup rg_item = (RadioGroup) convertView.findViewById(R.id.rg_item);

        final ForEditJianLiList.Data data = result.get(groupPosition);
        List<ForEditJianLiList.Children> list = data.getChildren();
        // Reads the row from the group's first Children entry, the same source getChildrenCount
        // counts.
        ForEditJianLiList.Item item =list.get(0).getItems().get(childPosition);

        tv_second_title.setText(item.getName());


        //获取当前集合的子的item
        ListIterator<KeepItem> it = keepItemList.listIterator();
        // Linear scan over all entries; each (group, child) within the counts has one from the
        // constructor, so a match is found while the data is unchanged since then.
        while (it.hasNext()) {
            KeepItem keepItem = it.next();
            if (keepItem.getGroupPosition() == groupPosition && keepItem.getChildPosition() == childPosition) {
                this.keepItem = keepItem;
                break;
            }
        }

        // Null until this row's radio group first changes, because setItem is only called from the
        // listener below.
        paramsItem = keepItem.getItem();
        if (paramsItem != null && !TextUtils.isEmpty(paramsItem.getStatus())) {
            Log.d("llj", "状态啊啊:" + paramsItem.getStatus() + "----父位置:" + groupPosition + "子位置:" + childPosition);
            ys_standard.setText(paramsItem.getStatus());
            // The checks are restored before rg_item gets its listener, so restoring them does not
            // run this call's listener. A status other than the three known strings clears all
            // three buttons.
            switch (paramsItem.getStatus()) {
                case "合格":
                    tv_success.setChecked(true);
                    break;
                case "不合格":
                    tv_fail.setChecked(true);
                    break;
                case "无此项":
                    tv_none.setChecked(true);
                    break;
                default:
                    tv_fail.setChecked(false);
                    tv_none.setChecked(false);
                    tv_success.setChecked(false);
                    break;
            }
        } else {
            // Also reached when a stored item has an empty status; all buttons are cleared.
            Log.d("llj", "状态啊啊:" + paramsItem + "----父位置:" + groupPosition + "子位置:" + childPosition);
            tv_fail.setChecked(false);
            tv_none.setChecked(false);
            tv_success.setChecked(false);
        }

        // out is true while the reason panel should stay open, e.g. after the failing status was
        // picked and not yet confirmed or cancelled.
        boolean out = keepItem.isOut();
        // Each call inflates a new row, so the layout shown now is stored. The visibility changes
        // below and in the listeners go to that stored layout.
        keepItem.setRl_ok(rl_ok);

        if (out) {
            keepItem.getRl_ok().setVisibility(View.VISIBLE);
        } else {
            keepItem.getRl_ok().setVisibility(View.GONE);
        }
        // A row with no stored item gets a fresh Item; it is attached to the KeepItem only when
        // the user first picks a status.
        if (paramsItem == null)
            paramsItem = new UpLoadJianLiReprotParams().new Item();

        // the listeners must act on this row's state, not on whatever row was rendered last
        final KeepItem currentKeepItem = keepItem;
        final UpLoadJianLiReprotParams.Item currentParamsItem = paramsItem;

        // Example: picking tv_fail sets the failing status, shows the panel, sets out to true,
        // then stores the item; success or none hide the panel and set out to false.
        rg_item.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tv_success:
                        currentParamsItem.setStatus("合格");
                        currentKeepItem.getRl_ok().setVisibility(View.GONE);
                        currentKeepItem.setOut(false);
                        break;
                    case R.id.tv_fail:
                        currentParamsItem.setStatus("不合格");
                        currentKeepItem.getRl_ok().setVisibility(View.VISIBLE);
                        currentKeepItem.setOut(true);
                        break;
                    case R.id.tv_none:
                        currentParamsItem.setStatus("无此项");
                        currentKeepItem.getRl_ok().setVisibility(View.GONE);
                        currentKeepItem.setOut(false);
                        break;
                }

                currentKeepItem.setItem(currentParamsItem);
            }
        });

        // Confirming hides the panel but keeps the typed reason and the status. The cast requires
        // the button's grandparent in child_item_layout to be a RelativeLayout.
        reason_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((RelativeLayout) v.getParent().getParent()).setVisibility(View.GONE);
                currentKeepItem.setOut(false);
            }
        });

        // Same as confirm, but also clears the reason text.
        reason_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((RelativeLayout) v.getParent().getParent()).setVisibility(View.GONE);
                currentKeepItem.setOut(false);
                et_reson.getEditableText().clear();
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Hold the entry and item of the row rendered last; the listeners use their own final copies
     * instead.
     */
    private KeepItem keepItem = null;
    private UpLoadJianLiReprotParams.Item paramsItem = null;


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        }

    }

    /**
     * Per-row state keyed by groupPosition and childPosition: the status item sent up, the current
     * reason panel view and whether it is open.
     */
    public class KeepItem {
        public int groupPosition;
        public int childPosition;

        public UpLoadJianLiReprotParams.Item item;

        /**
         * Replaced on every getChildView for this row, so it always points to the most recently
         * inflated panel.
         */
        public RelativeLayout rl_ok;

        public boolean out;

        public int getGroupPosition() {
            return groupPosition;
        }

        public void setGroupPosition(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        public int getChildPosition() {
            return childPosition;
        }

        public void setChildPosition(int childPosition) {
            this.childPosition = childPosition;
        }

        public UpLoadJianLiReprotParams.Item getItem() {
            return item;
        }

        public void setItem(UpLoadJianLiReprotParams.Item item) {
            this.item = item;
        }

        public RelativeLayout getRl_ok() {
            return rl_ok;
        }

        public void setRl_ok(RelativeLayout rl_ok) {
            this.rl_ok = rl_ok;
        }

        public boolean isOut() {
            return out;
        }

        public void setOut(boolean out) {
            this.out = out;
        }
    }

    public class ChildHolder {

        public RadioButton tv_success;
        public RadioButton tv_fail;
        public RadioButton tv_none;
        public TextView tv_second_title;
        public TextView ys_standard;
        public RadioGroup rg_item;
        public EditText et_reason;
        public Button reason_sure;
        public Button reason_cancel;
        public LinearLayout ll_container;
        public GridView ll_photos_container;
        public RelativeLayout rl_second_title;
        public RelativeLayout rl_ok;
        public ImageView add_iv_photo;
        public ImageView iv_add_photos;
    }

    /**
     * View cache stored as the tag of a recycled group row.
     */
    public class GroupHolder {
        public ImageView iv_arrow;
        public TextView tv_title;
    }

    /**
     * Has no equals or hashCode, so two instances with the same positions are different map keys;
     * changeVisibility therefore compares the fields.
     */
    public class Position {
        public int groupPosition;
        public int childPosition;

        public int getGroupPosition() {
            return groupPosition;
        }

        public void setGroupPosition(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        public int getChildPosition() {
            return childPosition;
        }

        public void setChildPosition(int childPosition) {
            this.childPosition = childPosition;
        }
    }

    /**
     * Scans the keys for the first one whose group and child positions equal po's and sets that
     * key's layout visibility; map.get(next) works because next is the key object itself. With no
     * match nothing changes.
     */
    public void changeVisibility(HashMap<Position, RelativeLayout> map, Position po, int visibility) {
        Set<Position> poKeys = map.keySet();
        Iterator<Position> it = poKeys.iterator();
        while (it.hasNext()) {
            Position next = it.next();
            if (next.getGroupPosition() == po.getGroupPosition() && next
                    .getChildPosition() == po.getChildPosition()) {
                map.get(next).setVisibility(visibility);
                break;
            }
        }
    }

}
