/*
 * Shows a live room's comments in a RecyclerView with three row kinds (text, image and audio),
 * chosen from each comment's type code. Every path that loads or adds comments (setData, add,
 * addListAtTop and doNotify) first reruns getReplyPublishTime over the whole list, so each row's
 * time header is set before the row is bound. All audio rows share the adapter's single
 * MediaPlayer, its audio-focus fields and currentlyPlayingPosition, which marks the row showing
 * the playing icon. Starting, finishing or failing playback rebinds the affected rows and mutes or
 * unmutes the activity's video. Row binding casts the view context to LiveRoomActivity, so the
 * list must be hosted there, and release must be called when its page is destroyed.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.dp
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.databinding.ItemLiveRoomChatAudioBinding
import com.pribevan.xsb_live.databinding.ItemLiveRoomChatImageBinding
import com.pribevan.xsb_live.databinding.ItemLiveRoomChatViewBinding
import com.pribevan.xsb_live.mvvm.getLivePublishTime
import com.pribevan.xsb_live.mvvm.model.bean.CommentContent
import com.pribevan.xsb_live.mvvm.model.bean.LiveDetailsBean
import com.pribevan.xsb_live.mvvm.model.bean.MediaData
import com.pribevan.xsb_live.mvvm.setTextStyle
import com.pribevan.xsb_live.mvvm.view.LiveRoomActivity
import com.pribevan.xsb_live.mvvm.view.dialog.LiveCommentLongClickDialog
import com.pribevan.xsb_live.mvvm.view.dialog.VideoPlayerDialog
import com.pribevan.xsb_news.adapter.NewsVideoDividerItemDecoration

/**
 * 直播评论列表
 */
