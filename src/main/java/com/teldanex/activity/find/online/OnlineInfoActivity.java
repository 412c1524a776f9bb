/*
 * Shows one course's detail screen: a poster, title, browse count and collect toggle above three
 * tabs in a ViewFlipper (description, catalog, comments) that the radio group switches between.
 * The course comes either from an id extra, which loadDetail fetches and OnlineInfoCallback
 * delivers, or from a serialized bean. Both paths end in showDetail, which starts the catalog and
 * comment loads. The callback classes write their results straight into this activity's
 * package-private fields, so those fields are shared state. The catalog pages by pageNo, while
 * comments page by the gmtCreate of the last loaded comment.
 */
package com.teldanex.activity.find.online;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.CatalogAdapter;
import com.teldanex.adapter.CommentAdapter;
import com.teldanex.bean.CatalogBean;
import com.teldanex.bean.CommentBean;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.OnlineBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.ActivityAuthUtils;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.HeadView;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;
import com.teldanex.view.refresh.PullToRefreshBase2.OnRefreshListener2;
import com.teldanex.view.refresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Date;
import java.util.List;

public class OnlineInfoActivity extends BaseActivity implements OnItemClickListener, OnCheckedChangeListener, OnRefreshListener2<ListView>{

	private HeadView headView;
	private RelativeLayout posterLayout;
	private ImageView posterView;
	private RadioGroup groupRadio;
	private TextView titleView, descriptionView, commentCountView;
	/**
	 * Package-private so CatalogListCallback can rewrite the browse count label.
	 */
	TextView playsView;
	private ViewFlipper flipper;
	TextView collectionView;
	PullToRefreshListView catalogList;
	CatalogAdapter catalogAdapter;
	PullToRefreshListView commentList;
	CommentAdapter commentAdapter;
	EditText inputEdit;
	private UserInfoBean userInfo ;
	OnlineBean onlineBean;
	/**
	 * The comment being replied to. Tapping another user's comment sets it, and sendComment uses
	 * it to recognise the reply prefix.
	 */
	CommentBean replyComment=null;
	/**
	 * The first catalog page sets this to its first entry, and a row tap sets it too.
	 * updateBrowseCount refuses to run while it is null.
	 */
	CatalogBean selectedCatalog;
	private int subcategoryId; 
	/**
	 * The next catalog page to request, starting at 0. CatalogListCallback increments it after
	 * each non-empty page.
	 */
	int pageNo=0;
	/**
	 * The collect state as shown by showDetail; finishWithResult compares it with the bean's
	 * current collect id.
	 */
	private boolean collected=false;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_online_info);

		headView=(HeadView) findViewById(R.id.headview);
		posterLayout = (RelativeLayout) findViewById(R.id.online_info_poster_layout);
		posterView=(ImageView) findViewById(R.id.online_info_poster);
		groupRadio=(RadioGroup) findViewById(R.id.group);
		titleView=(TextView) findViewById(R.id.online_info_title);
		collectionView=(TextView) findViewById(R.id.online_info_collection);
		playsView=(TextView) findViewById(R.id.online_info_plays);
		flipper=(ViewFlipper) findViewById(R.id.online_info_filpper);
		inputEdit=(EditText) findViewById(R.id.input_edit);

		//================== VIEWS
		View tab1=View.inflate(context, R.layout.view_online_tab1, null);
		descriptionView=(TextView) tab1.findViewById(R.id.online_info_description);

		View tab2=View.inflate(context, R.layout.view_online_tab2, null);
		catalogList=(PullToRefreshListView) tab2.findViewById(R.id.online_info_catalog_listview);
		catalogList.setEmptyView(tab2.findViewById(R.id.common_empty));

		View tab3=View.inflate(context, R.layout.view_online_tab3, null);
		commentCountView=(TextView) tab3.findViewById(R.id.online_info_comments);
		commentList=(PullToRefreshListView) tab3.findViewById(R.id.comments);
		commentList.setEmptyView(tab3.findViewById(R.id.empty));

		flipper.addView(tab1);
		flipper.addView(tab2);
		flipper.addView(tab3);
		// Child 1 is the catalog tab, so it is the one visible first.
		flipper.setDisplayedChild(1);
	}

	@Override
	protected void initData() {
		headView.setTitle("课程详情");
		headView.setBackListener(this);
		groupRadio.setOnCheckedChangeListener(this);
		posterLayout.setOnClickListener(this);
		collectionView.setOnClickListener(this);
		
		catalogAdapter=new CatalogAdapter(context);
		catalogList.setAdapter(catalogAdapter);
		catalogList.setOnItemClickListener(new CatalogItemClickListener(OnlineInfoActivity.this));
		catalogList.setOnRefreshListener(this);
		
		findViewById(R.id.input_send).setOnClickListener(this);
		inputEdit.setOnClickListener(this);		
		commentAdapter=new CommentAdapter(context);
		commentList.setAdapter(commentAdapter);
		commentList.setMode(Mode.DISABLED);
		commentList.setOnItemClickListener(this);
		commentList.setOnRefreshListener(this);

		// The poster height is half the screen width, for example 540 px on a screen 1080 px wide.
		int height = (int) (application.getScreenWidth()*0.5f);
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
		posterView.setLayoutParams(params);

		// An id extra takes precedence over a serialized bean. With neither, nothing loads and the
		// detail layout stays hidden.
		if (getIntent().hasExtra("id")) {
			subcategoryId=getIntent().getExtras().getInt("id");
			loadDetail();
		}else if (getIntent().hasExtra("ob")) {
			onlineBean=(OnlineBean) getIntent().getSerializableExtra("ob");
			subcategoryId=onlineBean.getSubcategoryId();
			showDetail();
		}
	}

	/**
	 * Refreshes the cached userInfo that sendComment and onItemClick read. When the user is not
	 * logged in the input is made unfocusable, so a tap reaches onClick, which prompts for login.
	 */
	private void updateInputFocus() {
		userInfo=application.getUserInfo();
		if (ActivityAuthUtils.isAuthed(userInfo)) {
			inputEdit.setFocusable(true); 
			inputEdit.setFocusableInTouchMode(true);
			inputEdit.requestFocus();
			inputEdit.requestFocusFromTouch();
		}else {
			inputEdit.setFocusable(false);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so logging in elsewhere and returning enables typing.
		updateInputFocus();
	}
	
	private void loadDetail() {
		// Without network nothing is sent. The loading indicator is shown only when a request goes
		// out, and OnlineInfoCallback dismisses it.
		if (checkNetwork()) {
			RequestParams params=new RequestParams();
			params.putInt("subcategoryId", subcategoryId);
			params.putInt("userId", application.getUserInfo().getUserId());
			
			showDefaultLoading();
			ResultRequest.postObject("http://web.campus.example/app/rest/video/queryVideo", params.getParams(), 
					OnlineBean.class, new OnlineInfoCallback(OnlineInfoActivity.this), "videoDTO");
		}
	}
	
	final void showDetail() {
		// This is null when the detail request delivered no bean; in that case the screen stays
		// hidden and no lists load.
		if (onlineBean!=null) {
			findViewById(R.id.layout).setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(onlineBean.getPicture(), 
					posterView,ImageLoaderConfig.getRectangleOptions());
			titleView.setText(onlineBean.getName());
			playsView.setText(onlineBean.getBrowseCount()+"人浏览");
			// A collect id of 0 means not collected; any other value is the record id used to
			// cancel.
			if (onlineBean.getUserVideoCollectId()==0) {
				collected=false;
				collectionView.setText(R.string.string_collect_not);
				collectionView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_collection_f, 0, 0, 0);
			}else {
				collected=true;
				collectionView.setText(R.string.string_collect_already);
				collectionView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_collection_t, 0, 0, 0);
			}
			descriptionView.setText(onlineBean.getDescription());
			
			showCommentCount();
			loadCatalog();
			// Type 2 loads the first comment page without a cursor.
			loadComments(2);
		}
	}

	/**
	 * Requests the page in pageNo without a network check. The page size of 20 must match the
	 * full-page test in CatalogListCallback.
	 */
	private void loadCatalog() {
		RequestParams params=new RequestParams();
		params.putInt("subcategoryId", onlineBean.getSubcategoryId());	
		params.putInt("currentPageNo", pageNo);
		params.putInt("pageRowNo", 20);

		ResultRequest.postList("http://web.campus.example/app/rest/video/getDirctory", params.getParams(), null, new CatalogListCallback(OnlineInfoActivity.this), "");
	}
	
	final void showCommentCount() {
		commentCountView.setText("共有"+onlineBean.getCommentNumber()+"条评论");
		commentAdapter.setTotalCount(onlineBean.getCommentNumber());
	}
	
	/**
	 * @param type 1上滑加载更多 2下拉重新加载 
	 */
	final void loadComments(int type){
		RequestParams params=new RequestParams();
		params.putInt("subcategoryId", subcategoryId);
		params.putInt("count", 20);
		// Paging up sends the gmtCreate of the last loaded comment as a cursor; after 20 comments,
		// for example, it sends the 20th one's time. Type 2, or an empty list, omits it and
		// fetches the newest page.
		if(type==1&&commentAdapter.getCount()>0){
			params.putString("gmtCreate",((CommentBean) commentAdapter.getItems().get(commentAdapter.getCount()-1)).getGmtCreate());
		}
		ApiClient2.postList("http://api.campus.example:9527/index.php?r=subcategory/main/getcomments", params.getParams(),
				CommentBean.class, new OnlineInfoListCallback(OnlineInfoActivity.this, type));
	}

	/**
	 * @param list
	 * @param pageType 1上滑加载更多 2下拉重新加载
	 */
	final void showComments(List<CommentBean> list,int pageType ){
		// A null list changes nothing. An empty list keeps the existing items but disables further
		// paging, and a full page of 20 enables pulling from the end.
		if (list!=null) {
			if (list.size()>0) {
				if (pageType==1) {
					commentAdapter.addItems(list);
				}else {
					commentAdapter.setItems(list);
				}
			}
			if(list.size()==20){
				commentList.setMode(Mode.PULL_FROM_END);
			}else{
				commentList.setMode(Mode.DISABLED);
			}
		}
	}
	
	final void sendComment() { 
		String text=inputEdit.getText().toString().trim();
		if(!TextUtils.isEmpty(text)){
			String tmp="";
			// If the input holds only the reply prefix, nothing is sent.
			if (replyComment!=null) {
				tmp="回复 [name] :".replace("[name]", replyComment.getNickname());
				if (text.equals(tmp)) {
					return;
				}
			}
			final RequestParams params=new RequestParams();
			params.putInt("subcategoryId", subcategoryId);
			params.putString("text", text);

			// A local copy of the comment, stamped with the current time and the cached user's
			// details, is handed to the submit callback.
			final CommentBean bean = new CommentBean();
			bean.setCommentNickname("");
			bean.setGmtCreate(DateHelper.dateTimeFormat.format(new Date()));
			bean.setHeader(userInfo.getHeader());
			bean.setNickname(userInfo.getNickname());
			bean.setOrganizationName(userInfo.getOrganizationName());
			bean.setSex(userInfo.getSex());
			bean.setUserId(userInfo.getUserId());
			bean.setText(text);

			// Only text that still starts with the reply prefix is posted as a reply. replace
			// strips every occurrence of the prefix, so the prefix followed by hi is sent as hi.
			// If the user edited the prefix away, a plain comment is sent.
			if(!TextUtils.isEmpty(tmp)&&text.startsWith(tmp)){
				params.putInt("commentId", replyComment.getId());
				params.putInt("commentUserId", replyComment.getUserId());
				bean.setCommentNickname(replyComment.getNickname());
				params.putString("text", text.replace(tmp, ""));
				bean.setText(text.replace(tmp, ""));
			}
			((RadioButton)findViewById(R.id.radio2)).setChecked(true);
			showLoading("提交中...");
			ApiClient2.get("http://api.campus.example:9527/index.php?r=subcategory/main/comment", 
					params.getParams(), CommonBean.class, new CommentSubmitCallback(OnlineInfoActivity.this, bean));
		}
	}
	
	private void toggleCollect(){
		// A collect id of 0 adds a collect record by subcategory and user; otherwise the existing
		// record is deleted by its id.
		if (onlineBean.getUserVideoCollectId()==0) { //收藏接口
			RequestParams params=new RequestParams();
			params.putInt("subcategoryId", onlineBean.getSubcategoryId());
			params.putInt("userId",application.getUserInfo().getUserId());

			showLoading(getResString(R.string.string_collect_alreadying));
			ResultRequest.getObject("http://web.campus.example/app/rest/video/addCollect", params.getParams(),
					CommonBean.class, new CollectAddCallback(OnlineInfoActivity.this), "");
		}else {//取消收藏接口
			RequestParams params = new RequestParams();
			params.putInt("uservideoCollectId", onlineBean.getUserVideoCollectId());
			showLoading(getResString(R.string.string_collect_noting));
			ResultRequest.postObject("http://web.campus.example/app/rest/video/deleteCollect", params.getParams(), null, new CollectCancelCallback(OnlineInfoActivity.this), "");
		}
	}
	
	@Override
	public void onClick(View v) {
		int id=v.getId();
		if (id==R.id.commont_head_back) {
			// The result is set before finish so the caller can see whether the collect state
			// changed.
			finishWithResult();
			finish();
		} else if (id==R.id.online_info_collection) { //收藏
			toggleCollect();
		}else if (id==R.id.online_info_poster_layout) {
			updateBrowseCount();
		} else	if(v.getId()==R.id.input_send){ 
			sendComment();
		}else if (v.getId()==R.id.input_edit) {
			// Tapping the input while logged in switches to the comments tab; otherwise the user
			// is prompted.
			if (ActivityAuthUtils.isAuthedOrPrompt(application.getUserInfo(), context)) { 
				((RadioButton)findViewById(R.id.radio2)).setChecked(true);
			}
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
		// 目录列表只按页往后加载
		if (refreshView == catalogList) {
			// pageNo is not reset, so pulling from the start requests the same next page; this is
			// the retry path when the catalog is empty.
			loadCatalog();
			return;
		}
		loadComments(2);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
		if (refreshView == catalogList) {
			loadCatalog();
			return;
		}
		// For comments, pulling up appends older ones and pulling down reloads.
		loadComments(1);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int id) {
		if (id==R.id.radio0) {
			flipper.setDisplayedChild(0);
			// Only the description and catalog tabs hide the keyboard; the comments tab keeps it
			// for the comment input.
			hideSoftInput(group.getWindowToken());
		} else if (id==R.id.radio1) {
			flipper.setDisplayedChild(1);
			hideSoftInput(group.getWindowToken());
		} else if (id==R.id.radio2) {
			flipper.setDisplayedChild(2);
		}
	}

	private void finishWithResult() {
		// RESULT_OK is set only when the collect state differs from the one showDetail displayed,
		// for example shown as not collected while the bean now holds a collect id.
		if (onlineBean!=null && collected==(onlineBean.getUserVideoCollectId()==0)) {
			setResult(RESULT_OK);
		}
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#dispatchKeyEvent(android.view.KeyEvent)
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back is handled on key down and consumed, so the default back handling never runs and
		// finishWithResult always decides the result first.
		if(event.getAction()==KeyEvent.ACTION_DOWN){
			if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
				finishWithResult();
				finish();
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// Only comment list taps arrive here, because the catalog list has its own listener. A
		// reply is offered only to a logged-in user tapping someone else's comment, at adapter
		// index position minus one.
		if (ActivityAuthUtils.isAuthed(userInfo)&&
				((CommentBean) commentAdapter.getItems().get(position-1)).getUserId()!=userInfo.getUserId()) {
			String text=inputEdit.getText().toString().trim();
			// The input is overwritten only when it is empty or holds just the previous reply
			// prefix, so typed text is never lost.
			if(TextUtils.isEmpty(text)||(replyComment!=null&&
					text.equals("回复 [name] :".replace("[name]", replyComment.getNickname())))){
				replyComment = (CommentBean) commentAdapter.getItems().get(position-1);
				inputEdit.setText("回复 [name] :".replace("[name]", replyComment.getNickname()));
				inputEdit.setSelection(inputEdit.length());
			}
		}
	}
	
	final void updateBrowseCount() {
		// With no selected catalog entry the user gets an error toast instead of a request. The
		// count is updated by subcategory only.
		if (selectedCatalog!=null) {
			if (checkNetwork()) {
				RequestParams params=new RequestParams();
				params.putInt("subcategoryId", onlineBean.getSubcategoryId());
				
				ResultRequest.getObject("http://web.campus.example/app/rest/video/updateBroswerCount", params.getParams(), null, 
						new BrowseCountCallback(OnlineInfoActivity.this), "");
			}
		}else {
			showToast("获取视频信息失败，请稍后重试");
		}
	}
	
}
