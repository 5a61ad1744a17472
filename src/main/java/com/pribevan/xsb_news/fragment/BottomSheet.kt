/*
 * Shows a short-lived bottom sheet with a message and a check button, and closes it on the tap or
 * after a delay. showBottomSheet stores the message in the fragment arguments, sets the listener
 * directly and shows the fragment. onAttach reads the message back so that onCreateView can put it
 * into the text view. The view starts invisible, and the dialog's show listener reveals it only
 * after the sheet container's background has been made transparent, so the default background
 * never shows behind it. onViewCreated sets a bottom margin and starts the dismiss timer that
 * onDestroy cancels.
 */
package com.pribevan.xsb_news.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribevan.xsb_news.R
import java.util.Timer
import java.util.TimerTask

/**
 * @packagename: com.pribevan.xsb_news.fragment
 * @des: 描述：底部弹出
 */
class BottomSheet : BottomSheetDialogFragment() {
    companion object {
        private const val KEY_MSG = "keyMsg"
        @JvmStatic
        fun showBottomSheet(
            fragmentManager: FragmentManager,
            toastMessage: String,
            checkListener: CheckListener
        ) {
            val bottomSheet = BottomSheet()
            val args = Bundle()
            args.putString(KEY_MSG, toastMessage)
            bottomSheet.arguments = args
            // The listener lives only in a field, not in the arguments, so an instance recreated
            // by the fragment manager has none, and the check tap then only dismisses.
            bottomSheet.setCheckListener(checkListener)
            bottomSheet.show(fragmentManager, "bottomSheet")
        }
    }

    interface CheckListener {
        fun clickCheck()
    }

    private var checkListener: CheckListener? = null
    private var toastMessage: String? = null
    /**
     * Created on first access, normally when onViewCreated schedules the dismiss; if the view was
     * never created, onDestroy creates a timer just to cancel it.
     */
    private val timer: Timer by lazy { Timer() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        toastMessage = arguments?.getString(KEY_MSG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            // Looked up only once the dialog is shown, when the sheet's container layout exists.
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            view?.visibility = View.VISIBLE
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = LayoutInflater.from(activity)
            .inflate(R.layout.item_comment_success_toast, null)
        val tv = v.findViewById<TextView>(R.id.rtv_toast_msg)
        tv.text = toastMessage
        v.findViewById<View>(R.id.rtv_check).setOnClickListener {
            checkListener?.clickCheck()
            dismiss()
        }
        v.visibility = View.INVISIBLE
        return v
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the parent supplies margin parameters; 68 dp is converted to pixels by screen
        // density, for example 204 px at density 3.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            68f,
            resources.displayMetrics
        ).toInt()
        view.layoutParams = layoutParams
        // Auto-dismisses 1500 ms after the view is created, unless onDestroy has cancelled the
        // timer first. The timer runs on its own thread, so the dismiss is handed to the main
        // thread, and it may come after the state is saved (the app sent to the background).
        timer.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread { dismissAllowingStateLoss() }
            }
        }, 1500)
    }

    fun setCheckListener(checkListener: CheckListener) {
        this.checkListener = checkListener;
    }
}
