/*
 * Holds a user's login for a school's academic system: numeric ids for the record, the school and
 * the user, plus account, password and type strings. Ints start at 0 and strings start empty, and
 * the setters store values as given with no checks.
 */
package com.teldanex.bean;

/*
 * 教务在线账号信息
 */
public class UserEduAccount {

	private int eduId = 0;
	private int schoolId = 0;
	private int userId = 0;

	private String eduAccount = "";
	private String eduPassword = "";
	private String eduType = "";

	public int getEduId() {
		return eduId;
	}

	public void setEduId(int eduId) {
		this.eduId = eduId;
	}

	public int getSchoolId() {
		return schoolId;
	}

	public void setSchoolId(int schoolId) {
		this.schoolId = schoolId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getEduAccount() {
		return eduAccount;
	}

	public void setEduAccount(String eduAccount) {
		this.eduAccount = eduAccount;
	}

	public String getEduPassword() {
		return eduPassword;
	}

	public void setEduPassword(String eduPassword) {
		this.eduPassword = eduPassword;
	}

	public String getEduType() {
		return eduType;
	}

	public void setEduType(String eduType) {
		this.eduType = eduType;
	}
}
