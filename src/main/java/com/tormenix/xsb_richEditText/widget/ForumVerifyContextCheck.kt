/*
 * Answers whether the given context is a ForumDetailActivity in verify mode; any other context,
 * including null, gives false.
 */
package com.tormenix.xsb_richEditText.widget

import android.content.Context
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity

/*
验证申请场景控制回调
 */
internal class ForumVerifyContextCheck(private val context: Context?):()->Boolean {

    override fun invoke(): Boolean {
        return context is ForumDetailActivity && (context).isForumVerify
    }

}
