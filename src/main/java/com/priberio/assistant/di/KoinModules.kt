/*
 * Sets up the app's Koin dependency graph. The network module builds the ApiService singleton as a
 * ChatClient. Its OkHttpClient adds headers and an Accept-Sign signature from an ISignService
 * looked up through ARouter. The database module opens an SQLCipher-encrypted Room database and
 * exposes its MessageDao. The repository and ViewModel modules build on those definitions, and
 * allModules gathers all four for startup.
 */
package com.priberio.assistant.di

import android.app.Application
import androidx.room.Room
import app.customerservice.AssistantViewModel
import app.markdown2.DatabasePassphraseStore
import app.messaging.MessageRepository
import app.messaging.MessageRepositoryImpl
import app.network.ApiService
import app.network.ChatClient
import com.alibaba.android.arouter.launcher.ARouter
import com.priberio.assistant.database.CustomerServiceDatabase
import com.priberio.assistant.database.MessageDao
import com.priberio.comp.service.ISignService
import java.util.concurrent.TimeUnit
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules {

    /**
     * 网络层：从 ARouter 获取鉴权插件，构建带自动注入 Header + Sign 的 OkHttpClient
     */
    val networkModule = module {
        single<ApiService> {
            // A failed ARouter lookup, or a result that is not an ISignService, leaves sign null.
            // Requests then go out with no injected headers and no Accept-Sign.
            val sign = try {
                ARouter.getInstance()
                    .build("/service/sign")
                    .navigation() as? ISignService
            } catch (e: Exception) {
                null
            }

            val loggingInterceptor = HttpLoggingInterceptor().apply {
                // HEADERS 级别：打印请求行 + 请求头，不打印 body
                level = HttpLoggingInterceptor.Level.HEADERS
                // Logged values of these two header names are masked, while the names still
                // appear.
                redactHeader("userToken")
                redactHeader("Accept-Sign")
            }

            val client = OkHttpClient.Builder()
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val originalRequest = chain.request()
                        val newBuilder = originalRequest.newBuilder()

                        // The headers are read on every request, so later changes in the sign
                        // service reach later calls.
                        val headers = sign?.getHttpHeader() ?: emptyMap()
                        headers.forEach { (k, v) -> newBuilder.addHeader(k, v) }

                        // 如果有签名插件，自动注入 Accept-Sign
                        if (sign != null) {
                            // The body is copied into a buffer only to produce the string that is
                            // signed. A request without a body is signed over an empty string.
                            val bodyStr = originalRequest.body?.let {
                                val buffer = okio.Buffer()
                                it.writeTo(buffer)
                                buffer.readUtf8()
                            } ?: ""
                            // The signature covers the URL, the injected header map (not the
                            // request's own headers) and the body text.
                            val acceptSign = sign.generateSign(
                                originalRequest.url.toString(),
                                headers,
                                bodyStr
                            )
                            newBuilder.addHeader("Accept-Sign", acceptSign)
                        }
                        val newRequest = newBuilder.build()
                        // 打印请求行、请求头名称和请求体长度（不打印令牌、签名和消息内容）
                        android.util.Log.d("NHEHttpClientSSE", ">>> ${newRequest.method} ${newRequest.url}")
                        // Only header names are logged here, so token and signature values never
                        // reach this log.
                        newRequest.headers.forEach { (name, _) ->
                            android.util.Log.d("NHEHttpClientSSE", ">>> $name")
                        }
                        newRequest.body?.let { body ->
                            android.util.Log.d("NHEHttpClientSSE", ">>> Body: ${body.contentLength()} bytes")
                        }

                        // This interceptor is added before loggingInterceptor, so the logger sees
                        // the request with the injected headers.
                        return chain.proceed(newRequest)
                    }
                })
                .addInterceptor(loggingInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

            // The base URL always ends in exactly one slash. For example, "host/api//" becomes
            // "host/api/", and a missing domain yields "/".
            ChatClient(client) {
                val domain = sign?.getDomain().orEmpty()
                domain.trimEnd('/') + "/"
            }
        }
    }

    /**
     * 数据库层：SQLCipher 加密
     */
    val databaseModule = module {
        single<CustomerServiceDatabase> {
            val dbContext = androidContext()
            // The passphrase becomes the SQLCipher key. Opening an existing file needs the same
            // passphrase that created it.
            val passphrase = DatabasePassphraseStore.getDatabasePassphrase(dbContext)
            val factory = SupportOpenHelperFactory(passphrase)
            // When the schema version changes without a migration, fallbackToDestructiveMigration
            // drops and recreates the tables, losing stored messages.
            Room.databaseBuilder(
                dbContext,
                CustomerServiceDatabase::class.java,
                "customer_service.db"
            )
                .openHelperFactory(factory)
                .fallbackToDestructiveMigration()
                .build()
        }
        // The DAO comes from the single shared database instance.
        single<MessageDao> { get<CustomerServiceDatabase>().messageDao() }
    }

    /**
     * 仓库层
     */
    val repositoryModule = module {
        single<MessageRepository> {
            // Both constructor arguments are resolved by Koin from the definitions registered in
            // these modules.
            MessageRepositoryImpl(get(), get())
        }
    }

    /**
     * ViewModel 层
     */
    val viewModelModule = module {
        // This is a factory, so each resolution creates a new ViewModel. The Application must be
        // registered in Koin at startup.
        factory<AssistantViewModel> {
            AssistantViewModel(
                application = get<Application>(),
                repository = get()
            )
        }
    }

    /** 所有模块 */
    val allModules: List<Module> = listOf(
        networkModule,
        databaseModule,
        repositoryModule,
        viewModelModule
    )
}
