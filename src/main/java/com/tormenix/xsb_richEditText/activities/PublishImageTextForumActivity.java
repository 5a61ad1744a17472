/*
 * Builds the screen for writing an image-and-text forum post: a plain or piecewise (multi-part)
 * title, a rich-text body edited through AREditText and its formatting toolbar, and a topic, tags
 * and location, all published or saved as a draft. initView reads the launch extras and starts two
 * loads: the topic through getTagsList, and a draft through getForumDetail when a draft id is
 * given. Both loads end in getSubjectSuccess, which rebuilds the toolbar, the title area and the
 * tag list. Text watchers on the titles and body call topButtonControl to enable or disable the
 * publish and draft buttons. Publishing is a fixed chain: doRequest uploads local audio,
 * uploadImageVideos then uploads images and videos, each success rewrites quoted local paths in
 * html_needUpload to remote URLs, and uploadSuccess sends the final HTML.
 */
package com.tormenix.xsb_richEditText.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditTex.R2;
import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.adapters.PublishTagAdapter;
import com.tormenix.xsb_richEditText.api.NetApiInstance;
import com.tormenix.xsb_richEditText.dialog.ProgressDialog;
import com.tormenix.xsb_richEditText.dialog.TagSelectDialog;
import com.pribevan.xsb_live.imp.IMediaUploadNewListenerImp;
import com.tormenix.xsb_richEditText.imp.SimpleTextWatcher;
import com.tormenix.xsb_richEditText.inner.Html;
import com.tormenix.xsb_richEditText.models.ForumDetailData;
import com.tormenix.xsb_richEditText.models.ForumSubjectData;
import com.tormenix.xsb_richEditText.models.ForumTagData;
import com.pribevan.xsb_news_common.request.ForumIdRequest;
import com.tormenix.xsb_richEditText.request.SubjectDetailRequest;
import com.tormenix.xsb_richEditText.spans.AreImageSpan;
import com.tormenix.xsb_richEditText.spans.AreVideoSpan;
import com.tormenix.xsb_richEditText.spans.AreVoiceImageSpan;
import com.tormenix.xsb_richEditText.strategies.ImageStrategy;
import com.tormenix.xsb_richEditText.strategies.VideoStrategy;
import com.tormenix.xsb_richEditText.strategies.imp.UploadImageStrategy;
import com.tormenix.xsb_richEditText.strategies.styles.toolbar.ARE_ToolbarDefault;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_AlignmentCenter;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_AlignmentLeft;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_AlignmentRight;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_Bold;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_Emoji;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_FontColor;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_Image;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_Link;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_Video;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.ARE_ToolItem_Voice;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.IARE_ToolItem;
import com.tormenix.xsb_richEditText.utils.KeyboardUtils;
import com.tormenix.xsb_richEditText.utils.RequestUtil;
import com.tormenix.xsb_richEditText.utils.Util;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.SPUtil_MMKV;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_uploader_image.response.UploadFileResponse;
import com.pribevan.xsb_uploader_media.IMediaUploadNewListener;
import com.pribevan.xsb_uploader_media.MediaUploader;
import com.pribevan.xsb_uploader_video.AudioUploaderNew;
import com.pribevan.xsb_uploader_video.IUploadAudioProgressListener;
import com.pribevan.xsb_uploader_video.bean.UploadedVideo;
import com.pribevan.xsb_uploader_video.response.SaveAudioResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

/**
 * Description: 图文发帖界面
 */
public class PublishImageTextForumActivity extends BaseActivity {

    /**
     * Back arrow; onBackPressed clicks it, so the system back key also goes through the save-draft
     * prompt in onClick.
     */
    @BindView(R2.id.img_back)
    View img_back;
    /**
     * Publish button, enabled by topButtonControl only when both the title and the body have text;
     * a click runs doRequest(false).
     */
    @BindView(R2.id.rtv_next)
    TextView rtv_next;
    /**
     * Save-draft button, enabled when at least one of title and body has text; initView hides it
     * when an existing draft id is given and has_DRAFT is not 1.
     */
    @BindView(R2.id.rtv_save_draft)
    TextView rtv_save_draft;

    /**
     * Hidden by initTag once any tag is chosen; tapping a tag in the list then reopens the tag
     * dialog instead.
     */
    @BindView(R2.id.tvSelectTag)
    View tvSelectTag;//选择标签按钮
    @BindView(R2.id.tv_topic)
    TextView tv_topic;//选择话题

    /**
     * Its adapter is replaced on every initTag call, so it shows selectedTagList as it was at that
     * call.
     */
    @BindView(R2.id.rv_tags)
    RecyclerView rv_tags;//标签列表
    @BindView(R2.id.rtv_location)
    TextView rtv_location;//选择位置

    /**
     * Shown for non-piecewise topics; initTitleType always sets it opposite to
     * ll_publish_subsection_title.
     */
    @BindView(R2.id.ll_publish_normal_title)//普通主题-标题
            View ll_publish_normal_title;
    @BindView(R2.id.view_titleLine)
    View view_titleLine;
    // 分段式-标题
    @BindView(R2.id.ll_publish_subsection_title)
    View ll_publish_subsection_title;
    // 分段式-标题集合
    @BindView(R2.id.ll_piecewise)
    LinearLayout ll_piecewise;
    // 内容滚动视图
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Found in initView, rebuilt by initToolbar each time a topic is applied, and also given the
     * activity and permission results this screen receives.
     */
    public ARE_ToolbarDefault mToolbar;

    public static final String save_draft_dialog_title = "是否保存到草稿箱";
    /**
     * Plain title field, looked up in initView rather than bound; its text goes into the publish
     * request even when the topic is piecewise.
     */
    EditText et_title;

