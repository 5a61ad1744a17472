/*
 * Runs the user's "mine" page: each time it is shown or resumed it asks the presenter for account
 * details, fills the header from the reply, then fetches the app feature switches that decide
 * whether the grade, mall and invitation rows show. Taps go through onClick, which sends
 * logged-out users to log in and keeps the tapped id in mLoginFor so the target can open after
 * onActivityResult or onGetFunctionSwitchers. mStart and mPageStayParams pair a page-start event
 * with a duration event when the page is hidden. initView waits for the header to be laid out,
 * then sets up the draggable card and its parallax.
 */
package com.pribevan.xsb_mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.Session;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.bean.FunctionSwitcher;
import com.pribevan.xsb_mine.bean.MineAccountDetails;
import com.pribevan.xsb_mine.presenter.MineInfoPresenter;
import com.pribevan.xsb_mine.response.FunctionSwitcherResponse;
import com.pribevan.xsb_mine.response.MineAccountDetailsResponse;
import com.pribevan.xsb_mine.utils.GlideImageLoader;
import com.pribevan.xsb_mine.utils.LoginChecker;
import com.pribevan.xsb_mine.utils.JumpHelper;
import com.pribevan.xsb_mine.utils.StatisticsUtils2;
import com.pribevan.xsb_mine.widget.CardDragHelper;
import com.pribevan.xsb_mine.widget.CardDragView;
import com.pribevan.xsb_mine.widget.NoTouchEventScrollView;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * description: 我的页面3.3.0版本
 */
public class MineFragment_3_3_0 extends BaseFragment<MineInfoPresenter>
{
	@BindView(5849)
	NoTouchEventScrollView mCardParent;
	@BindView(5135)
	CardDragView mCardView;
	
	@BindView(5087)
	View mHeaderBg;
	@BindView(R2.id.item_ask)
	View mItemAsk;
	@BindView(5051)
	View mLine2;
	@BindView(R2.id.item_feedback)
	View mItemFeedback;
	@BindView(R2.id.iv_avatar)
	ImageView mIvAvatar;
	@BindView(R2.id.tv_nickname)
	TextView mTvNickname;
	@BindView(R2.id.tv_grade)
	TextView mTvGrade;
	@BindView(R2.id.fl_avatar)
	View mAvatarView;
	@BindView(6102)
	View mMessageRedDot;
	@BindView(5171)
	View mMemberAndMall;
	@BindView(R2.id.item_invitation)
	View mItemInvitation;
	@BindView(R2.id.rl_member_two)
	View mMemberOnly;
	@BindView(R2.id.rl_mall)
	View mItemMall;
	@BindView(R2.id.tv_integral)
	TextView mTvIntegral;
	@BindView(R2.id.ll_state)
	View mStateView;

	/**
	 * Holds null while logged out or after logout. The nickname, avatar and message targets open
	 * only once this is set.
	 */
	MineAccountDetails           mMineAccountDetails;
	/**
	 * Last app_feature value received. It may be null, so every reader checks it first.
	 */
	FunctionSwitcher mFunctionSwitcher;
	//帮助中心地址
	String                       mAskUrl;

	/**
	 * Request codes that tell the login result apart from the settings result in onActivityResult.
	 */
	private static final int INTENT_LOGIN = 1000;
	private static final int INTENT_LOGOUT = 2000;

	/**
	 * Time in milliseconds when the page last became visible. trackEventWithDuration reads it when
	 * the page is hidden.
	 */
	long mStart;
	/**
	 * Id of the view tapped while logged out. -1 means no target is waiting.
	 */
	int mLoginFor = -1;

	/**
	 * The same map is given to trackPageStart and to trackEventWithDuration, so both events carry
	 * the same keys.
	 */
	Map<String, String> mPageStayParams = new HashMap<String, String>()
	{
		{
			put("se_name", "页面停留时长");
			put("ce_name", "PageStay");
			put("event_code", "A0010");
			put("page_type", "我的页面");
		}
	};

