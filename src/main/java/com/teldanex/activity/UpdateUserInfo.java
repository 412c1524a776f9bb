/*
 * Blank activity that sends a user-info update request for each id in a bundled comma-separated
 * raw resource, one at a time. initViews reads and splits the ids, initData starts the chain, and
 * each request's callback calls updateNextUser, so the requests run one after another rather than
 * in parallel.
 */
package com.teldanex.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * 更新user 信息工具类
 *
 */
public class UpdateUserInfo extends BaseActivity {
    private String[] userIds;
    /**
     * Starts at -1 so that the first updateNextUser call moves to index 0.
     */
    private int currentIndex = -1;

    @Override
    protected void initViews() {
        TextView view = new TextView(context);
        setContentView(view); //空页面
        // Lines are joined with no separator, so every line break must follow a comma to keep ids
        // apart.
        String ids = readUserIds();
        if (!TextUtils.isEmpty(ids)) {
            userIds = ids.split(",");
        }
    }

    @Override
    protected void initData() {
        if (userIds != null && userIds.length > 0)
            updateNextUser();
    }

    /**
     * Returns an empty string if the resource cannot be read, and then no requests are sent.
     */
    public String readUserIds() {
        InputStreamReader is;
        String result = "";
        try {
            is = new InputStreamReader(getResources().openRawResource(AppResources.MiscRes.ids));
            BufferedReader br = new BufferedReader(is);
            String line;
            while ((line = br.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * 依次更新下一个用户
     */
    final void updateNextUser() {
        currentIndex++;
        // Past the last id the chain simply stops.
        if (currentIndex < userIds.length) {
            updateUserInfo(userIds[currentIndex]);
        }
    }

    private void updateUserInfo(String userId) {
        // Without a connection no request is sent and no callback arrives, so the chain stops at
        // this id.
        if (checkNetwork()) {
            RequestParams params = new RequestParams();
            params.putString("userId", userId);
            params.putInt("schoolId", 21);
            ResultRequest.getObject("http://web.campus.example:81/ligong/rest/user/updateUserInfo", params.getParams(), null, new UpdateUserInfoCallback(this, userId), "");
        }
    }
}
