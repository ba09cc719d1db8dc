/*
 * Routed action service that lets other modules clear chat history, read the chat database size
 * and stream AI news. init should run first, because its application context is what loads the
 * Koin modules and locates the database. Without it, the size reads 0 and lookups depend on
 * modules already being loaded.
 */
package com.priberio.assistant.router

import android.content.Context
import android.os.Bundle
import app.messaging.MessageRepository
import app.network.ApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.assistant.api.CustomerServiceManager
import com.priberio.comp.service.IActionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import org.koin.core.context.GlobalContext

@Route(path = "/action/actionChat")
class ModuleActionIml : IActionService {

    private var context: Context? = null
    private val scope by lazy { createScope() }

    /**
     * Returns the byte size for chatCacheSize and Unit for every other type, including cleanChat,
     * which returns before the deletion finishes.
     */
    override fun doAction(type: String, bundle: Bundle?): Any? {
        when (type) {
            "/action/cleanChat" -> {
                scope.launch {
                    // An unresolved repository yields null, so nothing is cleared and no error
                    // surfaces.
                    resolveChatService()?.clearAllMessages("")
                }
            }
            "/action/chatCacheSize" -> {
                return getDatabaseSize()
            }
        }

        return Unit
    }

    override fun init(ctx: Context?) {
        context = ctx?.applicationContext
    }

    override fun requestAINews(params: Map<String, Any>?, callback: IActionService.StreamCallback2): IActionService.Cancellable {
        context?.let { CustomerServiceManager.ensureKoinModules(it) }
        // Unlike resolveChatService, a failed lookup here throws to the caller before any job
        // starts.
        val apiService: ApiService = GlobalContext.get().get()
        val job = scope.launch {
            try {
                // Null params become an empty map, and each emitted string goes through
                // ChunkCollector.
                apiService.sendNewSseStream(params.orEmpty()).collect(ChunkCollector(callback))
            } catch (_: CancellationException) {
                // cancelled by the caller, nothing to report
            } catch (e: Exception) {
                callback.onError(e.message ?: "Unknown error")
            }
        }
        // Cancelling this handle stops only this stream's job, and the shared scope keeps running.
        return JobHandle(job)
    }

    private fun getDatabaseSize(): Long {
        return try {
            // A missing file and an absent context both report 0.
            context?.getDatabasePath("customer_service.db")?.length() ?: 0L
        } catch (_: Exception) {
            0L
        }
    }

    private fun resolveChatService(): MessageRepository? {
        return try {
            context?.let { CustomerServiceManager.ensureKoinModules(it) }
            GlobalContext.get().get<MessageRepository>()
        } catch (_: Exception) {
            null
        }
    }

    private class JobHandle(private val job: Job) : IActionService.Cancellable {
        override fun cancel() {
            job.cancel()
        }
    }

    private fun createScope(): CoroutineScope {
        // SupervisorJob keeps one failed launch from cancelling the other jobs in the scope.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    // "[end]" closes the stream; other chunks starting with "[" are control lines and are skipped
    private class ChunkCollector(private val callback: IActionService.StreamCallback2) : FlowCollector<String> {
        /**
         * Matching is exact: "[end] " with a trailing space starts with "[" and is skipped, not
         * treated as completion.
         */
        override suspend fun emit(value: String) {
            when {
                value == "[end]" -> callback.onComplete()
                value.startsWith("[") -> Unit
                else -> callback.onChunk(value)
            }
        }
    }
}
