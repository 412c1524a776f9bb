/*
 * Describes one class as a message target: the class id, the selected users from that class, and a
 * flag telling whether the whole class is chosen; the user list is stored and returned as the same
 * reference.
 */
package com.teldanex.bean;

import java.util.List;

/**
 * 接受消息班级信息
 */

public class RecevierClassDTO {

    private String classId;//班级id
    private List<RecevierUserDTO> user;//用户对象
    private boolean isAll;//标识是否选中全班

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public List<RecevierUserDTO> getUser() {
        return user;
    }

    public void setUser(List<RecevierUserDTO> user) {
        this.user = user;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }
}
