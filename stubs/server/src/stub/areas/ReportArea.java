// Part of the stand-in for the app's backend server (stubs/server): scores. CET ("cetScore" {userName,
// examCardNum, idCardNum, schoolName, type, time, totalScore, hearing, read, writing, isPass}), NCRE
// ("ncreScore" {userName, examCardNum, idCardNum, dateId, subjectId, type, year, month, score, isPass};
// pickers "ncreDate", "ncreProvince", "ncreSubject" {id, name, childSubject}), the school's edu
// transcripts ("score" {userId, semester, courseName, score, gradePoint, point, ...}, "scoreImg"
// {userId, semester, img}) and the exam schedule ("examSchedule" {schoolZoneId, collegeId, classId,
// time, course, classroom}). The picture-code rounds are real (codes in the server log).
package stub.areas;

import static stub.Common.obj;
import static stub.Common.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.Reply;
import stub.Req;
import stub.Routes;
import stub.Server;
import stub.Spec;
import stub.Store;

public class ReportArea implements Routes.Area {
	@Override
	public void register(Routes r, Store s) {
		// ---- CET: by exam card; or by ID card + picture code, which finds the exam card and asks a
		// second code of the score site (codeUrl); that round comes back with state = codeUrl ----
		r.on("score/queryCetInfo", "obj", q -> Reply.ok(obj("currentCet", str(UserArea.school(q).get("currentCet")), "remarks", str(UserArea.school(q).get("cetRemarks")))));
		r.on("score/queryCetCode", "obj", q -> Reply.ok(SchoolArea.captcha()));
		r.on("score/queryCet", q -> {
			boolean byCard = q.has("examCardNum");
			if ((!byCard || q.has("state")) && !Server.captchaOk(q.str("state"), q.str("validCode"))) return Reply.fail(1, "验证码错误");
			Map<String, Object> hit = s.first("cetScore", x -> q.str("name").equals(str(x.get("userName")))
					&& (byCard ? q.str("examCardNum").equals(str(x.get("examCardNum"))) : q.str("idCardNum").equals(str(x.get("idCardNum")))));
			if (hit == null) return Reply.ok(obj("obj", ""));
			if (!byCard) return Reply.ok(obj("obj", obj("codeUrl", SchoolArea.captcha().get("url"), "examCardNum", hit.get("examCardNum"))));
			return Reply.ok(obj("obj", shown(hit)));
		});
		// ---- NCRE ----
		r.on("score/queryNcreDate", "obj", q -> Reply.ok(ordered(q, "ncreDate")));
		r.on("score/queryNcreProvince", "obj", q -> Reply.ok(ordered(q, "ncreProvince")));
		r.on("score/queryNcreSubject", "obj", q -> Reply.ok(ordered(q, "ncreSubject")));
		r.on("score/queryNcreCode", "obj", q -> Reply.ok(SchoolArea.captcha()));
		r.on("score/queryNcre", q -> {
			if (!Server.captchaOk(q.str("state"), q.str("validCode"))) return Reply.fail(1, "验证码错误");
			Map<String, Object> hit = s.first("ncreScore", x -> q.str("name").equals(str(x.get("userName")))
					&& (q.has("examCardNum") ? q.str("examCardNum").equals(str(x.get("examCardNum"))) : q.str("idCardNum").equals(str(x.get("idCardNum"))))
					&& q.num("ncreDate") == Req.toLong(x.get("dateId")) && q.num("ncreSubject") == Req.toLong(x.get("subjectId")));
			return Reply.ok(obj("obj", hit == null ? "" : shown(hit)));
		});

		// ---- the school's edu system: the score dataUrl of mainConfig.edu points here ----
		r.on("score/queryScore", q -> {
			if (!SchoolArea.eduCodeOk(q, "score")) return Reply.fail(1, "验证码错误");
			Map<String, List<Object>> bySemester = new LinkedHashMap<>();
			double points = 0, credits = 0;
			List<Map<String, Object>> all = s.where("score", "userId", q.userId());
			java.util.Collections.reverse(all);
			for (Map<String, Object> x : all) {
				bySemester.computeIfAbsent(str(x.get("semester")), k -> new ArrayList<>()).add(Spec.plain(x));
				double credit = SchoolArea.num(x.get("point")), gp = SchoolArea.num(x.get("gradePoint"));
				points += credit * gp;
				credits += credit;
			}
			List<Object> dtos = new ArrayList<>();
			for (Map.Entry<String, List<Object>> e : bySemester.entrySet()) dtos.add(obj("semester", e.getKey(), "scoreDetailDTO", e.getValue()));
			return Reply.ok(obj("totalPoint", String.format("%.1f", credits), "totalGradePoint", String.format("%.1f", points),
					"averageGradePoint", String.format("%.2f", credits == 0 ? 0 : points / credits), "scoreDTOs", dtos));
		});
		r.on("score/queryScoreImg", "scoreImgs", q -> !SchoolArea.eduCodeOk(q, "score") ? Reply.fail(1, "验证码错误")
				: Reply.ok(new Spec("scoreImg").shapeAll(q, s.where("scoreImg", "userId", q.userId()))));

		// ---- exam schedule: the exams of the chosen school zone, college and class ----
		r.on("exam/queryExamSchedule", "obj", q -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> x : ordered(q, "examSchedule"))
				if (q.num("schoolZoneId") == Req.toLong(x.get("schoolZoneId")) && q.num("collegeId") == Req.toLong(x.get("collegeId"))
						&& q.num("classId") == Req.toLong(x.get("classId")))
					out.add(obj("time", x.get("time"), "course", x.get("course"), "classroom", x.get("classroom")));
			return Reply.ok(out);
		});
	}

	/** A score record as the result screen reads it (no ID card number). */
	static Map<String, Object> shown(Map<String, Object> hit) {
		Map<String, Object> o = Spec.plain(hit);
		o.remove("idCardNum");
		return o;
	}

	/** The records of a resource in their seed order. */
	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> ordered(Req q, String res) {
		List<Map<String, Object>> l = q.store.find(res, null);
		java.util.Collections.reverse(l);
		List<Map<String, Object>> out = new ArrayList<>();
		for (Object o : new Spec(res).shapeAll(q, l)) out.add((Map<String, Object>) o);
		return out;
	}
}
