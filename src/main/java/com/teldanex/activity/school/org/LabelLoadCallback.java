package com.teldanex.activity.school.org;

import android.content.Intent;

import com.teldanex.activity.BaseActivity;
import com.teldanex.net.Callback;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers the club label request: opens LabelActivity with the labels it lists ("labels", JSON
 * [{id,name}]). Its reply (result 100, "lableId") comes back to the starting screen under
 * requestCode. Errors do nothing.
 */
class LabelLoadCallback extends Callback<JSONObject> {
    final BaseActivity activity;
    private final int clubId;
    private final int requestCode;

    LabelLoadCallback(BaseActivity activity, int clubId, int requestCode) {
        this.activity = activity;
        this.clubId = clubId;
        this.requestCode = requestCode;
    }

    @Override
    public void onResult(boolean error, JSONObject res) {
        if (!error) {
            JSONArray labels = res.optJSONArray("data");
            activity.startActivityForResult(new Intent(activity.context, LabelActivity.class)
                    .putExtra("clubId", clubId)
                    .putExtra("labels", labels == null ? "[]" : labels.toString()), requestCode);
        }
    }
}
