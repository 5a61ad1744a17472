/*
 * Once the detail web content reports 100 percent progress, scrolls the detail view to its
 * comments when the hosting fragment asks for that.
 */
package com.tormenix.xsb_richEditText.widget

import com.tormenix.xsb_richEditText.fragment.BaseForumDetailFragment
import com.pribevan.mvp.view.IBaseView
import com.pribevan.view.webview.IBaseWebView
import com.pribevan.web.weblistener.NewsWebLoadListener

/*
详情web加载的回调
 */
class ScrollToCommentWebLoadListener(iBaseView: IBaseView , private val contentView: ForumDetailContentView) : NewsWebLoadListener<IBaseView>(iBaseView) {
    override fun onLoadUrlProgress(view: IBaseWebView?, newProgress: Int) {
        super.onLoadUrlProgress(view, newProgress)
        if (newProgress == 100) { //加载完成后按需滚动
            // A fragment of another type, or no fragment, gives null here, so no scroll happens.
            val fragment = contentView.fragment as? BaseForumDetailFragment<*>
            if (fragment?.getScrollToTarget() == 1) {//1:滚动到评论
                contentView.scrollToComment()
            }
        }
    }
}
