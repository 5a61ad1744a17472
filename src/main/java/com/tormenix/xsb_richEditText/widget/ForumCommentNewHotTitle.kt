/*
 * Renders a two-tab header for ordering comments, with tab 0 for newest and tab 1 for hottest,
 * built on a ViewPagerTabLayout from an inflated binding. Each tab change stores the index in
 * currentChoose and forwards it to onItemSelect. The init block, and each later attach to a
 * window, re-apply the highlight for the stored tab after a short delay, so the chosen tab is
 * still highlighted when the view is attached again.
 */
package com.tormenix.xsb_richEditText.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tormenix.xsb_richEditTex.databinding.AreViewCommentNewHotTitleBinding
import com.pribevan.view.tablayout.ViewPagerTabLayout

/**
 * 留言排序 最新 最热Tab
 */
class ForumCommentNewHotTitle  @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?=null,
    defStyle:Int=0
):FrameLayout(context,attributeSet,defStyle) {
    /**
     * Called with the newly chosen tab index on every tab change; while it is null, changes are
     * only stored in currentChoose.
     */
    var onItemSelect : ((curPosition: Int)->Unit)?=null//=0最新 =1是最热
    var currentChoose = 0
    private val binding = AreViewCommentNewHotTitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.vtlVTabHotNew.setTabAdapter(object : ViewPagerTabLayout.TabAdapter() {
            override fun getCount(): Int {
                return 2
            }

            override fun getPageTitle(position: Int): CharSequence {
                return  when (position) {
                    0 -> "最新"
                    else -> "热门"
                }
            }
        })

        binding.vtlVTabHotNew.onTabChangeListener=object :ViewPagerTabLayout.OnTabChangeListener{
            override fun onTabChange(fromPosition: Int, currPosition: Int) {
               currentChoose = currPosition
                this@ForumCommentNewHotTitle.onItemSelect?.invoke(currPosition)
            }

        }
        binding.vtlVTabHotNew.currentTab = 0
        select(0)
    }

    private fun select(position: Int) {
        // Runs 10 ms later on the UI thread; getChildAt returns null if contentLayout has no child
        // at that position yet.
        binding.root.postDelayed({
            binding.vtlVTabHotNew.selectText(
                    binding.vtlVTabHotNew.contentLayout.getChildAt(position),
                    true,
                    0
            )
        }, 10)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        select(currentChoose)
    }
}
