/*
 * Shows a like icon followed by up to three circular user avatars. onFinishInflate looks up the
 * icon and the three avatar views by id from the inflated children, so setLikeUser depends on it
 * having run first. setLikeUser hides everything for an empty or null list. Otherwise it loads the
 * first avatars through Glide and makes one avatar slot visible per user, up to three.
 */
package com.pribevan.xsb_news_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.bean.NewsForumUser
import com.pribevan.xsb_news_common.utils.NewsCommonUtils

/**
 * description : 点赞用户头像布局
 */
class LikeUserHeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private var imgZanIcon: ImageView? = null
    private var imgHeaderOne: ImageFilterView? = null
    private var imgHeaderTwo: ImageFilterView? = null
    private var imgHeaderThree: ImageFilterView? = null

    /**
     * A null target is skipped. Glide crops the image to a circle and shows the default portrait
     * both while loading and when the load fails.
     */
    private fun displayHeader(imgFilterView: ImageFilterView?, url: String) {
        if (imgFilterView != null) {
            Glide.with(imgFilterView.context)
                    .load(url)
                    .apply(
                        RequestOptions().error(R.mipmap.personalpage_personalimage_default)
                                .placeholder(R.mipmap.personalpage_personalimage_default)
                                .circleCrop()
                    )
                    .into(imgFilterView)
        }
    }

    /**
     * Any id missing from the inflated layout leaves its field null, and displayHeader then
     * ignores that slot.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        imgZanIcon = findViewById(R.id.imgZanIcon)
        imgHeaderOne = findViewById(R.id.imgHeaderOne)
        imgHeaderTwo = findViewById(R.id.imgHeaderTwo)
        imgHeaderThree = findViewById(R.id.imgHeaderThree)
    }

    fun setLikeUser(list: List<NewsForumUser>?) {
        // No users means no like icon either, not just no avatars.
        if (list == null || list.isEmpty()) {
            NewsCommonUtils.setVisibility(imgZanIcon, View.GONE)
            NewsCommonUtils.setVisibility(imgHeaderOne, View.GONE)
            NewsCommonUtils.setVisibility(imgHeaderTwo, View.GONE)
            NewsCommonUtils.setVisibility(imgHeaderThree, View.GONE)
            return
        }
        val count = list.size
        NewsCommonUtils.setVisibility(imgZanIcon, View.VISIBLE)
        // Any count of three or more takes the else branch. With five users, only list[0] to
        // list[2] are shown and the rest are ignored.
        when (count) {
            1 -> {
                displayHeader(imgHeaderOne, list[0].headimgurl)
            }
            2 -> {
                displayHeader(imgHeaderOne, list[0].headimgurl)
                displayHeader(imgHeaderTwo, list[1].headimgurl)
            }
            else -> {
                displayHeader(imgHeaderOne, list[0].headimgurl)
                displayHeader(imgHeaderTwo, list[1].headimgurl)
                displayHeader(imgHeaderThree, list[2].headimgurl)
            }
        }
        // Visibility is set after loading, by count. With two users, slots one and two are visible
        // and slot three is gone. Slot three's earlier image is kept but hidden.
        NewsCommonUtils.setVisibility(imgHeaderOne, if (count >= 1) View.VISIBLE else View.GONE)
        NewsCommonUtils.setVisibility(imgHeaderTwo, if (count >= 2) View.VISIBLE else View.GONE)
        NewsCommonUtils.setVisibility(imgHeaderThree, if (count >= 3) View.VISIBLE else View.GONE)
    }
}
