/*
 * Holds one class offered as a receiver group when a notice is sent: the class's ids and name, the
 * users in it, and a check flag for selection. It implements Serializable with serialVersionUID
 * fixed at 1, so all of its fields, including the user list, go through Java serialization.
 */
package com.teldanex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 通知接收组（班级）。
 */
public class NoticeReceiptGroupBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String classId = "";
	private String className = "";
	private String orgId = "";
	private String professionId = "";
	/**
	 * Null until setClassUserDTOs is called. Serializing a non-empty list needs ClassUserDTO and
	 * the list type to be Serializable too, or writing fails with NotSerializableException.
	 */
	private List<ClassUserDTO> classUserDTOs;
	/**
	 * Selection state. It starts false, and the bean only stores it without acting on it.
	 */
	private boolean check;

	public NoticeReceiptGroupBean() {
	}

	public String getClassId() {
		return classId;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getOrgId() {
		return orgId;
	}
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	public String getProfessionId() {
		return professionId;
	}
	public void setProfessionId(String professionId) {
		this.professionId = professionId;
	}
	public List<ClassUserDTO> getClassUserDTOs() {
		return classUserDTOs;
	}
	public void setClassUserDTOs(List<ClassUserDTO> classUserDTOs) {
		this.classUserDTOs = classUserDTOs;
	}
	public boolean isCheck() {
		return check;
	}
	public void setCheck(boolean check) {
		this.check = check;
	}
}
