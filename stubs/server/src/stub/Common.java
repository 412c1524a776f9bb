// Part of the stand-in for the app's backend server (stubs/server): helpers the area files share
// (users as other records show them, favourites, comments, uploaded files).
package stub;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Common {
	private Common() {
	}

	public static Map<String, Object> obj(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i + 1 < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
		return m;
	}

	public static String md5(String s) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, d));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static String str(Object o) {
		return o == null ? "" : o.toString();
	}

	public static List<Long> ids(String csv) {
		List<Long> out = new ArrayList<>();
		for (String s : csv.split("[,\\s]+")) if (Req.toLong(s) > 0) out.add(Req.toLong(s));
		return out;
	}

	public static Map<String, Object> user(Store s, Object userId) {
		Map<String, Object> u = s.get("user", Req.toLong(userId));
		return u == null ? new LinkedHashMap<>() : u;
	}

	/** A user as lists and details show its author: the field names differ per screen. */
	public static Map<String, Object> userDTO(Store s, Object userId) {
		Map<String, Object> u = user(s, userId);
		return obj("id", Req.toLong(userId), "name", str(u.get("nickname")), "headImgPath", str(u.get("header")),
				"organization", str(u.get("organizationName")));
	}

	/** Copies the author's public fields (nickname, header, sex, organizationName) into rec. */
	public static Map<String, Object> withAuthor(Store s, Map<String, Object> rec) {
		Map<String, Object> u = user(s, rec.get("userId"));
		for (String k : new String[] {"nickname", "header", "sex", "organizationName"})
			if (u.containsKey(k)) rec.put(k, u.get(k));
		return rec;
	}

	// ---- favourites: resource "collect" {kind, targetId, userId} ----

	public static long collectId(Store s, String kind, Object targetId, Object userId) {
		Map<String, Object> c = s.first("collect", r -> kind.equals(r.get("kind"))
				&& Req.toLong(r.get("targetId")) == Req.toLong(targetId) && Req.toLong(r.get("userId")) == Req.toLong(userId));
		return c == null ? 0 : Req.toLong(c.get("id"));
	}

	/** Adds the favourite once; returns its id. */
	public static long collect(Store s, String kind, Object targetId, Object userId) {
		long id = collectId(s, kind, targetId, userId);
		if (id > 0) return id;
		return Req.toLong(s.insert("collect", obj("kind", kind, "targetId", Req.toLong(targetId), "userId", Req.toLong(userId))).get("id"));
	}

	public static void uncollect(Store s, String kind, Object targetId, Object userId) {
		long id = collectId(s, kind, targetId, userId);
		if (id > 0) s.delete("collect", id);
	}

	/** Ids of what the user collected of that kind, newest favourite first. */
	public static List<Long> collected(Store s, String kind, Object userId) {
		List<Long> out = new ArrayList<>();
		for (Map<String, Object> c : s.find("collect", r -> kind.equals(r.get("kind")) && Req.toLong(r.get("userId")) == Req.toLong(userId)))
			out.add(Req.toLong(c.get("targetId")));
		return out;
	}

	// ---- comments: resource "comment" {module, targetId, userId, text, commentId, commentUserId, ...} ----

	public static int comments(Store s, String module, Object targetId) {
		return s.count("comment", r -> module.equals(r.get("module")) && Req.toLong(r.get("targetId")) == Req.toLong(targetId));
	}

	/** What a record is called in lists of comments and messages. */
	public static String title(Map<String, Object> rec) {
		for (String k : new String[] {"name", "title", "text", "subject", "content"})
			if (rec != null && !str(rec.get(k)).isEmpty()) return str(rec.get(k));
		return "";
	}

	/**
	 * index.php routes <prefix>/getcomments and <prefix>/comment on the records of resource res,
	 * named by the param (e.g. "circleId"). A comment keeps its module, target, the target's owner
	 * and the reply-to fields (commentId, commentUserId, commentNickname).
	 */
	public static void commentRoutes(Routes r, String prefix, String module, String res, String param) {
		Spec comments = new Spec("comment").size(20).shape((q, c) -> withAuthor(q.store, Spec.plain(c)));
		r.on(prefix + "/getcomments", q -> Reply.ok(comments.listed(q, (x, c) -> module.equals(c.get("module"))
				&& Req.toLong(c.get("targetId")) == q.num(param))));
		r.on(prefix + "/comment", q -> {
			Map<String, Object> target = q.store.get(res, q.num(param));
			if (target == null) return Spec.missing();
			if (q.str("text").trim().isEmpty()) return Reply.fail(1, "评论内容不能为空");
			Map<String, Object> c = obj("module", module, "targetId", q.num(param), "ownerId", Req.toLong(target.get("userId")),
					"userId", q.userId(), "text", q.str("text"), "commentId", q.num("commentId"),
					"commentUserId", q.num("commentUserId"), "commentNickname",
					q.has("commentNickname") || q.num("commentUserId") <= 0 ? q.str("commentNickname") : str(user(q.store, q.num("commentUserId")).get("nickname")));
			q.store.insert("comment", withAuthor(q.store, c));
			target.put("comments", comments(q.store, module, target.get("id")));
			return Reply.ok(Spec.idOf(c));
		});
	}

	// ---- uploaded files: resource "file" {name, type, size, url, userId} ----

	public static String url(Store s, Object fileId) {
		Map<String, Object> f = s.get("file", Req.toLong(fileId));
		return f == null ? "" : str(f.get("url"));
	}

	/** [{id, imgPath}] for a comma list of file ids. */
	public static List<Object> images(Store s, Object csv) {
		List<Object> out = new ArrayList<>();
		for (long id : ids(str(csv))) out.add(obj("id", id, "imgPath", url(s, id)));
		return out;
	}
}
