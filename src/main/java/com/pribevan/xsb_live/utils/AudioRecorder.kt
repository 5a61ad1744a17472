/*
 * Records microphone audio to an AAC file in the app's private storage and reports progress
 * through a RecordListener. record() creates or reuses one MediaRecorder, has initRecorder
 * configure it with a new timestamped file, starts it and then starts a CountDownTimer. Each tick
 * publishes a volume level and the whole seconds left, and the timer's finish stops the recording
 * as timed out. stopRecord, cancelRecord and destroy all go through doStopRecorder, which stops
 * and releases the recorder and cancels the timer. mStartRecordTimestamp is set only after a
 * successful start, and stopRecord returns at once while it is 0.
 */
package com.pribevan.xsb_live.utils

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.util.Log
import java.io.File
import kotlin.math.min

/**
 * 录音控制类
 *
 * @property mMediaRecorder MediaRecorder?
 * @property mStartRecordTimestamp Long
 * @property mAudioFile File?
 * @property mAudioFileDir String 录音文件存储根目录
 * @property mFileNamePrefix String 录音文件前缀
 * @property mFileNameSuffix String 录音文件后缀
 * @property mCountDownTimer CountDownTimer?
 * @property mShouldNotify Boolean
 * @property mSecondsLeft Int
 * @property minRecordLength Int 最短录音时长
 * @property recordListener RecordListener
 * @property maxRecordLength Int 最长录音时长
 * @property countdownInterval Int 倒计时间隔
 * @property remindTime Int 开始提醒的时间
 */
