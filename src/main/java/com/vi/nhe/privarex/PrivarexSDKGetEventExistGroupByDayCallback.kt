/*
 * Reduces a per-day event existence response to the list of dates that have events, kept in
 * response order.
 */
package com.vi.nhe.privarex

import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.v2.clhttpclient.api.model.BaseServiceResponse
import com.v2.clhttpclient.api.model.EventExistGroupByDay

internal class PrivarexSDKGetEventExistGroupByDayCallback(
    private val callback: (MutableList<String>) -> Unit
) : CLCallback<BaseServiceResponse<MutableList<EventExistGroupByDay>>> {

    override fun onResponse(resultObj: BaseServiceResponse<MutableList<EventExistGroupByDay>>?) {
        val tempResult = mutableListOf<String>()
        // A null response, a code other than 200 or null data each yield an empty list, and the
        // lambda is still called.
        if (resultObj != null && resultObj.code == 200 && resultObj.data != null) {
            resultObj.data?.forEach {
                if (it.isExist) {
                    tempResult.add(it.date)
                }
            }
        }
        callback(tempResult)
    }

}
