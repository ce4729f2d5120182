package backend;

import java.util.Map;

/**
 * Backend stand-in: the me-tab endpoints (see Backend): a supplier's details (the supervisor's own
 * profile, a company's page), the supervisor's online/busy switch and head image upload.
 * Suppliers (supervisors and companies) are the rows of "suppliers", keyed by "id".
 */
class MeApi {

	static void register() {
		// one supplier's stored details
		Backend.register("supplier_detail.do", req -> supplier(req.get("id")));
		// stores the online ("1") / busy ("0") state
		Backend.register("supplier_ch_available.do", req -> {
			Map<String, Object> row = supplier(req.get("id"));
			String available = req.get("available");
			if (!"1".equals(available) && !"0".equals(available)) throw new Backend.Refused("1007", "状态有误");
			row.put("available", available);
			return null;
		});
		// stores the uploaded head image and serves it back as the supplier's photoUrl
		Backend.register("supplier_update_img.do", req -> {
			Map<String, Object> row = supplier(req.get("spid"));
			byte[] head = req.files.get("head");
			if (head == null || head.length == 0) throw new Backend.Refused("1008", "没有上传头像");
			String name = "head_" + row.get("id") + "_" + System.nanoTime() + ".jpg";
			Backend.FILES.put(name, head);
			row.put("photoUrl", "http://backend.example/files/" + name);
			return null;
		});
	}

	private static Map<String, Object> supplier(String id) throws Backend.Refused {
		Map<String, Object> row = Backend.find("suppliers", "id", id);
		if (row == null) throw new Backend.Refused("1006", "该用户不存在");
		return row;
	}
}
