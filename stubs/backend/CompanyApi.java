package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the company endpoints (see Backend): decoration companies (rows of "suppliers", shared with MeApi's supplier_detail.do),
 * their staff / designers ("staff") and the decoration schemes of project orders ("schemes").
 */
class CompanyApi {

	static void register() {
		// 企业基本信息
		Backend.register("supplierbaseinfo.do", req -> {
			Map<String, Object> c = company(req.get("supplierid"));
			Map<String, Object> data = pick(c, "id", "spName", "abbreviation", "address", "primaryBusiness");
			data.put("personNum", String.valueOf(Backend.where("staff", "spId", req.get("supplierid")).size()));
			return data;
		});
		// 企业验证信息：资质图片和实景图片
		Backend.register("supplierinf.do", req -> {
			Map<String, Object> c = company(req.get("supplierid"));
			Map<String, Object> data = pick(c, "qualList", "shijingList", "supplierjkbflag");
			data.put("suppliername", c.get("spName"));
			data.put("supplierimg", c.get("coverurl"));
			data.put("supplierbusiness", c.get("primaryBusiness"));
			return data;
		});
		// 公司的设计师列表，按 pageSize / pageNo 分页
		Backend.register("supplier_company_staff_list.do", req -> {
			company(req.get("sp_id"));
			List<Map<String, Object>> staff = Backend.where("staff", "spId", req.get("sp_id"));
			int size = req.get("pageSize") == null ? 10 : Integer.parseInt(req.get("pageSize"));
			int from = req.get("pageNo") == null ? 0 : (Integer.parseInt(req.get("pageNo")) - 1) * size;
			List<Map<String, Object>> page = new ArrayList<Map<String, Object>>();
			for (int i = Math.max(from, 0); i < staff.size() && page.size() < size; i++) {
				page.add(pick(staff.get(i), "id", "spId", "name", "job", "avatar", "scs", "jds", "estimateAverage"));
			}
			return page;
		});
		// 设计师概要
		Backend.register("supplier_company_staff_detail.do", req ->
				pick(staff(req.get("id")), "id", "spId", "name", "job", "avatar", "scs", "jds", "estimateAverage"));
		// 设计师详细资料
		Backend.register("sjs_xiangqing.do", req -> {
			Map<String, Object> s = staff(req.get("sid"));
			Map<String, Object> data = pick(s, "name", "job", "sjs", "introduce");
			data.put("img", s.get("avatar"));
			return data;
		});
		// 工程单的装修方案，公司和设计师从各自的记录取
		Backend.register("design_query_detail.do", req -> {
			Map<String, Object> scheme = Backend.find("schemes", "engineerId", req.get("engineerId"));
			if (scheme == null) throw new Backend.Refused("1001", "该工程单没有装修方案");
			Map<String, Object> data = new LinkedHashMap<String, Object>(scheme);
			Map<String, Object> c = Backend.find("suppliers", "id", String.valueOf(scheme.get("spId")));
			if (c != null) {
				data.put("companyname", c.get("spName"));
				data.put("companyimg", c.get("coverurl"));
			}
			Map<String, Object> s = Backend.find("staff", "id", String.valueOf(scheme.get("designerid")));
			if (s != null) {
				data.put("designername", s.get("name"));
				data.put("designerJob", s.get("job"));
				List<Object> head = new ArrayList<Object>();
				head.add(s.get("avatar"));
				data.put("designerHeadimg", head);
			}
			return data;
		});
	}

	static Map<String, Object> company(String spId) throws Backend.Refused {
		Map<String, Object> c = Backend.find("suppliers", "id", spId);
		if (c == null) throw new Backend.Refused("1001", "装修公司不存在");
		return c;
	}

	static Map<String, Object> staff(String id) throws Backend.Refused {
		Map<String, Object> s = Backend.find("staff", "id", id);
		if (s == null) throw new Backend.Refused("1001", "设计师不存在");
		return s;
	}

	private static Map<String, Object> pick(Map<String, Object> row, String... keys) {
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		for (String k : keys) {
			if (row.containsKey(k)) out.put(k, row.get(k));
		}
		return out;
	}
}