    /**
     * Recreated in initTag from selectedTagList each time.
     */
    private BaseRecyclerAdapter tagAdapter;
    @BindView(R2.id.titleCount)
    TextView titleCount;//标题计数
    /**
     * Default 100, replaced in initView by an integer resource; it appears in the counter text,
     * e.g. "12/100".
     */
    public int maxTitleCount = 100;

    /**
     * Container around the body editor; tapping it gives the editor focus or reruns the editor's
     * focus handler.
     */
    @BindView(R2.id.flEditText)
    View flEditText;

    /**
     * Rich body editor; getHtml gives the HTML that is uploaded, and its text decides whether the
     * body counts as empty.
     */
    private AREditText mEditText;

    /**
     * Intent extra keys for the topic id, the category id and whether the topic may be changed;
     * the subject-id key is also read back from the topic picker's result.
     */
    public static final String Specially_Subject_id_key = "subjectId";
    public static final String Specially_Subject_type_key = "usePostType";
    public static final String Specially_categoryId_key = "categoryId";
    public static final String Specially_Subject_canChange = "Specially_Subject_canChange";
    /**
     * Request codes matched in onActivityResult; after the login request the screen finishes if
     * the user is still not logged in.
     */
    public static final int select_location_request = 104;// 选择地址页面请求码
    public static final int select_topic_request = 105;// 选择话题页面请求码
    public static final int to_login_request = 106;

    @BindView(R2.id.line_ver)
    View line_ver;
    /**
     * Topic in effect, or null before one loads. doRequest does nothing while it is null, and it
     * decides whether the piecewise titles and the voice tool are shown.
     */
    public ForumSubjectData selectedForumSubjectData;
    /**
     * Selected tags, or null for none; intents, draft data and the tag dialog replace the whole
     * list.
     */
    List<ForumTagData> selectedTagList;
    /**
     * Location from the picker; null resets the label and goes into the publish request as null.
     */
    PoiItem poiItem;
    /**
     * initView turns -1 into 1; for any value other than 1, tapping the topic opens the tag dialog
     * for the fixed topic instead of the topic picker.
     */
    int canChangeSubject;//能否修改话题 0 不可以修改， 1可以修改， 默认可以修改
    String subjectId;
    String categoryId;
    //软键盘高度，0 表示尚未设置
    public int keyboardHeight;

    /**
     * Default 600; initView replaces it with the value stored under FORUM_VIDEO_LENGTH_KEY, which
     * uses the same default.
     */
    public int videoLength = 600;

    /**
     * Tracks the body editor's focus, so a tap on flEditText knows whether to request focus or to
     * rerun the focus handler.
     */
    boolean mEditTextFocusable = false;

    /**
     * clearFocus, called from onPause, acts only while this is true.
     */
    public boolean showVoicePanel = false;

    /**
     * Counts taken at the start of doRequest for the progress text; currentUpload starts at 1 and
     * is incremented before each image or video success updates the text. With 2 images and 1
     * video, the first text is built from (1, 3).
     */
    int uploadImageSize;
    int uploadVideoSize;
    int currentUpload = 1;

    /**
     * Set on the editor in initToolbar as its image strategy.
     */
    private ImageStrategy imageStrategy = new UploadImageStrategy();//图片上传策略
    /**
     * The latest uploader is kept so onDestroy can cancel an upload still running; doUploadMedias
     * replaces it on every call.
     */
    MediaUploader mediaUploader;
    //音频上传
    AudioUploaderNew audioUploader;

    /**
     * Set to true before each image and video batch and cleared by any single failure, so
     * successAll publishes only when every item succeeded.
     */
    public boolean uploadSuccess = true;

    /**
     * Body HTML taken in doRequest and rewritten as each audio, image or video upload succeeds, by
     * replacing the quoted local path with the remote URL; uploadSuccess publishes the resulting
     * string.
     */
    public String html_needUpload;

    /**
     * Passed to the editor in initToolbar; both methods return null, and video files are uploaded
     * through toolItem_Video's list in uploadImageVideos.
     */
    private VideoStrategy mVideoStrategy = new VideoStrategy() {
        @Override
        public String uploadVideo(Uri uri) {
            return null;
        }

        @Override
        public String uploadVideoPath(String s) {
            return null;
        }
    };

    /**
     * Tool items kept as fields because other methods read them: the image and video items supply
     * the local file lists for upload, and the voice item's view is hidden when the topic does not
     * allow audio.
     */
    IARE_ToolItem toolItem_Alignment;
    ARE_ToolItem_Image toolItem_Image;
    ARE_ToolItem_Video toolItem_Video;
    ARE_ToolItem_Voice toolItem_Voice;

    /**
     * Launch extras read in initView; a non-empty draftId loads that draft and is also sent with
     * the publish request.
     */
    int has_DRAFT;
    String draftId;//草稿id

    /**
     * The second flag is true when the body is empty. Both empty disables both buttons, both
     * filled enables both, and exactly one filled enables only save-draft. E.g. a title with an
     * empty body gives (false, true), so publish is off and draft is on.
     */
    private void topButtonControl(boolean isTitleEmpty, boolean length) {
        //判断标题是否为空
        if (isTitleEmpty && length) {
            rtv_next.setEnabled(false);
            rtv_save_draft.setEnabled(false);
        } else if (!isTitleEmpty && !length) {
            rtv_next.setEnabled(true);
            rtv_save_draft.setEnabled(true);
        } else {
            rtv_next.setEnabled(false);
            rtv_save_draft.setEnabled(true);
        }
    }

