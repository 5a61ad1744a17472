/*
 * A bottom-anchored input sheet for writing a comment on an article, community post or one of two
 * other endpoints (types 6 and 7), optionally with up to three images. initView reads the argument
 * Intent, sets the length limits, then setupInput builds the request objects, wires the text
 * watcher and restores the saved draft and images. A submit click either sends text at once or
 * runs a chain: compress each selected image one by one, upload them, then submit with the
 * returned URLs. Network results return through the @MvpNetResult methods with request code 1. The
 * draft text and image paths live in NewsApplication across dialog instances and are reset after a
 * successful submit.
 */
package com.pribevan.xsb_news.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.torvavel.news.analytics.Analytics;

import com.core.network.BaseTask;
import com.tormenix.xsb_permissions.PermissionsUtils;
import com.pribevan.application.NewsApplication;
import com.pribevan.commone.listener.SimpleOnTextWatchListener;
import com.pribevan.community.presenter.CommunityVideoFragmentPresenter;
import com.pribevan.community.request.CommunityCommentRequest;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.ProgressDialogUtils;
import com.pribevan.mvp.widget.CustomProgressDialog;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.EmojiUtils;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.adapter.SelectedImageAdapter;
import com.pribevan.xsb_news.presenter.NewsCommentPresenter;
import com.pribevan.xsb_news.request.QkCommentRequest;
import com.pribevan.xsb_news.request.SubmitCommentRequest;
import com.pribevan.xsb_news.response.CommentResponse;
import com.pribevan.xsb_news.response.MsgResponse;
import com.pribevan.xsb_news_common.bean.CommentLink;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.itemDecoration.ItemSpacingDecoration;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_statistics.SWUtil;
import com.pribevan.xsb_uploader_media.IMediaUploadListener;
import com.pribevan.xsb_uploader_media.MediaUploader;
import com.pribevan.xsb_uploader_video.bean.UploadedVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Callers read getResultCode and getResultIntent after dismissal, typically from the
 * DismissListener, because both are filled in before dismiss() runs.
 */
public class NewsReplyNewsDetailDialog extends DialogFragment {

  /**
   * Stays null until initEmojiJson receives non-empty JSON; its nullness decides whether the emoji
   * button is shown.
   */
  View emojiPanel;
  /**
   * The default of 200 is overwritten in updateInputLimits before the text watcher uses it, and
   * the watcher truncates any text longer than this.
   */
  int maxInputLength = 200;
  /**
   * Text at least this long enables submit on its own; shorter text needs a selected image, and
   * only when images are enabled.
   */
  int minInputLength = 5;
  @BindView(R2.id.rtv_textCount)
  RoundTextView rtv_textCount;           //字数统计TextView
  @BindView(R2.id.rtv_hasInput_textCount)
  RoundTextView rtv_hasInput_textCount;  //已输入字数TextView
  @BindView(R2.id.et_content)
  EditText et_content;                   //编辑内容
  @BindView(R2.id.rtv_submit)
  RoundTextView rtv_submit;              //提交
  /**
   * Key under which commentSuccess stores response.comment in resultIntent.
   */
  public static final String KEY_COMMENT_BEAN = "key_comment_bean";
  /**
   * 提交评论请求
   */
  public SubmitCommentRequest submitRequest;
  /**
   * 社区评论请求
   */
  public CommunityCommentRequest communityRequest;
  /**
   * Created only when commentType is 6 or 7; for every other type it stays null.
   */
  private QkCommentRequest qkRequest;//企矿

  /**
   * A copy of the fragment arguments in Intent form, so the JumpUtils getters that take an Intent
   * can read them.
   */
  Intent argumentIntent; //入参
  /**
   * One-shot: onDismiss calls it once and then clears it.
   */
  private DismissListener dismissListener;
  Intent resultIntent = new Intent();
  /**
   * Stays 0 unless a success handler sets RESULT_OK.
   */
  int resultCode = 0;
  /**
   * 1 selects the community request, 6 and 7 select the two qkRequest endpoints, and any other
   * value uses the news submitRequest.
   */
  int commentType;  //评论类型

  /**
   * 视频评论传入元素ID
   */
  String videoRelId;

  @BindView(R2.id.img_open_emoji)
  ImageView imgOpenEmoji;
  @BindView(R2.id.fl_emoji_img)
  FrameLayout flEmojiContain;
  @BindView(R2.id.iv_select_image)
  ImageView mSelectImageIv;
  @BindView(R2.id.rv_images)
  RecyclerView mSelectImageRv;
  @BindView(R2.id.dialogView)
  View dialogView;

  private CustomProgressDialog progressDialog;

