/*
 * Sets up the push service for the builds that isEnableJiguangMa accepts, and every public entry
 * returns early for other builds. init stores the application context and stg flag, picks an app
 * key, creates a MessageViewModel in the object's own ViewModelStore and configures the push
 * registry. Once a non-zero uid is known, startMa runs a chain of start, setUserIdentity and
 * propertySet that marks the user as logged in, and logout sets that property back to false.
 * Failed push calls are retried after one second on the main thread, up to MAX_RETRY_COUNT
 * attempts, and then dropped without further signal.
 */
package app.push

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.common.AppBuildConfig
import app.message3.MessageViewModel
import app.message3.MessageViewModelFactory
import com.v2.nhe.common.CLLog
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import push.client.PushCallback
import push.client.PushClient
import push.client.PushUser
import push.core.PushRegistry
import push.setup.PushBootstrap

/**
 * JiGuangManager
 *
 * 极光推送管理器。
 * 负责 SDK 初始化、UID 绑定、登录/登出状态同步及事件埋点。
 */
object JiGuangManager : ViewModelStoreOwner {
    val TAG = "JiGuangManager"
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    const val APP_KEY_PRIBERIO = "YOUR_JIGUANG_APP_KEY_1"
    const val APP_KEY_EASELIFE = "YOUR_JIGUANG_APP_KEY_2"
    const val APP_KEY_BOYKEEP = "YOUR_JIGUANG_APP_KEY_3"

    const val EMPTY_UID = 0L

    const val MAX_RETRY_COUNT = 3
    const val KEY_IS_APP_LOGIN = "isloginapp"
    const val KEY_IS_APP_STG = "isstgapp"

    /**
     * Zero means no user; startMa and bindUserChannel both refuse to proceed while it holds
     * EMPTY_UID.
     */
    var mUid: Long = EMPTY_UID
    /**
     * Set only by init, and read by every PushClient and PushRegistry call, so logout and onEvent
     * rely on init having run first.
     */
    private var appContext: Context? = null
    private var stgEnabled: Boolean = false

    var messageViewModel: MessageViewModel? = null
    
    /**
     * The object owns this store for the whole process, so the MessageViewModel created in init is
     * never cleared by an Activity or Fragment lifecycle.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()
    
    /**
     * Replaced wholesale by setActivityStack; isActivityInStack does an exact string match against
     * the last list given.
     */
    private var activityStack: List<String> = ArrayList()

    fun setActivityStack(list: List<String>) {
        activityStack = list
    }

    fun isEnableJiguangMa(): Boolean {
        return (AppBuildConfig.isBoyKeep() || AppBuildConfig.isPriberio() || AppBuildConfig.isBluebirdEn())
    }