    /**
     * Returns true at the first empty part title, and false when all are filled or ll_piecewise
     * has no children. Each child must be a ViewGroup whose first child is an EditText; any other
     * structure throws ClassCastException.
     */
    public boolean isPiecewiseTitleEmpty() {
        boolean isSubjectTitleEmpty = false;
        for (int i = 0; i < ll_piecewise.getChildCount(); ++i) {
            View childAt = ll_piecewise.getChildAt(i);
            //每个 ll_piecewise 的子布局下有 EditText
            EditText editText = (EditText) ((ViewGroup) childAt).getChildAt(0);
            CharSequence text = editText.getText();
            if (TextUtils.isEmpty(text)) {
                isSubjectTitleEmpty = true;
                break;
            }
        }
        return isSubjectTitleEmpty;
    }

    /**
     * Takes preselected tags from the intent_select_tag extra: a non-List value clears them, and a
     * null intent keeps the current ones. For a non-empty topic id it then fetches the topic; with
     * an empty id no request is made.
     */
    private void getTagsList(Intent data, String subject_id) {
        //处理标签
        if (data != null) {
            Serializable intent_select_tag = data.getSerializableExtra("intent_select_tag");
            if (intent_select_tag instanceof List) {
                selectedTagList = (List<ForumTagData>) intent_select_tag;
            } else {
                selectedTagList = null;
            }
        }
        if (!TextUtils.isEmpty(subject_id)) {
            CreateTaskFactory.createTask(new NetCallBack() {
                @MvpNetResult(isSuccess = true)
                public void success(ForumSubjectData data) {
                    getSubjectSuccess(data);
                }

                @MvpNetResult(isSuccess = false)
                public void fail(String msg, int code) {
                    // On failure the topic field is unchanged, so this shows the plain title
                    // layout and refreshes the topic label and tags without rebuilding the
                    // toolbar.
                    initTitleType(false);
                    initTvTopic();
                    initTag();
                }
            }, NetApiInstance.INSTANCE.getNetApi().getSubjectDetail(new SubjectDetailRequest(subject_id)), 0);
        }
    }

