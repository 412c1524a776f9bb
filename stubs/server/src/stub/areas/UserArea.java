// Part of the stand-in for the app's backend server (stubs/server): login, registration, SMS codes,
// the user's own data, blacklist, and the per-school configuration (resource "school").
// Users (resource "user") log in with account + md5(password), as the app sends it.
package stub.areas;

import static stub.Common.obj;
import static stub.Common.str;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import stub.Common;
import stub.Json;
import stub.Reply;
import stub.Req;
import stub.Routes;
import stub.Spec;
import stub.Store;

public class UserArea implements Routes.Area {
	private final Random random = new Random();

	/** The user as the app's UserInfoBean reads it, with the school's mainConfig text. */
	static Map<String, Object> userInfo(Req q, Map<String, Object> u) {
		Map<String, Object> m = Spec.plain(u);
		m.put("userId", u.get("id"));
		Map<String, Object> school = q.store.get("school", Req.toLong(u.get("schoolId")));
		if (school != null) {
			m.putIfAbsent("schoolName", school.get("name"));
			Object cfg = school.get("mainConfig");
			// The config is sent again only when it changed since the lastUpdate the app holds.
			boolean same = cfg instanceof Map && q.has("lastUpdate") && q.str("lastUpdate").equals(str(((Map<?, ?>) cfg).get("lastUpdate")));
			m.put("mainConfig", cfg == null || same ? "" : cfg instanceof String ? cfg : Json.write(cfg));
		}
		return m;
	}

	static Map<String, Object> byAccount(Store s, String account) {
		return s.first("user", r -> account.equals(str(r.get("account"))));
	}

	/** Checks the newest code sent to the phone (and drops it when right). */
	static boolean codeOk(Store s, String tel, String code) {
		Map<String, Object> sms = s.first("sms", r -> tel.equals(str(r.get("tel"))));
		if (sms == null || code.isEmpty() || !code.equals(str(sms.get("code")))) return false;
		s.delete("sms", Req.toLong(sms.get("id")));
		return true;
	}

	static Map<String, Object> school(Req q) {
		Map<String, Object> s = q.store.get("school", q.num("schoolId"));
		if (s == null && q.user() != null) s = q.store.get("school", Req.toLong(q.user().get("schoolId")));
		return s == null ? obj() : s;
	}

