/*
 * Shows an Umeng update prompt in one of two modes: forced, where the right button keeps the
 * dialog open, or optional. onUpdateResponse stores the response and, for status 0, calls
 * bindClickListeners, which picks install or download wording depending on whether the file is
 * already on disk. UpdateDownloadListener, registered in initData, drives the progress bar and
 * calls bindClickListeners again once a download finishes.
 */
package com.teldanex.view.dialog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ProgressBar;

import com.teldanex.AppResources;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

import java.io.File;
import java.text.DecimalFormat;

public class UpdateDialog extends BaseDialog {

	/**
	 * Package-visible so UpdateDownloadListener can show and advance it.
	 */
	ProgressBar progressBar;
	private UpdateResponse updateResponse;

	public UpdateDialog(Context paramContext) {
		super(paramContext);
	}

	@Override
	protected void initLayout() {
		setContentView(AppResources.Layouts.view_dialog_update);
		progressBar = (ProgressBar) findViewById(android.R.id.progress);
	}

	@Override
	protected void initData() {
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		UmengUpdateAgent.setDownloadListener(new UpdateDownloadListener(this));
	}

	public void onUpdateResponse(int updateStatus,
			UpdateResponse updateResponse) {
		// Stored for every status; bindClickListeners, isDownloaded and onClick all read it, so
		// they need a prior call here.
		this.updateResponse = updateResponse;
		if (updateStatus == 0)
			bindClickListeners();
	}

	final void bindClickListeners() {
		if (isDownloaded())
			rightButton.setText("安装");
		else
			rightButton.setText("立即更新");
		// The Boolean tags decide in onClick whether the right button dismisses the dialog; true
		// marks the forced mode.
		if (isNewerVersion(updateResponse.version)) {
			leftButton.setText("退出");
			leftButton.setTag(true);
			rightButton.setTag(true);
			messageView.setText(buildMessage(1));
		} else {
			leftButton.setText("以后再说");
			leftButton.setTag(false);
			rightButton.setTag(false);
			messageView.setText(buildMessage(2));
		}
		titleView.setText("发现新版本");
	}

	private String buildMessage(int type) {
		StringBuffer sb = new StringBuffer();
		sb.append("最新版本:");
		sb.append(updateResponse.version);
		sb.append("\n");

		sb.append("更新方式:");
		if (type == 1) {
			sb.append("必须更新");
		} else {
			sb.append("选择更新");
		}
		sb.append("\n");

		if (isDownloaded()) {
			sb.append("最新版本已下载，是否安装？");
		} else {
			sb.append("大小:");
			DecimalFormat df = new DecimalFormat("#.##");
			// target_size is parsed as a byte count and scaled to MiB with up to two decimals,
			// e.g. 1572864 gives 1.5M.
			float size = (float) (Integer.valueOf(updateResponse.target_size) / 1048576.0);
			sb.append(df.format(size));
			sb.append("M");
		}
		sb.append("\n");

		sb.append("\n");
		sb.append("更新内容:");
		sb.append("\n");
		sb.append(updateResponse.updateLog);

		return sb.toString();
	}

	private boolean isDownloaded() {
		File file = UmengUpdateAgent.downloadedFile(context, updateResponse);
		if (file != null && file.exists())
			return true;
		return false;
	}

	/**
	 * 比较两个版本大小,大于目标版本则更新
	 */
	private boolean isNewerVersion(String version) {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			String currentName = packageInfo.versionName;
			// Only a leading uppercase V is stripped; a null argument, non-numeric parts or fewer
			// than two components end in the catch and return false.
			if (currentName.startsWith("V")) {
				currentName = currentName.substring(1);
			}
			if (version.startsWith("V")) {
				version = version.substring(1);
			}
			String[] currentNames = currentName.split("\\.");
			String[] targetNames = version.split("\\.");
			int currentFirstVersion = Integer.valueOf(currentNames[0]);
			int currentSecondVersion = Integer.valueOf(currentNames[1]);
			int targetFirstVersion = Integer.valueOf(targetNames[0]);
			int targetSecondVersion = Integer.valueOf(targetNames[1]);
			// True when either the target's first or second component exceeds the current one's,
			// e.g. current 1.2 against target 1.3; any later components are ignored.
			if (targetFirstVersion > currentFirstVersion
					|| targetSecondVersion > currentSecondVersion) {
				return true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == AppResources.Id.dialog_left) {
			dismiss();
			if (leftListener != null)
				leftListener.onClick(v);

		} else if (v.getId() == AppResources.Id.dialog_right) {
			// 标签为 true 时为必须更新, 对话框保持显示
			Boolean isForce = (Boolean) v.getTag();
			// The tag is set only by bindClickListeners, so that must have run before this button
			// is tapped.
			if (!isForce)
				dismiss();
			if (isDownloaded()) {
				UmengUpdateAgent.startInstall(context,
						UmengUpdateAgent.downloadedFile(context, updateResponse));
			} else {
				UmengUpdateAgent.startDownload(context, updateResponse);
			}
		}
	}
}
