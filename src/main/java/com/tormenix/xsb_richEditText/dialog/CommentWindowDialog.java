/*
 * A bottom-anchored dialog fragment for writing a reply to a post or comment, with up to three
 * optional images and an emoji panel. newInstance packs its arguments, onCreate reads them back,
 * onCreateView inflates the layout and reads the character limit, and onViewCreated wires the
 * input, image strip and window, then loads emoji data from the device or the network. Draft text
 * and chosen image paths are mirrored into NewsApplication, so reopening the dialog restores them.
 * Submitting chains an image upload into the reply request through RxJava, reports the outcome to
 * the CommentStatusCallback, and dismisses the dialog either way.
 */
package com.tormenix.xsb_richEditText.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditTex.databinding.ModuleCommentCommentWindowBinding;
import com.tormenix.xsb_richEditText.adapters.CommentPicAdapter;
import com.tormenix.xsb_richEditText.api.NetApiInstance;
import com.pribevan.xsb_live.imp.IMediaUploadNewListenerImp;
import com.tormenix.xsb_richEditText.imp.SimpleTextWatcher;
import com.tormenix.xsb_richEditText.models.AddReplyData;
import com.tormenix.xsb_richEditText.models.CommentDialogBean;
import com.tormenix.xsb_richEditText.models.ReplyData;
import com.tormenix.xsb_richEditText.request.AddReplyRequest;
import com.tormenix.xsb_richEditText.utils.Util;
import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.EmojiUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.divider.RecycleItemDecoration;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_uploader_image.response.UploadFileResponse;
import com.pribevan.xsb_uploader_media.MediaUploader;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * 正文评论窗口
 */
public class CommentWindowDialog extends DialogFragment {
    /** 最多可选择图片数 */
    private static final int MAX_IMAGE_COUNT = 3;
    /**
     * Argument keys shared by newInstance and onCreate; both sides must use the same strings or
     * the values come back null.
     */
    public static final String POST_ID_KEY = "postId";
    public static final String REPLY_ID_KEY = "replyId";
    public static final String RELATION_REPLY_ID_KEY = "relationReplyId";
    public static final String REPLIER_KEY = "replier";