	@Override
	public void register(Routes r, Store s) {
		// ---- login and registration (index.php) ----
		r.on("user/identification/login", q -> {
			Map<String, Object> u = byAccount(s, q.str("account"));
			if (u == null || !q.str("password").equalsIgnoreCase(str(u.get("password")))) return Reply.fail(1, "账号或密码错误");
			return Reply.ok(userInfo(q, u));
		});
		r.on("user/identification/UserInfo", q -> {
			Map<String, Object> u = q.user();
			return u == null ? Reply.fail(404, "用户不存在") : Reply.ok(userInfo(q, u));
		});
		r.on("user/identification/regist", q -> {
			if (q.str("account").isEmpty() || q.str("password").isEmpty()) return Reply.fail(1, "请填写账号和密码");
			if (byAccount(s, q.str("account")) != null) return Reply.fail(1, "该手机号已注册");
			if (q.has("code") && !codeOk(s, q.str("account"), q.str("code"))) return Reply.fail(1, "验证码错误");
			Map<String, Object> u = new Spec("user").fields(q);
			u.remove("code");
			u.remove("userId");
			u.put("identity", q.num("identity"));
			u.put("sex", q.num("sex"));
			u.put("schoolId", q.num("schoolId"));
			u.putIfAbsent("authed", 0);
			return Reply.ok(userInfo(q, s.insert("user", u)));
		});
		r.on("user/identification/modifyteachername", q -> {
			Map<String, Object> u = s.update("user", q.userId(), obj("name", q.str("name"), "college", q.str("college")));
			return u == null ? Reply.fail(404, "用户不存在") : Reply.ok(obj());
		});
		r.on("user/Identification/Visit", q -> Reply.ok(Spec.idOf(s.insert("visit", obj("url", q.str("url"), "userId", q.userId())))));
		r.on("track/", q -> Reply.ok(Spec.idOf(s.insert("track", obj("event", q.str("r").replaceFirst("^track/?", ""), "userId", q.userId())))));
		r.on("share/share", q -> Reply.ok(Spec.idOf(s.insert("share", obj("module", q.str("module"), "userId", q.userId())))));
		// user/info: collect = the user's "mine" page parts; change = the user's sex
		r.on("user/info/Y29sbGVjdA", q -> {
			Map<String, Object> u = q.user(), out = obj();
			for (String k : new String[] {"activeRank", "modules", "wallet", "order"})
				if (u != null && u.get(k) != null) out.put(k, u.get(k));
			return Reply.ok(out);
		});
		r.on("user/info/Y2hhbmdl", q -> s.update("user", q.userId(), obj("sex", q.num("sex"))) == null
				? Reply.fail(404, "用户不存在") : Reply.ok(new ArrayList<>()));

		// ---- school configuration (index.php) ----
		r.on("config/CollectionSchool", q -> {
			List<Object> out = new ArrayList<>();
			List<Map<String, Object>> all = s.find("school", null);
			all.sort((a, b) -> str(a.get("area")).compareTo(str(b.get("area"))));
			for (Map<String, Object> sc : all)
				out.add(obj("id", sc.get("id"), "name", sc.get("name"), "area", str(sc.get("area")), "letterUpper", str(sc.get("letterUpper"))));
			return Reply.ok(out);
		});
		r.on("config/fastregister", q -> Reply.ok(str(school(q).getOrDefault("fastRegister", "0"))));
		r.on("config/Volunteer", q -> Reply.ok(str(school(q).getOrDefault("volunteer", "0"))));
		r.on("config/scoreList", q -> Reply.ok(school(q).getOrDefault("scoreList", new ArrayList<>())));
		// tips of the user's school newer than the last one the app showed, oldest first (the app remembers the last)
		Spec tips = new Spec("tips");
		r.on("config/Tips", q -> {
			List<Map<String, Object>> list = s.find("tips", t -> Req.toLong(t.get("id")) > q.num("lastId") && tips.matches(q, t));
			java.util.Collections.reverse(list);
			return Reply.ok(tips.shapeAll(q, list));
		});
		// advert: the school's newest advert; with advId, a click on it is counted
		r.on("config/advert", q -> {
			if (q.has("advId")) {
				Map<String, Object> a = s.get("advert", q.num("advId"));
				if (a != null) a.put("clicks", Req.toLong(a.get("clicks")) + 1);
				return a == null ? Spec.missing() : Reply.ok(obj());
			}
			Map<String, Object> a = s.first("advert", x -> Req.toLong(x.get("schoolId")) == q.num("schoolId") || Req.toLong(x.get("schoolId")) == 0);
			return a == null ? Reply.fail(404, "没有广告") : Reply.ok(Spec.plain(a));
		});
		// a click on the splash advert (advId) is counted
		r.on("config/ClickAdv", q -> {
			Map<String, Object> a = s.get("advert", q.num("advId"));
			if (a != null) a.put("clicks", Req.toLong(a.get("clicks")) + 1);
			return a == null ? Spec.missing() : Reply.ok(obj());
		});
		r.on("config/lucky", q -> {
			Map<String, Object> l = s.first("lucky", x -> Req.toLong(x.get("schoolId")) == q.num("schoolId") || Req.toLong(x.get("schoolId")) == 0);
			return l == null ? Reply.fail(404, "没有活动") : Reply.ok(obj("conductId", l.get("id"), "image", l.get("image")));
		});
		r.on("system/getQRCode", "obj", q -> Reply.ok(str(school(q).get("qrCode"))));
		r.on("system/getRecommendAddress", q -> Reply.ok(obj("recommendAddress", str(school(q).get("recommendAddress")))));

		// ---- SMS codes (REST): the code is written to the server's log ----
		r.on("user/sendSmsShortCode", q -> {
			String tel = q.str("tel"), type = q.str("smsType");
			if (!tel.matches("1\\d{10}")) return Reply.fail(1, "手机号格式不正确");
			boolean known = byAccount(s, tel) != null;
			if (("REGIST".equals(type) || "UPDATE_TEL".equals(type)) && known) return Reply.fail(1, "该手机号已注册");
			if ("RESET_PASSWORD".equals(type) && !known) return Reply.fail(1, "该手机号未注册");
			String code = String.format("%06d", random.nextInt(1000000));
			s.insert("sms", obj("tel", tel, "smsType", type, "code", code));
			System.out.println("  SMS to " + tel + " (" + type + "): code " + code);
			return Reply.ok(obj());
		});
		r.on("user/validSmsCode", q -> {
			Map<String, Object> sms = s.first("sms", x -> q.str("tel").equals(str(x.get("tel"))));
			return sms != null && q.str("smsCode").equals(str(sms.get("code"))) ? Reply.ok(obj()) : Reply.fail(1, "验证码错误");
		});
		r.on("user/resetPassword", q -> {
			Map<String, Object> u = byAccount(s, q.str("tel"));
			if (u == null) return Reply.fail(1, "该手机号未注册");
			if (!codeOk(s, q.str("tel"), q.str("smsShortCode"))) return Reply.fail(1, "验证码错误");
			u.put("password", q.str("password"));
			return Reply.ok(obj());
		});

		// ---- the user's own data (REST) ----
		r.on("user/updateNickName", q -> changeUser(q, "nickname", q.str("nickName")));
		r.on("user/updateUserHead", q -> changeUser(q, "header", q.str("head")));
		r.on("user/updatePassword", q -> {
			Map<String, Object> u = q.user();
			if (u == null) return Reply.fail(1, "用户不存在");
			if (!q.str("oldPassword").equalsIgnoreCase(str(u.get("password")))) return Reply.fail(1, "原密码错误");
			if (!q.str("newPassword").equals(q.str("confirmNewPassword"))) return Reply.fail(1, "两次输入的密码不一致");
			u.put("password", q.str("newPassword"));
			return Reply.ok(obj());
		});
		r.on("user/updateTel", q -> {
			Map<String, Object> u = q.user();
			if (u == null) return Reply.fail(1, "用户不存在");
			if (!q.str("password").equalsIgnoreCase(str(u.get("password")))) return Reply.fail(1, "密码错误");
			if (byAccount(s, q.str("newTel")) != null) return Reply.fail(1, "该手机号已注册");
			if (!codeOk(s, q.str("newTel"), q.str("smsValidCode"))) return Reply.fail(1, "验证码错误");
			u.put("account", q.str("newTel"));
			return Reply.ok(obj());
		});
		r.on("user/updateUserInfo", q -> q.user() == null ? Reply.fail(1, "用户不存在") : Reply.ok(obj()));
		r.on("user/queryOther", "obj", q -> {
			Map<String, Object> o = s.get("user", q.num("otherUserId"));
			if (o == null) return Reply.fail(1, "用户不存在");
			Map<String, Object> sc = s.get("school", Req.toLong(o.get("schoolId")));
			return Reply.ok(obj("id", o.get("id"), "nickName", str(o.get("nickname")), "headImg", str(o.get("header")),
					"schoolName", sc == null ? "" : str(sc.get("name")), "organizationName", str(o.get("organizationName")),
					"professionaName", str(o.get("professionalName")), "sex", o.get("sex"),
					"blackUserId", blackId(s, q.num("myUserId"), o.get("id"))));
		});

		// ---- blacklist (REST): resource "black" {userId, blackUserId} ----
		r.on("blackUser/add", q -> {
			long id = blackId(s, q.userId(), q.num("blackUserId"));
			return Reply.ok(obj("id", id > 0 ? id : s.insert("black", obj("userId", q.userId(), "blackUserId", q.num("blackUserId"))).get("id")));
		});
		r.on("blackUser/delete", new Spec("black").delete());
		r.on("blackUser/isBlackUser", q -> Reply.ok(obj("id", blackId(s, q.userId(), q.any("userBlackId", "blackUserId")),
				"isBlack", blackId(s, q.userId(), q.any("userBlackId", "blackUserId")) > 0)));
		r.on("blackUser/getBlackUser", "blackUserDTOList", new Spec("black").filter("userId").shape((q, b) -> {
			Map<String, Object> o = Common.user(s, b.get("blackUserId"));
			return obj("id", b.get("id"), "blackUserId", b.get("blackUserId"), "blackUserName", str(o.get("nickname")), "blackUserHeadImg", str(o.get("header")));
		}).list());
	}

	static long blackId(Store s, Object userId, Object otherId) {
		Map<String, Object> b = s.first("black", x -> Req.toLong(x.get("userId")) == Req.toLong(userId) && Req.toLong(x.get("blackUserId")) == Req.toLong(otherId));
		return b == null ? 0 : Req.toLong(b.get("id"));
	}

	private static Reply changeUser(Req q, String field, String value) {
		return q.store.update("user", q.userId(), obj(field, value)) == null ? Reply.fail(1, "用户不存在") : Reply.ok(obj());
	}
}