	/**
	 * 获取我的信息
	 */
	protected void getAccountDetails()
	{
		if (LoginChecker.checkLogin(this, false))
		{//已经登录
			presenter.getMyAccountDetails();
		}
		else
		{//未登录重置界面
			mTvNickname.setText(getResources().getString(R.string.xsb_mine_nickname_hint));
			// A logged-out nickname gets a fixed height taken from the avatar background
			// dimension. onGetDetailsSuccess turns it back to WRAP_CONTENT.
			RelativeLayout.LayoutParams nickParam = (RelativeLayout.LayoutParams) mTvNickname.getLayoutParams();
			nickParam.height = getResources().getDimensionPixelSize(R.dimen.xsb_mine_center_avatar_bg_size);
			mTvNickname.setLayoutParams(nickParam);
			mTvNickname.setText(getResources().getString(R.string.xsb_mine_nickname_hint));
			// Resource 0 clears the avatar image.
			mIvAvatar.setImageResource(0);
			mStateView.setVisibility(View.GONE);
			mMessageRedDot.setVisibility(View.GONE);
			mItemInvitation.setVisibility(View.VISIBLE);
			mMineAccountDetails = null;
			// Switches are fetched in both branches. When logged in, they are requested after the
			// details reply, whether it succeeds or fails.
			presenter.getFunctionSwitchers();
		}
	}

