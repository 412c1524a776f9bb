// Part of the stand-in for the app's backend server (stubs/server): chat and system messages
// (resource "message" {type 1 chat / 4..8 system, fromUserId, toUserId, typeId, title, content,
// arrived}), offline delivery of messages and notices, arrival reports, and "comments on my things".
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
import stub.Spec;
import stub.Store;

public class MessageArea implements Routes.Area {
	/** Stores a message for each receiver; returns the last one. */
	static Map<String, Object> send(Store s, int type, long from, String toCsv, long typeId, String title, String content) {
		Map<String, Object> last = null;
		for (long to : Common.ids(toCsv))
			last = s.insert("message", obj("type", type, "fromUserId", from, "toUserId", to, "typeId", typeId,
					"title", title, "content", content, "arrived", false));
		return last;
	}

	@Override
	public void register(Routes r, Store s) {
		// chat from the chat screen (REST): targetUserId, authorUserId, content -> {id, createTime}
		r.on("userMessage/sendUserMessage", q -> {
			if (s.get("user", q.num("targetUserId")) == null) return Reply.fail(1, "用户不存在");
			if (UserArea.blackId(s, q.num("targetUserId"), q.num("authorUserId")) > 0) return Reply.fail(1, "对方已将你拉黑");
			Map<String, Object> m = send(s, 1, q.num("authorUserId"), q.str("targetUserId"), 0, "", q.str("content"));
			return Reply.ok(obj("id", m.get("id"), "createTime", m.get("gmtCreate")));
		});
		// activity messages (index.php, ApiClient): userId = receivers, selfId = sender, push = text;
		// activityId -1 is a chat message. Top level {id, createTime}.
		r.on("activity/ActManage/SendMsg", q -> {
			long act = q.num("activityId");
			Map<String, Object> a = s.get("activity", act);
			if (act != -1 && a == null) return Spec.missing();
			// a chat to user 0 is feedback to the app's assistant; a user who blacklisted the sender gets nothing
			if (act == -1 && UserArea.blackId(s, q.num("userId"), q.num("selfId")) > 0) return Reply.fail(1, "对方已将你拉黑");
			Map<String, Object> m = act == -1 && q.str("userId").equals("0")
					? s.insert("message", obj("type", 1, "fromUserId", q.num("selfId"), "toUserId", 0L, "typeId", 0L, "title", "", "content", q.str("push"), "arrived", false))
					: act == -1 ? send(s, 1, q.num("selfId"), q.str("userId"), 0, "", q.str("push"))
					: send(s, 4, 0, q.str("userId"), act, Common.title(a), q.str("push"));
			if (m == null) return Reply.fail(1, "请选择消息接收者");
			return Reply.ok(obj("id", m.get("id"), "createTime", m.get("gmtCreate")), act == -1 ? "" : "发送成功").with("id", m.get("id")).with("createTime", m.get("gmtCreate"));
		});
		// offline messages and notices for targetUserId, grouped by sender (chat ones count as arrived now)
		r.on("userMessage/getUserMessage", "userDTOList", q -> {
			long me = q.num("targetUserId");
			Map<Long, List<Object>> bySender = new LinkedHashMap<>();
			for (Map<String, Object> m : s.find("message", x -> Req.toLong(x.get("toUserId")) == me && !Boolean.TRUE.equals(x.get("arrived")))) {
				bySender.computeIfAbsent(Req.toLong(m.get("fromUserId")), k -> new ArrayList<>()).add(obj("id", m.get("id"),
						"type", m.get("type"), "typeId", m.get("typeId"), "title", str(m.get("title")), "content", str(m.get("content")), "gmtCreate", m.get("gmtCreate")));
				if (Req.toLong(m.get("type")) == 1) m.put("arrived", true);
			}
			for (Map<String, Object> nu : s.find("noticeUser", x -> Req.toLong(x.get("userId")) == me && "unread".equals(x.get("status")))) {
				Map<String, Object> n = s.get("notice", Req.toLong(nu.get("noticeId")));
				if (n == null) continue;
				bySender.computeIfAbsent(Req.toLong(n.get("sendUserId")), k -> new ArrayList<>()).add(obj("id", n.get("id"),
						"type", 2, "typeId", n.get("id"), "title", str(n.get("content")), "content", str(n.get("subject")), "gmtCreate", n.get("gmtCreate")));
			}
			List<Object> out = new ArrayList<>();
			for (Map.Entry<Long, List<Object>> e : bySender.entrySet()) {
				Map<String, Object> u = Common.user(s, e.getKey());
				out.add(obj("id", e.getKey(), "name", str(u.get("nickname")), "headImgPath", str(u.get("header")), "userMessageDTOList", e.getValue()));
			}
			return Reply.ok(out);
		});
		// arrival report: messageId, or noticeId for the asking user
		r.on("message/main/YXJyaXZl", q -> {
			if (q.has("messageId")) {
				Map<String, Object> m = s.update("message", q.num("messageId"), obj("arrived", true));
				return m == null ? Spec.missing() : Reply.ok(obj());
			}
			Map<String, Object> nu = s.first("noticeUser", x -> Req.toLong(x.get("noticeId")) == q.num("noticeId") && Req.toLong(x.get("userId")) == q.userId());
			if (nu == null) return Spec.missing();
			if (!"read".equals(nu.get("status"))) nu.put("status", "arrived"); // read once its page is opened (NoticeArea)
			return Reply.ok(obj());
		});
		// comments on the user's things and replies to the user's comments, newest first (paged by
		// lastMessageId). type "1" = a reply to one of my comments (commentInfo = my comment), else "2";
		// module = the commented thing's module, contentInfo = that thing, sendUserInfo = the comment.
		r.on("comment/commentmessages", q -> {
			long me = q.userId();
			if (q.num("lastMessageId") > 0) q.params.remove("gmtCreate");
			Spec spec = new Spec("comment").shape((x, c) -> {
				String module = str(c.get("module"));
				Map<String, Object> target = s.get("circle".equals(module) ? "circle" : "product".equals(module) ? "product"
						: "lostfound".equals(module) ? "lostfound" : "subcategory".equals(module) ? "video" : "activity", Req.toLong(c.get("targetId")));
				Map<String, Object> mine = Req.toLong(c.get("commentUserId")) == me ? s.get("comment", Req.toLong(c.get("commentId"))) : null;
				return obj("id", c.get("id"), "type", mine != null ? "1" : "2", "module", module,
						"contentInfo", Json.write(obj("id", str(c.get("targetId")), "title", Common.title(target))),
						"sendUserInfo", Json.write(obj("id", str(c.get("id")), "userId", str(c.get("userId")), "nickname", str(c.get("nickname")),
								"header", str(c.get("header")), "title", str(c.get("text")), "gmtCreate", str(c.get("gmtCreate")))),
						"commentInfo", Json.write(obj("id", mine == null ? "" : str(mine.get("id")), "title", mine == null ? "" : str(mine.get("text")),
								"gmtCreate", mine == null ? "" : str(mine.get("gmtCreate")))));
			});
			return Reply.ok(spec.listed(q, (x, c) -> Req.toLong(c.get("userId")) != me
					&& (Req.toLong(c.get("commentUserId")) == me || (Req.toLong(c.get("commentUserId")) == 0 && Req.toLong(c.get("ownerId")) == me))));
		});
	}
}
