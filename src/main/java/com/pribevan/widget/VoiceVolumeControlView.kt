/*
 * Records microphone audio into an AAC file, shows the live input level on two mirrored bar lists
 * with a running time label, and then uploads the file, hands its path back, or deletes it.
 * start() schedules a one-second TimerTask that counts seconds, updates the label, shows a
 * countdown toast near the limit and calls stop(false) at voiceMaxTime. It then calls
 * startRecord(), which sets up the recorder on one worker thread and polls the level from another
 * every 100 ms. isStart is the flag that the timer, the polling loop and the recorder setup all
 * check. Callbacks and view updates are posted to the main looper.
 */
package com.pribevan.widget

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.LogUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.utils.Utils
import com.pribevan.utils.log
import com.pribevan.xsb_news.databinding.NewsLayoutNewsDetailLiveToastVoiceTimeShortBinding
import com.pribevan.xsb_news.databinding.NewsVoiceVolumeControlLayoutBinding
import com.pribevan.xsb_uploader_video.AudioUploader
import com.pribevan.xsb_uploader_video.i.IUploadAudioListener
import com.pribevan.xsb_uploader_video.response.SaveAudioResponse
import java.io.File
import java.util.Timer
import java.util.TimerTask
import unnamed.CustomDurationToast

/**
 * 音量控制view
 */
class VoiceVolumeControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    /**
     * Nine entries; the size sets MAX_VOLUME_LEVEL, and both adapters get this list as their
     * items.
     */
    val data = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9)

    /**
     * Set true by start() and false by stop() and onDetachedFromWindow; the polling loop ends and
     * the setup thread returns early once it is false.
     */
    var isStart = false
    private var uploadStart: (() -> Unit)? = null
    private var uploadSuccess: ((voiceUrl: String?, path: String?, time: Int?) -> Unit)? = null
    private var uploadFail: ((voiceUrl: String?, path: String?, time: Int?) -> Unit)? = null

    private var mMediaRecorder: MediaRecorder? = null
    val bind: NewsVoiceVolumeControlLayoutBinding
    private val timer: Timer
    //录制时长是否超过
    var isOverTime = false

    //region 获取录音音量和时间处理
    private val MAX_VOLUME_LEVEL = data.size

    /**
     * Scales the recorder's peak amplitude since the last call into 1..9. The multiply happens
     * before the divide, so for 16384 the result is 9*16384/32768 = 4, plus one = 5; 0 gives 1 and
     * 32767 gives 9. It returns 1 when not recording or when the call throws.
     */
    private fun getVolume(): Int {
        if (!isStart || mMediaRecorder == null) return 1
        return try {
            val level = MAX_VOLUME_LEVEL * mMediaRecorder!!.maxAmplitude / 32768
            level + 1
        } catch (e: Exception) {
            1
        }
    }

    /**
     * Builds a recorder only when none exists; releaseRecorder nulls it, so each recording gets a
     * new one. On Android 12 and above the Context constructor is used.
     */
    private fun initRecord() {
        isOverTime = false
        if (mMediaRecorder == null) {
            mMediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(context)
            } else {
                MediaRecorder()
            }
        }
    }

    /**
     * Uses the same monitor as the setup block in startRecord, so release cannot interleave with
     * configuration. Each step has its own try, so a throwing stop() still lets reset() and
     * release() run.
     */
    @Synchronized
    private fun releaseRecorder() {
        try {
            mMediaRecorder?.stop()
        } catch (e: Exception) {//stop的时候会异常
            e.printStackTrace()
        }
        try {
            mMediaRecorder?.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            mMediaRecorder?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mMediaRecorder = null
    }

    //endregion
    private var voiceVolume = 0//当前音量数字
        set(value) {
            field = value
            // The setter is also reached from timer and worker threads through stop(), so the
            // adapter refresh is posted to the main thread.
            mHandler.post {
                leftAdapter.voiceVolume = value
                rightAdapter.voiceVolume = value
                leftAdapter.notifyDataSetChanged()
                rightAdapter.notifyDataSetChanged()
            }
        }

    private fun startRecord() {
        isOverTime = false
        // Recorder setup runs on a worker thread; the file name is the current millisecond time,
        // so two starts in the same millisecond would share a file.
        //根据时间戳创建文件
        mFileName = System.currentTimeMillis().toString() + ".aac"
        val filePath = Utils.getAppDir(context) + mFileName
        mAudioFile = File(filePath)
        // Setup thread. The isStart check inside the lock means that if stop() already ran, no
        // recorder is created.
        Thread {
            try {
                synchronized(this@VoiceVolumeControlView) {
                if (!isStart) return@Thread
                initRecord()

                mMediaRecorder?.run {
                    mAudioFile?.createNewFile()
                    //配置mMediaRecorder
                    setAudioSource(MediaRecorder.AudioSource.MIC)// 指定音频来源（麦克风）
                    setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)//指定输出格式
                    setAudioSamplingRate(44100)//定义音频编码时的采样率
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)// 定义输出的音频编码格式
                    setAudioEncodingBitRate(96000)//定义输出音频的编码比特率
                    setOutputFile(mAudioFile?.absolutePath)
                    // The limit is in milliseconds, so 60 s becomes 60000; the TimerTask in
                    // start() separately calls stop(false) at the same limit.
                    setMaxDuration(voiceMaxTime * 1000)
                    prepare()//准备录制
                    start()// 开始录制
                }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.printLog("--------startRecord----->" + count)
                // The failure toast shows only after more than one counted second; stop(true) then
                // deletes the file either way.
                if (count > 1) {
                    ToastUtils.showTextToast(context, "录音失败")
                }
                stop(true)
            }
            //录音记录线程
        }.start()
        // Polling thread: every 100 ms it sends message 0 so that mainHandler reads the level on
        // the main thread.
        Thread {
            while (isStart) {
                try {
                    Thread.sleep(100)
                    mainHandler.sendEmptyMessage(0x0)
                } catch (e: Exception) {
                }
            }
        }.start()
    }

    private fun updateVoiceLevel(maxLevel: Int) {
        voiceVolume = maxLevel
    }

    //得到最大音量
    private val mainHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    if (isStart) { //开启状态时获取
                        updateVoiceLevel(getVolume())
                    }
                }
            }
        }
    }

    private val leftAdapter: VoiceVolumeAdapter
    private val rightAdapter: VoiceVolumeAdapter

    // endregion

    //region 上传文件
    private fun uploadFile(path: String?, duration: Int) {
        // An empty or null path returns before any callback fires.
        if (TextUtils.isEmpty(path)) return
        mHandler.post {
            uploadStart?.invoke()
        }

        // The duration sent is 60 whenever the count exceeds voiceMaxTime.
        AudioUploader().upload(
            path, if (duration > voiceMaxTime) 60L else duration.toLong(),
            object : IUploadAudioListener {
                override fun onUploadVideoProgress(
                    uploaded: Long,
                    total: Long,
                    isFinished: Boolean,
                    filePath: String?
                ) {
                }

                override fun onUploadVideoSuccess(
                    saveAudioResponse: SaveAudioResponse?,
                    path: String?
                ) {
                    mHandler.post {
                        // A null response is routed through this listener's own failure path,
                        // which deletes the file.
                        if (saveAudioResponse == null) {
                            onUploadVideoFailed("上传失败", path)
                        } else {
                            uploadSuccess?.invoke(
                                saveAudioResponse.audio_url,
                                path,
                                if (duration > voiceMaxTime) 60 else duration
                            )
                        }
                    }
                }

                override fun onUploadVideoFailed(msg: String?, path: String?) {
                    mHandler.post {
                        // Reports through uploadFail and then deletes the local recording.
                        uploadFail?.invoke(path, msg, 0)
                        if (!path.isNullOrEmpty()) {
                            val f = File(path)
                            f.delete()
                        }
                    }
                }

                override fun onUploadVideoCanceled() {
                    mHandler.post {
                        // A cancelled upload goes through the failure path with its own message.
                        onUploadVideoFailed("语音发送取消", path)
                    }
                }
            },
            1
        )
    }

    //endregion
    var voiceMaxTime = 60//单位秒
    var countDownTime = 5//倒计时时间
    var timerTask: TimerTask? = null
    var count = 0//已录制时间 秒

    /**
     * Formats seconds as m:ss. For example, 7 gives "0:07", 42 gives "0:42", and 75 gives minute 1
     * and second 15, so "1:15"; 61 gives "1:01".
     */
    fun calculateTime(count: Int): String {
        return if (count < 10) {
            "0:0$count"
        } else if (count <= 59) {
            "0:$count"
        } else {
            val minute = count / 60
            val second = count - minute * 60
            if (second < 10) {
                "$minute:0$second"
            } else {
                "$minute:$second"
            }
        }
    }

    /**
     * Cancels the timer task, clears isStart and frees the recorder; nothing is uploaded or
     * deleted here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerTask?.cancel()
        // Drops cancelled tasks from the queue; the Timer itself stays usable for the next
        // start().
        timer.purge()
        isStart = false
        releaseRecorder()
    }


    fun setListener(
        uploadStart: (() -> Unit)?,
        uploadSuccess: ((voiceUrl: String?, path: String?, time: Int?) -> Unit)?,
        uploadFail: ((voiceUrl: String?, path: String?, time: Int?) -> Unit)?
    ) {
        this.uploadStart = uploadStart
        this.uploadSuccess = uploadSuccess
        this.uploadFail = uploadFail
    }
    val mHandler = Handler(Looper.getMainLooper())
    /**
     * Builds a Toast around the given layout, so it must run on the main thread; start() and
     * stop() reach it through showMiddleToastMain.
     */
    fun showMiddleToast(viewBinding: ViewBinding) {
        Toast(context).apply {
            setGravity(Gravity.CENTER, 0, 0)
            view = viewBinding.root
            duration = Toast.LENGTH_SHORT
            show()
        }
    }

    fun showMiddleToastMain(show: () -> Unit) {
        mHandler.post {
            show()
        }
    }

    var shortToastMsg = "说话时间太短"
    var canDirectUpload = true
    /**
     * Called on the main thread with the seconds left; it updates the message before showing.
     */
    fun showTimeCountToast(countTemp: Int) {
        countToast?.apply {
            message = "${countTemp}s后将停止录音"
            // Shows the toast only when it is not already visible; otherwise the toast's own
            // showTimeCountToast puts the new value into the visible toast.
            if (this.canceled) {
                this.show(countDownTime * 1000)
            } else {
                showTimeCountToast(countTemp)
            }
        }

    }

    var countToast: CustomDurationToast? = null

    /**
     * The left list is rotated 180 degrees so its bars mirror the right list; both lists share the
     * same data and spacing.
     */
    init {
        bind = NewsVoiceVolumeControlLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        bind.rlvleft.rotation = 180F
        leftAdapter = VoiceVolumeAdapter()
        leftAdapter.data = data
        bind.rlvleft.adapter = leftAdapter
        bind.rlvleft.addItemDecoration(MyItemDecoration(DensityUtil.dp2px(context, 5F)))

        rightAdapter = VoiceVolumeAdapter()
        rightAdapter.data = data
        bind.rlvRight.adapter = rightAdapter
        bind.rlvRight.addItemDecoration(MyItemDecoration(DensityUtil.dp2px(context, 5F)))
        timer = Timer()
        countToast = CustomDurationToast(context, Gravity.CENTER, "${countDownTime}s后将停止录音")

    }

    fun start() {
        // Ignores repeated taps while a recording is running.
        if (isStart) return//解决点几次录了多次的问题
        voiceVolume = 0
        isStart = true
        mHandler.post {
            bind.rtvTime.text = "0:00"
        }
        count = 0
        timerTask?.cancel()
        // Runs on the Timer's thread after a 1 s delay and then every second; count is the number
        // of whole seconds recorded.
        timerTask = object : TimerTask() {
            override fun run() {
                count++
                mHandler.post {
                    bind.rtvTime.text = calculateTime(count)
                }
                // With the defaults of 60 and 5, counts 55 through 60 show 5 down to 0 seconds
                // remaining.
                if (count >= voiceMaxTime - countDownTime && count <= voiceMaxTime) {
                    showMiddleToastMain {
                        showTimeCountToast(voiceMaxTime - count)
                    }
                }
                // At count 60 (greater than 59) this marks the overtime and stops without
                // cancelling, so the recording goes on to upload.
                if (count > voiceMaxTime - 1) {
                    isOverTime = true
                    stop(false)
                    return
                }
            }
        }
        timer.schedule(timerTask, 1000, 1000)
        startRecord()
    }

    var mAudioFile: File? = null
    var mFileName: String? = null

    /**
     * @param isCancel 取消发送
     */
    fun stop(isCancel: Boolean) {
        // Can run on the timer thread, on the setup thread after a failure, or on the caller's
        // thread; UI work below is posted.
        voiceVolume = 0
        timerTask?.cancel()
        timer.purge()
        isStart = false
        releaseRecorder()
        mHandler.post {
            countToast?.hide()
        }
        "count:$count---isCancel:$isCancel".log()
        var canceled = isCancel
        // count is still 0 when the first timer tick has not fired, i.e. under one second.
        if (count < 1 && !canceled) {//防止时间太短没有录制到 拿不到声音而计算的时间过短的问题
            // Returns before the upload, deletion and count reset below.
            if (isOverTime) {
                //超过时间自动停止录音 时间太短提示不需要显示
                return
            }

            showMiddleToastMain {
                val bindTip =
                    NewsLayoutNewsDetailLiveToastVoiceTimeShortBinding.inflate(LayoutInflater.from(context))
                bindTip.voiceShortToast.text = shortToastMsg
                showMiddleToast(bindTip)
            }
            // A too-short recording is treated as cancelled, so its file is deleted.
            canceled = true
        }

        if (!canceled) {
            // When direct upload is off, uploadSuccess gets an empty URL, the local path and the
            // time capped at 60.
            if (canDirectUpload) {
                uploadFile(mAudioFile?.absolutePath, count) //上传
            } else {
                val time = if (count > voiceMaxTime) 60 else count
                mHandler.post {
                    uploadSuccess?.invoke("", mAudioFile?.absolutePath, time)
                }
            }
        } else {
            mAudioFile?.delete()
        }
        // Reset so the next start() counts from zero.
        count = 0
    }
}
