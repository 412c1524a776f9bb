/*
 * Describes one organization among a course's message targets: the organization id plus the list
 * of professional-level targets under it, stored and returned as the same reference with no null
 * check.
 */
package com.teldanex.bean;

import java.util.List;

/*
 * 接受消息对象组成的选课课程中的组织信息
 */
public class RecevierOrganizationDTO {

    private String organizationId;//组织id
    private List<RecevierProfessionalDTO> professional;//接受消息的专业对象

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public List<RecevierProfessionalDTO> getProfessional() {
        return professional;
    }

    public void setProfessional(List<RecevierProfessionalDTO> professional) {
        this.professional = professional;
    }
}
