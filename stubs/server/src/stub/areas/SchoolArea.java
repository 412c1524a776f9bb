// Part of the stand-in for the app's backend server (stubs/server): the "school" tab. Timetable
// ("course" {userId, courseName, teacherName, remarks, classId}, "courseTime" {courseId, day, begin,
// end, weeks, classroom}), reminders ("remind"), contacts (users by classGradeId; "classGrade" {name,
// organizationId, professionalId}), free classrooms ("building" {schoolId, name}, "classroom"
// {buildingId, name, seatNumber}, "roomUse" {classroomId, date or weekly days "1,3", section 1..5, status}), the edu
// system's timetable ("eduCourse" {userId, CourseBean fields}, "scheduleImg" {userId, img_64}) and its
// picture codes. Scores are in ReportArea, notices in NoticeArea.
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

public class SchoolArea implements Routes.Area {
	static Map<String, Object> course(Req q, Map<String, Object> c) {
		Map<String, Object> m = Spec.plain(c);
		List<Map<String, Object>> times = q.store.where("courseTime", "courseId", c.get("id"));
		java.util.Collections.reverse(times);
		List<Object> ts = new ArrayList<>();
		for (Map<String, Object> t : times) {
			Map<String, Object> x = Spec.plain(t);
			x.put("weeks", str(t.get("weeks")).replaceAll("^,|,$", ""));
			ts.add(x);
		}
		m.put("courseTime", ts);
		return m;
	}

