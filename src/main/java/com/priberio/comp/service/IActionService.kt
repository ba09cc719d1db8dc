/*
 * Declares an ARouter provider for chat actions and streamed AI news. doAction takes a type string
 * and optional Bundle and returns an untyped result; requestAINews reports text through
 * StreamCallback2 and returns a Cancellable.
 */
package com.priberio.comp.service

import android.os.Bundle
import com.alibaba.android.arouter.facade.template.IProvider

interface IActionService : IProvider {

    companion object {
        const val PATH_ACTION_CHAT: String = "/action/actionChat"
        const val PATH_CHAT_CACHE_SIZE: String = "/action/chatCacheSize"
        const val PATH_CLEAN_CHAT: String = "/action/cleanChat"
    }

    fun doAction(type: String, bundle: Bundle? = null): Any?


    interface Cancellable {
        fun cancel()
    }

    interface StreamCallback2 {
        fun onChunk(text: String)
        fun onComplete()
        fun onError(error: String)
    }

    fun requestAINews(params: Map<String, Any>?, callback: StreamCallback2): Cancellable
}
