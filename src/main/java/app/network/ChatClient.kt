/*
 * Implements ApiService over OkHttp, posting Gson-encoded JSON to paths appended to a base URL
 * that is read again on every call. sendMessage and submitFeedback are one-shot blocking calls on
 * the IO dispatcher using the injected client. The two streaming methods read a server-sent-event
 * response line by line through a second client with a long read timeout, and emit text and
 * bracketed markers such as [end] on the same cold Flow. Non-success statuses and missing bodies
 * raise RuntimeException; error payloads with a code field raise ServerErrorException.
 */
package app.network

import android.util.Log
import com.priberio.assistant.network.ServerErrorException
import com.priberio.assistant.network.dto.FeedbackRequest
import com.priberio.assistant.network.dto.MessageRequest
import com.priberio.assistant.network.dto.MessageResponse
import com.priberio.assistant.network.dto.SSERequest
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Paths are concatenated directly onto baseUrl(), so the returned value must end with a slash for
 * URLs like ".../api/agent/chat" to form.
 */
class ChatClient(
    private val client: OkHttpClient,
    private val baseUrl: () -> String
) : ApiService {

    companion object {
        /**
         * Copies the injected client's configuration and only raises the read timeout to five
         * minutes, so long pauses between stream lines do not fail the read.
         */
        private fun buildClient(c: ChatClient): OkHttpClient {
            return c.client.newBuilder()
                .readTimeout(5, TimeUnit.MINUTES)
                .build()
        }

    }

    private val gson = Gson()
    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Built on first use by a streaming method; sendMessage and submitFeedback never touch it.
     */
    private val clientLazy = lazy { buildClient(this) }

    private val client2 by clientLazy

    override suspend fun sendMessage(request: MessageRequest): MessageResponse =
        withContext(Dispatchers.IO) {
            val url = "${baseUrl()}api/customer-service/message"
            val body = gson.toJson(request).toRequestBody(jsonMediaType)
            val httpReq = Request.Builder().url(url).post(body).build()
            // use closes the response on both the success path and the throw paths.
            client.newCall(httpReq).execute().use { response ->
                if (!response.isSuccessful) {
                    throw RuntimeException("HTTP ${response.code}: ${response.message}")
                }
                // string() reads the whole body into memory before Gson maps it to
                // MessageResponse.
                val json = response.body?.string()
                    ?: throw RuntimeException("Empty response body")
                Log.d("NHEHttpClientSSE", "sendMessage response: $json")
                gson.fromJson(json, MessageResponse::class.java)
            }
        }

    // 解析流中内嵌的 JSON 错误，如 {"code":...,"msg":"..."}
    private fun parseServerError(data: String): ServerErrorException? = try {
        // Any text that is not a JSON object lands in the catch and yields null, which callers
        // treat as nothing to throw. For example {"code":500,"msg":"busy"} gives code 500 and
        // message busy, {"code":7} gives message Unknown error, and plain text gives null.
        val obj = JSONObject(data.trim())
        if (obj.has("code")) ServerErrorException(obj.optInt("code", -1), obj.optString("msg", "Unknown error")) else null
    } catch (_: Exception) { null }

    /**
     * The request is only sent when the Flow is collected, and each collection sends a new one.
     * The body is the result of getRequest(), not the MessageRequest itself.
     */
    override suspend fun sendMessageStream(request: MessageRequest): Flow<String> = flow {
        val url = "${baseUrl()}api/agent/chat"
        val body = gson.toJson(request.getRequest()).toRequestBody(jsonMediaType)
        val httpReq = Request.Builder().url(url).post(body)
            .header("Accept", "text/event-stream")
            .header("Accept-Encoding", "identity")
            .build()
        Log.d("NHEHttpClientSSE", "SSE connecting: ${baseUrl()}/api/agent/chat")
        val response = client2.newCall(httpReq).execute()
        // Closed by hand because the finally block below is not yet in force.
        if (!response.isSuccessful) {
            response.close()
            throw RuntimeException("HTTP ${response.code}: ${response.message}")
        }
        val stream = response.body?.byteStream() ?: run {
            response.close()
            throw RuntimeException("Empty response body")
        }
        Log.d("NHEHttpClientSSE", "SSE connected, reading stream...")
        val reader = BufferedReader(InputStreamReader(stream, Charsets.UTF_8))
        // These hold the fields of the event being built until a blank line dispatches it.
        var currentEvent = ""
        var currentData  = ""
        var currentId    = ""   // id:<value> 字段
        var lastTime     = System.currentTimeMillis()
        try {
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // 逐行日志，标注与上行的时间差；跳过空行
                val isEmpty     = line!!.isEmpty()
                if (!isEmpty) {
                    val now = System.currentTimeMillis()
                    Log.d("NHEHttpClientSSE", "SSELine[${now - lastTime}ms]>>${line}<<")
                    lastTime = now
                }
                val raw = line!!
                // Branch order matters. Field prefixes are checked first, and a blank line only
                // dispatches if some event or data field was seen.
                when {
                    // 捕获 id:<value> 字段（与 event:/data: 同级，空行前有效）
                    raw.startsWith("id:")    -> currentId    = raw.removePrefix("id:").trim()
                    raw.startsWith("event:") -> currentEvent = raw.removePrefix("event:").trim()
                    raw.startsWith("data:")  -> {
                        // A data line with no event line before it is handled as a "data" event. A
                        // later data line replaces the earlier one instead of joining it. Only the
                        // prefix is removed, so "data: hi" keeps " hi" with its space.
                        if (currentEvent.isEmpty()) currentEvent = "data"
                        currentData = raw.removePrefix("data:")
                    }
                    // Example trace: the lines event:start, id:42, and a blank line emit
                    // "[msgId:42]" and then "[thinking_start]".
                    raw.isBlank() && currentEvent.isNotEmpty() -> {
                        when (currentEvent) {
                            "start" -> {
                                // start 携带 id 字段时，先以哨兵 [msgId:xxx] 透传 messageId
                                if (currentId.isNotEmpty()) {
                                    emit("[msgId:$currentId]")
                                }
                                emit("[thinking_start]")
                            }
                            "thinking_end"                          -> emit("[thinking_end]")
                            "done"                                  -> { emit("[end]"); break }
                            "data", "chunk", "text"                 -> emit(currentData.replace("\\n", "\n"))
                            "extra"  -> emit("[extra_json:${currentData.replace("\\n", "\n")}]")
                            "error"  -> parseServerError(currentData.replace("\\n", "\n"))?.let { throw it }
                            "thinking_text", "tool_start" -> emit("[thinking:${currentData.trim()}]")
                            else                                    -> { /* 忽略未知事件 */ }
                        }
                        // Reset after each dispatch so an id only tags its own event. The done
                        // branch breaks out before this reset.
                        currentEvent = ""; currentData = ""; currentId = ""
                    }
                    // 裸 JSON 行：服务端绕过 SSE 格式直接返回错误
                    raw.trimStart().startsWith("{") && currentEvent.isEmpty() ->
                        parseServerError(raw)?.let { throw it }
                }
            }
            // Also reached when the server closes without a done event; the Flow then completes
            // without emitting [end].
            Log.d("NHEHttpClientSSE", "SSE stream ended")
        } finally {
            reader.close()
            response.close()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Same parsing as sendMessageStream, but without id or thinking markers. Error data is not
     * unescaped, and unknown events are dropped. The map is wrapped in SSERequest before encoding.
     */
    override suspend fun sendNewSseStream(rArgument: Map<String, Any>): Flow<String> = flow {
        val requestBody = SSERequest(rArgument)

        val url = "${baseUrl()}api/news/summary"
        val body = gson.toJson(requestBody).toRequestBody(jsonMediaType)
        val httpReq = Request.Builder().url(url).post(body)
            .header("Accept", "text/event-stream")
            .header("Accept-Encoding", "identity")
            .build()
        Log.d("NHEHttpClientSSE", "SSE news connecting: ${baseUrl()}api/news/summary")
        val response = client2.newCall(httpReq).execute()
        if (!response.isSuccessful) {
            response.close()
            throw RuntimeException("HTTP ${response.code}: ${response.message}")
        }
        val stream = response.body?.byteStream() ?: run {
            response.close()
            throw RuntimeException("Empty response body")
        }
        Log.d("NHEHttpClientSSE", "SSE news connected, reading stream...")
        val reader = BufferedReader(InputStreamReader(stream, Charsets.UTF_8))
        var currentEvent = ""
        var currentData  = ""
        try {
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                val raw = line!!
                when {
                    raw.startsWith("event:") -> currentEvent = raw.removePrefix("event:").trim()
                    raw.startsWith("data:")  -> {
                        if (currentEvent.isEmpty()) currentEvent = "data"
                        currentData = raw.removePrefix("data:")
                    }
                    raw.isBlank() && currentEvent.isNotEmpty() -> {
                        // Only literal backslash-n sequences become real newlines. An error event
                        // whose data is not a JSON object with a code field is discarded without
                        // throwing.
                        when (currentEvent) {
                            "summary", "data", "chunk"  -> emit(currentData.replace("\\n", "\n"))
                            "done"                      -> { emit("[end]"); break }
                            "error"                     -> parseServerError(currentData)?.let { throw it }
                        }
                        currentEvent = ""; currentData = ""
                    }
                    raw.trimStart().startsWith("{") && currentEvent.isEmpty() ->
                        parseServerError(raw)?.let { throw it }
                }
            }
            Log.d("NHEHttpClientSSE", "SSE news stream ended")
        } finally {
            reader.close()
            response.close()
        }
    }.flowOn(Dispatchers.IO)

    // 提交反馈
    override suspend fun submitFeedback(request: FeedbackRequest): Unit = withContext(Dispatchers.IO) {
        val url = "${baseUrl()}api/agent/feedback"
        val body = gson.toJson(request).toRequestBody(jsonMediaType)
        val httpReq = Request.Builder().url(url).post(body).build()
        // The response is logged through its toString before use closes it. The body is never
        // read, so success simply returns Unit.
        val response = client.newCall(httpReq).execute()
        Log.i("NHEHttpClientSSE", "feedback:$response")
        response.use {
            if (!it.isSuccessful) throw RuntimeException("HTTP ${it.code}: ${it.message}")
        }
    }
}
