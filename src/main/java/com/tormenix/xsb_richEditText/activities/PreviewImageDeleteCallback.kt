/*
 * Removes a deleted preview image from the activity's list, hands that list to the drag helper
 * again, refreshes the adapter, and rechecks buttons once nothing remains.
 */
package com.tormenix.xsb_richEditText.activities

class PreviewImageDeleteCallback(private val activity: PublishNewImageTextActivity) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        activity.imagePathData.removeAt(position)
        activity.myItemTouchHelperCallBack?.pictureBeans = activity.imagePathData
        activity.adapter?.notifyDataSetChanged()
        if (activity.imagePathData.size == 0) {
            activity.topButtonControl()
        }
    }
}
