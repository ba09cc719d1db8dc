/*
 * Lists the night vision modes, each with a display string in names.
 */
package com.priberio.common.setting

enum class NightVisionMode(var names:String) {
  AUTO_FULL_COLOR("智能全彩夜视"),
  BLACK_AND_WHITE("黑白夜视"),
  FORCE_ON("强制夜视"),
  OFF("关闭夜视")

 }
