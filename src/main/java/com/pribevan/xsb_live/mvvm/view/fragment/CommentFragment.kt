/*
 * Shows the live room's chat list and a pinned ("attach top") comment above it, and keeps both in
 * step with two activity-scoped view models. PortViewModel supplies the initial page, older pages
 * and the pinned comment; LiveViewModel pushes live events: new comments, pin changes, theme and
 * admin edits, deletions and bans. The page field is a cursor: each page result sets it, and
 * pull-to-refresh sends it back to ask for the next page. The pinned view's tag holds the pinned
 * comment's type (0 or 1). The scroll listener, the fold toggle and the setup posted after layout
 * all branch on that tag to collapse or expand the pinned item.
 */
package com.pribevan.xsb_live.mvvm.view.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.pribevan.utils.dp
import com.pribevan.utils.log
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.databinding.FragmentCommentBinding
import com.pribevan.xsb_live.mvvm.model.bean.CommentContent
import com.pribevan.xsb_live.mvvm.view.LiveRoomActivity
import com.pribevan.xsb_live.mvvm.view.adapter.MessageAdapter
import com.pribevan.xsb_live.mvvm.view.base.BaseFragment
import com.pribevan.xsb_live.mvvm.vm.LiveViewModel
import com.pribevan.xsb_live.mvvm.vm.PortViewModel
import com.pribevan.xsb_news_common.itemDecoration.ItemSpacingDecoration

class CommentFragment : BaseFragment() {
    /**
     * Inflated without a parent on first access and kept for the fragment's lifetime, so the same
     * view tree and RecyclerView come back if the view is created again.
     */
    internal val binding: FragmentCommentBinding by lazy { FragmentCommentBinding.inflate(layoutInflater) }

    private val portVM: PortViewModel by lazy { ViewModelProvider(requireActivity()).get(
        PortViewModel::class.java) }
    private val liveVM: LiveViewModel by lazy { ViewModelProvider(requireActivity()).get(LiveViewModel::class.java) }
    /**
     * Paging cursor sent with refresh requests. It starts at 0, then takes the auditTime of the
     * first comment in the latest page, or -1 when that time is null.
     */
    internal var page:Long = 0
    /**
     * Because the binding outlives a view recreation, this flag stops a second initView call from
     * stacking a duplicate scroll listener on the same RecyclerView.
     */
    private var scrollListenerAdded = false

