/*
 * Shows and edits the signed-in user's profile: avatar, nickname, phone, invitation code,
 * real-name verification, introduction and account entry, plus logout. Each resume posts a short
 * delayed refresh that reads the cached account and, when logged in, starts a chain of three
 * presenter requests: details (code 12), then function switchers (11), then invitation switch
 * (10). Each step fires whether the previous one succeeded or failed. Clicks launch editor screens
 * for results, and onActivityResult applies what they return, including cropping and uploading a
 * new avatar whose URL is saved through request 13. Fetched details are written back into the
 * application-wide account.
 */
package com.pribevan.xsb_mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.ProgressDialogUtils;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.mvp.widget.CustomProgressDialog;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.view.item.ItemLayout;
import com.pribevan.xsb.settings.application.SettingsApplication;
import com.pribevan.xsb.settings.response.LogoutResponse;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.bean.FunctionSwitcher;
import com.pribevan.xsb_mine.bean.MineAccountDetails;
import com.pribevan.xsb_mine.i.IPhotoPickerView;
import com.pribevan.xsb_mine.presenter.MineInvitationPresenter;
import com.pribevan.xsb_mine.request.AvatarRequest;
import com.pribevan.xsb_mine.response.FunctionSwitcherResponse;
import com.pribevan.xsb_mine.response.InvitationSwitchResponse;
import com.pribevan.xsb_mine.response.MineFragmentResponse;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.pribevan.xsb_mine.utils.GlideImageLoader;
import com.pribevan.xsb_mine.utils.GuideUtil;
import com.pribevan.xsb_mine.utils.ImageFileUtils;
import com.pribevan.xsb_mine.utils.JumpHelper;
import com.pribevan.xsb_mine.utils.PhoneFormatUtils;
import com.pribevan.xsb_mine.utils.ServiceHolder;
import com.pribevan.xsb_mine.utils.StatisticsUtils2;
import com.pribevan.xsb_statistics.SWUtil;
import com.pribevan.xsb_uploader_media.IMediaUploadListener;
import com.pribevan.xsb_uploader_media.MediaUploader;
import com.pribevan.xsb_uploader_video.bean.UploadedVideo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description:我的个人详情界面
 */
public class MineInfoActivity extends MinePhotoPickerActivity<MineInvitationPresenter> {
    @BindView(R2.id.rtv_headerVerifyTag)
    android.widget.TextView rtv_headerVerifyTag;
    @BindView(R2.id.item_nickname)
    ItemLayout mItemNickname;
    @BindView(R2.id.item_phone)
    ItemLayout mItemPhone;
    @BindView(R2.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R2.id.item_invitation)
    ItemLayout mItemInvitation;
    @BindView(R2.id.tv_invitation_code)
    TextView mTvInvitationCode;
    @BindView(R2.id.tv_invitation_nickname)
    TextView mTvInvitationNickname;
    @BindView(R2.id.item_verify)
    ItemLayout mItemVerify;
    @BindView(R2.id.ll_invitation)
    View mInvitationView;
    @BindView(R2.id.view_divider)
    View mDividerLine;
    /**
     * Copy of the application-wide account, reread on each refresh and after several editor
     * results; refreshAccountView finishes the activity when it is null, and onClick and the
     * invitation handler read it without a null check.
     */
    Account mAccount;
    /**
     * Feature flags from request 11; null until that response arrives, and the avatar row ignores
     * taps while it is null.
     */
    FunctionSwitcher mFunctionSwitcher;
    boolean mShowInvitationGuide = true; // 是否首次登录邀请码引导
    /**
     * Details from request 12; null until it succeeds, which disables the verify and introduction
     * taps and the invitation-binder display.
     */
    MineAccountDetails mMineAccountDetails;
    /**
     * Set to 1 only when the switcher response's face_verify string equals "1"; decides whether
     * the verify row is shown.
     */
    private int face_verify = 0;
    @BindView(R2.id.item_account)
    View mItemAccount;
    @BindView(R2.id.rtvMineIntroduction)
    RoundTextView rtvMineIntroduction;
    @BindView(R2.id.llIntroduction)
    View llIntroduction;
    @BindView(R2.id.tvMineIntroductionAudit)
    RoundTextView tvMineIntroductionAudit;
    /**
     * Request code for the verification screen; a result with auth_result 1 triggers a details
     * reload.
     */
    public static final int REQUEST_CODE_REAL_VERIFY = 6002;

