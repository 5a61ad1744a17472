/*
 * Shows the detail screen of an audio forum post and mirrors the shared AudioPlayer's state; it
 * does not own playback. initView reads the bean and id from the intent and fills the views from
 * the bean. It then registers player callbacks that keep the title, play button, spinner and time
 * bar current, and requests the full post by id. The network result refills the same views through
 * initForumDetailData. onDestroy removes the callbacks added in initView, and permission results
 * are passed on to the share dialog while it is showing.
 */
package com.tormenix.xsb_richEditText.activities

import android.text.TextUtils
import android.view.View
import cn.torvavel.news.listen.AbsPlayerCallbacks
import cn.torvavel.news.listen.AudioPlayer
import cn.torvavel.news.listen.IPlayerBean
import cn.torvavel.news.listen.SideFloatHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.exoplayer2.ui.TimeBar
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.AreActivityForumDetailVoiceBinding
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.ext.getShareTitle
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.pribevan.xsb_news_common.request.ForumIdRequest
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.mvp.dialog.ShareDialog
import com.pribevan.mvp.dialog.ShareUtil
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.AppManager
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.StatusBarUtils
import com.pribevan.mvp.utils.UMengToolsInit
import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.umeng_tools.share.listener.UMengShareSimpleListener
import com.pribevan.utils.ToastUtils
import com.pribevan.utils.toast
import com.pribevan.utils.Utils
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_news_common.utils.GlideAppUtils
import com.pribevan.xsb_news_common.utils.NewsCommonUtils
import transformations.BlurTransformation

/**
 * 论坛音频详情
 */
class ForumVoiceDetailActivity : BaseVBActivity<AreActivityForumDetailVoiceBinding>() {
    /**
     * Bean from the intent; when it is a ForumDetailData, it fills the screen before the network
     * reply arrives.
     */
    var iPlayerBean: IPlayerBean? = null
    /**
     * Kept so that onDestroy removes exactly the instance added to the player; it stays null when
     * no id was found.
     */
    var playerCallbacks: AbsPlayerCallbacks? = null
    /**
     * Read from the intent, then replaced by the post's own id each time detail data is applied;
     * used as the request key and the share-task key.
     */
    var id: String? = null
    var shareBean: UMengToolsInit.ShareBean? = null
    var shareDialog: ShareDialog? = null
    /**
     * Latest applied post; gives the link for the read-news button and is passed on when a share
     * succeeds.
     */
    var forumDetailData: ForumDetailData? = null

    /**
     * Request code 0 ties this request to the two annotated handlers below.
     */
    private fun getForumDetail(id: String?) {
        val request = ForumIdRequest(id)
        CreateTaskFactory.createTask(object : NetCallBack() {
            @MvpNetResult(isSuccess = true, netRequestCode = 0)
            fun success(forumDetailBean: ForumDetailData?) {
                // A null body reaches initForumDetailData, which then changes nothing.
                initForumDetailData(forumDetailBean)
            }

            @MvpNetResult(isSuccess = false, netRequestCode = 0)
            fun fail(msg: String, code: Int) {
                ToastUtils.showTopTextToast(this@ForumVoiceDetailActivity, msg)
                finish()
            }
        }, NetApiInstance.netApi.getForumDetail(request), 0)
    }

    /**
     * 赋值数据
     */
    private fun initForumDetailData(forumDetailBean: ForumDetailData?) {
        // A null post leaves every field and view as it was, so data already taken from the intent
        // bean stays on screen.
        if (forumDetailBean != null) {
            forumDetailData = forumDetailBean
            id = forumDetailBean.id
            mViewBinding?.rtvTitle?.text = forumDetailBean.title
            mViewBinding.rtvPublishTime.text = forumDetailBean.viewTime
            // shareBean is only set here, so sharing does nothing until some non-null post has
            // been applied.
            shareBean = UMengToolsInit.ShareBean(
                forumDetailBean.getShareTitle(),
                forumDetailBean.shareLinkUrl,
                forumDetailBean.pic,
                resources.getString(R.string.forum_detail_share_content)
            )
            shareBean?.type = 1
            GlideAppUtils.disPlay(
                this,
                forumDetailBean.pic,
                mViewBinding.imgPic,
                R.mipmap.news_voice_detail_img_default
            )
            // The background loads the same picture as the cover, blurred and then center-cropped
            // to fill its view.
            Glide.with(mViewBinding.imgBgBlur)
                .load(forumDetailBean.pic)
                .transform(BlurTransformation(1, 25), CenterCrop())
                .into(mViewBinding.imgBgBlur)
        }
    }

