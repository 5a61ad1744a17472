/*
 * A press-and-hold voice button: holding it opens a voice input dialog and starts recording,
 * dragging above a screen boundary switches the dialog to cancel mode, and releasing either stops
 * or cancels the recording. Touch events post a delayed task that creates the dialog and the
 * AudioRecorder. The recorder's callbacks then reset the dialog state, and a finished clip goes to
 * uploadAudio. Touch handling and callbacks share mHadStartRecord, mVoiceDialog and mLastPsn. A
 * successful upload reports the audio URL and the length in milliseconds to the registered
 * VoiceListener.
 */
package com.pribevan.xsb_live.widget

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import com.pribevan.mvp.utils.ProgressDialogUtils
import com.pribevan.mvp.widget.CustomProgressDialog
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.mvvm.view.dialog.InputStatus
import com.pribevan.xsb_live.mvvm.view.dialog.VoiceInputDialog
import com.pribevan.xsb_live.utils.AudioRecorder
import com.pribevan.xsb_live.utils.screenHeight
import com.pribevan.xsb_live.utils.screenWidth
import com.pribevan.xsb_uploader_video.AudioUploader
import com.pribevan.xsb_uploader_video.i.IUploadAudioListener
import com.pribevan.xsb_uploader_video.response.SaveAudioResponse
import kotlin.math.sqrt

class ShowVoiceButton @JvmOverloads constructor(context:Context, attrs:AttributeSet? = null, defStyleAttr:Int = 0) : AppCompatButton(context, attrs, defStyleAttr){

  private val mIntervalLimit = 2000
  /**
   * Built once and handed to the single recorder. Every final callback calls resetRecordStatus
   * before any toast or upload, so the voice dialog is gone first.
   */
  private val mAudioListener by lazy {
    object : AudioRecorder.RecordListener {
      override fun onPublishVolume(volume:Int) {

      }

      override fun onUpdateRemainSeconds(remainSeconds:Int, maxDuration:Int) {
        mVoiceDialog?.updateCountdown(remainSeconds, maxDuration)
      }

      override fun onFinishRecord(audioFilePath:String, audioLength:Int, checkEffective:Boolean) {
        resetRecordStatus()
        val buffer = StringBuilder()
        buffer.append("record finish")
        buffer.append(", path=").append(audioFilePath)
        buffer.append(", length=").append(audioLength)
        // round the length up to whole seconds
        val len = (Math.ceil(audioLength.toDouble() / 1000) * 1000).toInt()
        // The length is rounded up to whole seconds and then capped, e.g. 2300 ms becomes 3000 ms.
        // The cap is the recorder's maxRecordLength, or 60000 ms if there is no recorder.
        uploadAudio(audioFilePath, Math.min(len, mAudioRecorder?.maxRecordLength ?: 60 * 1000))
      }

      override fun onRecordCancel() {
        resetRecordStatus()
      }

      override fun onRecordError(errorMessage:String) {
        resetRecordStatus()
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
      }

      override fun onDurationTooShort() {
        resetRecordStatus()
        showShortToast()
      }
    }
  }
  /**
   * Bound to the main looper, so dialogTask runs on the UI thread and can show a fragment dialog.
   */
  private val mHandler = Handler(Looper.getMainLooper())
  private var mDownTimestamp = SystemClock.uptimeMillis()
  /**
   * Set only by dialogTask, so it tells a real hold apart from a tap released within the 100 ms
   * delay.
   */
  private var mHadStartRecord = false
  private var mInitialPsn:PointF? = null
  private var mLastPsn:PointF? = null
  private var mVoiceDialog:VoiceInputDialog? = null
  private val mShowDialogLimit = 100
  /**
   * Runs 100 ms after ACTION_DOWN. If the context is not a FragmentActivity it returns early, so
   * no recording starts and release only dismisses. The recorder is created on the first hold and
   * reused after that.
   */
  private val dialogTask = Runnable {
    val activity = this@ShowVoiceButton.context as? FragmentActivity ?: return@Runnable
    mVoiceDialog = VoiceInputDialog()
    mVoiceDialog?.show(activity.supportFragmentManager, VoiceInputDialog::class.java.simpleName)
    if (mAudioRecorder == null) {
      mAudioRecorder = AudioRecorder(context, (mAudioListener))
    }
    mHadStartRecord = true
    mAudioRecorder?.record()
  }
  private var mAudioRecorder:AudioRecorder? = null
  /**
   * The last accepted finger position decides the outcome: at or below the boundary the recording
   * is stopped and goes on to upload, above it the recording is cancelled.
   */
  private fun checkFinishTouch() {
    if (!mHadStartRecord) {
      mVoiceDialog?.dismiss()
      return
    }
    if (pointInConcern(mLastPsn!!)){
      mAudioRecorder?.stopRecord()
    }else{
      mAudioRecorder?.cancelRecord()
    }
  }

  private fun clearDialogTask() {
    mHandler.removeCallbacks(dialogTask)
  }

  /**
   * The pending task is removed first, so it cannot start recording after the release has been
   * handled.
   */
  private fun finishTouch() {
    clearDialogTask()
    checkFinishTouch()
    updateText(false)
  }