  //选择多张图片 使用到的变量定义
  private ArrayList<String> selectedImagePaths = new ArrayList<>(); // 储存已选择的图片路径
  /**
   * Created only when images are enabled, so it is null otherwise; canSubmit checks for that.
   */
  private SelectedImageAdapter imageAdapter;

  private static final int REQUEST_PICK_IMAGE = 1010; // 请求码 用于标记相册返回结果
  /**
   * Enforced in three places: the picker button click, the picker's MaxSelectable, and the
   * trimming in onActivityResult.
   */
  private static final int MAX_IMAGE_COUNT = 3;      // 最大可选择图片数量

  /**
   * Parallel to selectedImagePaths by index. An empty string marks a failed compression and is
   * later replaced by the original path at the same index.
   */
  private List<String> compressedPaths = new ArrayList<>();
  //图片评论部分
  private boolean isSubmitting = false;
  /**
   * Index of the image currently being compressed; onClick resets it to 0 and prepareNextCompress
   * advances it.
   */
  private int compressIndex = 0;
  /**
   * Passed to Luban.ignoreBy, so images below this size in KB are not recompressed.
   */
  private static final int COMPRESS_THRESHOLD_KB = 500; // 压缩阈值，单位KB
  private static final String TEMP_COMPRESS_PREFIX = "temp_compress_"; // 临时压缩文件前缀

  /**
   * Read from the "enableImage" extra; false when the intent, bundle or key is missing.
   */
  private boolean imageEnabled = false;

  private boolean isUploading = false;

  private static final int REQUEST_STORAGE_PERMISSION = 1010;

