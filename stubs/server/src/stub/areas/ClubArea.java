// Part of the stand-in for the app's backend server (stubs/server): clubs and organisations.
// Records "club" {name, headPic, image, introduce, typeId, orgId, category (1 = club), qrcode,
// visible, top (1 = on the index), userId (owner)}, "member" {clubId, userId, status 0 applied /
// 1 screened / 2 member / 3 refused, level -1 owner / 1..3, positionId, labels}, "clubPosition"
// {clubId, name, level}, "clubLabel" {clubId, name}, "clubType" / "clubOrg" {name}, "clubBanner"
// {img}, "elegant" {clubId, userId, content, img}; a club's activities are activities with clubId.
// Every reply is {error, message, data}.
package stub.areas;

import static stub.Common.obj;
import static stub.Common.str;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.Common;
import stub.Json;
import stub.Reply;
import stub.Req;
import stub.Routes;
import stub.Spec;
import stub.Store;

public class ClubArea implements Routes.Area {
	static Map<String, Object> member(Store s, Object clubId, Object userId) {
		return s.first("member", m -> Req.toLong(m.get("clubId")) == Req.toLong(clubId) && Req.toLong(m.get("userId")) == Req.toLong(userId));
	}

	static List<Map<String, Object>> members(Store s, Object clubId) {
		return s.find("member", m -> Req.toLong(m.get("clubId")) == Req.toLong(clubId) && Req.toLong(m.get("status")) == 2);
	}

	static String name(Store s, String res, Object id) {
		Map<String, Object> r = s.get(res, Req.toLong(id));
		return r == null ? "" : str(r.get("name"));
	}

	static Map<String, Object> org(Req q, Map<String, Object> c) {
		Store s = q.store;
		return obj("id", c.get("id"), "name", str(c.get("name")), "headPic", str(c.get("headPic")), "introduce", str(c.get("introduce")),
				"type", name(s, "clubType", c.get("typeId")), "org", name(s, "clubOrg", c.get("orgId")), "sum", members(s, c.get("id")).size(),
				"newMes", s.count("activity", a -> Req.toLong(a.get("clubId")) == Req.toLong(c.get("id")) && str(a.get("gmtCreate")).compareTo(stub.Store.ago(86400)) > 0));
	}

	static Map<String, Object> team(Req q, Map<String, Object> m) {
		Map<String, Object> u = Common.user(q.store, m.get("userId"));
		return obj("id", m.get("id"), "userId", m.get("userId"), "name", str(u.get("nickname")), "header", str(u.get("header")), "sex", u.get("sex"),
				"position", name(q.store, "clubPosition", m.get("positionId")), "level", m.getOrDefault("level", 3), "beforepId", m.getOrDefault("positionId", 0));
	}

	static Map<String, Object> act(Req q, Map<String, Object> a) {
		return obj("activityId", a.get("id"), "title", str(a.get("name")), "time", str(a.get("startTime")), "listImage", str(a.get("listImage")),
				"comefrom", name(q.store, "club", a.get("clubId")), "browse", a.getOrDefault("browse", 0), "comments", Common.comments(q.store, "activity", a.get("id")),
				"place", str(a.get("place")), "belongs", a.getOrDefault("clubId", 0), "sponsor", str(Common.user(q.store, a.get("userId")).get("nickname")),
				"type", ActivityArea.label(q.store, "type", a.get("type")), "online", str(a.get("online")), "vote", str(a.get("vote")),
				"volunteer", a.getOrDefault("volunteer", 0), "recommend", a.getOrDefault("recommend", 0));
	}

	/** Sets a field on each listed member of the club; message for the screen. */
	static Reply members(Req q, String field, Object value) {
		int n = 0;
		for (long uid : Common.ids(q.str("userId"))) {
			Map<String, Object> m = member(q.store, q.num("clubId"), uid);
			if (m != null) {
				m.put(field, value);
				n++;
			}
		}
		return n == 0 ? Reply.fail(1, "没有找到成员") : Reply.ok(obj("count", n), "操作成功");
	}

