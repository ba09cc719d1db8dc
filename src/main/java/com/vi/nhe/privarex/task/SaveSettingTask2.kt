/*
 * Saves one setting, chosen by settingType, for srcId through PrivarexSDK.saveSettingByPath as a
 * suspend call. A failflag of 0 resumes with 0. Otherwise NHEError carries the failflag and
 * failmsg, or code -1 when the result is null.
 */
package com.vi.nhe.privarex.task

import com.privarex.devicemanager.PrivarexSDK
import com.bradevio.v4.httpclient.NHEError
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SaveSettingTask2 (private val srcId : String, private val settingType : Int, private val value: Any?) : BasePrivarexTask<Int>(){
  override suspend fun doAfterPrivarexLogin(): Int {
    return suspendCoroutine { continuation ->
      PrivarexSDK.saveSettingByPath(srcId, settingType, value) {

        if (it != null && it.failflag == 0) {
          continuation.resume(it.failflag)
        }
        else{
          continuation.resumeWithException(NHEError(it?.failflag ?: -1, it?.failmsg))
        }
      }

    }
  }

}
