/*
 * Lets the user write a comment or reply and submit it, either to the news comment API or, when
 * the intent's "TYPE_KEY" is 1, to the community comment API. initView(presenter) reads the intent
 * extras, loads the length limits, builds the matching request through initView(boolean), shows
 * the keyboard and prepares the emoji panel. A text watcher caps the input at maxInputLength and
 * enables submit once minInputLength is reached. onClick fills in the request content and passes
 * the call to the presenter, and the result comes back through commentSuccess or commentFail. Both
 * of these re-enable the button; success also records statistics for news comments, sets RESULT_OK
 * and finishes.
 */
package com.pribevan.xsb_news.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torvavel.news.analytics.Analytics;

import com.pribevan.application.NewsApplication;
import com.pribevan.commone.listener.SimpleOnTextWatchListener;
import com.pribevan.community.presenter.CommunityVideoFragmentPresenter;
import com.pribevan.community.request.CommunityCommentRequest;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.EmojiUtils;
import com.pribevan.utils.KeyBoartUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.presenter.NewsCommentPresenter;
import com.pribevan.xsb_news.request.GetNewsCommentRequest;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_statistics.SWUtil;

import java.util.Locale;

/**
 * 新闻回复
 */
@Deprecated
public class NewsReplyNewsDetailActivity extends BaseActivity<NewsCommentPresenter>
        implements KeyBoartUtils.InitKeyboardListener {
    @BindView(R.id.cv_card)
    View cv_card;
    @BindView(R.id.vdv_drag)
    FrameLayout vdv_drag;

    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.rtv_title)
    TextView rtv_title;

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.rtv_submit)
    RoundTextView rtv_submit;

    @BindView(R.id.rtv_textCount)
    RoundTextView rtv_textCount;

    @BindView(R.id.rtv_hasInput_textCount)
    RoundTextView rtv_hasInput_textCount;
    @BindView(R.id.view_bg)
    View view_bg;
    @BindView(R.id.imgOpenEmoji)
    ImageView imgOpenEmoji;
    @BindView(R.id.flEmojiContain)
    FrameLayout flEmojiContain;
    /**
     * Emoji panel built by initEmojiJson; it stays null when no emoji data is available, which
     * hides imgOpenEmoji and makes onPause and initEmojiPanelHeight do nothing.
     */
    View emojiView;

    /**
     * initView(boolean) builds only the request that matches type: request for news comments (type
     * other than 1) and communityCommentRequest for type 1. The other one stays null, so any code
     * that touches them must check type first.
     */
    public GetNewsCommentRequest request;
    public CommunityCommentRequest communityCommentRequest;

    /**
     * 最大长度200,最小长度5
     */
    int maxInputLength = 200, minInputLength = 5;
    /**
     * Set from the intent extra "newStyle"; when it is true, showSuccessMsg shows no toast.
     */
    private boolean useNewSuccessStyle = false;
    /**
     * True from setSubmitTextEnable(false) until the next setSubmitTextEnable(true); the text
     * watcher reads it so that typing during a submit cannot re-enable the button.
     */
    private boolean isSubmitting = false;

    @Override
    public void convertActivityToTranslucent() {
        //在设置沉浸栏的时候，可能刚刚调用finish，导致界面已经销毁
        if (!isFinishing()) {
            StatusBarUtils.convertActivityToTranslucent(this);
        }
    }

    @Override
    public void finishAnim() {

    }

    @Override
    public void finish() {
        // Hides the dim background at once instead of leaving it visible while the activity
        // closes.
        view_bg.setAlpha(0);
        super.finish();
    }

    /**
     * The field is made focusable and given focus before the keyboard is requested, because the
     * keyboard attaches to the focused view; the activity parameter is not used.
     */
    static public void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        EmojiUtils.Companion.showKeyboard(editText);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the emoji panel when the screen is left: the toggle is deselected and the panel
        // is detached from its container.
        if (emojiView != null) {
            if (flEmojiContain != null) {
                imgOpenEmoji.setSelected(false);
                flEmojiContain.removeAllViews();
            }
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        convertActivityToTranslucent();
    }

    /**
     * Read from the "TYPE_KEY" extra; 1 selects the community comment path, and any other value
     * selects the news comment path.
     */
    int type;

    public void initView(boolean isReplay) {
        // Both request types take the "id" extra. For a reply, the "parent_id" extra goes into
        // that request's reply field. video_rel_id is applied only to the news request, so it must
        // be read before this runs, as initView(presenter) does.
        if (type == 1) {
            communityCommentRequest = new CommunityCommentRequest(JumpUtils.getString("id", getIntent()));
        } else {
            request = new GetNewsCommentRequest(JumpUtils.getString("id", getIntent()));
        }
        if (isReplay) {
            if (type == 1) {
                communityCommentRequest.reply_comment_id = JumpUtils.getString("parent_id", getIntent());
            } else {
                request.parent_id = JumpUtils.getString("parent_id", getIntent());
            }
        }
        if (request != null && !TextUtils.isEmpty(video_rel_id)) {
            request.video_rel_id = video_rel_id;
        }
        Utils.setVisibilityIfChanged(titleView.getView_statusBar(), View.GONE);
        //添加输入框输入监听
        et_content.addTextChangedListener(new SimpleOnTextWatchListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Over-long text is cut back: pasting 250 characters with a limit of 200 keeps the
                // first 200 and moves the cursor to the end. setText runs this watcher again with
                // the shorter text, and that second pass updates the counter, so this pass returns
                // early.
                if (editable.length() > maxInputLength) {
                    et_content.setText(editable.toString().substring(0, maxInputLength));
                    et_content.setSelection(maxInputLength);
                    return;
                }
                String content = editable.toString();
                // Submit is enabled only when no submission is in flight and the text length
                // reaches minInputLength.
                rtv_submit.setEnabled(!isSubmitting && isCanSubmit(content));
                int hasInputCount = content.toString().length();
                rtv_hasInput_textCount.setText(String.valueOf(hasInputCount));
                // The counter switches to the theme colour exactly when the text reaches the
                // limit.
                rtv_hasInput_textCount.setTextColor(
                        (hasInputCount == maxInputLength ? getResources().getColor(R.color.color_normal_theme) : getResources().getColor(R.color.color_text_color_support)));
            }
        });
    }

    @Override
    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    /**
     * 背景先透明，延迟后渐显
     */
    public void setView_bg() {
        view_bg.setAlpha(0);
        // The fade-in starts 280 ms later. The check inside skips it if the activity is finishing
        // or the views were unbound in the meantime.
        new Handler().postDelayed(() -> {
            if (view_bg != null && !isFinishing()) {
                view_bg.animate().alpha(1).start();
            }
        }, 280);
    }

    @Override
    public void initView(NewsCommentPresenter presenter) {
        // Order matters here: type and video_rel_id must be read before initView(false) builds the
        // request, and initCommentLength must set the limits before the text watcher uses them.
        setView_bg();
        type = JumpUtils.getInt("TYPE_KEY", getIntent());
        video_rel_id = JumpUtils.getString("video_rel_id", getIntent());
        initCommentLength();
        Utils.setVisibilityIfChanged(cv_card, View.GONE);
        NewsCommentPresenter.initNewsTitleAndCommentNun(getIntent(), tv_tag, rtv_title, null);
        initView(false);

        showSoftInputFromWindow(this, et_content);
        ClickTracker.setComment_long_word(et_content);
        initEmoji();

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                useNewSuccessStyle = bundle.getBoolean("newStyle", false);
            }
        }
    }

    public void initCommentLength() {
        // Resource values replace the field defaults of 200 and 5; the counter suffix then reads,
        // for example, "/200".
        maxInputLength = getResources().getInteger(R.integer.maxInputLength);
        minInputLength = getResources().getInteger(R.integer.minInputLength);
        rtv_textCount.setText(String.format(Locale.CHINA, "/%d", maxInputLength));
    }

    public void initEmoji() {
        // Uses emoji data that EmojiUtils already holds when there is any. Otherwise it fetches
        // the data with getNetJson and builds the panel from the content passed to the callback.
        String content = EmojiUtils.Companion.hasEmoji(this);
        if (!TextUtils.isEmpty(content)) {
            initEmojiJson(content);
        } else {
            EmojiUtils.Companion.getNetJson(this, content1 -> {
                initEmojiJson(content1);
                return null;
            });
        }
    }

    public void initEmojiJson(String content) {
        // Empty content leaves emojiView unset, so the emoji toggle stays hidden and no keyboard
        // listener is registered. A tapped emoji is inserted into et_content, and the delete key
        // removes from it.
        if (!TextUtils.isEmpty(content)) {
            emojiView = EmojiUtils.Companion.initEmojiPanel(NewsReplyNewsDetailActivity.this,
                    content, (view, i, s, i1, i2) -> {
                        EmojiUtils.Companion.insertEmojiIntoEdittext(et_content, view, i, i2);
                        return null;
                    }, view -> {
                        EmojiUtils.Companion.delEmoji(et_content);
                        return null;
                    });
        }
        Utils.setVisibilityIfChanged(imgOpenEmoji, emojiView == null ? View.GONE : View.VISIBLE);
        if (emojiView != null) {
            KeyBoartUtils.registerKeyboardListener(this);
            //配置emoji View
            EmojiUtils.Companion.onOpenEmojiImageView(imgOpenEmoji, et_content, emojiView, flEmojiContain, null);

            //重新弹出键盘
            et_content.setOnClickListener(view -> {
                // Tapping the field while the panel is attached goes through the toggle's own
                // click handling. When the panel is not attached, the tap only resets the toggle
                // and clears the container.
                if (emojiView.getParent() != null) {
                    imgOpenEmoji.performClick();
                } else {
                    imgOpenEmoji.setSelected(false);
                    flEmojiContain.removeAllViews();
                }
            });
        }
    }

    @Override
    public void setKeyboardHeight(int keyboardHeight) {
        this.keyboardHeight = keyboardHeight;
    }

    @Override
    public void onPanelSlide(View view, float slideOffset) {
        // Hides the keyboard whenever the panel is dragged.
        KeyBoartUtils.hideKeyboard(this);
    }

    /**
     * @param position 键盘高度
     */
    @Override
    public void initEmojiPanelHeight(int position) {
        if (emojiView == null) return;
        // A height of 0 leaves the panel's layout unchanged, and a negative height falls back to
        // 320 dp. A positive one, for example 800 px, sizes the panel to the full screen width by
        // 800 px.
        if (position != 0) {
            if (position <= 0) {
                position = DensityUtil.dip2px(this, 320);
            }
            FrameLayout.LayoutParams pp = new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(this), position);
            emojiView.setLayoutParams(pp);
        }
    }

    /**
     * 判断是否可以发表评论
     */
    public boolean isCanSubmit(String content) {
        // Null counts as length 0. With minInputLength 5, "abcd" is rejected and "abcde" is
        // accepted.
        return (content == null ? 0 : content.length()) >= minInputLength;
    }

    public void showSuccessMsg() {
        if (useNewSuccessStyle) return;
        ToastUtils.showTextToast(this, "评论成功");
    }

    /**
     * Read from the "video_rel_id" extra and copied into the news request only when it is
     * non-empty.
     */
    String video_rel_id;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求码1002返回成功后重新提交
        if (resultCode == RESULT_OK && requestCode == 1002) {
            // Goes down the same path as tapping submit, including the article check.
            onClick(rtv_submit);
        }
    }

    @OnClick({R.id.rtv_submit, R.id.close})
    public void onClick(View view) {
        // Handles both the close button and submit. A news comment stops with a toast when
        // request.channel_article_id is empty; this class does not set that field itself.
        if (view.getId() == R.id.close) {
            finish();
            return;
        }
        if (type != 1 && TextUtils.isEmpty(request.channel_article_id)) {
            ToastUtils.showTopTextToast(NewsReplyNewsDetailActivity.this, "稿件不存在");
            return;
        }
        // Disabling the button before the network call keeps repeated taps from sending the
        // comment twice; commentSuccess and commentFail enable it again.
        setSubmitTextEnable(false);
        if (type == 1) {
            // The content is sent as HTML, converted from the editable text by EmojiUtils.getHtml.
            communityCommentRequest.content = EmojiUtils.Companion.getHtml(et_content.getEditableText());
        } else {
            request.content = EmojiUtils.Companion.getHtml(et_content.getEditableText());
        }
        if (type == 1) {
            presenter.submitNewsComment(NewsApplication.getApi().submitCommunityComment(communityCommentRequest));
        } else {
            presenter.submitNewsComment(NewsApplication.getApi().commitNewsComment(request));
        }
    }

    @MvpNetResult(netRequestCode = 1)
    public void commentSuccess(BaseResponse response) {
        // Runs on a successful response for request code 1. It hides the keyboard and lets the
        // community helper show any task toast carried in the response. It records statistics only
        // for top-level news comments (empty parent_id), then returns RESULT_OK and closes.
        Utils.hideSoftInput(this);
        //社区看后台返回参数
        CommunityVideoFragmentPresenter.communityTaskToast(response);
        //发表到社区不需要跟踪
        if (type != 1) {
            // SW 埋点
            NewsBean news = NewsCommentPresenter.getNewsDetailBean(getIntent());
            boolean isComment = TextUtils.isEmpty(request.parent_id);
            if (news != null && isComment) {
                // An "IS_COMMENT_TO_REPLAY" extra equal to 1 selects the comment-page labels; any
                // other value selects the news-detail labels.
                int code = JumpUtils.getInt("IS_COMMENT_TO_REPLAY", getIntent());

                if (request != null) {
                    SWUtil.onEvent(SWUtil.createEvent("news_comment")
                            .put("comment", request.content)
                            .put("news_id", news.id)
                            .put("page_type", code == 1 ? "评论页" : "新闻详情")
                    );
                }

                //cms统计
                Analytics.create(getApplicationContext(), "A0023", "新闻详情页", false)
                        .name(code == 1 ? "发表评论成功" : "文章评论成功")
                        .objectID(news.mlf_id)
                        .selfObjectID(news.id)
                        .classID(news.channel_id)
                        .classShortName(news.channel_name)
                        .objectShortName(news.doc_title)
                        .ilurl(news.url)
                        .objectType("C01")
                        .build()
                        .send();
            }
        }
        setSubmitTextEnable(true);
        showSuccessMsg();
        setResult(RESULT_OK);
        finish();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void commentFail(String msg, int code) {
        // Re-enables submit and shows the server message at the top; the typed text is kept, so
        // the user can try again.
        setSubmitTextEnable(true);
        ToastUtils.showTopTextToast(NewsReplyNewsDetailActivity.this, msg);
    }

    public void setSubmitTextEnable(boolean enable) {
        // Keeps isSubmitting, the button state and its label in step: passing false disables the
        // button and shows the submitting text.
        isSubmitting = !enable;
        rtv_submit.setEnabled(enable);
        rtv_submit.setText(enable ? R.string.news_submit : R.string.news_submiting);
    }

    /**
     * Stored by setKeyboardHeight and returned by getKeyboardHeight; nothing else in this class
     * reads it.
     */
    public int keyboardHeight;
}
