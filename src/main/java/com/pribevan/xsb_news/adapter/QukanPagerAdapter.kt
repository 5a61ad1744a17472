/*
 * Supplies ViewPager pages from one detail object: a channel fragment, preceded by a comment
 * fragment when h5Info enables comments. getCount fixes the layout, and getItem and getPageTitle
 * both branch on that count so page order and titles stay matched. Each channel page built is
 * recorded, so getChannelFragment returns the latest one, or null before the pager first requests
 * it.
 */
package com.pribevan.xsb_news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pribevan.view.RoundTextView
import com.pribevan.xsb_news.R
import com.pribevan.xsb_news.bean.NewsQuKanDetail
import com.pribevan.xsb_news.fragment.NewsQkChannelFragment
import com.pribevan.xsb_news.fragment.NewsQkCommentFragment

class QukanPagerAdapter(
        val manager: FragmentManager,
        val data: NewsQuKanDetail,
        val qkId: String
) : FragmentStatePagerAdapter(manager, 0) {

    override fun getCount(): Int {
        // Two pages only when h5Info is non-null and comment_flag equals 1; a null h5Info or any
        // other flag gives one page.
        return if (data.h5Info == null) 1 else if (data.h5Info.comment_flag == 1) 2 else 1
    }

    override fun getItem(position: Int): Fragment {
        var fm: Fragment? = null
        if (count == 1) {
            mChannelFragment = NewsQkChannelFragment.getInstance(qkId)
            mChannelFragment?.init(data)
            fm = mChannelFragment
        } else {
            if (position == 0) {
                fm = NewsQkCommentFragment.getInstance(data.live_id)
            } else {
                mChannelFragment = NewsQkChannelFragment.getInstance(qkId)
                mChannelFragment?.init(data)
                fm = mChannelFragment
            }
        }
        return fm!!
    }

    override fun getPageTitle(position: Int): CharSequence {
        if (count == 1) {
            return "节目单"
        } else {
            if (position == 0) {
                return "互动聊天"
            } else {
                return "节目单"
            }
        }
    }

    private var mChannelFragment: NewsQkChannelFragment? = null

    fun getChannelFragment(): NewsQkChannelFragment? {
        return mChannelFragment
    }

    fun getTabView(position: Int, context: Context): View {
        // Inflated without a parent and cast, so the root of item_tab_layout must be a
        // RoundTextView or this throws.
        val box = LayoutInflater.from(context).inflate(R.layout.item_tab_layout, null) as RoundTextView
        box.text = getPageTitle(position)
        return box
    }
}
