/*
 * Shows a bottom dialog for writing a live-stream comment as typed text, emoji or hold-to-talk
 * voice, and sends it through a reusable network task. Typed text goes from the send button
 * through isInputValid and the optional sendClickListener, then fills commentRequest and reaches
 * sendComment. Voice goes through the callbacks set on vVcv in onCreate. Both paths share
 * commentRequest, the anonymous flag and the lazily cached apiTask, and results arrive either at
 * callBackListener or at this dialog's @MvpNetResult methods. The typed draft is mirrored into
 * NewsApplication so it survives closing the dialog. setCommentRequest must be called before
 * sending, and most view-touching methods need onCreate to have run first.
 */
package com.pribevan.xsb_news.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.core.network.BaseTask;
import com.tormenix.xsb_permissions.PermissionsUtils;
import com.pribevan.application.NewsApplication;
import com.pribevan.commone.listener.SimpleOnTextWatchListener;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.ProgressDialogUtils;
import com.pribevan.mvp.widget.CustomProgressDialog;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.EmojiUtils;
import com.pribevan.utils.KeyBoartUtils;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NormalUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.activity.NewsDetailLiveActivity;
import com.pribevan.xsb_news.activity.NewsReplyNewsDetailActivity;
import com.pribevan.xsb_news.databinding.NewsLayoutNewsDetailLiveToastVoiceFailToastBinding;
import com.pribevan.xsb_news.databinding.NewsLiveDetailCommentVoiceLayoutBinding;
import com.pribevan.xsb_news.request.NewsDetailLiveCommentRequest;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 直播评论输入框
 */
public class NewsCommentInputFragment extends AppCompatDialog {
    /**
     * Enabled only while the converted input reaches minLength; the text watcher updates it, and
     * so does the draft restore in onCreate.
     */
    RoundTextView sendButton;
    TextView anonymousView;
    TextView inputCountView;
    TextView maxCountView;
    EditText editContent;

    Function0<Unit> dismissListener;
    OnImg_sendClickListener sendClickListener;
    /**
     * Flipped by taps on anonymousView and written as 1 or 0 into request.anonymous by both the
     * text and voice send paths.
     */
    boolean anonymous = false;
    /**
     * May be set before onCreate, while anonymousView is still null, so onCreate applies this flag
     * to the view again.
     */
    boolean showAnonymous = true;
    OnStartRecordingListener recordingListener;

    /**
     * Defaults only; onCreate replaces both values from integer resources, so before onCreate
     * isInputValid compares against 5.
     */
    int maxLength = 1000;
    int minLength = 5;

    //评论实体
    NewsDetailLiveCommentRequest commentRequest;
    /**
     * Built from the first request that reaches sendLiveComment, then reused by every later text
     * or voice send unless setApiTask replaces it; dismiss cancels its call.
     */
    BaseTask<RT<BaseResponse>> apiTask;//重复使用的评论task
    /**
     * When set, it is told the content before each send and also takes the place of this dialog as
     * the receiver of network results.
     */
    OnCallBackListener callBackListener;
    CustomProgressDialog progressDialog;

    View emojiPanel, voicePanel;
    ImageView emojiButton, voiceButton;
    FrameLayout emojiContainer;
    public int inputType;
    NewsLiveDetailCommentVoiceLayoutBinding voiceBinding;

    /**
     * Needed because the flag may change after the view exists; before onCreate only the field
     * matters.
     */
    public void setShowAnonymous(boolean showAnonymous) {
        this.showAnonymous = showAnonymous;
        if(!showAnonymous){
            Utils.setVisibilityIfChanged(anonymousView, View.GONE);
        }else {
            Utils.setVisibilityIfChanged(anonymousView, View.VISIBLE);
        }

    }

    View dragView;

    public void setDismissListener(Function0<Unit> function0) {
        this.dismissListener = function0;
    }