class MessageAdapter(var maxLine: Int = Int.MAX_VALUE, val needBackGround: Boolean = true) :
    BaseRecyclerAdapter<CommentContent, MessageAdapter.MessageAdapterViewHolder>() {

    /**
     * Returns null instead of throwing for a missing list or an out-of-range position, so
     * getItemViewType treats such rows as TEXT.
     */
    private fun getItem(position: Int) = if (!data.isNullOrEmpty() && position < data.size) data[position] else null
    /**
     * Created on the first playback request in requestAudioFocus and reused after that; until then
     * it is null, so the abandonAudioFocus calls made through ?. do nothing.
     */
    private var mAudioManager: AudioManager? = null
    private var mOnAudioFocusListener: AudioManager.OnAudioFocusChangeListener? = null
    /**
     * Highest scroll percentage that shouldScrollToBottom has seen. It is null until the first
     * call and is only ever raised after that.
     */
    private var percentageTotal: Int? = null

    /**
     * Passed to setTextStyle by every row kind when it writes the comment text.
     */
    val details: LiveDetailsBean? by lazy(CurrentLiveDetailsSupplier)
    /**
     * One player serves the whole adapter, so starting a clip in one row stops the clip in any
     * other row; release frees it and nothing recreates it.
     */
    private val mediaPlayer = MediaPlayer()
    /**
     * Layout position of the audio row whose clip is playing, or -1 when none is; each audio row
     * compares its own position with this value to pick its icon.
     */
    private var currentlyPlayingPosition = -1
    /**
     * Set by showLiveCommentLongClickDialog to the row that was long-pressed.
     */
    private var currentLongClickItemPosition = -1

    override fun setViewData(holder: MessageAdapterViewHolder?, data: CommentContent?, position: Int) {
        // The base bind does nothing, so only the three holder subclasses draw content.
        holder?.bind(data)
    }

    /**
     * These codes are read from CommentContent.type and also serve as RecyclerView view types, so
     * getItemViewType and onCreateViewHolder must agree on them.
     */
    companion object {
        const val TEXT = 0
        const val IMAGE = 1
        const val AUDIO = 2
    }

    /**
     * 刷新时，计算回复直播评论的时间
     */
    private fun getReplyPublishTime(list: List<CommentContent>) {
        // A comment gets a time label only when it comes more than five minutes (300000 ms) after
        // the last labelled comment, not after the comment just before it; every other comment has
        // its label cleared. For example, stamps at T, T+4 min and T+8 min label the first and
        // third comments, because the third is 8 minutes past T. A null stamp counts as 0, and a
        // first comment with 0 gets no label. The whole list must be scanned because each label
        // depends on the comments before it.
        var lastTimeStamp = 0L
        list.forEach { comment ->
            if ((comment.showTimeStamp ?: 0L) - lastTimeStamp > 5 * 60 * 1000) {
                lastTimeStamp = comment.showTimeStamp ?: 0
                comment.nativeTimeText = (comment.showTimeStamp ?: 0).getLivePublishTime()
            } else {
                comment.nativeTimeText = null
            }
        }
    }

    override fun setData(data: List<CommentContent>?): BaseRecyclerAdapter<*, *> {
        // Labels are computed before the base adapter receives the list, so rows bound afterwards
        // already see them. A null list skips the scan.
        data?.let { getReplyPublishTime(it) }
        return super.setData(data)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun add(data: CommentContent?) {
        // A list is created first so that add also works on an adapter that never received data.
        if (getData() == null) {
            setData(arrayListOf())
        }

        data?.apply {
            getData().add(this)
            // After an append, only the new comment's label can change, because a label depends
            // only on the comments before it.
            getReplyPublishTime(getData())
        }

        try {
            // The new comment is the last item, so one row is inserted at size - 1. A null
            // argument adds nothing and notifies nothing.
            if (data != null) notifyItemRangeInserted(getData().size - 1, 1)
        } catch (e: Exception) {
            // If the ranged notification throws, a full refresh redraws every row instead.
            notifyDataSetChanged()
        }
    }

    fun addListAtTop(dataList: List<CommentContent>?) {
        if (getData() == null) {
            setData(arrayListOf())
        }
        dataList?.apply {
            // Older comments go in front of the current ones and keep their own order.
            getData().addAll(0, dataList)
        }

        // The labels are recomputed across the whole list, even when dataList is null.
        getReplyPublishTime(getData())
        // A null dataList announces an insert of zero rows.
        notifyItemRangeInserted(0, dataList?.size ?: 0)
    }

    override fun getItemViewType(position: Int): Int {
        // Any unknown or missing type is drawn as a TEXT row.
        return when (getItem(position)?.type) {
            TEXT -> TEXT
            IMAGE -> IMAGE
            AUDIO -> AUDIO
            else -> TEXT
        }

    }

    /**
     * 直播是否需要滚动底部
     */
    fun scrollToBottomIfNeeded(recyclerView: RecyclerView) {
        // Jumps to the last row only when shouldScrollToBottom reports progress close to its peak
        // and at least one comment exists.
        if (shouldScrollToBottom(recyclerView, 5) && !data.isNullOrEmpty()) {
            // 如果距离底部比较近，滚动到底部
            recyclerView.scrollToPosition(getItemCount() - 1)
        }
    }

    /**
     * 判断是否需要自动滚动到底部
     * @param threshold 滚动到底部的阈值，例如可以设置为5，表示距离底部5%
     * @return true-需要滚动 false-无需滚动
     */
    private fun shouldScrollToBottom(recyclerView: RecyclerView, threshold: Int): Boolean {
        // Compares the current scroll position, as a percentage of the scrollable distance, with
        // the highest percentage seen so far.
        val vTotal = recyclerView.computeVerticalScrollRange()//原理1：列表的内容高度
        val vShow = recyclerView.computeVerticalScrollExtent()//原理2：列表的显示高度
        val vRemain = vTotal - vShow//原理3：列表中被隐藏的刨去滑块和底部等高后的剩余高度

        val vCurrent = recyclerView.computeVerticalScrollOffset() //原理4：最顶部的item当前滚动到了列表的什么位置

        // Example: a range of 2000, an extent of 500 and an offset of 1350 give vRemain 1500 and
        // progress 1350 * 100 / 1500 = 90.
        val progressTotal = (vCurrent * 100.0 / vRemain).toInt()  //转成百分比

        // 首次计算的滚动百分比作为比较基准
        if (percentageTotal == null || progressTotal > percentageTotal!!) {
            // The baseline is set on the first call for this adapter, and raised whenever a later
            // call sees higher progress.
            percentageTotal = progressTotal
        }
        // Returns true when progress is within threshold points of the baseline. With a baseline
        // of 90 and a threshold of 5, progress 86 gives 91 and scrolls, while 84 gives 89 and does
        // not. Progress above the baseline raises the baseline first and then passes.
        val progress = progressTotal + threshold
        return progress >= percentageTotal!!
    }

    /**
     * 释放语音播放器，列表所在页面销毁时调用
     */
    fun release() {
        // Frees the shared player. Any later playback fails inside playAudio's try block, so call
        // this only once the list is no longer used.
        mediaPlayer.release()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun doNotify() {
        // Labels are recomputed before the full refresh so that the rebound rows show current
        // headers.
        if (getData() != null) {
            getReplyPublishTime(getData())
        }
        notifyDataSetChanged()
    }


    /**
     * 展示评论长按弹窗
     */
    fun showLiveCommentLongClickDialog(fragmentManager: FragmentManager, position: Int) {
        // Remembers the pressed row and rebinds it before the dialog is shown under the tag
        // LiveCommentLongClickDialog.
        currentLongClickItemPosition = position
        notifyItemChanged(currentLongClickItemPosition)
        LiveCommentLongClickDialog(
            IgnoreLongClickDialogClickCallback,
            IgnoreLongClickDialogDismissCallback
        ).show(
            fragmentManager,
            "LiveCommentLongClickDialog"
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageAdapterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Unknown view types get a text row. Audio rows take no maxLine because their bind never
        // sets a line limit.
        return when (viewType) {
            TEXT -> {
                TextViewHolder(
                    ItemLiveRoomChatViewBinding.inflate(layoutInflater, parent, false),
                    viewType, maxLine, needBackGround
                )
            }
            IMAGE -> {
                ImageViewHolder(
                    ItemLiveRoomChatImageBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ), viewType, maxLine,needBackGround
                )
            }
            AUDIO -> {
                AudioViewHolder(
                    ItemLiveRoomChatAudioBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ), viewType,
                    needBackGround
                )
            }
            else -> {
                TextViewHolder(
                    ItemLiveRoomChatViewBinding.inflate(layoutInflater, parent, false),
                    viewType, maxLine, needBackGround
                )
            }
        }
    }


    /**
     * Shared parent, so setViewData can call bind without knowing the row kind; each subclass
     * overrides bind.
     */
    open inner class MessageAdapterViewHolder(binding: ViewBinding, viewType: Int) : BaseRecycleViewHolder(binding.root, viewType) {
        

        open fun bind(item: CommentContent?) {

        }
    }

    /**
     * 普通消息
     */
    inner class TextViewHolder(
        private val binding: ItemLiveRoomChatViewBinding,
        viewType: Int,
        var maxLine: Int = Int.MAX_VALUE,
        var needBackGround: Boolean = true
    ) : MessageAdapterViewHolder(binding, viewType) {

        /**
         * The context must be a LiveRoomActivity, otherwise the cast throws, and the cast runs
         * even when the item is null. A null item leaves the recycled row's old content in place.
         * Theme 0 picks the light bubble, 2 the middle one, and any other value the dark one; with
         * needBackGround false the bubble is transparent.
         */
        override fun bind(item: CommentContent?) {
            val currentTheme = (binding.content.context as LiveRoomActivity).currentTheme
            item?.run {
                binding.chatPublishTimeView.apply {
                    val publishTime = nativeTimeText ?: ""
                    tvCommentTime.text = publishTime
                    // The header shows only when a label exists and needBackGround is true, so
                    // rows without a background never show times.
                    tvCommentTime.visibility = if (publishTime.isNotEmpty() && needBackGround) View.VISIBLE else View.GONE
                }
                binding.content.apply {
                    if (needBackGround) background = when (currentTheme) {
                        0 -> {
                            AppCompatResources.getDrawable(context, R.drawable.bg_chat_view_theme_light)
                        }
                        2 -> {
                            AppCompatResources.getDrawable(context, R.drawable.bg_chat_view_theme_middle)
                        }
                        else -> {
                            AppCompatResources.getDrawable(context, R.drawable.bg_chat_view_theme_dark)
                        }
                    } else {
                        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                    }
                    maxLines = this@TextViewHolder.maxLine
                }
                details.setTextStyle(this, binding.content)
            }
        }
    }

    /**
     * 图片消息
     */
    inner class ImageViewHolder(
        private val binding: ItemLiveRoomChatImageBinding,
        viewType: Int,
        var maxLine: Int = Int.MAX_VALUE,
        var needBackGround: Boolean = true
    ) : MessageAdapterViewHolder(binding, viewType) {

        override fun bind(item: CommentContent?) {
            // A null item returns early and leaves the recycled row's previous content visible.
            item ?: return
            binding.chatPublishTimeView.apply {
                val publishTime = item.nativeTimeText ?: ""
                tvCommentTime.text = publishTime
                tvCommentTime.visibility = if (publishTime.isNotEmpty() && needBackGround) View.VISIBLE else View.GONE
            }
            // Comments that carry only img URLs get a media list built from them, one MediaData(1,
            // url) per URL. The list is written back to the item, so later binds reuse it instead
            // of rebuilding it.
            if (item.media.isNullOrEmpty() && !item.img.isNullOrEmpty()) {
                item.media = arrayListOf<MediaData>().apply {
                    item.img?.let { images ->
                        images.forEach {
                            add(MediaData(1, it))
                        }
                    }
                }
            }
            // The themed bubble goes on itemContent, but the transparent case colours the root
            // view instead.
            if (needBackGround){
                val currentTheme = (binding.itemContent.context as LiveRoomActivity).currentTheme
                binding.itemContent.background = when (currentTheme) {
                    0 -> {
                        AppCompatResources.getDrawable(binding.itemContent.context, R.drawable.bg_chat_view_theme_light)
                    }
                    2 -> {
                        AppCompatResources.getDrawable(binding.itemContent.context, R.drawable.bg_chat_view_theme_middle)
                    }
                    else -> {
                        AppCompatResources.getDrawable(binding.itemContent.context, R.drawable.bg_chat_view_theme_dark)
                    }
                }
            } else {
                binding.root.setBackgroundColor(Color.TRANSPARENT)
            }
            binding.content.maxLines = this@ImageViewHolder.maxLine
            details.setTextStyle(item, binding.content)
            binding.recyclerView.apply {
                // A new layout manager is set on every bind.
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                // Recycled holders keep their decorations, so the divider is added only on the
                // first bind; adding it on every bind would stack the spacing.
                if (itemDecorationCount == 0)
                    addItemDecoration(
                        NewsVideoDividerItemDecoration(
                            binding.content.context,
                            RecyclerView.HORIZONTAL,
                            8f.dp(),
                            false
                        )
                    )
                // A fresh ImageChatAdapter is created on each bind and shows only this comment's
                // media.
                adapter = ImageChatAdapter().apply {
                    setData(item.media)
                    setOnItemClickListener { v, data, _ ->
                        val mediaData = data as MediaData
                        // Entries of type 2 open in VideoPlayerDialog, whose dismiss callback
                        // resumes the room's video. Every other entry opens the picture browser.
                        if (mediaData.type == 2) {
                            VideoPlayerDialog.show(mediaData.url ?: "", (v.context as AppCompatActivity).supportFragmentManager) {
                                (v.context as LiveRoomActivity).resumeVideo()
                            }
                        } else {
                            // Prefers url and falls back to img when url is null or empty. The
                            // bundle gets an empty string if both are null.
                            val urlList = mediaData.url.takeIf { !it.isNullOrEmpty() } ?: mediaData.img
                            JumpUtils.activityJump(
                                binding.root.context,
                                "/NewsPicBrowseActivity",
                                bundleOf("STRING_ARRAY_KEY" to (urlList ?: ""))
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * 音频消息
     */
    inner class AudioViewHolder(
        private val binding: ItemLiveRoomChatAudioBinding,
        viewType: Int,
        var needBackGround: Boolean = true
    ) : MessageAdapterViewHolder(binding, viewType) {


        @SuppressLint("SetTextI18n")
        override fun bind(item: CommentContent?) {
            // A null item returns early and leaves the recycled row unchanged.
            item ?: return
            binding.chatPublishTimeView.apply {
                val publishTime = item.nativeTimeText ?: ""
                tvCommentTime.text = publishTime
                tvCommentTime.visibility = if (publishTime.isNotEmpty() && needBackGround) View.VISIBLE else View.GONE
            }
            details.setTextStyle(item, binding.content)

            if (needBackGround)
            {
                // Uses the same theme mapping as the other rows: 0 light, 2 middle, anything else
                // dark.
                val currentTheme = (binding.itemContent.context as LiveRoomActivity).currentTheme
                binding.itemContent.background = when (currentTheme) {
                    0 -> {
                        AppCompatResources.getDrawable(binding.itemContent.context, R.drawable.bg_chat_view_theme_light)
                    }
                    2 -> {
                        AppCompatResources.getDrawable(binding.itemContent.context, R.drawable.bg_chat_view_theme_middle)
                    }
                    else -> {
                        AppCompatResources.getDrawable(binding.itemContent.context, R.drawable.bg_chat_view_theme_dark)
                    }
                }
            } else {
                binding.itemContent.setBackgroundColor(ContextCompat.getColor(binding.itemContent.context, R.color.transparent))
            }
            // A null duration prints as 0.
            binding.textView6.text = (item.audioSecond ?: 0).toString() + "s\""

            // Clips of 5 seconds or less keep the label at WRAP_CONTENT width.
            val maxWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            val layoutParams = binding.textView6.layoutParams
            val audioSecond: Int = item.audioSecond ?: 0
            //当录制时长大于5s
            if (audioSecond > 5) {
                // Width grows linearly from 45 dp toward 116 dp as audioSecond approaches 55 and
                // is then clamped to that range. Example: 30 s gives 45 + 71 * 30 / 55, about 83
                // dp. 120 s gives about 200, which is capped at 116 dp.
                val maxAudioLength: Int = 55
                val maxLength = 116f.dp() //最大长度
                val baseLength = 45f.dp()
                //当前长度 = (最大长度 - 基础长度) * (当前时长 / 最大时长) + 基础长度
                val currentLength =
                    (baseLength + (maxLength - baseLength) * (audioSecond / maxAudioLength.toDouble())).toInt()
                //不要让它超过规定值
                layoutParams.width = currentLength.coerceAtMost(maxLength).coerceAtLeast(baseLength)
            } else {
                layoutParams.width = maxWidth
            }
            binding.textView6.layoutParams = layoutParams
            // This flag is captured at bind time. The click handler relies on notifyItemChanged
            // rebinding the row, which refreshes both the flag and the icon.
            val isThisPlay = layoutPosition == currentlyPlayingPosition
            if (isThisPlay) {
                binding.textView6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live_00, 0, 0, 0)
            } else {
                binding.textView6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live_0, 0, 0, 0)
            }

            binding.root.setOnClickListener {
                val lastPlayingPosition = currentlyPlayingPosition
                // Tapping the playing row unmutes the video, pauses the clip, drops audio focus
                // and clears the position. Tapping any other row pauses whatever is playing and
                // loads this clip into the shared player.
                currentlyPlayingPosition = if (isThisPlay) {
                    (binding.content.context as LiveRoomActivity).muteVideo(false)
                    pauseAudio()
                    mAudioManager?.abandonAudioFocus(mOnAudioFocusListener)
                    -1
                } else {
                    pauseAudio()
                    playAudio(item.audio ?: "")
                    layoutPosition
                }
                // The previously playing row is rebound so it shows the idle icon; when stopping,
                // that row is this one. The tapped row is rebound only when it becomes the playing
                // row.
                if (lastPlayingPosition != -1) {
                    notifyItemChanged(lastPlayingPosition)
                }
                if (!isThisPlay) {
                    notifyItemChanged(layoutPosition)
                }
            }
        }

        private fun playAudio(audioUrl: String) {
            try {
                // reset puts the shared player back into its idle state, so a new source can be
                // set even while another clip is loaded or playing.
                mediaPlayer.reset() // 先重置MediaPlayer  
                mediaPlayer.setDataSource(audioUrl) // 设置音频的数据源，可以是本地文件路径或URI  
                // Preparation completes later through the prepared callback; only that callback
                // starts playback and mutes the video.
                mediaPlayer.prepareAsync() // 准备播放音频（异步方式）  
                mediaPlayer.setOnCompletionListener { // 当音频播放完毕时的回调  
                    // When a clip finishes, the position is cleared, the row shows the idle icon
                    // again, the video is unmuted and audio focus is dropped.
                    val lastPlayPosition = currentlyPlayingPosition
                    currentlyPlayingPosition = -1
                    if (lastPlayPosition != -1) {
                        notifyItemChanged(lastPlayPosition)
                    }
                    (binding.content.context as LiveRoomActivity).muteVideo(false)
                    mAudioManager?.abandonAudioFocus(mOnAudioFocusListener)
                }
                // Returning false makes MediaPlayer also call the completion listener, which
                // abandons audio focus. The position is already -1 by then, so no second rebind
                // happens.
                mediaPlayer.setOnErrorListener { mp, what, extra ->
                    // 处理错误  
                    val lastPlayPosition = currentlyPlayingPosition
                    currentlyPlayingPosition = -1
                    if (lastPlayPosition != -1) {
                        notifyItemChanged(lastPlayPosition)
                    }
                    (binding.content.context as LiveRoomActivity).muteVideo(false)
                    false // 返回false表示未处理该错误  
                }
                mediaPlayer.setOnPreparedListener {
                    mediaPlayer.start() // 当音频准备好播放时（准备过程成功完成），则调用此方法开始播放音频  
                    (binding.content.context as LiveRoomActivity).muteVideo(true)
                }
                // Focus is requested right after preparation begins, before playback starts.
                requestAudioFocus(binding.root.context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun requestAudioFocus(context: Context) {
            // The AudioManager and its focus listener live in adapter fields, so they are created
            // once for the whole adapter and reused by every later request.
            if (mAudioManager == null) {
                mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // On a transient or permanent loss of focus, the shared player is paused.
                mOnAudioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                        focusChange == AudioManager.AUDIOFOCUS_LOSS
                    ) {
                        try {
                            pauseAudio()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            try {
                // Focus is requested for the music stream, which the player uses.
                mAudioManager?.requestAudioFocus(
                    mOnAudioFocusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 暂停
         */
        private fun pauseAudio() {
            // Pausing happens only while the player is playing, so a call while it is idle or
            // still preparing does nothing.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            }
        }

    }


}
