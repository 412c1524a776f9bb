/*
 * Edits a club's name, introduction, club type and organisation type. The form is filled from the
 * "orgInfo" JSON kept in appSession, and which fields are editable depends on the "level" and
 * "type" extras. The two type lists are fetched for the club's id, and the chosen ids, name and
 * introduction are sent together when the user saves.
 */
package com.teldanex.activity.school.org;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.bean.MapBean2;
import com.teldanex.net.ClubApi;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.HeadView;
import com.teldanex.view.MyEditView;
import com.teldanex.view.dialog.IdListDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrgInfoEditActivity extends BaseActivity {

	/**
	 * Broadcast action name; the detail screen registers for it.
	 */
	public static final String ACTION_EDIT = "action_edit";
	private HeadView headView;
	private MyEditView introEdit;
	TextView orgTypeText;
	TextView schoolTypeText;
	private EditText nameEdit;

	List<MapBean2> orgTypes;
	List<MapBean2> schoolTypes;
	/**
	 * Selected id for picker 0; it starts from the stored "typeId".
	 */
	int orgTypeId;//社团类型
	/**
	 * Selected id for picker 1; it starts from the stored "orgId".
	 */
	int orgId;//所属组织类型
	private IdListDialog typePicker;
	private int clubId;
	private int level;
	private int type;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_orginfo_edit);
		AppNavigator.getInstance().pushActivity(this);
		headView = (HeadView) findViewById(R.id.headview);
		introEdit = (MyEditView) findViewById(R.id.edt_introduce);
		orgTypeText = (TextView) findViewById(R.id.tv_org_type);
		schoolTypeText = (TextView) findViewById(R.id.tv_school_type);
		nameEdit = (EditText) findViewById(R.id.edt_name);
	}

	@Override
	protected void initData() {
		headView.setTitle("编辑");
		headView.setRightButton("保存", this);
		headView.setBackListener(this);
		orgTypeText.setOnClickListener(this);
		schoolTypeText.setOnClickListener(this);
		// Both values must be read before fillForm, which uses them to choose the
		// editable fields.
		level = getIntent().getIntExtra("level", -1);
		type = getIntent().getIntExtra("type", -1);
		// This must run before loadClubTypes, because it sets the clubId that the type request
		// sends.
		fillForm();
		loadClubTypes();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppNavigator.getInstance().finishActivity(this);
	}

	private void loadClubTypes() {
		//社团类别(所属组织)
		ClubApi.getClubTypeOrg(context,clubId, new OrgTypeLoadCallback(this));
	}

	private void fillForm() {
		// If no stored info exists, the form stays blank, no field is enabled here and clubId
		// stays 0.
		String infoStr = appSession.getString("orgInfo");
		if (!TextUtils.isEmpty(infoStr)) {
			try {
				JSONObject info = new JSONObject(infoStr);
				nameEdit.setText(String.format("%s", info.optString("name")));
				introEdit.setContent(String.format("%s", info.optString("introduce")));
				orgTypeText.setText(String.format("%s", info.optString("type")));
				schoolTypeText.setText(String.format("%s", info.optString("org")));

				orgTypeId = info.optInt("typeId");
				orgId = info.optInt("orgId");
				clubId = info.optInt("id");

				// Level -1 enables all four fields: type 0 selects the name on focus and type 1
				// focuses the introduction. Level 1 enables both types and the introduction, level
				// 2 only the introduction, and any other level enables nothing here.
				if (level == -1) {
					orgTypeText.setEnabled(true);
					schoolTypeText.setEnabled(true);
					introEdit.setEnable(true);
					nameEdit.setEnabled(true);
					if (type == 0) {//changeOrgName
						nameEdit.setSelectAllOnFocus(true);
					} else if (type == 1) {//changeOrgIntro
						introEdit.setAllFoucs(true);
					}
				} else if (level == 1) {
					orgTypeText.setEnabled(true);
					schoolTypeText.setEnabled(true);
					introEdit.setEnable(true);
					introEdit.setAllFoucs(true);
				} else if (level == 2){
					introEdit.setEnable(true);
					introEdit.setAllFoucs(true);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private void showTypePicker(final int type) {
		if (typePicker == null) {
			typePicker = new IdListDialog(context);
		}
		// Picker 0 shows orgTypes with orgTypeId marked, and picker 1 shows schoolTypes with orgId
		// marked. The listener is given the picker number so it knows which id to update.
		typePicker.show();
		typePicker.setSelectedId((type == 0 ? orgTypeId : orgId));
		typePicker.setItems(type == 0 ? orgTypes : schoolTypes);
		typePicker.setOnItemClickListener(new OrgSpinnerItemListener(this, type));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.commont_head_back) {
			finish();
		} else if (v.getId() == R.id.commont_head_func_t) {
			saveClubInfo();
		} else if (v.getId() == R.id.tv_school_type) {
			showTypePicker(1);
		} else if (v.getId() == R.id.tv_org_type) {
			showTypePicker(0);
		}
	}

	private void saveClubInfo() {
		// Sends the current name, introduction and both selected type ids in one request, whether
		// or not the user changed them.
		ClubApi.editClubInfo(context, clubId, orgTypeId, orgId,
				nameEdit.getText().toString(), introEdit.getContent(),
				new OrgEditCallback(this));
	}
}