    /**
     * One listener shared by four buttons and dispatched on view id; any other id is ignored.
     */
    private val clickLambda = { v: View ->
        when (v.id) {
            R.id.rtv_readNews -> {
                val activity = AppManager.getAppManager().lastActivity()
                // linkUrl is used only when url is null; an empty url is kept as it is.
                val url = forumDetailData?.url ?: forumDetailData?.linkUrl
                //不是重复类详情页
                if (!(activity != null && activity.intent != null && TextUtils.equals(
                        url,
                        activity.intent.dataString
                    ))
                ) {
                    // The jump is skipped when the topmost activity was opened with this same URL,
                    // so no duplicate page is stacked; in both cases this screen then finishes.
                    JumpUtils.activityJump(this@ForumVoiceDetailActivity, url)
                }
                finish()
            }
            R.id.img_back -> finish()
            R.id.img_share -> showShare()
            // The toggle uses the player's current state; this branch does not change the icon
            // itself.
            R.id.img_playBtn -> if (AudioPlayer.get().isPlay) {
                AudioPlayer.get().pause()
            } else {
                AudioPlayer.get().play()
            }
            else -> {
            }
        }
    }

    private fun showShare() {
        // With no shareBean yet, tapping share does nothing.
        if (shareBean != null) {
            shareDialog =
                ShareUtil.showShareDialog(this, shareBean, object : UMengShareSimpleListener() {
                    override fun onStart(share_media: PlatformType?) {
                        // Share start and share result are handed to ForumDetailActivity's static
                        // helpers with the current id.
                        ForumDetailActivity.doShareTask(id, this@ForumVoiceDetailActivity)
                    }

                    override fun onResult(share_media: PlatformType?) {
                        ForumDetailActivity.shareSuccess(
                            id,
                            share_media,
                            forumDetailData,
                            this@ForumVoiceDetailActivity
                        )
                    }

                    override fun onError(platform_type: PlatformType?, errorMsg: String?) {
                        ToastUtils.showTextToast(
                            this@ForumVoiceDetailActivity,
                            "分享失败"
                        )
                    }

                }, null, true
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the player listener, so the player stops calling into this screen's views
        // after it is destroyed.
        AudioPlayer.get().removePlayerCallbacks(playerCallbacks)
    }

    override fun initView(mViewBinding: AreActivityForumDetailVoiceBinding?) {
        StatusBarUtils.setAndroidNativeLightStatusBar(this, false)
        // The safe cast gives null when the extra is missing or has another type.
        iPlayerBean = intent.getSerializableExtra("TO_VOICE_DETAIL_BEAN_KEY") as? IPlayerBean
        // the id may come under either key
        id = JumpUtils.getString("id", intent) ?: JumpUtils.getString("ID", intent)
        // The bean is applied only if it is a ForumDetailData; otherwise null is passed and
        // nothing changes.
        initForumDetailData(iPlayerBean as? ForumDetailData?)
        // Without an id nothing is wired (no callbacks, click listeners or request); a toast is
        // shown and the screen stays open.
        if (!TextUtils.isEmpty(id)) {
            playerCallbacks = object : AbsPlayerCallbacks() {
                // Each tick refreshes the times and compares the title with the item at the
                // player's current window index, so the title follows track changes in the
                // playlist.
                override fun onProgress(position: Long, duration: Long) {
                    setVoiceTime(position, duration)
                    val currentIPlayerBean =
                        AudioPlayer.get().getAudioDataByIndex<IPlayerBean>(AudioPlayer.get().windowIndex)
                    if (currentIPlayerBean != null && !TextUtils.equals(
                            mViewBinding?.rtvTitle?.text.toString(),
                            currentIPlayerBean.list_title
                        )
                    ) {
                        mViewBinding?.rtvTitle?.text = currentIPlayerBean.list_title
                    }
                }

                override fun onPlayState(playWhenReady: Boolean) {
                    mViewBinding?.imgPlayBtn?.setImageResource(if (playWhenReady) R.drawable.news_voice_detail_pause_btn else R.drawable.news_voice_detail_play_btn)
                }

                override fun onBufferingChanged(playWhenReady: Boolean) {
                    // While buffering, the spinner shows with the play icon; once buffering ends,
                    // the spinner hides and the pause icon shows.
                    if (playWhenReady) {
                        Utils.setVisibilityIfChanged(mViewBinding?.pbProgress, View.VISIBLE)
                        mViewBinding?.imgPlayBtn?.setImageResource(R.drawable.news_voice_detail_play_btn)
                    } else {
                        Utils.setVisibilityIfChanged(mViewBinding?.pbProgress, View.INVISIBLE)
                        mViewBinding?.imgPlayBtn?.setImageResource(R.drawable.news_voice_detail_pause_btn)
                    }
                }
            }
            AudioPlayer.get().addPlayerCallbacks(playerCallbacks)
            // Syncs the icon, spinner and times with the player's present state at once instead of
            // waiting for the first callback.
            mViewBinding?.imgPlayBtn?.setImageResource(if (AudioPlayer.get().isPlay) R.drawable.news_voice_detail_pause_btn else R.drawable.news_voice_detail_play_btn)
            Utils.setVisibilityIfChanged(
                mViewBinding?.pbProgress,
                if (SideFloatHelper.getSideFloat().isLoading) View.VISIBLE else View.INVISIBLE
            )
            mViewBinding?.vrBottomTimeBar?.setRound(45)
            setVoiceTime(
                AudioPlayer.get().currentPosition,
                AudioPlayer.get().duration
            )
            mViewBinding?.vrBottomTimeBar?.addListener(object : TimeBar.OnScrubListener {
                override fun onScrubStart(timeBar: TimeBar, position: Long) {}
                override fun onScrubMove(timeBar: TimeBar, position: Long) {}
                // Releasing the thumb seeks and starts playback even if it was paused or the scrub
                // was cancelled, and sets the pause icon directly.
                override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                    AudioPlayer.get().seekTo(position)
                    AudioPlayer.get().play()
                    mViewBinding.imgPlayBtn.setImageResource(R.drawable.news_voice_detail_pause_btn)
                }
            })
            mViewBinding?.rtvReadNews?.setOnClickListener(clickLambda)
            mViewBinding?.imgPlayBtn?.setOnClickListener(clickLambda)
            mViewBinding?.imgBack?.setOnClickListener(clickLambda)
            mViewBinding?.imgShare?.setOnClickListener(clickLambda)
            // Sent after the callbacks are registered, so playback updates and the detail reply
            // can arrive in either order.
            getForumDetail(id)
        } else {
            "内容不存在".toast()
        }
    }

    public override fun isAudioFloatDisable(): Boolean {
        return true
    }

    /**
     * Times arrive in milliseconds and are divided by 1000 before formatting; e.g. position 65400
     * becomes 65 seconds. A negative position leaves the played label unchanged, and a duration of
     * zero or less leaves the total label unchanged. The time bar still receives the raw values.
     */
    fun setVoiceTime(position: Long, duration: Long) {
        if (position >= 0) {
            mViewBinding.rtvPlayTime.text =
                NewsCommonUtils.getStringForTime(position / 1000)
        }
        if (duration > 0) {
            mViewBinding.rtvTotalTime.text =
                NewsCommonUtils.getStringForTime(duration / 1000)
        }
        mViewBinding.vrBottomTimeBar.setDuration(duration)
        mViewBinding.vrBottomTimeBar.setPosition(position)
        // Position 0 is treated as not started, so the play icon is shown.
        if (position == 0L) {
            mViewBinding.imgPlayBtn.setImageResource(R.drawable.news_voice_detail_play_btn)
        }
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded only while the share dialog exists and is showing.
        if (shareDialog != null && shareDialog!!.isShowing) {
            shareDialog!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
