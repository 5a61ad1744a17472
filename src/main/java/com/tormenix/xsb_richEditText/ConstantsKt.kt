/*
 * Shared helpers: key names for MMKV storage and a default video length, a DrawerLayout extension
 * that turns lambdas into a listener, and a function that fetches tenant info and caches its video
 * length and share title under those keys. It also has an extension that widens the right drawer's
 * edge-drag zone through reflection.
 */
package com.tormenix.xsb_richEditText

import android.view.View
import androidx.customview.widget.ViewDragHelper
import androidx.drawerlayout.widget.DrawerLayout
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.response.GetTenantInfoResponse
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.SPUtil_MMKV
import com.pribevan.utils.DensityUtil
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

 const val FORUM_VIDEO_LENGTH_KEY ="FORUM_VIDEO_LENGTH_KEY"
 const val FORUM_VIDEO_LENGTH_DEFAULT =600
 const val FORUM_DEFAULT_SHARE_TITLE ="forum_default_share_title"

/**
 * Each lambda defaults to a no-op, so callers pass only the events they care about. The listener
 * is returned so it can later be passed to removeDrawerListener.
 */
fun DrawerLayout.addSimpleDrawerListener(
    onDrawerSlide: (drawerView: View, slideOffset: Float) -> Unit = { _, _ -> },
    onDrawerOpened: (drawerView: View) -> Unit = { },
    onDrawerClosed: (drawerView: View) -> Unit = { },
    onDrawerStateChanged: (newState: Int) -> Unit = { }
): DrawerLayout.DrawerListener {// drawLayout 的监听
    val drawerListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerClosed(drawerView: View) {
            onDrawerClosed.invoke(drawerView)
        }

        override fun onDrawerOpened(drawerView: View) {
            onDrawerOpened.invoke(drawerView)

        }

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            onDrawerSlide.invoke(drawerView, slideOffset)
        }

        override fun onDrawerStateChanged(newState: Int) {
            onDrawerStateChanged.invoke(newState)
        }
    }
    addDrawerListener(drawerListener)
    return drawerListener
}
/**
 * The annotated success method stores videoLength as returned. It writes the share title only when
 * frontName is non-empty, leaving any earlier stored title in place. A null response writes
 * nothing.
 */
fun getVideoLength() {
    val netCallBack: NetCallBack = object : NetCallBack() {
        @MvpNetResult
        fun success(t: GetTenantInfoResponse?) {
            if (t != null) {
                val videoLength = t.videoLength
                SPUtil_MMKV.get().put(FORUM_VIDEO_LENGTH_KEY, videoLength)
                if (!t.frontName.isNullOrEmpty()) {
                    SPUtil_MMKV.get().put(FORUM_DEFAULT_SHARE_TITLE, t.frontName)
                }
            }

        }
    }
    //去获取网络请求
    CreateTaskFactory.createTask(netCallBack, NetApiInstance.netApi.getTenantInfo(), 0)
}
/**
 * Reads the private right ViewDragHelper of DrawerLayout and sets both of its edge sizes to the
 * given fraction of the screen width. A missing field or an access failure is printed and stops
 * the remaining steps, so fields already set keep their new values.
 */
fun DrawerLayout.setDrawerEdgeSize(displayWidthPercentage: Float) {
        try {
            //获取right方向属性
            val rightDraggerField = this.javaClass.getDeclaredField("mRightDragger")
            rightDraggerField.isAccessible = true
            val rightDraggerObj:Any = rightDraggerField.get(this)
            //获取right的属性边缘属性
            val rightEdgeSize = rightDraggerObj.javaClass.getDeclaredField("mDefaultEdgeSize")
            rightEdgeSize.isAccessible = true
            val edgeSizeField = rightDraggerObj.javaClass.getDeclaredField("mEdgeSize")
            edgeSizeField.isAccessible = true
            // Fraction times screen width, truncated to an int: for example, 0.3 on a
            // 1080-pixel-wide screen gives 324.
            val edgeSize = (DensityUtil.getScreenWidth(this.context) * displayWidthPercentage).toInt()
            //设置自定义大小
            edgeSizeField.setInt(rightDraggerObj, edgeSize)
            rightEdgeSize.setInt(rightDraggerObj, edgeSize)
            //获取right回调属性
            val rightCallBackField = this.javaClass.getDeclaredField("mRightCallback")
                rightCallBackField.isAccessible = true
            val rightCallBackCanvas:Any = rightCallBackField.get(this) ?: throw NullPointerException("null cannot be cast to non-null type androidx.customview.widget.ViewDragHelper.Callback")

            val peekRunnableField = (rightCallBackCanvas as ViewDragHelper.Callback).javaClass.getDeclaredField("mPeekRunnable")
            peekRunnableField.isAccessible = true
            // Swapping in an empty runnable means the delayed peek that DrawerLayout schedules
            // after an edge touch does nothing.
            peekRunnableField[rightCallBackCanvas] = Runnable {}
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
}
