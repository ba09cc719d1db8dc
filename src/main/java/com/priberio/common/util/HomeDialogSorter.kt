/*
 * Gathers check results for a fixed set of home dialog types and replays all of them to the
 * callback in enum order once the first pass is complete; after that, each check is forwarded at
 * once.
 */
package com.priberio.common.util

import com.v2.nhe.common.CLLog

object HomeDialogSorter {
    private val seenTypes = mutableSetOf<DialogType>()
    var isFirstEnter = true
    var callback: ((DialogType)->Unit)? = null

    fun hasCheck(type: DialogType) {
        CLLog.i("HomeDialogSortMgr", "hasCheck:$type")
        if(!isFirstEnter){
            callback?.invoke(type)
            return
        }
        // The set absorbs duplicates, so replay waits until every distinct type has been seen and
        // a callback exists.
        seenTypes.add(type)
        // 首次进入时，所有类型都检查完后再按顺序回调
        callback?.takeIf{seenTypes.size == DialogType.entries.size}
        ?.let { cb ->
            isFirstEnter = false
            DialogType.entries.forEach {
                cb(it)
            }
        }
    }



    fun setOnCompleteListener(callback: (DialogType)->Unit) {
        HomeDialogSorter.callback = callback
    }

    enum class DialogType {
        AdsAIUnbind,
        Ads20,
        Ads102,
        Finger,
        Update,
    }
}
