/*
 * Lists labels from a JSON array string in the "labels" extra and tracks which ones are switched
 * on. initData colors the start of the hint, attaches LabelAdapter, then parses the extra and
 * seeds checkedMap with false for each index before refreshing the list. The adapter and the back,
 * confirm and cancel listeners are each handed this activity, and the package-private labels,
 * checkedMap and selectedLabels hold the state they can read.
 */
package com.teldanex.activity.school.org;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.HeadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class LabelActivity extends BaseActivity
{
	JSONArray labels;
	private HeadView headView;
	private TextView hintView;
	private ListView listView;
	private String hintText = "请点击下面标签进行信息确认(点亮既符合条件)";
	private Button confirmButton,cancelButton;

	/**
	 * Maps a row index in labels to its checked state; it holds one false entry per label after
	 * parsing.
	 */
	HashMap<Integer, Boolean> checkedMap = new HashMap<Integer, Boolean>();
	List<String> selectedLabels = new ArrayList<String>();
	BaseAdapter adapter = new LabelAdapter(this);
	
	@Override
	protected void initViews()
	{
		setContentView(R.layout.activity_lable);
		AppNavigator.getInstance().pushActivity(this);
		
		headView = (HeadView) findViewById(R.id.headview);
		hintView = (TextView) findViewById(R.id.tv_hint);
		listView = (ListView) findViewById(R.id.lv_lable);
		
		confirmButton = (Button) findViewById(R.id.btn_confirm);
		cancelButton = (Button) findViewById(R.id.btn_cancle);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		AppNavigator.getInstance().finishActivity(this);
	}

	@Override
	protected void initData()
	{
		headView.setTitle("组织申请标签");
		headView.setBackListener(new BackClickListener(this));
		confirmButton.setOnClickListener(new ConfirmClickListener(this));
		cancelButton.setOnClickListener(new CloseClickListener2(this));
		
		SpannableString spannableText = new SpannableString(hintText);
		// Colors characters 0 through 12, since the end index 13 is exclusive; hintText must stay
		// at least 13 characters long.
		spannableText.setSpan(new ForegroundColorSpan(Color.parseColor("#30cbb9")), 0, 13,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		hintView.setText(spannableText);
		listView.setAdapter(adapter);
		
		try
		{
			// A malformed extra throws JSONException, which is only logged, leaving labels null
			// and checkedMap empty.
			labels = new JSONArray(getIntent().getStringExtra("labels"));
			
			for (int i = 0; i < labels.length(); i++)
			{
				checkedMap.put(i, false);
			}
			
			adapter.notifyDataSetChanged();
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Row cache for the adapter, holding only the checkbox.
	 */
	static class ViewHolder
	{
		CheckBox checkBox;
	}
}