  private fun pointInCircle(event:PointF) :Boolean{
    val dm = resources.displayMetrics
    val r = 0.55f * dm.widthPixels.toFloat()
    val cx = dm.widthPixels / 2
    val cy = r - 375f * dm.widthPixels.toFloat() / 1134f + dm.heightPixels
    return sqrt((event.x - cx) * (event.x - cx) + (event.y - cy) * (event.y - cy)) <= r
  }

  private var mVoiceListener:VoiceListener? = null

  fun registerAudioListener(voiceListener : VoiceListener){
    mVoiceListener = voiceListener
  }

  /**
   * By default the boundary is the screen height minus width×375/1134. On a 1080×2340 screen that
   * is 2340−357=1983. A non-null imageTop from the dialog replaces it. Raw screen y values at or
   * past the boundary count as keeping the recording.
   */
  private fun pointInConcern(event:PointF) :Boolean{
    var top = context.screenHeight() - (context.screenWidth() * 375f / 1134).toInt()
    mVoiceDialog?.imageTop()?.let{
      top = it
    }

    return  event.y>=top
  }

  private fun reset() {
    mLastPsn = null
    mHadStartRecord = false
  }

  /**
   * Called from the recorder callbacks. Clearing mVoiceDialog stops later moves from updating a
   * dismissed dialog.
   */
  internal fun resetRecordStatus() {
    mVoiceDialog?.dismiss()
    mVoiceDialog = null
    mHadStartRecord = false
  }

  private fun scheduleDialogTask() {
    mHandler.postDelayed(dialogTask, mShowDialogLimit.toLong())
  }

  /**
   * Moves shorter than the scaled touch slop are dropped without updating mLastPsn. Small steps
   * therefore add up until they clear the slop from the last accepted point.
   */
  private fun shouldIgnoreMove(point1:PointF, point2:PointF) :Boolean{
    val configuration = ViewConfiguration.get(context)
    val slop = configuration.scaledTouchSlop
    return sqrt((point1.x-point2.x)*(point1.x-point2.x)+(point1.y-point2.y)*(point1.y-point2.y)) < slop
  }

  internal fun showShortToast() {
    val toast = Toast(context)
    toast.view = LayoutInflater.from(context).inflate(R.layout.item_short_toast,null)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.duration = Toast.LENGTH_SHORT
    toast.show()
  }

  private fun updateText(isPressed:Boolean) {
    text = resources.getString(if (isPressed) R.string.cancel_hint_voice else R.string.input_hint_voice)
  }

  /**
   * 音频上传的进度条
   * */
  private var mProgressDialog :CustomProgressDialog? =null
  /**
   * 上传音频
   * */
  internal fun uploadAudio(audioFilePath : String,audioFileLength:Int) {
    // The same progress dialog is dismissed on success, failure and cancel. Only success notifies
    // the listener, passing the rounded length.
    mProgressDialog = ProgressDialogUtils.showProgressDialog(context as Activity, mProgressDialog, resources.getString(R.string.uploading), false)
    AudioUploader().upload(audioFilePath, audioFileLength.toLong(), object:IUploadAudioListener {
      override fun onUploadVideoSuccess(videoList:SaveAudioResponse?, path:String?) {
        ProgressDialogUtils.disProgressDialog(mProgressDialog)
        mVoiceListener?.onUploadVoiceSuccess(videoList?.audio_url,audioFileLength)
      }

      override fun onUploadVideoFailed(result:String?, o:String?) {
        ProgressDialogUtils.disProgressDialog(mProgressDialog)
      }

      override fun onUploadVideoCanceled() {
        ProgressDialogUtils.disProgressDialog(mProgressDialog)
      }

      override fun onUploadVideoProgress(currentBytes:Long, totalBytes:Long, done:Boolean, o:String?) {

      }
    },1)
  }

  /**
   * voiceDuration is in milliseconds, rounded up to a whole second.
   */
  interface VoiceListener{
    fun onUploadVoiceSuccess(audioUrl : String?, voiceDuration:Int)
  }

  /**
   * Returns true for every event so the button receives the whole gesture. Raw coordinates keep
   * positions in screen space, matching the boundary in pointInConcern.
   */
  override fun onTouchEvent(event:MotionEvent?):Boolean {
    event?.run {
      when(actionMasked){
        MotionEvent.ACTION_DOWN->{
          reset()
          mInitialPsn = PointF(rawX,rawY)
          mLastPsn = mInitialPsn
          mDownTimestamp = SystemClock.uptimeMillis()
          scheduleDialogTask()
          updateText(true)
        }
        MotionEvent.ACTION_MOVE->{
          val nowPsn = PointF(rawX, rawY)
          // mLastPsn is non-null here because ACTION_DOWN sets it before any move.
          if (shouldIgnoreMove(mLastPsn!!, nowPsn)) {
            return true
          }
          if (pointInConcern(nowPsn)) {
            mVoiceDialog?.updateInputStatus(InputStatus.VOICE)
          } else {
            mVoiceDialog?.updateInputStatus(InputStatus.CANCEL)
          }
          mLastPsn = nowPsn
        }
        MotionEvent.ACTION_UP->{
          finishTouch()
        }
        MotionEvent.ACTION_CANCEL->{
          finishTouch()
        }
      }
    }
    return true
  }
}