    /**
     * Created when an avatar upload starts and dismissed by the upload cancel or failure callbacks
     * or by the request 13 handlers.
     */
    CustomProgressDialog customProgressDialog;

    //每次在显示此页面都刷新数据
    private void refreshAccountView() {
        // Reread each time because the shared account is replaced through setAccount, for example
        // by the details and logout handlers.
        mAccount = XSBCoreApplication.getInstance().getAccount();
        if (mAccount == null) {
            // With no account there is nothing to show, so the screen closes and the request chain
            // is never started.
            finish();
            return;
        } else {
            GlideImageLoader.loadCircleImageWithPlaceholder(this, mAccount.image_url, mIvAvatar, 0);
            mItemNickname.setTextRight(mAccount.nick_name);
        }

        // Starts the 12, 11, 10 request chain; when not logged in only the cached avatar and
        // nickname above are shown.
        if (XSBCoreApplication.getInstance().isLogin()) {
            presenter.getMyAccountDetails();
        }
    }

    /**
     * Request code for the crop screen; its result is handled together with code 3 as a list of
     * picked image paths to upload.
     */
    public static final int REQUEST_CODE_CROP_PHOTO = 6001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // Case 1 is the camera capture result; the captured file path is read from
                    // ImageFileUtils.photoFile and passed to the crop screen under extra_path.
                    if (ImageFileUtils.photoFile != null) {
                        //裁剪照片
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_path", ImageFileUtils.photoFile.getPath());
                        JumpUtils.activityJump(this, R.string.imagepicker_path_crop, bundle, REQUEST_CODE_CROP_PHOTO);
                    } else {
                        ToastUtils.showTextToast(this, "没有找到图片文件");
                    }
                }
                break;
            case 3:
            case REQUEST_CODE_CROP_PHOTO:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The picked or cropped paths come back under extra_result_selection_path
                        // and are handed to the uploader as they are.
                        ArrayList<String> list = data.getStringArrayListExtra("extra_result_selection_path");
                        // The dialog can be cancelled with back but not by touching outside;
                        // cancelling it cancels the upload through the listener attached below.
                        customProgressDialog = ProgressDialogUtils.showProgressDialog(this, null, "正在上传", true);
                        customProgressDialog.setCanceledOnTouchOutside(false);
                        MediaUploader mediaUploader = new MediaUploader();
                        mediaUploader.uploadMedia(list, null, new IMediaUploadListener() {
                            @Override
                            public void onUploadSuccess(List<String> headerPicUrl, List<UploadedVideo> uploadedVideoList) {
                                // Only the first uploaded URL is used: it is shown at once and
                                // sent in an AvatarRequest as request 13, whose handlers dismiss
                                // the progress dialog.
                                if (!CommonUtils.isEmpty(headerPicUrl)) {
                                    GlideImageLoader.loadCircleImageWithPlaceholder(MineInfoActivity.this, headerPicUrl.get(0), mIvAvatar, 0);
                                    AvatarRequest avatarRequest = new AvatarRequest();
                                    avatarRequest.icon_url = headerPicUrl.get(0);
                                    CreateTaskFactory.createTask(MineInfoActivity.this, ServiceHolder.getService().updateAvatar(avatarRequest), 13);
                                }
                            }

                            @Override
                            public void onUploadCanceled() {
                                // The activity state is checked so the dialog is not dismissed
                                // after the screen is destroyed or finishing.
                                if (!isDestroyed() && !isFinishing()) {
                                    customProgressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onUploadFailed(int errorCode, String errorMessage) {
                                ToastUtils.showTextToast(MineInfoActivity.this, "头像上传失败,请重试");

                                if (!isDestroyed() && !isFinishing()) {
                                    customProgressDialog.dismiss();
                                }
                            }
                        }, 5);
                        // This listener captures mediaUploader, so cancelling the progress dialog
                        // with back stops the upload in progress.
                        customProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                mediaUploader.cancel();
                            }
                        });

                    } else {
                        ToastUtils.showTextToast(this, "没有找到裁剪的图片");
                    }
                }
                break;
            // Case 1000 is the nickname editor; the new nickname is shown straight from the
            // returned extra instead of being refetched.
            case 1000:
                if (resultCode == RESULT_OK) {
                    mItemNickname.setTextRight(data.getStringExtra("nickname"));//设置成功返回的昵称
                }
                break;
            // Case 2000 is the invitation editor: on success the entry row is hidden, and the
            // binder panel reappears only when both the returned nickname and code are non-empty.
            case 2000:
                if (resultCode == RESULT_OK) {
                    mItemInvitation.setVisibility(View.GONE);
                    mInvitationView.setVisibility(View.GONE);
                    if (data != null) {
                        String ref_user_nick_name = data.getStringExtra("nickname");
                        String ref_user_code = data.getStringExtra("code");
                        if (!TextUtils.isEmpty(ref_user_nick_name) && !TextUtils.isEmpty(ref_user_code)) {
                            mTvInvitationNickname.setText(ref_user_nick_name);
                            mTvInvitationCode.setText(ref_user_code);
                            mInvitationView.setVisibility(View.VISIBLE);
                        }
                    }
                    // Records the successful invitation entry; event fields are fixed strings.
                    StatisticsUtils2.trackEventWithLog(new HashMap<String, String>() {{
                        put("se_name", "填写邀请码成功");
                        put("ce_name", "AppTabClick");
                        put("event_code", "800008");
                        put("page_type", "我的页面");
                        put("clickTabName", "填写邀请码");
                    }});
                    // The invitation guide is marked as no longer needed once a code has been
                    // entered.
                    mShowInvitationGuide = false;
                }
                break;
            // Case 3000 is the avatar editor; the returned avatar URL is shown and the header
            // verify tag is hidden until the next details response sets it again.
            case 3000:
                if (resultCode == RESULT_OK) {
                    GlideImageLoader.loadCircleImageWithPlaceholder(MineInfoActivity.this, data.getStringExtra("avatar"), mIvAvatar, 0);
                    CommonUtils.setVisibility(rtv_headerVerifyTag, View.GONE);
                }
                break;
            // Case 4000 follows the bind-phone screen and runs for any result code; a bound number
            // is shown masked with the right image cleared, and onClick only opens binding while
            // mobile is empty.
            case 4000:
                mAccount = XSBCoreApplication.getInstance().getAccount();
                if (!TextUtils.isEmpty(mAccount.mobile)) {
                    mItemPhone.setTextRight(PhoneFormatUtils.maskPhone(mAccount.mobile));
                    mItemPhone.setImgRight(0);
                }
                break;
            // Case 5000 follows the account info screen; details are reloaded whatever the result,
            // which also reruns requests 11 and 10.
            case 5000:
                mAccount = XSBCoreApplication.getInstance().getAccount();
                presenter.getMyAccountDetails();
                break;
            // Only RESULT_OK with auth_result 1 reloads details; in every case control then falls
            // through to default and leaves the switch.
            case REQUEST_CODE_REAL_VERIFY:
                if (resultCode == RESULT_OK && data.getIntExtra("auth_result", 0) == 1)//认证成功
                {
                    mAccount = XSBCoreApplication.getInstance().getAccount();
                    presenter.getMyAccountDetails();
                }
            default:
                break;
        }
    }

    /**
     * One handler for all bound views; the id checks are separate ifs, but each view matches at
     * most one of them.
     */
    @OnClick({R2.id.rl_avatar, R2.id.item_nickname, R2.id.item_phone, R2.id.item_invitation, R2.id.item_account, R2.id.btn_logout, R2.id.item_address, R2.id.ll_invitation, R2.id.item_verify, R2.id.llIntroduction})
    public void onClick(View v) {
        // Taps that ClickTracker reports as double clicks are ignored, so an editor is not
        // launched twice.
        if (ClickTracker.isDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.rl_avatar) {
            // Until request 11 delivers the switchers the avatar tap does nothing; with sctx true
            // the in-app picker opens for one image, otherwise the avatar editor opens for result
            // 3000.
            if (mFunctionSwitcher != null) {
                if (mFunctionSwitcher.sctx) {
                    presenter.showPhotoPicker(this, IPhotoPickerView.MediaType2.Image, 1, null, null, null, null, true, true);
                } else {
                    JumpHelper.startActivityForResult(this, getString(R.string.xsb_mine_activity_MineEditAvatarActivity), 3000);
                }
            }
        }
        if (v.getId() == R.id.item_nickname) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            // A non-empty nickname remark from the details is passed to the editor under
            // nickname_remark.
            if (mMineAccountDetails != null && !TextUtils.isEmpty(mMineAccountDetails.nickname_remark)) {
                bundle.putString("nickname_remark", mMineAccountDetails.nickname_remark);
            }
            JumpHelper.startActivityForResult(this, getString(R.string.xsb_mine_activity_MineEditInfoActivity), bundle, 1000);
        }
        if (v.getId() == R.id.item_phone) {
            // Only an unbound phone opens binding; its result comes back through case 4000.
            if (TextUtils.isEmpty(mAccount.mobile)) {
                JumpHelper.startActivityForResult(this, getString(R.string.loginregister_bind_phone_path), 4000);
            }
        }
        if (v.getId() == R.id.item_invitation) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            JumpHelper.startActivityForResult(this, getString(R.string.xsb_mine_activity_MineEditInfoActivity), bundle, 2000);
        }
        if (v.getId() == R.id.ll_invitation) {
            JumpHelper.startActivity(this, getResources().getString(R.string.xsb_mine_activity_MineInvitationMeListActivity));
        }
        if (v.getId() == R.id.item_account) {
            JumpHelper.startActivityForResult(this, getString(R.string.account_info_path), 5000);
            StatisticsUtils2.trackEventWithLog(new HashMap<String, String>() {{
                put("se_name", "点击账号信息");
                put("ce_name", null);
                put("event_code", "120047");
                put("page_type", "个人信息页");
                put("clickTabName", "点击账号信息");
            }});
        }
        if (v.getId() == R.id.btn_logout) {
            // Logout runs only after confirmation; the progress dialog stays up until a request 20
            // handler calls disMissProgress.
            XSBDialog.create(this, "确定要退出登录吗？", null, "取消", "确定").setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                @Override
                public void onClick(XSBDialog dialog, boolean isConfirm) {
                    dialog.dismiss();
                    if (isConfirm) {
                        showProgressDialog(getString(R.string.settings_exit_loading), false);
                        CreateTaskFactory.createTask(MineInfoActivity.this, SettingsApplication.getApi().logout(), 20);
                    }
                }
            });
        }
        if (v.getId() == R.id.item_address) {
            JumpUtils.activityJump(this, R.string.xsb_mine_activity_MineAddressActivity);
        }

        // Ignored until details arrive; verified users open the result page with their stored name
        // and ID number, others open verification and return through REQUEST_CODE_REAL_VERIFY.
        if (v.getId() == R.id.item_verify && mMineAccountDetails != null) {
            if (mMineAccountDetails.is_face_verify == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("auth_name", mMineAccountDetails.realname);
                bundle.putString("auth_id", mMineAccountDetails.idcard);
                JumpUtils.activityJump(MineInfoActivity.this, R.string.xsb_mine_activity_MineVerifyResultActivity, bundle);
            } else {
                JumpUtils.activityJump(MineInfoActivity.this, R.string.xsb_mine_activity_MineVerifyActivity, REQUEST_CODE_REAL_VERIFY);
            }
        }

        if (v.getId() == R.id.llIntroduction) {
            // Without details there is no status or text to pass, so the tap is ignored.
            if (mMineAccountDetails == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("mineIntroductionStatus", mMineAccountDetails.account_intro_status);
            bundle.putString("mineIntroductionStatusNoReason", mMineAccountDetails.account_intro_remark);
            bundle.putString("mineIntroduction", mMineAccountDetails.account_intro);
            JumpUtils.activityJump(this, R.string.xsb_mine_activity_MineEditIntroductionActivity, bundle);
        }
    }

    /**
     * 我的详情接口返回后，更新账号信息并刷新界面状态
     */
    @MvpNetResult(netRequestCode = 12)
    public void onGetDetailsSuccess(MineFragmentResponse response) {
        // rst may be null; then the views are left unchanged and only the request chain continues.
        mMineAccountDetails = response.rst;
        if (mMineAccountDetails != null) {
            // Server values are copied into the shared account and saved with setAccount, so later
            // refreshes and other readers of the application account see them.
            Account accountNew = XSBCoreApplication.getInstance().getAccount();
            accountNew.nick_name = mMineAccountDetails.nick_name;
            accountNew.image_url = mMineAccountDetails.image_url;
            accountNew.mobile = mMineAccountDetails.mobile;
            accountNew.total_score = mMineAccountDetails.total_integral;
            accountNew.is_face_verify = mMineAccountDetails.is_face_verify;
            accountNew.realname = mMineAccountDetails.realname;
            accountNew.idcard = mMineAccountDetails.idcard;
            XSBCoreApplication.getInstance().setAccount(accountNew);
            GlideImageLoader.loadCircleImageWithPlaceholder(this,
                    accountNew.image_url,
                    mIvAvatar, 0);

            String headerStatusText = mMineAccountDetails.headerStatus();
            // setVisibility returns the same view here, so the text is set whether the tag is
            // shown or hidden; an empty status text hides it.
            CommonUtils.setVisibility(rtv_headerVerifyTag, TextUtils.isEmpty(headerStatusText) ? View.GONE : View.VISIBLE).setText(headerStatusText);

            mItemNickname.setTextRight(accountNew.nick_name);
            String nicknameStatusText = mMineAccountDetails.nickNameStatus();
            RoundTextView rtv_itemLayout_status = mItemNickname.getRtv_itemLayout_status();
            rtv_itemLayout_status.setRadios(40);
            CommonUtils.setVisibility(rtv_itemLayout_status, TextUtils.isEmpty(nicknameStatusText) ? View.GONE : View.VISIBLE).setText(nicknameStatusText);
            // nickname_status 0 picks the auditing colors and any other value the fail colors; the
            // colors are set even when the tag is hidden.
            rtv_itemLayout_status.setRoundBg(ResourcesCompat.getColor(mMineAccountDetails.nickname_status == 0 ? getResources() : getResources(), mMineAccountDetails.nickname_status == 0 ? R.color.mine_mineIntroduction_status_auditing_bg : R.color.mine_mineIntroduction_status_fail_bg, null));
            rtv_itemLayout_status.setTextColor(ResourcesCompat.getColor(mMineAccountDetails.nickname_status == 0 ? getResources() : getResources(), mMineAccountDetails.nickname_status == 0 ? R.color.mine_mineIntroduction_status_auditing : R.color.mine_mineIntroduction_status_fail, null));
            mItemVerify.setTextRight(mMineAccountDetails.is_face_verify == 1 ? "已认证" : "未认证");

            // Only null falls back to the hint string; an empty introduction is shown as empty
            // text.
            if (mMineAccountDetails.account_intro != null) {
                rtvMineIntroduction.setText(mMineAccountDetails.account_intro);
            } else {
                rtvMineIntroduction.setText(R.string.mine_MineIntroduction_hint);
            }

            // An empty status text hides the audit tag and skips the color setup below.
            String mineIntroductionText = MineAccountDetails.mineIntroductionStatus(mMineAccountDetails.account_intro_status, 1);
            CommonUtils.setVisibility(tvMineIntroductionAudit, TextUtils.isEmpty(mineIntroductionText) ? View.GONE : View.VISIBLE);
            if (tvMineIntroductionAudit.getVisibility() == View.VISIBLE) {
                tvMineIntroductionAudit.setText(mineIntroductionText);
                //设置背景颜色和文字颜色
                if (mMineAccountDetails.account_intro_status == 0) {//待审核
                    tvMineIntroductionAudit.setRoundBg(ResourcesCompat.getColor(getResources(), R.color.mine_mineIntroduction_status_auditing_bg, null));
                    tvMineIntroductionAudit.setTextColor(ResourcesCompat.getColor(getResources(), R.color.mine_mineIntroduction_status_auditing, null));
                } else if (mMineAccountDetails.account_intro_status == 2) {//审核失败
                    tvMineIntroductionAudit.setRoundBg(ResourcesCompat.getColor(getResources(), R.color.mine_mineIntroduction_status_fail_bg, null));
                    tvMineIntroductionAudit.setTextColor(ResourcesCompat.getColor(getResources(), R.color.mine_mineIntroduction_status_fail, null));
                }
            }
        }
        // Next step of the chain, run even when rst is null.
        presenter.getFunctionSwitchers();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 12)
    public void onGetDetailsFailed(String desc, int errCode) {
        // A details failure still continues the chain; mMineAccountDetails keeps its previous
        // value, possibly null.
        presenter.getFunctionSwitchers();
    }

    /**
     * 根据邀请码开关接口的返回值，展示填写邀请码选项，
     * 或展示已绑定的邀请人
     */
    @MvpNetResult(netRequestCode = 10)
    public void onGetInvitationSwitchSuccess(InvitationSwitchResponse response) {
        // A null response leaves every view unchanged.
        if (null != response) {
            if (response.isFirst_login()) {
                mItemInvitation.setTextRight(getString(R.string.xsb_mine_info_invitation_code_hint));//首次登录时展示填写邀请码入口
                mItemInvitation.setVisibility(View.VISIBLE);
                mDividerLine.setVisibility(View.VISIBLE);
                mShowInvitationGuide = true;

                // guidance_display is cleared and saved before the guide is shown, so it appears
                // once per set flag; showGuide gets true on first login and false otherwise.
                if (mAccount.guidance_display) {
                    mAccount.guidance_display = false;
                    XSBCoreApplication.getInstance().setAccount(mAccount);
                    GuideUtil.showGuide(this, true);
                }
            } else {
                // The binder panel needs both switchers and details, which the 12, 11, 10 order
                // normally provides; if an earlier request failed and left either null, the panel
                // stays as it was.
                if (null != mFunctionSwitcher && null != mMineAccountDetails) {
                    Boolean yqhyxz = mFunctionSwitcher.yqhyxz;//邀请好友功能开关
                    if (yqhyxz != null && yqhyxz) {
                        String ref_user_nick_name = mMineAccountDetails.ref_user_nick_name;
                        String ref_user_code = mMineAccountDetails.ref_user_code;
                        if (!TextUtils.isEmpty(ref_user_nick_name) && !TextUtils.isEmpty(ref_user_code)) {
                            mTvInvitationNickname.setText(ref_user_nick_name);
                            mTvInvitationCode.setText(ref_user_code);
                            mInvitationView.setVisibility(View.VISIBLE);
                            mDividerLine.setVisibility(View.VISIBLE);
                        }
                    }
                }
                mShowInvitationGuide = false;
                if (mAccount.guidance_display) {
                    mAccount.guidance_display = false;
                    XSBCoreApplication.getInstance().setAccount(mAccount);
                    GuideUtil.showGuide(this, false);
                }
            }
        }

    }

    @MvpNetResult(netRequestCode = 11)
    public void onGetFunctionSwitchers(FunctionSwitcherResponse response) {
        // Example: "1" gives 1 and shows the verify row; null, "0" or any other string gives 0 and
        // hides it.
        face_verify = "1".equals(response.face_verify) ? 1 : 0;
        mItemVerify.setVisibility(face_verify == 1 ? View.VISIBLE : View.GONE);
        // Stored before request 10 starts, so the invitation handler can read yqhyxz from it.
        mFunctionSwitcher = response.getApp_feature();
        presenter.getInvitationSwitch();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 11)
    public void onGetFunctionSwitchersFailed(String desc, int errCode) {
        // A failure leaves mFunctionSwitcher unchanged and still starts request 10.
        presenter.getInvitationSwitch();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 20)
    public void onLogoutFail(String s, int i) {
        // The server message is shown at the top and the screen stays open.
        disMissProgress();
        ToastUtils.showTopTextToast(this, s);
    }

    @MvpNetResult(netRequestCode = 20)
    public void onLogoutSuccess(LogoutResponse logoutResponse) {
        // The account and session from the response replace the current ones, and the push client
        // id is bound again for them.
        XSBCoreApplication.getInstance().setAccount(logoutResponse.account);
        XSBCoreApplication.getInstance().setSessionId(logoutResponse.session);
        XSBCoreApplication.getInstance().bindPushCliendId();
        disMissProgress();
        ToastUtils.showTextToast(this, "退出登录成功");
        XSBCoreApplication.getInstance().doSomething(1005);
        // RESULT_OK tells the caller a logout happened; finish() only schedules closing, so the
        // statistics update and broadcast below still run.
        setResult(RESULT_OK);
        finish();
        // The response account is dereferenced here without a null check.
        Account account = logoutResponse.account;
        //统计
        SWUtil.updateUser(account.id, account.nick_name);
        // A local broadcast with this action notifies in-process receivers registered for it.
        Intent broadcast = new Intent("com.pribevan.xsb.login.success");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcast);
    }

    /**
     * The server accepted the new avatar URL; details are reloaded so the shared account gets the
     * new image.
     */
    @MvpNetResult(netRequestCode = 13)
    public void onUploadedHeaderSuccess(BaseResponse response) {
        ToastUtils.showTextToast(this, "头像设置成功");
        //修改用户信息接口调用成功后，更新用户信息
        presenter.getMyAccountDetails();
        customProgressDialog.dismiss();

    }

    @MvpNetResult(isSuccess = false, netRequestCode = 13)
    public void onUploadedHeaderFail(String s, int i) {
        // An empty server message falls back to a generic retry text.
        ToastUtils.showTopTextToast(this, TextUtils.isEmpty(s) ? "头像上传失败,请重试" : s);
        customProgressDialog.dismiss();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh is posted 10 ms later on the avatar view's queue, so it runs after onResume
        // returns and after any onActivityResult delivered before it.
        mIvAvatar.postDelayed(() -> {
            // 回到这个界面时主动刷新界面
            refreshAccountView();
        }, 10);
    }

    @Override
    public void initView(MineInvitationPresenter presenter) {

        // The account row is hidden when the stored login type equals "OA" and shown for any other
        // value.
        mItemAccount.setVisibility("OA".equals(SPUtil.get().getString("LoginModule_LoginType")) ? View.GONE : View.VISIBLE);
    }
}