    public interface OnImg_sendClickListener {
        /**
         * 返回true，表示还需要执行默认的提交逻辑，false则不会执行
         */
        boolean onSendClick(String content);
    }
    public void setCommentRequest(NewsDetailLiveCommentRequest commentRequest) {
        this.commentRequest = commentRequest;
    }
    /**
     * Shows or hides the voice panel, using voiceButton's selected state as the on/off flag, and
     * deselects the emoji button when opening.
     */
    private void toggleEmojiPanel() {
        boolean show = !voiceButton.isSelected();
        voiceButton.setSelected(show);
        if(show) {
            emojiButton.setSelected(false);
            EmojiUtils.Companion.hideKeyboard(editContent, editContent.getContext());
            //等待软键盘收起后再显示语音面板
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if(emojiContainer.getChildCount() > 0){
                    emojiContainer.removeAllViews();
                }
                emojiContainer.addView(voicePanel);
            }, 250);

        }else{
            // Closing removes whichever panel is shown and brings the keyboard back for typing.
            emojiContainer.removeAllViews();
            EmojiUtils.Companion.showKeyboard(editContent);
        }
    }

    /**
     * imgCancelSend's selected state set here is what the release handler later reads to decide
     * whether vVcv.stop discards the recording.
     */
    public void updateVoiceCancelState(boolean isCancel) {
        voiceBinding.imgCancelSend.setSelected(isCancel);
        voiceBinding.imgCancelSend.setImageResource(isCancel?R.mipmap.news_voice_send_cancel_normal_select:R.mipmap.news_voice_send_cancel_normal);
        voiceBinding.imgStart.setImageResource(isCancel?R.drawable.news_detail_live_voice_start_btn_black:R.drawable.news_detail_live_voice_start_btn_white);
        voiceBinding.flStart.setBackgroundResource(isCancel?R.drawable.news_detail_live_voice_start_btn_bg_cancel:R.drawable.news_detail_live_voice_start_btn_bg);
    }

    View bottomLayout;
    /**
     * Hides the bottom bar and sets dragView's bottom padding equal to its top padding; views
     * still null before onCreate make this a no-op.
     */
    public void resetDragPadding() {
        if(bottomLayout != null) {
            bottomLayout.setVisibility(View.GONE);
        }
        if(dragView != null) {
            dragView.setPadding(dragView.getPaddingLeft(),dragView.getPaddingTop(),dragView.getPaddingRight(),dragView.getPaddingTop());
        }
    }

    public interface OnCallBackListener {
        void onCallBack(String content);
    }

    public void setCallBackListener(OnCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public void setSendClickListener(OnImg_sendClickListener listener) {
        this.sendClickListener = listener;
    }
    public void setRecordingListener(OnStartRecordingListener recordingListener) {
        this.recordingListener = recordingListener;
    }
    /**
     * Press-and-hold recording: DOWN starts vVcv and notifies listeners, MOVE switches between
     * normal and cancel styling by finger position, and UP or CANCEL stops with the cancel choice.
     */
    public void initVoiceTouch(){
        voiceBinding.flStart.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action){
                case MotionEvent.ACTION_DOWN:/**DOWN*/
                    Utils.setVisibilityIfChanged(voiceBinding.vVcv, View.VISIBLE);
                    voiceBinding.vVcv.start();
                    notifyStartRecording();
                    v.setSelected(true);
                    touchStartX = event.getX();
                    touchStartY = event.getY();
                    updateVoiceCancelState(false);
                    Utils.setVisibilityIfChanged(voiceBinding.imgCancelSend, View.VISIBLE);
                    //设置标题
                    voiceBinding.tvVoiceTitle.setText("松开结束并发送");
                    voiceBinding.tvVoiceTitle.setTextColor(getContext().getResources().getColor(R.color._9CA1A7));
                    break;
                case MotionEvent.ACTION_MOVE:/**MOVE*/
                    //气泡包含取消发送时的样式
                    if(isCancelTouch(event)){//触摸点在取消发送按钮上
                        updateVoiceCancelState(true);
                        Utils.setVisibilityIfChanged(voiceBinding.imgCancelSend, View.VISIBLE);
                        voiceBinding.tvVoiceTitle.setText("松手取消发送");
                        voiceBinding.tvVoiceTitle.setTextColor(getContext().getResources().getColor(R.color.open_and_send_color));
                    }else {
                        updateVoiceCancelState(false);
                        Utils.setVisibilityIfChanged(voiceBinding.imgCancelSend, View.VISIBLE);
                        //普通气泡
                        voiceBinding.tvVoiceTitle.setTextColor(getContext().getResources().getColor(R.color._9CA1A7));
                        voiceBinding.tvVoiceTitle.setText("松开结束并发送");
                    }
                    // The listener consumes every event (this return or the final one), so the
                    // view keeps receiving the whole gesture.
                    return true;
                case MotionEvent.ACTION_UP:/**UP*/
                case MotionEvent.ACTION_CANCEL:/**CANCEL*/
                    Utils.setVisibilityIfChanged(voiceBinding.vVcv, View.INVISIBLE);
                    v.setSelected(false);

                    // The cancel flag must be read before updateVoiceCancelState(false) below
                    // clears it; swapping these steps would never cancel a recording.
                    voiceBinding.vVcv.stop(voiceBinding.imgCancelSend.isSelected());
                    notifyStopRecording();
                    //设置标题
                    voiceBinding.tvVoiceTitle.setText("按住说话");
                    voiceBinding.tvVoiceTitle.setTextColor(getContext().getResources().getColor(R.color._9CA1A7));
                    Utils.setVisibilityIfChanged(voiceBinding.imgCancelSend, View.GONE);
                    updateVoiceCancelState(false);
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    float touchStartX, touchStartY;
    /**
     * Hit-tests the current touch against the cancel button's area, so sliding onto it arms
     * cancelling and sliding off disarms it.
     */
    boolean isCancelTouch(MotionEvent event) {
        return NormalUtils.Companion.isTouchPointInView(voiceBinding.imgCancelSend, event);
    }

    /**
     * After onCreate, performClick runs the permission check and opens the voice panel; before
     * onCreate only the flag is stored, which the delayed keyboard step in onCreate reads.
     */
    public void setVoiceMode(boolean voiceMode) {
        this.voiceMode = voiceMode;
        if(voiceMode && voiceButton != null) voiceButton.performClick();
    }

    Function1<Integer, Unit> countChangedListener;

    public void setCountChangedListener(Function1<Integer, Unit> countChangedListener) {
        this.countChangedListener = countChangedListener;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Only touches not consumed by child views reach here; releasing within the drag strip
        // closes the dialog. Example: dragView measured 40 px, release at y=25 dismisses, release
        // at y=60 goes to super.
        if(event.getAction() == MotionEvent.ACTION_UP) {
            if(isTouchInDragArea(event)){
                dismiss();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private Boolean isTouchInDragArea(@NonNull MotionEvent event) {
        // Without dragView the height is 0, so only releases at or above the window's top edge
        // dismiss.
        int height = dragView == null ? 0 : dragView.getMeasuredHeight();
        int dragHeight = height;
        float touchY = event.getY();
        return touchY <= 0 || touchY <= dragHeight;
    }

    public NewsCommentInputFragment(Context context) {
        this(context, false);
    }

    public void setApiTask(BaseTask<RT<BaseResponse>> apiTask) {
        this.apiTask = apiTask;
    }

    public void showProgress(String msg, boolean cancel){
        Activity activity = getActivityFromContext();
        if(activity != null) progressDialog = ProgressDialogUtils.showProgressDialog(activity, progressDialog, msg, cancel);
    }

    public void hideProgress(){
        ProgressDialogUtils.disProgressDialog(progressDialog);
    }
    private boolean voiceMode;
    /**
     * The window style is chosen once here by voiceMode; later setVoiceMode calls do not change
     * it.
     */
    public NewsCommentInputFragment(Context context, boolean voiceMode) {
        super(context, voiceMode ? R.style.dialog_open_voice: R.style.dialog_show_input);
        this.voiceMode = voiceMode;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_fragment_news_comment_input);
        dragView = findViewById(R.id.v_viewDrag);
        sendButton =  findViewById(R.id.img_send);
        if(sendButton != null) sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation and sending use the HTML form that EmojiUtils produces from the
                // editable, not the raw typed characters.
                String content = EmojiUtils.Companion.getHtml(editContent.getEditableText());
                if(isInputValid(content)){
                    // A null listener means the default send; a listener returning false fully
                    // replaces it.
                    boolean doOriginalSend = sendClickListener == null || sendClickListener.onSendClick(content);
                    if(doOriginalSend) {
                        //默认走评论逻辑
                        NewsDetailLiveCommentRequest request = commentRequest;
                        if(request != null){
                            // Clearing duration keeps a previous voice send's duration off this
                            // text comment; sendComment then sets type to 1.
                            request.duration = null;
                            request.content = content;
                            request.anonymous = anonymous ? 1 : 0;
                        }
                        showProgress("正在提交...", true);
                        sendComment(commentRequest, content, 1);
                    }
                }
            }
        });
        anonymousView = (TextView) findViewById(R.id.tv_anonymous);
        if(!showAnonymous){
            Utils.setVisibilityIfChanged(anonymousView, View.GONE);
        }else {
            Utils.setVisibilityIfChanged(anonymousView, View.VISIBLE);
        }
        if(anonymousView != null) anonymousView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anonymous = !anonymous;
                anonymousView.setSelected(anonymous);
            }
        });
        inputCountView = (TextView) findViewById(R.id.rtv_hasInput_textCount);
        maxCountView = (TextView) findViewById(R.id.rtv_textCount);
        editContent = (EditText) findViewById(R.id.edt_content);

        ClickTracker.setComment_long_word(editContent);
        // Over-long text is cut to maxLength; setText triggers this watcher again with the cut
        // text, which then takes the else branch. Example: maxLength 1000, a paste making 1003
        // chars becomes 1000, cursor at end, counter shows 1000 in the theme color.
        if(editContent != null) editContent.addTextChangedListener(new SimpleOnTextWatchListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > maxLength) {
                    editContent.setText(s.toString().substring(0, maxLength));
                    editContent.setSelection(maxLength);
                } else {
                    String content = s.toString();
                    sendButton.setEnabled(isInputValid(content));
                    int length = content.length();
                    inputCountView.setText(String.valueOf(length));
                    inputCountView.setTextColor(length == maxLength ? getContext().getResources().getColor(R.color.color_normal_theme) : getContext().getResources().getColor(R.color.color_text_color_support));

                }
                // Saving on every change lets a reopened dialog restore the draft below;
                // onCommentSuccess clears it through NewsApplication.reset.
                NewsApplication.setInputText(editContent.getText());
            }
        });
        // Loaded after the watcher is attached but before the draft is restored, so the restore is
        // checked against the resource limits.
        maxLength = getContext().getResources().getInteger(R.integer.maxInputLength);
        minLength = getContext().getResources().getInteger(R.integer.minInputLength);
        maxCountView.setText(String.format(Locale.CHINA, "/%d", maxLength));
        NewsReplyNewsDetailActivity.showSoftInputFromWindow(AppManager.getAppManager().currentActivity(), editContent);
        emojiContainer = (FrameLayout) findViewById(R.id.flEmojiContain);
        emojiButton = (ImageView) findViewById(R.id.imgOpenEmoji);
        voiceButton = (ImageView) findViewById(R.id.imgOpenVoice);


        // Inflated once per onCreate and attached to emojiContainer only when the voice toggle
        // opens it; its width is fixed to the screen width.
        voiceBinding = NewsLiveDetailCommentVoiceLayoutBinding.inflate(LayoutInflater.from(getContext()));
        voicePanel = voiceBinding.getRoot();
        FrameLayout.LayoutParams contentLp = new FrameLayout.LayoutParams(
                DensityUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT
        );
        voicePanel.setLayoutParams(contentLp);
        initVoiceTouch();

        Editable text = NewsApplication.getInputText();
        if(!TextUtils.isEmpty(text)){
            editContent.setText(text);
            editContent.setSelection(text.length());
            sendButton.setEnabled(isInputValid(text.toString()));
        }
        // Three vVcv callbacks: upload start shows progress, a finished recording builds a type 2
        // request with content and duration and sends it, and a failure shows a toast inside the
        // voice panel.
        voiceBinding.vVcv.setListener(() -> {
            showProgress("正在提交...", true);
            return null;
        }, (content, path, duration) -> {
            NewsDetailLiveCommentRequest request = NewsCommentInputFragment.this.commentRequest;
            if(request != null){
                request.duration = duration;
                request.content = content;
                request.anonymous = anonymous ? 1 : 0;
                request.type = 2;
            }
            if(callBackListener != null) callBackListener.onCallBack(content);
            // Without callBackListener, this anonymous receiver's @MvpNetResult methods take the
            // result; unlike onCommentFail, its failure keeps the dialog open and reports inside
            // the voice panel.
            Object callBack = callBackListener != null ? callBackListener : new NetCallBack(){
                @MvpNetResult(isSuccess = false)
                public void fail(String message, int code){
                    NewsLayoutNewsDetailLiveToastVoiceFailToastBinding binding = NewsLayoutNewsDetailLiveToastVoiceFailToastBinding.inflate(LayoutInflater.from(NewsCommentInputFragment.this.getContext()));
                    binding.tvFail.setText(message);
                    voiceBinding.vVcv.showMiddleToast(binding);
                    hideProgress();
                }
                @MvpNetResult
                public void success(BaseResponse response){
                    onCommentSuccess(response);
                }
            };
            // Shares the cached task with the text path, so whichever path sends first decides
            // which request the task is built from.
            BaseTask<RT<BaseResponse>> taskClone = apiTask != null ? apiTask : (apiTask = NewsApplication.getApi().sendLiveComment(commentRequest));
            CreateTaskFactory.createTask(callBack, taskClone, 0);
            return null;
        }, (unusedS, message, code) -> {
            NewsLayoutNewsDetailLiveToastVoiceFailToastBinding binding = NewsLayoutNewsDetailLiveToastVoiceFailToastBinding.inflate(LayoutInflater.from(getContext()));
            binding.tvFail.setText(message);
            voiceBinding.vVcv.showMiddleToast(binding);
            hideProgress();
            return null;
        });
        if(voiceButton != null) voiceButton.setOnClickListener(v ->{
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            if(currentActivity == null) return;
            // Request code 1020 ties this to onRequestPermissionsResult, which finishes the toggle
            // once all three permissions are granted; a false return here only stops this click.
            boolean hasPermission = Utils.requestPermissionsForActivity(currentActivity, XSBCoreApplication.getInstance().getString(R.string.permissions_audio_explain), 1020, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            if(!hasPermission) return;
            toggleEmojiPanel();
        });

        // Cached emoji data builds the panel at once; otherwise it is fetched and built in the
        // callback, and the emoji button stays hidden until a panel exists.
        String emojiJson = EmojiUtils.Companion.hasEmoji(getContext());
        if(!TextUtils.isEmpty(emojiJson)) {
            initEmojiPanel(emojiJson);
        }else {
            Activity activity = getActivityFromContext();
            EmojiUtils.Companion.getNetJson(activity, json -> {
                initEmojiPanel(json);
                return null;
            });
        }

        // In text mode the keyboard is shown after 210 ms; in voice mode it stays hidden.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if(!voiceMode) {
                LogUtils.log("-----postDelayed------->");
                EmojiUtils.Companion.showKeyboard(editContent);
            }
        }, 210);
        // Found last, so resetDragPadding called earlier cannot hide it.
        bottomLayout = findViewById(R.id.ll_bottom);
    }

    /**
     * Null counts as length 0. Example with minLength 5: "abcd" gives false, "abcde" gives true.
     */
    public boolean isInputValid(String content) {
        return (content == null ? 0 : content.length()) >= minLength;
    }

    /**
     * Returns the activity only when the context is a ContextWrapper whose base context is an
     * AppCompatActivity; otherwise null, and showProgress then shows nothing.
     */
    public Activity getActivityFromContext(){
        return (getContext() instanceof ContextWrapper) && (((ContextWrapper) getContext()).getBaseContext() instanceof AppCompatActivity) ? (AppCompatActivity) ((ContextWrapper) getContext()).getBaseContext() : null;
    }

    /**
     * Not an override of any dialog callback; it runs only if the host forwards the activity's
     * permission result to it.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionsUtils.onRequestPermissionsResult(getActivityFromContext(), requestCode, permissions, grantResults);
        switch (requestCode){
            case 1020:/**录音权限的结果回调*/
                boolean isSuccess = true;
                // Any denied permission aborts, so the voice panel opens only when every requested
                // permission was granted.
                for(int i : grantResults) if(i != PackageManager.PERMISSION_GRANTED) {
                    isSuccess = false;
                    break;
                }
                if(!isSuccess) return;
                // The keyboard is hidden at 20 ms and the toggle runs at 100 ms, and the toggle
                // itself waits another 250 ms before adding the panel.
                new Handler().postDelayed(() -> EmojiUtils.Companion.hideKeyboard(editContent, getActivityFromContext()), 20);
                new Handler().postDelayed(this::toggleEmojiPanel, 100);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied on every start: the window sits at the bottom and spans the full width.
        initWindow(getWindow());
    }

    public void initWindow(Window dialogWindow) {
        if(dialogWindow != null) {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden first, then any call in flight on the cached task is cancelled
        // and the progress dialog closed.
        KeyBoartUtils.hideKeyBoard(this);
        if(apiTask != null && apiTask.getApiCall() != null) apiTask.getApiCall().cancel();
        hideProgress();
        super.dismiss();
    }

    /**
     * 发送评论
     */
    public void sendComment(NewsDetailLiveCommentRequest request, String content, int type){
        LogUtils.log("-------sendComment---------->" + content);
        if(request == null) return;
        request.type = type;
        if(callBackListener != null) callBackListener.onCallBack(content);
        // This dialog itself serves as the result receiver, matched through its @MvpNetResult
        // methods onCommentSuccess and onCommentFail.
        Object callBack = callBackListener != null ? callBackListener : this;
        BaseTask<RT<BaseResponse>> taskClone = apiTask != null ? apiTask : (apiTask = NewsApplication.getApi().sendLiveComment(request));
        CreateTaskFactory.createTask(callBack, taskClone, 0);
    }

    /**
     * Empty json leaves emojiPanel as it was, null on first use, which hides the emoji button; a
     * built panel inserts chosen emoji into editContent or deletes the last one.
     */
    public void initEmojiPanel(String json) {
        if(!TextUtils.isEmpty(json)){
            emojiPanel = EmojiUtils.Companion.initEmojiPanel(
                    getContext(),
                    json,
                    (s, path, view, s1, pos) -> {
                        EmojiUtils.Companion.insertEmojiIntoEdittext(editContent, s, path, pos);
                        return null;
                    },
                    (e) -> {
                        EmojiUtils.Companion.delEmoji(editContent);
                        return null;
                    });
        }
        Utils.setVisibilityIfChanged(emojiButton, emojiPanel == null ? View.GONE : View.VISIBLE);
        if(emojiPanel != null) {
            // The emoji panel is pinned to screen width and 320 dp of height before being wired to
            // the emoji button and container.
            FrameLayout.LayoutParams contentLp = new FrameLayout.LayoutParams(
                    DensityUtil.getScreenWidth(getContext()), DensityUtil.dip2px(getContext(), 320.0F)
            );
            emojiPanel.setLayoutParams(contentLp);
            EmojiUtils.Companion.onOpenEmojiImageView(
                    emojiButton,
                    editContent,
                    emojiPanel,
                    emojiContainer,
                    (ignored) -> {
                        // Opening the emoji panel deselects the voice button so the two toggles
                        // never both show selected.
                        if(voiceButton.isSelected())  voiceButton.setSelected(false);
                        return null;
                    });
            //edittext点击时事件
            editContent.setOnClickListener(v -> {
                emojiButton.setSelected(false);
                voiceButton.setSelected(false);
                emojiContainer.removeAllViews();
                EmojiUtils.Companion.showKeyboard(editContent);
            });
        }
    }

    public void onReset() {
    }

    @MvpNetResult
    public void onCommentSuccess(BaseResponse response){
        NewsApplication.reset();
        ToastUtils.showTextToast(getContext(), "评论成功");
        editContent.setText("");
        ClickTracker.setComment_long_word(editContent);
        hideProgress();
        Activity activity = getActivityFromContext();
        if(activity instanceof NewsDetailLiveActivity)  {
            ((NewsDetailLiveActivity)activity).senCommentSuccess();
            ((NewsDetailLiveActivity)activity).itl_comment.performClick();
        }
        dismiss();
    }

    @MvpNetResult(isSuccess = false)
    public void onCommentFail(String abortString, int abortCode){
        ToastUtils.showTopTextToast(getContext(), abortString);
        hideProgress();
        dismiss();
    }

    public interface OnStartRecordingListener {
        /**开始录制语音*/
        void onStartRecording();
        /**停止录制语音*/
        void onStopRecording();
    }

    /**
     * Both notify helpers are called only from the voice touch handler, at press and at release or
     * cancel.
     */
    public void notifyStartRecording(){
        if(recordingListener != null) recordingListener.onStartRecording();
    }

    public void notifyStopRecording(){
        if(recordingListener != null) recordingListener.onStopRecording();
    }
}
