/*
 * Caches the server's unpaid orders from the last day so several screens can share one result.
 * refreshUnpaidOrderList requests the orders, stores them in mUnpaidOrderList, hides the progress
 * circle and reports the list to the per-call listener and, on success, to every registered
 * listener. getUnpaidOrder only reads that cache, so it returns null until a refresh has stored a
 * non-empty list. Listeners live in a copy-on-write list, so adding or removing one while a
 * notification loop runs does not disturb that loop.
 */
package com.priberio.common.purchase

import app.events.DialogUtils
import com.priberio.devicecomponents.DeviceComponents
import com.v4.nhe.ads.cas.model.OrderListResultModel
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v4.nhe.component.ComponentProvider
import java.util.concurrent.CopyOnWriteArrayList

/**
 * @ClassName UnpaidOrderData
 * @Description Stores the results of fetching unpaid orders from the server.
 * */
object UnpaidOrderData {
    var mListeners = CopyOnWriteArrayList<UnpaidOrderListener>()
    var mUnpaidOrderList: List<OrderListResultModel.DataDTO>? = null

    /**
     * Returns the first unpaid order if it belongs to the camera with the given webCamId
     * and is still valid.
     * */
    fun getUnpaidOrder(webCamId: Long): OrderListResultModel.DataDTO? {
        // Only the first cached order is considered. It is returned only when the camera found by
        // webCamId has a getDid equal to that order's webCamId as a string, and the order has no
        // related ids.
        if (mUnpaidOrderList != null) {
            val cameraInfo = DeviceComponents.getInstance().getCameraInfoByWebCamId(webCamId.toString())
            if (!mUnpaidOrderList!!.isEmpty() && cameraInfo != null
                && cameraInfo.getDid() == mUnpaidOrderList!![0].webCamId.toString() && isValidUnPaidOrder(mUnpaidOrderList!![0])) {
                return mUnpaidOrderList!![0]
            }
        }
        return null
    }

    /**
     * Verify whether the DataDTO is a valid unpaid order, i.e. it has no related order ids.
     */
    fun isValidUnPaidOrder(unpaidOrder: OrderListResultModel.DataDTO?): Boolean {
        // A null order also yields true, because the safe call makes the first test true.
        return (unpaidOrder?.orderRelatedIdList == null || unpaidOrder.orderRelatedIdList.isEmpty())
    }

    /**
     * Refresh the unpaidOrderList data
     * */
    @JvmOverloads
    fun refreshUnpaidOrderList(listener: UnpaidOrderListener? = null) {
        val currentTime = System.currentTimeMillis()
        // 1000 * 60 * 60 * 24 = 86,400,000 ms, one day, which fits in an Int. The window therefore
        // runs from 24 hours ago up to now.
        val fromTimestamp = currentTime - 1000 * 60 * 60 * 24
        val toTimestamp = currentTime
        ComponentProvider.getAdsInstance().getOrderList(
            fromTimestamp, toTimestamp, 2,
            true,
            true,
            true,
            object : OnResultListener<OrderListResultModel?> {
                override fun onResult(orderListResultModel: OrderListResultModel?) {
                    // Hides the circle that UnpaidOrderManager shows before it starts a refresh.
                    DialogUtils.hideProgressCircle()
                    if (orderListResultModel == null || orderListResultModel.data == null) {
                        mUnpaidOrderList = null
                        listener?.onFinish(mUnpaidOrderList)
                        return
                    }
                    // The cache is replaced before anyone is notified, so listeners that call
                    // getUnpaidOrder see the new list. Registered listeners run first, then the
                    // per-call listener.
                    mUnpaidOrderList = orderListResultModel.data
                    // Notify other pages that unpaid orders have been updated.
                    mListeners.forEach { listener ->
                        listener?.onFinish(mUnpaidOrderList)
                    }
                    listener?.onFinish(mUnpaidOrderList)
                }

                override fun onError(error: NHEError?) {
                    DialogUtils.hideProgressCircle()
                    listener?.onFinish(null)
                    mUnpaidOrderList = null
                }
            })
    }

    /**
     * RegisterUnPaidOrderListener
     * */
    fun setListener(listener: UnpaidOrderListener) {
        // The contains check keeps each listener registered once, so a duplicate registration is
        // ignored.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener)
        }
    }

    /**
     * UnregisterUnPaidOrderListener
     * */
    fun removeListener(listener: UnpaidOrderListener) {
        // Removing a listener that was never registered does nothing.
        if (mListeners.contains(listener)) {
            mListeners.remove(listener)
        }
    }

    /**
     * UnPaidOrderListener
     * */
    interface UnpaidOrderListener {
        fun onFinish(orderData: List<OrderListResultModel.DataDTO>?)
    }
}
