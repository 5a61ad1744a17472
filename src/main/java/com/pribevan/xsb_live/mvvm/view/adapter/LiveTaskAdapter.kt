/*
 * Binds each TaskBean row and picks its icon by taskType. For watch tasks (type 0) it counts
 * minutes watched since a WatchTimeManager baseline, then swaps the progress group for the status
 * button once the target is met. For types 1 to 3 the task button checks the startTime–endTime
 * window and posts a LiveTaskAdapterPostType on the "recommendSeat" bus channel. That post's
 * success() marks the item finished and rebinds the row. State between binds lives on each
 * TaskBean: watched holds the baseline and taskIsFinish the completion flag.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.torvavel.news.listen.ClickTracker
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.utils.toast
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.databinding.ActivityLiveTaskItemBinding
import com.pribevan.xsb.loginregister.utils.LiveDataBus
import com.pribevan.xsb_live.mvvm.WatchTimeManager
import com.pribevan.xsb_live.mvvm.model.bean.TaskBean
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * onSuccess gets the target minutes, or null for non-numeric taskContent, on every bind of an
 * unmet watch task.
 */
class LiveTaskAdapter constructor(
    @LayoutRes layoutId: Int = R.layout.activity_live_task_item,
    var onSuccess: (Int?) -> Unit = {}
) : BaseRecyclerAdapter<TaskBean, BaseRecycleViewHolder>(layoutId) {
    // Codes for LiveTaskAdapterPostType.type, not taskType numbering: taskType 1 posts COMMENT, 2
    // posts ZAN, 3 posts SHARE.
    companion object {
        const val LiveTaskAdapterClickType_ZAN = 0//点赞
        const val LiveTaskAdapterClickType_COMMENT = 1//评论
        const val LiveTaskAdapterClickType_SHARE = 2//分享
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun setViewData(holder: BaseRecycleViewHolder, item: TaskBean?, position: Int) {
        val binding = DataBindingUtil.bind<ActivityLiveTaskItemBinding>(holder.itemView)
        if (binding == null) return
        binding.task = item
        // Hidden first so a recycled row keeps no progress group from an earlier watch task.
        binding.groupWatch.visibility = View.GONE
        // A null item or unknown taskType yields null, clearing any icon left on a recycled view.
        val drawable =
            when (item?.taskType) {
                0 -> ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_task_watch_duration
                )
                1 -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_task_comment)
                2 -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_task_like)
                3 -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_task_forward)
                else -> null
            }
        binding.ivTaskTitle.setImageDrawable(drawable)
        if (item?.taskType == 0) {//观看时长
            // Non-integer taskContent leaves min null, so the task always shows as in progress
            // below.
            val min = item.taskContent?.toIntOrNull()//接口定义是分钟为单位
            binding.tvTotalTime.text = "/" + item.taskContent + "分钟"
            // Reset each bind; it is only recomputed once watched holds a baseline, so without one
            // progress shows 0.
            item.watchTimeInMinutes = 0
            // -1 means no baseline yet. Blank startTime takes it at first bind, else only while
            // now is strictly inside the window; a parse error, such as a null endTime, is
            // swallowed and leaves -1 for the next bind to retry.
            if (item.watched == -1L) {//-1表示未领取 ,计算点击"开始观看"进入荐位页面时的时间值
                val currentTime = System.currentTimeMillis()
                try {
                    val sdf = SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.getDefault())
                    if (item.startTime.isNullOrBlank()) {//显示时开始记录
                        item.watched = WatchTimeManager.watchTimeInMinutes
                    } else {
                        val sCurDate = sdf.parse(item.startTime)
                        val eCurDate = sdf.parse(item.endTime)
                        if (currentTime > sCurDate.time && currentTime < eCurDate.time) {//在时间域内,赋值
                            //在点击"开始观看"后,相当于初始化当前值,后续计算减初始化值
                            item.watched = WatchTimeManager.watchTimeInMinutes
                        }
                    }
                } catch (ex: Exception) {
                }
            }
            //点击"开始观看"后,记录时间点
            if (item.watched != -1L) {
                //计算两个时间差:此时的观看时候 减去 点击"开始观看"后的时间
                item.watchTimeInMinutes = WatchTimeManager.watchTimeInMinutes - item.watched
            }
            // Example: taskContent "30", baseline 12, WatchTimeManager at 40 gives 28 < 30, so
            // progress stays; at 42 it gives 30, not below 30, so the claim button shows.
            if (min == null || item.watchTimeInMinutes!! < min) {//显示待领取 显示进度条
                binding.groupWatch.visibility = View.VISIBLE//显示进度
                binding.btnTaskStatus.visibility = View.GONE
                onSuccess.invoke(min)

            } else {//可领取
                //隐藏进度
                binding.groupWatch.visibility = View.GONE
                //显示领取按钮
                binding.btnTaskStatus.visibility = View.VISIBLE
                // Flags the same TaskBean; executePendingBindings applies the bound views now, not
                // next frame.
                binding.task?.taskIsFinish = true
                binding.executePendingBindings()
            }
        } else {
            //taskIsFinish true：已领取
            binding.btnTaskStatus.visibility = if (item?.taskIsFinish == true) View.VISIBLE else View.GONE
        }
        // A null item or null taskIsFinish also gives INVISIBLE, which keeps the button's layout
        // space.
        if (item?.taskType != 0 && item?.taskIsFinish == false) {
            binding.btnTask.visibility = View.VISIBLE
        } else {
            binding.btnTask.visibility = View.INVISIBLE
        }
        binding.btnTask.setOnClickListener { v ->
            if (ClickTracker.isDoubleClick()) return@setOnClickListener
            // Blank startTime means no limit. Times equal to start or end pass here, unlike
            // baseline capture; any parse error counts as outside the window.
            try {
                val current = System.currentTimeMillis()
                val sdf = SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.getDefault())
                if (!item?.startTime.isNullOrBlank()) {
                    val sCurDate = sdf.parse(item?.startTime)
                    val eCurDate = sdf.parse(item?.endTime)
                    if (current < sCurDate.time) {
                        toast("不在参与时间内")
                        return@setOnClickListener
                    }
                    if (current > eCurDate.time) {
                        toast("不在参与时间内")
                        return@setOnClickListener
                    }
                }
            } catch (ex: Exception) {
                toast("不在参与时间内")
                return@setOnClickListener
            }
            // taskType 0 or any other value passes the checks but posts nothing.
            when (item?.taskType) {
                1 -> {//评论
                    LiveDataBus.with<LiveTaskAdapterPostType>("recommendSeat").postValue(
                        object : LiveTaskAdapterPostType(
                            LiveTaskAdapterClickType_COMMENT,
                            item.taskContent
                        ) {
                            // Marks the item done and hides the button at once, then
                            // notifyItemChanged rebinds the row.
                            override fun success() {
                                item.taskIsFinish = true
                                toast("已评论关键字")
                                binding.btnTask.visibility = View.INVISIBLE
                                notifyItemChanged(position)
                            }
                        }
                    )
                }
                2 -> {//点赞
                    LiveDataBus.with<LiveTaskAdapterPostType>("recommendSeat").postValue(object :
                        LiveTaskAdapterPostType(LiveTaskAdapterClickType_ZAN, null) {
                        override fun success() {
                            item.taskIsFinish = true
                            toast("已点赞")
                            binding.btnTask.visibility = View.INVISIBLE
                            notifyItemChanged(position)
                        }
                    })
                }
                // Unlike comment and like, success here shows no toast.
                3 -> {//分享
                    LiveDataBus.with<LiveTaskAdapterPostType>("recommendSeat").postValue(object :
                        LiveTaskAdapterPostType(LiveTaskAdapterClickType_SHARE, null) {
                        override fun success() {
                            item.taskIsFinish = true
                            binding.btnTask.visibility = View.INVISIBLE
                            notifyItemChanged(position)
                        }
                    })
                }
            }
        }

    }

}