    /**
     * Each call launches its own coroutine, waits on IO and then runs the action on the main
     * thread, so every retry restarts from the main thread.
     */
    private fun runAfterDelay(delayMs: Long, action: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(delayMs)
            withContext(Dispatchers.Main) {
                action()
            }
        }
    }

    /**
     * Called first with retry 0, which gives at most three propertySet attempts one second apart;
     * a non-zero code schedules the next one.
     */
    private fun logoutWithRetry(retry: Int) {
        if (retry >= MAX_RETRY_COUNT) return
        CLLog.i(TAG, "logoutByRetry\uff1a" + retry)
        val properties = JSONObject()
        properties.put(KEY_IS_APP_LOGIN, false)
        properties.put(KEY_IS_APP_STG, stgEnabled)

        PushClient.getInstance(appContext).propertySet(properties, object : PushCallback() {
            override fun onCallBack(code: Int, message: String?) {
                CLLog.i(TAG, "logout propertySet code:" + code + " , message:" + message)
                if (code != 0) {
                    runAfterDelay(1000) {
                        logoutWithRetry(retry + 1)
                    }
                }
            }
        })
    }

    /**
     * One retry counter is shared by all three steps, and a failure at any step restarts the chain
     * from start. For example, start succeeding and setUserIdentity failing at retry 0 leads to
     * start again at retry 1, and nothing more happens after retry 2.
     */
    private fun startWithPropertyRetry(user: PushUser?, retry: Int) {
        if (retry >= MAX_RETRY_COUNT) return
        CLLog.i(TAG, "startWithPropertyByRetry\uff1a" + retry)
        PushClient.getInstance(appContext).start(user, object : PushCallback() {
            override fun onCallBack(code: Int, message: String) {
                CLLog.i(TAG, "startMa code:" + code + ", message:" + message + ", registerId:" + PushRegistry.getRegistrationId(appContext))
                if (code != 0) {
                    runAfterDelay(1000) {
                        startWithPropertyRetry(user, retry + 1)
                    }
                    return
                }

                PushClient.getInstance(appContext).setUserIdentity(user, object : PushCallback() {
                    override fun onCallBack(code: Int, message: String?) {
                        CLLog.i(TAG, "setUserIdentity code:" + code)
                        if (code != 0) {
                            runAfterDelay(1000) {
                                startWithPropertyRetry(user, retry + 1)
                            }
                            return
                        }
                        // The stg flag is sent together with the login flag, so the value passed
                        // to init is set again on every login.
                        val properties = JSONObject()
                        properties.put(KEY_IS_APP_LOGIN, true)
                        properties.put(KEY_IS_APP_STG, stgEnabled)
                        PushClient.getInstance(appContext).propertySet(properties, object : PushCallback() {
                            override fun onCallBack(code: Int, message: String?) {
                                CLLog.i(TAG, "propertySet code:" + code + " , message:" + message)
                                if (code != 0) {
                                    runAfterDelay(1000) {
                                        startWithPropertyRetry(user, retry + 1)
                                    }
                                }
                            }
                        })
                    }
                })
            }
        })
    }

    /**
     * Updates the view model's uid before starting, so messages and push identity agree; the view
     * model is null until init has run.
     */
    fun bindUserChannel(uid: Long) {
        if (!isEnableJiguangMa()) return
        if (uid == EMPTY_UID) return
        mUid = uid
        messageViewModel?.setUid(mUid.toString())
        startMa()
    }

    fun init(context: Application, uid: Long, stgEnabled: Boolean) {
        if (!isEnableJiguangMa()) return
        this.appContext = context.applicationContext
        this.stgEnabled = stgEnabled

        // Priberio is checked first, so it wins if several build flags are true; because of the
        // gate above, the else branch is not reached by any build that passes it.
        val appKey = when {
            AppBuildConfig.isPriberio() -> APP_KEY_PRIBERIO
            AppBuildConfig.isBluebirdEn() -> APP_KEY_EASELIFE
            AppBuildConfig.isBoyKeep() -> APP_KEY_BOYKEEP
            else -> APP_KEY_BOYKEEP
        }

        mUid = uid
        val factory = MessageViewModelFactory(context, mUid.toString())
        // ViewModelProvider returns any MessageViewModel already in the store, so a repeated init
        // keeps the first instance and does not use the new factory.
        messageViewModel = ViewModelProvider(this, factory)[MessageViewModel::class.java]
        
        PushRegistry.configAppKey(appContext, appKey)
        PushRegistry.configDebugMode(appContext, true)
        PushBootstrap.init(appContext)

        CLLog.i(TAG, "init registerId:" + PushRegistry.getRegistrationId(appContext))
        // With no registration ID yet, the user is not started here; a later bindUserChannel call
        // with a non-zero uid calls startMa.
        if (!TextUtils.isEmpty(PushRegistry.getRegistrationId(appContext))) {
            startMa()
        }
    }

    fun isActivityInStack(className: String): Boolean {
        return activityStack.contains(className)
    }

    fun logout() {
        if (!isEnableJiguangMa()) return
        logoutWithRetry(0)
    }

    fun startMa() {
        if (!isEnableJiguangMa()) return
        if (mUid == EMPTY_UID) return
        val pushUser = PushUser()
        pushUser.userId = mUid.toString()
        CLLog.i(TAG, "startMa_uid:" + mUid)
        startWithPropertyRetry(pushUser, 0)
    }

    fun onEvent(eventKey: String, properties: JSONObject) {
        if (!isEnableJiguangMa()) return
        PushClient.getInstance(appContext).onEvent(eventKey, properties)
        // Only the log line is guarded; the onEvent call above runs outside the try block.
        try {
            CLLog.d(TAG, "onEvent: key:$eventKey,value:$properties")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAdsEventShow(adverts: VIoTServiceAdvertModel.Adverts?) {
    }
}
