// Part of the stand-in for the app's backend server (stubs/server): activities. Records "activity"
// {name, type, scope, place, detail, startTime, endTime ("yyyy-MM-dd HH:mm"), image, listImage,
// userId, sponsor, capacity, recommend, activitymethodtype, online, vote, evaluate}, the options of
// the filters "activityOption" {kind type|time|scope, label, code}, sign-ups "join" {activityId,
// userId, selected 0 new / 1 passed / 2 refused / 3 cancelled, signin 0/1, unusual 0/1}, sign-in
// codes "qrcode" {activityId, userId: 0 for the activity's own code, else a participant's}.
// Favourites are kind "activity", comments module "activity".
package stub.areas;

import static stub.Common.obj;
import static stub.Common.str;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stub.Common;
import stub.Json;
import stub.Reply;
import stub.Req;
import stub.Routes;
import stub.Server;
import stub.Spec;
import stub.Store;

@SuppressWarnings("unchecked")
public class ActivityArea implements Routes.Area {
	static final SimpleDateFormat MIN = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	static long time(Object t) {
		try {
			String s = str(t);
			return s.isEmpty() ? 0 : MIN.parse(s.length() > 16 ? s.substring(0, 16) : s).getTime();
		} catch (Exception e) {
			return 0;
		}
	}

	static boolean ended(Map<String, Object> a) {
		long end = time(a.get("endTime")), start = time(a.get("startTime"));
		return (end > 0 ? end : start + 86400000L) < System.currentTimeMillis();
	}

