/*
 * Shows one activity's details and comment thread, and lets the current user collect it, join it
 * and comment on it. initData reads the "id" extra and the optional "monitor" extra, then requests
 * the details with ActivityInfoCallback. showActivityInfo fills every view from the shared
 * activity bean and then requests the first page of comments. Collect, join and comment actions
 * each send a request whose result goes to a callback given this activity; the collected and
 * joined states are read from the collect and join ids on that bean. On leaving, notifyResult
 * compares those states with the ones seen at load to decide whether to return RESULT_OK.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.ImageBrowseActivity;
import com.teldanex.adapter.CommentAdapter;
import com.teldanex.bean.ActivitesBean;
import com.teldanex.bean.CommentBean;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.PopBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.ActivityAuthUtils;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.ProfileNavigator;
import com.teldanex.view.FlowView;
import com.teldanex.view.HeadView;
import com.teldanex.view.MyScrollViewBound;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.popup.ListPopup;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *	活动详情页面
 */
public class ActivitesInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener,PullToRefreshBase2.OnRefreshListener2<ListView> {

	private HeadView headView;
	private ImageView image;
	private LinearLayout	joinLayout;
	private RoundImageViewByXfermode publicHead;
	private TextView title,describe,joinButton,type,address,date,publicName,publicDate,joinNums;
	TextView	collection,commentNums;
	FlowView	joinFlow;
	PullToRefreshListView commentList;
	EditText	input;
	MyScrollViewBound scrollView;
	
	CommentAdapter		commentAdapter;
	
	ActivitesBean	activity;
	/**
	 * Comment being replied to, set by tapping another user's comment; sendComment treats the
	 * input as a reply only while it still starts with the prefix built from this comment's
	 * nickname.
	 */
	CommentBean		replyTo=null;
	/**
	 * mode comes from the "monitor" extra; only 2 (collect) and 3 (join) make the exit result
	 * depend on a change of state.
	 */
	private int activityId,mode=0;
	private boolean flag=false;	//mode为2或3时，记录进入时的收藏/参加状态，返回时据此判断是否设置result
	/**
	 * Set to true once showActivityInfo has filled the views.
	 */
	boolean loaded=false;
	private UserInfoBean user;
	
