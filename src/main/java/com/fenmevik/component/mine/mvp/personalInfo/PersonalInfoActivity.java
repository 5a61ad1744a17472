/*
 * Shows and edits the signed-in user's profile: nickname, avatar, invite-code status, password
 * change, sign-out and account cancellation. initData fills the views from the user cached in
 * UserInfoContainer, and onClick sends each tap to a dialog or an ARouter route. The avatar path
 * runs from picking one image, to a system crop into a fixed file, to mPresenter.avatar with that
 * file path. upLoadHead then takes the returned data as the avatar string and sends it through
 * updateByUser, and updateAvatar stores it in the cached user and reloads the image. Nickname
 * edits also go through updateByUser and come back in updateNickName, which reads the nickname
 * field kept from the dialog.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.fact.mvp.FactSubmit.GlideFactSubEngine;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.mvp.logout.LogoutActivity;
import com.fenmevik.component.mine.mvp.personalInfo.di.DaggerPersonalInfoActivityComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;
import me.bzcoder.mediapicker.SmartMediaPicker;

import org.simple.eventbus.EventBus;

/**
 * ARouter callers open this screen by this path string.
 */
@Route(path = "/mine/personal_info_activity")
public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter> implements PersonalInfoContract.PersonalInfoView {

    @BindView(R2.id.iv_head)
    AppCompatImageView ivHead;

    @BindView(R2.id.tv_nickname)
    AppCompatTextView tvNickname;
    /**
     * Built lazily on the first avatar tap, then reused for every later tap.
     */
    SmartMediaPicker smartMediaPicker;
    /**
     * Last nickname sent to the server. updateNickName writes this value into the cached user, so
     * it has to stay unchanged until that reply arrives.
     */
    private String nickname;
    /**
     * Set by upLoadHead from the upload reply and read back by updateAvatar.
     */
    private String avatar;
    private String invitationCode;
    /**
     * A fixed file name, so each crop overwrites the previous one. Field initializers run in
     * declaration order, so this path is already set when fileCropUri below is built from it.
     */
    private String fileCropPath = Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg";
    //保存裁剪后的图片
    private File fileCropUri = new File(fileCropPath);
    /**
     * Set in crop() before the crop activity starts, and read in the REQ_CROP branch of
     * onActivityResult.
     */
    private Uri cropImageUri;
    /**
     * Passed as the picker's image limit, so a pick yields at most one image.
     */
    private int MaxSize = 1;
    /**
     * Request code for the crop step. Any other request code is handed to SmartMediaPicker to
     * decode.
     */
    public static final int REQ_CROP = 333;
    @BindView(R2.id.tv_logout)
    TextView loginout;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_input_status)
    AppCompatTextView tvInputStatus;
    @BindView(R2.id.rl_input_invite_code)
    RelativeLayout rlinputinvitecode;
    @BindView(R2.id.rl_invite_code)
    RelativeLayout rlionvite;
    @BindView(R2.id.rl_nickname)
    RelativeLayout rlnickname;
    @BindView(R2.id.rl_update_pwd)
    RelativeLayout rlUpdatePwd;
    @BindView(R2.id.logout)
    LinearLayout logout;

    @Override
    public void setupActivityComponent(@Nullable AppComponent appComponent) {
        DaggerPersonalInfoActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_personal_info_by_lanhu;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("个人中心");
        // With no cached user the views keep their layout defaults.
        if (UserInfoContainer.getPeople() != null) {
            PersonalInfo.UserBean user = UserInfoContainer.getPeople().getUser();
            tvNickname.setText(TextUtils.isEmpty(user.getNickname()) ? "" : user.getNickname());
            EasyGlide.loadCircleImage(this,  user.getAvatar(), ivHead, R.drawable.mine_ico_default_head);
            // 0 means no inviter code has been used yet; any other value counts as filled in.
            tvInputStatus.setText(user.getUsedInvitationCode()==0?"未填写邀请人":"已填写邀请人");
            // Once a code has been used, the row is disabled and can no longer open the
            // invite-code dialog.
            rlinputinvitecode.setEnabled(user.getUsedInvitationCode()==0);
        }
    }

    @OnClick({R2.id.iv_head, R2.id.rl_nickname, R2.id.rl_update_pwd, R2.id.tv_logout,
            R2.id.rl_invite_code,R2.id.rl_input_invite_code,R2.id.logout})
    public void onClick(View view) {
        // The annotation lists R2 ids, while these comparisons use R ids; each clicked id reaches
        // exactly one branch.
        int viewId = view.getId();
        if (viewId == R.id.iv_head) {
            getPicture();
        } else if (viewId == R.id.rl_nickname) {
            showEditTextDialog();
        } else if (viewId == R.id.rl_update_pwd) {
            showChangePwdDialog();
        } else if (viewId == R.id.tv_logout) {
            showExit();
        } else if (viewId == R.id.rl_invite_code) {
            ARouter.getInstance().build("/mine/invite_code_activity").navigation();
        }else if (viewId == R.id.rl_input_invite_code) {
            inputInviteCode();
        }
        // 注销
        else if (viewId == R.id.logout) {
            // The cancellation page gets an empty id, a url that embeds the app version, the
            // LogoutActivity.logout type and a title.
            ARouter.getInstance().build("/mine/logout_activity")
                    .withString("id", "")
                    .withString("url", "http://app.example/cancel/" + AppUtil.getAppVersionAndCode())
                    .withString("type", LogoutActivity.logout)
                    .withString("title", "注销协议")
                    .navigation();
            // Closes this screen after starting the next one; onDestroy then posts the
            // login-status refresh event.
            onBackPressed();
        }
    }

    private void getPicture() {
        // The builder runs only once. Video selection is set to 0, so only images can be chosen.
        if (smartMediaPicker == null) {
            smartMediaPicker = SmartMediaPicker.builder(this)
                    .withMaxImageSelectable(MaxSize)
                    .withMaxVideoSelectable(0)
                    .withCountable(true)
                    .withMaxVideoLength(15 * 1000)
                    .withMaxVideoSize(1)
                    .withMaxHeight(20000)
                    .withMaxWidth(19200)
                    .withMaxImageSize(5)
                    .withImageEngine(new GlideFactSubEngine())
                    .build();
        }
        smartMediaPicker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored, for the crop request as well as for the picker.
        if (data == null) {
            return;
        }
        // The crop writes to cropImageUri (the file at fileCropPath), so the upload reads that
        // file path rather than anything carried in the Intent.
        if (requestCode == REQ_CROP) {
            try {
                MediaStore.Images.Media.getBitmap(this.getContentResolver(), cropImageUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mPresenter.avatar(fileCropPath);
        } else {
            // Only the first returned path is used, which matches the one-image limit.
            List<String> data1 = SmartMediaPicker.getResultData(this, requestCode, resultCode, data);
            if (data1 != null && data1.size() > 0) {
                String path = data1.get(0);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // This authority must match the FileProvider declared in the manifest, or
                    // getUriForFile throws.
                    uri = (FileProvider.getUriForFile(this, "com.fenmevik.xihu.fileprovider", new File(path)));
                } else {
                    uri = (Uri.fromFile(new File(path)));
                }
                crop(uri);
            }
        }
    }

    private void crop(Uri inputUri) {
        // Stored in the field so that onActivityResult can find the crop output later.
        cropImageUri = Uri.fromFile(fileCropUri);
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(inputUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectY", 1);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra("scale", true);
        // With return-data false, the cropped JPEG is written to this Uri rather than returned as
        // a bitmap in the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        // The result comes back to onActivityResult under REQ_CROP.
        startActivityForResult(intent, REQ_CROP);
    }


    private void showEditTextDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("修改昵称")
                .setPlaceholder("在此输入您的昵称")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    // When offline, a toast is shown and the dialog stays open, because dismiss is
                    // never reached.
                    if (!NetUtils.isConnected(this)) {
                        ToastUtils.showShort("当前网络已断开");
                        return;
                    }
                    // Input is trimmed, e.g. "  Tom " becomes "Tom", length 3.
                    nickname = builder.getEditText().getText().toString().trim();
                    // The length limit comes from an integer resource. Rejected input leaves the
                    // dialog open so the user can correct it.
                    if (!TextUtils.isEmpty(nickname) && nickname.length() <= getResources().getInteger(R.integer.mine_nickname_length)) {
                        Map<String, String> params = new HashMap<>();
                        params.put("nickName", nickname);
                        // The presenter's NickName constant goes along with the params map holding
                        // the new name.
                        mPresenter.updateByUser(mPresenter.NickName, params);
                        dialog.dismiss();
                    } else {
                        ToastUtils.showShort("昵称不能为空并且不能多于" + getResources().getInteger(R.integer.mine_nickname_length) + "个字");
                    }
                })
                .create(SettingContainer.mCurrentDialogStyle).show();
    }

    private void showChangePwdDialog() {
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("通过旧密码方式")
                .addItem("通过手机验证方式")
                .addItem("取消")
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    // Positions follow the addItem order: 0 is old password, 1 is phone
                    // verification, 2 is cancel.
                    switch (position) {
                        case 0:
                            ARouter.getInstance().build("/mine/update_code_by_code_activity").navigation();
                            // Leaves this screen after opening the password page.
                            onBackPressed();
                            break;
                        case 1:
                            ARouter.getInstance().build("/mine/update_code_by_tel_activity").navigation();
                            onBackPressed();
                            break;
                        case 2:
                            // The sheet was already dismissed above, so cancel has nothing else to
                            // do.
                            dialog.dismiss();
                            break;
                    }
                })
                .build()
                .show();
    }

    private void inputInviteCode() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("填写邀请码")
                .setPlaceholder("在此输入邀请人的邀请码")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    if (!NetUtils.isConnected(this)) {
                        ToastUtils.showShort("当前网络已断开");
                        return;
                    }
                    invitationCode = builder.getEditText().getText().toString().trim();
                    // Only a non-empty code is sent; its format is not checked here.
                    if(!TextUtils.isEmpty(invitationCode)){
                        Map<String, String> params = new HashMap<>();
                        params.put("invitationCode", invitationCode);
                        // The reply is applied in inputInviteCode(BaseEntity).
                        mPresenter.checkInvitation(params);
                        dialog.dismiss();
                    }else{
                        ToastUtils.showShort("邀请码不能为空" );
                    }
                })
                .create(SettingContainer.mCurrentDialogStyle).show();
    }

    private void showExit() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("")
                .setMessage("确定要退出吗？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    // 退出调用
                    UserConfigUtil.setSessionId("");
                    UserConfigUtil.setToken("");
                    UserInfoContainer.setPeople(null);
                    onBackPressed();
                    // Asks the server to end the session through RefreshModel.
                    loginOutLanHe();
                    removeCookie();
                    // Other screens listen on this tag; onDestroy posts the same tag again once
                    // this activity finishes.
                    EventBus.getDefault().post(new Object(), "event_refresh_login_status");
                })
                .create(SettingContainer.mCurrentDialogStyle).show();
    }

    public void removeCookie() {
        // Clears web storage and every cookie so that no web page keeps the old login.
        WebStorage.getInstance().deleteAllData();
        // On older platforms CookieSyncManager must be created before its getInstance can be used
        // below.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        // Below API 21 (Lollipop) the removal is persisted with CookieSyncManager.sync; from 21
        // on, CookieManager.flush does this.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    private void loginOutLanHe() {
        new RefreshModel(this).loginOut(new BaseObserver<BaseEntity<Boolean>>() {
            @Override
            public void onSuccess(BaseEntity<Boolean> booleanBaseEntity) {
                if (booleanBaseEntity.isSuccess()) {
                    booleanBaseEntity.getData();
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The event is still passed to the superclass after the home button has closed the screen.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessage(@Nullable String message) {

    }

    @Override
    public void updateNickName(BaseEntity entity) {
        // The cached user and the view change only when the server reports success.
        if (entity.isSuccess()) {
            PersonalInfo.UserBean user = UserInfoContainer.getPeople().getUser();
            if (user != null) {
                user.setNickname(nickname);
            }
            tvNickname.setText(nickname);
            // Runs after the local update so the cached user already holds the new nickname.
            new RefreshModel(this).getTokenBySessionId();
        }
    }

    @Override
    public void updateAvatar(BaseEntity entity) {
        // Like updateNickName, it changes the cache and the image only on success.
        if (entity.isSuccess()) {
            PersonalInfo.UserBean user = UserInfoContainer.getPeople().getUser();
            if (user != null) {
                user.setAvatar(avatar);
            }
            EasyGlide.loadCircleImage(this,  avatar, ivHead, R.drawable.mine_ico_default_head);
            new RefreshModel(this).getTokenBySessionId();
        }
    }

    @Override
    public void upLoadHead(BaseEntity baseEntity) {
        // The reply data is cast to String, so any other type would throw ClassCastException here.
        avatar = (String) baseEntity.getData();
        Map<String, String> params = new HashMap<>();
        params.put("avatar", (String) baseEntity.getData());
        // The presenter's Avatar constant goes along with the new avatar value; the result comes
        // back in updateAvatar.
        mPresenter.updateByUser(mPresenter.Avatar, params);
    }

    @Override
    public void inputInviteCode(BaseEntity baseEntity) {
        // Marks the cached user as having used a code, so the status text now reads as filled in.
        UserInfoContainer.getPeople().getUser().setUsedInvitationCode(1);
        tvInputStatus.setText("已填写邀请人");
    }

    @Override
    protected void onDestroy() {
        // Posted on every destroy, whichever path closed the screen.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        super.onDestroy();
    }

}