class AudioRecorder(
    context: Context,
    private val recordListener: RecordListener,
    val maxRecordLength: Int = 60 * 1000,
    private val minRecordLength: Int = 1000,
    private val remindTime: Int = 10 * 1000,
    private val countdownInterval: Int = 1000
) {

    /**
     * Callbacks for the owner. Volume is 0..200, seconds are whole seconds, and finish carries the
     * file path, its length in milliseconds and whether the time limit ended it.
     */
    interface RecordListener {
        fun onPublishVolume(volume: Int)
        fun onUpdateRemainSeconds(secondsLeft: Int, maxDuration:Int)
        fun onFinishRecord(audioFilePath: String, audioFileLength: Int,timeUp: Boolean)
        fun onRecordError(errorMsg: String)
        fun onRecordCancel()
        fun onDurationTooShort()
    }

    /**
     * Zero means there is no started recording for stopRecord to finish. stopRecord resets it to 0
     * after handling a stop.
     */
    private var mStartRecordTimestamp: Long = 0
    private var mAudioFile: File? = null
    /**
     * Resolves to <filesDir>/audio/records/ with a trailing separator. createAudioFile creates the
     * directory if it is missing.
     */
    private val mAudioFileDir: String = context.filesDir.absolutePath + File.separator + "audio" + File.separator + "records" + File.separator
    private val mFileNamePrefix = "record_"
    private val mFileNameSuffix = ".aac"
    private var mCountDownTimer: CountDownTimer? = null
    private var mMediaRecorder: MediaRecorder? = null
    private var mShouldNotify = false
    /**
     * Whole seconds of the limit, for example 60000 ms gives 60. onTick only ever lowers it, so
     * each second is reported once.
     */
    private var mSecondsLeft = maxRecordLength / 1000

    /**
     * 创建录音文件
     */
    private fun createAudioFile() {
        // Names look like record_<current millis>.aac, so each call gets a fresh file.
        val fileName = mFileNamePrefix + System.currentTimeMillis() + mFileNameSuffix
        try {
            val directory = File(mAudioFileDir)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val file = File(directory, fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            mAudioFile = file
        } catch (e: Exception) {
            recordListener.onRecordError("create record file failed")
            Log.e("===>", "创建文件错误，msg=" + e.localizedMessage)
        }
    }

    /**
     * 清除录音资源
     */
    private fun doStopRecorder() {
        mMediaRecorder?.also {
            // stop() can throw, for example when nothing usable was recorded. Catching it here
            // lets release() still run.
            try {
                it.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            it.release()
        }
        // Cleared so the next record() builds a new MediaRecorder instead of reusing a released
        // one.
        mMediaRecorder = null
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    /**
     * 初始化录音配置
     */
    private fun initRecorder() {
        mMediaRecorder?.also {
            // reset() returns a reused recorder to its idle state. The setters then run in the
            // order MediaRecorder requires: source, then format, then encoder and output file.
            it.reset()
            it.setAudioSource(MediaRecorder.AudioSource.MIC)
            it.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
            it.setAudioSamplingRate(44100)
            it.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            it.setAudioEncodingBitRate(96000)
            createAudioFile()
            it.setOutputFile(mAudioFile?.absolutePath)
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        mCountDownTimer?.cancel()
        // The timer runs for the whole limit, so onFinish fires exactly when the maximum length is
        // reached and reports timeUp = true.
        mCountDownTimer = object : CountDownTimer(maxRecordLength.toLong(), countdownInterval.toLong()) {
            override fun onFinish() {
                this@AudioRecorder.stopRecord(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                val maxValue = 35
                mMediaRecorder?.also {
                    // maxAmplitude gives the peak since the last call. For example, 3500 / 35 =
                    // 100, while 14000 / 35 = 400 is clamped to 200.
                    val db = it.maxAmplitude / maxValue
                    val volumeVal = min(200, db)// 将录音振幅映射为音量值，最大200
                    recordListener.onPublishVolume(volumeVal)
                    //剩余时间
                    val seconds = (millisUntilFinished / 1000).toInt()
                    if (seconds < mSecondsLeft) {
                        mSecondsLeft = seconds
                        recordListener.onUpdateRemainSeconds(mSecondsLeft,maxRecordLength/1000)
                    }
                }
            }
        }
        mCountDownTimer?.start()
        // Reset after the timer starts, so that the listener first sees the full count, e.g. 60 of
        // 60.
        mSecondsLeft = maxRecordLength / 1000
        recordListener.onUpdateRemainSeconds(mSecondsLeft,maxRecordLength/1000)
        mShouldNotify = false
    }

    /**
     * 取消录音
     */
    fun cancelRecord() {
        // Stops the recording and deletes its file, then reports cancel without any finish
        // callback.
        doStopRecorder()
        @Suppress("UNUSED_EXPRESSION")
        mAudioFile?.delete()
        recordListener.onRecordCancel()
    }

    /**
     * 清除资源
     */
    fun destroy() {
        doStopRecorder()
    }

    /**
     * 开始录音
     */
    fun record() {
        // Reuses an existing recorder. Only a null field creates a new one.
        mMediaRecorder ?: let { mMediaRecorder = MediaRecorder() }
        initRecorder()
        try {
            mMediaRecorder?.also {
                it.prepare()
            }
            mMediaRecorder?.also {
                it.start()
            }
            // Set only after start() succeeds, so a failed start leaves stopRecord with nothing to
            // finish.
            mStartRecordTimestamp = System.currentTimeMillis()
            startCountdown()
        } catch (e: Exception) {
            e.printStackTrace()
            // Releases the recorder and the timer before reporting the error.
            doStopRecorder()
            recordListener.onRecordError("start record failed")
        }
    }

    /**
     * 停止录音
     */
    fun stopRecord() {
        stopRecord(false)
    }

    /**
     * 停止录音
     *
     * @param timeUp Boolean 是否是录音时间到
     */
    private fun stopRecord(timeUp: Boolean) {
        // Ignores stops when no started recording is pending.
        if (mStartRecordTimestamp == 0L) {
            return
        }
        doStopRecorder()
        // Wall-clock length is the fallback.
        var audioFileLength = (System.currentTimeMillis() - mStartRecordTimestamp).toInt()
        // With the default 1000 ms minimum, a stop after 800 ms deletes the file and reports too
        // short instead of finish.
        if (audioFileLength < minRecordLength) {
            recordListener.onDurationTooShort()
            @Suppress("UNUSED_EXPRESSION")
            mAudioFile?.delete()
            mAudioFile = null
            mStartRecordTimestamp = 0
            return
        }
        // Reads the real duration from the written file. If setDataSource or prepare throws, the
        // wall-clock value is kept.
        val player = MediaPlayer()
        try {
            player.setDataSource(mAudioFile?.absolutePath)
            player.prepare()
            audioFileLength = player.duration
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            player.release()
        }
        mAudioFile?.also {
            recordListener.onFinishRecord(it.absolutePath, audioFileLength,timeUp)
        }
        mStartRecordTimestamp = 0
    }
}
