/*
 * If a recording is active and SystemUtils.getSDFreeSize reports less than 100, recording is
 * stopped; a false or null record value does nothing.
 */
package com.priberio.main.newlive

import com.priberio.common.util.SystemUtils

/**
 * 剩余空间是否触发录像自动停止的检查。
 */
fun lowStorageCheck(model: LiveViewModel) {
    if (model.record.value == true) {
        if (SystemUtils.getSDFreeSize() < 100) {
            model.stopRecord()
        }
    }
}
