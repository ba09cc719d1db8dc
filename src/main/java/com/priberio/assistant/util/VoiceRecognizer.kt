/*
 * Runs the platform SpeechRecognizer for one free-form Mandarin utterance at a time.
 * startListening tears down any previous recognizer and schedules doStartListening 200 ms later on
 * the main looper. doStartListening creates a fresh recognizer, attaches a new listener and starts
 * it with a single-result, partial-results intent. The listener logs progress, turns error codes
 * into readable messages and takes the first recognition match, handing these to the callback
 * property. stopListening ends capture but keeps the instance, while destroy cancels any pending
 * start and releases it.
 */
package com.priberio.assistant.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import voice.VoiceCallback

/**
 * 语音识别工具类
 * 封装Android原生SpeechRecognizer功能
 */
class VoiceRecognizer(private val context: Context) {
    
    /**
     * Holds the live recognizer from doStartListening until the next startListening or destroy; it
     * is null while none exists or while a start is still pending.
     */
    private var speechRecognizer: SpeechRecognizer? = null

    // 回调不会被保存，读取时始终为 null
    var callback: VoiceCallback?
        get() = null
        set(value) {}
    
    // 创建识别监听器
    private fun createRecognitionListener() = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {
            Log.d(TAG, "onReadyForSpeech - 准备就绪")
        }
        
        override fun onBeginningOfSpeech() {
            Log.d(TAG, "onBeginningOfSpeech - 检测到语音")
        }
        
        override fun onRmsChanged(rmsdB: Float) {
            // 音量变化回调
        }
        
        override fun onBufferReceived(buffer: ByteArray?) {
            // 音频流回调
        }
        
        override fun onEndOfSpeech() {
            Log.d(TAG, "onEndOfSpeech - 语音结束")
        }
        
        override fun onError(error: Int) {
            Log.e(TAG, "onError: code=$error")
            // Known SpeechRecognizer codes get a fixed message, and any other code falls through
            // to the generic message carrying the raw number.
            val errorMessage = when (error) {
                SpeechRecognizer.ERROR_AUDIO -> "音频录制错误"
                SpeechRecognizer.ERROR_CLIENT -> "客户端错误"
                SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "权限不足"
                SpeechRecognizer.ERROR_NETWORK -> "网络错误"
                SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "网络超时"
                SpeechRecognizer.ERROR_NO_MATCH -> "无法识别语音"
                SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "识别器忙"
                SpeechRecognizer.ERROR_SERVER -> "服务错误"
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "语音超时"
                else -> "语音识别错误($error)"
            }
            callback?.onError(errorMessage)
        }
        
        override fun onResults(results: Bundle?) {
            val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            Log.d(TAG, "onResults: $matches")
            // Only the first match is used, and an empty or missing list is reported as an empty
            // string rather than skipped.
            if (!matches.isNullOrEmpty()) {
                callback?.onResult(matches[0])
            } else {
                callback?.onResult("")
            }
        }
        
        // Partial results are requested in the intent but are only logged here; nothing is
        // forwarded until onResults.
        override fun onPartialResults(partialResults: Bundle?) {
            val matches = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            Log.d(TAG, "onPartialResults: $matches")
        }
        
        override fun onEvent(eventType: Int, params: Bundle?) {
            // 事件回调
        }
    }
    
    /**
     * Bound to the main looper, so the delayed start, and with it recognizer creation and
     * startListening, runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 开始语音识别
     */
    fun startListening() {
        Log.d(TAG, "startListening")
        
        // 检查设备是否支持语音识别
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            Log.e(TAG, "设备不支持语音识别")
            return
        }
        
        // 先销毁旧的实例
        try {
            speechRecognizer?.destroy()
        } catch (e: Exception) {
            Log.w(TAG, "销毁旧实例异常", e)
        }
        speechRecognizer = null
        
        // Drops a start still waiting from an earlier call, so rapid repeated calls produce only
        // one recognizer, 200 ms after the last call.
        mainHandler.removeCallbacksAndMessages(null)
        // 延迟 200ms 启动
        mainHandler.postDelayed({
            doStartListening()
        }, 200)
    }
    
    private fun doStartListening() {
        try {
            val recognizer = SpeechRecognizer.createSpeechRecognizer(context)
            if (recognizer == null) {
                Log.e(TAG, "createSpeechRecognizer 返回 null")
                return
            }
            speechRecognizer = recognizer
            recognizer.setRecognitionListener(createRecognitionListener())
            
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN")
                putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
                putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            }
            recognizer.startListening(intent)
            Log.d(TAG, "startListening 调用成功")
        } catch (e: Exception) {
            Log.e(TAG, "doStartListening 异常", e)
        }
    }
    
    /**
     * 停止语音识别
     */
    fun stopListening() {
        Log.d(TAG, "stopListening")
        try {
            // Stops capture but keeps the instance until the next startListening or destroy.
            // Before a delayed start has run, this does nothing and the pending start still fires.
            speechRecognizer?.stopListening()
        } catch (e: Exception) {
            Log.w(TAG, "stopListening 异常", e)
        }
    }
    
    /**
     * 销毁资源
     */
    fun destroy() {
        Log.d(TAG, "destroy")
        // Cancelling pending posts first stops a start scheduled by startListening from creating a
        // recognizer after destroy.
        mainHandler.removeCallbacksAndMessages(null)
        try {
            speechRecognizer?.destroy()
        } catch (e: Exception) {
            Log.w(TAG, "destroy 异常", e)
        }
        speechRecognizer = null
    }

    companion object {
        private const val TAG = "VoiceRecognizer"
    }
}
