package com.teldanex.activity.school.org;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.bean.MapBean2;
import com.teldanex.net.Callback;

import org.json.JSONObject;

class OrgTypeLoadCallback extends Callback<JSONObject> {
    final OrgInfoEditActivity activity;

    OrgTypeLoadCallback(OrgInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean error, JSONObject res) {
        // "type" fills schoolTypes and "org" fills orgTypes. On error, both lists keep their
        // earlier values.
        if (!error) {
            JSONObject data = res.optJSONObject("data");
            activity.schoolTypes = JSONArray.parseArray(data.optString("type"), MapBean2.class);
            activity.orgTypes = JSONArray.parseArray(data.optString("org"), MapBean2.class);
        }
    }
}
