/*
 * Represents one profession node in the receiver tree, holding its id and the class entries under
 * it.
 */
package com.teldanex.bean;

import java.util.List;

/**
 * 通知接收人：专业。
 */
public class RecevierProfessionalDTO {
	/**
	 * Unlike most beans here, professionalId has no empty-string default and starts null.
	 * gradeClass also starts null.
	 */
	private String professionalId;
	private List<RecevierClassDTO> gradeClass;

	public RecevierProfessionalDTO() {
	}

	public String getProfessionalId() {
		return professionalId;
	}
	public void setProfessionalId(String professionalId) {
		this.professionalId = professionalId;
	}
	public List<RecevierClassDTO> getGradeClass() {
		return gradeClass;
	}
	public void setGradeClass(List<RecevierClassDTO> gradeClass) {
		this.gradeClass = gradeClass;
	}
}