    /**
     * Created once, on first access, by ChatAdapterFactory. Its details object also carries the
     * theme and admin fields that the observers below edit.
     */
    internal val chatAdapter: MessageAdapter by lazy(ChatAdapterFactory)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily inflated root rather than inflating into the container.
        return binding.root
    }

    override fun initView() {
        val liveRoomActivity = requireActivity() as LiveRoomActivity
        // Leaves 150dp of top space in portrait and none in landscape.
        binding.root.setPadding(
            0,
            if (liveRoomActivity.isLandscape) 0 else dp(150f),
            0,
            0
        )
        binding.recyclerView.adapter = chatAdapter
        binding.recyclerView.itemAnimator = FixedAddDurationItemAnimator()
        // This guard covers only the listener registration; the flag below is set on every call.
        if (!scrollListenerAdded)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {//向下滑动
                     // Scrolling down collapses the pinned item, but only when the unfold icon is
                     // visible, which means the content was found to be foldable.
                     if (binding.attachTopView.ivAttachTopUnfold.visibility != View.VISIBLE) return

                    val layoutManager = (binding.attachTopView.rvContent.layoutManager as LinearLayoutManager)

                    // The tag is the pinned comment's type written by setTopAttachView. Any other
                    // value matches no branch, so nothing collapses.
                    when(binding.attachTopView.root.tag){
                        0 -> {
                            layoutManager.findViewByPosition(0)?.findViewById<TextView>(R.id.content)?.let { contentTextView ->
                                if (contentTextView.maxLines == Int.MAX_VALUE) {
                                    contentTextView.maxLines = TOP_MAX_LINE_COUNT
                                }
                                binding.attachTopView.ivAttachTopUnfold.isSelected = contentTextView.maxLines == TOP_MAX_LINE_COUNT
                            }
                        }
                        1 -> {
                            layoutManager.findViewByPosition(0)?.findViewById<TextView>(R.id.content)?.let { contentTextView ->
                                if (contentTextView.maxLines == Int.MAX_VALUE) {
                                    contentTextView.maxLines = TOP_MAX_LINE_COUNT
                                }
                            }
                            // For type 1, collapsing also hides the item's nested list, and the
                            // icon's selected state records that collapsed state.
                            layoutManager.findViewByPosition(0)?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
                                it.visibility = View.GONE
                                binding.attachTopView.ivAttachTopUnfold.isSelected = it.visibility == View.GONE
                            }
                        }
                    }

                }
            }
        })
        scrollListenerAdded = true
        // Added only when none exists, so a repeated initView call does not double the 5dp bottom
        // spacing.
        if (binding.recyclerView.itemDecorationCount == 0)
            binding.recyclerView
                .addItemDecoration(
                    ItemSpacingDecoration(
                        Rect(
                            0,
                            0,
                            0,
                            dp(5f)
                        )
                    )
                )
    }

    override fun initObserve() {
        // Starts the first page load with the current cursor and requests the pinned comment. The
        // observers below handle both results.
        portVM.pageComment(page)
        portVM.getTopComment()
        portVM.topCommentLiveData.observe(this){
            if (it != null) {
                setTopAttachView(it)
            }
        }
        portVM.pageComment.observe(this){
            // The refresh indicator stops on every result, including empty ones, so a refresh that
            // returns nothing still ends.
            binding.recyclerView.stopFlashOrLoad(LoadType.FLASH)
            if (it.isNullOrEmpty()) return@observe
            // The first comment's auditTime becomes the next cursor. For example, a first item
            // with auditTime 500 makes the next pull-to-refresh call pageComment(500, ...).
            page = it[0]?.auditTime?: -1
            // Null entries are dropped and the adapter's list is replaced, not appended to.
            chatAdapter.setData(it.filterNotNull())
            binding.recyclerView.scrollToPosition(chatAdapter.itemCount)
        }
        liveVM.pageCommentBeanLiveData.observe(this){
            // Each live comment is appended, and the list scrolls to the bottom only when the
            // adapter decides it should.
            chatAdapter.add(it)
            chatAdapter.scrollToBottomIfNeeded(binding.recyclerView)
        }
        liveVM.commentTopLiveData.observe(this){
            // A null pin event hides the pinned area; any other value rebuilds it.
            if (it == null){
                binding.attachTopView.root.visibility = View.GONE
            } else {
                setTopAttachView(it)
            }
        }
        liveVM.liveStyleInfoChangeLiveData.observe(this) {
            // The payload is a JSON string. Only keys that are present overwrite the matching
            // colour, and nothing changes if details or liveThemeConfig is null.
            val jsonObject = JSON.parseObject(it)
            if (jsonObject != null) {
                jsonObject.getString("themeColor")?.let {
                    chatAdapter.details?.liveThemeConfig?.themeColor = it
                }
                jsonObject.getString("chatColor")?.let {
                    chatAdapter.details?.liveThemeConfig?.chatColor = it
                }
                jsonObject.getString("userNameColor")?.let {
                    chatAdapter.details?.liveThemeConfig?.userNameColor = it
                }
                chatAdapter.doNotify()
                // Refreshes the pinned area's background and rebinds it so the new colours show
                // there too.
                updateTheme()

            }
        }
        liveVM.liveAdminInfoChangeLiveData.observe(this){
            // The admin avatar and name live on the shared details object, so a full notify
            // redraws every message that shows them.
            chatAdapter.details?.adminImg = it.adminImg
            chatAdapter.details?.adminName = it.adminName
            chatAdapter.doNotify()
        }

        liveVM.liveCommentDeleteLiveData.observe(this){
            if (it != null) {
                it.idList?.let {
                    if (it.isNotEmpty()) {
                        var removedCount = 0

                        // Removal goes through the iterator so the list can be changed while it is
                        // walked. For example, ids [a,b,c] with idList [b] remove b, give a count
                        // of 1, and trigger one notify.
                        val iterator = chatAdapter.data.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            log("---${next.id}---${it}---${(it.contains(next.id))}")
                            if (it.contains(next.id)) {
                                iterator.remove()
                                removedCount ++
                            }
                        }
                        // The adapter is notified only when something was actually removed.
                        if (removedCount > 0) {
                            chatAdapter.doNotify()
                        }
                    }
                }
            }
        }
        liveVM.onUserBanLiveData.observe(this){
            if (requireActivity() is LiveRoomActivity) {
                val activity = requireActivity() as LiveRoomActivity
                // The Elvis operator binds before ==, so the event's accountId is compared with
                // the current account id, or with "" when no account is present. A null event
                // never matches.
                if (it?.accountId == XSBCoreApplication.getInstance().account?.id?:""){
                    activity.setCanComment(!it!!.banStatus)
                }
            }
        }
        // Only pull-to-refresh is used to page older comments; load-more stays disabled.
        binding.recyclerView.setLoadMoreEnable(false)
        binding.recyclerView.setXRecyclerViewListener(object :XRecyclerView.XRecyclerViewListener{
            override fun onFlash() {
                // Sends the current cursor, so each refresh asks for the page before the oldest
                // comment loaded so far.
                portVM.pageComment(page ,PullRefreshCommentsCallback(
                    this@CommentFragment
                ))
            }

            override fun loadMore() {
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both adapters are released: the chat list's and whichever one the pinned view currently
        // holds.
        chatAdapter.release()
        (binding.attachTopView.rvContent.adapter as? MessageAdapter)?.release()
    }

    private fun setTopAttachView(data: CommentContent) {
        // Hidden while it is rebuilt, then shown again once the new adapter and data are in place.
        binding.attachTopView.root.visibility = View.GONE
        updateTheme()

        // Records the type that later decides how folding works.
        binding.attachTopView.root.tag = data.type
        (binding.attachTopView.rvContent.adapter as? MessageAdapter)?.release()
        MessageAdapter(2, false).let {
            binding.attachTopView.rvContent.adapter = it
            it.setData(listOf(data))
        }
        // The unfold icon starts hidden and is shown later only if the content turns out to be
        // foldable.
        binding.attachTopView.ivAttachTopUnfold.visibility = View.GONE
        binding.attachTopView.root.visibility = View.VISIBLE

        // Posted so it runs after layout, when findViewByPosition(0) and lineCount return real
        // values.
        binding.attachTopView.rvContent.post {
            val layoutManager = (binding.attachTopView.rvContent.layoutManager as LinearLayoutManager)

            when (binding.attachTopView.root.tag) {
                0 -> {
                    layoutManager.findViewByPosition(0)?.findViewById<TextView>(R.id.content)?.let { contentTextView ->
                        contentTextView.setOnClickListener {
                            foldUnfoldAttachTop()
                        }
                        // Text longer than TOP_MAX_LINE_COUNT lines makes the pinned item
                        // foldable. For example, 3 lines shows the icon in its selected
                        // (collapsed) state.
                        if (contentTextView.lineCount > TOP_MAX_LINE_COUNT) {
                            binding.attachTopView.ivAttachTopUnfold.visibility = View.VISIBLE
                            binding.attachTopView.ivAttachTopUnfold.isSelected = true
                        }
                    }
                }
                1 -> {
                    // Type 1 is foldable only when it has text. The item then starts collapsed
                    // with its nested list hidden; otherwise the icon stays gone.
                    binding.attachTopView.ivAttachTopUnfold.visibility = data.text.isNullOrEmpty().let { isNullOrEmpty ->
                        if (!isNullOrEmpty) {
                            layoutManager.findViewByPosition(0)?.findViewById<RecyclerView>(R.id.recyclerView)
                                .let { rv ->
                                    rv?.visibility = View.GONE
                                    binding.attachTopView.ivAttachTopUnfold.isSelected = true
                                }
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
            }

            binding.attachTopView.ivAttachTopUnfold.setOnClickListener {
                foldUnfoldAttachTop()
            }
        }
    }

    private fun updateTheme() {
        // A missing template counts as 1. Template 0 gets the light background, 2 the middle one,
        // and everything else the dark one.
        when(portVM.liveData.value?.liveThemeConfig?.templateTopic?:1){
            0->{
                binding.attachTopView.rvContent.setBackgroundResource(R.drawable.bg_attach_top_theme_light)
            }
            2->{
                binding.attachTopView.rvContent.setBackgroundResource(R.drawable.bg_attach_top_theme_middle)
            }
            else->{
                binding.attachTopView.rvContent.setBackgroundResource(R.drawable.bg_attach_top_theme_dark)
            }
        }

        // Rebinds the pinned item so it redraws with the current theme.
        binding.attachTopView.rvContent.adapter?.notifyDataSetChanged()
    }

    /**
     * 置顶区域折叠/展开
     */
    private fun foldUnfoldAttachTop() {
        // Does nothing unless the content was found to be foldable and the icon is showing.
        if (binding.attachTopView.ivAttachTopUnfold.visibility != View.VISIBLE) return

        val layoutManager = (binding.attachTopView.rvContent.layoutManager as LinearLayoutManager)

        when (binding.attachTopView.root.tag) {
            0 -> {
                layoutManager.findViewByPosition(0)?.findViewById<TextView>(R.id.content)
                    ?.let { contentTextView ->
                        if (contentTextView.maxLines == TOP_MAX_LINE_COUNT) {
                            contentTextView.maxLines = Int.MAX_VALUE
                        } else {
                            contentTextView.maxLines = TOP_MAX_LINE_COUNT
                        }
                        binding.attachTopView.ivAttachTopUnfold.isSelected = contentTextView.maxLines == TOP_MAX_LINE_COUNT
                    }
            }
            1 -> {
                layoutManager.findViewByPosition(0)?.findViewById<TextView>(R.id.content)
                    ?.let { contentTextView ->
                        if (contentTextView.maxLines == TOP_MAX_LINE_COUNT) {
                            contentTextView.maxLines = Int.MAX_VALUE
                        } else {
                            contentTextView.maxLines = TOP_MAX_LINE_COUNT
                        }
                    }
                layoutManager.findViewByPosition(0)?.findViewById<RecyclerView>(R.id.recyclerView)
                    ?.let {
                        // Toggles the nested list's visibility. The icon is selected while the
                        // list is hidden, which keeps it in step with the scroll-down collapse.
                        it.visibility = if (it.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                        binding.attachTopView.ivAttachTopUnfold.isSelected = it.visibility == View.GONE
                    }
            }
        }

    }

    companion object{
        const val TOP_MAX_LINE_COUNT = 2//置顶信息显示最大行数

        /**
         * 5 × 60 × 1000 = 300,000 milliseconds, which is five minutes.
         */
        const val CHAT_TIME_SHOW_DURATION = 5 * 60 * 1000//聊天时间显示间隔时差
    }
}