    /**
     * Clears and refills the toolbar, which stays hidden until the body gains focus. It then
     * connects the editor to the toolbar and both strategies and adds the text watchers that drive
     * topButtonControl; getSubjectSuccess calls it each time a topic is applied.
     */
    private void initToolbar() {
        mToolbar.removeContainerChild();
        setToolBarShow(false);

        //颜色
        ARE_ToolItem_FontColor colorItem = new ARE_ToolItem_FontColor();

        //加粗
        ARE_ToolItem_Bold boldItem = new ARE_ToolItem_Bold();

        //对齐方式
        toolItem_Alignment = new ARE_ToolItem_AlignmentLeft();
        ARE_ToolItem_AlignmentCenter centerItem = new ARE_ToolItem_AlignmentCenter();
        ARE_ToolItem_AlignmentRight rightItem = new ARE_ToolItem_AlignmentRight();

        //表情
        ARE_ToolItem_Emoji emojiItem = new ARE_ToolItem_Emoji(mToolbar);

        toolItem_Image = new ARE_ToolItem_Image();

        toolItem_Video = new ARE_ToolItem_Video();

        //超链接
        ARE_ToolItem_Link linkItem = new ARE_ToolItem_Link();

        mToolbar.addToolbarItem(colorItem);
        mToolbar.addToolbarItem(boldItem);
        mToolbar.addToolbarItem(toolItem_Alignment);
        mToolbar.addToolbarItem(centerItem);
        mToolbar.addToolbarItem(rightItem);
        mToolbar.addToolbarItem(emojiItem);
        mToolbar.addToolbarItem(toolItem_Image);
        mToolbar.addToolbarItem(toolItem_Video);
        mToolbar.addToolbarItem(linkItem);

        toolItem_Voice = new ARE_ToolItem_Voice(mToolbar);
        mToolbar.addToolbarItem(toolItem_Voice);

        mEditText.setToolbar(mToolbar);
        mEditText.setImageStrategy(imageStrategy);
        mEditText.setVideoStrategy(mVideoStrategy);
        // Body watcher: the title state comes from the piecewise fields when they are visible and
        // present, otherwise from et_title. s is the whole body text, so an empty body passes
        // true.
        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isTitleEmpty;
                //判断标题是否为空
                if (ll_piecewise.getVisibility() == View.VISIBLE && ll_piecewise.getChildCount() > 0) {
                    isTitleEmpty = isPiecewiseTitleEmpty();
                } else {
                    isTitleEmpty = et_title.getText().toString().isEmpty();
                }
                topButtonControl(isTitleEmpty, s.length() == 0);
            }
        });
        et_title.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Title watcher: the body counts as empty when its Editable is null or blank. It
                // also updates the counter, e.g. 12 characters under a limit of 100 shows
                // "12/100".
                topButtonControl(s.length() == 0, mEditText.getText() == null || mEditText.getText().toString().isEmpty());
                int current = s.length();
                titleCount.setText(String.format(Locale.CHINA, "%d/%d", current, maxTitleCount));
            }
        });
    }

    /**
     * Applies a topic, which may be null, from either the topic request or a loaded draft. It
     * rebuilds the toolbar, shows the voice tool only when allowAudio is 1, switches between the
     * plain and piecewise title layouts, refreshes the topic label and tags, and creates one title
     * field per piecewise title, prefilled from any draft text at the same index.
     */
    public void getSubjectSuccess(ForumSubjectData data) {
        this.selectedForumSubjectData = data;
        initToolbar();

        // When allowAudio is null the voice item keeps whatever visibility the rebuilt toolbar
        // gave it.
        if (selectedForumSubjectData != null && selectedForumSubjectData.getAllowAudio() != null && toolItem_Voice != null) {
            toolItem_Voice.getView(this).setVisibility(selectedForumSubjectData.getAllowAudio() == 1 ? View.VISIBLE : View.GONE);
        }
        initTitleType(selectedForumSubjectData != null && selectedForumSubjectData.isPiecewiseSubject());
        initTvTopic();
        initTag();
        // Old piecewise fields are always removed first, so switching to a non-piecewise topic
        // leaves none, and isPiecewiseTitleEmpty then sees zero children.
        ll_piecewise.removeAllViews();
        if (selectedForumSubjectData != null && selectedForumSubjectData.isPiecewiseSubject()) {//分段式，要显示自定义的标题集合
            View view1;
            String[] titles = data.getPiecewiseTitles();
            // A null titles array gives zero fields.
            int size = titles == null ? 0 : titles.length;
            String[] piecewiseTitlesTitle;
            for (int i = 0; i < size; i++) {
                // Inflated with attachToRoot false, so the layout params come from ll_piecewise
                // while addView below attaches the view.
                view1 = LayoutInflater.from(this).inflate(R.layout.zre_layout_piecewise_titles_edit_text, ll_piecewise, false);
                RoundEditTextView editText = view1.findViewById(R.id.ret_title);
                piecewiseTitlesTitle = data.getPiecewiseTitles();
                String hint = piecewiseTitlesTitle[i];
                String piecewiseText = null;
                // Draft texts are optional and may be fewer than the titles; a field past their
                // end is left blank. E.g. 3 titles and 2 saved texts fill only the first two
                // fields.
                if(data.getPiecewiseTitlesTitle() != null && i < data.getPiecewiseTitlesTitle().length){
                    piecewiseText = data.getPiecewiseTitlesTitle()[i];
                }
                editText.setHint(hint);
                if(piecewiseText!=null) {
                    editText.setText(piecewiseText);
                    editText.setSelection(piecewiseText.length());
                }

                editText.addTextChangedListener(new SimpleTextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each part's watcher rechecks every part, so one empty part keeps publish
                        // disabled.
                        topButtonControl(isPiecewiseTitleEmpty(),
                                mEditText.getText() == null || mEditText.getText().toString().isEmpty());
                    }
                });
                ll_piecewise.addView(view1);
            }
        }
    }

    /**
     * The select-tag button shows only when no tag is chosen; otherwise tapping any tag in the
     * list opens the tag dialog.
     */
    public void initTag() {
        tvSelectTag.setVisibility(selectedTagList != null && selectedTagList.size() > 0 ? View.GONE : View.VISIBLE);
        //初始化tag
        tagAdapter = new PublishTagAdapter(selectedTagList, R.layout.forum_topic_selected_tag);
        rv_tags.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new OnItemClickListener<ForumTagData>() {
            @Override
            public void onItemClick(View v, ForumTagData data, int position) {
                onSelectTag();
            }

        });
    }

    /**
     * Piecewise topics show the multi-part title area and hide the plain title and its divider;
     * other topics get the reverse.
     */
    public void initTitleType(boolean isPiecewiseSubject) {
        ll_publish_normal_title.setVisibility(isPiecewiseSubject ? View.GONE : View.VISIBLE);
        view_titleLine.setVisibility(isPiecewiseSubject ? View.GONE : View.VISIBLE);
        ll_publish_subsection_title.setVisibility(isPiecewiseSubject ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the topic title, or a prompt to choose a topic when none is set.
     */
    public void initTvTopic() {
        if (selectedForumSubjectData != null) {
            tv_topic.setText(selectedForumSubjectData.getTitle());
        } else {
            tv_topic.setText("请选择话题");
        }
    }
    /**
     * Reads the launch extras, binds the editors and their focus, click and span handlers, then
     * checks login, reads the stored video length, loads the draft and emoji data, and installs a
     * keyboard listener. getTagsList starts the topic request before et_title and mEditText are
     * looked up.
     */
    @Override
    public void initView(IBasePresenter presenter) {
        mToolbar = findViewById(R.id.areToolbar);
        draftId = JumpUtils.getString("id", getIntent());
        has_DRAFT = JumpUtils.getInt("has_DRAFT", getIntent());
        categoryId = JumpUtils.getString(Specially_categoryId_key, getIntent());
        // Save-draft is hidden only for an existing draft whose has_DRAFT is not 1; a post with no
        // draft id always shows it.
        rtv_save_draft.setVisibility(!TextUtils.isEmpty(draftId) && has_DRAFT != 1 ? View.GONE : View.VISIBLE);

        maxTitleCount = getResources().getInteger(R.integer.publish_forum_title_count);
        // The counter starts at zero with the limit just loaded, e.g. "0/100" for a limit of 100.
        titleCount.setText(String.format(Locale.CHINA, "0/%d", maxTitleCount));
        subjectId = JumpUtils.getString(Specially_Subject_id_key, getIntent());
        canChangeSubject = JumpUtils.getInt(Specially_Subject_canChange, getIntent());
        // -1 is mapped to 1, so in that case changing the topic is allowed.
        if (canChangeSubject == -1) {
            canChangeSubject = 1;
        }
        getTagsList(getIntent(), subjectId);
        et_title = (EditText) findViewById(R.id.et_title);
        ARE_ToolbarDefault.showKeyboard(et_title);
        mEditText = findViewById(R.id.arEditText);
        // Focusing the title hides the formatting toolbar and moves the location label back down
        // through setToolBarShow.
        et_title.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setToolBarShow(false);
            }
        });

        // On body focus, the emoji and voice panels are closed before the toolbar is shown and the
        // keyboard is raised.
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            mEditTextFocusable = hasFocus;
            LogUtils.log("---------setOnFocusChangeListener-------->" + mEditTextFocusable);
            if (hasFocus) {
                if (mToolbar != null) {
                    //关闭表情和语音面板
                    mToolbar.openOrCloseEmojiPanel(false);
                    mToolbar.openOrCloseVoicePanel(false);
                    //显示工具栏
                    setToolBarShow(true);
                }
                Util.showKeyboard(v);
            }
        });

        // If the editor lacks focus, it is made focusable and requestFocus fires the handler
        // above. If it already has focus, requestFocus would not fire that handler, so it is
        // called directly to show the toolbar and keyboard again.
        flEditText.setOnClickListener(view -> {
            if (!mEditTextFocusable) {
                mEditText.setFocusable(true);
                mEditText.setFocusableInTouchMode(true);
                mEditText.requestFocus();
            } else {
                if (mEditText.getOnFocusChangeListener() != null) {
                    mEditText.getOnFocusChangeListener().onFocusChange(mEditText, true);
                }
            }
        });

        // Tap on an embedded span: a voice span toggles playback, while image and video spans ask
        // for confirmation and then delete the media. The voice check sits inside the
        // image-or-video branch, so a voice span is reached only when it is also one of those span
        // types.
        mEditText.setSpanListener((span, clickableSpans) -> {
            boolean isImage = span instanceof AreImageSpan;
            if (isImage || span instanceof AreVideoSpan) {
                if (span instanceof AreVoiceImageSpan) {
                    ((AreVoiceImageSpan) span).togglePlay();
                } else {
                    Util.showConfirmDialog(PublishImageTextForumActivity.this, view -> {
                        if (view.getId() == R.id.rt_ok) {
                            // The media path is removed from the editor's list before its text is
                            // deleted.
                            Editable edit = mEditText.getEditableText();
                            if (span instanceof AreImageSpan) {
                                String imgPath = ((AreImageSpan) span).getImagePath();
                                mEditText.removeImgPath(imgPath);
                            } else {
                                String videoPath = ((AreVideoSpan) span).getVideoPath();
                                mEditText.removeVideoPath(videoPath);
                            }
                            // The range grows by one newline on each side when present, so the
                            // media's own line goes away. E.g. a span at 10..11 with newlines at 9
                            // and 11 deletes 9..12.
                            int startIndex = edit.getSpanStart(span);
                            int endIndex = edit.getSpanEnd(span);
                            try {
                                if (startIndex > 0 && edit.charAt(startIndex - 1) == '\n') {
                                    startIndex--;
                                }
                                if (endIndex > 0 && endIndex < edit.length() && edit.charAt(endIndex) == '\n') {
                                    endIndex++;
                                }
                                edit.delete(startIndex, endIndex);
                            } catch (Exception e) {
                                // If the deletion throws, for example because getSpanStart
                                // returned -1 for a detached span, the fallback removes the
                                // clickable spans and the media span. It then deletes the
                                // neighbouring newlines in separate try blocks, so one failing
                                // does not stop the other.
                                if (clickableSpans != null && clickableSpans.length > 0) {
                                    if (clickableSpans[0] != null) {
                                        edit.removeSpan(clickableSpans[0]);
                                    }
                                    if (clickableSpans.length == 2 && clickableSpans[1] != null) {
                                        edit.removeSpan(clickableSpans[1]);
                                    }
                                }
                                edit.removeSpan(span);
                                try {
                                    if (edit.charAt(endIndex) == '\n') {
                                        edit.delete(endIndex, endIndex + 1);
                                    }
                                } catch (Exception e1) {
                                }
                                try {
                                    if (edit.charAt(startIndex - 1) == '\n') {
                                        edit.delete(startIndex - 1, startIndex);
                                    }
                                } catch (Exception e1) {
                                }
                            }
                        }
                    }, isImage ? "确定删除图片?" : "确定删除视频?", null, null);
                }
            }
        });

        // Opens login when the user is not logged in; the result arrives under to_login_request,
        // and onActivityResult finishes the screen if the user is still logged out.
        RequestUtil.Companion.checkLoginAndToLogin(this, to_login_request);

        videoLength = SPUtil_MMKV.get().getInt("FORUM_VIDEO_LENGTH_KEY", 600);


        // Does nothing without a draft id.
        getForumDetail(draftId);

        RequestUtil.Companion.getEmojiJson();

        // When the keyboard opens, scrolls the caret's line into view. The first height reported
        // is kept in keyboardHeight and sizes the emoji and voice panels; later heights are
        // ignored because keyboardHeight is no longer 0.
        KeyboardUtils.INSTANCE.setOnKeyboardListener(this, false, (isShow, height) -> {
            if (isShow) {
                if (mEditText != null && scrollView != null) {
                    int index = mEditText.getSelectionStart();
                    Layout layout = mEditText.getLayout();
                    int line = layout.getLineForOffset(index);
                    // Ascent is negative, so ascent plus baseline is about the top of the caret
                    // line. E.g. baseline 400 and ascent -30 give 370; with scrollY 100, the post
                    // scrolls by 270.
                    int scroll = layout.getLineAscent(line) + layout.getLineBaseline(line);
                    scrollView.post(() -> {
                        scrollView.scrollBy(0, scroll - scrollView.getScrollY());
                    });
                }
            }
            if (keyboardHeight == 0) {
                this.keyboardHeight = height;
                mToolbar.initEmojiPanelHeight(height);
                mToolbar.initVoicePanelHeight(height);
            }
            return null;
        });

    }

    /**
     * 获取草稿箱数据
     */
    public void getForumDetail(String draftId) {
        // An empty id means a new post: nothing is loaded and no progress dialog appears.
        if (TextUtils.isEmpty(draftId)) {
            return;
        }
        showProgressDialog("正在获取详情...");
        CreateTaskFactory.createTask(new NetCallBack() {

            // Any failure, including a null response routed here from success, shows a toast and
            // closes the screen.
            @MvpNetResult(isSuccess = false)
            public void fail(String msg, int code) {
                disMissProgress();
                ToastUtils.showTopTextToast(PublishImageTextForumActivity.this, msg);
                finish();
            }

            @MvpNetResult(isSuccess = true)
            public void success(ForumDetailData data) {
                if (data != null) {
                    disMissProgress();
                    // Draft data is applied in order: tags first, so initTag inside
                    // getSubjectSuccess shows them; then the piecewise texts are copied onto the
                    // topic so the rebuilt fields are prefilled; then the plain title (for
                    // non-piecewise topics only), the location and the body HTML.
                    selectedTagList = data.getLabelListVOS();
                    ForumSubjectData subjectData = data.getSubjectDetailVO();
                    if (subjectData != null && data.getPiecewiseContentArray()!=null && data.getPiecewiseContentArray().size() > 0) {
                        subjectData.setPiecewiseTitlesTitle(data.getPiecewiseContentArrayList());
                    }
                    getSubjectSuccess(subjectData);
                    if (subjectData == null || !subjectData.isPiecewiseSubject()) {
                        String title = data.getTitle();
                        et_title.setText(title);
                        if(title != null) {
                            et_title.setSelection(title.length());
                        }
                    }
                    setTvAddress(data.getLocation());
                    mEditText.fromHtml(data.getContent());
                } else {
                    fail("没有数据", -1);
                }
            }

        }, NetApiInstance.INSTANCE.getNetApi().getForumDetail(new ForumIdRequest(draftId)), 0);
    }

    /**
     * Empty text falls back to the add-location prompt. The label counts as an address only when
     * it differs from that prompt, which selects the dark color and the selected icon. Bounds are
     * set from the drawable's minimum size because setCompoundDrawables uses the bounds as given.
     */
    public void setTvAddress(String text) {
        if (TextUtils.isEmpty(text)) {
            text = getString(R.string.forum_input_add_location_publish);
        }
        rtv_location.setText(text);
        boolean has_address = !TextUtils.equals(text, getString(R.string.forum_input_add_location_publish));
        rtv_location.setTextColor(getResources().getColor(has_address ? R.color._222222 : R.color._9CA1A7));
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), has_address ? R.drawable.rich_edit_publish_forum_choose_location_select : R.drawable.rich_edit_publish_forum_choose_location_normal, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rtv_location.setCompoundDrawables(drawable, null, null, null);
        }
    }

    //获取所有尚未上传的音频
    public ArrayList<Pair<String, Long>> getAllVoiceList() {
        // Collects (path, duration) pairs for voice spans whose audioUrl does not start with
        // "http", which are the local recordings still to upload; a span already holding an http
        // URL is skipped.
        ArrayList<Pair<String, Long>> pairs = new ArrayList<>();
        Editable text = mEditText.getText();
        int size = mEditText.length();
        AreVoiceImageSpan[] videoSpans = text.getSpans(0, size, AreVoiceImageSpan.class);
        for (AreVoiceImageSpan areVoiceImageSpan : videoSpans) {
            String path = areVoiceImageSpan.audioUrl;
            if (!path.startsWith("http")) {
                pairs.add(new Pair<>(areVoiceImageSpan.audioUrl, areVoiceImageSpan.duration));
            }
        }
        return pairs;
    }

    /**
     * Acts only while showVoicePanel is true; called from onPause.
     */
    public void clearFocus() {
        if (mEditText != null && showVoicePanel) {
            mEditText.clearFocus();
            Util.hideKeyboard(mEditText, this);
        }
    }

    /**
     * Every result goes to the toolbar first. The location and topic results are then handled only
     * for RESULT_OK, while the login check runs for any result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mToolbar.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == select_location_request) {
                //选择地址页面
                poiItem = data != null ? data.getParcelableExtra("intent_selected_poi") : null;
                setTvAddress(poiItem != null ? poiItem.getTitle() : getString(R.string.forum_input_add_location_publish));
            } else if (requestCode == select_topic_request) {
                //选择话题回来
                if (data != null) {
                    // A returned topic replaces the old one and its tags. getTagsList then reads
                    // the tags from the same intent again and fetches the new topic's details,
                    // which rebuilds the screen in getSubjectSuccess.
                    selectedTagList = null;
                    subjectId = JumpUtils.getString(Specially_Subject_id_key, data);
                    Serializable intent_select_topic = data.getSerializableExtra("intent_select_topic");
                    selectedForumSubjectData = intent_select_topic instanceof ForumSubjectData ? (ForumSubjectData) intent_select_topic : null;
                    Serializable intent_select_tag = data.getSerializableExtra("intent_select_tag");
                    if (intent_select_tag instanceof List) {
                        selectedTagList = (List<ForumTagData>) intent_select_tag;
                    }
                    initTvTopic();
                    initTag();
                    getTagsList(data, subjectId);
                }
            }
        }
        if (requestCode == to_login_request && !XSBCoreApplication.getInstance().isLogin()) {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Back goes through the back button, so the save-draft prompt still applies.
        img_back.performClick();
    }

    @OnClick({R2.id.img_back, R2.id.rtv_next, R2.id.rtv_location
            , R2.id.rtv_save_draft, R2.id.tv_topic,
            R2.id.tvSelectTag})
    public void onClick(View view) {
        // Back asks to save only when the draft button is both visible and enabled; confirming
        // calls onClick again with the draft button, which runs doRequest(true).
        int id = view.getId();
        if (id == R.id.img_back) {
            if (rtv_save_draft.getVisibility() == View.VISIBLE && rtv_save_draft.isEnabled()) {
                RequestUtil.Companion.createSaveDialog(PublishImageTextForumActivity.this, view1 -> onClick(rtv_save_draft));
            } else {
                finish();
            }
        } else if (id == R.id.tvSelectTag) {
            onSelectTag();
        } else if (id == R.id.rtv_location) {
            //选择位置
            Bundle bundle = new Bundle();
            // The current poi, possibly null, is passed to the location picker.
            bundle.putParcelable("intent_selected_poi", poiItem);
            JumpUtils.activityJump(this, R.string.are_router_select_location, bundle, select_location_request);
        } else if (id == R.id.rtv_save_draft) {
            doRequest(true);
        } else if (id == R.id.rtv_next) {
            doRequest(false);
        } else if (id == R.id.tv_topic) {
            //选择话题
            if (canChangeSubject == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("intent_select_type", 1);
                bundle.putString(Specially_categoryId_key, categoryId);
                bundle.putBoolean("intent_select_type_is_choose", true);
                JumpUtils.activityJump(this, R.string.are_router_select_topic, bundle, select_topic_request);
            } else {
                // For a fixed topic the dialog uses the loaded topic's id, or the launch subjectId
                // before any topic has loaded; unlike onSelectTag, the current tags are not marked
                // as selected.
                TagSelectDialog dialog = TagSelectDialog.Companion.newInstance(selectedForumSubjectData != null ? selectedForumSubjectData.getId() : subjectId, new TagSelectDialog.TagSelectCallback() {
                    @Override
                    public void onSelected(@NonNull DialogFragment dialog, @NonNull List<ForumTagData> selectedTagList) {
                        PublishImageTextForumActivity.this.selectedTagList = selectedTagList;
                        initTag();
                    }

                    @Override
                    public void onCancel(@NonNull DialogFragment dialog) {

                    }
                });
                dialog.show(getSupportFragmentManager(), "TagSelectDialog");
            }

        }
    }

    ProgressDialog progressDialog;

    /**
     * Publishes or saves; does nothing until a topic is loaded. It takes the media counts and the
     * HTML, shows progress, and uploads local audio first when there is any. Audio is not part of
     * the progress count: 2 images and 1 video start the text from (1, 3).
     */
    private void doRequest(boolean isDrafts) {
        if (selectedForumSubjectData != null) {
            uploadImageSize = toolItem_Image.getImageList() == null ? 0 : toolItem_Image.getImageList().size();
            uploadVideoSize = toolItem_Video.getVideoList() == null ? 0 : toolItem_Video.getVideoList().size();
            html_needUpload = mEditText.getHtml();
            progressDialog = new ProgressDialog();
            currentUpload = 1;
            progressDialog.setLoadTextInit(Util.getUploadProgressText(currentUpload, uploadImageSize + uploadVideoSize));
            progressDialog.show(getSupportFragmentManager(), "");
            LogUtils.log("---doRequest---html--->" + html_needUpload);
            ArrayList<Pair<String, Long>> audioList = getAllVoiceList();
            if (audioList != null && !audioList.isEmpty()) {
                audioUploader = new AudioUploaderNew();
                audioUploader.uploadList(audioList, new IUploadAudioProgressListener() {
                    @Override
                    public void onUploadAudioFinish(@Nullable List<? extends SaveAudioResponse> result, @Nullable List<? extends SaveAudioResponse> fail, boolean needTimeOutCheck) {
                        // Image and video uploads begin only after the audio batch finishes, and
                        // only when no audio failed; otherwise the upload stops here.
                        if (fail != null && !fail.isEmpty()) {
                            ToastUtils.showTextToast(PublishImageTextForumActivity.this, "音频上传失败");
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            return;
                        }
                        uploadImageVideos(isDrafts);
                    }

                    @Override
                    public void onUploadAudioSingleResult(@NonNull SaveAudioResponse responses, boolean isSuccess, @NonNull String errorMsg, int size, boolean needTimeOutCheck) {
                        if (isSuccess) {
                            // Each audio success swaps the quoted local path for the remote URL.
                            // Matching the surrounding quotes replaces only an exact attribute
                            // value, never a longer path that contains it.
                            html_needUpload = html_needUpload.replace("\"" + responses.originalFilePath + "\"", "\"" + responses.audio_url + "\"");
                        }
                    }

                    @Override
                    public void onUploadAudioProgress(long total, long percent, boolean isSuccess, @Nullable String errorMsg) {

                    }
                }, 2);
            } else {
                uploadImageVideos(isDrafts);
            }
        }
    }

    /**
     * Uploads the image and video lists together. Each success rewrites the HTML and advances the
     * progress text; a failure clears uploadSuccess, shows a toast and closes the dialog.
     * successAll publishes only if nothing failed, and cantUpload with errorCode -2000 publishes
     * the current HTML directly.
     */
    private void uploadImageVideos(boolean isDrafts) {
        uploadSuccess = true;
        doUploadMedias(toolItem_Image.getImageList(), toolItem_Video.getVideoList(), new IMediaUploadNewListenerImp() {
            @Override
            public void onUploadImageSingleResult(UploadFileResponse response, boolean isSuccess, String errorMsg, int size) {
                LogUtils.log("------Image---------->" + isSuccess + "---->" + response.getOriginalFilePath() + "--->" + response.imgUrl + "--->" + response.imgId + "--->" + errorMsg);
                if (isSuccess) {
                    // Image success: the quoted local path becomes the quoted remote URL followed
                    // by a data-forum-media-id attribute holding the response id.
                    html_needUpload = html_needUpload.replace("\"" + response.getOriginalFilePath() + "\"", "\"" + response.imgUrl + "\" data-forum-media-id=\"" + response.getId() + "\"");
                    progressDialog.setLoadText(Util.getUploadProgressText(++currentUpload, uploadImageSize + uploadVideoSize));
                } else {
                    uploadSuccess = false;
                    ToastUtils.showTextToast(PublishImageTextForumActivity.this, errorMsg);
                    if (progressDialog != null)
                        progressDialog.dismiss();
                }

            }

            @Override
            public void onUploadVideoSingleResult(UploadedVideo responses, boolean isSuccess, String errorMsg, int size) {
                LogUtils.log("---------video------->" + isSuccess + "---->" + responses.originalFilePath + "--->" + responses.videoUrl + "--->" + responses.id + "--->" + errorMsg);
                if (isSuccess) {
                    // The quoted path is swapped for the remote URL, and the media id and poster
                    // are added right after it.
                    html_needUpload = html_needUpload.replace("\"" + responses.originalFilePath + "\"", "\"" + responses.videoUrl + "\" data-forum-media-id=\"" + responses.id + "\" poster=\"" + responses.cover + "\"");
                    progressDialog.setLoadText(Util.getUploadProgressText(++currentUpload, uploadImageSize + uploadVideoSize));
                } else {
                    uploadSuccess = false;
                    ToastUtils.showTextToast(PublishImageTextForumActivity.this, errorMsg);
                    if (progressDialog != null)
                        progressDialog.dismiss();
                }
            }

            @Override
            public void cantUpload(String tmpUrl, int errorCode) {
                if (errorCode == -2000) {
                    uploadSuccess(html_needUpload, isDrafts);
                }
            }

            @Override
            public void successAll() {
                if (uploadSuccess) {
                    LogUtils.log("----------全部结束---->");
                    uploadSuccess(html_needUpload, isDrafts);
                }
            }
        });
    }

    /**
     * Last step: sends the publish or draft request with the rewritten HTML. The title is read
     * from et_title, and ll_piecewise is passed only while the piecewise title area is visible.
     * Success dismisses progress, opens the publish-complete screen or shows a saved toast, and
     * finishes; failure shows a toast and dismisses but leaves the screen open.
     */
    public void uploadSuccess(String html, boolean is_drafts) {
        LogUtils.log("---uploadSuccess---html--->" + html);
        if (progressDialog != null) {
            progressDialog.setLoadText(Util.getUploadProgressText(0, 0));
        }

        RequestUtil.Companion.createPublishTask(new NetCallBack() {
            @MvpNetResult(isSuccess = true, netRequestCode = 0)
            public void success(BaseResponse response) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                if (!is_drafts) {
                    //发帖成功
                    JumpUtils.activityJump(PublishImageTextForumActivity.this, R.string.are_router_forum_publish_complete);
                } else {
                    ToastUtils.showTextToast(PublishImageTextForumActivity.this, "保存成功");
                }
                finish();
            }

            @MvpNetResult(isSuccess = false, netRequestCode = 0)
            public void fail(String message, int code) {
                ToastUtils.showTextToast(PublishImageTextForumActivity.this, message);
                if (progressDialog != null) progressDialog.dismiss();
            }

        }, RequestUtil.Companion.getPublishRequest(draftId, is_drafts, selectedForumSubjectData, selectedTagList, et_title.getText().toString(), html, poiItem, ll_publish_subsection_title.getVisibility() == View.VISIBLE ? ll_piecewise : null, null, 1));
    }


    /**
     * Each call creates a new uploader; the field keeps the latest one so onDestroy can cancel it.
     */
    private void doUploadMedias(List<String> data, List<String> videos, IMediaUploadNewListener listener) {
        mediaUploader = new MediaUploader();
        mediaUploader.uploadMediaWithNewListener(data, videos, listener, 1);
    }

    /**
     * Cancels running uploads and clears Html.imageGetter and Html.tagHandler, static fields that
     * would otherwise keep their handlers after this activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaUploader != null) mediaUploader.cancel();
        if (audioUploader != null) audioUploader.cancel();
        Html.imageGetter = null;
        Html.tagHandler = null;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Drops the body focus and keyboard on pause when the voice panel flag is set.
        clearFocus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to the toolbar as well.
        mToolbar.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Opens the tag dialog for the loaded topic, and does nothing when no topic is set. The
     * current tags are copied into new ForumTagData objects marked as selected, so the dialog's
     * marks are not set on the objects in selectedTagList.
     */
    public void onSelectTag() {
        if (selectedForumSubjectData != null) {
            TagSelectDialog selectDialog = TagSelectDialog.Companion.newInstance(selectedForumSubjectData.getId(), new TagSelectDialog.TagSelectCallback() {
                @Override
                public void onSelected(@NonNull DialogFragment dialog, @NonNull List<ForumTagData> selectedTagList) {
                    PublishImageTextForumActivity.this.selectedTagList = selectedTagList;
                    initTag();
                }

                @Override
                public void onCancel(@NonNull DialogFragment dialog) {

                }
            });

            if (selectedTagList != null) {
                ArrayList<ForumTagData> dataList = new ArrayList<>();
                for (ForumTagData data : selectedTagList) {
                    ForumTagData tagData = new ForumTagData(data.getCategoryId(), data.getId(), data.isUse(), data.getSortNum(), data.getSubjectId(), data.getTitle());
                    tagData.setSelect(true);
                    dataList.add(tagData);
                }
                selectDialog.setSelectedTagList(dataList);
            }
            selectDialog.show(getSupportFragmentManager(), "TagSelectDialog");
        }

    }

    /**
     * Shows or hides the toolbar and moves the location label's bottom margin between 60dp and
     * 10dp along with it.
     */
    public void setToolBarShow(boolean isShow) {
        mToolbar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rtv_location.getLayoutParams();
        layoutParams.bottomMargin = DensityUtil.dp2px(this, isShow ? 60.0F : 10.0F);
        rtv_location.setLayoutParams(layoutParams);
    }


}
