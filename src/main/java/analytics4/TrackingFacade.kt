/*
 * Serves as the single entry point for operational statistics and performance traces. Each tracker
 * call is forwarded unchanged to OstrichManager, and each trace call to TraceLogger. init
 * registers the object for user-login events. Each successful login then adds it to QuicImWrapper
 * as a connection message listener, and each connection open flushes both delegates. init
 * therefore has to run before login for that flush to be wired up.
 */
package analytics4

import com.v2.nhe.common.dispatch.IVIoTUserLoginListener
import com.v2.nhe.common.dispatch.VIoTDispatcher

import analytics.JsonStringProvider
import analytics.OstrichManager
import analytics.StatisticsTracker
import app.connection.ConnectionMessageListener
import app.im.QuicImWrapper
import app.trace.TraceLogger
import app.trace.TraceReporter

import org.json.JSONException
import org.json.JSONObject

/**
 * 运营数据 和 性能数据 的统一门面
 */
object TrackingFacade : StatisticsTracker, TraceReporter, IVIoTUserLoginListener,
    ConnectionMessageListener {

    /**
     * Both delegates are singleton objects. The facade holds no mutable state of its own, and each
     * method here is a single pass-through call.
     */
    private val traceDelegate: TraceLogger = TraceLogger
    private val uploadDelegate: OstrichManager = OstrichManager

    // tracker

    /**
     * 上传统计信息
     *
     */
    override fun uploadTrack(
        model: JsonStringProvider
    ) {
        // Neither uploadTrack overload checks or changes its input; it goes straight to
        // OstrichManager.
        uploadDelegate.uploadTrack(model)
    }

    override fun uploadTrack(content: String) {
        uploadDelegate.uploadTrack(content)
    }

    override fun ostrichPushClick(
        accountId: String?,
        phone: String?,
        user: String?
    ) {
        uploadDelegate.ostrichPushClick(accountId, phone, user)
    }

    override fun ostrichLibraryPictureClick(
        pushType: Int,
        accountId: String?,
        phone: String?,
        user: String?
    ) {
        uploadDelegate.ostrichLibraryPictureClick(pushType, accountId, phone, user)
    }

    /** 启动app打点 */
    override fun ostrichOpenApp() {
        uploadDelegate.ostrichOpenApp()
    }

    override fun payGuideShow(guideType: Int) {
        uploadDelegate.payGuideShow(guideType)
    }

    override fun payGuideClick(guideType: Int) {
        uploadDelegate.payGuideClick(guideType)
    }

    override fun advertiseStatistic(
        id: String,
        type: String,
        advertId: String,
        product: String,
        country: String
    ) {
        uploadDelegate.advertiseStatistic(id, type, advertId, product, country)
    }

    // reporter
    override fun traceAppStart() {
        traceDelegate.traceAppStart()
    }

    override fun traceUserLogin(accountId: Int) {
        traceDelegate.traceUserLogin(accountId)
    }

    override fun traceUploadLoginInfo() {
        traceDelegate.traceUploadLoginInfo()
    }

    /**
     * The annotation tells Java callers that a JSONException from the trace logger can escape
     * here. Kotlin callers are not forced to catch it.
     */
    @Throws(JSONException::class)
    override fun traceHomePageCreated() {
        traceDelegate.traceHomePageCreated()
    }

    override fun traceAppForeground() {
        traceDelegate.traceAppForeground()
    }

    override fun traceAppBackground() {
        traceDelegate.traceAppBackground()
    }

    override fun traceCameraPushClick(param: String?) {
        traceDelegate.traceCameraPushClick(param)
    }

    override fun traceCameraListLoad() {
        traceDelegate.traceCameraListLoad()
    }

    override fun traceCameraClick(param: String?) {
        traceDelegate.traceCameraClick(param)
    }

    override fun traceEventPushClick(accountId: String?, param: String?) {
        traceDelegate.traceEventPushClick(accountId, param)
    }

    override fun traceEventClick(accountId: String?, param: String?) {
        traceDelegate.traceEventClick(accountId, param)
    }

    override fun traceEventPlaying(accountId: String?, param: String?) {
        traceDelegate.traceEventPlaying(accountId, param)
    }

    override fun traceBluetoothAddResult(data: String) {
        traceDelegate.traceBluetoothAddResult(data)
    }

    override fun tracePriberioMatchcare(failType: Boolean) {
        traceDelegate.tracePriberioMatchcare(failType)
    }

    override fun traceSurfaceSet() {
        traceDelegate.traceSurfaceSet()
    }

    override fun traceWebView(action: String, `object`: JSONObject?) {
        traceDelegate.traceWebView(action, `object`)
    }

    override fun traceStartPlay(startPlayTime: Int) {
        traceDelegate.traceStartPlay(startPlayTime)
    }

    /**
     * 初始化
     */
    fun init(debug: Boolean) {
        // Runs before the login listener is added, so OstrichManager is initialised with the debug
        // flag before any login can start the chain that ends in its flush. It is called directly,
        // and is the same object as uploadDelegate.
        OstrichManager.init(debug)
        VIoTDispatcher.getInstance().addUserLoginListener(this)
    }

    /**
     * Flushes both delegates each time the connection reports open. The code and message are not
     * read.
     */
    override fun onOpen(code: Int, msg: String?) {
        OstrichManager.flush()
        TraceLogger.flush()
    }

    /**
     * Close and send-result events are ignored; only an open leads to a flush.
     */
    override fun onClose(code: Int, msg: String?, remote: Boolean) {
        // no-op
    }

    override fun onSendResult(code: Int, msg: String?) {
        // noop
    }

    /**
     * Hooks the facade into the message connection only after a login succeeds. Logout and login
     * errors leave that registration unchanged.
     */
    override fun onLoginSuccess() {
        QuicImWrapper.getInstance().addConnectionMessageListener(this)
    }

    override fun onLogoutSuccess() {
        // noop
    }

    override fun onLoginError() {
        // noop
    }
}
