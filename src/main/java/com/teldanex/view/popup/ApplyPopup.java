/*
 * Shows a full-screen popup listing a club's selected applicants in a horizontal row, with a
 * notice message that can be edited and sent to all of them. initView runs from the BasePopup
 * constructor; it builds the views and fills in the message from the stored "orgInfo" JSON. The
 * caller then supplies the applicants through setApplyUsers. The Edit/Save toggle flips editMode
 * and redraws the adapter, which then shows a delete button on each row; a delete click goes
 * through UserClickListener to loadApplyList. Sending joins all user ids and posts them with the
 * editor text, and both network calls share one loading dialog that LoadCallback or SendCallback
 * hides.
 */
package com.teldanex.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.school.org.FistFilterActivity;
import com.teldanex.bean.ApplyBean;
import com.teldanex.cache.PreferenceStore;
import com.teldanex.net.ClubApi;
import com.teldanex.utils.ToastHelper;
import com.teldanex.view.HorizontalListView;
import com.teldanex.view.MyEditView;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.dialog.ConfirmDialog;
import com.teldanex.view.dialog.ProgressDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyPopup extends BasePopup implements View.OnClickListener {
    /**
     * Read by the adapter on every getView. Its explicit false initializer runs after the
     * superclass constructor, so any value set inside initView would be overwritten.
     */
    private boolean editMode = false;
    private ApplyAdapter adapter;
    private HorizontalListView applyList;
    private ProgressDialog loadingDialog;
    private List<ApplyBean> applyUsers;
    private TextView editButton;
    private TextView countText;
    private MyEditView messageEdit;
    private LinearLayout messageLayout;
    private LinearLayout contentLayout;
    /**
     * Set by the two-argument constructor only after BasePopup's constructor has already run
     * initView, so it is still 0 during initView. It is read later by the network calls and when
     * opening the filter screen.
     */
    private int clubId;
    /**
     * Default notice text built in initView. It stays null when no organisation info is stored or
     * the JSON fails to parse, and opening the editor then passes null to setContent.
     */
    private String message;
    ConfirmDialog confirmDialog;

    public ApplyPopup(Context context) {
        super(context);
    }

    public ApplyPopup(Context context, int clubId) {
        super(context);
        this.clubId = clubId;
    }

    @SuppressLint("InflateParams")
    @Override
    protected void initView() {
        // Covers the whole screen; the root view with id layout acts as a backdrop, and clicking
        // it closes the popup.
        super.setWidth(LayoutParams.MATCH_PARENT);
        super.setHeight(LayoutParams.MATCH_PARENT);
        super.setAnimationStyle(AppResources.StyleRes.style_pop_anim);
        View contentView = LayoutInflater.from(context).inflate(
                AppResources.Layouts.item_popupwindows2, null);
        editButton = (TextView) contentView.findViewById(AppResources.Id.tv_edit);
        countText = (TextView) contentView.findViewById(AppResources.Id.tv_count);
        applyList = (HorizontalListView) contentView.findViewById(AppResources.Id.listview);
        messageLayout = (LinearLayout) contentView.findViewById(AppResources.Id.ll_message);
        contentLayout = (LinearLayout) contentView.findViewById(AppResources.Id.ll_content);
        messageEdit = (MyEditView) contentView.findViewById(AppResources.Id.edit_message);
        messageLayout.setOnClickListener(this);
        editButton.setOnClickListener(this);
        contentView.findViewById(AppResources.Id.btn_send).setOnClickListener(this);
        contentView.findViewById(AppResources.Id.ll_more).setOnClickListener(this);
        contentView.findViewById(AppResources.Id.layout).setOnClickListener(this);
        setContentView(contentView);

        adapter = new ApplyAdapter();
        applyList.setAdapter(adapter);

        // The organisation info is cached as a JSON string, and only its name field is used. The
        // name is spliced into a notice congratulating the applicant on passing the first
        // screening and inviting them to an interview whose time and place are still to be set. A
        // missing name becomes an empty string through optString, while malformed JSON only prints
        // the stack trace.
        String str = new PreferenceStore(context).getString("orgInfo");
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject json = new JSONObject(str);
                String name = json.optString("name");
                message = "恭喜您,已成功通过" + name + "的初次筛选，诚邀您参与我们的面试考试。" +
                        "\n面试时间：待定\n面试地点：待定\n请准时到场参加面试，祝您生活愉快！";
                messageEdit.setContent(message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.Id.layout) {
            close();
        } else if (v.getId() == AppResources.Id.tv_edit) {
            // The mode is read from the button label rather than from editMode, so the label and
            // the field must stay in step. Each tap flips both and redraws the rows, so the delete
            // buttons appear or disappear.
            if ("编辑".equals(editButton.getText().toString())) {
                editMode = true;
                editButton.setText("保存");
            } else {
                editMode = false;
                editButton.setText("编辑");
            }
            adapter.notifyDataSetChanged();
        } else if (v.getId() == AppResources.Id.ll_message) {
            // Tapping the collapsed message row expands the editor and refills it with the default
            // text, discarding earlier edits.
            contentLayout.setVisibility(View.VISIBLE);
            messageEdit.setContent(message);
            messageLayout.setVisibility(View.GONE);
        } else if (v.getId() == AppResources.Id.btn_send) {

            // Ids are joined with commas and no trailing comma; for example, users 3, 7 and 9 give
            // "3,7,9". A null or empty list shows a toast asking the user to pick at least one
            // student instead of sending.
            if (applyUsers != null && applyUsers.size() != 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < applyUsers.size(); i++) {
                    buffer.append(applyUsers.get(i).getUserId());
                    if (i != applyUsers.size() - 1) {
                        buffer.append(",");
                    }
                }
                sendMessage(buffer.toString());
            } else {
                ToastHelper.showToast(context, "请至少选一个童鞋!");
            }
        } else if (v.getId() == AppResources.Id.ll_more) {
            // Closes this popup, then opens the full applicant screen with the club id and the
            // current applicant count, which is 0 when no list was set.
            dismiss();
            context.startActivity(new Intent(context, FistFilterActivity.class).putExtra("clubId", clubId).putExtra(
                    "entersum", applyUsers != null ? applyUsers.size() : 0
            ));
        }
    }

    /**
     * Collapses the editor back to the message row, turns editMode off and relabels the button.
     */
    public void resetEditMode() {
        editMode = false;
        contentLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        editButton.setText("编辑");
    }

    public void close() {
        dismiss();
    }

    /**
     * Keeps the caller's list itself, so the adapter reads later changes after the next notify.
     * The counter is made invisible rather than gone, so it keeps its space in the layout.
     */
    public void setApplyUsers(List<ApplyBean> applyUsers) {
        this.applyUsers = applyUsers;
        if (applyUsers != null && applyUsers.size() > 0) {
            countText.setVisibility(View.VISIBLE);
            countText.setText(String.format("%d", applyUsers.size()));
        } else {
            countText.setVisibility(View.INVISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends a single applicant id, supplied by a row's delete button, to the club apply endpoint.
     * LoadCallback handles the reply and hides the dialog.
     */
    void loadApplyList(String applyUsers) {
        showLoading("正在加载中...");
        ClubApi.manageClubApply(context, clubId, applyUsers, 0, 2, new LoadCallback(this));
    }

    /**
     * Reuses one dialog across calls and only updates its message when it is already visible, so a
     * second request does not stack another dialog.
     */
    protected void showLoading(CharSequence msg) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * The dialog is dropped after dismissal, so the next showLoading creates a new one. A dialog
     * that exists but is not showing is kept.
     */
    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void sendMessage(String ids) {
        showLoading("正在发送消息");
        // Sends whatever text is currently in the editor, which need not be the default message.
        ClubApi.sendQuickNotice(context, clubId, ids, messageEdit.getContent(), new SendCallback(this));
    }

    /**
     * Binds applyUsers to the horizontal list and checks the outer editMode each time a row is
     * bound.
     */
    class ApplyAdapter extends BaseAdapter {
        // 供删除按钮的监听器访问外部弹窗
        final ApplyPopup popup = ApplyPopup.this;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ApplyViewHolder holder;
            // Row views are recycled through a view holder stored as the tag, so the child lookups
            // run only when a new row is inflated.
            if (convertView == null) {
                holder = new ApplyViewHolder();
                convertView = LayoutInflater.from(context).inflate(AppResources.Layouts.item_org_grid2, parent, false);
                holder.deleteButton = (ImageView) convertView.findViewById(AppResources.Id.iv_del);
                holder.headImage = (RoundImageViewByXfermode) convertView.findViewById(AppResources.Id.iv_head);
                holder.nameText = (TextView) convertView.findViewById(AppResources.Id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ApplyViewHolder) convertView.getTag();
            }
            ApplyBean user = (ApplyBean) getItem(position);
            ImageLoader.getInstance().displayImage(user.getHeader(), holder.headImage);
            holder.nameText.setText(String.format("%s", user.getName()));
            // 处理编辑模式
            if (editMode) {
                holder.deleteButton.setVisibility(View.VISIBLE);
                // A new listener is created for this row's user on every bind. Outside edit mode
                // the listener is cleared, so a recycled row cannot fire a delete for a user it no
                // longer shows.
                holder.deleteButton.setOnClickListener(new UserClickListener(this, user));
            } else {
                holder.deleteButton.setVisibility(View.INVISIBLE);
                holder.deleteButton.setOnClickListener(null);
            }
            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int position) {
            // Within getView this is reached only for positions below getCount, which returns 0
            // for a null list, so the list is non-null there.
            return applyUsers.get(position);
        }

        @Override
        public int getCount() {
            return applyUsers != null ? applyUsers.size() : 0;
        }
    }


    class ApplyViewHolder {
        RoundImageViewByXfermode headImage;
        TextView nameText;
        ImageView deleteButton;
    }

}
