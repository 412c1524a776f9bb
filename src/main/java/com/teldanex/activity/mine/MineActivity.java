/*
 * Builds the profile ("mine") screen. On every onResume it first fills name, badge, nickname and
 * avatar from the cached user info, then posts a request whose reply MineCallback hands back as a
 * JSON string to showMineInfo. showMineInfo fills the activity rank, the plugin grid, and the
 * wallet and order panels, and it stores each panel's link in the view tag so onClick can open it
 * in HtmlActivity. Grid taps pass the matching PlugInBean to AppNavigator.
 */
package com.teldanex.activity.mine;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.adapter.PlugInAdapter;
import com.teldanex.bean.MineMoneyBean;
import com.teldanex.bean.PlugInBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.DensityUtils;
import com.teldanex.utils.DisplayUtils;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.MyGridView;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineActivity extends BaseActivity implements AdapterView.OnItemClickListener{

	private ImageView settingButton;
	private RoundImageViewByXfermode avatarView;
	private TextView nicknameView;
	private TextView nameView;
	private TextView cashView;//金额
	private TextView currencyView;//上课币
	private TextView unpaidView;//待付款
	private TextView receivingView;//待收货
	private TextView rankingView;//全校活跃排名
	
	private MyGridView gridView;

	/**
	 * The adapter holds the plugin list, and onItemClick reads from the same list.
	 */
	private PlugInAdapter adapter;
	
	/**
	 * Each panel's view tag holds the link it opens. The tag is set in showMineInfo and read in
	 * onClick.
	 */
	private View moneyLayout;
	private View orderLayout;
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_mine);
		settingButton = (ImageView) findViewById(R.id.mine_setting);
		avatarView = (RoundImageViewByXfermode) findViewById(R.id.mine_head);
		nicknameView = (TextView) findViewById(R.id.mine_nickname);
		nameView = (TextView) findViewById(R.id.mine_name);
		cashView = (TextView) findViewById(R.id.mine_money_cash);
		currencyView = (TextView) findViewById(R.id.mine_money_currency);
		unpaidView = (TextView) findViewById(R.id.mine_order_unpay);
		receivingView = (TextView) findViewById(R.id.mine_order_receiving);
		rankingView = (TextView) findViewById(R.id.mine_ranking);
		
		moneyLayout = findViewById(R.id.mine_money_layout);
		orderLayout = findViewById(R.id.mine_order_layout);
		gridView = (MyGridView) findViewById(R.id.mine_gridview);
	}

	@Override
	protected void initData() {
		setupStatusBarLayout();
		avatarView.setOnClickListener(this);
		nicknameView.setOnClickListener(this);
		nameView.setOnClickListener(this);
		settingButton.setOnClickListener(this);
		rankingView.setOnClickListener(this);
		gridView.setOnItemClickListener(this);
		adapter = new PlugInAdapter(context);
		gridView.setAdapter(adapter);
	}

	private void refreshUserInfo() {
		// When the school id is 23 the real name is blanked, but the badge below is still chosen
		// as usual.
		if(AppConstants.SCHOOL_ID == 23){
			nameView.setText("");
		}else{
			nameView.setText(application.getUserInfo().getName());
		}
		// The badge is chosen in this order. authed 1 shows the authed icon. Otherwise identity 1
		// with a non-empty name shows the authing icon. Anything else shows no icon, for example
		// identity 1 with an empty name.
		if(application.getUserInfo().getAuthed() == 1){
			nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_mine_authed, 0);
		}else if(application.getUserInfo().getIdentity() == 1 && !TextUtils.isEmpty(application.getUserInfo().getName())){
			nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_mine_authing, 0);
		}else{
			nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		// 更新用户信息
		nicknameView.setText(application.getUserInfo().getNickname());
		// The avatar is loaded asynchronously by Universal Image Loader from the cached header
		// address.
		ImageLoader.getInstance().displayImage(application.getUserInfo().getHeader(), avatarView, ImageLoaderConfig.getDefaultOptions());
	}

	// 打开画面即请求用户个人信息，更新界面
	final void fetchUserInfo() {
		RequestParams params = new RequestParams();
		// The request carries no parameters, and the reply reaches showMineInfo through
		// MineCallback.
		ApiClient2.post("http://api.school-app.example:9527/index.php?r=user/info/Y29sbGVjdA", params.getParams(), null, new MineCallback(this));
	}

	/**
	 * 显示 我的 界面信息
	 * 
	 * @param infoString
	 *            :我的界面信息
	 */
	final void showMineInfo(String infoString) {
		// Replies shorter than 10 characters, such as "{}", count as no data and leave the screen
		// unchanged.
		if (TextUtils.isEmpty(infoString) || infoString.length() < 10)
			return;
		try {
			JSONObject data = new JSONObject(infoString);
			String activeRank = data.optString("activeRank");
			StringBuffer sb = new StringBuffer();
			// For activeRank "12" the text reads 全校活跃排名：第12名 with 12 in yellow. A missing key
			// gives "", so no number appears.
			sb.append("全校活跃排名：第").append("<font color=\"#f9e936\">").append(activeRank).append("</font>").append("名");
			rankingView.setText(Html.fromHtml(sb.toString()));
			findViewById(R.id.mine_bottom_layout).setVisibility(View.VISIBLE);
			//plugin list
			String module = data.optString("modules");
			// The same length rule applies here: a modules value of 10 characters or fewer is
			// skipped. An empty parsed list also keeps the grid's previous items.
			if (!TextUtils.isEmpty(module) && module.length() > 10) {
				List<PlugInBean> list = JSON.parseArray(module, PlugInBean.class);
				if(list != null && list.size() > 0){
					adapter.setItems(list);
				}
			}
			
			//wallet
			if(data.has("wallet")){
				String wallet = data.optString("wallet");
				if (!TextUtils.isEmpty(wallet) && wallet.length() > 10) {
					MineMoneyBean bean = JSON.parseObject(wallet, MineMoneyBean.class);
					if(bean != null){
						findViewById(R.id.mine_center_layout).setVisibility(View.VISIBLE);
						moneyLayout.setVisibility(View.VISIBLE);
						// The click listener is attached only when there is a link, so onClick
						// never opens an empty tag for a panel whose link was always empty. Once
						// attached, it is not removed on later refreshes.
						if(!TextUtils.isEmpty(bean.getUrl())){
							moneyLayout.setOnClickListener(this);
						}
						moneyLayout.setTag(bean.getUrl());
						cashView.setText(bean.getCash());
						currencyView.setText(bean.getCurrency());
					}
				}
			}else{
				moneyLayout.setVisibility(View.GONE);
			}
			
			//order
			if(data.has("order")){
				String order = data.optString("order");
				if (!TextUtils.isEmpty(order) && order.length() > 10) {
					MineMoneyBean bean = JSON.parseObject(order, MineMoneyBean.class);
					if(bean != null){
						findViewById(R.id.mine_center_layout).setVisibility(View.VISIBLE);
						orderLayout.setVisibility(View.VISIBLE);
						if(!TextUtils.isEmpty(bean.getUrl())){
							orderLayout.setOnClickListener(this);
						}
						orderLayout.setTag(bean.getUrl());
						unpaidView.setText(bean.getPendingPay());
						receivingView.setText(bean.getPendingReceive());
					}
				}
			}else{
				orderLayout.setVisibility(View.GONE);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Cached data is shown first so the screen isn't blank while the network reply is pending.
		refreshUserInfo();
		fetchUserInfo();
	}
	
	@TargetApi(19)
	private void setupStatusBarLayout() {
		// On API 19+ a spacer the height of the status bar is shown. The top layout grows by the
		// same amount, for example 600 px for 200 dp plus a 75 px bar gives 675 px.
		if(Build.VERSION.SDK_INT >=19){
			View statusView = findViewById(R.id.commont_head_status);
			statusView.setVisibility(View.VISIBLE);
			statusView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,DisplayUtils.statusBarHeight));
			findViewById(R.id.mine_top_layout).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,DensityUtils.dpToPx(context,200.0F)+DisplayUtils.statusBarHeight));
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// This guards against a position beyond the current item list.
		if(position < adapter.getItems().size()){
			PlugInBean bean = (PlugInBean) adapter.getItems().get(position);
			AppNavigator.getInstance().handlePlugIn(this, bean);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.mine_setting) {//设置
			startActivity(new Intent(context, SettingActivity.class));
		} else if (v.getId() == R.id.mine_money_layout) {//钱包
			// The tag holds the link showMineInfo stored, and this branch is reached only after a
			// non-empty link attached the listener.
			HtmlActivity.start(context, v.getTag().toString());
		} else if (v.getId() == R.id.mine_order_layout) {//订单
			HtmlActivity.start(context, v.getTag().toString());
		} else if (v.getId() == R.id.mine_ranking) {//全校排名
			HtmlActivity.start(context, "http://yx.school-app.example:83/personage/rank.html?");
		}else{
			// 头像、昵称、姓名
			startActivity(new Intent(context, MyInfoActivity.class));
		}
	}

	@Override
	protected boolean shouldInitStatusBar() {
		// This returns false for this screen, which draws its own status-bar spacer in
		// setupStatusBarLayout.
		return false;
	}

	
}