	/** Now plus the months (negative: before now). */
	static long months(int n) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.add(java.util.Calendar.MONTH, n);
		return c.getTimeInMillis();
	}

	static boolean begun(Map<String, Object> a) {
		return time(a.get("startTime")) <= System.currentTimeMillis();
	}

	static List<Map<String, Object>> joins(Store s, Object activityId) {
		return s.where("join", "activityId", Req.toLong(activityId));
	}

	static String label(Store s, String kind, Object code) {
		Map<String, Object> o = s.first("activityOption", x -> kind.equals(x.get("kind")) && str(code).equals(str(x.get("code"))));
		return o == null ? "" : str(o.get("label"));
	}

	/** An activity as the v1 screens read it (ActivitesBean). */
	static Map<String, Object> v1(Req q, Map<String, Object> a) {
		Store s = q.store;
		Map<String, Object> m = Spec.plain(a);
		long id = Req.toLong(a.get("id"));
		m.put("activityType", label(s, "type", a.get("type")));
		m.put("description", str(a.get("detail")));
		m.put("createDate", a.get("gmtCreate"));
		m.put("detailShowTime", str(a.get("startTime")) + (str(a.get("endTime")).isEmpty() ? "" : " - " + a.get("endTime")));
		m.put("listShowTime", str(a.get("startTime")));
		m.put("activityStatus", ended(a) ? "已结束" : begun(a) ? "进行中" : "未开始");
		String scope = label(s, "scope", a.get("scope"));
		m.put("isSchool", "校内".equals(scope) ? 1 : 0);
		// the app reads 校外 as schoolId 0
		if ("校外".equals(scope)) m.put("schoolId", 0);
		m.put("sendUserDTO", Common.userDTO(s, a.get("userId")));
		m.put("collectId", Common.collectId(s, "activity", id, q.userId()));
		Map<String, Object> mine = s.first("join", j -> Req.toLong(j.get("activityId")) == id && Req.toLong(j.get("userId")) == q.userId());
		m.put("joinId", mine == null ? 0 : mine.get("id"));
		List<Object> part = new ArrayList<>();
		for (Map<String, Object> j : joins(s, id)) part.add(Common.userDTO(s, j.get("userId")));
		m.put("partUserList", part);
		m.put("partNumber", part.size());
		m.put("commentNumber", Common.comments(s, "activity", id));
		return m;
	}

	/** A sign-up as the management lists read it. */
	static Map<String, Object> person(Req q, Map<String, Object> j) {
		Map<String, Object> u = Common.user(q.store, j.get("userId"));
		return obj("id", j.get("id"), "userId", j.get("userId"), "name", str(u.get("name")), "nickname", str(u.get("nickname")),
				"header", str(u.get("header")), "professionalName", str(u.get("professionalName")), "gmtCreate", j.get("gmtCreate"),
				"authed", u.getOrDefault("authed", 0), "selected", j.getOrDefault("selected", 0), "signin", j.getOrDefault("signin", 0),
				"unusual", j.getOrDefault("unusual", 0));
	}

	/** An activity as the v2 lists read it (camelCase, or snake_case for Bactivity/main/list). */
	static Map<String, Object> v2(Req q, Map<String, Object> a, boolean snake) {
		Store s = q.store;
		long id = Req.toLong(a.get("id"));
		long signed = joins(s, id).stream().filter(j -> Req.toLong(j.get("signin")) == 1).count();
		long minutes = Math.max(0, (time(a.get("startTime")) - System.currentTimeMillis()) / 60000);
		Map<String, Object> zt = obj("type", ended(a) ? -1 : 1, "isbegin", begun(a) ? 1 : 0, "sum", begun(a) ? signed : minutes);
		Map<String, Object> info = snake
				? obj("id", id, "list_image", str(a.get("listImage")), "title", str(a.get("name")), "start_time", str(a.get("startTime")),
						"end_time", str(a.get("endTime")), "place", str(a.get("place")), "people_count", joins(s, id).size(),
						"comment_count", Common.comments(s, "activity", id), "recommend", a.getOrDefault("recommend", 0),
						"activitymethodtype", a.getOrDefault("activitymethodtype", 0), "zt", zt)
				: obj("activityId", id, "listImage", str(a.get("listImage")), "title", str(a.get("name")), "startTime", str(a.get("startTime")),
						"endTime", str(a.get("endTime")), "place", str(a.get("place")), "peopleCount", joins(s, id).size(),
						"commentCount", Common.comments(s, "activity", id), "recommend", a.getOrDefault("recommend", 0));
		String sponsor = str(Common.user(s, a.get("userId")).get("nickname"));
		return snake
				? obj("user_id", a.get("userId"), "sponsor_name", sponsor, "type_name", label(s, "type", a.get("type")),
						"online_name", str(a.get("online")), "vote_name", str(a.get("vote")), "evaluate_name", str(a.get("evaluate")), "activity_info", info)
				: obj("activityId", id, "userId", a.get("userId"), "recommend", a.getOrDefault("recommend", 0), "sponsorName", sponsor,
						"typeName", label(s, "type", a.get("type")), "onlineName", str(a.get("online")), "voteName", str(a.get("vote")),
						"evaluateName", str(a.get("evaluate")), "activityInfo", info);
	}

	/** activityTime codes: TODAY, WEEK (next 7 days), FUTURE (not begun); anything else = all. */
	static boolean inTime(String code, Map<String, Object> a) {
		long start = time(a.get("startTime")), now = System.currentTimeMillis();
		switch (code) {
		case "TODAY": return str(a.get("startTime")).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		case "WEEK": return start >= now - 86400000L && start <= now + 7 * 86400000L;
		case "FUTURE": return start > now;
		default: return true;
		}
	}

	static Reply page2(Req q, List<Map<String, Object>> recs, java.util.function.Function<Map<String, Object>, Object> f, String listKey, String pageKey) {
		// the v2 lists count pages from 0 (the first one is sent without "page")
		int pg = (int) Math.max(0, q.num("page"));
		List<Object> out = new ArrayList<>();
		for (Map<String, Object> r : recs.subList(Math.min(recs.size(), pg * 10), Math.min(recs.size(), pg * 10 + 10))) out.add(f.apply(r));
		return Reply.ok(obj(listKey, out, pageKey, obj("status", recs.size() > (pg + 1) * 10 ? 1 : 0)));
	}

	static boolean auditing(Map<String, Object> j) {
		return Req.toLong(j.get("selected")) == 0 || Req.toLong(j.get("selected")) == 2;
	}

	/** The people of a management list: data {<key>: rows, num: count}. */
	static Reply people(Req q, String key, java.util.function.Predicate<Map<String, Object>> which, boolean numObject) {
		List<Map<String, Object>> js = q.store.find("join", j -> Req.toLong(j.get("activityId")) == q.num("activityId") && which.test(j));
		Spec p = new Spec("join").size(10).shape(ActivityArea::person);
		return Reply.ok(obj(key, p.shapeAll(q, p.page(q, js)), "num", numObject ? obj("num", js.size()) : js.size()));
	}

	@Override
	public void register(Routes r, Store s) {
		// ---- v1 (REST) ----
		// what the app publishes takes sign-up and sign-in (method type 3)
		Spec acts = new Spec("activity").ids("activityId").rename("activityType", "type").filter("activityType", "type").filter("scope")
				.keyword("key", "name", "detail", "place").defaults("activitymethodtype", 3).shape(ActivityArea::v1);
		r.on("activity/initActivityData", q -> {
			Map<String, Object> out = obj("typeMap", obj(), "timeMap", obj(), "scopeMap", obj());
			List<Map<String, Object>> opts = s.find("activityOption", null);
			java.util.Collections.reverse(opts);
			for (Map<String, Object> o : opts) ((Map<String, Object>) out.computeIfAbsent(o.get("kind") + "Map", k -> obj())).put(str(o.get("label")), o.get("code"));
			return Reply.ok(out);
		});
		r.on("activity/queryActivity", "activityDTO", acts.list((q, a) -> inTime(q.str("activityTime"), a)));
		r.on("activity/queryNewActivity", "activityDTO", acts.list((q, a) -> inTime(q.str("activityTime"), a)));
		r.on("activity/upload", q -> {
			Map<String, Object> f = Server.upload(q);
			return f == null ? Reply.fail(1, "没有文件") : Reply.ok(obj("fileAddress", f.get("url"), "listFileAddress", f.get("url")));
		});
		r.on("activity/add", q -> {
			Map<String, Object> a = acts.fields(q);
			if (str(a.get("name")).isEmpty() || time(a.get("startTime")) == 0) return Reply.fail(1, "请填写活动名称和开始时间");
			return Reply.ok(Spec.idOf(acts.insert(q, a)));
		});
		r.on("activity/update", acts.update());
		r.on("activity/queryByActivityId", acts.detail());
		r.on("activity/addMyCollect", FindArea.collect("activity", "activity", "activityId"));
		r.on("activity/deleteCollect", FindArea.uncollect("collectId"));
		r.on("activity/addMyActivity", q -> {
			Map<String, Object> a = acts.find(q);
			if (a == null) return Spec.missing();
			if (ended(a)) return Reply.fail(1, "活动已结束");
			Map<String, Object> j = s.first("join", x -> Req.toLong(x.get("activityId")) == q.num("activityId") && Req.toLong(x.get("userId")) == q.userId());
			if (j == null) j = s.insert("join", obj("activityId", q.num("activityId"), "userId", q.userId(), "selected", 0, "signin", 0));
			return Reply.ok(Spec.idOf(j));
		});
		r.on("activity/deleteJoinActivity", new Spec("join").ids("joinActivityId").delete());
		// participants and my lists count pages from 0
		r.on("activity/queryPartUser", "obj", FindArea.fromZero(q -> Reply.ok(new Spec("join").shape((x, j) -> Common.userDTO(s, j.get("userId")))
				.listed(q, (x, j) -> Req.toLong(j.get("activityId")) == q.num("activityId")))));
		Spec any = new Spec("activity").shape(ActivityArea::v1);
		r.on("activity/queryMyPublish", "activityDTO", FindArea.fromZero(any.list((q, a) -> Req.toLong(a.get("userId")) == q.userId())));
		r.on("activity/queryMyActivityCollect", "activityDTO", FindArea.fromZero(any.list((q, a) -> Common.collectId(s, "activity", a.get("id"), q.userId()) > 0)));
		r.on("activity/queryMyActivity", "activityDTO", FindArea.fromZero(any.list((q, a) -> s.first("join",
				j -> Req.toLong(j.get("activityId")) == Req.toLong(a.get("id")) && Req.toLong(j.get("userId")) == q.userId()) != null)));
		Common.commentRoutes(r, "activity/main", "activity", "activity", "activityId");

		// ---- v2 (index.php) ----
		r.on("Bactivity/main/list", q -> {
			int hold = (int) q.num("hold");
			List<Map<String, Object>> all = s.find("activity", a -> {
				if (q.num("school_id") > 0 && Req.toLong(a.get("schoolId")) > 0 && Req.toLong(a.get("schoolId")) != q.num("school_id")) return false;
				if (q.has("sponsor") && Req.toLong(a.get("sponsor")) != q.num("sponsor")) return false;
				// hold 1/2/3: begun within the last 3/6/12 months (or not yet begun)
				if (hold >= 1 && hold <= 3) return time(a.get("startTime")) >= months(-(hold == 3 ? 12 : hold * 3));
				if (hold == -1) return str(a.get("startTime")).compareTo(q.str("start_time")) >= 0 && str(a.get("startTime")).compareTo(q.str("end_time") + "-99") <= 0;
				return true;
			});
			return page2(q, all, a -> v2(q, a, true), "activities", "pager");
		});
		r.on("Bactivity/main/TGlzdA", q -> {
			long collector = q.num("collectUserId"), attendee = q.num("attendUserId");
			List<Map<String, Object>> all = s.find("activity", a -> new Spec("activity").matches(q, a)
					&& (collector <= 0 || Common.collectId(s, "activity", a.get("id"), collector) > 0)
					&& (attendee <= 0 || s.first("join", j -> Req.toLong(j.get("activityId")) == Req.toLong(a.get("id")) && Req.toLong(j.get("userId")) == attendee) != null));
			// hot: the recommended first
			if (collector <= 0 && attendee <= 0) all.sort((x, y) -> Long.compare(Req.toLong(y.get("recommend")), Req.toLong(x.get("recommend"))));
			return page2(q, all, a -> {
				Map<String, Object> m = v2(q, a, false);
				if (attendee > 0) {
					// auditedStatus -2 ended, -1 a vote, 0 waiting, 1 passed, 2 refused or cancelled, 3 signed in;
					// signin: whether the activity takes sign-in (method types 3 and 6)
					Map<String, Object> j = s.first("join", x -> Req.toLong(x.get("activityId")) == Req.toLong(a.get("id")) && Req.toLong(x.get("userId")) == attendee);
					long selected = Req.toLong(j.get("selected"));
					m.put("auditedStatus", ended(a) ? -2 : !str(a.get("vote")).isEmpty() ? -1 : Req.toLong(j.get("signin")) == 1 ? 3 : Math.min(selected, 2));
					long method = Req.toLong(a.get("activitymethodtype"));
					m.put("signin", method == 3 || method == 6 ? 1 : 0);
				}
				return m;
			}, "data", "page");
		});
		r.on("Bactivity/main/Q29sbGVjdA", FindArea.collect("activity", "activity", "activityId"));
		r.on("Bactivity/main/Q29sbGVjdADel", q -> {
			Common.uncollect(s, "activity", q.num("activityId"), q.userId());
			return Reply.ok(obj());
		});
		// a sign-in code: data = the URL of its picture, which holds {"qrcodeId","activityId"} for the activity's
		// publisher (the code participants scan) and {"qrcodeId","activityId","userId"} for a participant
		// (the code the organiser scans)
		r.on("Bactivity/main/lookcode", q -> {
			Map<String, Object> a = s.get("activity", q.num("aid"));
			if (a == null) return Spec.missing();
			long uid = q.num("uid") == Req.toLong(a.get("userId")) ? 0 : q.num("uid");
			Map<String, Object> code = s.first("qrcode", c -> Req.toLong(c.get("activityId")) == q.num("aid") && Req.toLong(c.get("userId")) == uid);
			if (code == null) code = s.insert("qrcode", obj("activityId", q.num("aid"), "userId", uid));
			String text = Json.write(uid == 0 ? obj("qrcodeId", code.get("id"), "activityId", a.get("id"))
					: obj("qrcodeId", code.get("id"), "activityId", a.get("id"), "userId", uid));
			return Reply.ok("http://img.appserver.example/qrcode?text=" + java.net.URLEncoder.encode(text, java.nio.charset.StandardCharsets.UTF_8));
		});
		// sign-in by a scanned code (userId: who signs in): status 1 signed now, 2 signed before, 0 refused;
		// a participant's own code signs in only that participant
		r.on("activity/signin/U2lnbmlu", q -> {
			Map<String, Object> code = s.get("qrcode", q.num("qrcodeId"));
			if (code == null || Req.toLong(code.get("activityId")) != q.num("activityId")
					|| (Req.toLong(code.get("userId")) > 0 && Req.toLong(code.get("userId")) != q.userId()))
				return Reply.ok(obj("status", 0, "message", "签到码无效"));
			Map<String, Object> j = s.first("join", x -> Req.toLong(x.get("activityId")) == q.num("activityId") && Req.toLong(x.get("userId")) == q.userId());
			if (j == null || Req.toLong(j.get("selected")) >= 2) return Reply.ok(obj("status", 0, "message", "您没有该活动的参加资格"));
			if (Req.toLong(j.get("signin")) == 1) return Reply.ok(obj("status", 2));
			j.put("signin", 1);
			return Reply.ok(obj("status", 1));
		});
		r.on("activity/ActManage/Hq5rmSw", q -> {
			Map<String, Object> a = s.get("activity", q.num("activityId"));
			if (a == null) return Spec.missing();
			// sign-ups waiting for the audit, the selected, the signed in
			List<Map<String, Object>> js = joins(s, a.get("id"));
			return Reply.ok(obj("entersum", js.stream().filter(j -> Req.toLong(j.get("selected")) == 0).count(),
					"capsum", js.stream().filter(j -> Req.toLong(j.get("selected")) == 1).count(),
					"signsum", js.stream().filter(j -> Req.toLong(j.get("signin")) == 1).count()));
		});
		// the audit list: waiting and refused sign-ups
		r.on("activity/ActManage/Bm3rSh", q -> people(q, "data", ActivityArea::auditing, true));
		r.on("activity/ActManage/Rx3dGl", q -> people(q, "enter", j -> Req.toLong(j.get("selected")) == 1, false));
		r.on("activity/ActManage/Qd5dHl", q -> people(q, "sign", j -> Req.toLong(j.get("signin")) == 1, false));
		r.on("activity/ActManage/KeyWords", q -> people(q, "data", j -> {
			Map<String, Object> u = Common.user(s, j.get("userId"));
			long sel = q.num("selected");
			boolean state = sel == 4 ? Req.toLong(j.get("signin")) == 1 : sel == 1 ? Req.toLong(j.get("selected")) == 1 : auditing(j);
			return state && (str(u.get("name")) + str(u.get("nickname"))).contains(q.str("keyword"));
		}, true));
		// decide on sign-ups: selected 1 pass / 2 refuse / 3 cancel (the sign-in if there is one, else the
		// qualification); unusual=1 marks a missing sign-in
		Routes.Handler operate = q -> {
			int done = 0;
			for (long uid : Common.ids(q.any("userIds", "userId"))) {
				Map<String, Object> j = s.first("join", x -> Req.toLong(x.get("activityId")) == q.num("activityId") && Req.toLong(x.get("userId")) == uid);
				if (j == null) continue;
				if (q.num("unusual") == 1) j.put("unusual", 1);
				else if (q.num("selected") == 3 && Req.toLong(j.get("signin")) == 1) j.put("signin", 0);
				else j.put("selected", q.num("selected"));
				done++;
			}
			return done == 0 ? Reply.fail(1, "没有找到报名记录") : Reply.ok(obj("count", done), "操作成功");
		};
		r.on("activity/ActManage/T3BlcmF0ZQ", operate);
		r.on("activity/ActManage/T3BlcmF0ZQs", operate);
	}
}
