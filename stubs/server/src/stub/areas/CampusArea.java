// Part of the stand-in for the app's backend server (stubs/server): the campus circle. Posts
// (resource "circle"), groups ("circleGroup" {name, upload, guide}), likes ("thumb" {circleId,
// userId}), favourites (kind "circle"), comments (module "circle"), banned words ("bannedWord" {word}).
package stub.areas;

import static stub.Common.obj;
import static stub.Common.str;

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

public class CampusArea implements Routes.Area {
	/** A post as the app's CampusBean reads it, seen by the asking user. */
	static Map<String, Object> circle(Req q, Map<String, Object> c) {
		Store s = q.store;
		Map<String, Object> m = Common.withAuthor(s, Spec.plain(c));
		long id = Req.toLong(c.get("id"));
		m.put("circleId", id);
		m.put("circleRedisKey", "circle:" + id);
		m.put("thumbs", s.count("thumb", t -> Req.toLong(t.get("circleId")) == id));
		m.put("thumbed", s.first("thumb", t -> Req.toLong(t.get("circleId")) == id && Req.toLong(t.get("userId")) == q.userId()) == null ? 0 : 1);
		List<Object> names = new ArrayList<>();
		for (Map<String, Object> t : s.where("thumb", "circleId", id)) names.add(str(Common.user(s, t.get("userId")).get("nickname")));
		m.put("thumbsUser", String.join(",", names.stream().map(Object::toString).toArray(String[]::new)));
		m.put("collected", Common.collectId(s, "circle", id, q.userId()) > 0 ? 1 : 0);
		List<Map<String, Object>> cs = s.find("comment", x -> "circle".equals(x.get("module")) && Req.toLong(x.get("targetId")) == id);
		m.put("comments", cs.size());
		List<Object> info = new ArrayList<>();
		for (Map<String, Object> x : cs.subList(0, Math.min(20, cs.size()))) info.add(Common.withAuthor(s, Spec.plain(x)));
		m.put("commentsInfo", info);
		m.putIfAbsent("settop", 0);
		return m;
	}

	@Override
	public void register(Routes r, Store s) {
		Spec circles = new Spec("circle").ids("circleId").filterId("groupId", "groupId").shape(CampusArea::circle);
		r.on("circle/main/groups", q -> {
			List<Map<String, Object>> g = s.find("circleGroup", null);
			java.util.Collections.reverse(g);
			return Reply.ok(new Spec("circleGroup").shapeAll(q, g));
		});
		r.on("circle/main/filter", q -> {
			for (Map<String, Object> w : s.find("bannedWord", null))
				if (!str(w.get("word")).isEmpty() && q.str("sentence").contains(str(w.get("word")))) return Reply.fail(1, "内容含有敏感词: " + w.get("word"));
			return Reply.ok(obj());
		});
		r.on("circle/main/add", q -> {
			if (q.str("text").trim().isEmpty() && q.str("info").trim().isEmpty()) return Reply.fail(1, "内容不能为空");
			Map<String, Object> c = circles.fields(q);
			c.put("groupId", q.num("groupId"));
			c.put("type", q.num("type"));
			c.put("userId", q.userId());
			c.put("settop", 0);
			return Reply.ok(Spec.idOf(circles.insert(q, c)));
		});
		// the list: the group's top posts in full, and the ids of the others (newest first)
		r.on("circle/main/listsort", q -> {
			List<Object> tops = new ArrayList<>(), keys = new ArrayList<>();
			for (Map<String, Object> c : s.find("circle", c -> circles.matches(q, c))) {
				if (Req.toLong(c.get("settop")) == 1) tops.add(circle(q, c));
				else keys.add(obj("circleId", c.get("id"), "circleRedisKey", "circle:" + c.get("id")));
			}
			return Reply.ok(obj("tops", tops, "circleKeys", keys));
		});
		r.on("circle/main/circlesinfo", q -> {
			List<Object> out = new ArrayList<>();
			Object keys = Json.tryParse(q.str("circleKeys"));
			if (keys instanceof List) for (Object k : (List<?>) keys) {
				Map<String, Object> c = k instanceof Map ? s.get("circle", Req.toLong(((Map<?, ?>) k).get("circleId"))) : null;
				if (c != null) out.add(circle(q, c));
			}
			return Reply.ok(out);
		});
		r.on("circle/main/info", circles.detail());
		r.on("circle/main/delete", q -> {
			Map<String, Object> c = circles.find(q);
			if (c == null) return Spec.missing();
			if (Req.toLong(c.get("userId")) != q.userId()) return Reply.fail(1, "只能删除自己的内容");
			s.delete("circle", Req.toLong(c.get("id")));
			return Reply.ok(obj());
		});
		// like / favourite: the app sends the current state and gets it turned over
		r.on("circle/main/thumbclick", q -> {
			Map<String, Object> c = circles.find(q);
			if (c == null) return Spec.missing();
			Map<String, Object> t = s.first("thumb", x -> Req.toLong(x.get("circleId")) == q.num("circleId") && Req.toLong(x.get("userId")) == q.userId());
			if (t != null) s.delete("thumb", Req.toLong(t.get("id")));
			else s.insert("thumb", obj("circleId", q.num("circleId"), "userId", q.userId()));
			return Reply.ok(circle(q, c));
		});
		r.on("circle/main/collect", q -> {
			if (circles.find(q) == null) return Spec.missing();
			if (Common.collectId(s, "circle", q.num("circleId"), q.userId()) > 0) Common.uncollect(s, "circle", q.num("circleId"), q.userId());
			else Common.collect(s, "circle", q.num("circleId"), q.userId());
			return Reply.ok(obj());
		});
		r.on("circle/main/getthumbs", q -> Reply.ok(new Spec("thumb").shape((x, t) -> {
			Map<String, Object> u = Common.user(s, t.get("userId"));
			return obj("id", t.get("id"), "userId", t.get("userId"), "nickname", str(u.get("nickname")), "header", str(u.get("header")),
					"sex", u.get("sex"), "gmtCreate", t.get("gmtCreate"));
		}).listed(q, (x, t) -> Req.toLong(t.get("circleId")) == q.num("circleId"))));
		Common.commentRoutes(r, "circle/main", "circle", "circle", "circleId");
		// the user's posts, favourites and commented posts
		Spec mine = new Spec("circle").shape(CampusArea::circle);
		r.on("circle/main/mine", mine.list((q, c) -> Req.toLong(c.get("userId")) == q.userId()));
		r.on("circle/main/mycollectcircles", q -> Reply.ok(mine.listed(q, (x, c) -> Common.collectId(s, "circle", c.get("id"), q.userId()) > 0)));
		r.on("circle/main/mycommentcircles", q -> Reply.ok(new Spec("circle").shape((x, c) -> {
			Map<String, Object> m = circle(x, c);
			Map<String, Object> last = s.first("comment", k -> "circle".equals(k.get("module")) && Req.toLong(k.get("targetId")) == Req.toLong(c.get("id"))
					&& Req.toLong(k.get("userId")) == x.userId());
			m.put("commentText", last == null ? "" : last.get("text"));
			m.put("commentTime", last == null ? "" : last.get("gmtCreate"));
			return m;
		}).listed(q, (x, c) -> s.first("comment", k -> "circle".equals(k.get("module")) && Req.toLong(k.get("targetId")) == Req.toLong(c.get("id"))
				&& Req.toLong(k.get("userId")) == x.userId()) != null)));
	}
}
