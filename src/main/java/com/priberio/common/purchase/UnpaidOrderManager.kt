/*
 * Runs the pay-now flow for the newest unpaid order. processClick shows a progress circle and
 * refreshes UnpaidOrderData. It then requests details for the first returned order, turns its
 * extra items into an add-on JSON array, and opens the web pay page with the order fields as post
 * data. Each step starts from the previous step's callback, so the page opens only after both
 * server calls have returned.
 */
package com.priberio.common.purchase

import android.app.Activity
import android.os.Bundle
import app.events.DialogUtils
import app.router.RouterManager
import app.url.UrlConfig
import app.entry.H5Protocol
import com.v4.nhe.ads.cas.model.OrderListResultModel
import com.v4.nhe.ads.cas.model.VIoTOrderDetailResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v4.nhe.component.ComponentProvider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * @ClassName UnpaidOrderManager
 * @Description Pay for the order.
 * */
class UnpaidOrderManager(private val mContext: Activity, private val listener: PayNowListener?) {

    /**
     * Click to initiate payment Ads.
     * */
    fun processClick() {
        fetchUnpaidOrder()
    }

    /**
     * PayNowListener
     * */
    interface PayNowListener {
        @Throws(JSONException::class)
        fun onPayNow(map: Map<String, @JvmSuppressWildcards Any?>)
    }

    /**
     * Refresh order data and load the details of the first unpaid order.
     * */
    private fun fetchUnpaidOrder() {
        // The circle is hidden by UnpaidOrderData's callbacks and again at the start of onFinish
        // below.
        DialogUtils.showProgressCircle(mContext)
        UnpaidOrderData.refreshUnpaidOrderList(object : UnpaidOrderData.UnpaidOrderListener {
            override fun onFinish(orderData: List<OrderListResultModel.DataDTO>?) {
                DialogUtils.hideProgressCircle()
                // A null or empty list ends the flow here and no page opens.
                if (orderData != null && orderData.isNotEmpty()) {
                    loadOrderDetail(orderData[0])
                }
            }
        })
    }

    /**
     * Request Order Details.
     * */
    private fun loadOrderDetail(orderData: OrderListResultModel.DataDTO?) {
        if (orderData != null) {
            ComponentProvider.getAdsInstance().getOrderDetail(orderData.orderId, object : OnResultListener<VIoTOrderDetailResult?> {
                override fun onResult(detailResultModel: VIoTOrderDetailResult?) {
                    // A null detail result still opens the page, because buildAddOnList then
                    // returns an empty array.
                    val addOnJson = buildAddOnList(detailResultModel)
                    openPayPage(orderData, addOnJson)
                }

                override fun onError(error: NHEError?) {
                }
            })
        }
    }

    /**
     * Builds the add-on list from the order items other than the main service.
     * */
    private fun buildAddOnList(detailResultModel: VIoTOrderDetailResult?): JSONArray {
        val addOnJsonArray = JSONArray()
        val dataDTO = detailResultModel?.data
        // A missing detail, missing data or null item list gives an empty array, never null.
        if (dataDTO?.orderItems == null) {
            return addOnJsonArray
        }
        for (orderItem in dataDTO.orderItems) {
            // Null items and the item for the order's own service are skipped. For example, with
            // order serviceId S and items S×1 and T×2, the result is [{"id":T,"count":2}].
            if (orderItem == null || orderItem.serviceId == dataDTO.serviceId) {
                continue
            }
            try {
                val itemJa = JSONObject()
                itemJa.put("id", orderItem.serviceId)
                itemJa.put("count", orderItem.count.toInt())
                addOnJsonArray.put(itemJa)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return addOnJsonArray
    }

    /**
     * Open Pay Page.
     * */
    private fun openPayPage(p: OrderListResultModel.DataDTO?, addOnJson: JSONArray?) {
        val bundle = Bundle()
        val url = UrlConfig.getIns().URL_CASH_PAY
        val obj = JSONObject()
        try {
            // With a null p each value is null, and JSONObject.put with a null value leaves the
            // key out rather than failing.
            obj.put("serviceId", p?.serviceId)
            obj.put("actId", p?.actId)
            obj.put("orderId", p?.orderId)
            obj.put("orderTimestamp", p?.orderTimestamp)
            if (addOnJson != null) obj.put("addOnList", addOnJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The post data is built from the pay URL and the order object. Both go into the bundle
        // for the web activity opened by the router.
        val postData = H5Protocol.generatePostDataDefault(url, obj)
        bundle.putString("..url", url)
        bundle.putString("..WebViewPostData", postData)
        RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle)
    }
}
