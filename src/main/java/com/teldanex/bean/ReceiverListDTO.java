/*
 * Forms the root of the receiver tree for a notice: a school id and the list of organization
 * entries beneath it.
 */
package com.teldanex.bean;

import java.util.List;

/**
 * 通知的全部接收人，以 JSON 发送。
 */
public class ReceiverListDTO {
	private int schoolId;
	/**
	 * Null until setOrganization is called. schoolId, by contrast, defaults to 0.
	 */
	private List<RecevierOrganizationDTO> organization;

	public ReceiverListDTO() {
	}

	public int getSchoolId() {
		return schoolId;
	}
	public void setSchoolId(int schoolId) {
		this.schoolId = schoolId;
	}
	public List<RecevierOrganizationDTO> getOrganization() {
		return organization;
	}
	public void setOrganization(List<RecevierOrganizationDTO> organization) {
		this.organization = organization;
	}
}