  /**
   * 初始化图片选择区域
   */
  private void initImageSection() {
    // 判断是否需要添加图片
    // 从Bundle中获取图片功能开关状态，默认为false(只能评论)
    // 获取传入的Intent并检查是否包含图片功能开关参数
    Intent intent = getArgumentIntent();
    // With no argument Intent or extras, imageEnabled keeps its false default and only text
    // comments are possible.
    if (intent != null) {
      Bundle bundle = intent.getExtras();
      if (bundle != null) {
        // 获取"enableImage"参数值，默认为false
        imageEnabled = bundle.getBoolean("enableImage");
      }
    }
    // 如果图片功能未启用，直接返回不进行后续初始化
    if (!imageEnabled) {
      // Returning here means no adapter is created, so imageAdapter stays null for the dialog's
      // lifetime.
      mSelectImageIv.setVisibility(View.GONE);
      return;
    }
    mSelectImageIv.setVisibility(View.VISIBLE);

    // 设置点击事件监听器
    mSelectImageIv.setOnClickListener(v -> {
      // 检查已选图片数量是否达到上限
      if (selectedImagePaths.size() >= MAX_IMAGE_COUNT) {
        // This check stops the picker from being opened at all when three images are already
        // selected; openGallery repeats it for the permission-callback path.
        Activity context = getActivity();
        if (context != null) {
          ToastUtils.showTopTextToast(context, context.getString(R.string.news_max_select_images_tip));
        }
        return; // 已达到最大数量，直接返回不处理
      }
      // 尝试打开图片选择器
      tryOpenGallery();
    });
    // 初始化图片适配器并设置到RecyclerView
    imageAdapter = new SelectedImageAdapter(selectedImagePaths, R.layout.item_select_images);
    // A click opens the picture browser on the full list at the tapped path. A delete persists the
    // adapter's list and re-checks the submit button, since removing the last image can disable
    // submission when the text is short.
    imageAdapter.setImageListener(new SelectedImageAdapter.ImageListener() {
      @Override
      public void onImageClick(int position) {
        List<String> data = imageAdapter.getData();
        if (data.size() == 0 || data.size() == 0) return;
        String path = data.get(position);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("STRING_ARRAY_LIST_KEY", new ArrayList<>(data));
        bundle.putString("STRING_KEY", path);
        bundle.putInt("STRING_SAVE_IMG_KEY", 1);
        JumpUtils.activityJump(getContext(), "/NewsPicBrowseActivity", bundle);
      }

      @Override
      public void onImageDelete(@NonNull String filePath) {
        if (imageEnabled){
          // Persisting here keeps a reopened dialog in step with what the user removed.
          NewsApplication.setFilePaths(imageAdapter.getData());
          updateInputLimitsSubmitState();
        }
      }
    });
    // 设置线性布局管理器，水平方向排列
    mSelectImageRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    // Adds 6dp on the right of each thumbnail only.
    mSelectImageRv.addItemDecoration(new ItemSpacingDecoration(new Rect(0,0, NewsCommonUtils.dp2px(6),0)));
    // 设置适配器
    mSelectImageRv.setAdapter(imageAdapter);
    // Restores images chosen during an earlier open of the dialog, then re-evaluates whether
    // submit should be enabled.
    List<String> paths = NewsApplication.getFilePaths();
    if (!Utils.isEmpty(paths)) {
      selectedImagePaths.clear();
      selectedImagePaths.addAll(paths);
      imageAdapter.setData(selectedImagePaths);
      updateInputLimitsSubmitState();
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private void hideKeyboardOnTouch() {
    Dialog dialog = getDialog();
    if (dialog == null || dialog.getWindow() == null) {
      return;
    }
    // Any finger-down on the dialog's decor view hides the keyboard; returning false lets the
    // touch continue to the views and to outside-touch cancellation.
    dialog.getWindow().getDecorView().setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        hideKeyboard(dialog);
      }
      return false;
    });
  }

  private Boolean isTouchOutsideDialog(MotionEvent event) {
    int height = dialogView == null ? 0 : dialogView.getMeasuredHeight();
    float y = event.getY();

    boolean isOutside = y <= 0 || y <= height;
    return isOutside;
  }

  /**
   * 让输入框获取焦点并弹出软键盘
   */
  public static void showKeyboard(Activity activity, EditText editText) {
    // The view is made focusable in touch mode before requestFocus so the focus request can take
    // effect on a touch device.
    editText.setFocusable(true);
    editText.setFocusableInTouchMode(true);
    editText.requestFocus();
    EmojiUtils.Companion.showKeyboard(editText);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle has to run here, before onCreateDialog builds the Dialog, to apply the no-title
    // style and theme.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_show_input);
    setCancelable(true);   //按点击返回键，true时dialog弹框消失
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View dialogView = inflater.inflate(R.layout.news_activity_replay_comment_dialog, container, false);
    // Binding against the inflated view fills every @BindView field before onViewCreated calls
    // initView, which depends on them.
    ButterKnife.bind(this, dialogView);
    return dialogView;
  }

  @NonNull @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.setCanceledOnTouchOutside(true);           //点击表层，dialog消失
    dialog.setCancelable(true);                       //按返回键，dialog消失
    return dialog;
  }



  @Override public void onStart() {
    super.onStart();
    //对话框底部的处理
    final Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // The transparent window background lets the layout's own background show; bottom gravity
        // with full width and wrapped height turns the dialog into a bottom sheet.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
      }
      // Installed in onStart because the Dialog and its window exist by then.
      hideKeyboardOnTouch();
    }
  }

  @Override public void onDismiss(@NonNull DialogInterface dialog) {
    // The keyboard is hidden before super.onDismiss, while the dialog's focused view and window
    // token are still available.
    hideKeyboard(getDialog());     //关闭键盘
    super.onDismiss(dialog);
    if (dismissListener != null) {
      dismissListener.onDismiss();
      dismissListener = null;
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // All setup runs here, after ButterKnife has bound the views in onCreateView.
    initView();
  }

  /**
   * 更新输入字数限制
   */
  public void updateInputLimits() {
    // 根据评论类型设置最大输入长度
    if (commentType == 6 || commentType == 7) {
      // For example, a type 7 reply caps at 100 characters and shows "/100"; other types take the
      // limit from resources.
      maxInputLength = 100;
    } else {
      maxInputLength = getContext().getResources().getInteger(R.integer.maxInputLength);
    }

    // 从资源中获取最小输入长度
    minInputLength = getContext().getResources().getInteger(R.integer.minInputLength);

    // 更新字数统计文本
    rtv_textCount.setText(String.format(Locale.CHINA, "/%d", maxInputLength));
  }

  /**
   * Builds the request object for the comment type and installs the input watcher. For types 6 and
   * 7, submitRequest is created as well as qkRequest, so setting content on it in submitComment
   * works. initView passes false, so parent_id is applied only when a caller passes true.
   */
  public void setupInput(boolean isReply) {
    if (commentType == 1) {  //社区
      // For type 1 only communityRequest exists and submitRequest stays null; onClick and
      // submitComment both branch on type 1 before touching submitRequest.
      communityRequest = new CommunityCommentRequest(JumpUtils.getString("id", getArgumentIntent()));
    } else {
      submitRequest = new SubmitCommentRequest();
      submitRequest.channel_article_id = JumpUtils.getString("id", getArgumentIntent());
    }

    if (isReply) {
      if (commentType == 1) {
        communityRequest.reply_comment_id =
            JumpUtils.getString("parent_id", getArgumentIntent());
      } else {
        submitRequest.parent_id =
            JumpUtils.getString("parent_id", getArgumentIntent());
      }

    }
    // 企矿
    if (commentType == 6 || commentType == 7) {
      qkRequest = new QkCommentRequest();
      // The qk request always takes the parent id, whatever isReply says.
      qkRequest.commentId = JumpUtils.getString("parent_id", getArgumentIntent());
      qkRequest.h5Id = JumpUtils.getString("id", getArgumentIntent());
    }
    // The video element id is attached only to the news request.
    if (!TextUtils.isEmpty(videoRelId) && submitRequest != null) {
      submitRequest.video_rel_id = videoRelId;     // 视频itemID
    }
    //监听已输入字符数量
    et_content.addTextChangedListener(new SimpleOnTextWatchListener() {
      @Override
      public void afterTextChanged(Editable s) {
        int len = s.length();
        // Truncation calls setText, which runs this watcher again with exactly maxInputLength
        // characters and takes the else branch. For example, pasting 250 characters with a limit
        // of 200 leaves 200, and the second pass shows "200" in the theme colour.
        if (len > maxInputLength) {
          et_content.setText(s.toString().substring(0, maxInputLength));
          et_content.setSelection(maxInputLength);

        } else {
          String result = s.toString();
          updateInputLimitsSubmitState();
          int length = result.length();
          // The counter turns the theme colour only when the length equals the limit; otherwise it
          // uses the support text colour.
          rtv_hasInput_textCount.setText(String.valueOf(length));
          rtv_hasInput_textCount.setTextColor(length == maxInputLength ? getContext().getResources()
              .getColor(R.color.color_normal_theme) : getContext().getResources()
              .getColor(R.color.color_text_color_support));
        }
        // The draft is saved on every change, including the truncating pass, so reopening the
        // dialog restores it.
        NewsApplication.setInputText(et_content.getText());

      }
    });
    // Restoring the draft with setText also fires the watcher; the cursor is then moved to the end
    // and the button state set directly.
    final Editable editable = NewsApplication.getInputText();
    if (!TextUtils.isEmpty(editable)) {
      et_content.setText(editable);
      // 将光标移动到末尾
      et_content.setSelection(editable.length());

      rtv_submit.setEnabled(canSubmit(editable.toString()));
    }


    // Runs after the draft is restored so that restored images can enable submit even when the
    // restored text is short.
    initImageSection();
  }

  /**
   * Text length alone is enough once it reaches minInputLength. For example, with a minimum of 5,
   * "abc" is enough only when images are enabled and at least one is selected; with null input the
   * length counts as 0.
   */
  public boolean canSubmit(String input) {
    boolean canSubmit = (input == null ? 0 : input.length()) >= minInputLength;
    if (canSubmit){
      return true;
    }
    // 如果输入为空或长度不足，检查图片
    if (!imageEnabled){
      return false;
    }
    // 如果有图片，允许提交
    if (imageAdapter != null && !Utils.isEmpty(imageAdapter.getData())) {
      return true;
    }

    return false;
  }

  /**
   * Reads the current text, using "" if the EditText is unbound, and applies canSubmit to the
   * button.
   */
  private void updateInputLimitsSubmitState() {
    if (rtv_submit == null) return;
    String input = et_content == null ? "" : et_content.getText().toString();
    rtv_submit.setEnabled(canSubmit(input));
  }

  @Override
  public void setArguments(@Nullable Bundle args) {
    // A fresh Intent is built on every call, so a later setArguments replaces anything set earlier
    // through setArgumentIntent.
    argumentIntent = new Intent();   // 兼容 Fragment 进行传递数据
    if (args != null) {
      argumentIntent.putExtras(args);
    }
    super.setArguments(args);
  }

  public void setDismissListener(DismissListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  public int getResultCode() {
    return resultCode;
  }

  public Intent getResultIntent() {
    return resultIntent;
  }

  public Intent getArgumentIntent() {
    return argumentIntent;
  }

  /**
   * Replaces the Intent that every JumpUtils lookup reads, without changing the fragment's Bundle.
   */
  public void setArgumentIntent(Intent argumentIntent) {
    this.argumentIntent = argumentIntent;
  }

  /**
   * This sets the button directly, not through canSubmit; passing false also swaps the label to
   * the submitting text while a request is in flight.
   */
  public void setSubmitState(boolean enable) {
    rtv_submit.setEnabled(enable);
    rtv_submit.setText(enable ? R.string.news_submit : R.string.news_submiting);
  }

  /**
   * Needs the focused view's window token; it returns without acting when there is no dialog,
   * activity, focus or token.
   */
  public void hideKeyboard(Dialog dialog) {
    if (dialog == null) {
      return;
    }
    if (getActivity() == null) {
      return;
    }
    InputMethodManager manger =
        (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
    if (dialog.getCurrentFocus() == null) return;
    if (dialog.getCurrentFocus().getWindowToken() == null) return;
    manger.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(),
        InputMethodManager.HIDE_NOT_ALWAYS);
  }

  public void showCommentSuccessToast() {
    ToastUtils.showTextToast(getContext(),"评论成功");
  }

  /**
   * Request code 1 matches the code passed to CreateTaskFactory.createTask in submitComment; the
   * failure message is shown as a top toast and the button is re-enabled.
   */
  @MvpNetResult(netRequestCode = 1,isSuccess = false)
  public void commentFail(String msg, int code) {
    //失败了 解除按钮
    setSubmitState(true);
    ToastUtils.showTopTextToast(getContext(), msg);
  }

  /**
   * Handles the CommentResponse result of request code 1: it clears the saved draft and images,
   * records analytics for plain news comments, shows the toast, stores the result and dismisses.
   */
  @MvpNetResult(netRequestCode = 1)
  public void commentSuccess(CommentResponse response) {
    //清空本地草稿和已选图片
    NewsApplication.reset();

    CommunityVideoFragmentPresenter.communityTaskToast(response);
    // The community and both qk types skip tracking; only the news path reaches the block that
    // reads newsDetailBean and submitRequest.
    if (commentType != 1
            && commentType != 6
            && commentType != 7){
      NewsBean newsDetailBean = NewsCommentPresenter.getNewsDetailBean(getArgumentIntent());
      // 回复评论不进行埋点
      boolean isReply = !TextUtils.isEmpty(submitRequest.parent_id);
      // An empty parent_id means a top-level comment; replies are not tracked.
      if (!isReply) {
        int comment_to_replay =
            JumpUtils.getInt("IS_COMMENT_TO_REPLAY", getArgumentIntent());
        if (submitRequest != null) {
          SWUtil.track(SWUtil.createEvent("news_comment").put("comment", submitRequest.content)
              .put("news_id", newsDetailBean.id)
              .put("page_type", comment_to_replay == 1 ? "评论页" : "新闻详情"));

        }
        LogUtils.debug("---commentSuccess----->" + comment_to_replay);
        Analytics.create(XSBCoreApplication.getInstance(), "A0023", "新闻详情页", false)
            .name("文章评论成功")
            .objectID(newsDetailBean.mlf_id)
            .selfObjectID(newsDetailBean.id)
            .classID(newsDetailBean.channel_id)
            .classShortName(newsDetailBean.channel_name)
            .objectShortName(newsDetailBean.doc_title)
            .ilurl(newsDetailBean.url)
            .objectType("C01")
            .build()
            .send();
      }
    }
    // 解除按钮
    setSubmitState(true);
    // The host NewsDetailActivity suppresses the toast when it uses its new style; every other
    // host always shows it.
    if ((getActivity() instanceof NewsDetailActivity)){
      if (!((NewsDetailActivity) getActivity()).useNewStyle()) {
        showCommentSuccessToast();
      }
    }else {
      showCommentSuccessToast();
    }
    // The result is set before dismiss() so that the DismissListener fired from onDismiss can read
    // it.
    resultCode = Activity.RESULT_OK;
    if (response != null) {
      resultIntent.putExtra(KEY_COMMENT_BEAN, response.comment);
    }
    dismiss();
  }

  /**
   * The alternative success handler for request code 1, taking a MsgResponse. It resets the draft,
   * re-enables the button and dismisses, and a non-empty server message replaces the default toast
   * text.
   */
  @MvpNetResult(netRequestCode = 1)
  public void liveCommentSuccess(MsgResponse msgResponse) {
    //清空本地草稿和已选图片
    NewsApplication.reset();

    setSubmitState(true);
    resultCode = Activity.RESULT_OK;
    String successMsg = getSuccessMessage();
    if(msgResponse != null && !TextUtils.isEmpty(msgResponse.getMsg())) {
      successMsg = msgResponse.getMsg();
    }
    ToastUtils.showTextToast(getContext(), successMsg);
    dismiss();
  }

  /**
   * Subclasses can override this to change the default toast used by liveCommentSuccess.
   */
  protected String getSuccessMessage() {
    return "评论成功";
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the first grant result is checked because tryOpenGallery asks for a single permission.
    if (requestCode == REQUEST_STORAGE_PERMISSION){
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        // 权限已授予，可以打开相册
        openGallery();
      }
    }
  }

  /**
   * 尝试打开相册
   */
  private void tryOpenGallery() {
    // 检查并请求存储权限
    if (PermissionsUtils.checkPermissions(getActivity(), "", REQUEST_STORAGE_PERMISSION,
        Manifest.permission.READ_EXTERNAL_STORAGE)) {
      // When the check passes, the gallery opens at once; otherwise opening waits for
      // onRequestPermissionsResult with the same request code.
      openGallery();
    }
  }

  /**
   * 打开相册选择器
   */
  private void openGallery() {
    Activity activity = getActivity();
    if (activity == null) return;

    // For example, with one image already selected the picker is limited to 2 more.
    int leftCount = MAX_IMAGE_COUNT - selectedImagePaths.size();
    // 检查是否还可以选择更多图片
    if (leftCount <= 0) {
      ToastUtils.showTopTextToast(activity, activity.getString(R.string.news_max_select_images_tip));
      return;
    }
    Bundle bundle = new Bundle();
    // These keys configure the external image picker: a single media type, camera capture,
    // numbered selection, a three-column grid and no cropping.
    bundle.putBoolean("ShowSingleMediaType", true);
    bundle.putBoolean("MediaTypeExclusive", true);
    // 设置是否支持拍摄功能
    bundle.putBoolean("Capture", true);
    bundle.putBoolean("Countable", true);
    // 最大可选择的图片数量
    bundle.putInt("MaxSelectable", leftCount);
    // 设置网格视图的列数
    bundle.putInt("SpanCount", 3);
    // 禁用裁剪功能
    bundle.putBoolean("IsCrop", false);

    // 图片最大大小 10M
    bundle.putInt("MaxImageSize", 10 * 1024 * 1024);
    // The selection comes back to onActivityResult under REQUEST_PICK_IMAGE.
    JumpUtils.activityObjectJump(this, activity.getString(R.string.imagepicker_path_main), bundle,
        REQUEST_PICK_IMAGE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled picks, missing data and empty selections change nothing.
    if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
      // 获取所有选择的媒体路径
      ArrayList<String> paths = data.getStringArrayListExtra("extra_result_selection_path");
      if (Utils.isEmpty(paths)) return;

      // 超过上限的部分从末尾移除
      selectedImagePaths.addAll(paths);
      // Overflow is removed from the end, so older selections win. For example, 2 kept plus 3
      // returned gives 5, and 2 removals leave the old 2 plus the first new one.
      int size = selectedImagePaths.size();
      if (size > MAX_IMAGE_COUNT){
        for (int i = 0; i < size - MAX_IMAGE_COUNT; i++) {
          int i1 = selectedImagePaths.size() - 1;
          selectedImagePaths.remove(i1);
        }
      }
      imageAdapter.setData(selectedImagePaths);
      // The trimmed list is persisted so a reopened dialog restores it, and the submit state is
      // re-checked because images can now enable it.
      NewsApplication.setFilePaths(imageAdapter.getData());
      updateInputLimitsSubmitState();
    }
  }

  @OnClick(R2.id.rtv_submit)
  public void onClick(View view) {
    // 检查提交条件：非社区评论需要有文章ID
    if (commentType != 1) {
       // Every non-community type needs an article id; when it is missing the button is never
       // disabled and nothing is sent.
       if (TextUtils.isEmpty(submitRequest.channel_article_id)) {
        ToastUtils.showTopTextToast(getContext(), "稿件不存在");
        return;
      }
    }
    // Disabling first blocks repeated taps during the asynchronous compress, upload and submit.
    // The failure and cancel paths re-enable the button.
    setSubmitState(false);
    if (imageEnabled) {
      // 处理带图片的评论
      List<String> paths = selectedImagePaths;
      if (Utils.isEmpty(paths)) {
        // 无图片，直接提交文本评论
        submitComment(new ArrayList<>());
      } else {
        // 有图片，开始压缩和上传
        compressIndex = 0;
        // Starts the sequential chain at index 0. Index alignment with selectedImagePaths relies
        // on compressedPaths being empty here; deleteCompressImages clears it after each upload
        // outcome.
        compressImage();
      }
    }else {
      // 图片功能未启用，直接提交文本评论
      submitComment(new ArrayList<>());
    }
  }



  /**
   * 上传图片
   */
  private void uploadImages() {
    MediaUploader mediaUploader = new MediaUploader();
    // The progress dialog stays up until one of the three upload callbacks dismisses it.
    progressDialog = ProgressDialogUtils.showProgressDialog(getActivity(), progressDialog, XSBCoreApplication.getInstance().getString(R.string.news_uploading), false);
    // Uploads the compressed or fallback paths with an empty video list.
    mediaUploader.uploadMedia(compressedPaths, new ArrayList<>(), new IMediaUploadListener() {
      @Override
      public void onUploadSuccess(List<String> images, List<UploadedVideo> videos) {
        // Temporary files are removed before submitting with the returned image URLs; the button
        // stays disabled until commentSuccess or commentFail.
        deleteCompressImages();
        ProgressDialogUtils.disProgressDialog(progressDialog);
        submitComment(images);
      }

      @Override
      public void onUploadCanceled() {
        // A cancelled upload cleans up and re-enables submit without sending the comment.
        ProgressDialogUtils.disProgressDialog(progressDialog);
        deleteCompressImages();
        isUploading = false;
        setSubmitState(true);
      }

      @Override
      public void onUploadFailed(int errorCode, String errorMessage) {
        // A failed upload does the same silently; no message is shown to the user.
        ProgressDialogUtils.disProgressDialog(progressDialog);
        deleteCompressImages();
        isUploading = false;
        setSubmitState(true);
      }
    },1);
  }

  /**
   * 压缩图片
   */
  private void compressImage() {
    // Compresses only the image at compressIndex. Both listener outcomes call prepareNextCompress,
    // which calls this method again, so images are processed one after another, never in parallel.
    Luban.with(XSBCoreApplication.getInstance())
        .setTargetDir(getCompressDir())
        .ignoreBy(COMPRESS_THRESHOLD_KB)
        .load(selectedImagePaths.get(compressIndex))
        .filter(new CompressionPredicate() {
          @Override
          public boolean apply(String path) {
            // GIFs and empty paths are excluded from compression by this predicate.
            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
          }
        })
        .setRenameListener(new OnRenameListener() {
          @Override
          public String rename(String filePath) {
            // 生成临时文件名
            String suffix = filePath.substring(filePath.lastIndexOf("."));
            return TEMP_COMPRESS_PREFIX + System.currentTimeMillis() + suffix;
          }
        })
        .setCompressListener(new OnCompressListener() {
          @Override
          public void onStart() {
          }
          @Override
          public void onSuccess(File file) {
            try {
              // The finally block makes the chain advance even if recording the path throws, so
              // the upload step is still reached.
              compressedPaths.add(file.getAbsolutePath());
            } catch (Exception e) {
            }finally {
              prepareNextCompress();
            }
          }

          @Override
          public void onError(Throwable e) {
            // The empty entry keeps index i lined up with selectedImagePaths; prepareNextCompress
            // later substitutes the original file.
            compressedPaths.add("");
            prepareNextCompress();
          }
        }).launch();
  }


  /**
   * 获取压缩图片缓存目录
   */
  private String getCompressDir() {
    try {
      // Resolves to <external cache>/images/compress and creates it if needed. Any exception, such
      // as an unavailable external cache, yields "".
      String compressDir = XSBCoreApplication.getInstance().getExternalCacheDir().getAbsolutePath()
          + File.separator + "images"
          + File.separator + "compress"+File.separator;
      File file = new File(compressDir);
      if (!file.exists()) {
        file.mkdirs();
      }

      return file.getAbsolutePath();
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  private void prepareNextCompress() {
    // With 3 images the index moves 0→1→2 through recursion, and reaching 3 triggers the upload.
    compressIndex++;
    // 如果还有需要压缩的图片，继续压缩
    if (compressIndex < selectedImagePaths.size()) {
      compressImage();
    } else {
      // 全部压缩完成
      try {
        int originalSize = compressedPaths.size();
        for (int i = 0; i < originalSize; i++) {
          if (TextUtils.isEmpty(compressedPaths.get(i))) {
            // Each failed compression falls back to the original image, so the upload still sends
            // one file per selection.
            compressedPaths.set(i, selectedImagePaths.get(i));
          }
        }
        // 开始上传
        uploadImages();
      } catch (Exception e) {
        // Errors while preparing are logged, and the dialog is restored to an editable state with
        // submit re-enabled.
        LogUtils.error("prepare upload exception, errorMsg=" + e.getLocalizedMessage());
        if (progressDialog != null) {
          ProgressDialogUtils.disProgressDialog(progressDialog);
        }
        deleteCompressImages();
        isUploading = false;
        setSubmitState(true);
      }
    }
  }

  /**
   * 提交评论
   *
   * @param images 已上传的图片URL列表
   */
  private void submitComment(List<String> images) {
    BaseTask baseTask;

    //emoji
    if (commentType == 1) {
      // Content is converted to HTML by EmojiUtils, so inserted emoji reach the server in that
      // form.
      communityRequest.content = EmojiUtils.Companion.getHtml(et_content.getText());
    } else {
      submitRequest.content = EmojiUtils.Companion.getHtml(et_content.getText());
    }
    if (commentType == 6) {
      // Types 6 and 7 send the same text in qkRequest.msg and call different endpoints; images are
      // not attached on these paths or the community path.
      qkRequest.msg = EmojiUtils.Companion.getHtml(et_content.getText());
      baseTask = NewsApplication.getApi().submitQkMajorComment(qkRequest);
    } else if (commentType == 7) {
      qkRequest.msg = EmojiUtils.Companion.getHtml(et_content.getText());
      baseTask = NewsApplication.getApi().submitQkCommonComment(qkRequest);
    } else if (commentType == 1) {
      baseTask = NewsApplication.getApi().submitCommunityComment(communityRequest);
    } else {
      // 处理图片链接
      if (!Utils.isEmpty(images)) {
        // Only the news path attaches images, as CommentLink entries with url_type 1, one per
        // uploaded URL.
        List<CommentLink> links = new ArrayList<>(images.size());
        for (String s : images) {
          CommentLink commentLink = new CommentLink();
          commentLink.url_type = 1;
          commentLink.url = s;
          links.add(commentLink);
        }
        submitRequest.links = links;
      }
      baseTask = NewsApplication.getApi().submitNewsComment(submitRequest);
    }

    // 创建任务执行评论提交
    CreateTaskFactory.createTask(NewsReplyNewsDetailDialog.this, baseTask, 1);
  }

  /**
   * 删除压缩后的临时图片
   * 清理压缩图片缓存，避免占用过多磁盘空间
   * 仅删除压缩目录下的文件
   */
  private void deleteCompressImages() {
    // 如果没有压缩后的图片列表，则直接返回
    if (compressedPaths.isEmpty()){
      // An empty list means nothing was compressed or a previous call already cleaned up.
      return;
    }
    try {
      // 遍历压缩后的图片列表，删除符合条件的临时文件
      String compressDir = getCompressDir();
      for (String path : compressedPaths) {
        // 仅删除在压缩目录下的文件
        if (!TextUtils.isEmpty(compressDir) && path.startsWith(compressDir)) {
          new File(path).delete();
        }
      }
      // 清空列表
      compressedPaths.clear();
    } catch (Exception e) {
      e.printStackTrace();
      LogUtils.error("delete cached images exception, errorMsg="+e.getLocalizedMessage());
    }
  }

  public void initView() {
    // commentType must be read first because updateInputLimits and setupInput both branch on it.
    commentType = JumpUtils.getInt("TYPE_KEY", getArgumentIntent());
    videoRelId = JumpUtils.getString("video_rel_id", getArgumentIntent());
    updateInputLimits();

    setupInput(false);
    //添加事件埋点
    ClickTracker.setComment_long_word(et_content);
    initEmoji();
    //显示软键盘
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      LogUtils.debug("-----postDelayed------->");
      EmojiUtils.Companion.showKeyboard(et_content);
    }, 210);
  }

  public void initEmoji() {
    // A non-empty cached emoji JSON is used at once; otherwise it is fetched over the network and
    // the panel is built in the callback.
    String hasEmoji = EmojiUtils.Companion.hasEmoji(getContext());
    if (!TextUtils.isEmpty(hasEmoji)) {
      initEmojiJson(hasEmoji);
    } else {
      EmojiUtils.Companion.getNetJson(getActivity(), it -> {
        initEmojiJson(it);
        return null;
      });
    }
  }

  //初始化emoji
  public void initEmojiJson(String json) {
    if (!TextUtils.isEmpty(json)) {
      emojiPanel = EmojiUtils.Companion.initEmojiPanel(getContext(), json,
          (emojiTitle, emojiText, view, emojiWidth, emojiHeight) -> {
            EmojiUtils.Companion.insertEmojiIntoEdittext(et_content, emojiTitle, emojiText,
                emojiHeight);
            return null;
          }, view -> {
            EmojiUtils.Companion.delEmoji(et_content);
            return null;
          });
    }
    // The emoji button is hidden when there is no JSON to build a panel from.
    Utils.setVisibilityIfChanged(imgOpenEmoji, emojiPanel == null ? View.GONE : View.VISIBLE);
    if (emojiPanel != null) {
      FrameLayout.LayoutParams lp2 =
          new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(getContext()), DensityUtil.dp2px(getContext(), 320));
      emojiPanel.setLayoutParams(lp2);
      // EmojiUtils.onOpenEmojiImageView wires the emoji button to toggle the panel inside
      // flEmojiContain.
      EmojiUtils.Companion.onOpenEmojiImageView(imgOpenEmoji, et_content, emojiPanel, flEmojiContain, null);
      //键盘问题
      et_content.setOnClickListener(v -> {
        if (emojiPanel.getParent() != null) {
          imgOpenEmoji.performClick();
        } else {
          imgOpenEmoji.setSelected(false);
          flEmojiContain.removeAllViews();
        }
      });
    }
  }

  /**
   * Registered with setDismissListener and fired once from onDismiss.
   */
  public interface DismissListener {

    void onDismiss();
  }
}
