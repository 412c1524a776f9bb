/*
 * Lets a user compose a post for one campus group. A group extra of 0 shows the list of groups
 * first; any other value opens the editor directly for the group at index group-1. The text and
 * picked images live in static fields of LocalImageManager, which also serve as a draft kept
 * across visits to the same group id. Saving first posts the text to a filter endpoint through
 * CampusAddCallback. uploadPendingImages then compresses and uploads images one per call, and
 * publish sends the final post with the group id, the text and a JSON list of the images.
 */
package com.teldanex.activity.campus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.R;
import com.teldanex.adapter.BaseListAdapter;
import com.teldanex.adapter.ImageGalleryAdapter;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.RequestParams;
import com.teldanex.bean.CampusImageBean;
import com.teldanex.bean.CampusTypeBean;
import com.teldanex.bean.ImageLocalBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.utils.BitmapUtils;
import com.teldanex.utils.DensityUtils;
import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.utils.LocalImageManager;
import com.teldanex.utils.PhotoMode;
import com.teldanex.utils.QiniuUploader;
import com.teldanex.utils.StorageDirs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CampusAddActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private EditText contentEdit;
	
	// 新建动态 所属组
	CampusTypeBean ctb=null;
	
	private View contentLayout, groupSelectLayout;
	private CampusTypeAdapter ctAdapter;
	private ListView typeListView;

	private RecyclerView recyclerView;
	private ImageGalleryAdapter imagesAdapter;

	/**
	 * True while the group list is visible; touches then close the activity and the back key
	 * behaves normally.
	 */
	private boolean groupSelectViewShow = true; // 组选择页面是否显示

	private TextView titleView; // 内容标题

	/**
	 * Created on the first photo button tap and reused after that.
	 */
	private PopupWindow imagePickPop;
	
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_campus_add);
		contentLayout = findViewById(R.id.campus_layout1);
		groupSelectLayout = findViewById(R.id.campus_layout2);

		titleView = (TextView) findViewById(R.id.campus_add_title);

		typeListView = (ListView) findViewById(android.R.id.list);
		contentEdit = (EditText) findViewById(R.id.campus_add_edit);
		recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
		
	}

	@Override
	protected void initData() {
		findViewById(R.id.campus_add_cancel2).setOnClickListener(this);
		findViewById(R.id.campus_add_photo).setOnClickListener(this);
		findViewById(R.id.campus_add_save).setOnClickListener(this);

		recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
		recyclerView.setLayoutManager(linearLayoutManager);

		// The pager in CampusFragmentActivity puts an "all" tab at index 0 before one tab per
		// group, so a nonzero tab position maps to campusTypes index position minus one; for
		// example, tab 2 selects campusTypes.get(1).
		int type = getIntent().getExtras().getInt("group");
		if (type == 0) {
			// 初始界面
			ctAdapter = new CampusTypeAdapter(context);
			typeListView.setAdapter(ctAdapter);
			ctAdapter.setItems(CampusFragmentActivity.campusTypes);
			typeListView.setOnItemClickListener(this);
		}
		else {
			ctb=CampusFragmentActivity.campusTypes.get(type-1);
			showGroupEditor();
		}

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.campus_add_cancel2) {
			// Cancel keeps the trimmed text as a draft, and updateDraft restores it the next time
			// the same group is chosen.
			LocalImageManager.lastQuery = contentEdit.getText().toString()
					.trim();
			finish();
		}
		else if(v.getId()==R.id.campus_add_save){
			submit();
		}
		else if (v.getId() == R.id.campus_add_photo) {
			// Nine images is the cap; pickPhoto passes the number of remaining slots to the
			// gallery picker.
			if(imagesAdapter.getItemCount()>=9){
				showToast("只能添加 9 张图片!");
				return;
			}
			// 添加照片
			showPhotoPopup(v);
		}

		// poptext
		else if (v.getId() == R.id.pop_text1) {
			pickPhoto(1);
		}
		else if(v.getId()==R.id.pop_text2){
			pickPhoto(2);
		}
	}

	// type=1 => 拍照;type=2 => 相册
	private void pickPhoto(int type){
		if(imagePickPop!=null)
			imagePickPop.dismiss();
		if(type==1){
			// The camera target path is kept in FilterManager.currentFilter so the handler for
			// request 3022 can read it after the camera returns.
			FilterManager.currentFilter = createImagePath();
			ImageCropper.takePhoto(this, FilterManager.currentFilter);
		}
		else{
			// For example, with 3 images already added the gallery may return up to 6 more.
			int allows=9-imagesAdapter.getItemCount();
			Intent intent = new Intent(context,
					LocalImagesGridActivity.class).putExtra("nums", allows);
			startActivityForResult(intent,3021);
		}
	}
	
	private String createImagePath() {
		return new StorageDirs(context).newRandomImagePath();
	}
	
	private void addImage(String imagePath){
		if(TextUtils.isEmpty(imagePath))
			return;
		// Compresses to bounds of 720 by 1280 into a fresh random path and overwrites
		// currentFilter with the new path; the item is added only if that file exists, so a failed
		// compression adds nothing.
		FilterManager.currentFilter = BitmapUtils
				.compressImage(imagePath, createImagePath(), 720, 1280);

		if (!TextUtils.isEmpty(FilterManager.currentFilter)
				&& new File(FilterManager.currentFilter).exists()) {
			ImageLocalBean item = new ImageLocalBean();
			// Marked SCALE so that uploadPendingImages does not compress it a second time.
			item.setState(PhotoMode.SCALE);
			item.setPathPrimary(FilterManager.currentFilter);
			LocalImageManager.allImages.add(item);
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK are ignored, so a cancelled pick leaves the list unchanged.
		if (resultCode == Activity.RESULT_OK)
			switch (requestCode) {
			case 3021:
				if (data != null)
					if (data.hasExtra("images")) {// 拿到了多张图片
						List<ImageLocalBean> paths = (List<ImageLocalBean>) data
								.getSerializableExtra("images");
						// Picked images are appended to the shared list; the adapter reads the
						// same list and is refreshed in onResume.
						if (paths != null && paths.size() > 0)
							LocalImageManager.allImages.addAll(paths);
					}
				break;
			case 3022:
				addImage(FilterManager.currentFilter);
				break;
			}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// imagesAdapter stays null until the editor is set up, and remains null for groups with
		// upload value 3.
		if (imagesAdapter != null)
			imagesAdapter.notifyDataSetChanged();
	}

	/**
	 * 提交添加
	 */
	final void submit(){
		String content = contentEdit.getText().toString().trim();
		if(TextUtils.isEmpty(content)){
			showToast("内容不能为空!");
			return;
		}
		
		// Groups with upload value 2 require at least one image.
		if(ctb.getUpload()==2&&LocalImageManager.allImages.size()<=0){
			showToast("没有图片啊！说好的真相呢？");
			return;
		}
		
		showLoading("提交中...");
		
		//提交到服务端审核
		RequestParams params=new RequestParams();
		params.putString("sentence", content);

		ApiClient2.post("http://api.campus.example:9527/index.php?r=circle/main/filter", params.getParams(), null, 
    			new CampusAddCallback(this));
	}
	
	final void uploadPendingImages(){
		// Items already in UPLOAD state are skipped. The first remaining item is compressed if it
		// is not yet SCALE, then uploaded, and the method returns, so each call starts at most one
		// upload.
		for(ImageLocalBean ilb:LocalImageManager.allImages){
			if(ilb.getState()==PhotoMode.UPLOAD)
				continue;
			if(ilb.getState()!=PhotoMode.SCALE){
				String newpath = BitmapUtils
						.compressImage(ilb.getPathPrimary(),
								createImagePath(),
								720, 1280);
				// If compression produced no file, the item keeps its original path and state and
				// is uploaded as it is.
				File file=new File(newpath);
				if (file.exists()) {
					ilb.setPathPrimary(newpath);
					ilb.setSize(BitmapUtils.formatSize(file.length()));
					ilb.setState(PhotoMode.SCALE);
				}
			}
			uploadImage(ilb);
			return;// 一次只处理一张图片
		}
		//所有图片全部上传完了
		List<CampusImageBean> list = new ArrayList<CampusImageBean>();
		for (ImageLocalBean savebean : LocalImageManager.allImages) {
			list.add(new CampusImageBean(savebean.getPathPrimary(), savebean
					.getSize()));
		}
		publish(JSONArray.toJSONString(list));
	}

	/**
	 * CampusImageUploadCallback receives the item being uploaded along with the activity.
	 */
	final void uploadImage(ImageLocalBean ilb){
		QiniuUploader.uploadFile(ilb.getPathPrimary(), "circle", 
    			new CampusImageUploadCallback(this,ilb));
	}
	
	/**
	 * 发表动态
	 */
	final void publish(String info){
		// Untrimmed text is sent here, unlike the trimmed text checked in submit.
		String content = contentEdit.getText().toString();
		UserInfoBean uib = application.getUserInfo();
		RequestParams params = new RequestParams(uib);
		params.putInt("groupId", ctb.getId());
		params.putString("text", content);
		// An empty info string publishes as type 1 with empty info; otherwise type 2 carries the
		// image JSON.
		if (TextUtils.isEmpty(info)) {
			params.putInt("type", 1);// normal
			params.putString("info", "");
		} else {
			params.putInt("type", 2);// images
			params.putString("info", info);
		}
		ApiClient2.get("http://api.campus.example:9527/index.php?r=circle/main/add", params
				.getParams(), null,new PublishCallback(this,info));
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list shows campusTypes directly, so the row position is the group index.
		ctb = CampusFragmentActivity.campusTypes.get(position);
		showGroupEditor();
	}

	/**
	 * 显示图文编辑器
	 */
	private void showGroupEditor() {
		// Switching to the editor turns off the touch-to-finish behaviour and makes the back key
		// be consumed.
		groupSelectViewShow = false;
		contentLayout.setVisibility(View.GONE);
		groupSelectLayout.setVisibility(View.VISIBLE);
		
		updateTitleAndHint();
		setupImageList();

		contentEdit.requestFocus();

		hideKeyboardDelayed();
		// updateDraft runs after setupImageList, so clearing allImages there empties the same list
		// the adapter was just given.
		updateDraft();
	}

	private void updateDraft() {
		// 恢复草稿
		if (ctb.getId() != LocalImageManager.selectedIndex) {
			LocalImageManager.lastQuery = "";
			LocalImageManager.allImages.clear();
		} else {
			contentEdit.setText(LocalImageManager.lastQuery);
			contentEdit.setSelection(LocalImageManager.lastQuery.length());
		}
		// Recorded after the comparison so that the next visit compares against this group.
		LocalImageManager.selectedIndex = ctb.getId();
	}

	private void updateTitleAndHint() {
		titleView.setText("[" + ctb.getName() + "]");
		contentEdit.setHint(ctb.getGuide());
	}
	
	private void setupImageList() {
		// Upload value 3 hides the photo row and leaves imagesAdapter null.
		if (ctb.getUpload() != 3) {
			imagesAdapter = new ImageGalleryAdapter(context);
			recyclerView.setAdapter(imagesAdapter);
			recyclerView.addItemDecoration(new DividerItemDecoration(this,
					0));
			imagesAdapter.setItems(LocalImageManager.allImages);
			imagesAdapter
					.setItemClickListener(new ImageItemClickListener(this));
		} else {
			findViewById(R.id.campus_add_photo_layout).setVisibility(
					View.GONE);
		}
	}
	
	// 添加照片
	private void showPhotoPopup(View v) {
		// The popup is a square with 100dp sides.
		int width = DensityUtils.dpToPx(context, 100.0F);

		if (imagePickPop == null) {
			imagePickPop = new PopupWindow(context);
			imagePickPop.setFocusable(true);
			imagePickPop.setTouchable(true);
			imagePickPop.setOutsideTouchable(true);
			imagePickPop.setBackgroundDrawable(new ColorDrawable(
					android.R.color.transparent));

			imagePickPop.setWidth(width);
			imagePickPop.setHeight(width);

			LayoutInflater from = LayoutInflater.from(context);
			View popupView = from.inflate(R.layout.view_pop_campus,
					null);
			popupView.findViewById(R.id.pop_text1).setOnClickListener(this);
			popupView.findViewById(R.id.pop_text2).setOnClickListener(this);
			imagePickPop.setContentView(popupView);
		}

		int[] loc = new int[2];
		v.getLocationOnScreen(loc);

		// The vertical offset places the popup above the button: with the button top at 1000px, a
		// height of 120px and 20dp equal to 60px, y = 1000 - 60 - 120 = 820, while x is fixed at
		// 18dp from the left.
		int statusHeight = loc[1];
		int vHeight = v.getHeight();
		int spaceWidth = DensityUtils.dpToPx(context, 20.0F);
		int bottomMargin = DensityUtils.dpToPx(context, 18.0F);

		// The cancel view only supplies the window; the position comes from the gravity and the
		// offsets.
		imagePickPop.showAtLocation((View) findViewById(R.id.campus_add_cancel2),
				Gravity.LEFT
						| Gravity.TOP, bottomMargin, statusHeight
						- spaceWidth - vHeight);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While the group list is shown, any touch that no child view consumes closes the
		// activity.
		if (groupSelectViewShow) {
			finish();
			return true;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Once the editor is shown, the back key press is consumed, so the back key does not close
		// the editor.
		if (!groupSelectViewShow && event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only a chosen group and nonblank text are saved.
		if (outState != null) {
			if (ctb != null)
				outState.putSerializable("ctb", ctb);
			String content = contentEdit.getText().toString().trim();
			if (!TextUtils.isEmpty(content))
				outState.putString("content", content);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null) {
			// The group is restored and the editor shown before the text is set, because the draft
			// handling in showGroupEditor would otherwise overwrite or clear the restored text.
			if (savedInstanceState.containsKey("ctb")) {
				ctb = (CampusTypeBean) savedInstanceState.getSerializable("ctb");
				showGroupEditor();
			}
			if (savedInstanceState.containsKey("content")) {
				contentEdit.setText(savedInstanceState.getString("content"));
			}
		}
	}

	@Override
	protected boolean shouldInitStatusBar() {
		return false;
	}

	/**
	 * 类别选择界面Adapter
	 * 
	 */
	class CampusTypeAdapter extends BaseListAdapter<CampusTypeBean> {

		public CampusTypeAdapter(Context context) {
			super(context);
		}

		class ViewHolder {
			TextView nameView;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Rows are recycled through a ViewHolder stored in the view tag, so findViewById runs
			// only when a row is first inflated.
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.item_campus_add, parent, false);

				holder = new ViewHolder();
				holder.nameView = (TextView) convertView
						.findViewById(R.id.item_campus_add_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			CampusTypeBean bean = items.get(position);
			holder.nameView.setText(bean.getName());

			return convertView;
		}

	}

}
