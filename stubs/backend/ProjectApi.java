package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the project endpoints (see Backend): a supervisor's project orders (engineerings) by stage,
 * building info, the check requests of a project by stage, and the supervision (acceptance) reports: the items of a
 * stage, saving a new report with photos (multipart), reading and editing it, the check history of an item and the
 * owner's opinions. Stages: 10 准备, 20 开工交底, 30 水电, 40 泥木 (瓦木), 50 竣工. Item status: 1 合格, 0 不合格, 2 无此项.
 */
class ProjectApi {

	/** The acceptance stages, in the order the report overview shows them. */
	private static final String[] STAGES = {"20", "30", "40", "50"};

	static void register() {
		// a supervisor's project orders of one tab: "10" 待开工, "work"/"20" 已开工 (20-40), "end"/"50" 已结束
		Backend.register("engineerings_list.do", req -> {
			String tab = req.get("zx_stage");
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> row : Backend.rows("engineerings")) {
				if (req.get("jlId") != null && !req.get("jlId").equals(row.get("jlId"))) continue;
				if (!inTab(String.valueOf(row.get("zxStage")), tab)) continue;
				Map<String, Object> item = new LinkedHashMap<String, Object>(row);
				item.put("baojia", row.get("budget"));
				item.put("mianji", row.get("space"));
				item.put("fengge", row.get("cateName"));
				item.put("huxing", row.get("housetype"));
				list.add(item);
			}
			int size = req.get("pageSize") == null ? Integer.MAX_VALUE : Integer.parseInt(req.get("pageSize"));
			int from = Math.min(list.size(), (req.get("pageNo") == null ? 0 : Integer.parseInt(req.get("pageNo")) - 1) * size);
			return new ArrayList<Map<String, Object>>(list.subList(from, (int) Math.min(list.size(), (long) from + size)));
		});
		// the building (工地) info of one project order
		Backend.register("query_engineerings_detail.do", req -> {
			Map<String, Object> e = engineering(req.get("engineerings_id"));
			Map<String, Object> d = new LinkedHashMap<String, Object>();
			d.put("engineerings_community", e.get("community"));
			d.put("engineerings_budget", e.get("budget"));
			d.put("engineerings_space", e.get("space"));
			d.put("design_cate_cate_name", e.get("cateName"));
			for (String k : new String[] {"address", "pointx", "pointy", "engineerings_method", "sutype", "wholehouse", "housetype",
					"nickName", "engineerings_zx_fund", "engineerings_jg_fund", "engineerings_start_time", "engineerings_end_time"}) {
				d.put(k, e.get(k));
			}
			return Collections.singletonList(d);
		});
		// the check requests of a project, grouped by stage, the newest first
		Backend.register("engineering_stage_list.do", req -> {
			engineering(req.get("gcdId"));
			List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> stage : Backend.rows("stages")) {
				List<Map<String, Object>> requests = requests(req.get("gcdId"), String.valueOf(stage.get("stageId")));
				if (requests.isEmpty()) continue;
				Collections.reverse(requests);
				Map<String, Object> g = new LinkedHashMap<String, Object>();
				g.put("abbreviation", stage.get("name"));
				g.put("checkRequests", requests);
				groups.add(g);
			}
			return groups;
		});
		// the report state of each acceptance stage of a project
		Backend.register("acceptance_report.do", req -> {
			engineering(req.get("engineerId"));
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (String stageId : STAGES) {
				Map<String, Object> report = report(req.get("engineerId"), stageId);
				Map<String, Object> s = new LinkedHashMap<String, Object>();
				s.put("status", report == null ? "" : report.get("status"));
				s.put("instanceId", report == null ? "" : report.get("instanceId"));
				s.put("checkRequestCount", String.valueOf(requests(req.get("engineerId"), stageId).size()));
				list.add(s);
			}
			return list;
		});
		// the head of a new report: owner, address, the date the check was set for, the location
		Backend.register("acceptance_main.do", req -> {
			Map<String, Object> head = head(engineering(req.get("engineerId")));
			String date = "";
			for (Map<String, Object> r : requests(req.get("engineerId"), req.get("stageId"))) {
				if (r.get("checkTime") != null && !"".equals(r.get("checkTime"))) date = String.valueOf(r.get("checkTime"));
			}
			head.put("acceptanceDate", date);
			return head;
		});
		// the head of a stored report (or of the project when no instanceId is given)
		Backend.register("acceptance_info.do", req -> {
			// StageParams sends engineerId as a JSON number
			Map<String, Object> head = head(engineering(req.get("engineerId").replaceAll("\\.0$", "")));
			head.put("acceptanceDate", "");
			if (req.get("instanceId") != null) head.put("acceptanceDate", instance(req.get("instanceId")).get("acceptanceDate"));
			return head;
		});
		// the items to check in a stage
		Backend.register("acceptance_init.do", req -> {
			List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> row : Backend.where("acceptanceItems", "stageId", req.get("stageId"))) {
				Map<String, Object> g = new LinkedHashMap<String, Object>(row);
				g.remove("stageId");
				groups.add(g);
			}
			return groups;
		});
		// a stored report: groups with their note, items with their result
		Backend.register("acceptance_detail.do", req -> instance(req.get("instanceId")).get("data"));
		// saves a new report; photo parts are named <mxId>_<group index><file name>
		Backend.register("acceptance_save.do", req -> {
			Map<String, Object> e = engineering(req.get("projectId"));
			if (report(req.get("projectId"), req.get("stageId")) != null) throw new Backend.Refused("1003", "该阶段已有监理报告");
			List<Map<String, Object>> data = (List<Map<String, Object>>) req.json.get("data");
			if (data == null || data.isEmpty()) throw new Backend.Refused("1002", "报告内容为空");
			Map<String, Object> report = new LinkedHashMap<String, Object>();
			String inst = nextId("reports", "instanceId");
			report.put("instanceId", inst);
			report.put("projectId", e.get("id"));
			report.put("stageId", req.get("stageId"));
			report.put("supervisorId", req.get("supervisorId"));
			report.put("acceptanceDate", req.get("accepanceDate"));
			List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
			int id = Integer.parseInt(inst) * 100;
			for (Map<String, Object> first : data) {
				Map<String, Object> g = new LinkedHashMap<String, Object>();
				g.put("id", String.valueOf(++id));
				g.put("title", first.get("name"));
				g.put("content", first.get("content"));
				List<Map<String, Object>> children = new ArrayList<Map<String, Object>>();
				for (Map<String, Object> second : (List<Map<String, Object>>) first.get("children")) {
					Map<String, Object> c = new LinkedHashMap<String, Object>();
					c.put("id", String.valueOf(++id));
					c.put("title", second.get("name"));
					List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
					for (Map<String, Object> it : (List<Map<String, Object>>) second.get("items")) {
						if (statusName(it.get("status")) == null) throw new Backend.Refused("1002", "检查项结果有误");
						Map<String, Object> item = new LinkedHashMap<String, Object>();
						item.put("id", String.valueOf(++id));
						item.put("mxId", it.get("mxId"));
						item.put("name", it.get("mxName"));
						item.put("content", it.get("content"));
						items.add(item);
					}
					c.put("items", items);
					children.add(c);
				}
				g.put("children", children);
				groups.add(g);
			}
			report.put("data", groups);
			Backend.rows("reports").add(report);
			int i = 0;
			for (Map<String, Object> first : data) {
				int k = 0;
				for (Map<String, Object> it : (List<Map<String, Object>>) ((List<Map<String, Object>>) first.get("children")).get(0).get("items")) {
					check(report, items(groups.get(i)).get(k++), String.valueOf(it.get("status")), String.valueOf(it.get("content")), photos(req, it.get("mxId"), i, report));
				}
				i++;
			}
			return null;
		});
		// edits a stored report: notes by group id, results by item id; photos as in acceptance_save.do
		Backend.register("acceptance_update.do", req -> {
			Map<String, Object> report = instance(req.get("instanceId"));
			List<Map<String, Object>> groups = (List<Map<String, Object>>) report.get("data");
			if (req.get("accepanceDate") != null) report.put("acceptanceDate", req.get("accepanceDate"));
			for (Map<String, Object> memo : list(req.json.get("memo"))) {
				for (Map<String, Object> g : groups) {
					if (String.valueOf(g.get("id")).equals(memo.get("id"))) g.put("content", memo.get("content"));
				}
			}
			for (Map<String, Object> detail : list(req.json.get("detail"))) {
				for (int i = 0; i < groups.size(); i++) {
					for (Map<String, Object> item : items(groups.get(i))) {
						if (!String.valueOf(item.get("id")).equals(detail.get("id"))) continue;
						if (statusName(detail.get("status")) == null) throw new Backend.Refused("1002", "检查项结果有误");
						check(report, item, String.valueOf(detail.get("status")), String.valueOf(detail.get("content")), photos(req, item.get("mxId"), i, report));
					}
				}
			}
			return null;
		});
		// the check history (验收 / 整改) of one item of a report
		Backend.register("acceptance_opinion.do", req -> Backend.where("itemChecks", "mxInstId", req.get("mxInstId")));
		// the owner's opinions on a report
		Backend.register("owner_opinion_list.do", req -> Backend.where("ownerOpinions", "instId", req.get("instId")));
	}

	private static boolean inTab(String stage, String tab) {
		if ("work".equals(tab) || "20".equals(tab)) return "20".equals(stage) || "30".equals(stage) || "40".equals(stage);
		if ("end".equals(tab)) return "50".equals(stage);
		return stage.equals(tab);
	}

	private static Map<String, Object> engineering(String id) throws Backend.Refused {
		Map<String, Object> e = Backend.find("engineerings", "id", id);
		if (e == null) throw new Backend.Refused("1001", "工程单不存在");
		return e;
	}

	private static Map<String, Object> instance(String instanceId) throws Backend.Refused {
		Map<String, Object> r = Backend.find("reports", "instanceId", instanceId);
		if (r == null) throw new Backend.Refused("1001", "监理报告不存在");
		return r;
	}

	private static Map<String, Object> report(String projectId, String stageId) {
		for (Map<String, Object> r : Backend.where("reports", "projectId", projectId)) {
			if (String.valueOf(r.get("stageId")).equals(stageId)) return r;
		}
		return null;
	}

	/** The check requests of a project in one stage, the oldest first. */
	private static List<Map<String, Object>> requests(String gcdId, String stageId) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : Backend.where("checkRequests", "gcdId", gcdId)) {
			if (String.valueOf(r.get("stageId")).equals(stageId)) list.add(new LinkedHashMap<String, Object>(r));
		}
		Collections.sort(list, (a, b) -> String.valueOf(a.get("createTime")).compareTo(String.valueOf(b.get("createTime"))));
		return list;
	}

	private static Map<String, Object> head(Map<String, Object> e) {
		Map<String, Object> head = new LinkedHashMap<String, Object>();
		head.put("customerName", e.get("nickName"));
		head.put("address", e.get("address"));
		head.put("pointX", e.get("pointx"));
		head.put("pointY", e.get("pointy"));
		return head;
	}

	private static List<Map<String, Object>> items(Map<String, Object> group) {
		return (List<Map<String, Object>>) ((List<Map<String, Object>>) group.get("children")).get(0).get("items");
	}

	private static List<Map<String, Object>> list(Object o) {
		return o == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) o;
	}

	private static String statusName(Object status) {
		return "1".equals(status) ? "合格" : "0".equals(status) ? "不合格" : "2".equals(status) ? "无此项" : null;
	}

	/** Stores the photo parts of one item (by mxId and group index), served back under /files/. */
	private static List<String> photos(Backend.Request req, Object mxId, int group, Map<String, Object> report) {
		List<String> urls = new ArrayList<String>();
		String prefix = mxId + "_" + group;
		for (Map.Entry<String, byte[]> f : req.files.entrySet()) {
			if (!f.getKey().startsWith(prefix)) continue;
			String name = "report" + report.get("instanceId") + "_" + f.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
			Backend.FILES.put(name, f.getValue());
			urls.add("http://backend.example/files/" + name);
		}
		return urls;
	}

	/** Sets an item's result, adds it to the item's check history and updates the report's status. */
	private static void check(Map<String, Object> report, Map<String, Object> item, String status, String content, List<String> images) {
		item.put("statusName", statusName(status));
		item.put("content", content);
		List<Map<String, Object>> history = Backend.where("itemChecks", "mxInstId", String.valueOf(item.get("id")));
		Map<String, Object> sup = Backend.find("supervisors", "suppliuerId", String.valueOf(report.get("supervisorId")));
		Map<String, Object> c = new LinkedHashMap<String, Object>();
		c.put("mxInstId", item.get("id"));
		c.put("checkNum", String.valueOf(history.size() + 1));
		c.put("status", statusName(status));
		c.put("content", content);
		c.put("name", sup == null ? "" : sup.get("reallName"));
		c.put("headImg", sup == null ? "" : sup.get("avatar"));
		c.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		c.put("imagePath", images);
		Backend.rows("itemChecks").add(c);
		String reportStatus = "合格";
		for (Map<String, Object> g : (List<Map<String, Object>>) report.get("data")) {
			for (Map<String, Object> it : items(g)) {
				if ("不合格".equals(it.get("statusName"))) reportStatus = "整改";
			}
		}
		report.put("status", reportStatus);
	}

	private static String nextId(String coll, String field) {
		int max = 0;
		for (Map<String, Object> row : Backend.rows(coll)) {
			max = Math.max(max, Integer.parseInt(String.valueOf(row.get(field))));
		}
		return String.valueOf(max + 1);
	}
}