	/**
	 * Shows either the combined member-and-mall block or the member-only row, never both. Each
	 * view is null-checked before use.
	 */
	public void handleMall(boolean hasMall)
	{
		if (hasMall)
		{
			if (mMemberAndMall != null)
			{
				mMemberAndMall.setVisibility(View.VISIBLE);
			}
			if (mMemberOnly != null)
			{
				mMemberOnly.setVisibility(View.GONE);
			}
		}
		else
		{
			if (mMemberAndMall != null)
			{
				mMemberAndMall.setVisibility(View.GONE);
			}
			if (mMemberOnly != null)
			{
				mMemberOnly.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == INTENT_LOGIN)
		{ //登录
			if (resultCode == Activity.RESULT_OK)
			{
				//需要用户信息的入口，信息未获取到时不跳转
				if(mLoginFor == R.id.tv_nickname || mLoginFor==R.id.fl_avatar||mLoginFor==R.id.rl_message)
				{
					if (mMineAccountDetails == null)
					{
						return;
					}
				}
				// Any other pending target opens at once, and the pending id is cleared.
				enter(mLoginFor);
				mLoginFor = -1;
			}
			else
			{
				mLoginFor = -1;
			}
		}
		else if (requestCode == INTENT_LOGOUT)
		{//登出
			if (resultCode == Activity.RESULT_OK)
			{
				// After a logout from settings, the cached details and any pending target are
				// dropped.
				mMineAccountDetails = null;
				mLoginFor = -1;
			}
		}
	}

	/**
	 * Each tapped id matches at most one of the independent blocks below, so one tap opens at most
	 * one screen. iv_settings is not handled here because onClick deals with it.
	 */
	protected void enter(int viewId)
	{
		if(viewId == R.id.tv_nickname || viewId==R.id.fl_avatar||viewId==R.id.iv_avatar)  //登录用户基本信息界面
		{
			StatisticsUtils2.trackEventWithLog(new HashMap<String, String>()
			{
				{
					put("se_name", "点击用户头像或昵称区域，进入设置个人信息页");
					put("ce_name", "AppTabClick");
					put("event_code", "800010");
					put("page_type", "我的页面");
					put("clickTabName","设置个人资料");
				}
			});

			// The invitation flag and the referrer nickname and code go into the bundle only when
			// their source objects are present.
			Bundle bundle = new Bundle();
			if (mFunctionSwitcher != null)
			{
				bundle.putBoolean("invitation", mFunctionSwitcher.yqhyxz);
			}
			if(mMineAccountDetails!=null){
				bundle.putString("invitation_nickname", mMineAccountDetails.ref_user_nick_name);
				bundle.putString("invitation_code", mMineAccountDetails.ref_user_code);
			}
			JumpHelper.startActivity(getActivity(),
					getString(R.string.xsb_mine_activity_MineInfoActivity), bundle);
		}
		
		// Three ids lead to the member center. ll_state logs event 800011, the two member rows log
		// 800023, and all of them open the same activity.
		if(viewId== R.id.ll_state||viewId==R.id.rl_member||viewId==R.id.rl_member_two) {  // 会员等级
			if(viewId== R.id.ll_state){
				StatisticsUtils2.trackEventWithLog(new HashMap<String, String>()
				{
					{
						put("se_name", "点击我的等级、积分");
						put("ce_name", "AppTabClick");
						put("event_code", "800011");
						put("page_type", "我的页面");
						put("clickTabName","等级与积分入口");
					}
				});
			}
			
			if(viewId==R.id.rl_member||viewId==R.id.rl_member_two){
				StatisticsUtils2.trackEventWithLog(new HashMap<String, String>()
				{
					{
						put("se_name", "点击“会员中心”进入");
						put("ce_name", "AppTabClick");
						put("event_code", "800023");
						put("page_type", "我的页面");
						put("clickTabName","会员中心");
					}
				});
			}
			JumpHelper.startActivity(getActivity(), getString(R.string.member_MemberActivity));
		}
		
		if (viewId == R.id.tv_comment)
		{
			//我的评论
			StatisticsUtils2.trackEventWithLog(new HashMap<String, String>()
			{
				{
					put("se_name", "点击“评论”进入");
					put("ce_name", "AppTabClick");
					put("event_code", "800013");
					put("page_type", "我的页面");
					put("clickTabName","我的动态");
				}
			});
			JumpHelper.startActivity(getActivity(), getString(R.string.xsb_mine_activity_MineCommentActivity));
		}
		
		if (viewId == R.id.tv_favourite)
		{
			//我的收藏
			StatisticsUtils2.trackEventWithLog(new HashMap<String, String>()
			{
				{
					put("se_name", "点击“收藏”进入");
					put("ce_name", "AppTabClick");
					put("event_code", "800016");
					put("page_type", "我的页面");
					put("clickTabName","我的收藏");
				}
			});
			JumpHelper.startActivity(getActivity(), getString(R.string.xsb_mine_activity_MineFavouriteActivity));
		}
		
		if (viewId == R.id.rl_message)
		{
			//消息中心
			SWUtil.trackClick(SWBuilder.create("点击“消息中心”进入”", "800018", null, "我的页面"));
			Bundle bundle = new Bundle();
			if (mMineAccountDetails != null)
			{
				int type = mMineAccountDetails.dynamic_new_message_flag;
				// Maps the flag to 2 or 1 when it equals that value, and to 0 otherwise. For
				// example, a flag of 5 is sent as 0.
				bundle.putInt("type", type == 2 ? 2 : (type == 1 ? 1 : 0));
			}
			JumpHelper.startActivity(getActivity(),
					getString(R.string.xsb_mine_activity_MineMessageActivity), bundle);
		}
		
		if (viewId == R.id.rl_mall)
		{
			//积分商城
			SWUtil.trackClick(SWBuilder.create("点击“积分商城”", "800022", null, "我的页面"));
			Session session = XSBCoreApplication.getInstance().getSessionId();
			// With a non-empty session id, the mall path template is filled with the id and 1,
			// then appended to the base URL. Otherwise the raw template is appended unformatted.
			if (session != null && !TextUtils.isEmpty(session.id))
			{
				JumpHelper.startWebActivity(getActivity(), XSBCoreApplication.getInstance().getBaseUrl() +
								String.format(getString(R.string.xsb_mine_activity_MineMallActivity),
										session.id, 1),
						getString(R.string.xsb_mine_mall), false);
			}
			else
			{
				JumpHelper.startWebActivity(getActivity(), XSBCoreApplication.getInstance().getBaseUrl() +
								getString(R.string.xsb_mine_activity_MineMallActivity),
						getString(R.string.xsb_mine_mall), false);
			}
		}
		
		// Help center opens only with a non-empty URL, and it logs no event. initView also hides
		// this row when the URL is empty.
		if (viewId == R.id.item_ask && !TextUtils.isEmpty(mAskUrl))
		{
			//帮助中心
			JumpHelper.startWebActivity(getActivity(), mAskUrl,
					getString(R.string.xsb_mine_ask), false);
		}
		
		if(viewId== R.id.item_activity){
			//我的活动
			StatisticsUtils2.trackEventWithLog(new HashMap<String, String>()
			{
				{
					put("se_name", "点击“我的活动”");
					put("ce_name", "AppTabClick");
					put("event_code", "800024");
					put("page_type", "我的页面");
					put("clickTabName","我的活动");
				}
			});
			JumpHelper.startActivity(getActivity(),
					getString(R.string.xsb_mine_activity_MineActivityActivity));
		}
		
		if(viewId==R.id.item_invitation){
			//推荐好友
			StatisticsUtils2.trackEventWithLog(new HashMap<String, String>()
			{
				{
					put("se_name", "点击“邀请好友”进入");
					put("ce_name", "AppTabClick");
					put("event_code", "800026");
					put("page_type", "我的页面");
					put("clickTabName","推荐好友");
				}
			});
			JumpHelper.startActivity(getActivity(),getString(R.string.member_InviteFriendsActivity));
		}
		
		if(viewId== R.id.item_report)
		{
			//新闻报料
			StatisticsUtils2.trackEventWithLog(new HashMap<String, String>()
			{
				{
					put("se_name", "点击“新闻报料”");
					put("ce_name", "AppTabClick");
					put("event_code", "800028");
					put("page_type", "我的页面");
					put("clickTabName","新闻报料");
				}
			});
			// The event is logged for every tap, but the submit screen opens only when an account
			// exists.
			if(XSBCoreApplication.getInstance().getAccount()!=null)
			{//登录用户才可以报料
				JumpHelper.startActivity(getActivity(),
						getString(R.string.xsb_mine_activity_MineSubmitActivity));
			}
		}
		
		if (viewId == R.id.item_feedback)
		{
			//意见反馈
			StatisticsUtils2.trackEventWithLog(new HashMap<String, String>()
			{
				{
					put("se_name", "点击“意见反馈”进入");
					put("ce_name", "AppTabClick");
					put("event_code", "800027");
					put("page_type", "我的页面");
					put("clickTabName","意见反馈");
				}
			});
			Bundle bundle = new Bundle();
			// Feedback reuses the submit activity with type 2.
			bundle.putInt("type", 2);
			JumpHelper.startActivity(getActivity(),
					getString(R.string.xsb_mine_activity_MineSubmitActivity), bundle);
		}
	}
	
	@OnClick({R2.id.iv_settings, R2.id.tv_nickname, R2.id.ll_state, R2.id.fl_avatar, R2.id.iv_avatar, R2.id.tv_comment, R2.id.tv_favourite, R2.id.rl_message, R2.id.rl_mall, R2.id.item_ask, R2.id.item_activity, R2.id.item_invitation, R2.id.item_report, R2.id.item_feedback, R2.id.rl_member, R2.id.rl_member_two})
	@Optional
	public void onClick(View view)
	{
		// Repeated taps caught by ClickTracker are dropped before any tracking or navigation.
		if (ClickTracker.isDoubleClick())
		{
			return;
		}
		final int viewId = view.getId();

		// Settings skips the login gate. It opens for a result under INTENT_LOGOUT so that a
		// logout clears the cached state.
		if (viewId == R.id.iv_settings)
		{   //登录设置
			StatisticsUtils2.trackEventWithLog(new HashMap<String, String>()
			{
				{
					put("se_name", "点击个人中心右上角设置");
					put("ce_name", "AppTabClick");
					put("event_code", "800001");
					put("page_type", "我的页面");
					put("clickTabName","设置");
				}
			});
			JumpHelper.startActivityForResult(this, getString(R.string.settings_path),INTENT_LOGOUT);
			return;
		}

		//一系列登录操作
		if (!LoginChecker.checkLogin(this, true, INTENT_LOGIN))
		{
			// Remembers the tapped view so the login result can resume it.
			mLoginFor = viewId;
			return;
		}
		// 已经登录直接使用viewId跳转
		enter(viewId);
		mLoginFor = -1;
	}

	/**
	 * netRequestCode = 1
	 * 无网情况或无权限或失败
	 */
	@MvpNetResult(isSuccess = false, netRequestCode = 1)
	public void onGetDetailsFailed(String msg, int status)
	{
		// If the user is not logged in, cached state is cleared. Otherwise the message is shown
		// and switches are still fetched so the rows update.
		if (!LoginChecker.checkLogin(this, true, INTENT_LOGIN))
		{
			mLoginFor = -1;
			mMineAccountDetails = null;
		}
		else
		{     //无权限或无网
			ToastUtils.showTextToast(getContext(), msg);
			presenter.getFunctionSwitchers();
		}
	}
	
	/**
	 * netRequestCode = 1
	 * 我的信息
	 */
	@MvpNetResult(netRequestCode = 1)
	public void onGetDetailsSuccess(final MineAccountDetailsResponse response)
	{
		// 获取成功
		mMineAccountDetails = response.getRst();
		// Returns the nickname to wrap-content height, undoing the fixed height used while logged
		// out.
		mTvNickname.setText(mMineAccountDetails.nick_name);
		RelativeLayout.LayoutParams nickParam = (RelativeLayout.LayoutParams) mTvNickname.getLayoutParams();
		nickParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		mTvNickname.setLayoutParams(nickParam);
		GlideImageLoader.loadCircleImageWithPlaceholder(getContext(), mMineAccountDetails.image_url, mIvAvatar, 0);
		mTvGrade.setText(mMineAccountDetails.grade_name);
		mStateView.setVisibility(View.VISIBLE);
		mTvIntegral.setText(String.format(
				getResources().getString(R.string.xsb_mine_integral), mMineAccountDetails.total_integral));
		
		// The red dot shows for any non-zero message flag.
		mMessageRedDot.setVisibility(mMineAccountDetails.dynamic_new_message_flag==0?View.GONE:View.VISIBLE);
		
		//更新Account
		Account account = XSBCoreApplication.getInstance().getAccount();
		// Copies the fresh profile into the shared Account. total_integral is stored as
		// total_score.
		account.nick_name = mMineAccountDetails.nick_name;
		account.image_url = mMineAccountDetails.image_url;
		account.mobile = mMineAccountDetails.mobile;
		account.total_score = mMineAccountDetails.total_integral;
		XSBCoreApplication.getInstance().setAccount(account);
		presenter.getFunctionSwitchers();
	}

	/**
	 * netRequestCode = 2
	 * 功能开关
	 */
	@MvpNetResult(netRequestCode = 2)
	public void onGetFunctionSwitchers(FunctionSwitcherResponse response)
	{
		mFunctionSwitcher = response.getApp_feature();
		//会员等级由开关yhczdj控制显隐，没有等级时不显示
		if (mFunctionSwitcher != null && LoginChecker.checkLogin(this, false)){
			// The grade row hides when yhczdj is false or no grade name exists. The medal icon
			// then moves onto the integral text as its left drawable, and it is removed when the
			// grade shows.
			View gradeParent = (View) mTvGrade.getParent();
			if(mFunctionSwitcher.yhczdj){
				if(mMineAccountDetails ==null||TextUtils.isEmpty(mMineAccountDetails.grade_name)){
					gradeParent.setVisibility(View.GONE);
					mTvIntegral.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.personalpage_growthsystem_icon_medal,0,0,0);
				}else{
					mTvGrade.setText(mMineAccountDetails.grade_name);
					gradeParent.setVisibility(View.VISIBLE);
					mTvIntegral.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
				}
			}else{
				gradeParent.setVisibility(View.GONE);
				mTvIntegral.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.personalpage_growthsystem_icon_medal,0,0,0);
			}
		}
		// Without app_feature the grade, mall and invitation rows keep their current state.
		if (mFunctionSwitcher != null)
		{
			// Null app_feature leaves these rows as they were.
			handleMall(mFunctionSwitcher.jfsc);
			mItemInvitation.setVisibility(mFunctionSwitcher.yqhyxz?View.VISIBLE:View.GONE);
		}
		
