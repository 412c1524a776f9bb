/*
 * Lets the user pick the timetable background, either from the built-in drawables in a grid or
 * from a gallery photo. The choice is saved in the local database as a SyllabusSkinBean. Type 1
 * stores the grid position as a string, and type 0 stores the photo as Base64. Every save sets
 * changed, and leaving by the header back button or the back key then returns RESULT_OK. If no
 * skin is stored, nothing is preselected and neither grid clicks nor photos are saved.
 */
package com.teldanex.activity.school.course;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.SyllabusBgAdapter;
import com.teldanex.bean.SyllabusSkinBean;
import com.teldanex.utils.BitmapUtils;
import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.HeadView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CourseBgActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * List order defines the positions saved in the skin data. Reordering or inserting entries
	 * changes which drawable an already saved position means.
	 */
	public static List<Integer> bgResIds = new ArrayList<Integer>();

	static {
		bgResIds.add(R.drawable.bg_syllabus1);
		bgResIds.add(R.drawable.bg_syllabus2);
		bgResIds.add(R.drawable.bg_syllabus3);
		bgResIds.add(R.drawable.bg_syllabus4);
		bgResIds.add(R.drawable.bg_syllabus5);
		bgResIds.add(R.drawable.bg_syllabus6);
		bgResIds.add(R.drawable.bg_syllabus7);
	}
	
	private HeadView headView;
	private GridView gridView;
	private SyllabusBgAdapter bgAdapter;
	private SyllabusSkinBean skin;
	private ImageView bgImage;
	/**
	 * Set only when a choice is saved. It decides whether finishWithResult reports RESULT_OK.
	 */
	private boolean changed = false;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_syllabus_bg);
		headView = (HeadView) findViewById(R.id.headview);
		gridView = (GridView) findViewById(R.id.syllabus_bg_gridview);
		bgImage = (ImageView) findViewById(R.id.syllabus_bg_photo);
	}

	@Override
	protected void initData() {
		headView.setTitle("课程表背景");
		headView.setBackListener(this);
		
		bgAdapter = new SyllabusBgAdapter(context);
		gridView.setAdapter(bgAdapter);
		bgAdapter.setItems(bgResIds);
		gridView.setOnItemClickListener(this);
		
		findViewById(R.id.syllabus_bg_photo_layout).setOnClickListener(this);
		skin = application.getDatabase().getSyllabusSkin();
		
		if(skin != null){
			// For type 0 the grid selection is cleared and the saved photo is decoded; for other
			// types the stored text is parsed as a grid position.
			if(skin.getType() == 0){
				bgAdapter.setSelectedPosition(-1);
				bgImage.setVisibility(View.VISIBLE);
				bgImage.setImageBitmap(BitmapUtils.decodeBase64(skin.getData()));
			} else {
				bgImage.setVisibility(View.INVISIBLE);
				bgAdapter.setSelectedPosition(Integer.valueOf(skin.getData()));
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if(v.getId() == R.id.commont_head_back){
			finishWithResult();
		}else if(v.getId() == R.id.syllabus_bg_photo_layout){
			ImageCropper.pickPhoto(this);
		}
	}

	private void finishWithResult() {
		if(changed){
			setResult(RESULT_OK);
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		bgImage = null;
		bgAdapter = null;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean value = false;
		// Catches only the key-down of back, so the result is set before finishing. All other keys
		// go to the default handling.
		if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			finishWithResult();
			value = true;
		}else{
			value = super.dispatchKeyEvent(event);
		}
		
		return value;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		bgAdapter.setSelectedPosition(position);
		// Without a loaded skin the grid highlight still moves, but nothing is saved and changed
		// stays false.
		if(skin != null){
			skin.setType(1);
			skin.setData(String.valueOf(position));
			application.getDatabase().saveSyllabusSkin(skin);
			changed = true;
			bgImage.setVisibility(View.INVISIBLE);
		}
	}

	// 确认读取图片
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Only request code 3021 is handled; other results are ignored.
			case 3021:
				try {
					// Turns the returned content URI into a file path through the DATA column. Any
					// failure, such as a null cursor, is caught and printed, and the skin stays
					// unchanged.
					Uri photoUri = data.getData();
					if(photoUri != null){
						String[] proj = { MediaStore.Images.Media.DATA };
						Cursor cursor = getContentResolver().query(photoUri, proj, null, null, null);
						int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						cursor.moveToFirst();
						applyPhoto(cursor.getString(column_index));
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
		}
	}
	
	private String getPhotoPath(){
		return new StorageDirs(context).getNamedJpgPath(String.valueOf(application.getUserInfo().getUserId()));
	}
	private void applyPhoto(String path){
		if(!TextUtils.isEmpty(path)){
			// Compresses the picked file into a per-user JPG path, passing 720 and 1280 as size
			// arguments. The result path is kept in the static FilterManager.currentFilter.
			FilterManager.currentFilter = BitmapUtils.compressImage(path, getPhotoPath(), 720, 1280);
			if(!TextUtils.isEmpty(FilterManager.currentFilter) && new File(FilterManager.currentFilter).exists()){
				Bitmap b = BitmapFactory.decodeFile(FilterManager.currentFilter);
				// The compressed bitmap is stored as Base64 so the database alone can restore it.
				String data = BitmapUtils.bitmapToBase64(b);
				if(skin != null){
					bgAdapter.setSelectedPosition(-1);
					changed = true;
					skin.setType(0);
					skin.setData(data);
					application.getDatabase().saveSyllabusSkin(skin);
					bgImage.setVisibility(View.VISIBLE);
					bgImage.setImageBitmap(b);
				}
			}
		}
	}

}
