/*
 * Composes and sends a notice with inline pictures. Each picked or captured picture is compressed,
 * stored in imagePaths and shown in the editor as an ImageSpan over a "&N" marker, so the plain
 * text keeps the marker. On send, the pictures whose markers survive are uploaded one at a time
 * through NotificationImageUploadCallback, each swapping its marker for an img tag. The last step
 * calls buildReceiverJson and sendNotice. Receivers come from the static
 * NotificationReceiptGroupActivity.receiptGroups, whose check flags are reset on destroy.
 */
package com.teldanex.activity.school.notification;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.bean.ClassUserDTO;
import com.teldanex.bean.NoticeReceiptGroupBean;
import com.teldanex.bean.ReceiverListDTO;
import com.teldanex.bean.RecevierClassDTO;
import com.teldanex.bean.RecevierOrganizationDTO;
import com.teldanex.bean.RecevierProfessionalDTO;
import com.teldanex.bean.RecevierUserDTO;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.BitmapUtils;
import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.utils.ListUtils;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.HeadView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 新通知界面
 */

public class NotificationSendActivity extends BaseActivity {

	private HeadView headView;
	private TextView pictureView, cameraView, receiverTextView;
	private ImageView classAddView;
	EditText titleEdit;
	private EditText contentEdit;
	/**
	 * Holds the trimmed editor text at submit time; each upload callback overwrites it with the
	 * version that has one more marker replaced.
	 */
	String content;

	private final int receiptGroupRequestCode = 9999;

	/**
	 * Index N holds the file for marker "&N", because addPicture appends the path and takes the
	 * next imageCount together.
	 */
	ArrayList<String> imagePaths;
	/**
	 * Next marker number; it only grows, so a deleted picture's number is never reused.
	 */
	private int imageCount = 0;

	/**
	 * Index of the picture whose upload is in flight.
	 */
	int currentImageIndex;
	/**
	 * Total selected recipients, computed by updateReceiverText; submit refuses zero, and the send
	 * callback stores it as the unread count.
	 */
	int selectedReceiverCount = 0;

	@Override
	protected void initViews() {
		setContentView(Layouts.activity_notification_send);
		headView = (HeadView) this.findViewById(Id.headview);
		receiverTextView = (TextView) this
				.findViewById(Id.notification_send_class);
		titleEdit = (EditText) this.findViewById(Id.notification_send_title);
		contentEdit = (EditText) this.findViewById(Id.notification_send_edit);
		classAddView = (ImageView) this
				.findViewById(Id.notification_send_class_add);
		pictureView = (TextView) this.findViewById(Id.notification_send_picture);
		cameraView = (TextView) this.findViewById(Id.notification_send_camera);
	}