		// Finishes a pending info target that onActivityResult deferred until details loaded. The
		// pending id is cleared whether or not the user is still logged in.
		if(mLoginFor==R.id.tv_nickname||mLoginFor==R.id.fl_avatar||mLoginFor==R.id.rl_message){
			if(LoginChecker.checkLogin(this,false)){
				enter(mLoginFor);
			}
			mLoginFor = -1;
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);
		// Showing restarts the stay timer and reloads details. Hiding reports the time elapsed
		// since mStart.
		if (!hidden)
		{
			mStart = System.currentTimeMillis();
			StatisticsUtils2.trackPageStart(mPageStayParams);
			getAccountDetails();

		}
		else
		{
			StatisticsUtils2.trackEventWithDuration(mPageStayParams, mStart);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Hidden fragments skip this reload; onHiddenChanged reloads them when they are shown.
		if(!isHidden()){
			//每次进入重新获取我的信息
			getAccountDetails();
		}
	}

	@Override
	public void initView(View rootView, MineInfoPresenter mineInfoPresenter)
	{
		if (mHeaderBg != null)
		{
			// The listener runs until the header has a height, then removes itself so the setup
			// happens once. The removal call depends on the API level.
			mHeaderBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
			{
				@Override
				public void onGlobalLayout()
				{
					if (mHeaderBg.getHeight() > 0)
					{
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
						{
							mHeaderBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						}
						else
						{
							mHeaderBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						}
						View parent = (View) mHeaderBg.getParent();
						RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parent.getLayoutParams();
						// The header's parent is resized to the measured header height.
						params.height = mHeaderBg.getHeight();
						parent.setLayoutParams(params);


						//昵称初始位置
						final float startY = mTvNickname.getY();
						//图片移动视差效果
						final float parallax = Float.parseFloat(getResources().getString(R.string.xsb_mine_card_animator_parallax));
						//卡片高度
						float peek = DensityUtil.dp2px(getContext(), 158f);
						// The last argument reduces to feedbackY + 65dp. For example, feedbackY of
						// 900 px at density 3 gives 900 + 195 = 1095 px, which keeps the feedback
						// item reachable at the bottom.
						CardDragHelper animator = new CardDragHelper(mCardView,
								mCardParent.getHeight(),
								peek, //卡片露出高度
								//最底部为item-feedback
								mCardView.getHeight() + DensityUtil.dp2px(getContext(), 65f) -
										(mCardView.getHeight() - (int) mItemFeedback.getY())
								, new CardDragHelper.OnOffsetChangeListener()
						{
							@Override
							public void onOffsetChanged(float progress)
							{
								//平移多视差
								float offset = progress * parallax;
								float cur = mTvNickname.getY() + offset;
								//视差
								mTvNickname.setY(cur);
								mAvatarView.setY(cur);
								mStateView.setY(mStateView.getY() + (offset * 1.5f));
								// Scale is the nickname's Y relative to its start, plus 0.05, and
								// never below 1. With startY 200: cur 220 gives 1.15, and cur 180
								// gives 0.95, which is raised to 1.0.
								float scale = cur / startY + 0.05f;
								if (scale < 1.0f)
								{
									scale = 1.0f;
								}
								//背景缩放
								mHeaderBg.setScaleX(scale);
								mHeaderBg.setScaleY(scale);
							}
						});
						// Drag limit is the peek height plus 100 px.
						animator.setMaxY(peek + 100f);

						mCardParent.setChildView(mCardView);
						//默认比例 zoom
						float zoom = 1.05f;
						mHeaderBg.setScaleX(zoom);
						mHeaderBg.setScaleY(zoom);
					}
				}
			});
		}
		
		// Starts the stay timer at view creation, before any hidden change.
		mStart = System.currentTimeMillis();
		StatisticsUtils2.trackPageStart(mPageStayParams);
		mAskUrl = getString(R.string.xsb_mine_ask_url);
		// An empty help URL hides both the row and its divider line.
		if (TextUtils.isEmpty(mAskUrl))
		{
			mItemAsk.setVisibility(View.GONE);
			mLine2.setVisibility(View.GONE);
		}
	}
}