    /**
     * Latest HTML form of the input as produced by EmojiUtils.getHtml; updateSubmitButton and
     * submitComment both overwrite it.
     */
    private String content = "";
    // EditText 可输入的最大字符数
    private int maxLength = 500;
    /**
     * Empty ids are sent as null in the request (see submitComment).
     */
    private String postId;
    private String replyId;
    private String relationReplyId;
    /**
     * When non-empty, the input hint becomes "回复：" plus this name; otherwise ClickTracker sets the
     * hint.
     */
    private String replier = "";
    private String extraText = "";
    /**
     * Stays null until initView creates it, and only when showCommentPic is set; it can later be
     * replaced by the list the adapter holds.
     */
    private ArrayList<String> imagePaths;
    /**
     * When false, the image strip and picker button are hidden, and uploadImages emits an empty
     * list without uploading.
     */
    private boolean showCommentPic = false;
    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_PICK_IMAGE = 133;
    private CommentStatusCallback statusCallback;
    protected Dialog dialog;
    private CommentPicAdapter picAdapter;
    /**
     * onCreate casts each id and the replier name back to String, so the bean getters must return
     * Strings or null, or argument reading fails.
     */
    public static CommentWindowDialog newInstance(CommentDialogBean commentDialogBean) {
        CommentWindowDialog dialog = new CommentWindowDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(POST_ID_KEY, commentDialogBean.getPostId());
        bundle.putSerializable(REPLY_ID_KEY, commentDialogBean.getReplyId());
        bundle.putSerializable(RELATION_REPLY_ID_KEY, commentDialogBean.getRelationReplyId());
        bundle.putSerializable(REPLIER_KEY, commentDialogBean.getRePlayer());
        bundle.putBoolean("showCommentPic", commentDialogBean.getShowCommentPic());
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * 提交回复
     */
    private Observable<AddReplyData> submitReply(AddReplyRequest request){
        // Wraps the callback-style network task in an Observable that emits one AddReplyData on
        // success or an error on failure; it never signals completion.
        return Observable.create(emitter -> {
            CreateTaskFactory.createTask(new NetCallBack(){
                @MvpNetResult(isSuccess = true, netRequestCode = 0)
                public void success(AddReplyData data) {
                   // A null success body becomes an empty AddReplyData because RxJava 2 rejects
                   // null in onNext.
                   if (data == null){
                       data = new AddReplyData();
                   }
                   emitter.onNext(data);
                }

                @MvpNetResult(isSuccess = false, netRequestCode = 0)
                public void fail(String errorMessage, int code) {
                    // The server message becomes the Throwable message, which submitComment's
                    // onError shows as a toast.
                    emitter.onError(new Throwable(errorMessage));
                }
            }, NetApiInstance.INSTANCE.getNetApi().addReply(request),0);
        });
    }

    /**
     * 评论框获取焦点拉起键盘
     * @param editText 对应评论框
     */
    public static void focusEditText(EditText editText){
        // Both focusable flags are set first, since requestFocus cannot move focus to a view that
        // is not focusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获取焦点
        editText.requestFocus();
    }

    /**
     * 上传已选图片，发出图片地址列表
     */
    private Observable<List<String>> uploadImages(){
        // Emits one list of uploaded image URLs, or an empty list when pictures are off or none
        // were chosen, so the flatMap in submitComment always reaches submitReply.
        return Observable.create(emitter -> {
            if(showCommentPic){
                if (imagePaths!= null && !imagePaths.isEmpty()) {
                    new MediaUploader().uploadMediaWithNewListener(
                            imagePaths,
                            new ArrayList<>(),
                            new IMediaUploadNewListenerImp() {
                                @Override
                                public void onUploadImageSuccess(List<UploadFileResponse> list, List<UploadFileResponse> list1) {
                                    // The second list holds failed uploads; a non-empty one is
                                    // reported as an upload failure.
                                    if (list1 != null && !list1.isEmpty()) {
                                        emitter.onError(new Throwable("上传图片失败"));
                                    }
                                    List<String> images = new ArrayList<>();
                                    if (list != null && !list.isEmpty()){
                                        // Collects the imgUrl of each successful upload in the
                                        // order returned; submitComment joins them with commas.
                                        for (UploadFileResponse uploadFileResponse : list) {
                                            images.add(uploadFileResponse.imgUrl);
                                        }
                                    }
                                    emitter.onNext(images);
                                }

                                @Override
                                public void successAll() {

                                }
                            }, 1);
                }else {
                    emitter.onNext(new ArrayList<>());
                }
            }else {
                emitter.onNext(new ArrayList<>());
            }
        });
    }
    /**
     * 提交评论
     */
    private void submitComment(){
        // Disabled until the chain finishes, so a second tap cannot start another upload or
        // request while one is in flight.
        binding.tvSubmit.setEnabled(false);
        // Converts the editable to HTML so inserted emoji spans are serialized along with the
        // text.
        content = EmojiUtils.Companion.getHtml(binding.etInput.getEditableText());
        AddReplyRequest request = new AddReplyRequest();
        request.content = content;
        request.postId = TextUtils.isEmpty(postId)?null:postId;
        request.replyId = TextUtils.isEmpty(replyId)?null:replyId;
        request.relationReplyId = TextUtils.isEmpty(relationReplyId)?null:relationReplyId;
        // Images are uploaded first, then the reply is sent. For example, URLs ["a","b"] set
        // replyImgs to "a,b", and an empty list leaves replyImgs unset.
        uploadImages()
                .flatMap((Function<List<String>, ObservableSource<AddReplyData>>) strings -> {
                    if (strings != null && !strings.isEmpty()){
                        request.replyImgs = String.join(",", strings);
                    }
                    return submitReply(request);
                }).subscribe(new Observer<AddReplyData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(AddReplyData addReplyData) {
                        // On success: toast, NewsApplication.reset, clear the field, pass the
                        // returned reply to the callback, re-enable the button and dismiss.
                        ToastUtils.showTopTextToast(getActivity(),"评论成功");
                        NewsApplication.reset();
                        if (binding.etInput.getText() != null){
                            Editable editable = binding.etInput.getText();
                            if (editable != null) {
                                editable.clear();
                            }
                        }
                        if (statusCallback != null){
                            statusCallback.onCommentResult(true,addReplyData.getReplyCommentVO(),CommentWindowDialog.this);
                        }
                        NewsApplication.reset();
                        if (binding.etInput.getText() != null){
                            Editable editable = binding.etInput.getText();
                            if (editable != null) {
                                editable.clear();
                            }
                        }
                        binding.tvSubmit.setEnabled(true);
                        CommentWindowDialog.this.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the callback gets false and a null reply.
                        // NewsApplication.reset is not called on this path, unlike onNext.
                        ToastUtils.showTopTextToast(getActivity(), e.getMessage());
                        if (statusCallback != null){
                            statusCallback.onCommentResult(false,null,CommentWindowDialog.this);
                        }
                        binding.tvSubmit.setEnabled(true);
                        CommentWindowDialog.this.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 更新提交 button
     */
    private void updateSubmitButton(){
        // With pictures on, a selected image is enough and the text is checked only when no image
        // is chosen. Without pictures, text is required. Example: one image and an empty field
        // gives an enabled button.
        boolean isEnable = true;
        if (showCommentPic){
            if (imagePaths == null || imagePaths.isEmpty()){
                content = EmojiUtils.Companion.getHtml(binding.etInput.getEditableText());
                isEnable = !TextUtils.isEmpty(content);
            }
        }else {
            content = EmojiUtils.Companion.getHtml(binding.etInput.getEditableText());
            isEnable = !TextUtils.isEmpty(content);
        }
        // 提交按钮状态
        binding.tvSubmit.setEnabled(isEnable);
    }
    /**
     * Shows "0/maxLength" and clears the field before the posted block restores any saved draft.
     */
    private void initView(){
        updateCountText(0);
        binding.etInput.setText(null);
        binding.tvSubmit.setOnClickListener(this::onClick);
        // The hint, draft restore and watcher run after the view is attached. The watcher is added
        // after the restore, so restoring the draft does not fire it.
        binding.etInput.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(replier)){
                    binding.etInput.setHint("回复：" + replier);
                }else {
                    ClickTracker.setComment_long_word(binding.etInput);
                }
                // Restores the draft stored in NewsApplication, puts the cursor at its end and
                // clamps the counter: a 520-character draft with maxLength 500 shows "500/500".
                Editable content = NewsApplication.getInputText();
                binding.etInput.setText("");
                if (!TextUtils.isEmpty(content)){
                    binding.etInput.setText(content);
                    binding.etInput.setSelection(content.length());
                    updateCountText(Math.min(content.length(), maxLength));
                    updateSubmitButton();
                }
                // afterTextChanged updates the counter and saves the draft; onTextChanged
                // re-evaluates whether submitting is allowed.
                binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        super.afterTextChanged(editable);
                        int currentNum = editable.length();
                        // At or past the limit the counter shows maxLength and a toast appears on
                        // each change, e.g. typing the 500th character shows "500/500".
                        if (currentNum >= maxLength){
                            currentNum = maxLength;
                            ToastUtils.showTextToast(getContext(), "最多只能输入" + maxLength + "个字");
                        }
                        if (TextUtils.isEmpty(editable)){
                            currentNum = 0;
                        }
                        updateCountText(currentNum);
                        // Saves the editable on every edit so a dismissed dialog can restore the
                        // text when it opens again.
                        NewsApplication.setInputText(binding.etInput.getText());
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        updateSubmitButton();
                    }
                });
            }
        });
        //显示图片
        if (showCommentPic){
            // Starts with an empty list; it is replaced below when paths were saved from a
            // previous opening.
            imagePaths = new ArrayList<>();
            binding.rvImgs.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvImgs.addItemDecoration(new RecycleItemDecoration(DensityUtil.dpToPx(getContext(), 5f)));
            binding.rvImgs.setVisibility(View.VISIBLE);
            binding.imgSelectPic.setVisibility(View.VISIBLE);

            // Delete callback: removes the path, refreshes the adapter, then refreshImageSection
            // re-checks the submit button, re-enables the picker and saves the list. It returns
            // Unit.INSTANCE because the Kotlin function type expects it.
            picAdapter = new CommentPicAdapter(true,(index) -> {
                imagePaths.remove(imagePaths.get(index));
                //更新适配器内容
                picAdapter.setDataWithNoNotify(imagePaths);
                picAdapter.notifyDataSetChanged();
                //更新 图片
                refreshImageSection();
                return Unit.INSTANCE;});
            // Opens the picture browser at the tapped path and passes the full list for paging.
            picAdapter.setOnItemClickListener((v, item, position) -> {
                if (Utils.size(imagePaths)>0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("STRING_KEY", imagePaths.get(position));
                    bundle.putInt("STRING_SAVE_IMG_KEY", 0);
                    bundle.putStringArrayList("STRING_ARRAY_LIST_KEY", imagePaths);
                    JumpUtils.activityJump(requireContext(), R.string.NewsPicBrowseActivity, bundle);
                }
            });
            binding.imgSelectPic.setOnClickListener((view)->pickImages(REQUEST_PICK_IMAGE));
            // The cast requires the stored list to be an ArrayList; refreshImageSection stores
            // ArrayList copies.
            List<String> imgPaths = NewsApplication.getFilePaths();
            if (imgPaths != null && !imgPaths.isEmpty()){
                imagePaths = (ArrayList<String>) imgPaths;
                picAdapter.setData(imgPaths);
                updateSubmitButton();
            }
            binding.rvImgs.setAdapter(picAdapter);
        }else {
            binding.rvImgs.setVisibility(View.GONE);
            binding.imgSelectPic.setVisibility(View.GONE);
        }
    }
    /**
     * Called from both onViewCreated and onStart, and does nothing without a dialog. Back
     * dismisses with state loss allowed; the window gets a transparent background and is pinned
     * full width at the bottom.
     */
    private void initWindow() {
        if (getDialog() == null) {
            return;
        }
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissAllowingStateLoss();
                return true;
            }
            return false;
        });
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }
    /**
     * The picker stays enabled below MAX_IMAGE_COUNT, so three images disable it. A copy is saved
     * so later edits to imagePaths do not change the stored list, and an empty selection is saved
     * as null.
     */
    private void refreshImageSection(){
        updateSubmitButton();
        if (imagePaths == null || imagePaths.isEmpty()){
            binding.imgSelectPic.setEnabled(true);
            NewsApplication.setFilePaths(null);
        }else {
            binding.imgSelectPic.setEnabled(imagePaths.size() < MAX_IMAGE_COUNT);
            NewsApplication.setFilePaths(new ArrayList<>(imagePaths));
        }
    }
    /**
     * Returns this so it can be chained after newInstance.
     */
    public CommentWindowDialog setStatusCallback(CommentStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
        return this;
    }
    /**
     * Called once per submission with the result, the created reply (null on failure) and this
     * dialog.
     */
    public interface CommentStatusCallback{
        void onCommentResult(boolean isSuccess, ReplyData replyCommentVO, CommentWindowDialog dialog);
    }
    /**
     * Needs binding set; for example, 12 characters with maxLength 500 shows "12/500".
     */
    public void updateCountText(int currentNum){
        binding.tvCommentCount.setText(String.format(Locale.CHINA, "%d/%d", currentNum, maxLength));
    }
    public void pickImages(int requestCode){
        Intent intent = new Intent();
        intent.setAction(requireContext().getString(R.string.xsb_action));
        String imagePickerPath = Util.buildPickerPath(getActivity(), getString(R.string.imagepicker_path_main));
        Uri uri = Uri.parse(imagePickerPath);
        intent.setData(uri);
        Intent resolvedIntent = Util.resolveIntent(requireContext(), intent);
        // Remaining slots: with one image chosen, surplus is 2, which becomes MaxSelectable; with
        // three chosen, a toast is shown instead.
        int surplus = MAX_IMAGE_COUNT - ((imagePaths!=null && imagePaths.size()>0)?imagePaths.size():0);
        if (surplus>0) {
            if (resolvedIntent != null) {
                Bundle b = new Bundle();
                b.putBoolean("ShowSingleMediaType", true);
                b.putInt("ChooseType", 1);
                b.putBoolean("MediaTypeExclusive", true);
                b.putBoolean("Countable", true);
                b.putBoolean("Capture", true);
                b.putInt("MaxSelectable", surplus);
                b.putInt("SpanCount", 4);
                b.putBoolean("IsCrop", false);
                intent.putExtras(b);
                startActivityForResult(intent, requestCode);
            } else {
                Intent intent2 = new Intent();
                intent2.setType("image/*");
                intent2.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent2, requestCode);
            }
        }else {
            ToastUtils.showTextToast(requireContext(),"最多可选择三张图片");
        }
    }

    /**
     * Hides the dialog through Util.hideDialog, then dismisses allowing state loss; exceptions are
     * printed rather than thrown, so callers can dismiss at any point.
     */
    @Override
    public void dismiss() {
        Util.hideDialog(getDialog());
        try {
            dismissAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the panel only for non-empty json. The insert callback places the emoji at the given
     * index and the delete callback removes one emoji from the field.
     */
    public void initEmojiJson(String json){
        // 初始化表情面板
        if (!TextUtils.isEmpty(json)) {
            emojiPanelView = EmojiUtils.Companion.initEmojiPanel(getContext(), json, (emojiCode, emojiId, currentEt, pageIndex, index) -> {
                EmojiUtils.Companion.insertEmojiIntoEdittext(binding.etInput, emojiCode, emojiId, index);
                return null;
            }, currentEt -> {
                EmojiUtils.Companion.delEmoji(binding.etInput);
                return null;
            });
        }
        // The emoji button is shown only when a panel exists. The panel is the screen width and
        // 320dp tall, and tapping the input closes it and shows the keyboard.
        binding.imgOpenEmoji.setVisibility(emojiPanelView == null?View.GONE:View.VISIBLE);
        if (emojiPanelView != null){

            FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(getContext()), DensityUtil.dpToPx(getContext(),320));
            emojiPanelView.setLayoutParams(layout);
            EmojiUtils.Companion.onOpenEmojiImageView(binding.imgOpenEmoji, binding.etInput, emojiPanelView, binding.flEmojiContain, null);
            binding.etInput.setOnClickListener((view)-> {
                binding.imgOpenEmoji.setSelected(false);
                binding.flEmojiContain.removeAllViews();
                EmojiUtils.Companion.showKeyboard(binding.etInput);
            });
        }
    }
    /**
     * Null until initEmojiJson builds a panel from non-empty json.
     */
    View emojiPanelView;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == REQUEST_PICK_IMAGE){
                // This key is read from the picker result; a null or empty list changes nothing.
                ArrayList<String> imagesPath = data.getStringArrayListExtra("extra_result_selection_path");
                if (imagesPath != null && !imagesPath.isEmpty()){
                    List<String> oldList = picAdapter.getData();
                    //设置数据
                    if (oldList != null){
                        oldList.addAll(imagesPath);
                        picAdapter.setData(oldList);
                        imagePaths = (ArrayList<String>) oldList;
                    }else {
                        picAdapter.setData(imagesPath);
                        imagePaths = imagesPath;
                    }
                    //更新提交按钮状态、以及，选择按钮
                    refreshImageSection();
                }
            }
        }
    }

    /**
     * Assigned in onCreateView, so it is null before the view exists.
     */
    public ModuleCommentCommentWindowBinding binding;

    /**
     * Only the submit button is routed here, set up in initView.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            submitComment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            postId = (String) getArguments().getSerializable(POST_ID_KEY);
            replyId = (String) getArguments().getSerializable(REPLY_ID_KEY);
            relationReplyId = (String) getArguments().getSerializable(RELATION_REPLY_ID_KEY);
            replier = (String) getArguments().getSerializable(REPLIER_KEY);
            showCommentPic = getArguments().getBoolean("showCommentPic");
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialog_inPut);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // maxLength keeps its default of 500 unless a context is available to read the resource
        // value.
        View root = View.inflate(getContext(), R.layout.module_comment_comment_window, null);
        if (getContext() != null) {
            maxLength = getContext().getResources().getInteger(R.integer.forum_comment_maxLength);
        }
        binding = ModuleCommentCommentWindowBinding.bind(root);
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.imgOpenEmoji.setSelected(false);
        binding.flEmojiContain.removeAllViews();
        EmojiUtils.Companion.showKeyboard(binding.etInput);

    }

    @Override
    public void onStart() {
        super.onStart();
        initWindow();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initWindow();
        focusEditText(binding.etInput);
        Activity activity = AppManager.getAppManager().currentActivity();
        String json = EmojiUtils.Companion.hasEmoji(activity);
        if (!TextUtils.isEmpty(json)){
            initEmojiJson(json);
        }else {
            EmojiUtils.Companion.getNetJson(activity, json1 -> {
                initEmojiJson(json1);
                return null;
            });
        }
    }
}
