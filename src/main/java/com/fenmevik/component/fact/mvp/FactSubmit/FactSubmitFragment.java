/*
 * Lets the user compose a report with a title, a body and media picked through SmartMediaPicker,
 * which starts limited to six images or one video. The picked media live in mData, the grid's
 * list, where a "default" entry stands for the add tile; onActivityResult, loadAdpater and the
 * delete handler keep that tile and the picker limits in step. A submit tap has to pass the
 * agreement box, a 2000 ms repeat guard and LoginAspect.beforePlay before submit_aroundBody2
 * chooses a path: video via osspolicy, a direct upload and createtip; images via imageUpload and
 * createtip; or createtip alone. fileRecord carries title, content and files across these
 * presenter callbacks.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactSubmit.di.DaggerFactSubmitComponent;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UpLoadFacFileRecord;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UploadFile;
import com.fenmevik.component.fact.mvp.FactSubmit.holder.SubmitFactImgHolder;
import com.fenmevik.component.fact.mvp.FactSubmit.util.BitMapUtils;
import com.fenmevik.component.fact.mvp.PicBrower.PhotoPreviewActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.GeneralTool;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.bzcoder.mediapicker.SmartMediaPicker;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/report/report_submit_fragment")
public class FactSubmitFragment extends BaseLazyLoadFragment<FactSubmitPresenter> implements FactSubmitContract.View,TextWatcher {

    /**
     * onActivityResult treats this code as a return from the preview screen and reads any other OK
     * result as picker output.
     */
    public static final int REQUEST_PREVIEW_CODE = 0x14;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Caps the grid entries and is the base for the remaining-image count handed to the picker
     * after picks and deletes.
     */
    private int MaxImageSize = 6;

    @BindView(R2.id.rv)
    RecyclerView recyclerView;

    @BindView(R2.id.et_title)
    AppCompatEditText mFactTitle;
    @BindView(R2.id.et_content)
    AppCompatEditText mFactContent;
    @BindView(R2.id.tv_submit_fact)
    AppCompatTextView mSubmitFact;
    @BindView(R2.id.agreement)
    AppCompatCheckBox agreement;

    @Inject
    BaseRecyclerAdapter mAdapter;
    @Inject
    ArrayList<MediaSelectorFile> mData;

    /**
     * Created on the first add-tile tap and kept, so limits changed later by the delete handler
     * and onActivityResult still apply the next time the picker opens.
     */
    private SmartMediaPicker.Builder builder;
    /**
     * A new loading dialog is made for each send; the failure handlers dismiss it and show a toast
     * only while it is non-null.
     */
    QMUITipDialog tipDialog = null;
    /**
     * Millisecond time of the last accepted submit; because it starts at 0, the first tap always
     * passes the 2000 ms gap.
     */
    private long firstTime = 0;
    /**
     * One record is reused for every send; submit_aroundBody2 calls setEmpty on it before storing
     * the new title, content and files.
     */
    private UpLoadFacFileRecord fileRecord = new UpLoadFacFileRecord();
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    /**
     * 1 means the content field, 2 the title and 0 neither, as getFocusEdittext returns them;
     * setEditextFocus restores only 1 or 2.
     */
    private int recordFocusView = 1;   //记录光标位置

    static {
        ajc$preClinit();
    }

    // 登录检查切面使用的连接点信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("FactSubmitFragment.java", FactSubmitFragment.class);
        // Both descriptors share the signature submit(String, String) returning void; tjp_0 is the
        // call kind used in onClick, and tjp_1 is the execution kind used inside submit.
        ajc$tjp_0 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "submit", "com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment",
                        "java.lang.String:java.lang.String", "title:content", "", "void"), 264);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "submit", "com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment",
                        "java.lang.String:java.lang.String", "title:content", "", "void"), 277);
    }

    /**
     * ARouter injection runs first so pointService is set, then Dagger fills mPresenter, mAdapter
     * and mData; initData dereferences the last two, so they must be injected before it runs.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        ARouter.getInstance().inject(this);

        DaggerFactSubmitComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fact_fragment_submit;
    }

    @Override
    public void lazyLoadData() {

    }

    /**
     * Hooks both text fields to the submit-button toggle, shows the grid in three columns seeded
     * with the add tile, and installs the tap and delete handlers.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mFactTitle.addTextChangedListener(this);
        mFactContent.addTextChangedListener(this);

        mFactTitle.requestFocus();

        recyclerView.setLayoutManager(
                new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(mAdapter);

        // The "default" entry is the add tile; each later change to mData either re-adds it or
        // leaves it out.
        mData.add(new MediaSelectorFile("default"));
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {

                // Each tap first requests storage read and write permissions; when they are
                // granted, the tap opens the picker or the preview, and otherwise a toast asks for
                // permission.
                new RxPermissions(FactSubmitFragment.this.getActivity())
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if(granted){
                                    if (mData.get(position).equals("default")) {
                                        goSelectPictureOrVideo();
                                    } else {
                                        // With exactly two entries and a video first, the tap
                                        // returns without opening the preview.
                                        if(mData.size()==2){
                                            if(mData.get(0).isVideo){ return; }
                                        }
                                        PhotoPreviewActivity.start(getActivity(), position, mData);
                                    }
                                }else{
                                    ToastUtils.showShort("请允许开启存储权限");
                                }
                            }
                        });

            }
        }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener<MediaSelectorFile, SubmitFactImgHolder>() {
            @Override
            public void onBind(final int position, MediaSelectorFile mediaSelectorFile, SubmitFactImgHolder submitFactImgHolder) {
                submitFactImgHolder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mData.remove(position);
                        // Puts the add tile back whenever a removal left none. Example: deleting
                        // one image from a full grid of six leaves five images, and appending the
                        // tile makes six entries again.
                        if (!mData.contains(new MediaSelectorFile("default"))) {
                            mData.add(new MediaSelectorFile("default"));
                        }
                        // Only the add tile left means nothing is selected, so a video may be
                        // picked again after onActivityResult had set this to 0.
                        if(mData.size()==1&&mData.contains(new MediaSelectorFile("default"))){
                            builder.withMaxVideoSelectable(1);
                        }
                        // Example: one image plus the add tile gives 6 - 2 + 1 = 5 further images
                        // allowed.
                        builder.withMaxImageSelectable(MaxImageSize-mData.size()+1);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

    }


    /**
     * The picker settings are built once and kept, so later limit changes survive; each call shows
     * a new picker built from the current settings.
     */
    private void goSelectPictureOrVideo(){
        if (builder == null) {
            builder = SmartMediaPicker.builder(this)
                            .withMaxImageSelectable(MaxImageSize) // 最大图片选择数量
                            .withMaxVideoSelectable(1) // 最大视频选择数量
                            .withCountable(true) // true:选中后显示数字;false:选中后显示对号
                            .withMaxVideoLength(15000) // 视频最长时长/毫秒
                            .withMaxVideoSize(10)      //  视频最大尺寸/M
                            .withMaxHeight(20000)
                            .withMaxWidth(19200)
                            .withMaxImageSize(5)
                            .withImageEngine(new GlideFactSubEngine());
        }
        builder.build().show();
    }

    /**
     * @param requestCode 请求码
     * @param resultCode  请求返回码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK are ignored. A preview result replaces the list through
        // loadAdpater; any other request code is read as picker paths, which end up as either one
        // video or a batch of images.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PREVIEW_CODE) {  //返回预览
                loadAdpater(data.<MediaSelectorFile>getParcelableArrayListExtra("preview_result"));
            } else {
                List<String> resultPaths = SmartMediaPicker.getResultData(getActivity(), requestCode, resultCode, data);

                ArrayList<MediaSelectorFile> dataList = new ArrayList<>();
                for (String path : resultPaths) {
                    MediaSelectorFile mediaSelectorFile = new MediaSelectorFile(path);
                    // The extension after the last dot decides video versus image, and a path with
                    // no dot counts as an image.
                    if (path.lastIndexOf(".") != -1 && path.length() > path.lastIndexOf(".")
                            && GeneralTool.isVideoByPostfix(path.substring(path.lastIndexOf(".") + 1))) {//视频
                        mediaSelectorFile.isVideo = true;
                        mediaSelectorFile.duration = SmartMediaPicker.getVideoDuration(path);
                        // A video takes the add tile's place and the method returns at once, so
                        // images met earlier in the same result, held only in dataList, are not
                        // added.
                        if (mData.contains(new MediaSelectorFile("default"))) {
                            mData.remove(new MediaSelectorFile("default"));
                        }
                        mData.add(mediaSelectorFile);
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                    // 图片
                    builder.withMaxVideoSelectable(0);
                    // Video picking has just been turned off for later picks, and the image waits
                    // in dataList.
                    dataList.add(mediaSelectorFile);
                }
                if (mData.contains(new MediaSelectorFile("default"))) {
                    mData.remove(new MediaSelectorFile("default"));
                }
                mData.addAll(dataList);
                // Example: two images picked into an empty grid. The tile is removed, mData holds
                // 2, and 2 < 6, so the picker may offer 6 - 2 = 4 more and the tile is appended,
                // giving three entries. At six images no tile is added.
                if(mData.size()<MaxImageSize){
                    if (dataList.size()>0) {
                        if(!dataList.get(0).isVideo){
                            builder.withMaxImageSelectable(MaxImageSize-mData.size());
                        }
                    }
                    mData.add(new MediaSelectorFile("default"));

                }
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 预览回调刷新布局
     *
     * @param data
     */
    private void loadAdpater(ArrayList<MediaSelectorFile> data) {
        // Rebuilds mData from the preview's list. It clears mData, strips any add tile from the
        // incoming list in place, then appends the tile unless the list is full or holds a lone
        // video. Example: five images come back, 5 < 6, so the grid shows five images plus the
        // tile.
        if (mData != null && mData.size() > 0) {
            mData.clear();
        }
        if (data.contains(new MediaSelectorFile("default"))) {
            data.remove(new MediaSelectorFile("default"));
        }
        if (data.size()<MaxImageSize && !(data.size()==1 && data.get(0).isVideo)) {
            data.add(new MediaSelectorFile("default"));
        }
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R2.id.tv_submit_fact,R2.id.fact_call_phoneId,R2.id.tv_agreement})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_submit_fact) {
            if (agreement.isChecked()){
                long secondTime = System.currentTimeMillis();
                // Repeat taps within 2000 ms of the last accepted submit are ignored. Example:
                // after an accept at 10000, a tap at 11500 is 1500 apart and ignored, while one at
                // 12001 goes through.
                if (secondTime - firstTime > 2000) {
                    String title = mFactTitle.getText().toString().trim();
                    String content = mFactContent.getText().toString().trim();
                    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("请完善爆料标题和内容");
                    } else {
                        try {
                            // Builds the call-site join point, packs the same values into the
                            // closure state and hands it to LoginAspect.beforePlay; submit is
                            // reached only through that closure's run.
                            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, title, content);
                            LoginAspect aspect = LoginAspect.aspectOf();
                            Object[] state = {this, this, title, content, point};
                            aspect.beforePlay(new FactSubmitFragment$AjcClosure1(state).linkClosureAndJoinPoint(4112));
                        } catch (Throwable thrown) {
                            throw rethrow$(thrown);
                        }
                        // The guard moves only after the aspect call returns normally, so a thrown
                        // error leaves firstTime unchanged.
                        firstTime = secondTime;
                    }
                }
            }else {
                ToastUtils.showShort("请勾选协议");
            }
        } else if(i == R.id.fact_call_phoneId) {
            ((DialogFragment)ARouter.getInstance()
                    .build("/common_page/tel_dialog_fragment")
                    .navigation()).show(getChildFragmentManager(),"TEL");

        }else if(i == R.id.tv_agreement){
            ARouter.getInstance().build("/mine/user_agreement_activity").navigation();
        }

    }

    /**
     * This body is run by FactSubmitFragment$AjcClosure1 and calls submit on the target, which
     * then passes through the execution-side check.
     */
    static final void submit_aroundBody0(FactSubmitFragment fragment, FactSubmitFragment target, String title,
            String content, JoinPoint point) {
        target.submit(title, content);
    }

    /**
     * The send itself, run by FactSubmitFragment$AjcClosure3. Example: one video and no tile goes
     * to uploadVideo; two images plus the tile (size 3) goes to uploadImg, as does a full grid of
     * six images; the tile alone creates the report with an empty file list.
     */
    static final void submit_aroundBody2(FactSubmitFragment fragment, String title, String content, JoinPoint point) {
        fragment.tipDialog = new QMUITipDialog.Builder(fragment.getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在发送")
                .create();
        fragment.tipDialog.show();
        fragment.fileRecord.setEmpty();
        fragment.fileRecord.setTitle(title);
        fragment.fileRecord.setContent(content);
        if(!fragment.mData.contains(new MediaSelectorFile("default")) && fragment.mData.size()==1){
            fragment.uploadVideo();
        }else if(fragment.mData.size()>1){
            fragment.uploadImg();
        }else{
            fragment.createtip(title,content,new ArrayList<UploadFile>());
        }
    }

    /**
     * Marked for the login check; its body only builds the execution join point and passes a
     * closure to LoginAspect.beforePlay, so the send logic lives in submit_aroundBody2.
     */
    @LoginCheck
    public void submit(String tittle,String content) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, tittle, content);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {this, tittle, content, point};
            aspect.beforePlay(new FactSubmitFragment$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Adds the file of each video entry, skipping the add tile, to fileRecord, then asks the
     * presenter for an upload policy; the upload itself continues in osspolicySuccess.
     */
    private void uploadVideo() {
        for (MediaSelectorFile mediaSelectorFile: mData) {
            if (!"default".equals(mediaSelectorFile.path)) {
                 if(mediaSelectorFile.isVideo){
                    File file = new File(mediaSelectorFile.path);
                    fileRecord.getVideoFiles().add(file);
                }
            }
        }
        mPresenter.osspolicy();
    }


    /**
     * Compresses each non-tile entry with BitMapUtils.bitMap2NewFile, passing 750 and a name built
     * from its list index, such as 0.jpg. A FileNotFoundException is only printed and that entry
     * is left out, so fewer files may be uploaded than the grid shows.
     */
    private void uploadImg() {
        for(int i=0;i<mData.size();i++){
            if (!"default".equals(mData.get(i).path)) {
                try {
                    fileRecord.getImageFiles().add(BitMapUtils.bitMap2NewFile(mData.get(i).path,i+".jpg",750));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        mPresenter.imageUpload(fileRecord.getImageFiles());

    }

    private void createtip(String tittle, String content, List<UploadFile> uploadFiles) {
        mPresenter.createtip(tittle,content,uploadFiles);
    }
    @Override
    public void showMessage(@NonNull String message) {

    }


    /**
     * Wraps each returned URL in list order as an image UploadFile. Title and content are read
     * again from the fields rather than from fileRecord, so any edits made during the upload are
     * what gets sent.
     */
    @Override
    public void uploadImgSuccess(ArrayList<String> data) {

        ArrayList<UploadFile> uploadFiles = new ArrayList<>();
        Iterator iterator = data.iterator();
        while (iterator.hasNext()){
            String url = (String) iterator.next();
            UploadFile uploadFile = new UploadFile();
            uploadFile.setUrl(url);
            uploadFile.setType("image");
            uploadFiles.add(uploadFile);
        }
        createtip(mFactTitle.getText().toString().trim(),mFactContent.getText().toString().trim(),uploadFiles);
    }

    /**
     * Only dismisses and shows a toast; fileRecord keeps its images until the setEmpty of the next
     * send.
     */
    @Override
    public void uploadImgFailure(ArrayList<String> failure) {
        if(tipDialog!=null){
            tipDialog.dismiss();
            ToastUtils.showShort("发表爆料失败，请重新发送");
        }
    }

    /**
     * Tracks the Expose behaviour when a point service was injected, and finishes the host
     * activity whether or not a dialog was showing.
     */
    @Override
    public void createtipSuccess() {
        if(tipDialog!=null){
            tipDialog.dismiss();
            ToastUtils.showShort("发表爆料成功");
        }
        if (pointService != null) {
            pointService.track(PointBehavior.Expose,"");
        }
        getActivity().finish();
    }

    @Override
    public void createtipFailure() {
        OutageInterruption();
    }




    /**
     * 获取阿里oss 秘钥
     *
     * @param osspolicyEntity 阿里oss 秘钥实体
     */
    @Override
    public void osspolicySuccess(BaseEntity<Osspolicy> osspolicyEntity) {
        // A failed policy response aborts the send. Otherwise the policy fields go into fileRecord
        // and are sent as text parts with the first video file only; the key is dir plus file
        // name, for example "fact/" and "a.mp4" give "fact/a.mp4".
        if (!osspolicyEntity.isSuccess()) {
            OutageInterruption();
            return;
        }
        Osspolicy osspolicy = osspolicyEntity.getData();
        List<File> videoFiles = fileRecord.getVideoFiles();
        if (videoFiles != null && videoFiles.size() >= 1) {
            fileRecord.setDir(osspolicy.getDir());
            fileRecord.setPolicy(osspolicy.getPolicy());
            fileRecord.setOSSAccessKeyId(osspolicy.getAccessid());
            fileRecord.setSignature(osspolicy.getSignature());
            fileRecord.setOssHost(osspolicy.getHost());
            Map<String, RequestBody> params = new HashMap<>();
            params.put("key", FactSubmitFragment.toRequestBody(fileRecord.getDir() + videoFiles.get(0).getName()));
            params.put("policy", FactSubmitFragment.toRequestBody(fileRecord.getPolicy()));
            params.put("OSSAccessKeyId", FactSubmitFragment.toRequestBody(fileRecord.getOSSAccessKeyId()));
            params.put("success_action_status", FactSubmitFragment.toRequestBody("200"));
            params.put("signature", FactSubmitFragment.toRequestBody(fileRecord.getSignature()));

            mPresenter.upLoadVideoFile(fileRecord.getOssHost(), params, videoFiles.get(0));
        } else {
            OutageInterruption();
            ToastUtils.showShort("无视频");
        }
    }

    @Override
    public void upLoadVideoFileSuccess(ResponseBody result) {
        List<File> videoFiles = fileRecord.getVideoFiles();
        UploadFile uploadFile = new UploadFile();
        uploadFile.setType("video");
        uploadFile.setUrl(fileRecord.getOssHost() + "/" + fileRecord.getDir() + videoFiles.get(0).getName());
        fileRecord.getUploadFiles().add(uploadFile);
        createtip(fileRecord.getTitle(),fileRecord.getContent(),fileRecord.getUploadFiles());
    }

    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }


    /**
     * 中断
     */
    private void OutageInterruption() {
        // Dismisses the dialog, clears fileRecord and shows the failure toast, but all of this
        // happens only when a dialog exists.
        if(tipDialog!=null){
            tipDialog.dismiss();
            fileRecord.setEmpty();
            ToastUtils.showShort("发表爆料失败，请重新发送");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The submit view turns coloured and clickable only when both trimmed texts are non-empty, and
     * turns grey and unclickable otherwise.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mFactTitle.getText().toString().trim().length()>0&&mFactContent.getText().toString().trim().length()>0){
            mSubmitFact.setBackgroundResource(R.drawable.fact_corner30_globalcolor_yuanjiao);
            mSubmitFact.setClickable(true);
        }else {
            mSubmitFact.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            mSubmitFact.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
    /*切换页面时，控制键盘是否可见*/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Returns early before the views are bound. On hide it records which field had focus and
        // hides the keyboard; on show it puts focus back there.
        super.setUserVisibleHint(isVisibleToUser);
        if (mSubmitFact == null) {
            return;
        }
        if (isVisibleToUser) {
            setEditextFocus();
        } else {
             recordFocusView = getFocusEdittext();
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mSubmitFact.getApplicationWindowToken(), 0);
        }

    }

    /**
     * Content is checked first, and an unbound content view also yields 1.
     */
    public int getFocusEdittext() {
        if (mFactContent== null) {
            return 1;
        }
        if (mFactContent.isFocused()) {
            return 1;
        }
        if (mFactTitle.isFocused()) {
            return 2;
        }
        return 0;
    }

    /**
     * Refocuses the field coded in recordFocusView and leaves focus alone for 0, then toggles the
     * soft keyboard.
     */
    public void setEditextFocus() {
        if (mFactContent == null) {
            return;
        }

        if (recordFocusView == 1) {
            mFactContent.setFocusable(true);
            mFactContent.setFocusableInTouchMode(true);
            mFactContent.requestFocus();
        } else if (recordFocusView == 2) {
            mFactTitle.setFocusable(true);
            mFactTitle.setFocusableInTouchMode(true);
            mFactTitle.requestFocus();
        }

        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape with no throws clause, and the
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
