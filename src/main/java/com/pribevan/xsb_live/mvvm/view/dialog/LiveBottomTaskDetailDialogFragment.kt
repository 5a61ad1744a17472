/*
 * Shows a bottom sheet with the task list for one seat and, depending on the server's task state,
 * either keeps it open, moves on to the web dialog, or closes it. onViewCreated calls loadData
 * once. loadData records a recommend click, then either lists the tasks and asks
 * PortViewModel.querySeatTaskFinish for the state, or hands the same Right to
 * LiveBottomWebDialogFragment. Task flags are set from querySeatTask results and from the
 * "watchFinish" bus event. The round button's tag holds whether the seat's tasks are finished.
 */
package com.pribevan.xsb_live.mvvm.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribevan.utils.ToastUtils
import com.pribevan.utils.toast
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.databinding.LiveBottomTaskDetailDialogLayoutBinding
import com.pribevan.xsb.loginregister.utils.LiveDataBus
import com.pribevan.xsb_live.mvvm.model.bean.Right
import com.pribevan.xsb_live.mvvm.view.adapter.LiveTaskAdapter
import com.pribevan.xsb_live.mvvm.vm.PortViewModel
import java.util.Timer

/**
 * 座位任务详情
 * The defaults give the no-argument constructor that the system calls when it makes the dialog anew;
 * such a dialog has no seat (its id is null) and shows the no-information page.
 */

class LiveBottomTaskDetailDialogFragment(val liveId: String = "", private val right: Right = Right(id = null)) : BottomSheetDialogFragment() {
    /**
     * Inflated on first access, which is onCreateView, so the close button is wired exactly once.
     */
    val binding by lazy {
        LiveBottomTaskDetailDialogLayoutBinding.inflate(layoutInflater).apply {
            imgClose.setOnClickListener {
                dismiss()
            }
        }
    }
    /**
     * Scoped to the activity, not this fragment; requireActivity throws if the fragment is not
     * attached, and the first access is in loadData after the view exists.
     */
    private val portVM: PortViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PortViewModel::class.java)
    }

    /**
     * Cancelled in onDismiss; a cancelled Timer accepts no new tasks.
     */
    var timer: Timer = Timer()
    val adapter by lazy {
        LiveTaskAdapter()
    }

    /**
     * A null seat id shows the error page and makes no request. Otherwise the recommend click is
     * always sent first, and termSwitch picks between the task list and the web dialog.
     */
    private fun loadData() {
        if (right.id == null) {
            showError("没有查询到信息", false)
            return
        }
        binding.loadView.startLoading()
        portVM.getRecommendSeatClick(right.id!!)
        // A null termSwitch counts as false and goes to the web-dialog branch.
        if (right.termSwitch == true) {
            adapter.setData(right.taskList)
            binding.recyclerView.adapter = adapter
            portVM.querySeatTaskFinish(right.id!!, {
                // A null state is treated as a failed fetch and closes the sheet.
                if (it == null) {
                    binding.loadView.stopLoading()
                    toast("任务获取失败")
                    dismiss()
                } else if (it.finish == true) {
                    binding.roundTextView.tag = true
                    right.url = right.content
                    (context as? AppCompatActivity)?.let { LiveBottomWebDialogFragment(right).show(it.supportFragmentManager, "LiveBottomWebDialogFragment") }
                    dismiss()
                } else if (it.status == true) {
                    binding.roundTextView.tag = false
                    binding.right = right
                    portVM.querySeatTask(right.id!!, {
                        if (it == null) {
                            return@querySeatTask
                        }
                        it.forEach { type ->
                            adapter.data.forEach { task ->
                                if (task?.taskType == type) {
                                    task.taskIsFinish = true
                                }
                            }
                        }
                        // One refresh after both loops, not one per matched task.
                        adapter.notifyDataSetChanged()
                    })
                    // Loading stops here, without waiting for querySeatTask to answer.
                    binding.loadView.stopLoading()
                } else {
                    ToastUtils.showTextToast(context, "该任务已下架无法进行任务")
                    dismiss()
                    binding.loadView.stopLoading()
                }
            }, { msg, code ->
                ToastUtils.showTextToast(context, msg)
                dismiss()
                binding.loadView.stopLoading()
            })
        } else {
            binding.loadView.stopLoading()
            dismiss()
            // The web dialog is shown on the activity's fragment manager, so it stays after this
            // sheet is dismissed.
            LiveBottomWebDialogFragment(right).show((context as AppCompatActivity).supportFragmentManager, "LiveBottomWebDialogFragment")
        }
    }

    /** 显示异常页面 */
    private fun showError(errorMsg: String, showReload: Boolean) {
        // Stops the spinner, then makes the load view visible with the network default image and
        // the message.
        binding.loadView.stopLoading()
        binding.loadView.apply {
            visibility = View.VISIBLE
            stopLoadingError(R.mipmap.defaultpage_network, errorMsg, showReload)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the bottom-sheet theme
        // to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        timer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click queries the state again but, unlike loadData, changes no tag or list. An
        // active task only gets a prompt, and a failed request only shows its message without
        // closing.
        binding.roundTextView.setOnClickListener {
            //查看任务详情
            val id = right.id ?: return@setOnClickListener
            portVM.querySeatTaskFinish(id, {
                if (it == null) {
                    binding.loadView.stopLoading()
                    ToastUtils.showTextToast(context, "任务获取失败")
                    dismiss()
                } else if (it.finish == true) {
                    right.url = right.content
                    (context as? AppCompatActivity)?.let { LiveBottomWebDialogFragment(right).show(it.supportFragmentManager, "LiveBottomWebDialogFragment") }
                    dismiss()
                } else if (it.status == true) {
                    toast("请完成任务后查看")
                } else {
                    ToastUtils.showTextToast(context, "该任务已下架无法进行任务")
                    dismiss()
                    binding.loadView.stopLoading()
                }
            }, { msg, code ->
                ToastUtils.showTextToast(context, msg)
            })
        }
        loadData()
        // Only the first task of type 0 is marked; if the list has none, the event is ignored.
        LiveDataBus.with<Any?>("watchFinish").observe(this) {
            val task = adapter.data.find { it?.taskType == 0 }
            if (task != null) {
                task?.taskIsFinish = true
                adapter.notifyDataSetChanged()
                toast("观看任务已完成")
            }
        }
    }
}
