/*
 * Shows a forum post's title, its content with the post's tags appended, and the author header
 * above a video. The text starts collapsed to one line, with a more/close toggle. Setting
 * forumDetailData first fills hidden copies of the title and content, then posts one shared
 * runnable to both hidden views. On the second run, that runnable copies the text into the visible
 * views and uses the hidden views' line counts to decide whether the toggle appears. The toggle
 * buttons, a tap on the content and close() switch between one line and expanded, and fade the
 * optional background view.
 */
package com.tormenix.xsb_richEditText.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ForumDetailVideoMessageBinding
import com.tormenix.xsb_richEditTex.databinding.IncludeLayoutForumTitleBinding
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.models.ForumTagData
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.screenHeight
import com.pribevan.view.setImages
import com.pribevan.xsb_news_common.utils.NewsCommonUtils
import com.pribevan.xsb_news_common.widget.AlignCornerTextView

class ForumVideoDetailMessageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attributeSet, defStyle) {
    val binding = ForumDetailVideoMessageBinding.bind(LayoutInflater.from(context).inflate(R.layout.forum_detail_video_message, this, true))
    val includeUser: IncludeLayoutForumTitleBinding = binding.includeUser
    /**
     * Passed to the ForumDetailContentView helpers for the reward and follow actions.
     */
    var fragment: Fragment? = null
    var isHotTag: Boolean = false
    /**
     * One instance is posted to both hidden views, so it runs twice per data assignment and counts
     * those runs in postCount.
     */
    private var textRunnable: Runnable? = null
    /**
     * Holds the content-plus-tags text until textRunnable copies it into the visible content view.
     */
    var builder: SpannableStringBuilder? = null

    /** 展开时渐显的背景 */
    var viewTextOpenMoreBg: View? = null
    var tvAuthorFail: TextView? = null
    var isForumVerify: Boolean? = null

