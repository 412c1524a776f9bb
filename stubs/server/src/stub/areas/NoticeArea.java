// Part of the stand-in for the app's backend server (stubs/server): school notices ("notice"
// {sendUserId, subject, content}, one "noticeUser" {noticeId, userId, classId, status} per receiver:
// "unread", then "arrived" once the app reports its arrival (areas/MessageArea), "read" once the
// receiver opened its detail page), the receiver classes (users by classGradeId; "classGrade") and
// the pictures of a notice's body.
package stub.areas;

import static stub.Common.obj;
import static stub.Common.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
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

public class NoticeArea implements Routes.Area {
	@Override
	public void register(Routes r, Store s) {
		r.on("notice/upload", q -> {
			Map<String, Object> f = Server.upload(q);
			return f == null ? Reply.fail(1, "没有文件") : Reply.ok(obj("fileAddress", f.get("url")));
		});
		r.on("notice/getClassAndUserList", "schoolClassDTOs", q -> {
			List<Object> out = new ArrayList<>();
			List<Map<String, Object>> grades = s.find("classGrade", g -> new Spec("classGrade").matches(q, g));
			java.util.Collections.reverse(grades);
			for (Map<String, Object> g : grades) {
				List<Object> users = new ArrayList<>();
				for (Map<String, Object> u : s.where("user", "classGradeId", g.get("id"))) {
					Map<String, Object> ct = SchoolArea.contact(u);
					users.add(obj("id", u.get("id"), "userName", ct.get("name"), "firstLetter", ct.get("firstLetter")));
				}
				out.add(obj("classId", g.get("id"), "className", g.get("name"), "orgId", g.getOrDefault("organizationId", 0),
						"professionId", g.getOrDefault("professionalId", 0), "classUserDTOs", users));
			}
			return Reply.ok(out);
		});
		// receiveUserArray: {organization:[{professional:[{gradeClass:[{classId, all, user:[{userId}]}]}]}]}
		r.on("notice/sendNotice", q -> {
			if (q.str("subject").trim().isEmpty()) return Reply.fail(1, "请填写标题");
			Map<String, Long> receivers = new LinkedHashMap<>();
			Object tree = Json.tryParse(q.str("receiveUserArray"));
			for (Object org : list(tree, "organization"))
				for (Object pro : list(org, "professional"))
					for (Object gc : list(pro, "gradeClass")) {
						long classId = Req.toLong(((Map<?, ?>) gc).get("classId"));
						if (Req.toLong(((Map<?, ?>) gc).get("all")) == 1 || "true".equals(str(((Map<?, ?>) gc).get("all"))))
							for (Map<String, Object> u : s.where("user", "classGradeId", classId)) receivers.put(str(u.get("id")), classId);
						for (Object u : list(gc, "user")) receivers.put(str(((Map<?, ?>) u).get("userId")), classId);
					}
			if (receivers.isEmpty()) return Reply.fail(1, "请选择接收人");
			Map<String, Object> n = s.insert("notice", obj("sendUserId", q.num("sendUserId"), "subject", q.str("subject"), "content", q.str("content"),
					"schoolId", q.num("schoolId")));
			for (Map.Entry<String, Long> e : receivers.entrySet())
				s.insert("noticeUser", obj("noticeId", n.get("id"), "userId", Req.toLong(e.getKey()), "classId", e.getValue(), "status", "unread"));
			return Reply.ok(obj("id", n.get("id"), "createTime", n.get("gmtCreate")));
		});
		r.on("notice/getMySendNotice", "noticeDetailDTOs", q -> {
			List<Long> known = Common.ids(q.str("noticeIdArray"));
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> n : s.where("notice", "sendUserId", q.userId())) {
				String t = str(n.get("gmtCreate"));
				out.add(obj("id", n.get("id"), "unreadNum", unread(s, n.get("id")), "backNotice", !known.contains(Req.toLong(n.get("id"))),
						"subject", n.get("subject"), "content", n.get("content"), "sendDate", t.substring(0, 10), "sendTime", t));
			}
			return Reply.ok(out);
		});
		r.on("notice/getNoticeReadDetail", "obj", q -> {
			Map<Long, List<Object>> byClass = new LinkedHashMap<>();
			Map<Long, Integer> unread = new LinkedHashMap<>();
			for (Map<String, Object> nu : s.where("noticeUser", "noticeId", q.num("noticeId"))) {
				long cls = Req.toLong(nu.get("classId"));
				Map<String, Object> u = Common.user(s, nu.get("userId"));
				byClass.computeIfAbsent(cls, k -> new ArrayList<>()).add(obj("username", SchoolArea.contact(u).get("name"), "tel", str(u.get("account")), "status", nu.get("status")));
				if (!"read".equals(nu.get("status"))) unread.merge(cls, 1, Integer::sum);
			}
			List<Object> out = new ArrayList<>();
			for (Map.Entry<Long, List<Object>> e : byClass.entrySet())
				out.add(obj("className", ClubArea.name(s, "classGrade", e.getKey()), "unreadNum", unread.getOrDefault(e.getKey(), 0), "noticeUserStatusDTOs", e.getValue()));
			return Reply.ok(out);
		});
		r.on("notice/getNoticeDetail", "obj", q -> {
			Map<String, Object> n = s.get("notice", q.num("noticeId"));
			if (n == null) return Spec.missing();
			List<Object> classes = new ArrayList<>();
			for (Map<String, Object> nu : s.where("noticeUser", "noticeId", n.get("id"))) {
				String cn = ClubArea.name(s, "classGrade", nu.get("classId"));
				if (!classes.contains(cn)) classes.add(cn);
			}
			return Reply.ok(obj("subject", n.get("subject"), "sendDate", n.get("gmtCreate"), "unreadNum", unread(s, n.get("id")), "classDTOs", classes, "content", n.get("content")));
		});
		// the detail page (web) of a received notice: opening it (isSend=false, userId) reads it
		r.on("newHtml5/Notice/noticeDetail.html", q -> {
			if ("false".equals(q.str("isSend")))
				for (Map<String, Object> nu : s.find("noticeUser", x -> Req.toLong(x.get("noticeId")) == q.num("noticeId") && Req.toLong(x.get("userId")) == q.userId()))
					nu.put("status", "read");
			return Reply.ok(obj());
		});
	}

	static int unread(Store s, Object noticeId) {
		return s.count("noticeUser", x -> Req.toLong(x.get("noticeId")) == Req.toLong(noticeId) && !"read".equals(x.get("status")));
	}

	static List<?> list(Object map, String key) {
		Object v = map instanceof Map ? ((Map<?, ?>) map).get(key) : null;
		return v instanceof List ? (List<?>) v : List.of();
	}
}
