/*
 * Routes a tile action from the leader grid's adapter to OrgInfoFragment: error=true opens the
 * delete confirm, and false opens the position picker.
 */
package com.teldanex.activity.school.org;

import com.teldanex.bean.TeamBean;
import com.teldanex.net.Callback;

class OrgMemberOptionCallback extends Callback<TeamBean> {
    final OrgInfoFragment activity;

    OrgMemberOptionCallback(OrgInfoFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean error, TeamBean teamBean) {
        if (error) {
            activity.showMemberActions("确定删除该成员吗", teamBean);
        } else {
            // selectedPid must be set before showMemberPicker, which reads it for the
            // preselection.
            activity.selectedPid = teamBean.getBeforepId();
            activity.showMemberPicker(teamBean);
        }
    }
}
