/*
 * Holds the signed-in user's profile: identity and account, school, the organization, profession
 * and class the user belongs to, academic-system account fields, settings text and privileges.
 * Defaults differ by field. userId and the three placement ids start at -1, while schoolId, week,
 * newEduId and the int flags start at 0, and every string starts empty. A caller testing whether a
 * value is unset must use that field's own default. privilege starts as a new PrivilegeBean, so a
 * fresh instance has no null reference fields.
 */
package com.teldanex.bean;

/**
 * 登录用户信息：登录/用户信息接口返回的 JSON 解析而来，并以 JSON 存入配置（PreferenceStore）。
 */
public class UserInfoBean {
	private int userId = -1;// 用户id，-1 表示未登录
	private String account = "";// 账号（手机号）
	private String name = "";// 姓名
	private String nickname = "";
	private String header = "";// 头像
	/**
	 * sex is a plain int that defaults to 0. The bean gives its values no meaning.
	 */
	private int sex;
	/**
	 * identity is stored as given, and no values are checked here.
	 */
	private int identity;// 身份
	/**
	 * ActivityAuthUtils.isAuthed counts only 1 as authenticated. The default 0, or any value other
	 * than 1, reads as not authenticated.
	 */
	private int authed;// 是否已认证
	/**
	 * admin is a string, not a flag, so any test on it must compare its text.
	 */
	private String admin = "";
	private String appName = "";
	/**
	 * schoolId defaults to 0, not -1 like the placement ids below, so an unset school reads as 0.
	 */
	private int schoolId;
	private String schoolName = "";
	private String schoolOpen = "";// 开学日期
	/**
	 * week is stored on its own. Nothing in this bean derives it from schoolOpen, so the two can
	 * disagree if only one is updated.
	 */
	private int week;// 当前周
	/**
	 * Defaults to -1, as do professionalId and classGradeId. Their matching names start empty.
	 */
	private int organizationId = -1;
	private String organizationName = "";
	private int professionalId = -1;
	private String professionalName = "";
	private int classGradeId = -1;
	private String classGradeName = "";
	private String system = "";
	private String newEduAccount = "";// 教务账号
	/**
	 * newEduId defaults to 0, unlike the -1 used for the placement ids.
	 */
	private int newEduId;
	private String newEduPassword = "";
	/**
	 * mainConfig is opaque text here. The bean neither parses nor checks it.
	 */
	private String mainConfig = "";
	/**
	 * Starts as a new PrivilegeBean, so getPrivilege returns an object on a fresh instance. Only
	 * setPrivilege(null) makes it null.
	 */
	private PrivilegeBean privilege = new PrivilegeBean();
	/**
	 * visible and level are plain ints that default to 0. The bean gives their values no meaning.
	 */
	private int visible;
	private int level;

	public UserInfoBean() {
	}

	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getHeader() {
		return header;
	}
	public void setHeader(String header) {
		this.header = header;
	}
	public int getSex() {
		return sex;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public int getIdentity() {
		return identity;
	}
	public void setIdentity(int identity) {
		this.identity = identity;
	}
	public int getAuthed() {
		return authed;
	}
	public void setAuthed(int authed) {
		this.authed = authed;
	}
	public String getAdmin() {
		return admin;
	}
	public void setAdmin(String admin) {
		this.admin = admin;
	}
	public String getAppName() {
		return appName;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public int getSchoolId() {
		return schoolId;
	}
	public void setSchoolId(int schoolId) {
		this.schoolId = schoolId;
	}
	public String getSchoolName() {
		return schoolName;
	}
	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}
	public String getSchoolOpen() {
		return schoolOpen;
	}
	public void setSchoolOpen(String schoolOpen) {
		this.schoolOpen = schoolOpen;
	}
	public int getWeek() {
		return week;
	}
	public void setWeek(int week) {
		this.week = week;
	}
	public int getOrganizationId() {
		return organizationId;
	}
	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}
	public String getOrganizationName() {
		return organizationName;
	}
	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}
	public int getProfessionalId() {
		return professionalId;
	}
	public void setProfessionalId(int professionalId) {
		this.professionalId = professionalId;
	}
	public String getProfessionalName() {
		return professionalName;
	}
	public void setProfessionalName(String professionalName) {
		this.professionalName = professionalName;
	}
	public int getClassGradeId() {
		return classGradeId;
	}
	public void setClassGradeId(int classGradeId) {
		this.classGradeId = classGradeId;
	}
	public String getClassGradeName() {
		return classGradeName;
	}
	public void setClassGradeName(String classGradeName) {
		this.classGradeName = classGradeName;
	}
	public String getSystem() {
		return system;
	}
	public void setSystem(String system) {
		this.system = system;
	}
	public String getNewEduAccount() {
		return newEduAccount;
	}
	public void setNewEduAccount(String newEduAccount) {
		this.newEduAccount = newEduAccount;
	}
	public int getNewEduId() {
		return newEduId;
	}
	public void setNewEduId(int newEduId) {
		this.newEduId = newEduId;
	}
	public String getNewEduPassword() {
		return newEduPassword;
	}
	public void setNewEduPassword(String newEduPassword) {
		this.newEduPassword = newEduPassword;
	}
	public String getMainConfig() {
		return mainConfig;
	}
	public void setMainConfig(String mainConfig) {
		this.mainConfig = mainConfig;
	}
	public PrivilegeBean getPrivilege() {
		return privilege;
	}
	public void setPrivilege(PrivilegeBean privilege) {
		this.privilege = privilege;
	}
	public int getVisible() {
		return visible;
	}
	public void setVisible(int visible) {
		this.visible = visible;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
}
