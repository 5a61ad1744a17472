/*
 * Keeps a custom-layout toast on screen for a chosen time by re-showing a long toast every 3.5 s
 * through a Handler while a CountDownTimer runs; when the timer finishes it calls hide(), which
 * cancels the toast, the timer and any pending re-show. The shared canceled flag ties these
 * together: show() starts the loop only while it is true, and the loop stops once hide() sets it
 * again.
 */
package unnamed

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import com.pribevan.view.RoundTextView
import com.pribevan.xsb_news.R
import com.pribevan.xsb_news.databinding.NewsLayoutNewsDetailLiveToastVoiceTimeToastBinding

class CustomDurationToast(
    context: Context,
    private val gravity: Int,
    message: String,
) {
    private var mToast: Toast? = null
    private val mHandler: Handler = Handler()
    private val mContext: Context = context
    /**
     * Starts true so the first show() starts the re-show loop; while it is false, later show()
     * calls only restart the timer.
     */
    var canceled: Boolean = true
    var message: String = message
    private var timeCount: TimeCount? = null

    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            hide()
        }

        override fun onTick(millisUntilFinished: Long) {

        }
    }

    fun show(duration: Int) {
        // The timer is recreated and restarted on every call, so a repeat call while showing
        // replaces the running timer with one for the new duration.
        timeCount?.cancel()
        // duration is taken as milliseconds, so show(5000) makes hide() run about 5 s later.
        timeCount = TimeCount(duration.toLong(),1000)
        timeCount?.start()
        if (canceled) {
            canceled = false
            showUntilCancel()
        }
    }

    /**
     * @param count 最新录音剩余时间
     */
    fun showTimeCountToast(count:Int){
        // This is null until a toast exists, so a call before show() only stores the text, which
        // the next re-show then uses.
        val timeCountToast = mToast?.view?.findViewById<RoundTextView>(R.id.rtvCountDown)
        val message = "${count}s后将停止录音"
        timeCountToast?.text = message
        this.message = message
    }

    fun hide() {
        mToast?.let{
            mToast?.cancel()
        }
        timeCount?.let{
            timeCount?.cancel()
        }
        // Removing the queued callback stops a toast from reappearing after hiding.
        mHandler.removeCallbacksAndMessages(null)
        canceled = true
    }

    // Re-shows a long toast every 3.5 s until hide() sets canceled.
    private fun showUntilCancel() {
        if (canceled) {
            return
        }

        val toastView = NewsLayoutNewsDetailLiveToastVoiceTimeToastBinding.inflate(LayoutInflater.from(mContext))
        val toastRoot = toastView.root

        val tvCountDown = toastRoot.findViewById<RoundTextView>(R.id.rtvCountDown)
        tvCountDown.text = message
        mToast = Toast(mContext).apply{
            setGravity(Gravity.CENTER,0,0)
            view = toastRoot
            duration = Toast.LENGTH_LONG
        }
        mToast?.show()
        mHandler.postDelayed({ showUntilCancel() }, 3500)
    }
}
