package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the appointment endpoints (see Backend): appointment pushes (list, detail, 应单, 取消, 弃单),
 * the acceptance time of a check request, the engineering detail and the acceptance standard of an item.
 * Appointment status: 0 待应单, 10 已应单, 11 未应单已结束 (取消), 20 待业主选定, 30/40 已结束; random 0 open, 1/2 owner chose.
 */
class AppointmentApi {

	/** Statuses each list tab shows: 待应单 ("0") and 待选定 ("10"). */
	private static final Map<String, List<String>> TABS = new LinkedHashMap<String, List<String>>();

	static {
		TABS.put("0", Arrays.asList("0", "11"));
		TABS.put("10", Arrays.asList("10", "20", "30", "40"));
	}

	static void register() {
		// a supervisor's pushed appointments of one tab, as flat rows
		Backend.register("jlappointmentpush_list.do", req -> {
			List<String> statuses = TABS.get(req.get("status"));
			if (statuses == null) statuses = Arrays.asList(String.valueOf(req.get("status")));
			int pageSize = req.get("pageSize") == null ? Integer.MAX_VALUE : Integer.parseInt(req.get("pageSize"));
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> row : Backend.where("appointments", "spId", req.get("spId"))) {
				if (statuses.contains(String.valueOf(row.get("status"))) && list.size() < pageSize) {
					Map<String, Object> item = new LinkedHashMap<String, Object>();
					for (String k : new String[] {"id", "status", "random", "community", "user", "payment", "space", "cateName", "methodVal"}) {
						item.put(k, row.get(k));
					}
					list.add(item);
				}
			}
			return list;
		});
		// one appointment with its details
		Backend.register("jlappointmentpush_detail.do", req -> {
			Map<String, Object> data = new LinkedHashMap<String, Object>(appointment(req.get("id")));
			data.put("spaceVal", data.get("space"));
			return data;
		});
		// 应单: only an open appointment still waiting (status 0, random 0)
		Backend.register("jlappointmentpush_yingdan.do", req -> {
			Map<String, Object> row = appointment(req.get("id"));
			if (!"0".equals(row.get("status")) || !"0".equals(row.get("random"))) {
				throw new Backend.Refused("1002", "该预约单已结束，无法应单");
			}
			row.put("status", "10");
			return new LinkedHashMap<String, Object>(row);
		});
		// 取消 (before 应单), with the reason
		Backend.register("jlappointmentpush_cancel.do", req -> {
			Map<String, Object> row = appointment(req.get("id"));
			if (!"0".equals(row.get("status"))) throw new Backend.Refused("1003", "该预约单无法取消");
			row.put("status", "11");
			row.put("reason", req.get("reason"));
			return new LinkedHashMap<String, Object>(row);
		});
		// 弃单 (after 应单, before the owner chose)
		Backend.register("jlappointmentpush_qidan.do", req -> {
			Map<String, Object> row = appointment(req.get("id"));
			if (!"10".equals(row.get("status")) && !"20".equals(row.get("status"))) {
				throw new Backend.Refused("1004", "该预约单无法弃单");
			}
			row.put("status", "40");
			return new LinkedHashMap<String, Object>(row);
		});
		// stores the acceptance time of a check request
		Backend.register("check_request_update_checkTime.do", req -> {
			Map<String, Object> row = Backend.find("checkRequests", "id", req.get("id"));
			if (row == null) throw new Backend.Refused("1001", "验收请求不存在");
			String time = req.get("checkTime");
			if (time == null || !time.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Backend.Refused("1005", "验收时间有误");
			row.put("checkTime", time);
			return null;
		});
		// one engineering (project order)
		Backend.register("engineerings_detail.do", req -> {
			Map<String, Object> row = Backend.find("engineerings", "id", req.get("id"));
			if (row == null) throw new Backend.Refused("1001", "工程单不存在");
			return new LinkedHashMap<String, Object>(row);
		});
		// the acceptance standard of an item
		Backend.register("acceptance_standard.do", req -> {
			Map<String, Object> row = Backend.find("standards", "mxId", req.get("mxId"));
			if (row == null) throw new Backend.Refused("1001", "暂无验收标准");
			return new LinkedHashMap<String, Object>(row);
		});
	}

	private static Map<String, Object> appointment(String id) throws Backend.Refused {
		Map<String, Object> row = Backend.find("appointments", "id", id);
		if (row == null) throw new Backend.Refused("1001", "预约单不存在");
		return row;
	}
}
