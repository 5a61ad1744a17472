package com.tormenix.xsb_richEditText.activities

import android.view.View
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ActivityPublishLinkBinding
import com.tormenix.xsb_richEditText.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载超链接的标题
 */
class LoadLinkTitleBlock(
    private val binding: ActivityPublishLinkBinding,
    private val activity: PublishLinkActivity,
    private val link: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Shows the progress bar, fetches the title off the main thread, then hides the bar and opens
     * title input; the bar stays visible if Util.getWebTitle throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        binding.pb.visibility = View.VISIBLE
        val title = withContext(Dispatchers.IO) {
            Util.getWebTitle(link)
        }
        binding.pb.visibility = View.GONE
        // Hint switches to the title prompt before the input is shown.
        activity.mBinding.etLinkUrl.hint = activity.getString(R.string.publish_forum_title_hint)
        activity.showInputTitle(link, title)
    }
}
