/*
 * Binds one live text-and-image post per RecyclerView row. It renders the post's HTML into a
 * rich-text view. It then copies the host name, avatar and theme color from the shared live info
 * onto the item before handing the item to data binding. Publish time, divider lines and the radio
 * button are tinted from the hosting activity's theme, and a horizontal nested list is filled with
 * the post's images. The most recently built rich-text view is kept in a field so the theme step
 * can recolor it.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormenix.xsb_richEditText.AREditText
import com.tormenix.xsb_richEditText.spans.AreUrlSpan
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.utils.dp
import com.pribevan.utils.log
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.databinding.FragmentTextImageLiveItemBinding
import com.pribevan.xsb_live.mvvm.model.bean.LiveDetailsBean
import com.pribevan.xsb_live.mvvm.model.bean.PageGraphicBean
import com.pribevan.xsb_live.mvvm.parseColor
import com.pribevan.xsb_live.mvvm.view.LiveRoomActivity
import com.pribevan.xsb_live.mvvm.view.dialog.LiveBottomWebDialogFragment
import com.pribevan.xsb_live.mvvm.vm.PortViewModel
import com.pribevan.xsb_news.adapter.NewsVideoDividerItemDecoration

class TextImageItemAdapter(layoutRes: Int = R.layout.fragment_text_image_live_item) : BaseRecyclerAdapter<PageGraphicBean, BaseRecycleViewHolder>(layoutRes) {
    private var textView: AREditText? = null
    /**
     * Kotlin lazy reads PortViewModel.liveInfo once, at first access, and caches that value, null
     * included, so later changes to liveInfo are not seen by this adapter.
     */
    val details: LiveDetailsBean? by lazy { PortViewModel.liveInfo }
    private var currentText = ""
    @SuppressLint("CheckResult")
    override fun setViewData(holder: BaseRecycleViewHolder, item: PageGraphicBean?, position: Int) {

        // Returns early if the row view has no data binding attached, leaving the row unbound.
        val binding = DataBindingUtil.bind<FragmentTextImageLiveItemBinding>(holder.itemView) ?: return
        item?.apply {
            // Only the row at layout position 1 is flagged as top; every other row is reset to
            // false, so recycled items do not keep a stale flag.
            isTop = holder.layoutPosition == 1
        }
        // Clears the rich-text view left by a previous bind before a new one may be added, since
        // holders are reused.
        binding.tvContent.removeAllViews()
        if (currentText != item?.content) {
            val text = AREditText(binding.recyclerView.context)
            text.setTextSize(14f)
            text.setTypeface(null)
            text.setXmlTypeface()
            text.fromHtml(item?.content)
            binding.tvContent.addView(text)
            // Clicks on link spans with a non-empty URL open that URL in a bottom web dialog; the
            // row's context must be a FragmentActivity for the cast to succeed.
            text.setSpanListener { span, _ ->
                if (span is AreUrlSpan) { //链接点击回调
                    span.url?.let {
                        if (it.isNotEmpty()) {
                            span.url.log()
                            val bottomWebDialogFragment = LiveBottomWebDialogFragment(url = span.url)
                            bottomWebDialogFragment.show((binding.recyclerView.context as FragmentActivity).supportFragmentManager, "")
                        }

                    }
                }
            }
            textView = text
        }
        details?.let {

            // These fields are written onto the item before binding.pageGraphic is set, so the
            // layout shows the live host and theme color.
            item?.adminImg = it.adminImg
            item?.adminName = it.adminName
            item?.themeColor = (it.liveThemeConfig)?.themeColor

            binding.pageGraphic = item
            binding.tvTop.isVisible = item?.topStatus == true

            var color = ContextCompat.getColor(binding.recyclerView.context, R.color.publish_time_theme_dark)
            var btnTint = ContextCompat.getColorStateList(binding.recyclerView.context, R.color.publish_time_theme_dark)

            // Requires the row's context to be LiveRoomActivity. Theme 0 gives light colors and
            // dark body text (#FF222222); 1 and 2 give dark colors and white text. Any other value
            // keeps the dark defaults set above and leaves the text color unchanged.
            when ((binding.root.context as LiveRoomActivity).currentTheme) {
                0 -> { // light theme
                    color = ContextCompat.getColor(binding.recyclerView.context, R.color.publish_time_theme_light)
                    btnTint = ContextCompat.getColorStateList(binding.recyclerView.context, R.color.publish_time_theme_light)
                    textView?.setTextColor(Color.parseColor("#FF222222"))

                }
                1 -> {
                    color = ContextCompat.getColor(binding.recyclerView.context, R.color.publish_time_theme_dark)
                    btnTint = ContextCompat.getColorStateList(binding.recyclerView.context, R.color.publish_time_theme_dark)
                    textView?.setTextColor(Color.parseColor("#FFFFFF"))
                }
                2 -> {
                    color = ContextCompat.getColor(binding.recyclerView.context, R.color.publish_time_theme_dark)
                    btnTint = ContextCompat.getColorStateList(binding.recyclerView.context, R.color.publish_time_theme_dark)
                    textView?.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
            binding.tvPublishTime.setTextColor(color)
            binding.viewContentLine.setBackgroundColor(color)
            binding.viewTopLine.setBackgroundColor(color)
            binding.radioButton.backgroundTintList = btnTint
            it.liveThemeConfig?.userNameColor?.let { color ->
                binding.tvName.setTextColor(parseColor(color))
            }
            // Runs after the theme switch, so a configured chat color overrides the theme's text
            // color.
            it.liveThemeConfig?.chatColor?.let { color ->
                textView?.setTextColor(parseColor(color))
            }

        }
        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // Holders are reused, so adding the 5dp divider only when none exists keeps spacing from
        // stacking on every bind.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                NewsVideoDividerItemDecoration(
                    binding.recyclerView.context,
                    LinearLayoutManager.HORIZONTAL,
                    dp(5f),
                    false
                )
            )
        }
        // A new image adapter is created on each bind; a null item or image list shows an empty
        // strip.
        binding.recyclerView.adapter = ImageItemAdapter().apply {
            setData(item?.resultImgList() ?: emptyList())
        }
    }

}