	private ListPopup popupMenu;
	
	
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_activites_info);
		headView=(HeadView) findViewById(R.id.headview);
		scrollView=(MyScrollViewBound) findViewById(R.id.scrollview);
		image=(ImageView) findViewById(R.id.activites_info_image);
		title=(TextView) findViewById(R.id.activites_info_title);
		joinButton=(TextView) findViewById(R.id.activites_info_join);
		joinLayout=(LinearLayout) findViewById(R.id.activites_info_join_layout);
		collection=(TextView) findViewById(R.id.activites_info_collection);
		date=(TextView) findViewById(R.id.activites_info_date);
		address=(TextView) findViewById(R.id.activites_info_address);
		type=(TextView) findViewById(R.id.activites_info_type);
		
		publicHead=(RoundImageViewByXfermode)findViewById(R.id.activites_info_public_head);
		publicName=(TextView)findViewById(R.id.activites_info_public_name);
		publicDate=(TextView)findViewById(R.id.activites_info_public_date);
		describe=(TextView) findViewById(R.id.activites_info_describe);
		joinNums=(TextView) findViewById(R.id.activites_info_join_nums);
		joinFlow=(FlowView) findViewById(R.id.activites_info_join_flow);
		commentNums=(TextView) findViewById(R.id.activites_info_comment_nums);
		commentList=(PullToRefreshListView) findViewById(R.id.comments);
		commentList.setEmptyView(findViewById(R.id.empty));
		input=(EditText) findViewById(R.id.input_edit);
	}

	@Override
	protected void initData() {
		headView.setTitle("活动详情");
		headView.setBackListener(this);
		
		image.setOnClickListener(this);
		collection.setOnClickListener(this);
		joinLayout.setOnClickListener(this);
		joinNums.setOnClickListener(this);
		commentList.setOnItemClickListener(this);
		commentList.setOnRefreshListener(this);
		publicHead.setOnClickListener(this);
		
		// The image spans the full screen width with a 3:2 shape; e.g. width 1080 gives
		// (int)(1080*0.666666F)=719, because the cast truncates.
		LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(application.getScreenWidth(),(int)(application.getScreenWidth()*0.666666F));
		image.setLayoutParams(params);
		
		findViewById(R.id.input_send).setOnClickListener(this);
		findViewById(R.id.input_edit).setOnClickListener(this);
		refreshUser();
		
		commentAdapter=new CommentAdapter(context);
		commentList.setAdapter(commentAdapter);
		// Loading more stays off until a full page of 20 comments arrives; showComments switches
		// it on.
		commentList.setMode(PullToRefreshBase2.Mode.DISABLED);
		if(getIntent().hasExtra("monitor")){
			mode=getIntent().getExtras().getInt("monitor");
		}
		joinFlow.setMaxLines(1);
		joinFlow.setOnItemClickListener(new TagClickListener(this));
		commentList.setParentScrollView(scrollView);
		scrollView.setOnToggleChangeListener(new ScrollBoundListener(this));
		View content=findViewById(R.id.info_layout);
		content.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this, content));
		// getExtras() is read without a check, so the caller must supply the "id" extra.
		activityId=getIntent().getExtras().getInt("id");
		loadActivityInfo();
	}

	

	/**
	 * 加载活动详情
	 */
	private void loadActivityInfo() {
		// Posts both the activity id and the current user id; the reply is parsed as an
		// ActivitesBean and handed to ActivityInfoCallback. onActivityResult calls this again to
		// reload.
		RequestParams params=new RequestParams();
		params.putObject("activityId",activityId);
		params.putObject("userId", application.getUserInfo().getUserId());
		showDefaultLoading();
		
		ResultRequest.postObject("http://web.appserver.example/app/rest/activity/queryByActivityId", params.getParams(), ActivitesBean.class, 
				new ActivityInfoCallback(this),null);
	}

	/**
	 * Needs activity to be non-null, since every field below is read from it.
	 */
	final void showActivityInfo(){
		findViewById(R.id.layout).setVisibility(View.VISIBLE);
		
		if(activity.getIsSchool()==1){
			// The leading space is the single character that the official-activity ImageSpan
			// covers at index 0 to 1, so the icon shows before the name.
			SpannableStringBuilder ssb=new SpannableStringBuilder(" "+activity.getName());
			ssb.setSpan(new ImageSpan(context, R.drawable.ic_activites_official, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			title.setText(ssb);
		}else title.setText(activity.getName());
		date.setText(activity.getDetailShowTime());
		// schoolId 0 is labelled off-campus and any other value on-campus, in brackets before the
		// place.
		address.setText("【"+(activity.getSchoolId()==0?"校外":"校内")+"】"+activity.getPlace());
		type.setText(activity.getActivityType());
		if(TextUtils.isEmpty(activity.getImage())) image.setVisibility(View.GONE);
		else{
			image.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(activity.getImage(), image, ImageLoaderConfig.getRectangleOptions());
		}
		// A fixed suffix is appended to the head image path to ask for a 100x100 thumbnail at
		// quality 75.
		ImageLoader.getInstance().displayImage(activity.getSendUserDTO().getHeadImgPath()+"?imageView2/1/w/100/h/100/q/75", publicHead, ImageLoaderConfig.getDefaultOptions());
		publicName.setText(activity.getSendUserDTO().getName());
		if(!TextUtils.isEmpty(activity.getCreateDate())){
			// Longer values are cut to their first 16 characters; e.g. a 19-character timestamp
			// that includes seconds loses its last three characters.
			if(activity.getCreateDate().length()>16){
				publicDate.setText(activity.getCreateDate().subSequence(0, 16)+" 发布");
			}else publicDate.setText(activity.getCreateDate()+" 发布");
		}
	
		describe.setText(activity.getDescription());
		if(activity.getCollectId()==0){
			setTextWithIcon(collection, R.string.string_collect_not, R.drawable.ic_collection_f);
		}else setTextWithIcon(collection, R.string.string_collect_already, R.drawable.ic_collection_t);
		
		
		updateJoinState(activity.getJoinId()!=0);
		// Runs after updateJoinState so that an ended activity overrides the join styling and
		// disables the button.
		if(getIntent().hasExtra("state")&&getIntent().getStringExtra("state").equals("已结束")){
			joinLayout.setBackgroundColor(getResources().getColor(R.color.color_bg));
			joinButton.setText("已结束");
			joinButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			joinLayout.setEnabled(false);
		}
		// Records the state on entry so that notifyResult can tell whether it changed.
		if(mode==2){
			flag=activity.getCollectId()!=0;
		}else if(mode==3){
			flag=activity.getJoinId()!=0;
		}
		
		// Only the activity's owner gets the header function button, which opens the edit menu.
		if(activity.getUserId()==application.getUserInfo().getUserId()) headView.setFuncListener(this);
		
		if(activity.getPartUserList().size()>0){
			joinFlow.setUsers(activity.getPartUserList(),application);
			joinFlow.setVisibility(View.VISIBLE);
		}
		
		loaded=true;
		updateCounts();
		
		// Type 2 replaces the comment list rather than appending to it.
		loadComments(2);
	}
	
	/**
	 * 更新参加人数和评论数
	 */
	final void updateCounts(){
		// For example, partNumber 3 renders "...等3人参加" with the 3 in the accent colour; with 0 the
		// "...等" part is left out.
		StringBuffer sb=new StringBuffer();
		if(activity.getPartNumber()>0) sb.append("...等");
		sb.append("<font color=\"#32cbbb\">").append(activity.getPartNumber()).append("</font>").append("人参加");
		joinNums.setText(Html.fromHtml(sb.toString()));
		commentNums.setText("共有"+activity.getCommentNumber()+"条评论");
		// The adapter also receives the total comment count from the bean.
		commentAdapter.setTotalCount(activity.getCommentNumber());
	}
	
	/**
	 * 显示功能导航菜单
	 */
	private void showFuncMenu(){
		// The popup is built once, with a single edit item; later calls toggle it, and it drops a
		// third of the button's height above the button's bottom edge.
		if(popupMenu==null){
			popupMenu=new ListPopup(context);
			popupMenu.setOnItemClickListener(new ActivityMenuItemClickListener(this));
			List<PopBean> beans=new ArrayList<PopBean>();
			beans.add(new PopBean(R.drawable.ic_func_edit, "编辑"));
			popupMenu.setItems(beans);
		}
		if(popupMenu.isShowing()) popupMenu.dismiss();
		else popupMenu.showAsDropDown(headView.getFunc(), 0, -headView.getFunc().getHeight()/3);
	}

	final void loadComments(final int loadType){
		RequestParams params=new RequestParams();
		params.putObject("activityId", activityId);
		params.putObject("count", 20);
		// Type 1 loads older comments: the gmtCreate of the last loaded comment is sent as the
		// cursor, and this is skipped when the adapter is empty.
		if(loadType==1&&commentAdapter.getCount()>0){
			params.putObject("gmtCreate", commentAdapter.getItems().get(commentAdapter.getCount()-1).getGmtCreate());
		}
		ApiClient2.postList("http://api.appserver.example:9527/index.php?r=activity/main/getcomments", params.getParams(), CommentBean.class, new CommentsLoadCallback(this,loadType));
	}
	
	void showComments(List<CommentBean> list,int loadType){
		// A null list leaves both the items and the pull mode unchanged. An empty list keeps the
		// items but turns loading more off, because 0 is not 20.
		if(list!=null){
			if(list.size()>0){
				if(loadType==1)commentAdapter.addItems(list);
				else commentAdapter.setItems(list);
			}
			if(list.size()==20) commentList.setMode(PullToRefreshBase2.Mode.PULL_FROM_END);
			else commentList.setMode(PullToRefreshBase2.Mode.DISABLED);
		}
	}
	
	/**
	 * 切换收藏的状态
	 */
	private void toggleCollect(){
		if(activity.getCollectId()==0){
			RequestParams params=new RequestParams();
			params.putObject("activityId", activity.getId());
			params.putObject("userId", application.getUserInfo().getUserId());
			showLoading(getResString(R.string.string_collect_alreadying));
			ResultRequest.getObject("http://web.appserver.example/app/rest/activity/addMyCollect", params.getParams(), CommonBean.class, new CollectAddCallback(this),"");
		}else{
			RequestParams params=new RequestParams();
			params.putObject("collectId",activity.getCollectId());
			showLoading(getResString(R.string.string_collect_noting));
			ResultRequest.postObject("http://web.appserver.example/app/rest/activity/deleteCollect", params.getParams(), null, new CollectCancelCallback(this),"");
		}
	}
	
	/**
	 * 切换参加的状态
	 */
	private void toggleJoin(){
		if(activity.getJoinId()==0){
			RequestParams params=new RequestParams();
			params.putObject("activityId", activity.getId());
			params.putObject("userId", application.getUserInfo().getUserId());
			showLoading(getResString(R.string.string_join_alreadying));
			ResultRequest.getObject("http://web.appserver.example/app/rest/activity/addMyActivity", params.getParams(), CommonBean.class, new JoinCallback(this),"");
		}else{
			RequestParams params=new RequestParams();
			params.putObject("joinActivityId",activity.getJoinId());
			showLoading(getResString(R.string.string_join_noting));
			ResultRequest.postObject("http://web.appserver.example/app/rest/activity/deleteJoinActivity", params.getParams(), null, new JoinCancelCallback(this),"");
		}
	}
	
	/**
	 * Whitespace-only input sends nothing. For a reply to nickname "x", the input "回复 x :hi" is
	 * posted as "hi" together with the target comment's id and user id.
	 */
	final void sendComment(){
		String text=input.getText().toString().trim();
		if(!TextUtils.isEmpty(text)){
			String replyPrefix="";
			if(replyTo!=null){
				replyPrefix="回复 [name] :".replace("[name]",replyTo.getNickname());
				// If the input is only the reply prefix, with no text after it, nothing is sent.
				if(text.equals(replyPrefix)) return;
			}
			
			RequestParams params=new RequestParams();
			params.putObject("activityId", activityId);
			params.putObject("text", text);
			
			// A local copy of the comment is built from the current user's profile and passed to
			// CommentSubmitCallback together with the request.
			CommentBean	item=new CommentBean();
			item.setCommentNickname("");
			item.setGmtCreate(DateHelper.dateTimeFormat.format(new Date()));
			item.setHeader(user.getHeader());
			item.setNickname(user.getNickname());
			item.setOrganizationName(user.getOrganizationName());
			item.setSex(user.getSex());
			item.setUserId(user.getUserId());
			item.setText(text);
			
			// If the user erased the prefix, the text goes out as a plain comment. replace()
			// removes the prefix everywhere it appears in the text, not only at the start.
			if(!TextUtils.isEmpty(replyPrefix)&&text.startsWith(replyPrefix)){
				params.putObject("commentId", replyTo.getId());
				params.putObject("commentUserId", replyTo.getUserId());
				item.setCommentNickname(replyTo.getNickname());
				params.putObject("text", text.replace(replyPrefix, ""));
				item.setText(text.replace(replyPrefix, ""));
			}
			showLoading("提交中...");
			ApiClient2.get("http://api.appserver.example:9527/index.php?r=activity/main/comment", params.getParams(), CommonBean.class, new CommentSubmitCallback(this,item));
		}
	}
	
	/**
	 * 更新参加按钮的状态
	 * @param join
	 */
	void updateJoinState(boolean join){
		// Joined shows a dark background with "已参加"; not joined shows the app colour with "我要参加",
		// each with its own right-side icon.
		joinLayout.setBackgroundColor(join?getResources().getColor(R.color.color_black2):getResources().getColor(R.color.color_app));
		joinButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, join?R.drawable.ic_activities_join:R.drawable.ic_activities_unjoin, 0);
		joinButton.setText(join?"已参加":"我要参加");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 10000 returning RESULT_OK reloads the details.
		if(resultCode==RESULT_OK){
			switch (requestCode) {
			case 10000:
				loadActivityInfo();
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The header back button runs the same notifyResult-then-finish path as the hardware back
		// key.
		if(v.getId()==R.id.commont_head_back){
			notifyResult();
			finish();
		}else if(v.getId()==R.id.activites_info_image){
			if(!TextUtils.isEmpty(activity.getImage())){
				ImageBrowseActivity.start(context,activity.getImage());
			}
		
		}else if(v.getId()==R.id.commont_head_func){
			showFuncMenu();
		}else if(v.getId()==R.id.activites_info_collection){
			if(checkNetwork()) toggleCollect();
			
		}else if(v.getId()==R.id.activites_info_join_layout){
			if(checkNetwork()) toggleJoin();
		}else if(v.getId()==R.id.activites_info_join_nums){
			// The participants screen opens only when the network is available and at least one
			// user has joined.
			if(checkNetwork()){
				if(activity.getPartNumber()>0){
					AppNavigator.getInstance().launchIntent(application, context,
							new Intent(context,ActivitesJoinsActivity.class).putExtra("id", activity.getId()));
				}
			}
		}else if(v.getId()==R.id.activites_info_public_head){
			ProfileNavigator.openUserProfile(application, context, activity.getSendUserDTO().getId());
		}else if(v.getId()==R.id.input_send){
			sendComment();
		}else if(v.getId()==R.id.input_edit){
			// Tapping the input lets ActivityAuthUtils prompt a user who is not authenticated.
			ActivityAuthUtils.isAuthedOrPrompt(application.getUserInfo(),context);
		}
	}

	

	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
		loadComments(2);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
		loadComments(1);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only authenticated users can start a reply by tapping a comment.
		if(ActivityAuthUtils.isAuthed(user)){
			String text=input.getText().toString().trim();
			// The list position is shifted by one to index the adapter, so position 1 maps to the
			// first comment; tapping one's own comment does nothing.
			if(commentAdapter.getItems().get(position-1).getUserId()!=user.getUserId()){
				// The input is overwritten only when it is empty or holds just the previous reply
				// prefix, so typed text is never lost.
				if(TextUtils.isEmpty(text)||(replyTo!=null&&text.equals("回复 [name] :".replace("[name]",replyTo.getNickname())))){
					replyTo=commentAdapter.getItems().get(position-1);	
					input.setText("回复 [name] :".replace("[name]",replyTo.getNickname()));
					input.setSelection(input.length());
				}
			}
		}
	}
	
	/**
	 * 收藏/参加状态与进入时不同，则设置result
	 */
	private void notifyResult(){
		if(activity==null) return;
		// flag is true if the activity was collected at load. Collected at load and uncollected
		// now gives true==true, so RESULT_OK is set; an unchanged state gives a mismatch and no
		// result.
		if(mode==2&&flag==(activity.getCollectId()==0?true:false)){
			setResult(RESULT_OK);
		}else if(mode==3&&flag==(activity.getJoinId()==0?true:false)){
			setResult(RESULT_OK);
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Consumes the back key on its down event so that the result is set before finishing.
		if(event.getAction()==KeyEvent.ACTION_DOWN&&event.getKeyCode()==KeyEvent.KEYCODE_BACK){
			notifyResult();
			finish();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
	
	/**
	 * Puts the icon above the text.
	 */
	final void setTextWithIcon(TextView view,int resId,int drawId){
		view.setText(resId);
		view.setCompoundDrawablesWithIntrinsicBounds(0, drawId, 0, 0);
	}
	
	
	private void refreshUser(){
		user=application.getUserInfo();
		// Without authentication the input cannot take focus, so typing is blocked until the user
		// passes the check.
		if(ActivityAuthUtils.isAuthed(user)) input.setFocusable(true);
		else input.setFocusable(false);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the references to the image and flow views when the activity is destroyed.
		image=null;
		joinFlow=null;
	}
}
