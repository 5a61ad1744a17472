/*
 * Keeps the publish-link screen's URL field in step with its controls: each edit enables or
 * disables the get-title button, refreshes the length counter against the activity's limit and
 * asks the activity to recheck its top button.
 */
package com.tormenix.xsb_richEditText.activities

import android.text.Editable
import android.text.TextUtils
import com.tormenix.xsb_richEditTex.databinding.ActivityPublishLinkBinding
import com.tormenix.xsb_richEditText.imp.SimpleTextWatcher

class LinkUrlTextWatcher(private val binding: ActivityPublishLinkBinding, private val activity: PublishLinkActivity) :
    SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        // Whitespace-only input keeps the get-title button disabled.
        binding.tvGetTitle.isEnabled = !TextUtils.isEmpty(s.toString().trim())
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Counter counts untrimmed characters, e.g. "ab " against 30 shows "3/30".
        binding.linkTitleCount.text = String.format("%d/%d", s?.length ?: 0, activity.titleCount)
        activity.topButtonControl()
    }
}
