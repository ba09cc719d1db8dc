/*
 * ARouter provider contract that reads debug configuration from a possibly null Intent.
 */
package com.priberio.service

import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider

interface IDebugSetting :IProvider{

    fun parseConfig(intent: Intent?)
}