    /** 论坛详情 */
    var forumDetailData: ForumDetailData? = null
        set(value) {
            field = value
            value?.let {
                // Resetting here makes the two posts below count from zero again, so each new post
                // fills the visible views once.
                postCount = 0
                // True only when recommendHotTag is exactly 1; a null value gives false.
                isHotTag = it.recommendHotTag?.let { i -> i == 1 } ?: false
                val string = it.content ?: ""
                val spb = SpannableStringBuilder(string)
                if (!it.labelListVOS.isNullOrEmpty()) {
                    it.labelListVOS?.forEach { data ->
                        spb.append(" #${data.title}")
                    }
                }
                val colorSpan = ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.are_video_forum_content_tag_color, null))
                // The span starts where the original content ends, so only the appended tags are
                // coloured; for example, content "abc" with tag "x" gives "abc #x" and the span
                // covers 3 to 6. With no tags, the span is empty.
                spb.setSpan(colorSpan, it.content?.length ?: 0, spb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                builder = spb
                setTitle(binding.acTvTitleHide, it)
                binding.tvContentHide.text = spb
                // Posting waits until the hidden views have laid out the new text, so their
                // lineCount is valid when textRunnable reads it.
                binding.acTvTitleHide.post(textRunnable)
                binding.tvContentHide.post(textRunnable)
                initUser(it)
            }
        }
    var postCount = 0
    private val isForumVerifyValue get() = isForumVerify ?: false

    init {
        // Caps the scrollable text area at 411/780 of the screen height; for example, a 1560 px
        // screen gives 822 px.
        binding.scrollView.maxHeight = context.screenHeight() * 411 / 780
        includeUser.flAuthor.tvAuthor.run {
            setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            val shadowColor = ResourcesCompat.getColor(resources, R.color.are_video_forum_content_shadowColor, null)
            setShadowLayer(2f, 2f, 2f, shadowColor)
        }
        includeUser.tvState.run {
            setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            val shadowColor = ResourcesCompat.getColor(resources, R.color.are_video_forum_content_shadowColor, null)
            setShadowLayer(2f, 2f, 2f, shadowColor)
        }

        binding.rtvClose.visibility = GONE
        binding.rtvMore.visibility = GONE
        // Starts collapsed with the background faded out; this call does nothing unless the view
        // was already assigned.
        viewTextOpenMoreBg?.animate()?.alpha(0f)?.setDuration(150)?.start()
        postCount = 0
        // 隐藏的标题和内容都完成排版后再设置显示的标题和内容
        textRunnable = Runnable {
            postCount++
            if (postCount == 2) {
                setTitle(binding.acTvTitle, forumDetailData)
                setTitleMaxLine(true)
                binding.tvContent.text = builder
                // The toggle is needed only when either hidden text wraps past one line.
                binding.rtvMore.visibility = if (getLineCount() > 1) VISIBLE else GONE
                if (binding.rtvMore.visibility == VISIBLE) {
                    binding.acTvTitle.layoutParams = binding.acTvTitle.layoutParams.apply {
                        // When expandable, only an empty title is collapsed to zero height;
                        // content keeps wrap height.
                        height = if (binding.acTvTitle.text.isEmpty()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    binding.tvContent.layoutParams = binding.tvContent.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                } else {
                    // When the text fits in one line, each visible view gets zero height if its
                    // hidden copy is empty, so no blank row remains.
                    binding.acTvTitle.layoutParams = binding.acTvTitle.layoutParams.apply { height = if (binding.acTvTitleHide.text.isNullOrEmpty()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT }
                    binding.tvContent.layoutParams = binding.tvContent.layoutParams.apply {
                        height = if (binding.tvContentHide.text.isNullOrEmpty()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
        }
        // Expands the text: it hides "more", lifts the line limits, shows "close" and fades the
        // background in.
        binding.rtvMore.setOnClickListener { v ->
            v.visibility = GONE
            setTitleMaxLine(false)
            binding.rtvClose.visibility = VISIBLE
            viewTextOpenMoreBg?.animate()?.alpha(1f)?.setDuration(150)?.start()
        }
        // Collapses again and shows "more" only if the text still needs more than one line.
        binding.rtvClose.setOnClickListener { v ->
            v.visibility = GONE
            setTitleMaxLine(true)
            binding.rtvMore.visibility = if (getLineCount() > 1) VISIBLE else GONE
            viewTextOpenMoreBg?.animate()?.alpha(0f)?.setDuration(150)?.start()
        }
        binding.clContent.setOnClickListener {
            if (isCanOperate()) {
                // A tap on the content toggles only while one of the buttons is visible; otherwise
                // the text fits and the tap is ignored.
                if (isOpen()) binding.rtvClose.performClick() else if (isClose()) binding.rtvMore.performClick()
            }
        }
    }

    /** 标题、内容中较大的行数 */
    private fun getLineCount() = binding.acTvTitleHide.lineCount.coerceAtLeast(binding.tvContentHide.lineCount)

    /** 用户信息 */
    private fun initUser(forumDetailData: ForumDetailData?) {
        forumDetailData?.run {
            includeUser.flAuthor.tvAuthor.text = getCreatorUserName(isForumVerifyValue)
            Glide.with(includeUser.ivHeader)
                .load(getCreatorHeader(isForumVerifyValue))
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(includeUser.ivHeader)
            // Hands reward, follow and status texts to ForumDetailContentView's shared helpers.
            ForumDetailContentView.rewardAuthor(fragment, binding.imgRewardReporter, this, includeUser.root)
            if (apiSimpleUserVO != null) {
                includeUser.ivHeader.setOnClickListener {
                    JumpUtils.activityJump(context, apiSimpleUserVO?.link)
                }
                // Builds one image slot per authentication icon; the callback hides any slot whose
                // position is past the end of the icon list.
                setImages(includeUser.llVAuthenticationImg as ViewGroup, 13, apiSimpleUserVO?.authenticationIcons?.size ?: 0) { position, imageView ->
                    if (apiSimpleUserVO?.authenticationIcons != null && position < (apiSimpleUserVO?.authenticationIcons?.size ?: 0)) {
                        NewsCommonUtils.setVisibility(imageView, VISIBLE)
                        Glide.with(imageView).load(apiSimpleUserVO?.authenticationIcons?.get(position)).into(imageView)
                    } else {
                        NewsCommonUtils.setVisibility(imageView, GONE)
                    }
                }
                ForumDetailContentView.initAttentionText(apiSimpleUserVO, isForumVerifyValue, includeUser.tvAddNotice, fragment, 13)
            }
            ForumDetailContentView.tvStateText(this, includeUser)
        }
    }

    private fun setTitle(tvTitle: AlignCornerTextView, forumDetailData: ForumDetailData?) {
        // A null isForumVerify is treated as unverified.
        ForumDetailContentView.setTitleStatus(tvTitle, tvAuthorFail, forumDetailData, isForumVerify ?: false)
    }

    /**
     * Hot-tag titles switch single-line mode on and off. Other titles use maxLines, and when
     * expanded they allow one line more than the hidden title needs.
     */
    private fun setTitleMaxLine(isSingleLine: Boolean) {
        if (isSingleLine) {
            if (isHotTag) {
                binding.acTvTitle.isSingleLine = true
            } else {
                binding.acTvTitle.maxLines = 1
            }
        } else {
            if (isHotTag) {
                binding.acTvTitle.isSingleLine = false
            } else {
                binding.acTvTitle.maxLines = binding.acTvTitleHide.lineCount + 1
            }
        }
        binding.tvContent.isSingleLine = isSingleLine
    }

    /** 收起 */
    fun close() {
        // Unlike the close button, this also recomputes "more" when called directly from outside,
        // whatever the current state.
        binding.rtvMore.visibility = if (getLineCount() > 1) VISIBLE else GONE
        setTitleMaxLine(true)
        binding.rtvClose.visibility = GONE
        viewTextOpenMoreBg?.animate()?.alpha(0f)?.setDuration(150)?.start()
    }

    /**
     * Buttons are visible only when the text needs more than one line, so this reports whether
     * toggling does anything.
     */
    fun isCanOperate(): Boolean {
        return binding.rtvClose.isVisible || binding.rtvMore.isVisible
    }

    fun isClose(): Boolean {
        return binding.rtvMore.isVisible
    }

    fun isOpen(): Boolean {
        return binding.rtvClose.isVisible
    }

}
