/*
 * Holds one course row of a grade report, with setters that clean raw string input. They drop
 * non-breaking spaces (U+00A0), ignore the literal text "null", and parse grade point and credit
 * into floats. score and investigateScore are linked: whichever of the two setters runs second
 * fills an empty score from investigateScore, so the fallback works in either call order.
 */
package com.teldanex.bean;

import android.text.TextUtils;

/**
 * 成绩列表
 *
 */
public class ReportStepBean {
	/**
	 * 课程名称
	 */
	private String courseName = "";
	/**
	 * 成绩
	 */
	private String score = "";
	/**
	 * 调查成绩
	 */
	private String investigateScore = "";
	/**
	 * 状态
	 */
	private String status = "";
	/**
	 * 绩点
	 */
	private float gradePoint = 0;
	/**
	 * 学分
	 */
	private float point = 0;
	/**
	 * 备注
	 */
	private String memo = "";
	/**
	 * 是否是课程
	 */
	private boolean isCourse = false;

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getScore() {
		return score;
	}

	/**
	 * 设置分数
	 */
	public void setScore(String score) {
		// 空的分数用调查成绩中代替
		if (TextUtils.isEmpty(score) && !TextUtils.isEmpty(investigateScore)) {
			// Empty score input falls back to the investigate score, but only if one has already
			// been set.
			this.score = investigateScore;
		} else if (!TextUtils.isEmpty(score)) {
			// 去除不换行空格
			if (score.equals("null"))
				return;
			// Example: "85" followed by U+00A0 becomes "85"; an input made only of U+00A0
			// characters leaves score unchanged.
			char[] cs = score.toCharArray();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < cs.length; i++) {
				if (cs[i] != '\u00A0') {
					sb.append(cs[i]);
				}
			}
			if (!TextUtils.isEmpty(sb)) {
				this.score = sb.toString();
			}
		}
	}

	public String getInvestigateScore() {
		return investigateScore;
	}

	/**
	 * 调查分数
	 */
	public void setInvestigateScore(String investigateScore) {
		// 去除不换行空格
		if (!TextUtils.isEmpty(investigateScore) && !investigateScore.equals("null")) {
			// The cleaned text is written back into the parameter, so both the score fallback and
			// the stored field see the cleaned value.
			char[] cs = investigateScore.toCharArray();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < cs.length; i++) {
				if (cs[i] != '\u00A0') {
					sb.append(cs[i]);
				}
			}
			if (!TextUtils.isEmpty(sb)) {
				investigateScore = sb.toString();
			}
		}
		// Copies into score only while score is still empty, so a value set earlier by setScore
		// wins.
		if (TextUtils.isEmpty(this.score))
			this.score = investigateScore;
		this.investigateScore = investigateScore;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public float getGradePoint() {
		return gradePoint;
	}

	public void setGradePoint(String gradePoint) {
		if (!TextUtils.isEmpty(gradePoint)) {
			// 去除不换行空格
			if (gradePoint.equals("null"))
				return;
			// Input longer than six characters, counted before U+00A0 is removed, is ignored and
			// gradePoint keeps its value.
			if (gradePoint.length() > 6)
				return;
			char[] cs = gradePoint.toCharArray();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < cs.length; i++) {
				if (cs[i] != '\u00A0') {
					sb.append(cs[i]);
				}
			}
			// Non-numeric text makes Float.valueOf throw NumberFormatException to the caller.
			if (!TextUtils.isEmpty(sb))
				this.gradePoint = Float.valueOf(sb.toString());
		}
	}

	public float getPoint() {
		return point;
	}

	public void setPoint(String point) {
		if (!TextUtils.isEmpty(point)) {
			// 去除不换行空格
			if (point.equals("null"))
				return;
			char[] cs = point.toCharArray();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < cs.length; i++) {
				if (cs[i] != '\u00A0') {
					sb.append(cs[i]);
				}
			}
			// Same cleaning as setGradePoint but with no length limit; for example "3.5" gives
			// 3.5f.
			if (!TextUtils.isEmpty(sb))
				this.point = Float.valueOf(sb.toString());
		}
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public boolean isCourse() {
		return isCourse;
	}

	public void setCourse(boolean isCourse) {
		this.isCourse = isCourse;
	}
}
