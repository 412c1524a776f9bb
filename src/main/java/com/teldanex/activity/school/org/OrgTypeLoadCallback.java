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
        // "type" (club types, picker 0) fills orgTypes and "org" (organisations, picker 1) fills
        // schoolTypes. On error, both lists keep their earlier values.
        if (!error) {
            JSONObject data = res.optJSONObject("data");
            activity.orgTypes = JSONArray.parseArray(data.optString("type"), MapBean2.class);
            activity.schoolTypes = JSONArray.parseArray(data.optString("org"), MapBean2.class);
        }
    }
}