	@Override
	protected void initData() {

		headView.setTitle("新通知");
		imagePaths = new ArrayList<String>();

		contentEdit.setLongClickable(false);
		contentEdit.setTextIsSelectable(false);
		classAddView.setOnClickListener(this);
		headView.setBackListener(this);
		pictureView.setOnClickListener(this);
		cameraView.setOnClickListener(this);

		headView.setFuncButton("发送", this);

		// 传入自己定义的Callback
		// 用于禁止弹出“选择文字”的菜单
		contentEdit.setCustomSelectionActionModeCallback(new ContentActionModeCallback(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		final int viewId = v.getId();
		if (viewId == Id.commont_head_back) {
			this.finish();

		} else if (viewId == Id.commont_head_func_t) {
			submitNotice();

		} else if (viewId == Id.notification_send_class_add) {
			Intent it = new Intent(context, NotificationReceiptGroupActivity.class);
			AppNavigator.getInstance().launchIntent(application, context,
					receiptGroupRequestCode, it);

		} else if (viewId == Id.notification_send_camera) {
			// The capture path is stored before the camera starts, because the camera result
			// branch reads it back from FilterManager.currentFilter.
			FilterManager.currentFilter = newImagePath();
			ImageCropper.takePhoto(this, FilterManager.currentFilter);

		} else if (viewId == Id.notification_send_picture) {
			// Picking also sets a fresh path, although the gallery branch resolves its file from
			// the returned Uri.
			FilterManager.currentFilter = newImagePath();
			ImageCropper.pickPhoto(this);
		}
	}

	private void insertSpan(SpannableString span) {

		// Inserts at the cursor, reapplies the text and places the cursor right after the span, so
		// consecutive pictures line up in order.
		Editable et = contentEdit.getText();
		int start = contentEdit.getSelectionStart();
		et.insert(start, span);

		contentEdit.setText(et);
		contentEdit.setSelection(start + span.length());
	}

	private SpannableString createImageSpan(Bitmap bm) {

		// For imageCount 2 the text is "\n&2\n"; the span covers only "&2", leaving the newlines
		// as plain breaks around the picture.
		String src = "\n&" + imageCount++ + "\n";
		SpannableString span = new SpannableString(src);
		span.setSpan(new ImageSpan(this, bm, ImageSpan.ALIGN_BASELINE), 1,
				src.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		try {
			switch (requestCode) {
			case 3021:
				// Gallery result: the Uri is resolved to a file path through the MediaStore DATA
				// column of the first row.
				Uri selectedImage = data.getData();
				if (null != selectedImage) {
					String[] filePathColumn = { MediaStore.Images.Media.DATA };

					Cursor cursor = getContentResolver().query(selectedImage,
							filePathColumn, null, null, null);
					int columnIndex = cursor
							.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					cursor.moveToFirst();

					String picturePath = cursor.getString(columnIndex);

					addPicture(picturePath);
				}

				break;

			case 3022:
				// Camera result: the picture was written to the path set in onClick.
				addPicture(FilterManager.currentFilter);
				break;

			case 9999:
				// Returning from the receipt group screen, whose request code equals
				// receiptGroupRequestCode; the summary is rebuilt from the shared static groups.
				updateReceiverText();
				break;

			default:
				break;
			}
		} catch (Exception e) {
			// Any failure here, such as a missing cursor row, is only logged and leaves the editor
			// unchanged.
			e.printStackTrace();
		}
	}

	private String newImagePath() {
		StorageDirs dirs = new StorageDirs(context);
		// The file name is derived from the current user id through StorageDirs.
		return dirs.getNamedJpgPath(String.valueOf(application.getUserInfo().getUserId()));
	}

	private void addPicture(String path) {

		if (!TextUtils.isEmpty(path)) {

			// The compressed copy's path replaces currentFilter. The picture is added only if that
			// path is non-empty and the file exists, so imagePaths and imageCount stay in step.
			FilterManager.currentFilter = BitmapUtils.compressImage(path,
					newImagePath(), 720, 1280);

			if (!TextUtils.isEmpty(FilterManager.currentFilter)) {

				File file = new File(FilterManager.currentFilter);

				if (file.exists()) {

					Bitmap bm = BitmapFactory
							.decodeFile(FilterManager.currentFilter);
					imagePaths.add(FilterManager.currentFilter);
					SpannableString ss = createImageSpan(bm);
					insertSpan(ss);
				}
			}
		}
	}

	/**
	 * 提交新通知
	 */
	private void submitNotice() {

		String title = titleEdit.getText().toString().trim();
		content = contentEdit.getText().toString().trim();
		String receivers = receiverTextView.getText().toString().trim();

		// Checks run in the order title, receiver text, selected count, content, network; the
		// first failure shows a toast and focuses its field.
		if (TextUtils.isEmpty(title)) {

			showToast("请输入标题");
			titleEdit.requestFocus();

		} else if (TextUtils.isEmpty(receivers)) {

			showToast("请添加收件人");
			receiverTextView.requestFocus();

		} else if (selectedReceiverCount == 0) {

			showToast("请添加有效收件人");
			receiverTextView.requestFocus();

		} else if (TextUtils.isEmpty(content)) {

			showToast("请输入通知内容");
			contentEdit.requestFocus();

		} else if (checkNetwork()) {

			showLoading("正在发布...");

			if (!ListUtils.isEmpty(imagePaths)) {

				// Uploads start at the lowest index whose marker is still in the content, and the
				// method returns so the callback chain sends the notice. For example, pictures 0,
				// 1 and 2 with &1 deleted upload 0, then 2.
				for (int i = 0; i < imagePaths.size(); i++) {
					if (content.indexOf(String.valueOf("&" + String.valueOf(i))) != -1) {
						currentImageIndex = i;
						uploadImage(imagePaths.get(currentImageIndex),
								currentImageIndex, content);
						return;
					}
				}
			}

			// 如果没有需要上传的图片那么就生成json发送
			String receiveUserArray = buildReceiverJson();
			// The subject sent is the untrimmed title text, while the check above used the trimmed
			// one.
			sendNotice(receiveUserArray, titleEdit.getText().toString(),
					content);
		}
	}

	/**
	 * 上传图片
	 */
	void uploadImage(String path, int index, String html) {

		// Posts the file with the school and user ids; the callback gets html and index so it can
		// replace that marker and continue the chain.
		RequestParams params = new RequestParams();
		params.putString("url",
				"http://web.school-notice.example:82/campus/rest/notice/upload");
		params.putInt("schoolId", AppConstants.SCHOOL_ID);
		params.putInt("userId", application.getUserInfo().getUserId());
		params.putString("path", path);

		ResultRequest.postJson(params.getParams(),
				new NotificationImageUploadCallback(this, html, index));
	}

	/**
	 * 更新收件人填充的内容
	 */
	private void updateReceiverText() {
		StringBuffer receivers = new StringBuffer();
		// A fully checked class counts all its users; otherwise only checked users count, and
		// classes adding nothing are left out. For example, class A checked with 30 users and
		// class B with 2 of 40 checked gives "A(30/30)、B(2/40)" and a count of 32.
		selectedReceiverCount = 0;

		for (NoticeReceiptGroupBean bean : NotificationReceiptGroupActivity.receiptGroups) {
			if (bean.isCheck()) {
				int count = bean.getClassUserDTOs().size();
				selectedReceiverCount += count;
				if (count > 0) {
					receivers.append(bean.getClassName());
					receivers.append("(");
					receivers.append(count);
					receivers.append("/");
					receivers.append(count);
					receivers.append(")");
					receivers.append("、");
				}
			} else {

				int selectCount = 0;

				for (ClassUserDTO user : bean.getClassUserDTOs()) {
					if (user.isCheck()) {
						selectCount++;
					}
				}
				if (selectCount > 0) {
					receivers.append(bean.getClassName());
					receivers.append("(");
					receivers.append(selectCount);
					receivers.append("/");
					receivers.append(bean.getClassUserDTOs().size());
					receivers.append(")");
					receivers.append("、");

					selectedReceiverCount += selectCount;
				}
			}
		}

		if (receivers.length() > 0) {
			// Drops the trailing separator left by the last appended class.
			receivers.deleteCharAt(receivers.length() - 1);
		}

		receiverTextView.setText(receivers.toString());
	}

	/**
	 * 构建好需要提交的收件人列表
	 */
	final String buildReceiverJson() {

		ReceiverListDTO receiverListDTO = new ReceiverListDTO();
		receiverListDTO.setSchoolId(AppConstants.SCHOOL_ID);

		List<RecevierOrganizationDTO> orgs = new ArrayList<RecevierOrganizationDTO>();
		RecevierOrganizationDTO organizationDTO = new RecevierOrganizationDTO();

		List<RecevierProfessionalDTO> professionals = new ArrayList<RecevierProfessionalDTO>();
		RecevierProfessionalDTO professionalDTO = new RecevierProfessionalDTO();

		List<RecevierClassDTO> classes = new ArrayList<RecevierClassDTO>();

		// A single organization and professional are taken from the first group, so receiptGroups
		// must be non-empty here.
		organizationDTO.setOrganizationId(NotificationReceiptGroupActivity.receiptGroups.get(0).getOrgId());
		professionalDTO.setProfessionalId(NotificationReceiptGroupActivity.receiptGroups.get(0)
				.getProfessionId());

		for (NoticeReceiptGroupBean bean : NotificationReceiptGroupActivity.receiptGroups) {

			RecevierClassDTO classDTO = new RecevierClassDTO();
			classDTO.setClassId(bean.getClassId());

			// The all flag mirrors the class check box.
			if (bean.isCheck()) {

				classDTO.setAll(true);

			} else {
				classDTO.setAll(false);
			}

			List<RecevierUserDTO> users = new ArrayList<RecevierUserDTO>();

			boolean hasInsert = false;

			for (ClassUserDTO userDTO : bean.getClassUserDTOs()) {

				if (userDTO.isCheck()) {
					RecevierUserDTO user = new RecevierUserDTO();
					user.setUserId(userDTO.getId());
					users.add(user);
					hasInsert = true;
				}
			}

			// Only classes with at least one checked user are included, each listing those users'
			// ids; a class checked as a whole with no checked users is left out.
			if (hasInsert) {
				classDTO.setUser(users);
				classes.add(classDTO);
			}
		}

		orgs.add(organizationDTO);

		professionalDTO.setGradeClass(classes);

		professionals.add(professionalDTO);

		organizationDTO.setProfessional(professionals);
		receiverListDTO.setOrganization(orgs);

		// Serialized with fastjson as one organization containing one professional that holds all
		// included classes.
		String receiveUserArray = JSONObject.toJSONString(receiverListDTO);

		return receiveUserArray;
	}

	/**
	 * An empty substr always matches.
	 */
	final boolean containsSubstring(String str, String substr) {
		if (str.indexOf(substr) >= 0) {
			return true;
		}

		return false;
	}

	/**
	 * 发送通知
	 */
	void sendNotice(String receiveUserArray, String subject, String content) {

		RequestParams params = new RequestParams();
		params.putInt("sendUserId", application.getUserInfo().getUserId());
		params.putString("receiveUserArray", receiveUserArray);
		params.putString("subject", subject);
		params.putString("content", content);

		// subject and content are passed to NotificationSendCallback so the sent notice can be
		// saved locally.
		ResultRequest.getObject(
				"http://web.school-notice.example/campus/rest/notice/sendNotice",
				params.getParams(), null, new NotificationSendCallback(this,
						subject, content), null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The shared static groups outlive this screen, so their check flags are cleared and the
		// next send starts with nothing selected.
		setAllChecked(false);
	}

	private void setAllChecked(boolean checked) {

		// There is nothing to clear when the groups were never loaded.
		if (NotificationReceiptGroupActivity.receiptGroups == null)
			return;

		for (NoticeReceiptGroupBean bean : NotificationReceiptGroupActivity.receiptGroups) {

			bean.setCheck(checked);

			for (ClassUserDTO userDTO : bean.getClassUserDTOs()) {
				userDTO.setCheck(checked);
			}
		}
	}
}
