/*
 * Receives tag picks from TagSelectDialog for PublishLinkActivity: a selection replaces the
 * activity's tag list and redraws the tags, while cancel leaves everything unchanged.
 */
package com.tormenix.xsb_richEditText.activities

import androidx.fragment.app.DialogFragment
import com.tormenix.xsb_richEditText.dialog.TagSelectDialog
import com.tormenix.xsb_richEditText.models.ForumTagData

class PublishLinkTagSelectCallback(private val activity: PublishLinkActivity) : TagSelectDialog.TagSelectCallback {
    override fun onSelected(dialogFragment: DialogFragment, list: List<ForumTagData>) {
        activity.selectedTagList = list
        activity.initTag(); }

    override fun onCancel(dialogFragment: DialogFragment) {
    }
}
