package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/** Backend stand-in: the account endpoints (see Backend): version check, login, SMS code and its check, password reset. */
class AccountApi {

	private static final Random RANDOM = new Random();

	static void register() {
		// the newest stored app version
		Backend.register("basedata/checkVersion.do", req -> {
			Map<String, Object> latest = null;
			for (Map<String, Object> row : Backend.rows("appVersions")) {
				if (latest == null || Integer.parseInt(String.valueOf(row.get("version")))
						> Integer.parseInt(String.valueOf(latest.get("version")))) {
					latest = row;
				}
			}
			if (latest == null) throw new Backend.Refused("1003", "没有版本信息");
			return latest;
		});
		// supervisor login: the stored password must match
		Backend.register("jlappointment_load.do", req -> {
			Map<String, Object> user = Backend.find("supervisors", "mobile", req.get("username"));
			if (user == null || !String.valueOf(user.get("password")).equals(req.get("pass"))) {
				throw new Backend.Refused("1001", "用户名或密码错误");
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>(user);
			data.remove("password");
			return data;
		});
		// makes a fresh SMS code for the phone and stores it; the code reaches the user by SMS only
		Backend.register("member_getCode.do", req -> {
			String mobile = req.get("memberMobile");
			if (mobile == null || !mobile.matches("1\\d{10}")) throw new Backend.Refused("1004", "手机号码有误");
			String code = String.format("%06d", RANDOM.nextInt(1000000));
			Map<String, Object> row = Backend.find("smsCodes", "mobile", mobile);
			if (row == null) {
				row = new LinkedHashMap<String, Object>();
				row.put("mobile", mobile);
				Backend.rows("smsCodes").add(row);
			}
			row.put("code", code);
			row.put("type", req.get("type"));
			return null;
		});
		// checks the code typed for the phone against the one sent
		Backend.register("member_checkCode.do", req -> {
			checkCode(req.get("memberMobile"), req.get("code"));
			return null;
		});
		// stores a supervisor's new password, given the code sent to the phone or else the old password
		Backend.register("supplier_resetPw.do", req -> {
			Map<String, Object> user = Backend.find("supervisors", "mobile", req.get("mobile"));
			if (user == null) throw new Backend.Refused("1002", "该手机号未注册");
			if (req.get("code") != null) checkCode(req.get("mobile"), req.get("code"));
			else if (!String.valueOf(user.get("password")).equals(req.get("oldPass"))) throw new Backend.Refused("1007", "旧密码错误");
			String pass = req.get("pass");
			if (pass == null || pass.isEmpty()) throw new Backend.Refused("1005", "密码不能为空");
			user.put("password", pass);
			return null;
		});
	}

	private static void checkCode(String mobile, String code) throws Backend.Refused {
		Map<String, Object> row = Backend.find("smsCodes", "mobile", mobile);
		if (row == null || code == null || !code.equals(row.get("code"))) throw new Backend.Refused("1006", "验证码错误");
	}
}