	/** Stores the course times given as JSON text (an "id" updates that time). */
	static void saveTimes(Store s, long courseId, long userId, String json) {
		Object list = Json.tryParse(json);
		if (!(list instanceof List)) return;
		for (Object o : (List<?>) list) {
			if (!(o instanceof Map)) continue;
			Map<String, Object> t = new LinkedHashMap<>();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) t.put(str(e.getKey()), e.getValue());
			t.put("courseId", courseId);
			t.put("userId", userId);
			long id = Req.toLong(t.get("id"));
			if (id > 0 && s.get("courseTime", id) != null) s.update("courseTime", id, t);
			else {
				t.remove("id");
				s.insert("courseTime", t);
			}
		}
	}

	static void deleteCourse(Store s, long id) {
		s.delete("course", id);
		for (Map<String, Object> t : s.where("courseTime", "courseId", id)) s.delete("courseTime", Req.toLong(t.get("id")));
	}

	static Map<String, Object> contact(Map<String, Object> u) {
		String name = str(u.get("name")).isEmpty() ? str(u.get("nickname")) : str(u.get("name"));
		String letter = str(u.get("firstLetter")).isEmpty() ? (name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase()) : str(u.get("firstLetter"));
		String upper = str(u.get("letterUpper")).isEmpty() ? letter.toUpperCase() : str(u.get("letterUpper"));
		return obj("userId", u.get("id"), "name", name, "tel", str(u.get("account")), "firstLetter", letter, "letterUpper", upper);
	}

	/** The edu step (course/score) of mainConfig.edu for the user's identity at the school, or {}. */
	static Map<?, ?> eduStep(Req q, String kind) {
		Object cfg = UserArea.school(q).get("mainConfig");
		Object edu = cfg instanceof Map ? ((Map<?, ?>) cfg).get("edu") : null;
		long identity = q.user() == null ? 0 : Req.toLong(q.user().get("identity"));
		if (edu instanceof List)
			for (Object e : (List<?>) edu)
				if (e instanceof Map && Req.toLong(((Map<?, ?>) e).get("identity")) == identity && Json.tryParse(str(((Map<?, ?>) e).get(kind))) instanceof Map)
					return (Map<?, ?>) Json.tryParse(str(((Map<?, ?>) e).get(kind)));
		return obj();
	}

	/** False when the school's edu step asks for a picture code and the request's code is wrong. */
	static boolean eduCodeOk(Req q, String kind) {
		return Req.toLong(eduStep(q, kind).get("hasCodede")) != 1 || Server.captchaOk(q.str("state"), q.str("validCode"));
	}

	/** A captcha round: {url, state}. */
	static Map<String, Object> captcha() {
		Map<String, Object> c = Server.newCaptcha();
		return obj("url", Server.captchaUrl(c.get("id")), "code", "", "state", str(c.get("id")), "eventNotification", "");
	}

	@Override
	public void register(Routes r, Store s) {
		// ---- timetable (index.php) ----
		String c = "course/course/";
		r.on(c + "UXVlcnlDb3Vyc2U", q -> {
			List<Map<String, Object>> cs = s.where("course", "userId", q.userId());
			java.util.Collections.reverse(cs);
			return cs.isEmpty() ? Reply.fail(404, "还没有课程表") : Reply.ok(new Spec("course").shape(SchoolArea::course).shapeAll(q, cs));
		});
		r.on(c + "QWRk", q -> {
			if (q.str("courseName").trim().isEmpty()) return Reply.fail(1, "请填写课程名称");
			Map<String, Object> m = s.insert("course", obj("userId", q.userId(), "courseName", q.str("courseName"), "teacherName", q.str("teacherName"),
					"remarks", q.str("remarks"), "classId", q.num("classId")));
			saveTimes(s, Req.toLong(m.get("id")), q.userId(), q.str("courseTime"));
			return Reply.ok(course(q, m));
		});
		r.on(c + "RWRpdA", q -> {
			Map<String, Object> m = s.update("course", q.num("userCourseId"), obj("courseName", q.str("courseName"), "teacherName", q.str("teacherName"),
					"remarks", q.str("remarks")));
			if (m == null) return Spec.missing();
			for (long t : Common.ids(q.str("delTimes"))) s.delete("courseTime", t);
			saveTimes(s, Req.toLong(m.get("id")), q.userId(), q.str("courseTime"));
			return Reply.ok(course(q, m));
		});
		r.on(c + "RGVs", q -> {
			if (s.get("course", q.num("userCourseId")) == null) return Spec.missing();
			deleteCourse(s, q.num("userCourseId"));
			return Reply.ok(obj());
		});
		r.on(c + "RW1wdHk", q -> {
			for (Map<String, Object> x : s.where("course", "userId", q.userId())) deleteCourse(s, Req.toLong(x.get("id")));
			return Reply.ok(obj());
		});
		r.on(c + "5ZCM5a2m", q -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> u : s.where("user", "classGradeId", q.num("classId"))) if (Req.toLong(u.get("id")) != q.userId()) out.add(contact(u));
			return Reply.ok(out);
		});
		r.on(c + "SW1wb3J0TWF0ZQ", q -> {
			List<Map<String, Object>> theirs = s.where("course", "userId", q.num("mateId"));
			if (theirs.isEmpty()) return Reply.fail(404, "对方还没有课程表");
			for (Map<String, Object> x : s.where("course", "userId", q.userId())) deleteCourse(s, Req.toLong(x.get("id")));
			for (Map<String, Object> x : theirs) {
				Map<String, Object> copy = Spec.plain(x);
				copy.remove("id");
				copy.put("userId", q.userId());
				long id = Req.toLong(s.insert("course", copy).get("id"));
				for (Map<String, Object> t : s.where("courseTime", "courseId", x.get("id"))) {
					Map<String, Object> tc = new LinkedHashMap<>(t);
					tc.remove("id");
					tc.put("courseId", id);
					tc.put("userId", q.userId());
					s.insert("courseTime", tc);
				}
			}
			return Reply.ok(obj());
		});
		// reminders: list / add / edit / delete; add and edit answer the id. A listed reminder carries
		// "day", the days from today to its time (negative: past); the coming ones come first, nearest first.
		String rm = "course/remind/";
		Spec reminds = new Spec("remind").shape((q, m) -> {
			Map<String, Object> o = Spec.plain(m);
			try {
				o.put("day", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse(str(m.get("time")))));
			} catch (java.time.format.DateTimeParseException e) {
				o.put("day", 0);
			}
			return o;
		});
		r.on(rm + "TGlzdA", q -> {
			List<Object> list = reminds.shapeAll(q, s.where("remind", "userId", q.userId()));
			list.sort(java.util.Comparator.comparingLong(o -> {
				long d = Req.toLong(((Map<?, ?>) o).get("day"));
				return d >= 0 ? d : Integer.MAX_VALUE - d;
			}));
			return Reply.ok(list);
		});
		r.on(rm + "YWRk", q -> q.str("content").trim().isEmpty() ? Reply.fail(1, "请填写内容")
				: Reply.ok(reminds.insert(q, obj("userId", q.userId(), "content", q.str("content"), "time", q.str("time"), "place", q.str("place"))).get("id")));
		r.on(rm + "ZWRpdA", q -> {
			Map<String, Object> m = s.update("remind", q.num("id"), obj("content", q.str("content"), "time", q.str("time"), "place", q.str("place")));
			return m == null ? Spec.missing() : Reply.ok(m.get("id"));
		});
		r.on(rm + "ZGVsZXRl", reminds.delete());

		// ---- contacts and classrooms (REST) ----
		r.on("contact/queryContactList", "classGradeDTOList", q -> {
			List<Object> list = new ArrayList<>();
			for (Map<String, Object> u : s.where("user", "classGradeId", q.num("classGradeId"))) list.add(contact(u));
			Map<String, Object> g = s.get("classGrade", q.num("classGradeId"));
			return Reply.ok(List.of(obj("name", g == null ? "" : str(g.get("name")), "contactDTOList", list)));
		});
		r.on("school/initSchoolBuilding", "obj", q -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> b : s.find("building", b -> new Spec("building").matches(q, b))) out.add(obj("name", b.get("name"), "value", b.get("id")));
			java.util.Collections.reverse(out);
			return Reply.ok(out);
		});
		r.on("school/queryFreeClassRoom", "obj", q -> {
			List<Object> out = new ArrayList<>();
			List<Map<String, Object>> rooms = s.where("classroom", "buildingId", q.num("schoolBuildingId"));
			java.util.Collections.reverse(rooms);
			for (Map<String, Object> room : rooms) {
				List<Object> sections = new ArrayList<>();
				for (int i = 1; i <= 5; i++) {
					final int sec = i;
					// a use on that date, or a weekly one ("days": "1,3" = Monday, Wednesday)
					Map<String, Object> use = s.first("roomUse", u -> Req.toLong(u.get("classroomId")) == Req.toLong(room.get("id"))
							&& (q.str("queryDate").equals(str(u.get("date"))) || ("," + str(u.get("days")) + ",").contains("," + weekday(q.str("queryDate")) + ","))
							&& Req.toLong(u.get("section")) == sec);
					sections.add(obj("status", use == null ? "空闲中" : str(use.get("status"))));
				}
				out.add(obj("classRoomName", room.get("name"), "seatNumber", room.getOrDefault("seatNumber", 0), "classDTOList", sections));
			}
			return Reply.ok(out);
		});

		Spec plainList = new Spec("x");
		// ---- the school's edu system: the dataUrl / codeUrl of mainConfig.edu point here ----
		r.on("user/getValidCode", "obj", q -> Reply.ok(captcha()));
		r.on("schedule/querySchedule", "userCourse", q -> !eduCodeOk(q, "course") ? Reply.fail(1, "验证码错误")
				: Reply.ok(plainList.shapeAll(q, s.where("eduCourse", "userId", q.userId()))));
		r.on("schedule/queryScheduleImg", "obj", q -> {
			if (!eduCodeOk(q, "course")) return Reply.fail(1, "验证码错误");
			Map<String, Object> img = s.first("scheduleImg", x -> Req.toLong(x.get("userId")) == q.userId());
			return img == null ? Reply.fail(1, "没有课表图片") : Reply.ok(obj("img_64", str(img.get("img_64"))));
		});
	}

	/** 1 (Monday) .. 7 (Sunday) of a yyyy-MM-dd date, or 0. */
	static int weekday(String date) {
		try {
			return java.time.LocalDate.parse(date).getDayOfWeek().getValue();
		} catch (java.time.format.DateTimeParseException e) {
			return 0;
		}
	}

	static double num(Object o) {
		try {
			return Double.parseDouble(str(o));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