	@Override
	public void register(Routes r, Store s) {
		String p = "campusgang/ClubOrganization/";
		Spec clubs = new Spec("club").ids("clubId").keyword("keyWord", "name", "introduce").shape(ClubArea::org);
		r.on(p + "ClubIndex", q -> Reply.ok(obj("top", clubs.shapeAll(q, s.find("club", c -> clubs.matches(q, c) && Req.toLong(c.get("top")) == 1)),
				"self", new Spec("club").shape(ClubArea::org).shapeAll(q, s.find("club", c -> {
					Map<String, Object> m = member(s, c.get("id"), q.userId());
					return m != null && Req.toLong(m.get("status")) == 2;
				})))));
		r.on(p + "Banners", q -> {
			Map<String, Object> out = obj();
			for (Map<String, Object> b : s.find("clubBanner", null)) out.put("banner" + (out.size() + 1), str(b.get("img")));
			return Reply.ok(out);
		});
		Spec clubActs = new Spec("activity").size(10).shape(ClubArea::act);
		r.on(p + "DynamicList", clubActs.list((q, a) -> Req.toLong(a.get("clubId")) > 0));
		r.on(p + "InfoActList", clubActs.list((q, a) -> q.num("type") == 3 ? Req.toLong(a.get("clubId")) == q.num("clubId")
				: q.num("type") == 2 ? Req.toLong(a.get("userId")) == q.userId() : Req.toLong(a.get("clubId")) > 0));
		// join=1 (the "join a club" link): only the clubs that are recruiting
		r.on(p + "ClubList", clubs.list((q, c) -> q.num("join") <= 0 || Req.toLong(c.get("visible")) == 1));
		r.on(p + "CheckRelated", q -> {
			List<Object> out = new ArrayList<>();
			// the search screen's suggestions: every club of the school with its number
			for (Map<String, Object> c : s.find("club", c -> clubs.matches(q, c)))
				out.add(obj("clubId", c.get("id"), "name", str(c.get("name")), "number", str(c.getOrDefault("number", c.get("id")))));
			return Reply.ok(out);
		});
		r.on(p + "ClubContent", q -> {
			Map<String, Object> c = clubs.find(q);
			if (c == null) return Spec.missing();
			Map<String, Object> m = member(s, c.get("id"), q.userId());
			boolean in = m != null && Req.toLong(m.get("status")) == 2;
			Map<String, Object> out = Spec.plain(c);
			// pending: the club's open applications (the managers' count); isjoined: this user has applied
			out.putAll(obj("number", str(c.getOrDefault("number", c.get("id"))), "category", c.getOrDefault("category", 1),
					"role", Req.toLong(c.get("userId")) == q.userId() ? -1 : in ? m.getOrDefault("level", 3) : 0,
					"pending", s.count("member", x -> Req.toLong(x.get("clubId")) == Req.toLong(c.get("id")) && Req.toLong(x.get("status")) < 2),
					"isjoined", m != null && Req.toLong(m.get("status")) < 2 ? 1 : 0,
					"type", name(s, "clubType", c.get("typeId")), "typeId", c.getOrDefault("typeId", 0),
					"org", name(s, "clubOrg", c.get("orgId")), "orgId", c.getOrDefault("orgId", 0)));
			return Reply.ok(out);
		});
		r.on(p + "ClubEdit", q -> {
			Map<String, Object> ch = obj();
			if (q.has("headPic")) ch.put("headPic", q.str("headPic"));
			if (q.has("image")) ch.put("image", q.str("image"));
			return s.update("club", q.num("clubId"), ch) == null ? Spec.missing() : Reply.ok(obj(), "修改成功");
		});
		r.on(p + "ClubEditInfo", q -> s.update("club", q.num("clubId"), obj("typeId", q.num("type"), "orgId", q.num("org"),
				"name", q.str("clubName"), "introduce", q.str("introduce"))) == null ? Spec.missing() : Reply.ok(obj(), "修改成功"));
		r.on(p + "ClubLabel", q -> Reply.ok(new Spec("clubLabel").shapeAll(q, s.where("clubLabel", "clubId", q.num("clubId")))));
		r.on(p + "ClubTypeOrg", q -> Reply.ok(obj("type", new Spec("clubType").shapeAll(q, s.find("clubType", null)),
				"org", new Spec("clubOrg").shapeAll(q, s.find("clubOrg", null)))));
		r.on(p + "ClubApply", q -> {
			if (s.get("club", q.num("clubId")) == null) return Spec.missing();
			Map<String, Object> m = member(s, q.num("clubId"), q.userId());
			if (m != null && Req.toLong(m.get("status")) == 2) return Reply.fail(1, "你已是成员");
			if (m != null && Req.toLong(m.get("status")) < 2) return Reply.fail(1, "已申请，请等待审核");
			if (m != null) s.delete("member", Req.toLong(m.get("id")));
			s.insert("member", obj("clubId", q.num("clubId"), "userId", q.userId(), "status", 0, "level", 3, "labels", q.str("labels")));
			return Reply.ok(obj(), "申请成功");
		});
		r.on(p + "ClubApplyList", q -> {
			List<Map<String, Object>> all = s.find("member", m -> Req.toLong(m.get("clubId")) == q.num("clubId") && Req.toLong(m.get("status")) != 2
					&& (q.num("selected") == 0 ? Req.toLong(m.get("status")) != 1 : Req.toLong(m.get("status")) == 1)
					&& (!q.has("label") || ("," + str(m.get("labels")) + ",").contains("," + q.str("label") + ",")));
			Spec sp = new Spec("member").shape((x, m) -> {
				Map<String, Object> u = Common.user(s, m.get("userId"));
				return obj("userId", m.get("userId"), "name", str(u.get("nickname")), "header", str(u.get("header")), "sex", u.get("sex"),
						"department", str(u.get("organizationName")), "year", str(u.get("grade")), "classes", str(u.get("classGradeName")),
						"selected", m.get("status"));
			});
			return Reply.ok(obj("list", sp.shapeAll(q, sp.page(q, all)), "sum", obj("sum", all.size())));
		});
		// selected: 1 passed the screening, 2 accepted (becomes a member), 3 refused, 0 back to new
		r.on(p + "ClubApplyManage", q -> members(q, "status", q.num("selected")));
		r.on(p + "SendQuickNotice", q -> {
			Map<String, Object> c = s.get("club", q.num("clubId"));
			if (c == null) return Spec.missing();
			MessageArea.send(s, 4, 0, q.str("userId"), q.num("clubId"), str(c.get("name")), q.str("content"));
			return Reply.ok(obj(), "发送成功");
		});
		r.on(p + "ClubJoinerInfo", q -> {
			Map<String, Object> u = q.user();
			return u == null ? Reply.fail(1, "用户不存在") : Reply.ok(obj("department", str(u.get("organizationName")), "classes", str(u.get("classGradeName"))));
		});
		r.on(p + "ClubInfo", q -> {
			List<Map<String, Object>> all = members(s, q.num("clubId"));
			List<Object> top = new ArrayList<>();
			List<Map<String, Object>> btm = new ArrayList<>();
			for (Map<String, Object> m : all) {
				if (Req.toLong(m.get("positionId")) > 0 || Req.toLong(m.get("level")) < 3) top.add(team(q, m));
				else btm.add(m);
			}
			Spec sp = new Spec("member").shape(ClubArea::team);
			return Reply.ok(obj("info", obj("sum", all.size()), "members", obj("member",
					obj("leveltop", q.num("page") > 1 ? new ArrayList<>() : top, "levelbtm", sp.shapeAll(q, sp.page(q, btm))))));
		});
		r.on(p + "ClubPosition", q -> Reply.ok(new Spec("clubPosition").shapeAll(q, s.where("clubPosition", "clubId", q.num("clubId")))));
		r.on(p + "ClubPositionEdit", q -> {
			Map<String, Object> m = member(s, q.num("clubId"), q.userId());
			if (m == null) return Reply.fail(1, "没有找到成员");
			Map<String, Object> pos = s.get("clubPosition", q.num("positionId"));
			m.put("positionId", q.num("positionId"));
			if (pos != null) m.put("level", pos.getOrDefault("level", 3));
			return Reply.ok(obj(), "修改成功");
		});
		r.on(p + "ClubJoinerDel", q -> {
			Map<String, Object> m = member(s, q.num("clubId"), q.userId());
			if (m == null) return Reply.fail(1, "没有找到成员");
			s.delete("member", Req.toLong(m.get("id")));
			return Reply.ok(obj(), "已移除");
		});
		r.on(p + "ClubActTop", q -> {
			Map<String, Object> a = s.get("activity", q.num("activityId"));
			if (a == null) return Spec.missing();
			a.put("recommend", Req.toLong(a.get("recommend")) == 1 ? 0 : 1);
			return Reply.ok(obj(), "操作成功");
		});
		r.on(p + "ClubActDel", q -> s.delete("activity", q.num("activityId")) == null ? Spec.missing() : Reply.ok(obj(), "已删除"));

		// ---- the club's picture wall ----
		String e = "campusgang/ClubElegant/";
		r.on(e + "ElegantIndex", q -> Reply.ok(obj("elegant", new Spec("elegant").size(10).shape((x, g) -> {
			Map<String, Object> m = Spec.plain(g);
			String t = str(g.get("gmtCreate"));
			m.put("img", Json.write(str(g.get("img")).isEmpty() ? List.of() : List.of(str(g.get("img")).split(","))));
			m.put("year", t.substring(0, 4));
			m.put("month", t.substring(5, 7));
			m.put("day", t.substring(8, 10));
			m.put("times", t.substring(11, 16));
			m.put("crsyear", t.substring(0, 4).equals(new SimpleDateFormat("yyyy").format(new java.util.Date())) ? 0 : 1);
			return m;
		}).listed(q, (x, g) -> Req.toLong(g.get("clubId")) == q.num("clubId")))));
		r.on(e + "ElegantAdd", q -> {
			if (s.get("club", q.num("clubId")) == null) return Spec.missing();
			if (q.str("content").isEmpty() && q.str("img").isEmpty()) return Reply.fail(1, "内容不能为空");
			s.insert("elegant", obj("clubId", q.num("clubId"), "userId", q.userId(), "content", q.str("content"), "img", q.str("img")));
			return Reply.ok(obj(), "发布成功");
		});
		r.on(e + "ElegantDel", q -> s.delete("elegant", q.num("elegantId")) == null ? Spec.missing() : Reply.ok(obj(), "已删除"));
	}
}
